package com.garnelix.shipper.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;

import com.garnelix.shipper.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout that initLayoutId names (through DataBindingUtil, so a
 * data-bound layout also gives baseDataBinding; null for the others), binds the ButterKnife
 * views, makes the toolbar's navigation button go back, then runs initView, initData and
 * initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected ViewDataBinding baseDataBinding;
    private Unbinder unbinder;

    protected abstract int initLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        baseDataBinding = DataBindingUtil.setContentView(this, initLayoutId());
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initView();
        initData();
        initListener();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
