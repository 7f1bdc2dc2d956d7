/*
 * Lets the user replace the account's phone number in two steps: a verification code is requested
 * for the typed number, then the number and code are submitted together. Both buttons reach
 * onViewClicked, and the view id picks the step. A successful send starts a 60-second countdown
 * that locks the send button. A successful change opens the login screen and finishes every
 * activity. mCountDownTimer is shared by initCountDownTimer, which replaces it, and onDestroy,
 * which cancels it.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Holds the single running resend countdown, or null before the first successful send and
     * after destruction.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * Clicks arrive through the binding's debouncing listeners, so a rapid double tap on next step
     * is not submitted twice from one frame.
     */
    @OnClick({R.id.tv_sendCode, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_step:
                // Next step requires exactly 11 characters, counted untrimmed, so a trailing space
                // still counts toward the 11. On failure the field's hint doubles as the error
                // message.
                if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                // The code is checked and sent trimmed.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast(etCode.getHint().toString());
                    return;
                }
                RequestDto requestDto = new RequestDto();
                requestDto.newMobilePhone = etUserPhone.getText().toString();
                requestDto.code = etCode.getText().toString().trim();
                // On success the login screen is started before finishAllActivities closes the
                // stack, including this screen. onFailure does nothing here, so the form stays as
                // typed.
                RequestUtils.changeMobile(this, requestDto, new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("更换成功，请重新登录！");
                        startActivity(new Intent(ChangePhoneActivity.this,LoginActivity.class));
                        ActivityUtils.finishAllActivities();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
                break;
            case R.id.tv_sendCode:
                // Sending only requires a non-empty trimmed number, with no length check. The
                // untrimmed text is what gets sent.
                if (TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("发送成功");
                        // The countdown starts only after the server accepts the send, so a failed
                        // send leaves the button clickable for another try.
                        initCountDownTimer();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
                break;
        }
    }


    /**
     * Runs for 60 s and ticks every second, keeping the button disabled throughout. Seconds are
     * truncated: 45,300 ms left shows "(45)". A countdown still running is cancelled first.
     */
    public void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            // The text, clickability, white colour and background of the layout come back.
            public void onFinish() {
                tvSendCode.setText("重新获取");
                tvSendCode.setClickable(true);
                tvSendCode.setEnabled(true);
                tvSendCode.setTextColor(getResources().getColor(R.color.white));
                tvSendCode.setBackgroundResource(R.drawable.btn_main_6dp);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep updating
        // tvSendCode after the activity is destroyed.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

}
