/*
 * Shows the details of one settlement. It reads the settlement id and type from the intent, gives
 * the type to the data-binding layout, and fetches the detail from the server. On success it binds
 * the result to the layout and loads the voucher image into the proof view. Tapping the proof
 * opens the voucher enlarged, but only after the detail has arrived.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.ImageView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.SettlementDetailEntity;
import com.garnelix.shipper.databinding.ActivitySettlementDetailBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.GlideUtils;

public class SettlementDetailActivity extends BaseActivity {

    private String settlement_id;
    private ActivitySettlementDetailBinding binding;
    private ImageView ivProof;
    private SettlementDetailEntity mDetailEntity;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    protected void initView() {
        settlement_id = getIntent().getStringExtra("settlement_id");
        String type = getIntent().getStringExtra("settlement_type");
        
        // The cast throws ClassCastException unless baseDataBinding is an
        // ActivitySettlementDetailBinding for this layout.
        binding = (ActivitySettlementDetailBinding) baseDataBinding;
        ivProof = binding.ivProof;
        binding.setType(type);
        getSettlementDetail();
    }

    @Override
    public void initListener() {
        binding.ivProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // detail not loaded yet
                if (mDetailEntity == null) {
                    return;
                }
                DialogUtil.createBigImgDialog(mContext, mDetailEntity.voucher);
            }
        });
    }
    
    private void getSettlementDetail(){
        // If the request fails, mDetailEntity stays null, so tapping the proof keeps doing
        // nothing.
        RequestUtils.getSettlementDetail(mContext, settlement_id, new MyObserver<SettlementDetailEntity>(mContext, true) {
            @Override
            public void onSuccess(SettlementDetailEntity result) {
                mDetailEntity = result;
                binding.setSettlementDetail(result);
                GlideUtils.getInstance().loadImage(ivProof, result.voucher);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
