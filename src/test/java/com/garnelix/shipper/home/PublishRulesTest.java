/*
 * Checks rules of the Home form that hold before anything is published. The vehicle-type pager
 * moves one page per arrow tap, jumps straight to a tapped tab, and the tab strip's selection
 * follows it. Removing an unloading row lets the row below move up with its own empty address. The
 * longest test walks the checks in the order they fire: missing places, cargo, freight, then the
 * confirm screen's times. It ends with the server refusing a zero fee.
 */
package com.garnelix.shipper.home;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.home.HomeSteps.answer;
import static com.garnelix.shipper.home.HomeSteps.beside;
import static com.garnelix.shipper.home.HomeSteps.choosePlace;
import static com.garnelix.shipper.home.HomeSteps.confirmDialog;
import static com.garnelix.shipper.home.HomeSteps.homeForm;
import static com.garnelix.shipper.home.HomeSteps.pick;
import static com.garnelix.shipper.home.HomeSteps.row;
import static com.garnelix.shipper.home.HomeSteps.tapText;
import static com.garnelix.shipper.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.CargoDescribeActivity;
import com.garnelix.shipper.activity.ConfirmShipmentActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.view.TabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishRulesTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Reads only the latest toast, so each call has to follow the tap whose message it expects.
     */
    private static void toast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArrowMovesTheVehicleTypeOneStepAndATappedTabTurnsThePage() {
        MainActivity main = HomeSteps.newShipper(AppDriver.newPhone());
        View form = homeForm(main);
        ViewPager pager = form.findViewById(R.id.viewPager);
        TabSegment tabs = form.findViewById(R.id.tab_carType);
        assertEquals(1, pager.getCurrentItem());
        tap(main, R.id.ic_carRight);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedIndex());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        AppDriver.idle();
        assertEquals(4, pager.getCurrentItem());
        // The left arrow steps back one page, from 4 to 3, and the tab selection follows.
        tap(main, R.id.ic_carLeft);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, tabs.getSelectedIndex());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for three places
    public void anUnloadingRowMovedUpByARemovalShowsItsOwnAddress() {
        MainActivity main = HomeSteps.newShipper(AppDriver.newPhone());
        RecyclerView unloading = homeForm(main).findViewById(R.id.rv_unloading_place);
        // Trace: row 0 gets 超市, a plus adds row 1, which gets 门店, another plus adds an empty row
        // 2, then row 1 is removed. The empty row moves up to position 1, so its address must read
        // "" and not the removed row's 门店 address.
        choosePlace(main, unloading, 0, "超市", true);
        row(unloading, 0).findViewById(R.id.iv_add_address).performClick();
        choosePlace(main, unloading, 1, "门店", true);
        row(unloading, 1).findViewById(R.id.iv_add_address).performClick();
        row(unloading, 1).findViewById(R.id.iv_del).performClick();
        assertEquals(2, unloading.getAdapter().getItemCount());
        assertEquals("", text(row(unloading, 1), R.id.tv_address));
    }

    @Test
    public void eachPartOfTheShipmentIsCheckedBeforeItIsSentAndTheServersRefusalIsShown() {
        MainActivity main = HomeSteps.verifiedShipper();
        View form = homeForm(main);
        // With the form empty, the first check that fires is the loading address.
        tap(main, R.id.tv_immediately);
        toast("请选择装货地址");
        choosePlace(main, form.findViewById(R.id.rv_loading_place), 0, "仓库", false);
        tap(main, R.id.tv_immediately);
        toast("请选择卸货地址");
        choosePlace(main, form.findViewById(R.id.rv_unloading_place), 0, "超市", true);
        tap(main, R.id.tv_immediately);
        toast("请填写货物信息");

        tap(main, R.id.tv_goodName);
        CargoDescribeActivity cargo = follow(CargoDescribeActivity.class);
        // The cargo screen checks name, type and packing in that order; the volume must then be a
        // plain number, so "3方" is refused and "3" is accepted.
        tap(cargo, R.id.tv_confirm_cargo);
        toast("请输入货物名称");
        type(cargo, R.id.et_goods_name, "钢管");
        tap(cargo, R.id.tv_confirm_cargo);
        toast("请选择货物类型");
        tap(cargo, R.id.tv_goods_type);
        pick(OptionsPickerView.ID_OPTIONS1, 1);
        tap(cargo, R.id.tv_confirm_cargo);
        toast("请选择包装方式");
        tap(cargo, R.id.tv_goods_packing);
        pick(OptionsPickerView.ID_OPTIONS1, 4);
        type(cargo, R.id.et_volume, "3方");
        tap(cargo, R.id.tv_confirm_cargo);
        toast("请输入正确的数字");
        type(cargo, R.id.et_volume, "3");
        tap(cargo, R.id.tv_confirm_cargo);
        answer(cargo, main);
        tap(main, R.id.tv_immediately);
        toast("请填写运费");

        // the server, not the app, refuses a fee of 0
        type(main, R.id.et_freight, "0");
        tap(main, R.id.tv_immediately);
        // With the freight filled in, the form opens the confirm screen.
        ConfirmShipmentActivity confirm = follow(ConfirmShipmentActivity.class);
        // The loading time comes filled in; the unloading time does not, as the next toast shows.
        assertFalse(beside(confirm, "装货时间").getText().toString().isEmpty());
        tapText(confirm, "确认发布");
        toast("选择卸货时间");
        beside(confirm, "最晚送达").performClick();
        // Choosing the first hour and minute, 00:00, puts the latest delivery before the loading
        // time, which the next tap refuses.
        pick(TimePickerView.ID_HOUR, 0, TimePickerView.ID_MINUTE, 0);
        tapText(confirm, "确认发布");
        toast("用车时间不能大于最晚送达时间");
        beside(confirm, "装货时间").performClick();
        // pick() with no columns confirms the picker's current choice; the unloading time then
        // takes the last hour and minute, 23:59.
        pick();
        beside(confirm, "最晚送达").performClick();
        pick(TimePickerView.ID_HOUR, -1, TimePickerView.ID_MINUTE, -1);
        tapText(confirm, "确认发布");
        confirmDialog();
        waitForToast("运费格式不正确");
        // No screen was started, so the app stays on the confirm screen after the refusal.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
