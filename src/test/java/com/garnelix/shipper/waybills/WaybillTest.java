/*
 * Robolectric tests that drive the shipper app's waybill screens end to end. Each test sets up
 * server-side state through WaybillSetup (a driver loading, delivering or moving, a signed
 * waybill, extra waybills) and opens the waybills tab. It then taps through the list, the detail
 * screen, its menu, pickers, the rating dialog and the map. It asserts on shown texts, visibility,
 * toasts and the map's drawn objects. AppDriver supplies the tapping, following and waiting
 * helpers, and the tests wait for conditions instead of assuming a screen has already updated.
 */
package com.garnelix.shipper.waybills;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.waybills.WaybillSetup.inWindows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.WaybillDetailActivity;
import com.garnelix.shipper.activity.WaybillLocationMapActivity;
import com.garnelix.shipper.view.StarBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaybillTest {
    /**
     * Built fresh for every test. The tests read its main screen (main) and its driverId from it,
     * and make server calls through it.
     */
    private WaybillSetup s;

    @Before
    public void setUp() {
        // The reset runs before the new WaybillSetup is built, so the setup works against the
        // reset driver.
        AppDriver.reset();
        s = new WaybillSetup();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the list's waybill; waits for its detail screen to show the state and stop loading. */
    private static WaybillDetailActivity openDetail(RecyclerView list, String title) {
        // Always taps adapter position 0, so the waybill under test must be the first row. An
        // unbound row returns a null holder and fails here.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        WaybillDetailActivity detail = follow(WaybillDetailActivity.class);
        waitForTitle(detail, title);
        // The title can already match before the detail request finishes. Waiting until no
        // ProgressDialog is showing keeps later taps from landing on a screen that is still
        // loading.
        waitFor("the screen loaded", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return detail;
    }

    private static void waitForTitle(Activity detail, String title) {
        // Polls the toolbar's centre title until it equals the expected state, because the title
        // changes only after a server reply is shown.
        waitFor("the waybill " + title, () -> title.equals(text(detail, R.id.toolbar_center_title)));
    }

    private static void confirm(WaybillDetailActivity detail, String question) {
        tap(detail, R.id.tv_waybill_info_affirm);
        // Takes the latest dialog, so nothing else may open a dialog between the tap and this
        // read.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        hint.findViewById(R.id.confirmBtn).performClick();
        waitForToast("提交成功！");
    }

    /** Opens the toolbar's menu, taps an entry and picks the reason at the index. */
    private static void menuWithReason(WaybillDetailActivity detail, int entry, String title, int reason) {
        tap(detail, R.id.toolbar_right_img);
        // The menu entry lives in a popup window, not in the activity's view tree, so inWindows is
        // used to find it.
        inWindows(entry).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) picker.findViewById(BasePickerView.ID_TITLE)).getText().toString());
        ((ListView) picker.findViewById(OptionsPickerView.ID_OPTIONS1)).performItemClick(null, reason, reason);
        picker.findViewById(BasePickerView.ID_SUBMIT).performClick();
    }

    /** A finger tap on a star bar at the fraction of its width. */
    private static void touch(StarBar bar, float fraction) {
        // Before layout the width is 0 and every touch would land at x 0, so the touch waits for a
        // width first.
        waitFor("the stars laid out", () -> bar.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // For a width of 500, a fraction of 0.75 gives x 375, and -0.05 gives x -25, just left of
        // the bar.
        float x = bar.getWidth() * fraction;
        // The down and the up share one timestamp and point, vertically centred. The idle
        // afterwards lets the work they post run before the caller asserts.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        AppDriver.idle();
    }

    @Test
    public void aWaybillIsConfirmedLoadedThenUnloadedAndSigned() {
        s.driverLoads(31.20, 121.60);
        RecyclerView list = s.waybillsTab();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待装货", ((TextView) row.findViewById(R.id.tv_waybill_state)).getText().toString());
        assertEquals("状态：承运人已装货，待您确认",
                ((TextView) row.findViewById(R.id.tv_waybill_state_detail)).getText().toString());

        WaybillDetailActivity detail = openDetail(list, "待装货");
        View affirm = detail.findViewById(R.id.tv_waybill_info_affirm);
        // Once the driver has loaded, the confirm button is on. Compare
        // theDetailOffersWhatTheStateAllows, where it is off before loading.
        assertTrue(affirm.isEnabled());
        confirm(detail, "是否确认装货完成？");
        waitForTitle(detail, "运输中");
        // Straight after confirming loading, the button is off again until the driver delivers.
        assertFalse(affirm.isEnabled());
        assertEquals("确认卸货完毕\n并评价接单人", text(detail, R.id.tv_waybill_info_affirm));

        s.driverDelivers(30.28, 120.13);
        // The open detail does not see the delivery on its own, so it is closed and the same list
        // row is opened again to load the new state.
        detail.finish();
        WaybillDetailActivity again = openDetail(list, "运输中");
        confirm(again, "是否确认卸货完成？");
        waitForTitle(again, "待评价");
        // the planned times stay: loading tomorrow, 最晚送达 the day after
        ArrayList<View> times = new ArrayList<>();
        // findViewsWithText matches a substring, ignoring case, and the first match is taken.
        again.getWindow().getDecorView().findViewsWithText(times, "(最晚送达：", View.FIND_VIEWS_WITH_TEXT);
        String shown = ((TextView) times.get(0)).getText().toString();
        // LocalDate's toString is yyyy-MM-dd, and a space must follow each date.
        assertTrue(shown, shown.startsWith(LocalDate.now().plusDays(1) + " ")
                && shown.contains("(最晚送达：" + LocalDate.now().plusDays(2) + " "));
        assertEquals(View.GONE, again.findViewById(R.id.ll_waybill_btn).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.starBar).getVisibility());
    }

    @Test
    public void aSignedWaybillsDriverIsRatedWithStarsLabelsAndWords() {
        s.signed();
        WaybillDetailActivity detail = openDetail(s.waybillsTab(), "待评价");
        // A touch at three quarters of the width opens the rating dialog with 4 stars, as the next
        // lines check with a delta of 0.
        touch(detail.findViewById(R.id.starBar), 0.75f);
        Dialog evaluate = ShadowDialog.getLatestDialog();
        StarBar stars = evaluate.findViewById(R.id.starBar);
        assertEquals(4f, stars.getStarMark(), 0f);
        // no stars (slid off to the left) are refused
        touch(stars, -0.05f);
        // Submitting with zero stars must be refused with a toast instead of reaching the server.
        evaluate.findViewById(R.id.tvConfirm).performClick();
        waitForToast("请给接单人打分哦~");
        touch(stars, 0.75f);
        assertEquals("比较满意，还有上升空间～", ((TextView) evaluate.findViewById(R.id.tv_comment)).getText().toString());
        RecyclerView labels = evaluate.findViewById(R.id.rl_label);
        // The labels are bound after the rating, so the test waits until row 0 exists.
        waitFor("the labels", () -> labels.findViewHolderForAdapterPosition(0) != null);
        CheckBox onTime = labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_label);
        assertEquals("准时到达", onTime.getText().toString());
        onTime.performClick();
        // Another rating redraws the labels: each shows its own tick still.
        touch(stars, 0.95f);
        touch(stars, 0.75f);
        waitFor("the labels again", () -> labels.findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < 4; i++) {
            CheckBox label = labels.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_label);
            assertEquals(label.getText().toString(), i == 0, label.isChecked());
        }
        ((TextView) evaluate.findViewById(R.id.et_content)).setText("很准时");
        evaluate.findViewById(R.id.tvConfirm).performClick();
        waitForToast("提交成功！");

        waitForTitle(detail, "已完成");
        assertEquals(4f, ((StarBar) detail.findViewById(R.id.starBar)).getStarMark(), 0f);
        assertEquals(4f, ((StarBar) detail.findViewById(R.id.sb_driverStar)).getStarMark(), 0f);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_waybill_nextOrder).getVisibility());
        // Reads the driver's comments back from the server, proving that both the typed words and
        // the ticked label were sent.
        String said = s.call("GET", "shipper/DeliveryOrder/driver-comment?driverId=" + s.driverId, null).toString();
        assertTrue(said, said.contains("很准时") && said.contains("准时到达"));
    }

    @Test
    public void aWaybillNotYetLoadedIsCancelledWithAReasonFromTheMenu() {
        RecyclerView list = s.waybillsTab();
        // Before the detail has come, the menu opens all the same.
        AppDriver.whileLoginLapsed(() -> {
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            WaybillDetailActivity early = follow(WaybillDetailActivity.class);
            waitForToast(AppDriver.LAPSED);
            tap(early, R.id.toolbar_right_img);
            assertTrue(WaybillSetup.inWindows(R.id.ll_customer).isShown());
        });
        WaybillDetailActivity detail = openDetail(list, "待装货");
        // Reason index 1 is the one the later assertion expects to see shown.
        menuWithReason(detail, R.id.ll_cancelWaybill, "取消原因", 1);
        waitForToast("提交成功！");
        waitForTitle(detail, "我取消");
        assertEquals("我取消原因：发货计划有变", text(detail, R.id.tv_waybill_info_reason));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_waybill_btn).getVisibility());
    }

    @Test
    public void aPageOfWaybillsThatFailedToLoadIsAskedForAgain() {
        // The other tests open row 0 without adding any waybill, so the setup already provides
        // one. With these twenty that makes 21, one more than the first page of 20.
        for (int i = 0; i < 20; i++) {
            s.newWaybill();
        }
        RecyclerView list = s.waybillsTab();
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        AppDriver.pullForMoreAfterAFailure(list, AppDriver.shownTab(s.main).findViewById(R.id.refreshLayout), 21);
    }

    @Test
    public void theMapDrawsTheTrackInOrderWithTheLoadingAndUnloadingPlaces() {
        s.driverLoads(31.20, 121.60);
        s.driverIsAt(30.90, 121.00);
        s.driverIsAt(30.50, 120.50);
        WaybillDetailActivity detail = openDetail(s.waybillsTab(), "待装货");
        tap(detail, R.id.ll_waybill_info_carrier_ding);
        WaybillLocationMapActivity map = follow(WaybillLocationMapActivity.class);
        AMap amap = ((TextureMapView) map.findViewById(R.id.mapView)).getMap();
        // These read the stub map's package-private lists. They are live lists, so the waitFor
        // below sees objects added later.
        List<PolylineOptions> lines = ReflectionHelpers.getField(amap, "polylines");
        List<Marker> markers = ReflectionHelpers.getField(amap, "markers");
        waitFor("the track", () -> !lines.isEmpty());
        // The first polyline is the single loading point. Each later one joins consecutive
        // positions in the order they were reported. Double.toString prints 121.0, not 121.
        String track = "[31.2,121.6] [31.2,121.6]-[30.9,121.0] [30.9,121.0]-[30.5,120.5]";
        assertEquals(track, segments(lines));
        // Markers are compared in order: first the loading place, then the unloading place.
        assertEquals("[31.2,121.6] [30.28,120.13]", positions(markers));

        // The places are drawn again a few times while the map stays open; the line stays the track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(new TreeSet<>(Arrays.asList(track.split(" "))),
                new TreeSet<>(Arrays.asList(segments(lines).split(" "))));
        assertEquals("[31.2,121.6] [30.28,120.13]", positions(markers));
    }

    /**
     * Writes each polyline as its points joined by "-", and the lines joined by spaces. For
     * example, one line from 31.2,121.6 to 30.9,121.0 becomes "[31.2,121.6]-[30.9,121.0]".
     */
    private static String segments(List<PolylineOptions> lines) {
        List<String> out = new ArrayList<>();
        for (PolylineOptions line : lines) {
            List<String> points = new ArrayList<>();
            for (LatLng p : line.getPoints()) {
                points.add("[" + p.latitude + "," + p.longitude + "]");
            }
            out.add(String.join("-", points));
        }
        return String.join(" ", out);
    }

    private static String positions(List<Marker> markers) {
        List<String> out = new ArrayList<>();
        for (Marker m : markers) {
            out.add("[" + m.getPosition().latitude + "," + m.getPosition().longitude + "]");
        }
        return String.join(" ", out);
    }

    @Test
    public void theDetailOffersWhatTheStateAllowsAndShowsTheServersRefusals() {
        RecyclerView list = s.waybillsTab();
        WaybillDetailActivity detail = openDetail(list, "待装货");
        // Waiting for the carrier: the confirm button is there but off; the menu offers cancel and stop.
        View affirm = detail.findViewById(R.id.tv_waybill_info_affirm);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_waybill_btn).getVisibility());
        // Before the driver has loaded, the button shows but is off.
        assertFalse(affirm.isEnabled());
        assertEquals("确认装货完毕", text(detail, R.id.tv_waybill_info_affirm));

        tap(detail, R.id.toolbar_right_img);
        assertTrue(inWindows(R.id.ll_cancelWaybill).isShown());
        assertTrue(inWindows(R.id.ll_stopWaybill).isShown());
        View menu = inWindows(R.id.ll_customer).getRootView();
        // A down event at the popup root's corner (1,1) must close the menu, as the next assertion
        // expects.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(menu.isShown());

        // The driver joins the shipper's carriers once.
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its content description, not its text.
        detail.getWindow().getDecorView().findViewsWithText(found, "加为我的承运人", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        waitForToast("添加成功，可前往我的承运人列表查看");
        // A second tap on the same button must be refused by the server with its own toast.
        found.get(0).performClick();
        waitForToast("该承运人已添加");

        // The carrier asks to hand over: the reopened waybill says so and why.
        s.driver("stub/driver/change-carrier", "家中有事");
        detail.finish();
        detail = openDetail(list, "待装货");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_waybill_info_biangeng).getVisibility());
        assertEquals("变更原因：家中有事", text(detail, R.id.tv_change_reason));

        // The carrier gives it up while the shipper still has it open: stopping it is refused.
        s.driver("stub/driver/cancel", "车坏了");
        // The detail still shows the old state when stopping is tried. The server refuses, and the
        // title stays unchanged until the screen is reopened.
        menuWithReason(detail, R.id.ll_stopWaybill, "中止原因", 0);
        waitForToast("运单已取消");
        assertEquals("待装货", text(detail, R.id.toolbar_center_title));
        detail.finish();
        // Reopening loads the carrier's cancellation: the reason is shown, the action buttons are
        // gone and the next-order button appears.
        detail = openDetail(list, "被取消");
        assertEquals("被取消原因：车坏了", text(detail, R.id.tv_waybill_info_reason));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_waybill_btn).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_waybill_nextOrder).getVisibility());
    }
}
