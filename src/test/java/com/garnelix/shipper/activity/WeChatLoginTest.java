/*
 * Tests WeChat login end to end without WeChat installed. The test builds the Intent WeChat would
 * deliver to WXEntryActivity, carrying an auth code that first leads to the bind screen. The first
 * pass binds a phone with a texted code, stores the token and saves the phone as the jpush alias.
 * The second pass clears preferences and replays the same code. It lands straight on the main
 * screen with the same phone stored.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * WeChat's app answering the SendAuth request: the response written with toBundle, plus what
     * the SDK's handleIntent checks (WeChat's token and package, the SDK's checksum of the content).
     */
    private static Intent weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_cyb";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=WECHAT_APP_ID_PLACEHOLDER";
        int sdkVersion = 638058496;
        return new Intent(app(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"));
    }

    @Test
    public void aNewWeChatUserBindsAPhoneThenLogsInStraightAway() {
        String phone = newPhone();
        // The auth code is built from a fresh phone, so each run has a WeChat identity no other
        // test has bound.
        String code = "wx-" + phone;
        // Tapping the WeChat icon starts the auth request; its answer is then delivered by
        // launching WXEntryActivity directly.
        tap(startToLogin(), R.id.iv_weiChatLogin);
        AppDriver.launch(WXEntryActivity.class, weChatAnswers(code));
        // The next screen starts only after the server answers on another thread. The test polls
        // with peek, which leaves the queued Intent in place for follow to take.
        AppDriver.waitFor("the bind screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        BindPhoneActivity bind = follow(BindPhoneActivity.class);

        String sms = sendCode(bind, R.id.et_UserPhone, phone, R.id.tv_sendCode);
        // The wrong code is chosen to differ from the real one: 000000, or 111111 if 000000 was
        // sent.
        type(bind, R.id.et_code, sms.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.tv_register);
        waitForToast("验证码错误");
        type(bind, R.id.et_code, sms);
        tap(bind, R.id.tv_register);
        waitForToast("登陆成功");
        assertTrue(SPUtils.getInstance().getString("accessToken").startsWith("Bearer "));
        // Binding stores the phone as the alias in the private jpush preferences.
        assertEquals(phone, app().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        follow(MainActivity.class);

        // Clearing preferences drops the token, so only the replayed WeChat code can log in. An
        // already bound code is expected to go straight to MainActivity without the bind screen.
        SPUtils.getInstance().clear();
        AppDriver.launch(WXEntryActivity.class, weChatAnswers(code));
        AppDriver.waitFor("the main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        assertTrue(SPUtils.getInstance().getString("accessToken").startsWith("Bearer "));
        assertEquals(phone, SPUtils.getInstance().getString("mobilePhone"));
    }
}
