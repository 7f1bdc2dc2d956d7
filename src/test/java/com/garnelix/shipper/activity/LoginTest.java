/*
 * Tests login against the stub server. setUp registers a fresh phone with password secret12 before
 * each test. The tests then drive LoginActivity by password, by texted code or with empty fields,
 * and check the toasts, the stored accessToken (with its "Bearer " prefix) and mobilePhone, and
 * the next screen. Two tests also read log.txt in the app's files directory. They expect it to
 * name request paths, but never the plain password, the "password" field name or the token.
 */
package com.garnelix.shipper.activity;

import static com.garnelix.shipper.AppDriver.app;
import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.sendCode;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.RsaUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private String phone;

    @Before
    public void setUp() {
        AppDriver.reset();
        // A phone no other test has used, so registration in setUp never meets an
        // already-registered number.
        phone = newPhone();
        AppDriver.register(phone, "secret12");
    }

    @Test
    public void passwordLoginSendsThePasswordEncryptedAndStoresTheToken() throws Exception {
        LoginActivity login = startToLogin();
        // A refused login must leave no token stored.
        AppDriver.logIn(login, phone, "wrong123", "账号或密码错误");
        assertTrue(SPUtils.getInstance().getString("accessToken").isEmpty());

        AppDriver.logIn(login, phone, "secret12", "登录成功");
        assertTrue(SPUtils.getInstance().getString("accessToken").startsWith("Bearer "));
        assertEquals(phone, SPUtils.getInstance().getString("mobilePhone"));
        follow(MainActivity.class);

        // The log is read after the successful login, and only the part after "Bearer " is
        // searched, so the raw token value itself must be absent, not just the prefix.
        String log = log();
        assertTrue(log.contains("pwd-login"));
        assertFalse(log.contains("secret12"));
        assertFalse(log.contains("\"password\""));
        assertFalse(log.contains(SPUtils.getInstance().getString("accessToken").substring("Bearer ".length())));
    }

    private static String log() throws java.io.IOException {
        return new String(Files.readAllBytes(new File(app().getFilesDir(), "log.txt").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aCodeAskedForWithThePasswordKeepsThePasswordOutOfTheAddress() throws Exception {
        LoginActivity login = startToLogin();
        boolean[] sent = {false};
        // Calls RequestUtils.sendMessage directly, with the password encrypted by RsaUtils and no
        // UI involved. The observer only flags success, so a failed request surfaces as the
        // timeout of the wait below.
        RequestUtils.sendMessage(login, phone, RsaUtils.encryptByPublicKey(RsaUtils.publicKey, "secret12"), new MyObserver<Object>(login) {
            @Override
            public void onSuccess(Object o) {
                sent[0] = true;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
        AppDriver.waitFor("the code sent", () -> sent[0]);
        // The path must end right after the phone, followed by a newline, so nothing such as the
        // encrypted password may be appended to the address.
        assertTrue(log().contains("send-message/" + phone + "\n"));
    }

    @Test
    public void smsLoginSendsACodeCountsDownAndRefusesAWrongCode() {
        LoginActivity login = startToLogin();
        // Switches to code login, where the send-code button shows and the password field takes
        // the code.
        tap(login, R.id.tv_sms_login);
        TextView send = login.findViewById(R.id.tv_send_code);
        assertEquals(View.VISIBLE, send.getVisibility());
        String code = sendCode(login, R.id.et_userName, phone, R.id.tv_send_code);
        // After sending, the button counts down with text ending in 重新获取 and stays disabled.
        assertTrue(send.getText().toString().endsWith("重新获取"));
        assertFalse(send.isEnabled());

        // A wrong code that surely differs from the real one: 000000, or 111111 if the server
        // happened to send 000000.
        type(login, R.id.et_userPwd, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.tv_login);
        waitForToast("验证码错误");

        type(login, R.id.et_userPwd, code);
        tap(login, R.id.tv_login);
        waitForToast("登录成功");
        assertTrue(SPUtils.getInstance().getString("accessToken").startsWith("Bearer "));
        follow(MainActivity.class);
    }

    @Test
    public void emptyFieldsShowTheirHintsForTheChosenMode() {
        LoginActivity login = startToLogin();
        // In password mode an empty user name is reported first. After switching to SMS with the
        // phone filled in, the empty code is reported, so each mode checks its own fields. Both
        // toasts are read without waiting.
        type(login, R.id.et_userName, "");
        tap(login, R.id.tv_login);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.tv_sms_login);
        type(login, R.id.et_userName, phone);
        tap(login, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
