/*
 * Displays one message's time and text from the "news_time" and "news_content" extras and reports
 * the message as read, using "news_id", as soon as the view is set up. Both callbacks of the
 * request are empty, so the outcome of the report changes nothing on screen.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

public class NewsContentActivity extends BaseActivity {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String news_id;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        tvDate.setText(intent.getStringExtra("news_time"));
        tvContent.setText(intent.getStringExtra("news_content"));
        news_id = intent.getStringExtra("news_id");
        sendRead();
    }

    /**
     * Sent once per launch from initView; a missing extra leaves news_id null, and it is passed on
     * as is.
     */
    private void sendRead() {
        RequestUtils.read(mContext, news_id,new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {


    }


    @Override
    public void initListener() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_news_content;
    }
}
