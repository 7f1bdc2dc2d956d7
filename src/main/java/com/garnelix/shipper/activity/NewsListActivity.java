/*
 * Lists the message types. The data-bound layout gets this activity as a variable, through which
 * it can call messageList. messageList starts NewsContentListActivity with the chosen index as
 * "news_type", which that screen maps to titles 1 to 4.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.databinding.ActivityNewsListBinding;

public class NewsListActivity extends BaseActivity {

    @Override
    protected void initView() {
        ((ActivityNewsListBinding) baseDataBinding).setNewsListActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_news_list;
    }

    public void messageList(int index){
        Intent intent = new Intent(this,NewsContentListActivity.class);
        intent.putExtra("news_type",index);
        startActivity(intent);
    }

}
