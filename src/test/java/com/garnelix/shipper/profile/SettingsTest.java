/*
 * Checks the settings screen's feedback and password change from the server's side as well as the
 * app's. setUp registers a fresh account, opens the Me tab with the verification prompt put off
 * and follows into settings. The feedback test reads back what the platform received; the password
 * test changes the password with an SMS code, logs out and confirms that only the new password
 * works.
 */
package com.garnelix.shipper.profile;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.smsCode;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.profile.Profile.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.FeedbackActivity;
import com.garnelix.shipper.activity.LoginActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.SettingsActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private String phone;
    private SettingsActivity settings;

    @Before
    public void setUp() {
        AppDriver.reset();
        phone = newPhone();
        AppDriver.register(phone, "secret12");
        MainActivity main = Profile.meTabLater(phone, "secret12");
        tap(main, R.id.tv_setting);
        settings = follow(SettingsActivity.class);
    }

    @Test
    public void feedbackReachesTheOperator() {
        tap(settings, R.id.tv_feedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        String content = "希望增加夜间配送 " + phone;
        type(feedback, R.id.et_feedContent, content);
        // The counter shows the typed length over the 1000-character limit.
        assertEquals(content.length() + "/1000", text(feedback, R.id.tv_content_num));
        tap(feedback, R.id.tv_submit_feedBack);
        waitForToast("提交成功");
        // A successful submit closes the feedback screen.
        assertTrue(feedback.isFinishing());

        boolean received = false;
        // Each opinion the platform received is matched on both the phone number and the exact
        // content.
        for (JsonElement e : Profile.stub("GET", "stub/admin/opinions").getAsJsonArray("data")) {
            received |= phone.equals(e.getAsJsonObject().get("mobilePhone").getAsString())
                    && content.equals(e.getAsJsonObject().get("content").getAsString());
        }
        assertTrue(received);
    }

    @Test
    public void aNewPasswordThenLogOutAndInWithIt() {
        tap(settings, R.id.tv_change_pwd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the logged-in number the code is sent to.
        assertEquals("验证码将发送至 " + phone, ((TextView) dialog.findViewById(R.id.tv_pwd_phone)).getText().toString());
        dialog.findViewById(R.id.tv_sendCode).performClick();
        // The code read below is the one the server issued for this number, so the send must
        // succeed first.
        waitForToast("发送成功");
        ((TextView) dialog.findViewById(R.id.et_code)).setText(smsCode(phone));
        ((TextView) dialog.findViewById(R.id.et_newPwd)).setText("changed9");
        ((TextView) dialog.findViewById(R.id.et_againPwd)).setText("changed9");
        dialog.findViewById(R.id.tvConfirm).performClick();
        waitForToast("修改成功");
        // A successful change closes the dialog.
        assertFalse(dialog.isShowing());

        tap(settings, R.id.tv_logout);
        // Logging out asks for confirmation; confirming opens the login screen and finishes
        // settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        follow(LoginActivity.class);
        assertTrue(settings.isFinishing());
        // A fresh start on the login screen, where the old password is refused and the new one
        // accepted.
        LoginActivity login = AppDriver.startToLogin();
        AppDriver.logIn(login, phone, "secret12", "账号或密码错误");
        AppDriver.logIn(login, phone, "changed9", "登录成功");
        follow(MainActivity.class);
    }
}
