/*
 * Shows each NewsListEntity as a row holding its content text and its createTime. Both values are
 * set as given, with no formatting, and the adapter keeps no state of its own.
 */
package com.garnelix.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.NewsListEntity;

import java.util.List;

public class DriverEvaluateListAdapter extends BaseQuickAdapter<NewsListEntity,BaseViewHolder> {
    public DriverEvaluateListAdapter(int layoutResId, List<NewsListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListEntity item) {
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_time, item.createTime);
    }
}
