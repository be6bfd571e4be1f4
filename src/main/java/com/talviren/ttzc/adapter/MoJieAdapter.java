/*
 * Shows one ResultBean as a list of a single row. The holder inflates adapter_shuping and caches
 * its two text views once; binding then puts the bean's title name and message text into them.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talviren.ttzc.R;
import com.talviren.ttzc.bean.ResponeMoJie;

public class MoJieAdapter extends RecyclerView.Adapter<MoJieAdapter.MyViewHolder> {
    private Context context;
    /**
     * The adapter keeps this reference, so a change to the bean shows on the next bind.
     */
    private ResponeMoJie.ResultBean resultBean;

    public MoJieAdapter(Context context, ResponeMoJie.ResultBean resultBean) {
        this.context = context;
        this.resultBean = resultBean;
    }

    @Override
    public MoJieAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoJieAdapter.MyViewHolder holder = new MoJieAdapter.MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_shuping, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MoJieAdapter.MyViewHolder holder, int position) {
        // position is ignored because getItemCount returns 1, so 0 is the only position ever
        // bound.
        holder.tv_num.setText(resultBean.getTitleName());
        holder.tv_context.setText(resultBean.getXingZuoMsg());
    }

    @Override
    public int getItemCount() {
        // One row whatever the bean holds; with a null bean, binding would read from null.
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_num;
        TextView tv_context;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            // The views are looked up once per holder, so binding does not search the view tree
            // again.
            tv_context = itemView.findViewById(R.id.tv_context);
        }
    }
}
