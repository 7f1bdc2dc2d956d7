/*
 * Robolectric tests of the Orders tab drive the real screens against a server. Each test first
 * seeds its deliveries, drivers and bookings through OrdersDriver's API helpers, then taps through
 * the app's lists, dialogs and detail screens. setUp leaves a verified shipper logged in on
 * MainActivity, whose Orders tab is tab 1. Tests reach OrderNotifyActivity from the tab's first
 * row, and the booking and order detail screens from there. Results are checked on screen (rows,
 * toasts, enabled buttons) and, where the screen does not show them, by reading the server's
 * booking and order lists back with the shipper's token.
 */
package com.garnelix.shipper.orders;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.orders.OrdersDriver.book;
import static com.garnelix.shipper.orders.OrdersDriver.click;
import static com.garnelix.shipper.orders.OrdersDriver.loginVerifiedShipper;
import static com.garnelix.shipper.orders.OrdersDriver.newDriver;
import static com.garnelix.shipper.orders.OrdersDriver.ok;
import static com.garnelix.shipper.orders.OrdersDriver.openFirstDelivery;
import static com.garnelix.shipper.orders.OrdersDriver.ordersTab;
import static com.garnelix.shipper.orders.OrdersDriver.pick;
import static com.garnelix.shipper.orders.OrdersDriver.publish;
import static com.garnelix.shipper.orders.OrdersDriver.row;
import static com.garnelix.shipper.orders.OrdersDriver.shows;
import static com.garnelix.shipper.orders.OrdersDriver.text;
import static com.garnelix.shipper.orders.OrdersDriver.verify;
import static com.garnelix.shipper.orders.OrdersDriver.waitForGoods;
import static com.garnelix.shipper.orders.OrdersDriver.waitForRows;
import static com.garnelix.shipper.orders.OrdersDriver.waitSettled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.InsuredDetailActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.OrderDetailActivity;
import com.garnelix.shipper.activity.OrderNotifyActivity;
import com.garnelix.shipper.activity.OrderToExamineDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The Orders tab: the shipper's deliveries, their bookings and the orders made from them. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * The screen every test starts from; ordersTab and openFirstDelivery open their screens from
     * it.
     */
    private MainActivity main;

    /**
     * Runs before each test, so every test begins with a reset app and a freshly registered
     * shipper of its own.
     */
    @Before
    public void setUp() {
        AppDriver.reset();
        // Login goes through the app's screens, and the server helpers read the access token from
        // SPUtils, so they work only after this line.
        main = loginVerifiedShipper();
    }

    /** A verified delivery of 瓷砖 for 2 vehicles, one driver's booking of it confirmed into an order; its id. */
    private static String ordered() {
        // 2 vehicles at 一口价 (feeType 2) priced per 吨, so confirming asks no count, and one
        // driver's single vehicle leaves one still needed.
        String id = publish("瓷砖", "2", "2", "元/吨", 2);
        verify(id);
        JsonObject confirm = new JsonObject();
        // The stub's booking answer carries the new booking's id in data.id; the shipper confirms
        // that booking id, not the driver's or the delivery's.
        confirm.addProperty("id", book(newDriver(1)[0], id, 1, null).getAsJsonObject("data").get("id").getAsString());
        // Confirmation goes through the API rather than the screens, so tests using ordered()
        // start with one order already listed under the delivery.
        ok("PUT", "shipper/DeliveryOrder/booking-confirm", confirm);
        return id;
    }

    private static String msg(JsonObject answer) {
        return answer.get("msg").getAsString();
    }

    /**
     * Read back through the shipper's API so tests can check booking states the rows don't print;
     * the order matches the bookings screen, newest first.
     */
    private static JsonArray bookings(String deliveryId) {
        return ok("GET", "shipper/DeliveryOrder/booking-list?deliveryId=" + deliveryId, null).getAsJsonArray();
    }

    @Test
    public void theListShowsTheDeliveriesAndVerifyingOneLetsDriversBookIt() {
        // feeType 1 here and 2 for the sofa; both start under review, and only the sofa is passed
        // below.
        publish("瓷砖", "2", "1", "元/吨", 2);
        String sofa = publish("沙发", "3", "2", "元/辆", 1);
        String driver = newDriver(1)[0];

        // Two rows are waited for; the sofa, published last, is listed first.
        RecyclerView list = ordersTab(main, 2);
        waitForGoods(list, "沙发", "瓷砖");
        View newest = row(list, 0);
        assertEquals("审核中", text(newest, R.id.tv_order_state));
        // item_have stays hidden while a delivery is under review and shows once it is taking
        // bookings, as the lines after the tap check.
        assertEquals(View.GONE, newest.findViewById(R.id.item_have).getVisibility());
        assertEquals("审核中", text(row(list, 1), R.id.tv_order_state));

        // Tapping the 审核中 label asks the platform to pass the delivery, as verify() does through
        // the API; only the tapped row changes, and the other stays 审核中.
        click(newest.findViewById(R.id.tv_order_state));
        waitFor("沙发 通知中", () -> "通知中".equals(text(row(list, 0), R.id.tv_order_state)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_have).getVisibility());
        assertEquals("审核中", text(row(list, 1), R.id.tv_order_state));
        // The driver's booking of the sofa is accepted once it has been passed through the app.
        assertEquals("success", msg(book(driver, sofa, 1, null)));
    }

    @Test
    public void aLoadedPageStaysOnceAfterVisitingAnotherTab() {
        // 21 deliveries are one more than the first page: ordersTab waits for 20 rows, and the
        // 21st comes only with a pull for more.
        for (int i = 0; i < 21; i++) {
            publish("货" + i, "2", "1", "元/吨", 1);
        }
        RecyclerView list = ordersTab(main, 20);
        // a page that failed to come is asked for again
        AppDriver.pullForMoreAfterAFailure(list, AppDriver.shownTab(main).findViewById(R.id.refreshLayout), 21);
        waitForRows(list, 21);

        // Going to Home and back must keep the same list view and both pages. After the refresh
        // settles, the list holds exactly 21 rows, with no page appended twice.
        AppDriver.tab(main, 0);
        assertEquals(list, AppDriver.tab(main, 1).findViewById(R.id.recycler));
        waitSettled(main);
        String[] goods = new String[21];
        // Newest first: i = 0 gives 货20, the last one published, and i = 20 gives 货0.
        for (int i = 0; i < 21; i++) {
            goods[i] = "货" + (20 - i);
        }
        waitForGoods(list, goods);
    }

    @Test
    public void aBookingConfirmedOnItsDetailScreenBecomesAnOrder() {
        // feeType 1 at 元/辆 for 3 vehicles, so the driver quotes a price, and selecting the booking
        // asks how many vehicles to take.
        String id = publish("瓷砖", "2", "1", "元/辆", 3);
        verify(id);
        // A fleet of 5 books 2 of the 3 vehicles, quoting 450 per vehicle.
        String[] driver = newDriver(5);
        assertEquals("success", msg(book(driver[0], id, 2, "450")));

        OrderNotifyActivity notify = openFirstDelivery(main);
        // Under feeType 1 the list is titled 报价列表, and each row shows the quoted price followed by
        // the fee unit.
        assertEquals("报价列表", text(notify, R.id.tv_insured_list));
        RecyclerView bookings = notify.findViewById(R.id.recycler_insured);
        waitForRows(bookings, 1);
        View booking = row(bookings, 0);
        assertEquals(driver[1], text(booking, R.id.tv_name));
        assertEquals("450元/辆", text(booking, R.id.tv_price));
        click(booking);
        InsuredDetailActivity detail = follow(InsuredDetailActivity.class);
        waitFor("the booking", () -> driver[1].equals(text(detail, R.id.tv_name)));

        // 元/辆: the count of vehicles is asked for, the driver's offer given.
        tap(detail, R.id.offerlist_select);
        Dialog count = ShadowDialog.getLatestDialog();
        // None of the 3 needed vehicles are chosen yet. The field is prefilled with the 2 the
        // driver booked and lowered to 1 before confirming.
        assertEquals("总需车3辆，已选择0辆，剩余需车3辆",
                ((TextView) count.findViewById(R.id.tv_title)).getText().toString());
        EditText vehicles = count.findViewById(R.id.tv_content);
        assertEquals("2", vehicles.getText().toString());
        vehicles.setText("1");
        click(count.findViewById(R.id.confirmBtn));
        waitForToast("提交成功！");
        // The select button turns disabled once the choice is stored.
        waitFor("the booking chosen", () -> !detail.findViewById(R.id.offerlist_select).isEnabled());

        // The order made from the booking is listed under the delivery's order list tab.
        tap(notify, R.id.tv_order_list);
        RecyclerView orders = notify.findViewById(R.id.recycler_order);
        waitForRows(orders, 1);
        assertEquals(driver[1], text(row(orders, 0), R.id.tv_name));
        click(row(orders, 0));
        OrderDetailActivity order = follow(OrderDetailActivity.class);
        JsonObject made = ok("GET", "shipper/DeliveryOrder/order-list?deliveryId=" + id, null)
                .getAsJsonArray().get(0).getAsJsonObject();
        // The server's order carries the 1 vehicle entered in the dialog, not the 2 the driver
        // booked.
        assertEquals("1", made.get("orderVehicleQuantity").getAsString());
        View screen = order.getWindow().getDecorView();
        // The detail screen has loaded once the server's order code appears in it.
        waitFor("the order", () -> shows(screen, made.get("code").getAsString()));
        assertTrue(shows(screen, "450元/辆"));
        assertTrue(shows(screen, driver[1]));
        // The insurance line reflects the 10万 cover publish asks for.
        assertTrue(shows(screen, "￥70") && shows(screen, "(保额：10万)"));
    }

    @Test
    public void anOrderIsSharedToWeChatWhenItIsOnTheDevice() {
        // Starts with one confirmed order, so the delivery's order list has a single row.
        String id = ordered();
        OrderNotifyActivity notify = openFirstDelivery(main);
        tap(notify, R.id.tv_order_list);
        RecyclerView orders = notify.findViewById(R.id.recycler_order);
        waitForRows(orders, 1);
        click(row(orders, 0));
        OrderDetailActivity order = follow(OrderDetailActivity.class);
        String code = ok("GET", "shipper/DeliveryOrder/order-list?deliveryId=" + id, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString();
        // Waiting for the code makes sure the order's detail, from which the share message is
        // built, has loaded.
        waitFor("the order", () -> shows(order.getWindow().getDecorView(), code));

        shareToWeChat(order);
        // With no package named com.tencent.mm on the device, the share ends in this toast.
        assertEquals("未安装微信", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the package with Robolectric's package manager is enough for the app to see
        // WeChat as installed.
        shadowOf(order.getPackageManager()).installPackage(weChat);
        shareToWeChat(order);
        waitForToast("分享成功");
        Intent sent = shadowOf(order).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent's extras to check three things: the title, the
        // description built from the addresses publish sent, and the page address ending in the
        // order code.
        WXMediaMessage page = new SendMessageToWX.Req(sent.getExtras()).message;
        assertEquals("您有一个新的订单，订单编号：" + code, page.title);
        assertEquals("【来自车蛮多】此订单自上海市浦东新区张江路1号  发往  杭州市西湖区文三路2号", page.description);
        assertEquals("https://share.example/order/" + code, ((WXWebpageObject) page.mediaObject).webpageUrl);
    }

    @Test
    public void screensWhoseDetailFailedToLoadWaitForIt() {
        ordered();
        RecyclerView deliveries = ordersTab(main, 1);
        OrderNotifyActivity notify = openFirstDelivery(main);
        RecyclerView bookings = notify.findViewById(R.id.recycler_insured);
        waitForRows(bookings, 1);
        // Each screen opened while login is lapsed shows AppDriver.LAPSED as a toast, without its
        // detail.
        AppDriver.whileLoginLapsed(() -> {
            // The booking's detail: a pull for more comments waits for the detail.
            click(row(bookings, 0));
            InsuredDetailActivity detail = follow(InsuredDetailActivity.class);
            waitForToast(AppDriver.LAPSED);
            ViewGroup layout = detail.findViewById(R.id.refreshLayout);
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof NestedScrollView) {
                    // NestedScrollView clamps the scroll to its end, so the pull below starts from
                    // the bottom of the content.
                    layout.getChildAt(i).scrollTo(0, Integer.MAX_VALUE);
                }
            }
            // A pull for more with no detail loaded must still end the refresh, which waitSettled
            // checks.
            AppDriver.pull(layout, -1);
            waitSettled(detail);
        });

        tap(notify, R.id.tv_order_list);
        RecyclerView orders = notify.findViewById(R.id.recycler_order);
        waitForRows(orders, 1);
        AppDriver.whileLoginLapsed(() -> {
            click(row(orders, 0));
            OrderDetailActivity orderDetail = follow(OrderDetailActivity.class);
            waitForToast(AppDriver.LAPSED);
            tap(orderDetail, R.id.toolbar_right_img);
            // Without the detail there is no share address, so the share button only toasts this
            // message.
            assertEquals("shareUrl不能为空！", AppDriver.toastText());
            tap(orderDetail, R.id.tv_save_picture);
            // Saving the picture without a detail shows no toast at all.
            assertEquals(null, AppDriver.toastText());

            // The delivery row in the Orders tab list, opened before, is tapped again and opens a
            // second OrderNotifyActivity.
            click(row(deliveries, 0));
            OrderNotifyActivity again = follow(OrderNotifyActivity.class);
            waitForToast(AppDriver.LAPSED);
            AppDriver.withText(again.getWindow().getDecorView(), "发布下一货源").performClick();
            // With no detail loaded, 发布下一货源 opens no screen.
            assertEquals(null, shadowOf(again).getNextStartedActivity());
        });
    }

    /** Taps the order's share button and 微信 on the share board. */
    private static void shareToWeChat(OrderDetailActivity order) {
        tap(order, R.id.toolbar_right_img);
        // The share board is an AlertDialog list; item 0 is 微信.
        ListView board = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        board.performItemClick(null, 0, 0);
        // Lets the share run before the caller looks for its toast and its started intent.
        AppDriver.idle();
    }

    @Test
    public void theShipperIgnoresABookingInTheList() {
        // feeType 2 (一口价) for 1 vehicle; the booking carries no price.
        String id = publish("瓷砖", "2", "2", "元/吨", 1);
        verify(id);
        String[] driver = newDriver(1);
        book(driver[0], id, 1, null);

        OrderNotifyActivity notify = openFirstDelivery(main);
        // Under 一口价 the list is titled 预定列表, against 报价列表 under 参考价.
        assertEquals("预定列表", text(notify, R.id.tv_insured_list));
        RecyclerView bookings = notify.findViewById(R.id.recycler_insured);
        waitForRows(bookings, 1);
        assertTrue(row(bookings, 0).findViewById(R.id.offerlist_select).isEnabled());
        click(row(bookings, 0).findViewById(R.id.offerlist_ignor));
        waitForToast("提交成功！");
        // Ignoring disables both buttons of the row.
        waitFor("the booking ignored", () -> !row(bookings, 0).findViewById(R.id.offerlist_ignor).isEnabled());
        assertFalse(row(bookings, 0).findViewById(R.id.offerlist_select).isEnabled());
        // The server records the ignored booking with status 3.
        assertEquals("3", bookings(id).get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aDeliveryUnderReviewIsCancelledFromItsDetailScreen() {
        // Not passed, so the delivery stays under review, and its row opens
        // OrderToExamineDetailActivity rather than OrderNotifyActivity.
        String id = publish("瓷砖", "2", "2", "元/吨", 1);
        RecyclerView list = ordersTab(main, 1);
        // Before its detail has come, 发布下一货源 has nothing to publish.
        AppDriver.whileLoginLapsed(() -> {
            click(row(list, 0));
            OrderToExamineDetailActivity early = follow(OrderToExamineDetailActivity.class);
            waitForToast(AppDriver.LAPSED);
            AppDriver.withText(early.getWindow().getDecorView(), "发布下一货源").performClick();
            assertEquals(null, shadowOf(early).getNextStartedActivity());
        });
        click(row(list, 0));
        OrderToExamineDetailActivity detail = follow(OrderToExamineDetailActivity.class);
        // The line joins the goods name, goods type 2 shown as 建材, the 10 t weight and the packing
        // publish sent.
        waitFor("the delivery", () -> shows(detail.getWindow().getDecorView(), "瓷砖,建材,10吨，托盘"));
        View cancel = detail.findViewById(R.id.tv_cancel);
        // Cancel is offered while the delivery is under review and is hidden once the cancel
        // succeeds.
        assertEquals(View.VISIBLE, cancel.getVisibility());

        tap(detail, R.id.tv_cancel);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否确认取消发货？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Confirming asks the server to cancel; 取消成功 is its toast.
        click(ask.findViewById(R.id.confirmBtn));
        waitForToast("取消成功");
        assertEquals(View.GONE, cancel.getVisibility());
    }

    @Test
    public void theListFiltersBySourceTypeGoodsTypeAreaAndDay() {
        publish("瓷砖", "2", "1", "元/吨", 1);
        publish("沙发", "3", "2", "元/辆", 1);
        RecyclerView list = ordersTab(main, 2);

        // Index 2 is 一口价, matching only the sofa's feeType 2. Index 1 matches the feeType 1 瓷砖,
        // and index 0 clears the filter and restores the 货源类型 label.
        pick(main, R.id.ll_sourceType, 2);
        waitForGoods(list, "沙发");
        assertEquals("一口价", text(main, R.id.cb_sourceType));
        pick(main, R.id.ll_sourceType, 1);
        waitForGoods(list, "瓷砖");
        pick(main, R.id.ll_sourceType, 0);
        waitForGoods(list, "沙发", "瓷砖");
        assertEquals("货源类型", text(main, R.id.cb_sourceType));

        // Index 3 is 家具家电, the sofa's goodsTypeId 3; index 0 clears it before the area filter is
        // tried.
        pick(main, R.id.ll_goodsType, 3);
        waitForGoods(list, "沙发");
        assertEquals("家具家电", text(main, R.id.cb_goodsType));
        pick(main, R.id.ll_goodsType, 0);

        // Area 2 keeps both deliveries and area 5 keeps none, which shows the tv_empty view; index
        // 0 clears it.
        pick(main, R.id.ll_area, 2);
        waitForGoods(list, "沙发", "瓷砖");
        pick(main, R.id.ll_area, 5);
        waitForGoods(list);
        assertEquals(View.VISIBLE, AppDriver.shownTab(main).findViewById(R.id.tv_empty).getVisibility());
        pick(main, R.id.ll_area, 0);
        waitForGoods(list, "沙发", "瓷砖");

        // Vehicle type 2 hides both, while 4 is 4.2米厢式货车, the type publish gives every delivery.
        pick(main, R.id.ll_carType, 2);
        waitForGoods(list);
        pick(main, R.id.ll_carType, 4);
        assertEquals("4.2米厢式货车", text(main, R.id.cb_carType));
        waitForGoods(list, "沙发", "瓷砖");

        // The day picker starts on today: confirming it keeps today's deliveries.
        pick(main, R.id.ll_time, -1);
        // pick with -1 confirms the day picker as it opened, so the label shows today as yy/MM/dd.
        assertEquals(new SimpleDateFormat("yy/MM/dd").format(new Date()), text(main, R.id.cb_time));
        waitForGoods(list, "沙发", "瓷砖");
    }

    @Test
    public void selectTakesTheWholeBookingAndARefusedOneIsShown() {
        // 2 vehicles priced per 吨 at 一口价: selecting takes each booking's whole quantity, with no
        // count dialog.
        String id = publish("瓷砖", "2", "2", "元/吨", 2);
        verify(id);
        // A fleet of 3 books both vehicles, then two single drivers book one each, so the bookings
        // ask for 4 vehicles against 2 needed.
        String fleet = newDriver(3)[0];
        book(fleet, id, 2, null);
        book(newDriver(1)[0], id, 1, null);
        book(newDriver(1)[0], id, 1, null);

        OrderNotifyActivity notify = openFirstDelivery(main);
        RecyclerView bookings = notify.findViewById(R.id.recycler_insured);
        waitForRows(bookings, 3);
        // Newest first: the last single driver's booking, then the other's, then the fleet's.
        click(row(bookings, 1).findViewById(R.id.offerlist_select));
        // Choosing the first single driver's one vehicle leaves 1 needed.
        waitForToast("提交成功！");
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertEquals("a fee unit other than 元/辆 asks no count", null, shown.findViewById(R.id.confirmBtn));
        }
        waitFor("one chosen", () -> !row(bookings, 1).findViewById(R.id.offerlist_select).isEnabled());

        waitSettled(notify);
        click(row(bookings, 2).findViewById(R.id.offerlist_select));
        // The fleet's 2 vehicles exceed the 1 left, so its booking is refused and stays
        // selectable.
        waitForToast("超过剩余需车数（剩余1辆）");
        assertTrue(row(bookings, 2).findViewById(R.id.offerlist_select).isEnabled());

        click(row(bookings, 0).findViewById(R.id.offerlist_select));
        waitForToast("提交成功！");
        // The delivery is full: the fleet's pending booking lapses.
        waitFor("the rest void", () -> !row(bookings, 2).findViewById(R.id.offerlist_select).isEnabled());
        // Read back newest first: both chosen bookings share status 2, while the fleet's has
        // status 4 and still records the 2 vehicles it asked for.
        JsonArray now = bookings(id);
        assertEquals("2", now.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("2", now.get(1).getAsJsonObject().get("status").getAsString());
        assertEquals("4", now.get(2).getAsJsonObject().get("status").getAsString());
        assertEquals("2", now.get(2).getAsJsonObject().get("deliveryBookingQuantity").getAsString());
    }
}
