/*
 * A feedback form: a live character counter is shown under the text box, and the trimmed text is
 * submitted through RequestUtils.submitFeedback. The three views are injected by ButterKnife, so
 * initListener relies on them being bound first. A blank entry shows the box's hint as a toast and
 * is not sent. On success the screen closes; on failure it stays open with the text kept.
 */
package com.garnelix.shipper.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Injected by FeedbackActivity_ViewBinding from the layout returned by initLayoutId.
     */
    @BindView(R.id.et_feedContent)
    EditText etFeedContent;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.tv_submit_feedBack)
    TextView tvSubmitFeedBack;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

        etFeedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw, untrimmed length, so "ab " shows "3/1000".
                if (!TextUtils.isEmpty(s.toString())){
                    tvContentNum.setText(s.toString().length()+"/1000");
                }else {
                    tvContentNum.setText("0/1000");
                }

            }
        });

        tvSubmitFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, and the EditText hint is reused as the
                // prompt.
                if (TextUtils.isEmpty(etFeedContent.getText().toString().trim())){
                    showToast(etFeedContent.getHint().toString());
                    return;
                }
                submitFeedback();
            }
        });




    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        RequestDto dto=new RequestDto();
        // Sends the trimmed text, so leading and trailing spaces are not submitted.
        dto.content=etFeedContent.getText().toString().trim();
        RequestUtils.submitFeedback(mContext, dto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功");
                // The activity closes only after the server reports success.
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
