/*
 * Shows goods images from path or URL strings. Each row loads its image through GlideUtils and,
 * when tapped, opens a large-image dialog for that same string.
 */
package com.garnelix.shipper.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.GlideUtils;

import java.util.List;

public class GoodsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        ImageView iv_goods_image = helper.getView(R.id.iv_goods_image);
        GlideUtils.getInstance().loadImage(iv_goods_image, item);

        // The listener captures this bind's string. Each bind replaces the listener, so a recycled
        // view opens the image of its current item rather than the one it showed before.
        final String imagePath = item;

        helper.getView(R.id.iv_goods_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createBigImgDialog(getContext(),imagePath);
            }
        });
    }


}
