/*
 * Fills one row per DataListBean through BaseQuickAdapter. The title and introduction go into two
 * text views, and Glide loads the icon URL into the image, with a placeholder shown until it
 * arrives.
 */
package com.talviren.ttzc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talviren.commonlib.utils.GlideApp;
import com.talviren.ttzc.R;
import com.talviren.ttzc.bean.ResponeAiQing;

import java.util.List;

public class AiQingAdapter extends BaseQuickAdapter<ResponeAiQing.DataListBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_name, tv_one and tv_tupian, the ids that convert looks
     * up.
     */
    public AiQingAdapter(int layoutResId, List<ResponeAiQing.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponeAiQing.DataListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());//获取标题
        helper.setText(R.id.tv_one, item.getIntroduction());//简述
        //加载图片
        GlideApp.with(mContext).load(item.getIcon())
                .placeholder(R.mipmap.zhanwei) //占位图
                .into((ImageView) helper.getView(R.id.tv_tupian));
    }
}
