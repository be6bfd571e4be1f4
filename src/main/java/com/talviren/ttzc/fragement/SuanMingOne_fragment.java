/*
 * Builds a home page with an auto-playing image banner and eighteen tappable entries that open web
 * pages. onCreateView inflates the layout once, finds the banner, eight labels and ten images, and
 * registers the fragment as each one's click listener. It then calls initview to fill and start
 * the banner. onStart and onStop resume and pause auto play, and onClick maps each view id to a
 * title and address for a web activity. Banner images load through the nested MyLoader, which
 * hands each path to Glide.
 */
package com.talviren.ttzc.fragement;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talviren.commonlib.utils.GlideApp;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.Web2Activity;
import com.talviren.ttzc.activity.Web3Activity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

/**
 * Acts as both banner listener and view click listener, so both callbacks below receive events
 * from views this class registers.
 */
public class SuanMingOne_fragment extends Fragment implements OnBannerListener, View.OnClickListener {
    Handler mHandler = new Handler();
    /**
     * Cached so a second onCreateView returns the same tree without re-running setup or restarting
     * the banner.
     */
    private View rootView;
    private View loadView;
    private View noMoreDataView;
    private View notDataView;
    private Banner banner;
    /**
     * list_path and list_title are parallel: entry i of the titles labels image i, so they must be
     * appended in pairs.
     */
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    private TextView tv_one, tv_two, tv_third, tv_fourth, tv_fifth, tv_six, tv_seven, tv_eight;
    private ImageView img_one, img_two, img_third, img_fourth, img_fifth, img_six, img_seven, img_eight, img_nine, img_ten;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // All lookups, listeners and banner setup happen only on the first inflate. They rely on
        // every id being present in the layout, since a missing one leaves a null field and its
        // setOnClickListener call below throws.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_suanmingone, container, false);

            banner = rootView.findViewById(R.id.banner);
            tv_one = rootView.findViewById(R.id.tv_one);
            tv_two = rootView.findViewById(R.id.tv_two);
            tv_third = rootView.findViewById(R.id.tv_third);
            tv_fourth = rootView.findViewById(R.id.tv_fourth);
            tv_fifth = rootView.findViewById(R.id.tv_fifth);
            tv_six = rootView.findViewById(R.id.tv_six);
            tv_seven = rootView.findViewById(R.id.tv_seven);
            tv_eight = rootView.findViewById(R.id.tv_eight);

            img_one = rootView.findViewById(R.id.img_one);
            img_two = rootView.findViewById(R.id.img_two);
            img_third = rootView.findViewById(R.id.img_third);
            img_fourth = rootView.findViewById(R.id.img_fourth);
            img_fifth = rootView.findViewById(R.id.img_fifth);
            img_six = rootView.findViewById(R.id.img_six);
            img_seven = rootView.findViewById(R.id.img_seven);
            img_eight = rootView.findViewById(R.id.img_eight);
            img_nine = rootView.findViewById(R.id.img_nine);
            img_ten = rootView.findViewById(R.id.img_ten);

            // The eight labels and ten images all route to onClick below, which tells them apart
            // by id.
            tv_one.setOnClickListener(this);
            tv_two.setOnClickListener(this);
            tv_third.setOnClickListener(this);
            tv_fourth.setOnClickListener(this);
            tv_fifth.setOnClickListener(this);
            tv_six.setOnClickListener(this);
            tv_seven.setOnClickListener(this);
            tv_eight.setOnClickListener(this);

            img_one.setOnClickListener(this);
            img_two.setOnClickListener(this);
            img_third.setOnClickListener(this);
            img_fourth.setOnClickListener(this);
            img_fifth.setOnClickListener(this);
            img_six.setOnClickListener(this);
            img_seven.setOnClickListener(this);
            img_eight.setOnClickListener(this);
            img_nine.setOnClickListener(this);
            img_ten.setOnClickListener(this);

            // Both views are inflated with no parent and without attaching, so they exist only as
            // detached trees held in these fields.
            notDataView = getLayoutInflater().inflate(R.layout.empty_layout,null,false);
            noMoreDataView = getLayoutInflater().inflate(R.layout.default_no_data,null,false);

            // Called last, after banner has been found, because initview configures that field
            // directly.
            initview();
        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Rebuilds both lists from scratch and then configures the banner in one pass. The images and
     * titles are set before start, which is called at the end of the chain, after the delay and
     * auto-play settings are in place.
     */
    private void initview() {
        //网络地址
        list_path = new ArrayList<>();
        // Logs each new list while it is still empty, before any entry is added.
        Log.e("--------------", "-------list_path-----" + list_path);
        list_title = new ArrayList<>();
        Log.e("--------------", "-------list_title-----" + list_title);
        // Five pairs are added in order, so the banner shows five slides whose titles sit at
        // indexes 0 through 4.
        list_path.add("http://qiniu.ddznzj.com/media/180611/180611191314358.jpg");
        list_title.add("西方占卜");

        list_path.add("http://qiniu.ddznzj.com//media/photo/180321/122cbf5c-7387-4544-ad5b-f158c2185931.jpg");
        list_title.add("九星事业财富命盘");

        list_path.add("https://image.ibazi.cn/contentapp/images/uploadfile/2018-11/0c024d68513769091f0a3289ae173a89.jpg");
        list_title.add("2019爱情流年");

        list_path.add("https://image.ibazi.cn/m/sc/qudao24/images/list/mailun_mind.jpg");
        list_title.add("古印度密占");

        list_path.add("https://image.ibazi.cn/m/sc/qudao24/images/list/2019xingzuomingpan.jpg");
        list_title.add("爱情测算");


        //设置样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片网址或地址的集合
        banner.setImages(list_path);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播图的标题集合
        banner.setBannerTitles(list_title);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(6)
                //轮播图的点击监听
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    /**
     * banner is assigned in onCreateView, which runs before onStart, so auto play resumes whenever
     * the fragment becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    /**
     * Pausing in onStop keeps the banner from cycling while the fragment is not visible; onStart
     * pairs with it.
     */
    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * Its run body is empty, so posting it has no effect.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Only logs the slide position; tapping a banner slide opens nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        Log.i("tag", "你点了第" + position + "张轮播图");
    }

    /**
     * Each case passes a page title and address to Web2Activity.enterActivity, with the fragment's
     * activity as context, and ids not listed do nothing. Some entries reuse one address under
     * different titles; tv_two and img_fifth, for example, open the same page, so editing one case
     * leaves the other unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one: {
                //流年
                Web2Activity.enterActivity(getActivity(), "2019运势", "https://al.ibazi.cn/sc/qudao14/2019liunian/");
            }
            break;
            case R.id.tv_two: {
                //命盘
                Web2Activity.enterActivity(getActivity(), "命格详批", "https://al.ibazi.cn/sc/qudao14/ziweiming/");
            }
            break;
            case R.id.tv_third: {
                //合婚
                Web2Activity.enterActivity(getActivity(), "八字合婚", "https://al.ibazi.cn/sc/qudao14/bazihehun/");
            }
            break;
            case R.id.tv_fourth: {
                //算另一半
                Web2Activity.enterActivity(getActivity(), "算另一半", "https://al.ibazi.cn/sc/qudao14/lingyiban/");
            }
            break;
            case R.id.tv_fifth: {
                //塔罗爱情
                Web2Activity.enterActivity(getActivity(), "塔罗爱情", "https://al.ibazi.cn/sc/qudao14/taluossj/");
            }
            break;
            case R.id.tv_six: {
                //姻缘测试
                Web2Activity.enterActivity(getActivity(), "姻缘测试", "https://al.ibazi.cn/sc/qudao14/baziyinyuan/");
            }
            break;
            case R.id.tv_seven: {
                //运程
                Web2Activity.enterActivity(getActivity(), "终生运程", "https://al.ibazi.cn/sc/qudao14/baziyuncheng/");
            }
            break;
            // The only entry routed to Web3Activity, whose enterActivity takes a fourth argument
            // beyond the title and address.
            case R.id.tv_eight: {
                //更多测算
                Web3Activity.enterActivity(getActivity(), "更多测算", "https://al.ibazi.cn/sc/qudao14/list_all.php","");
            }
            break;
//            ----------------------------------------------------------- 图片 -----------------------------------------------------------------------------
            case R.id.img_one: {
                //六芒星塔罗
                Web2Activity.enterActivity(getActivity(), "六芒星塔罗", "https://al.ibazi.cn/sc/qudao14/tarot_yetwait/");
            }
            break;
            case R.id.img_two: {
                //脉轮测试
                Web2Activity.enterActivity(getActivity(), "脉轮测试", "https://al.ibazi.cn/sc/qudao14/mailun_mind/");
            }
            break;
            case R.id.img_third: {
                //九星情缘
                Web2Activity.enterActivity(getActivity(), "九星情缘", "https://al.ibazi.cn/sc/qudao14/kulian/");
            }
            break;
            case R.id.img_fourth: {
                //紫微流年
                Web2Activity.enterActivity(getActivity(), "紫微流年", "https://al.ibazi.cn/sc/qudao14/2019liunian/");
            }
            break;
            case R.id.img_fifth: {
                //命格详批
                Web2Activity.enterActivity(getActivity(), "命格详批", "https://al.ibazi.cn/sc/qudao14/ziweiming/");
            }
            break;
            case R.id.img_six: {
                //预见另一半
                Web2Activity.enterActivity(getActivity(), "预见另一半", "https://al.ibazi.cn/sc/qudao14/lingyiban/");
            }
            break;
            case R.id.img_seven: {
                //窥探他的真心
                Web2Activity.enterActivity(getActivity(), "窥探他的真心", "https://al.ibazi.cn/sc/qudao14/spyheart/");
            }
            break;
            case R.id.img_eight: {
                //真命情人
                Web2Activity.enterActivity(getActivity(), "真命情人", "https://al.ibazi.cn/sc/qudao14/bazixiangqin/");
            }
            break;
            // Shares its address with img_one, under a different title.
            case R.id.img_nine: {
                //该继续等下去
                Web2Activity.enterActivity(getActivity(), "该继续等下去", "https://al.ibazi.cn/sc/qudao14/tarot_yetwait/");
            }
            break;
            case R.id.img_ten: {
                //情侣出轨怎么办
                Web2Activity.enterActivity(getActivity(), "情侣出轨怎么办", "https://al.ibazi.cn/sc/qudao14/tarot_chugui/");
            }
            break;
        }
    }

    /**
     * displayImage receives each path set through setImages as an Object. The cast to String means
     * only strings may be put in that list, or a ClassCastException follows. Glide then loads the
     * image through the given context into the view the banner supplies.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //GlideApp  加载图片
            GlideApp.with(context).load((String) path).into(imageView);

        }
    }
}
