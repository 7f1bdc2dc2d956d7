/*
 * Walks a shipper's identity verification from the prompt the Me tab opens, through the submit
 * form, to the status the Me tab shows after the platform passes or rejects it. Pictures are
 * supplied through Profile.addPicture as camera or gallery results. The review outcome is set with
 * a platform-side call before a pull-to-refresh reloads the Me tab. The status moves from 未认证 to
 * 审核中 and then to 已认证 or 被驳回; opening the form afterwards shows it either without its submit
 * button or with the rejection reason.
 */
package com.garnelix.shipper.profile;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.profile.Profile.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.StayAuthenticationActivity;
import com.garnelix.shipper.activity.SubmitAuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    /**
     * Ends in a lower-case x; the screens show it in upper case once it is loaded back.
     */
    private static final String ID_CARD = "11010519491231002x";

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void aPersonalVerificationShowsOnTheMeTabOnceTheReviewerPassesIt() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");
        // meTab rather than meTabLater, so the verification prompt stays open for the test to go
        // through.
        MainActivity main = Profile.meTab(phone, "secret12");
        assertEquals("未认证", text(main, R.id.tv_authentication));

        // The prompt's own verify button leads to the form.
        tap(follow(StayAuthenticationActivity.class), R.id.tv_authentication);
        SubmitAuthenticationActivity form = follow(SubmitAuthenticationActivity.class);
        type(form, R.id.et_user_name, "赵丽");
        type(form, R.id.et_user_code, ID_CARD);
        // The front photo comes from the camera and the back from the gallery, so both picture
        // paths are used.
        Profile.addPicture(form, R.id.ll_real_zm, true);
        Profile.addPicture(form, R.id.ll_real_fm, false);
        tap(form, R.id.btn_identification_affirm);
        waitForToast("提交成功");
        // A successful submit closes the form.
        assertTrue(form.isFinishing());

        // The Me tab shows the new status only after a refresh.
        Profile.pullToRefresh(main.findViewById(R.id.refreshLayout));
        waitFor("审核中", () -> "审核中".equals(text(main, R.id.tv_authentication)));
        // A refresh whose request fails ends all the same.
        ViewGroup me = AppDriver.shownTab(main).findViewById(R.id.refreshLayout);
        // While the login is lapsed, the refresh fails with the lapsed toast and the refresh
        // indicator must still stop; the toast record is cleared first so an earlier toast cannot
        // satisfy the wait.
        AppDriver.whileLoginLapsed(() -> {
            ShadowToast.reset();
            Profile.pullToRefresh(me);
            waitForToast(AppDriver.LAPSED);
            assertFalse(AppDriver.refreshing(me));
        });
        // The platform passes the submission; the Me tab shows nothing new until the next refresh.
        Profile.stub("POST", "stub/admin/verify/" + phone + "?pass=true");
        Profile.pullToRefresh(main.findViewById(R.id.refreshLayout));
        waitFor("已认证", () -> "已认证".equals(text(main, R.id.tv_authentication)));

        tap(main, R.id.tv_authentication);
        SubmitAuthenticationActivity shown = follow(SubmitAuthenticationActivity.class);
        // The verified details load asynchronously and the ID number comes back upper-case; with
        // the submit button gone, the form can't be sent again.
        waitFor("the verified details", () -> ID_CARD.toUpperCase().equals(text(shown, R.id.et_user_code)));
        assertEquals("赵丽", text(shown, R.id.et_user_name));
        assertEquals(View.GONE, shown.findViewById(R.id.btn_identification_affirm).getVisibility());
    }

    @Test
    public void theFormIsCheckedAndARejectionShowsItsReason() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");
        MainActivity main = Profile.meTab(phone, "secret12");
        tap(follow(StayAuthenticationActivity.class), R.id.tv_authentication);
        SubmitAuthenticationActivity form = follow(SubmitAuthenticationActivity.class);
        // An empty form is refused at its first field, the name.
        tap(form, R.id.btn_identification_affirm);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_name, "赵丽");
        type(form, R.id.et_user_code, "110105194912310021");
        tap(form, R.id.btn_identification_affirm);
        // This toast's text is read from its view's text children, one per line.
        assertEquals("请输入正确身份证号\n", Profile.texts(ShadowToast.getLatestToast().getView()));
        type(form, R.id.et_user_code, ID_CARD);
        tap(form, R.id.btn_identification_affirm);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        Profile.cancelCamera(form, R.id.ll_real_zm);
        // Cancelling the camera brings nothing back, so no upload dialog is shown.
        assertFalse("nothing to upload", ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // Switching to company verification makes a region required as well.
        tap(form, R.id.btn_company);
        type(form, R.id.et_company_name, "快达物流有限公司");
        tap(form, R.id.btn_identification_affirm);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        // Back to personal: the name and ID typed earlier are still in place, so only the two
        // pictures are missing.
        tap(form, R.id.btn_user);
        Profile.addPicture(form, R.id.ll_real_zm, false);
        Profile.addPicture(form, R.id.ll_real_fm, false);
        tap(form, R.id.btn_identification_affirm);
        waitForToast("提交成功");
        // The platform rejects the submission.
        Profile.stub("POST", "stub/admin/verify/" + phone + "?pass=false");
        Profile.pullToRefresh(main.findViewById(R.id.refreshLayout));
        waitFor("被驳回", () -> "被驳回".equals(text(main, R.id.tv_authentication)));

        tap(main, R.id.tv_authentication);
        SubmitAuthenticationActivity again = follow(SubmitAuthenticationActivity.class);
        // The form reopens with the reason, the personal section visible and the submit button
        // back, so the shipper can submit again.
        waitFor("the reason", () -> "认证信息有误，请修改后重新提交".equals(text(again, R.id.tv_rejectReason)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_user).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_identification_affirm).getVisibility());
    }
}
