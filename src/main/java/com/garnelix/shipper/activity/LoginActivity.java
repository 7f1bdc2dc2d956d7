/*
 * Login screen with two modes held in type: username and password (1) or phone and SMS code (2).
 * setTitleSate restyles the two tabs, shows or hides the send-code button and swaps the field
 * hints to match the mode. A login tap checks both fields, builds a RequestDto with the phone and
 * the RSA-encrypted second field, and calls pwdLogin or codeLogin by mode. On success those store
 * the Bearer token, auth type, phone and profile, set the push alias to the phone, open
 * MainActivity and finish every earlier activity. A sent code starts a 60-second countdown that
 * locks the send button, and onDestroy cancels it.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.base.CYBApplication;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.RsaUtils;
import com.garnelix.shipper.utils.SpUtil;

/**
 * 登陆
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_num_login)
    TextView tvNumLogin;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_userPwd)
    EditText etUserPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.iv_weiChatLogin)
    ImageView ivWeiChatLogin;
    /**
     * Rebuilt on each valid login tap; codeLogin adds the code field before sending.
     */
    private RequestDto requestDto;
    private int type = 1;//1密码 2验证码
    /**
     * The one running countdown, cancelled before a new one starts and when the screen is
     * destroyed.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitleSate();
        // Prefills the phone saved by the last successful login under "mobilePhone"; an empty
        // stored value leaves the field blank.
        etUserName.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("mobilePhone")) ? "":SPUtils.getInstance().getString("mobilePhone"));
    }

    @Override
    protected void initData() {

    }

    /**
     * Both tabs are reset first and then only the active one is highlighted, so exactly one tab is
     * marked after any mode change. The hints set here also serve as the error messages of the
     * login and send-code checks.
     */
    public void setTitleSate() {
        tvNumLogin.setTextColor(getResources().getColor(R.color.color_text_main));
        tvNumLogin.setBackgroundResource(0);
        tvSmsLogin.setTextColor(getResources().getColor(R.color.color_text_main));
        tvSmsLogin.setBackgroundResource(0);
        if (type == 1) {
            tvNumLogin.setTextColor(getResources().getColor(R.color.white));
            tvNumLogin.setBackgroundResource(R.drawable.btn_main_left_6dp);
            tvSendCode.setVisibility(View.GONE);
            etUserName.setHint("请输入用户名");
            etUserPwd.setHint("请输入密码");
        } else {
            tvSmsLogin.setTextColor(getResources().getColor(R.color.white));
            tvSmsLogin.setBackgroundResource(R.drawable.btn_main_right_6dp);
            tvSendCode.setVisibility(View.VISIBLE);
            etUserName.setHint("请输入正确的手机号码");
            etUserPwd.setHint("请输入验证码");
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler for all seven clickable views wired in LoginActivity_ViewBinding, branching on
     * the view id.
     */
    @OnClick({R.id.tv_num_login, R.id.tv_sms_login, R.id.tv_login, R.id.tv_register, R.id.tv_forgetPwd, R.id.tv_send_code, R.id.iv_weiChatLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_num_login:
                //账号登录
                type = 1;
                setTitleSate();
                break;
            case R.id.tv_sms_login:
                //短信登录
                type = 2;
                setTitleSate();
                break;
            case R.id.tv_login:
                //登录
                if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
                    showToast(etUserName.getHint().toString());
                } else if (TextUtils.isEmpty(etUserPwd.getText().toString().trim())) {
                    showToast(etUserPwd.getHint().toString());
                } else {
                    requestDto = new RequestDto();
                    // The phone is sent as typed; only the emptiness check above trims it.
                    requestDto.mobilePhone = etUserName.getText().toString();
                    try {
                        // In SMS mode this also puts the encrypted verification code in password.
                        // codeLogin() sends the plain code in code. Trimmed, as it was checked and
                        // as registering stores it.
                        requestDto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, etUserPwd.getText().toString().trim());
                    } catch (Exception e) {
                        // If encryption throws, the trace is only printed and the request still
                        // goes out without a password set here.
                        e.printStackTrace();
                    }
                    // The mode picks the endpoint; both share the DTO built above.
                    if (type == 1) {
                        pwdLogin();
                    } else {
                        codeLogin();
                    }
                }
                break;
            case R.id.tv_register:
                //注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forgetPwd:
                //忘记密码
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.tv_send_code:
                //发送验证码
                if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
                    showToast(etUserName.getHint().toString());
                } else {
                    RequestUtils.sendCode(this, etUserName.getText().toString(), new MyObserver<Object>(this) {
                        @Override
                        public void onSuccess(Object o) {
                            showToast("发送成功");
                            // The countdown starts only after the server accepts the request; this
                            // failure override does nothing.
                            initCountDownTimer();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }
                    });
                }
                break;
            case R.id.iv_weiChatLogin:
                //微信登录
                final IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for the user's profile, and the state string is echoed back
                // in the response so the receiver can match it.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_cyb";
                api.sendReq(req);
                break;
        }
    }

    //验证码登录
    private void codeLogin() {
        requestDto.code = etUserPwd.getText().toString().trim();
        RequestUtils.codeLogin(this, requestDto, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                showToast("登录成功");
                // The token is stored with the "Bearer " prefix already applied, so whatever reads
                // accessToken gets the prefixed value.
                SPUtils.getInstance().put("accessToken", "Bearer " + loginEntity.accessToken);
                SPUtils.getInstance().put("authType", loginEntity.authType);
                SPUtils.getInstance().put("mobilePhone", loginEntity.mobilePhone);
                // The profile (verifyStatus, authType) answered with the login, for the screens that
                // read it before the Me tab refreshes it (HomeFragment's verification check).
                SpUtil.putUserInfo(LoginActivity.this, loginEntity);
                // A fresh JPushMessage supplies only the sequence number for setAlias; the alias
                // is the phone number returned by the server.
                JPushMessage message = new JPushMessage();
                //登陆成功设置极光推送标识别名
                JPushInterface.setAlias(CYBApplication.getApplication(), message.getSequence(), loginEntity.mobilePhone);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // The new activity is created after this call returns, so it survives while every
                // existing one, this login screen included, is finished and Back cannot return
                // here.
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //密码登录
    private void pwdLogin() {
        // Same success handling as codeLogin; the request carries only the phone and the encrypted
        // password.
        RequestUtils.pwdLogin(LoginActivity.this, requestDto, new MyObserver<LoginEntity>(LoginActivity.this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                showToast("登录成功");
                SPUtils.getInstance().put("accessToken", "Bearer " + loginEntity.accessToken);
                SPUtils.getInstance().put("authType", loginEntity.authType);
                SPUtils.getInstance().put("mobilePhone", loginEntity.mobilePhone);
                // The profile (verifyStatus, authType) answered with the login, for the screens that
                // read it before the Me tab refreshes it (HomeFragment's verification check).
                SpUtil.putUserInfo(LoginActivity.this, loginEntity);
                JPushMessage message = new JPushMessage();
                //登陆成功设置极光推送标识别名
                JPushInterface.setAlias(CYBApplication.getApplication(), message.getSequence(), loginEntity.mobilePhone);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //倒计时
    public void initCountDownTimer() {
        // Counts down 60 s, ticking every second. Integer division shows e.g. 59999 ms as 59. A
        // countdown still running is cancelled first.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                // For the whole countdown the button is disabled and greyed, so no second code can
                // be requested; each tick sets this state again along with the seconds label.
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                // Re-enables the button for another request, in the layout's white on the main colour.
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
        // Cancelling stops later ticks from touching the views of a destroyed screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
