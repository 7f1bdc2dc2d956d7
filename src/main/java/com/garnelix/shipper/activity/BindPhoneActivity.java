/*
 * Binds a phone number to an account identified by an openid passed in the launching Intent. The
 * user requests an SMS code and enters it, and a bind-login request then signs them in. A
 * successful code send starts a 60-second countdown that keeps the send button disabled. A
 * successful bind stores the returned token and phone, sets the push alias, opens MainActivity and
 * finishes the activities ActivityUtils tracks.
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

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.base.CYBApplication;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_userPwd)
    EditText etUserPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Holds at most one countdown: a new one replaces it after each successful send, and onDestroy
     * cancels it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Read from the launching Intent in initView and sent with the phone and code on bind; it is
     * null when the extra is absent.
     */
    private String openid;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {
        openid = getIntent().getStringExtra("openid");
    }

    @OnClick({R.id.tv_register, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                register();
                break;
            case R.id.tv_sendCode:
                // The send request goes out only for a phone of exactly 11 characters, counted
                // untrimmed; otherwise the field hint is shown as the message.
                if (!TextUtils.isEmpty(etUserPhone.getText().toString()) && etUserPhone.getText().toString().length() == 11) {
                    RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(this) {
                        @Override
                        public void onFailure(Throwable throwable, String errorMsg) {

                        }

                        @Override
                        public void onSuccess(Object entity) {
                            showToast("发送成功");
                            // The countdown starts only after the server reports success, so a
                            // failed send leaves the button clickable.
                            initCountDownTimer();
                        }
                    });

                } else {
                    showToast(etUserPhone.getHint().toString());
                }
                break;
        }
    }

    private void register() {
        // Uses the same 11-character rule as sending the code. The code is checked and sent
        // trimmed.
        if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
            showToast(etUserPhone.getHint().toString());
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast(etCode.getHint().toString());
        } else {
            RequestDto requestDto = new RequestDto();
            requestDto.phone = etUserPhone.getText().toString();
            requestDto.openid = openid;
            requestDto.code = etCode.getText().toString().trim();
            RequestUtils.bindLogin(this, requestDto, new MyObserver<LoginEntity>(this) {
                @Override
                public void onFailure(Throwable throwable, String errorMsg) {

                }

                @Override
                public void onSuccess(LoginEntity entity) {
                    showToast("登陆成功");
                    // The token is stored with a "Bearer " prefix, so token abc becomes "Bearer
                    // abc". authType and the phone go into the same default SPUtils store.
                    SPUtils.getInstance().put("accessToken", "Bearer " + entity.accessToken);
                    SPUtils.getInstance().put("authType", entity.authType);
                    SPUtils.getInstance().put("mobilePhone", entity.mobilePhone);
                    JPushMessage message = new JPushMessage();
                    // The push alias is the phone number, with the sequence taken from a fresh
                    // JPushMessage.
                    JPushInterface.setAlias(CYBApplication.getApplication(), message.getSequence(), entity.mobilePhone);
                    // MainActivity is started before ActivityUtils.finishAllActivities closes the
                    // activities it tracks.
                    startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                    ActivityUtils.finishAllActivities();
                }
            });
        }
    }

    private void sendCode(String phone, String content) {
        RequestUtils.sendMessage(this, phone, content, new MyObserver<Object>(this) {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {

            }

            @Override
            public void onSuccess(Object entity) {
            }
        });
    }

    // 发送验证码倒计时
    public void initCountDownTimer() {
        // Runs for 60 s and ticks every 1 s. For example, 59000 ms left shows "(59)重新获取". The
        // button stays disabled throughout. onFinish re-enables it in its white on the main colour.
        // A countdown still running is cancelled first.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is integer division, so 59500 ms left shows 59.
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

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
        super.onDestroy();
        // Cancelling stops pending ticks from updating tvSendCode after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
