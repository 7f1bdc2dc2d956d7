/*
 * Tests registration against the stub server. A fresh phone registers once through
 * AppDriver.register, and a second attempt with a new code is refused while the screen stays open.
 * The first password then logs in. A second test walks the form's checks in order, phone length
 * then password length, before a wrong code reaches the server.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void aNewNumberRegistersOnceAndThenLogsIn() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");

        tap(startToLogin(), R.id.tv_register);
        RegisterActivity again = follow(RegisterActivity.class);
        type(again, R.id.et_code, sendCode(again, R.id.et_phone, phone, R.id.tv_sendCode));
        type(again, R.id.et_pwd, "other123");
        tap(again, R.id.tv_register);
        // The server refuses the duplicate even with a valid code, so the screen must remain open
        // rather than finish.
        waitForToast("该手机号已注册");
        assertFalse(again.isFinishing());

        AppDriver.logIn(startToLogin(), phone, "secret12", "登录成功");
        follow(MainActivity.class);
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        RegisterActivity register = AppDriver.launch(RegisterActivity.class);
        // Seven digits fail the 11-digit check before any other field is looked at.
        type(register, R.id.et_phone, "1390000");
        tap(register, R.id.tv_register);
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_phone, newPhone());
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_pwd, "12345");
        tap(register, R.id.tv_register);
        assertEquals("请设置6-16位密码", ShadowToast.getTextOfLatestToast());

        // The form is now valid locally, so the request goes out. No code was requested for this
        // phone, and the server's refusal is awaited rather than read at once.
        type(register, R.id.et_pwd, "123456");
        tap(register, R.id.tv_register);
        waitForToast("验证码错误");
        assertTrue(!register.isFinishing());
    }
}
