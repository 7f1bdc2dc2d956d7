/*
 * Tests the forgotten-password flow against the stub server through AppDriver. The first test
 * registers a fresh phone, resets its password with a texted code and checks that only the new
 * password logs in. The second test walks the form's local checks. Each test starts from
 * AppDriver.reset, so stored preferences and toasts from earlier tests do not carry over.
 */
package com.garnelix.shipper.activity;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.sendCode;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Each call starts the app again from splash to login, so every attempt gets a fresh
     * LoginActivity; toast is the answer the server is expected to give.
     */
    private static void login(String phone, String password, String toast) {
        AppDriver.logIn(startToLogin(), phone, password, toast);
    }

    @Test
    public void aNewPasswordReplacesTheOldOne() {
        String phone = newPhone();
        AppDriver.register(phone, "oldpass1");

        tap(startToLogin(), R.id.tv_forgetPwd);
        ForgetActivity forget = follow(ForgetActivity.class);
        type(forget, R.id.et_code, sendCode(forget, R.id.et_UserPhone, phone, R.id.tv_sendCode));
        type(forget, R.id.et_newPwd, "newpass1");
        // The confirmation differs from the new password, and the mismatch toast is read at once
        // after the tap with no wait for the server.
        type(forget, R.id.et_againPwd, "newpass2");
        tap(forget, R.id.tv_next_step);
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_againPwd, "newpass1");
        tap(forget, R.id.tv_next_step);
        // After the reset succeeds the screen must close itself, and only then is the old password
        // expected to be refused.
        waitForToast("修改成功，请重新登录");
        assertTrue(forget.isFinishing());

        login(phone, "oldpass1", "账号或密码错误");
        login(phone, "newpass1", "登录成功");
        follow(MainActivity.class);
    }

    @Test
    public void theFieldsAreCheckedInOrder() {
        ForgetActivity forget = AppDriver.launch(ForgetActivity.class);
        // Ten digits, one short of the eleven required, so the phone check is the first to fire.
        type(forget, R.id.et_UserPhone, "1390000000");
        tap(forget, R.id.tv_next_step);
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_UserPhone, newPhone());
        type(forget, R.id.et_code, "123456");
        // The phone and code are now valid, so the five-character password, one below the six
        // minimum, is what gets reported; this shows the fields are checked in order.
        type(forget, R.id.et_newPwd, "12345");
        tap(forget, R.id.tv_next_step);
        assertEquals("请输入6-16位新密码", ShadowToast.getTextOfLatestToast());
    }
}
