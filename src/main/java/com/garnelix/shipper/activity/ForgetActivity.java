/*
 * A password reset screen: the user enters a phone number, an SMS code and a new password twice.
 * The send-code button requests a code and, on success, starts a 60-second countdown that keeps
 * the button disabled. The next-step button checks every field in order and stops at the first
 * failure, showing that field's hint as the message. It then RSA-encrypts the password, submits
 * phone, code and password, and finishes the screen on success. The countdown is kept in one
 * field, so starting a new one or destroying the screen cancels the old one.
 */
package com.garnelix.shipper.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.RsaUtils;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.et_newPwd)
    EditText etNewPwd;
    @BindView(R.id.et_againPwd)
    EditText etAgainPwd;
    /**
     * Holds the only live countdown. It is cancelled before being replaced and again in onDestroy,
     * so no tick touches tvSendCode after the screen is gone.
     */
    private CountDownTimer mCountDownTimer;
    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_next_step, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_step:
                // The phone number is not trimmed here and must be exactly 11 characters; an empty
                // field or, for example, a 10-digit entry fails. The hint text serves as the error
                // message.
                if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length()!=11) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast(etCode.getHint().toString());
                    return;
                }
                // The trimmed length must be from 6 to 16, both ends included, so 5 characters
                // fail and 16 pass.
                if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())||etNewPwd.getText().toString().trim().length()<6||etNewPwd.getText().toString().trim().length()>16) {
                    showToast(etNewPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etAgainPwd.getText().toString().trim())||etAgainPwd.getText().toString().trim().length()<6||etAgainPwd.getText().toString().trim().length()>16) {
                    showToast(etAgainPwd.getHint().toString());
                    return;
                }
                // Both sides are trimmed, so "abc123 " and "abc123" count as the same password.
                if(!etNewPwd.getText().toString().trim().equals(etAgainPwd.getText().toString().trim())){
                    showToast("两次密码不一致，请重新输入");
                    return;
                }
                RequestDto requestDto=new RequestDto();
                requestDto.mobilePhone=etUserPhone.getText().toString();
                // The confirm field is encrypted; it equals the new password once the check above
                // has passed. An encryption exception is only printed, and the request below is
                // still built and sent.
                try {
                    requestDto.password= RsaUtils.encryptByPublicKey(RsaUtils.publicKey,etAgainPwd.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                requestDto.code=etCode.getText().toString().trim();
                // On success the user is told to log in again and the screen closes. onFailure is
                // empty here, so the entered values stay on screen.
                RequestUtils.pwdForget(this, requestDto, new MyObserver<LoginEntity>(ForgetActivity.this) {
                    @Override
                    public void onSuccess(LoginEntity bean) {
                        showToast("修改成功，请重新登录");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
                break;
            case R.id.tv_sendCode:
                // This check only requires a non-empty trimmed number; the value sent below is the
                // untrimmed text.
                if (TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(ForgetActivity.this) {
                    @Override
                    public void onSuccess(Object bean) {
                        showToast("发送成功");
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button clickable.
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
     * Runs 60 seconds and ticks every second, keeping the send button disabled and grey. Integer
     * division floors the label, so 59,400 ms remaining shows "(59)". A countdown still running is
     * cancelled first.
     */
    public void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick reapplies the disabled grey style along with the new label, so the
                // button stays locked for the whole run.
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")" + "重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                // Reverses the tick styling: the label, white text and main background return, and
                // the button can be clicked again.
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
        // Cancelling here stops pending onTick and onFinish calls from writing to views after
        // destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
