/*
 * Tests the launch path from SplashActivity. On a first launch the agreement dialog shows two
 * links, and confirming stores is_Agreement and leads through GuideActivity to login. Cancelling
 * finishes the splash, stores nothing and starts no screen. On later launches startAgain skips the
 * dialog and opens login, or the main screen when a token is stored. setUp grants the app's start
 * permissions after reset for every test.
 */
package com.garnelix.shipper.activity;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.grantPermissions;
import static com.garnelix.shipper.AppDriver.launch;
import static com.garnelix.shipper.AppDriver.startAgain;
import static com.garnelix.shipper.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppDriver.reset();
        grantPermissions();
    }

    /**
     * Clicks the one clickable span covering the character at offset at, as a user's tap would.
     * The assertion fails if the offset hits no link or two overlapping ones.
     */
    private static void tapLink(TextView tips, int at) {
        ClickableSpan[] spans = ((Spanned) tips.getText()).getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(tips);
    }

    @Test
    public void firstLaunchAsksForTheAgreementThenShowsTheGuideThenLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tvTextTips);
        String text = tips.getText().toString();
        // Offsets 33–46 and 46–57 of the tips text are expected to hold the privacy policy and
        // user agreement links; the taps below land on their first characters.
        assertTrue(text.substring(33, 46).contains("隐私政策"));
        assertTrue(text.substring(46, 57).contains("用户协议"));

        tapLink(tips, 33);
        WebViewActivity agreement = follow(WebViewActivity.class);
        // The privacy link opens the web screen with type "4", the agreement link with type "5".
        assertEquals("4", agreement.getIntent().getStringExtra("type"));
        tapLink(tips, 46);
        assertEquals("5", follow(WebViewActivity.class).getIntent().getStringExtra("type"));

        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("is_Agreement"));
        assertFalse(dialog.isShowing());
        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        View start = guide.findViewById(R.id.tv_start);
        // The start button stays hidden until the pager reaches its last page;
        // setCurrentItem(count - 1) jumps there.
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(guide, R.id.tv_start);
        follow(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("is_Agreement"));
        // A cancelled agreement starts no further screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchesOpenLoginWithoutATokenAndMainWithOne() {
        SplashActivity splash = startAgain();
        // Passes when no dialog was shown at all or the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        follow(LoginActivity.class);
        assertTrue(splash.isFinishing());

        // Any stored token, even one never issued by the server, is enough for the next start to
        // open MainActivity.
        SPUtils.getInstance().put("accessToken", "Bearer unknown");
        startAgain();
        follow(MainActivity.class);
    }
}
