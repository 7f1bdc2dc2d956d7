/*
 * Covers the personal info screen reached from the Me tab: changing the name, ID number, address
 * and phone number, and the messages shown when an entry is empty or wrong. setUp leaves every
 * test on that screen with a fresh account, holding both the main screen and the info screen's
 * controller, so a test can check that a change shows on both and can move the info screen through
 * pause, stop and restart. Changes made in dialogs are checked through toasts and through the
 * texts the screens show afterwards.
 */
package com.garnelix.shipper.profile;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.sendCode;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.profile.Profile.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.ChangePhoneActivity;
import com.garnelix.shipper.activity.FeedbackActivity;
import com.garnelix.shipper.activity.LoginActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.PersonalInfoActivity;
import com.garnelix.shipper.activity.SettingsActivity;
import com.garnelix.shipper.activity.UpdateUserAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    private String phone;
    private MainActivity main;
    private PersonalInfoActivity info;
    /**
     * The info screen's controller, kept so a test can stop the screen while another one is on top
     * and bring it back.
     */
    private ActivityController<PersonalInfoActivity> infoScreen;

    @Before
    public void setUp() {
        AppDriver.reset();
        phone = newPhone();
        AppDriver.register(phone, "secret12");
        // meTabLater also puts off the verification prompt, so the next tap reaches the Me tab.
        main = Profile.meTabLater(phone, "secret12");
        tap(main, R.id.rl_user_info);
        // Opened through Profile.open rather than follow, so the controller is returned as well as
        // the activity.
        infoScreen = Profile.open(PersonalInfoActivity.class);
        info = infoScreen.get();
        // The info screen loads the profile from the server; it is ready once its phone field
        // shows the logged-in number.
        waitFor("the profile", () -> phone.equals(text(info, R.id.tv_phone)));
    }

    @Test
    public void theNameAndIdNumberAreChangedInTheirDialogsAndAWrongNumberIsRefused() {
        tap(info, R.id.ll_name);
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.etName)).setText("李四");
        name.findViewById(R.id.tvConfirm).performClick();
        waitForToast("修改成功");
        // The new name must reach both screens: the info screen and the Me tab's header on the
        // main screen.
        waitFor("the new name", () -> "李四".equals(text(info, R.id.tv_name)) && "李四".equals(text(main, R.id.tv_user_Name)));

        tap(info, R.id.ll_id_card);
        Dialog idCard = ShadowDialog.getLatestDialog();
        ((TextView) idCard.findViewById(R.id.etIdCard)).setText("110105194912310021");
        idCard.findViewById(R.id.tvConfirm).performClick();
        // The test expects this number to be refused with a toast; the same dialog is then used
        // for the next try.
        waitForToast("请输入正确身份证号");
        ((TextView) idCard.findViewById(R.id.etIdCard)).setText("11010519491231002x");
        idCard.findViewById(R.id.tvConfirm).performClick();
        // The number ending in a lower-case x is accepted, after which the dialog is closed.
        waitForToast("修改成功");
        assertFalse(idCard.isShowing());
        // The accepted number is shown with its x in upper case.
        waitFor("the new ID number", () -> "11010519491231002X".equals(text(info, R.id.tv_id_card)));

        tap(info, R.id.ll_qr_code);
        // The QR code entry opens a dialog whose code image is shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_code).isShown());
    }

    @Test
    public void theNewAddressShowsWhenTheUserComesBack() {
        // A new account starts with an empty address.
        assertEquals("", text(info, R.id.tv_address));
        tap(info, R.id.ll_address);
        // Pausing and stopping the info screen by hand mirrors what happens when the edit screen
        // covers it, so the later restart and resume exercise its return path.
        infoScreen.pause().stop();
        UpdateUserAddressActivity edit = follow(UpdateUserAddressActivity.class);
        // A city without counties is a whole region by itself.
        Profile.pickRegion(edit, R.id.tv_city, "广东省", "东莞市");
        assertEquals("广东省东莞市", text(edit, R.id.tv_city));
        // Picking again replaces the region; three labels fill the province, city and county
        // columns, and the field shows them joined with no separator.
        Profile.pickRegion(edit, R.id.tv_city, "江苏省", "南京市", "玄武区");
        assertEquals("江苏省南京市玄武区", text(edit, R.id.tv_city));
        type(edit, R.id.et_address, "中山路18号");
        tap(edit, R.id.tv_confirm);
        waitForToast("提交成功！");
        // A successful submit closes the edit screen.
        assertTrue(edit.isFinishing());

        infoScreen.restart().resume();
        // The address shown is the region followed by the street, and it appears only after the
        // info screen has been brought back.
        waitFor("the new address", () -> "江苏省南京市玄武区中山路18号".equals(text(info, R.id.tv_address)));
    }

    @Test
    public void aChangedPhoneNumberIsTheOneToLogInWith() {
        tap(info, R.id.ll_phone);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        String newPhone = newPhone();
        // sendCode requests a code for the new number on this screen and returns it, so it can be
        // typed in as the user would.
        type(change, R.id.et_code, sendCode(change, R.id.et_UserPhone, newPhone, R.id.tv_sendCode));
        tap(change, R.id.tv_next_step);
        // A changed number ends the session: the screen closes and the login screen opens.
        waitForToast("更换成功，请重新登录！");
        assertTrue(change.isFinishing());

        LoginActivity login = follow(LoginActivity.class);
        // The login goes on: opening the app again opens the Me tab on the new number.
        AppDriver.startAgain();
        // The Me tab must show the new number; the verification prompt it opens is then put off.
        Profile.openMe(follow(MainActivity.class), newPhone);
        Profile.later();
        // The old number no longer logs in with the password, while the new one does.
        AppDriver.logIn(login, phone, "secret12", "账号或密码错误");
        AppDriver.logIn(login, newPhone, "secret12", "登录成功");
        follow(MainActivity.class);
    }

    @Test
    public void emptyOrWrongEntriesAndRefusedCodesKeepEachScreenOpen() {
        tap(info, R.id.ll_phone);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        // Ten digits are refused with a toast that can be read at once rather than waited for.
        type(change, R.id.et_UserPhone, "1390000000");
        tap(change, R.id.tv_next_step);
        assertEquals("请输入11位新手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_UserPhone, newPhone());
        // A made-up code is refused by the server, and the screen stays open.
        type(change, R.id.et_code, "000000");
        tap(change, R.id.tv_next_step);
        waitForToast("验证码错误");
        assertFalse(change.isFinishing());

        tap(info, R.id.ll_address);
        UpdateUserAddressActivity address = follow(UpdateUserAddressActivity.class);
        type(address, R.id.et_address, "中山路18号");
        tap(address, R.id.tv_confirm);
        // The address is refused while no city is picked, even with a street typed.
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());

        tap(main, R.id.tv_setting);
        SettingsActivity settings = follow(SettingsActivity.class);
        tap(settings, R.id.tv_change_pwd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_code)).setText("000000");
        ((TextView) dialog.findViewById(R.id.et_newPwd)).setText("changed9");
        ((TextView) dialog.findViewById(R.id.et_againPwd)).setText("changed8");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_againPwd)).setText("changed9");
        // With matching passwords the made-up code is sent on and refused, and the dialog stays
        // up.
        dialog.findViewById(R.id.tvConfirm).performClick();
        waitForToast("验证码错误");
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog before the next screen is opened.
        dialog.findViewById(R.id.tvCancel).performClick();

        tap(settings, R.id.tv_feedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        // Whitespace alone counts as empty feedback.
        type(feedback, R.id.et_feedContent, "   ");
        tap(feedback, R.id.tv_submit_feedBack);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
