/*
 * Runs the app's launch gate: a one-time terms dialog, a runtime permission request, then a timed
 * hand-off to the guide, login or main screen. Consent is remembered in the "is_Agreement"
 * preference. Until it is set, the dialog must be confirmed before checkNeedPermission runs, and
 * cancelling closes the activity. Both permission outcomes, granted or denied, continue to
 * permissionOk, which picks the next screen from stored flags and the access token. Separately,
 * getDeliveryInfo refreshes the cached "deliveryInfo" JSON in shared preferences when a token
 * exists and blanks it otherwise.
 */
package com.garnelix.shipper.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.AppConstant;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;

public class SplashActivity extends BaseActivity {
    @Override
    protected int initLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Starts the consent and permission flow. The delivery-info fetch is started from initView and
     * does not wait for this flow.
     */
    @Override
    protected void initData() {
        agreementDialog();
    }

    @Override
    protected void initView() {
        getDeliveryInfo();
    }

    @Override
    public void initListener() {

    }

    private void agreementDialog() {
        // The dialog appears only when consent was never stored and DialogUtil reports no dialog
        // already up. Otherwise the method goes straight to the permission check, so a user who
        // has confirmed once never sees the dialog again.
        if (!SPUtils.getInstance().getBoolean("is_Agreement") && !DialogUtil.isDialogShowing()) {
            createAgreementDialog(this);
        } else {
            //检查权限
            checkNeedPermission();
        }
    }

    /**
     * Builds a centred, non-cancelable dialog whose tip text holds two underlined, tappable
     * ranges, each opening WebViewActivity with a different "type" extra. Only the confirm button
     * stores consent. Cancel closes this activity and leaves consent unset, so the dialog returns
     * on the next launch.
     */
    public void createAgreementDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog2);
        View dialogView = View.inflate(context, R.layout.pop_agreement_dialog, null);

        dialog.setContentView(dialogView);

        // The inflated view has no layout params until setContentView attaches it, because it was
        // inflated with a null parent, so this read must stay after setContentView. Example: on a
        // 1080 px wide screen the width becomes (int) (1080 * 0.95) = 1026 px.
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
        dialogView.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView tvTextTips = dialogView.findViewById(R.id.tvTextTips);
        SpannableString ss = new SpannableString(context.getString(R.string.agreement_tips));

        UnderlineSpan span = new UnderlineSpan();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", "4");
                context.startActivity(intent);
            }
        };
        // The span offsets are fixed character indices into the agreement_tips text: 33 to 46 and
        // 46 to 57, with the end excluded. If that text changes length or wording, the links land
        // on other characters. A text shorter than 57 characters makes setSpan throw
        // IndexOutOfBoundsException.
        ss.setSpan(span, 33, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan, 33, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderlineSpan span1 = new UnderlineSpan();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", "5");
                context.startActivity(intent);
            }
        };
        ss.setSpan(span1, 46, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan1, 46, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTextTips.setText(ss);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would be drawn but would do nothing.
        tvTextTips.setMovementMethod(LinkMovementMethod.getInstance());

        dialogView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialogView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is written before the dialog closes, so the dialog is not shown again
                // even if the permission step is interrupted.
                SPUtils.getInstance().put("is_Agreement", true);
                dialog.dismiss();

                //检查权限
                checkNeedPermission();
            }
        });


        // Back presses and outside taps cannot dismiss the dialog, so it can only be left through
        // one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 检查需要的权限
     */
    private void checkNeedPermission() {
        // Skips the system prompt when every permission in AppConstant.defaultNeedPermissions is
        // already held.
        if (PermissionUtils.isGranted(AppConstant.defaultNeedPermissions)) {
            permissionOk();
        } else {
            PermissionUtils.permission(AppConstant.defaultNeedPermissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    permissionOk();
                }

                @Override
                public void onDenied() {
                    permissionOk();
                }
            }).request();
        }
    }

    /**
     * On the first launch, "first_enter" is false, so it opens the guide in its place and sets both flags. On
     * later launches it clears "hin_flag" and, after about one second, opens login when no access
     * token is stored and main otherwise.
     */
    private void permissionOk() {
        if (!SPUtils.getInstance().getBoolean("first_enter", false)) {
            startActivity(new Intent(this, GuideActivity.class));
            SPUtils.getInstance().put("first_enter", true);
            SPUtils.getInstance().put("hin_flag", true);
            finish();
        } else {
            SPUtils.getInstance().put("hin_flag", false);
            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // runnable runs on the UI thread. The activity finishes inside the runnable, so it
            // stays on screen during the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The token is read when the delay ends, not when the runnable is posted.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                    finish();
                }
            }, 1000);
        }
    }

    private void getDeliveryInfo() {
        // Without a token the cached value is set to an empty string, so readers of "deliveryInfo"
        // must treat an empty value as no data.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
            SPUtils.getInstance().put("deliveryInfo", "");
            return;
        }
        // On success the entity is stored as JSON. On failure nothing is written, so any
        // previously cached value stays.
        RequestUtils.getDeliveryInfo(this, new MyObserver<DeliveryInfoEntity>(this, false) {
            @Override
            public void onSuccess(DeliveryInfoEntity deliveryInfoEntity) {
                SPUtils.getInstance().put("deliveryInfo", GsonUtils.toJson(deliveryInfoEntity));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
