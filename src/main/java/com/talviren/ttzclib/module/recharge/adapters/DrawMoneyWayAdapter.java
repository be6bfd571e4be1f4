/*
 * Shows a list of bank types, one row per bean with its name and a radio button, and checks only
 * the row whose position equals the selected index. The caller passes the starting index to the
 * constructor and can change it later with setSelected. Rows reuse a tagged ViewHolder when the
 * list view recycles them.
 */
package com.talviren.ttzclib.module.recharge.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;
import com.talviren.ttzclib.entity.rechargebeans.DrawMoneyOfBankList;

import java.util.List;

public class DrawMoneyWayAdapter extends BaseAdapter {
    private List<DrawMoneyOfBankList.BankTypeBean> bankTypeBeans;
    /**
     * Row position of the checked row; -1, the default, matches no position, so no row is checked.
     */
    private int selected = -1;

    public DrawMoneyWayAdapter(List<DrawMoneyOfBankList.BankTypeBean> bankTypeBeans,int selected) {
        this.bankTypeBeans = bankTypeBeans;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return bankTypeBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return bankTypeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Stores the index without notifying the list, so the radio buttons change only when rows are
     * next bound.
     */
    public void setSelected(int id) {
        this.selected = id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.dialog_draw_way_lvitem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) convertView.getTag();
        DrawMoneyOfBankList.BankTypeBean bankTypeBean = bankTypeBeans.get(position);
        viewHolder.tv_bank_card.setText(bankTypeBean.getName());
        // Both branches set the state because a recycled row may still show the check from the row
        // it displayed before.
        if (selected == position)
            viewHolder.rbtn_is_selected.setChecked(true);
        else
            viewHolder.rbtn_is_selected.setChecked(false);
        return convertView;
    }


    class ViewHolder {
        @BindView(R2.id.rl_item_draw_way)
        RelativeLayout rl_item_draw_way;
        @BindView(R2.id.rbtn_is_selected)
        RadioButton rbtn_is_selected;
        @BindView(R2.id.tv_bank_card)
        TextView tv_bank_card;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
