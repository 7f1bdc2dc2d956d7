/*
 * Shows a pending-verification screen with two actions: one opens SubmitAuthenticationActivity and
 * closes this screen, the other only closes it. Both listeners are attached in initView, while
 * initListener and initData do nothing.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.view.View;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;

/**
 * 待认证
 */
public class StayAuthenticationActivity extends BaseActivity {

    @Override
    public void initListener() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_stay_authentication;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_authentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StayAuthenticationActivity.this, SubmitAuthenticationActivity.class));
                // Calling finish removes this screen from the back stack, so pressing back on the
                // submit form does not return here.
                finish();
            }
        });

        findViewById(R.id.tv_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
