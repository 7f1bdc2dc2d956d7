/*
 * Handles the settings actions. initData shows the installed version name, and initListener wires
 * each row to its action. The password dialog, its send-code countdown and the version dialog's
 * listener are all built anew on each tap. mCountDownTimer and pwdDialog are the shared state,
 * cleaned up when the dialog closes and again in onDestroy. Logout and the version check both go
 * through DialogUtil: a dialog is created first, then setDialogListener registers what its buttons
 * do.
 */
package com.garnelix.shipper.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.bean.entity.VersionEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.RsaUtils;
import com.garnelix.shipper.utils.SpUtil;

/**
 * 设置: change the password (a code texted to the account's phone and the new password, through
 * pwdReset), feedback, about us (article 6), the version check and logging out (the stored login
 * is cleared and the login screen opens).
 */
public class SettingsActivity extends BaseActivity {

    private TextView tvVersion;
    /**
     * This is the countdown of the password dialog's send-code button. cancelCountDownTimer stops
     * it and nulls the field, so a stale timer is never cancelled twice.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * This holds the most recently built password dialog, kept so the confirm callback and
     * onDestroy can dismiss it.
     */
    private Dialog pwdDialog;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        tvVersion = findViewById(R.id.tv_version);
    }

    @Override
    protected void initData() {
        tvVersion.setText("当前版本 " + AppUtils.getAppVersionName());
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_change_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangePwdDialog();
            }
        });
        findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });
        findViewById(R.id.tv_about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关于我们 is article type "6".
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "6");
                startActivity(intent);
            }
        });
        findViewById(R.id.ll_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is registered right after the dialog is created. Confirming logs
                // out; cancelling does nothing here.
                DialogUtil.hintDialog(mContext, "提示", "您确定退出登录？");
                DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                    @Override
                    public void onConfirm(int type) {
                        logout();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * 退出登录: drops what the login stored, then opens the login screen alone.
     */
    private void logout() {
        // These are the three keys the login stored; an empty LoginEntity then overwrites the
        // saved profile.
        SPUtils.getInstance().remove("accessToken");
        SPUtils.getInstance().remove("authType");
        SPUtils.getInstance().remove("mobilePhone");
        SpUtil.putUserInfo(mContext, new LoginEntity());
        // The login screen is started first, then finishAllActivities closes the screens already
        // on the stack.
        startActivity(new Intent(mContext, LoginActivity.class));
        ActivityUtils.finishAllActivities();
    }

    /**
     * 检查更新: the server is asked with this build's version code; a higher versionCode offers
     * the update (forced when updateType is "1"), otherwise a toast says this one is the latest.
     */
    private void checkVersion() {
        // The value is final so the observer can compare the server's answer against this build's
        // code.
        final int versionCode = AppUtils.getAppVersionCode();
        RequestUtils.getVersionInfo(mContext, versionCode, new MyObserver<VersionEntity>(mContext) {
            @Override
            public void onSuccess(VersionEntity entity) {
                // A null answer, or a server code not above this build's, counts as latest. With
                // build 12, a server "12" toasts and "13" offers the update; an unreadable code
                // parses to -1 and also toasts.
                if (entity == null || parseCode(entity.versionCode) <= versionCode) {
                    showToast("已是最新版本");
                    return;
                }
                // Only the exact string "1" forces; null or any other value leaves the update
                // optional.
                final boolean force = "1".equals(entity.updateType);
                // The text is the name, or nothing if it is null, plus the description on a new
                // line when it is non-empty, e.g. "发现新版本 2.1" followed by a second line.
                String text = "发现新版本 " + (entity.versionName == null ? "" : entity.versionName)
                        + (TextUtils.isEmpty(entity.versionDescription) ? "" : "\n" + entity.versionDescription);
                DialogUtil.createVersionUpdateDialog(mContext, text, force);
                DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                    @Override
                    public void onConfirm(int type) {
                        // The download link is opened by whatever app handles the URL, and only
                        // when andriodUrl is non-empty.
                        if (!TextUtils.isEmpty(entity.andriodUrl)) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.andriodUrl)));
                        }
                        // A forced update keeps its dialog up.
                        if (!force) {
                            DialogUtil.cancelDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling always closes the dialog, whatever the force flag.
                        DialogUtil.cancelDialog();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * versionCode is a string; compared as a number, an unreadable one counts as no update.
     */
    private static long parseCode(String code) {
        try {
            // Trimming lets " 13 " read as 13. A null code throws NullPointerException and "abc"
            // throws NumberFormatException; both are RuntimeExceptions and give -1, which never
            // exceeds a non-negative build code.
            return Long.parseLong(code.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * 修改密码: the code goes to the logged-in phone; the new password is checked like the
     * forgotten-password screen's (6 to 16 characters, typed twice) and sent RSA-encrypted.
     */
    private void showChangePwdDialog() {
        // A new dialog is built on every tap; pwdDialog points at the latest one.
        pwdDialog = new Dialog(mContext, R.style.BottomDialog2);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_change_pwd_dialog, null);
        pwdDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.90);
        view.setLayoutParams(layoutParams);

        // The phone is read once when the dialog opens and is used both for the code and for the
        // reset request, so the user cannot type another number.
        final String phone = getMobilePhone();
        final TextView tvPhone = view.findViewById(R.id.tv_pwd_phone);
        final EditText etCode = view.findViewById(R.id.et_code);
        final TextView tvSendCode = view.findViewById(R.id.tv_sendCode);
        final EditText etNewPwd = view.findViewById(R.id.et_newPwd);
        final EditText etAgainPwd = view.findViewById(R.id.et_againPwd);
        tvPhone.setText("验证码将发送至 " + (phone == null ? "" : phone));

        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored phone, no request is sent and the countdown does not start.
                if (TextUtils.isEmpty(phone)) {
                    showToast("未获取到手机号");
                    return;
                }
                RequestUtils.sendCode(mContext, phone, new MyObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("发送成功");
                        // The countdown drives this dialog's own button, passed in because the
                        // field only exists inside the dialog's view.
                        initCountDownTimer(tvSendCode);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
            }
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdDialog.dismiss();
            }
        });
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String againPwd = etAgainPwd.getText().toString().trim();
                // The checks run in order and stop at the first failure: code non-empty, both
                // passwords 6 to 16 characters after trimming, then equal. "abc123" and "abc124"
                // pass the length checks and fail at equality.
                if (TextUtils.isEmpty(code)) {
                    showToast(etCode.getHint().toString());
                    return;
                }
                if (newPwd.length() < 6 || newPwd.length() > 16) {
                    showToast(etNewPwd.getHint().toString());
                    return;
                }
                if (againPwd.length() < 6 || againPwd.length() > 16) {
                    showToast(etAgainPwd.getHint().toString());
                    return;
                }
                if (!newPwd.equals(againPwd)) {
                    showToast("两次密码不一致，请重新输入");
                    return;
                }
                RequestDto requestDto = new RequestDto();
                requestDto.mobilePhone = phone;
                requestDto.code = code;
                try {
                    requestDto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, newPwd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RequestUtils.pwdReset(mContext, requestDto, new MyObserver<LoginEntity>(mContext) {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        showToast("修改成功");
                        // Dismissing fires the dismiss listener below, which stops the countdown.
                        pwdDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
            }
        });
        // Every way of closing the dialog, whether cancel, success or back, runs this, so the
        // timer stops writing to a button that is no longer shown.
        pwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelCountDownTimer();
            }
        });
        // The back key can also close the dialog, and that still passes through the dismiss
        // listener.
        pwdDialog.setCancelable(true);
        pwdDialog.show();
    }

    /**
     * The stored profile's phone, or the one the login stored.
     */
    private String getMobilePhone() {
        String phone = SpUtil.getUserInfo(mContext).mobilePhone;
        // The saved profile's phone wins; when it is empty, the login's "mobilePhone" key is used,
        // and null comes back when both are missing.
        return TextUtils.isEmpty(phone) ? SPUtils.getInstance().getString("mobilePhone", null) : phone;
    }

    /**
     * 60 s, as on the other code screens: the button stays disabled and grey meanwhile.
     */
    private void initCountDownTimer(final TextView tvSendCode) {
        // The previous timer is stopped first so two timers never update the same button.
        cancelCountDownTimer();
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            public void onFinish() {
                tvSendCode.setText("重新获取");
                tvSendCode.setEnabled(true);
                tvSendCode.setBackgroundResource(R.drawable.btn_main_6dp);
            }
        }.start();
    }

    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open dialog is dismissed so it does not outlive the activity's window.
        cancelCountDownTimer();
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }
    }
}
