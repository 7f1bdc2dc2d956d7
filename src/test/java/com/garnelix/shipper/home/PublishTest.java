/*
 * Publishes shipments end to end through the HomeSteps helpers and checks each one from two sides:
 * the orders tab's adapter data, and the shipment detail fetched with the app's stored token.
 * Other tests check that the Home form keeps its state across tab switches. They also check that
 * 发布下一货源 on a published order refills a new form that publishes a second shipment. The last test
 * checks that shippers without a passed verification are routed to it or held back by a dialog.
 */
package com.garnelix.shipper.home;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.home.HomeSteps.answer;
import static com.garnelix.shipper.home.HomeSteps.callAsApp;
import static com.garnelix.shipper.home.HomeSteps.choosePlace;
import static com.garnelix.shipper.home.HomeSteps.describeCargo;
import static com.garnelix.shipper.home.HomeSteps.homeForm;
import static com.garnelix.shipper.home.HomeSteps.row;
import static com.garnelix.shipper.home.HomeSteps.tapRow;
import static com.garnelix.shipper.home.HomeSteps.tapText;
import static com.garnelix.shipper.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.MyContractorListActivity;
import com.garnelix.shipper.activity.OrderToExamineDetailActivity;
import com.garnelix.shipper.activity.StayAuthenticationActivity;
import com.garnelix.shipper.activity.SubmitAuthenticationActivity;
import com.garnelix.shipper.activity.UnloadingModeActivity;
import com.garnelix.shipper.bean.entity.DeliveryListEntity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void aVerifiedShipperPublishesAShipmentThatTheOrdersTabThenLists() {
        MainActivity main = HomeSteps.verifiedShipper();
        // The goods name gets the newPhone string as a suffix, so the orders lookup below can pick
        // this shipment out by name.
        String goods = "瓷砖" + newPhone();
        String[] places = HomeSteps.fillForm(main, goods);
        // The summary joins name, type and weight with ASCII commas but puts a full-width comma
        // before the packing.
        assertEquals(goods + ",建材,2吨，纸箱", text(main, R.id.tv_goodName));
        assertEquals("张建国(司机)13900000001", text(main, R.id.tv_assign));
        // picked again: the list ticks the carrier chosen, and 确定 keeps it
        tap(main, R.id.tv_assign);
        MyContractorListActivity again = follow(MyContractorListActivity.class);
        RecyclerView listAgain = again.findViewById(R.id.recycler);
        waitFor("the carriers again", () -> listAgain.getAdapter().getItemCount() == 1);
        assertTrue(((CheckBox) row(listAgain, 0).findViewById(R.id.cb_select)).isChecked());
        tap(again, R.id.tv_contractor);
        answer(again, main);

        MainActivity after = HomeSteps.publish(main);
        // tab(after, 1) is the orders tab of the main screen that publish returns.
        RecyclerView orders = AppDriver.tab(after, 1).findViewById(R.id.recycler);
        // A one-element array, because the lambda can only capture effectively final locals and
        // must store the match it finds.
        DeliveryListEntity[] listed = new DeliveryListEntity[1];
        waitFor("the shipment in the orders", () -> {
            // Every row is scanned; should several rows carry the name, the last one is kept.
            for (Object o : ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData()) {
                if (goods.equals(((DeliveryListEntity) o).goodsName)) {
                    listed[0] = (DeliveryListEntity) o;
                }
            }
            return listed[0] != null;
        });
        // fillForm picked grid row 3 for the vehicle type and tapped the add button once, which
        // makes the quantity 2.
        assertEquals("4.2米厢式货车", listed[0].vehicleTypeName);
        assertEquals("2", listed[0].vehicleQuantity);
        assertEquals("800", listed[0].feePrice);
        assertEquals("2", listed[0].feeType);

        // The detail holds fields the list rows lack: places, carrier list, remark, times and
        // insurance.
        JsonObject sent = callAsApp("GET", "shipper/DeliveryInfo/detail/" + listed[0].id, null).getAsJsonObject();
        JsonObject loading = sent.getAsJsonArray("deliveryAddressList").get(0).getAsJsonObject();
        JsonObject unloading = sent.getAsJsonArray("receivingAddressList").get(0).getAsJsonObject();
        assertEquals(places[0], loading.get("address").getAsString());
        assertEquals("发货人", loading.get("contactName").getAsString());
        assertEquals(places[1], unloading.get("address").getAsString());
        assertEquals("全天", unloading.get("receiveTimeName").getAsString());
        assertEquals("建材", sent.get("goodsTypeName").getAsString());
        assertEquals("1001", sent.getAsJsonArray("carrierIdList").get(0).getAsJsonObject().get("driverId").getAsString());
        assertEquals("轻拿轻放", sent.get("remark").getAsString());
        // Only the time is checked, since the date part is the day the test runs.
        assertTrue(sent.get("unloadingTime").getAsString().contains(" 23:59:"));
        assertEquals("跟车1人", sent.get("followDescr").getAsString());
        // The third insurance option, index 2 in fillForm, is sent as id "3" with price "10".
        assertEquals("3", sent.get("insureId").getAsString());
        assertEquals("10", sent.get("insuredPrice").getAsString());
    }

    @Test
    public void theHomeFormKeepsItsPlacesCargoAndVehiclesAcrossTabs() {
        MainActivity main = HomeSteps.newShipper(newPhone());
        View form = homeForm(main);
        String from = choosePlace(main, form.findViewById(R.id.rv_loading_place), 0, "仓库", false);
        describeCargo(main, "瓷砖");
        tap(main, R.id.tv_more_carType);
        tapRow(form.findViewById(R.id.gv_allCart), 3);

        AppDriver.tab(main, 1);
        // The form is read again from tab 0 instead of reusing the earlier view.
        form = AppDriver.tab(main, 0);
        RecyclerView loading = form.findViewById(R.id.rv_loading_place);
        assertEquals(1, loading.getAdapter().getItemCount());
        assertEquals(from, text(row(loading, 0), R.id.tv_address));
        // The unloading list still holds its one unfilled row.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_unloading_place)).getAdapter().getItemCount());
        assertEquals("瓷砖,建材,2吨，纸箱", text(form, R.id.tv_goodName));
        ViewPager vehicles = form.findViewById(R.id.viewPager);
        assertEquals(3, vehicles.getCurrentItem());
        // Besides the page index, the pager must still have pages after switching back.
        assertTrue(vehicles.getChildCount() > 0);
    }

    @Test
    public void publishingTheNextOneFillsTheFormAsTheEarlierOneWasPublished() {
        MainActivity main = HomeSteps.verifiedShipper();
        String[] places = HomeSteps.fillForm(main, "瓷砖");
        // Saved so the refilled form can be compared with the insurance text that fillForm
        // produced.
        String insured = text(main, R.id.tv_sum_assured);
        // The carrying screen sets elevator, floor 3 and two loaders; the form later shows this as
        // "3楼  2人装货  ", inner and trailing spaces included.
        tap(main, R.id.tv_go_upstairs);
        UnloadingModeActivity carrying = follow(UnloadingModeActivity.class);
        tap(carrying, R.id.cs_insured);
        tap(carrying, R.id.rb_elevator);
        type(carrying, R.id.et_carryFloor, "3");
        tap(carrying, R.id.cs_loading);
        type(carrying, R.id.et_loadingNum, "2");
        tap(carrying, R.id.tv_save_info);
        answer(carrying, main);
        RecyclerView orders = AppDriver.tab(HomeSteps.publish(main), 1).findViewById(R.id.recycler);
        // This shipper has published only this shipment, so exactly one row is expected.
        waitFor("the shipment in the orders", () -> orders.getAdapter().getItemCount() == 1);

        tapRow(orders, 0);
        OrderToExamineDetailActivity detail = follow(OrderToExamineDetailActivity.class);
        // The detail is ready once it shows the loading address.
        waitFor("the shipment", () -> AppDriver.withText(detail.getWindow().getDecorView(), places[0]) != null);
        tapText(detail, "发布下一货源");
        MainActivity next = follow(MainActivity.class);
        View filled = homeForm(next);
        // The new main screen's form fills after it opens, so the test waits for the goods summary
        // before reading anything else.
        waitFor("the earlier form", () -> "瓷砖,建材,2吨，纸箱".equals(text(filled, R.id.tv_goodName)));
        assertEquals(3, ((ViewPager) filled.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("2", text(filled, R.id.tv_carNum));
        assertEquals(places[0], text(row(filled.findViewById(R.id.rv_loading_place), 0), R.id.tv_address));
        assertEquals(places[1], text(row(filled.findViewById(R.id.rv_unloading_place), 0), R.id.tv_address));
        assertEquals("800", text(filled, R.id.et_freight));
        assertEquals(insured, text(filled, R.id.tv_sum_assured));
        assertEquals("3楼  2人装货  ", text(filled, R.id.tv_go_upstairs));
        assertEquals("轻拿轻放", text(filled, R.id.tv_remarks));
        assertEquals("张建国(司机)13900000001", text(filled, R.id.tv_assign));
        // The server's delivery count, 1 before and 2 after, shows the refilled form publishes a
        // new shipment rather than reusing the first one.
        String deliveryList = "shipper/DeliveryOrder/delivery-list?pageNum=1&pageSize=20";
        assertEquals(1, callAsApp("GET", deliveryList, null).getAsJsonArray().size());
        HomeSteps.publish(next);
        assertEquals(2, callAsApp("GET", deliveryList, null).getAsJsonArray().size());
    }

    @Test
    public void anUnverifiedShipperIsSentToVerificationInsteadOfPublishing() {
        MainActivity main = HomeSteps.newShipper(newPhone());
        homeForm(main);
        // Without a verification, publishing opens StayAuthenticationActivity, whose button leads
        // on to SubmitAuthenticationActivity.
        tap(main, R.id.tv_immediately);
        StayAuthenticationActivity stay = follow(StayAuthenticationActivity.class);
        tap(stay, R.id.tv_authentication);
        follow(SubmitAuthenticationActivity.class);

        // other shippers, each on a fresh install: one the reviewer rejected, one still under review
        AppDriver.reset();
        main = HomeSteps.shipperAfterReview("false");
        homeForm(main);
        // A rejected shipper goes straight to the submit screen, here through the scheduled
        // button.
        tap(main, R.id.ll_subscribe);
        follow(SubmitAuthenticationActivity.class);

        AppDriver.reset();
        main = HomeSteps.shipperAfterReview(null);
        homeForm(main);
        tap(main, R.id.tv_immediately);
        // A shipper still under review gets this dialog and no new screen.
        assertEquals("您的认证信息正在审核中...",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
