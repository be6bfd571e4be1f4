/*
 * Fills the item layout given to the constructor from each ResponeZhiShang DataListBean: title,
 * introduction, a read-count line and the icon, which Glide loads with a placeholder.
 */
package com.talviren.ttzc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talviren.commonlib.utils.GlideApp;
import com.talviren.ttzc.R;
import com.talviren.ttzc.bean.ResponeZhiShang;

import java.util.List;

public class ZhiShangAdapter extends BaseQuickAdapter<ResponeZhiShang.DataListBean, BaseViewHolder> {

    public ZhiShangAdapter(int layoutResId, List<ResponeZhiShang.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponeZhiShang.DataListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());//获取标题
        helper.setText(R.id.tv_one,  item.getIntroduction());//简述
        // Wraps the open count in fixed text, so a count of 12 shows as 阅读:12次; the layout must
        // also hold an ImageView with id tv_tupian for the icon.
        helper.setText(R.id.tv_two, "阅读:" + item.getOpenCount() + "次");//次数
        //加载图片
        GlideApp.with(mContext).load(item.getIcon())
                .placeholder(R.mipmap.zhanwei) //占位图
                .into((ImageView) helper.getView(R.id.tv_tupian));
    }
}
