/*
 * Lists payment options, each row showing its title with the pay limit appended, its remark and a
 * radio button. update replaces the data and clears the choice. Tapping a row first records it as
 * the selected index, which redraws all rows so only that one stays checked. It then hands the
 * bean and its position to the callback given to the constructor.
 */
package com.talviren.ttzclib.module.recharge.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;
import com.talviren.ttzclib.entity.rechargebeans.BaseRechargeBean;

import java.util.ArrayList;

public class PayWayLvAdapter extends BaseAdapter {
    ArrayList<BaseRechargeBean> list = new ArrayList<>();
    ViewHolder viewHolder;
    ItemClickCallBack clickCallBack;
    /**
     * Position of the checked row; -1 means none, and update resets to it so a new list starts
     * unselected.
     */
    private int index = -1;

    public PayWayLvAdapter(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list != null)
            return list.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.lv_pay_way_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) convertView.getTag();
        BaseRechargeBean payWayBean = list.get(position);
        String apendStr = "";
        // The limit is shown only when it has text after trimming: for title "A" and limit "100"
        // the first line reads "A￥100", and for a blank limit just "A".
        if (!TextUtils.isEmpty(payWayBean.getPay_limit().trim())) {
            apendStr = "￥" + payWayBean.getPay_limit();
        }
        viewHolder.lv_pay_way_tv1.setText(payWayBean.getTitle()+apendStr);
        viewHolder.lv_pay_way_tv2.setText(payWayBean.getPay_remark());
        if (position == index) {
            viewHolder.lv_pay_way_rbtn.setChecked(true);
        } else {
            viewHolder.lv_pay_way_rbtn.setChecked(false);
        }
        // The listener is set again on every bind so a recycled row reports the position it now
        // shows, not the one it showed first.
        convertView.setOnClickListener(v -> {
            PayWayLvAdapter.this.setSelectedItem(position);
            clickCallBack.callBack(list.get(position), position);
        });
        return convertView;
    }


    public void update(ArrayList<BaseRechargeBean> mlist) {
        index = -1;
        list.clear();
        // The adapter keeps its own ArrayList and copies the items in, so later adds or removals
        // on mlist do not reach the adapter.
        list.addAll(mlist);
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R2.id.lv_pay_way_tv1)
        TextView lv_pay_way_tv1;
        @BindView(R2.id.lv_pay_way_rbtn)
        RadioButton lv_pay_way_rbtn;
        @BindView(R2.id.lv_pay_way_tv2)
        TextView lv_pay_way_tv2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedItem(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public interface ItemClickCallBack {
        void callBack(BaseRechargeBean payWayBean, int index);
    }
}
