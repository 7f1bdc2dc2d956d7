/*
 * Registers a new account. initListener wires two buttons. sendCode asks RequestUtils to text a
 * code to the typed phone, and only a confirmed send starts the 60-second countdown. register
 * validates the fields in order, encrypts the password and posts a RequestDto through
 * RequestUtils.register. The countdown timer is the only state kept between calls, and onDestroy
 * cancels it.
 */
package com.garnelix.shipper.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.RsaUtils;

/**
 * 注册: the phone, the SMS code and a password, checked as the forgotten-password screen checks
 * them; the password goes out RSA-encrypted as login sends it. On success the screen closes back
 * to login.
 */
public class RegisterActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private TextView tvSendCode;
    /**
     * At most one countdown runs: initCountDownTimer cancels the previous timer before replacing
     * it, and onDestroy cancels and clears it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        tvSendCode = findViewById(R.id.tv_sendCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void sendCode() {
        // Only emptiness after trimming is checked here, and the field's hint doubles as the error
        // toast; the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showToast(etPhone.getHint().toString());
            return;
        }
        RequestUtils.sendCode(this, etPhone.getText().toString(), new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                showToast("发送成功");
                // The countdown starts only on a confirmed send, so a failed request leaves the
                // button enabled for another try.
                initCountDownTimer();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void register() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString().trim();
        // The phone must be exactly 11 characters counted without trimming, so a trailing space
        // fails. The checks stop at the first failure and toast that field's hint.
        if (phone.length() != 11) {
            showToast(etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast(etCode.getHint().toString());
            return;
        }
        // The trimmed length must be 6 to 16 inclusive: "abc12" (5) and a 17-character password
        // are both rejected.
        if (pwd.length() < 6 || pwd.length() > 16) {
            showToast(etPwd.getHint().toString());
            return;
        }
        RequestDto requestDto = new RequestDto();
        requestDto.mobilePhone = phone;
        requestDto.code = etCode.getText().toString().trim();
        try {
            requestDto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestUtils.register(this, requestDto, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                showToast("注册成功，请登录");
                // The returned LoginEntity is not read, so the user still has to sign in with the
                // new account.
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //倒计时
    private void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // It runs 60 000 ms in 1 000 ms steps. Each tick shows the whole seconds left (42 300 ms
        // left shows "(42)重新获取") and keeps the button disabled and grey; onFinish restores its
        // text, enabled state and normal background.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("重新获取");
                tvSendCode.setEnabled(true);
                tvSendCode.setBackgroundResource(R.drawable.btn_main_6dp);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tvSendCode once the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
