/*
 * Presents twelve tappable labels, one per zodiac animal, and opens a separate activity for each.
 * onCreateView inflates the layout once, looks up every label and registers the fragment itself as
 * their click listener. Later calls reuse that cached view after detaching it from any old parent.
 * onClick then maps the tapped view's id to its target activity and starts it with a plain intent.
 */
package com.talviren.ttzc.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talviren.ttzc.R;
import com.talviren.ttzc.fourth.BaiYangActivity;
import com.talviren.ttzc.fourth.ChuNiuActivity;
import com.talviren.ttzc.fourth.JinNiuActivity;
import com.talviren.ttzc.fourth.JuXieActivity;
import com.talviren.ttzc.fourth.MoJieActivity;
import com.talviren.ttzc.fourth.ShenShouActivity;
import com.talviren.ttzc.fourth.ShiZiActivity;
import com.talviren.ttzc.fourth.ShuPingActivity;
import com.talviren.ttzc.fourth.ShuanYuActivity;
import com.talviren.ttzc.fourth.SuangZiActivity;
import com.talviren.ttzc.fourth.TianChenActivity;
import com.talviren.ttzc.fourth.TianJieActivity;

public class SuanMingFourth_fragment extends Fragment implements View.OnClickListener {

    /**
     * Cached across onCreateView calls so the views and listeners are set up once per fragment
     * instance.
     */
    private View rootView;
    /**
     * Each field matches the layout id of the same name and is assigned only inside the
     * first-inflate branch.
     */
    private TextView tv_laoshu, tv_niu, tv_laohu, tv_tu, tv_long, tv_she, tv_ma, tv_yang,
            tv_hou, tv_ji, tv_gou, tv_zhu;    //老鼠   ，   牛   ，    老虎    ，兔子       龙     蛇  ，马  ，  羊       猴子  ，鸡  ，狗    ，猪

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only the first call inflates and wires the labels; after that the same tree and field
        // references are returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_suanmingfourth, container, false);
            //老鼠   ，   牛   ，    老虎    ，兔子       龙     蛇  ，马  ，  羊       猴子  ，鸡  ，狗    ，猪
            tv_laoshu = rootView.findViewById(R.id.tv_laoshu);
            tv_niu = rootView.findViewById(R.id.tv_niu);
            tv_laohu = rootView.findViewById(R.id.tv_laohu);
            tv_tu = rootView.findViewById(R.id.tv_tu);
            tv_long = rootView.findViewById(R.id.tv_long);
            tv_she = rootView.findViewById(R.id.tv_she);
            tv_ma = rootView.findViewById(R.id.tv_ma);
            tv_yang = rootView.findViewById(R.id.tv_yang);
            tv_hou = rootView.findViewById(R.id.tv_hou);
            tv_ji = rootView.findViewById(R.id.tv_ji);
            tv_gou = rootView.findViewById(R.id.tv_gou);
            tv_zhu = rootView.findViewById(R.id.tv_zhu);

            //老鼠   ，   牛   ，    老虎    ，兔子       龙     蛇  ，马  ，  羊       猴子  ，鸡  ，狗    ，猪
            tv_laoshu.setOnClickListener(this);
            // Every label shares this one listener, so a new label needs both a field lookup above
            // and a case in onClick.
            tv_niu.setOnClickListener(this);
            tv_laohu.setOnClickListener(this);
            tv_tu.setOnClickListener(this);
            tv_long.setOnClickListener(this);
            tv_she.setOnClickListener(this);
            tv_ma.setOnClickListener(this);
            tv_yang.setOnClickListener(this);
            tv_hou.setOnClickListener(this);
            tv_ji.setOnClickListener(this);
            tv_gou.setOnClickListener(this);
            tv_zhu.setOnClickListener(this);


        }

        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Only defers to the base class; nothing in this fragment depends on start or stop.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Same as onStart: there is nothing to pause here, unlike the banner fragment, which stops its
     * auto play.
     */
    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Its run body is empty, so posting it does nothing.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Dispatches on the view id, and an id with no case leaves the switch without starting
     * anything. Each case keeps its intent inside braces so the variable names stay local, with
     * break after the block. The intents carry no extras, so each target activity works from its
     * own class alone.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_laoshu: {
                //老鼠
                Intent intent = new Intent(getActivity(), ShuPingActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_niu: {
                //牛 
                Intent intent1 = new Intent(getActivity(), ShuanYuActivity.class);
                startActivity(intent1);
            }
            break;
            case R.id.tv_laohu: {
                //老虎
                Intent intent2 = new Intent(getActivity(), BaiYangActivity.class);
                startActivity(intent2);
            }
            break;
            case R.id.tv_tu: {
                //兔子
                Intent intent3 = new Intent(getActivity(), JinNiuActivity.class);
                startActivity(intent3);
            }
            break;
            case R.id.tv_long: {
                //龙
                Intent intent4 = new Intent(getActivity(), SuangZiActivity.class);
                startActivity(intent4);
            }
            break;
            case R.id.tv_she: {
                //蛇
                Intent intent5 = new Intent(getActivity(), JuXieActivity.class);
                startActivity(intent5);
            }
            break;
            case R.id.tv_ma: {
                //马
                Intent intent6 = new Intent(getActivity(), ShiZiActivity.class);
                startActivity(intent6);
            }
            break;
            case R.id.tv_yang: {
                //羊
                Intent intent7 = new Intent(getActivity(), ChuNiuActivity.class);
                startActivity(intent7);
            }
            break;
            case R.id.tv_hou: {
                //猴
                Intent intent8 = new Intent(getActivity(), TianChenActivity.class);
                startActivity(intent8);
            }
            break;
            case R.id.tv_ji: {
                //鸡
                Intent intent9 = new Intent(getActivity(), TianJieActivity.class);
                startActivity(intent9);
            }
            break;
            case R.id.tv_gou: {
                //狗
                Intent intent10 = new Intent(getActivity(), ShenShouActivity.class);
                startActivity(intent10);
            }
            break;
            case R.id.tv_zhu: {
                //猪
                Intent intent11 = new Intent(getActivity(), MoJieActivity.class);
                startActivity(intent11);
            }
            break;
        }
    }
}
