package com.garnelix.shipper.orders;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.OrderNotifyActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bigkoo.pickerview.view.OptionsPickerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The orders area's set-up: a logged-in verified shipper, deliveries published through the
 * server's API with the app's token, the drivers' part through the stand-in's stub/driver calls,
 * and the rows of the app's lists.
 */
final class OrdersDriver {
    private OrdersDriver() {
    }

    /** A new shipper registers, logs in and is verified by the reviewer; the app is on MainActivity. */
    static MainActivity loginVerifiedShipper() {
        String phone = AppDriver.newPhone();
        AppDriver.register(phone, "secret12");
        AppDriver.logIn(startToLogin(), phone, "secret12", "登录成功");
        AppDriver.verifyShipper(phone);
        return follow(MainActivity.class);
    }

    /**
     * Publishes a delivery (under review) of goods of a goodsTypeDic type, 10 t from Shanghai to
     * Hangzhou, for 4.2米厢式货车 at 500 a fee unit, insured for 10万; feeType 1 参考价, 2 一口价.
     * Returns its id.
     */
    static String publish(String goods, String goodsTypeId, String feeType, String feeUnitName, int vehicles) {
        JsonObject d = new JsonObject();
        d.add("deliveryAddressList", places("上海市", "浦东新区", "上海市浦东新区张江路1号"));
        d.add("receivingAddressList", places("杭州市", "西湖区", "杭州市西湖区文三路2号"));
        d.addProperty("goodsName", goods);
        d.addProperty("goodsTypeId", goodsTypeId);
        d.addProperty("goodsWeightTotal", "10");
        d.addProperty("goodsPackingName", "托盘");
        d.addProperty("feeType", feeType);
        d.addProperty("feeUnitId", "元/辆".equals(feeUnitName) ? "1" : "2");
        d.addProperty("feeUnitName", feeUnitName);
        d.addProperty("feePrice", "500");
        d.addProperty("vehicleTypeId", "4");
        d.addProperty("vehicleTypeName", "4.2米厢式货车");
        d.addProperty("vehicleQuantity", String.valueOf(vehicles));
        d.addProperty("insuredFlag", "1");
        d.addProperty("insureId", "3");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        d.addProperty("loadTime", LocalDateTime.now().plusDays(1).format(f));
        d.addProperty("unloadingTime", LocalDateTime.now().plusDays(2).format(f));
        return ok("POST", "shipper/DeliveryInfo/add", d).getAsString();
    }

    private static JsonArray places(String city, String county, String address) {
        JsonObject a = new JsonObject();
        a.addProperty("provinceName", city.equals("上海市") ? "上海市" : "浙江省");
        a.addProperty("cityName", city);
        a.addProperty("countyName", county);
        a.addProperty("address", address);
        a.addProperty("contactName", "张三");
        a.addProperty("contactMobile", "13800000000");
        JsonArray list = new JsonArray();
        list.add(a);
        return list;
    }

    /** The platform passes the delivery (what a tap on 审核中 asks for). */
    static void verify(String deliveryId) {
        ok("GET", "shipper/common/delivery/verify/" + deliveryId, null);
    }

    /** A new driver of the given fleet size; returns the driver's id and name. */
    static String[] newDriver(int fleet) {
        JsonObject body = new JsonObject();
        body.addProperty("vehicleQuantity", String.valueOf(fleet));
        body.addProperty("authType", fleet > 1 ? "3" : "1");
        JsonObject d = ok("POST", "stub/driver/create", body).getAsJsonObject();
        return new String[] {d.get("id").getAsString(), d.get("driverName").getAsString()};
    }

    /** The driver books (or quotes at price) vehicles of the delivery; the stand-in's whole answer. */
    static JsonObject book(String driverId, String deliveryId, int vehicles, String price) {
        JsonObject body = new JsonObject();
        body.addProperty("driverId", driverId);
        body.addProperty("deliveryId", deliveryId);
        body.addProperty("quantity", String.valueOf(vehicles));
        body.addProperty("price", price);
        return call("POST", "stub/driver/book", body);
    }

    /** A server call with the app's token that must succeed; returns its data. */
    static JsonElement ok(String method, String path, JsonObject body) {
        JsonObject answer = call(method, path, body);
        assertEquals(path + ": " + answer.get("msg"), 200, answer.get("code").getAsInt());
        return answer.get("data");
    }

    static JsonObject call(String method, String path, JsonObject body) {
        return AppDriver.call(method, path, body, SPUtils.getInstance().getString("accessToken"));
    }

    // ------------------------------------------------------------------ the app's lists

    /** Opens the Orders tab of the main screen; returns its list once it shows n rows. */
    static RecyclerView ordersTab(MainActivity main, int n) {
        // Home, shown first, loads the filters' dictionaries into the cache the Orders tab reads.
        waitFor("the dictionaries", () -> !SPUtils.getInstance().getString("deliveryInfo").isEmpty());
        RecyclerView list = AppDriver.tab(main, 1).findViewById(R.id.recycler);
        waitForRows(list, n);
        return list;
    }

    /** Opens the Orders tab and the delivery taking bookings on its first row. */
    static OrderNotifyActivity openFirstDelivery(MainActivity main) {
        click(row(ordersTab(main, 1), 0));
        OrderNotifyActivity notify = follow(OrderNotifyActivity.class);
        waitSettled(notify);
        return notify;
    }

    /** A tap on a view of a list row or a dialog (a new toast is waited for afterwards). */
    static void click(View view) {
        ShadowToast.reset();
        view.performClick();
        AppDriver.idle();
    }

    /**
     * Picks the option at index (-1: leaves the picker as it opened) in the picker a filter opens,
     * confirms, and waits for the list's reload to end.
     */
    static void pick(Activity screen, int filter, int index) {
        tap(screen, filter);
        Dialog picker = ShadowDialog.getLatestDialog();
        if (index >= 0) {
            ((ListView) picker.findViewById(OptionsPickerView.ID_OPTIONS1)).performItemClick(null, index, index);
        }
        click(picker.findViewById(OptionsPickerView.ID_SUBMIT));
        waitSettled(screen);
    }

    /** Waits until the list shows rows of exactly these goods, in this order. */
    static void waitForGoods(RecyclerView list, String... goods) {
        String want = String.join(",", goods);
        String[] shown = {""};
        try {
            waitFor("rows " + want, () -> {
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    View row = row(list, i);
                    rows.add(row == null ? "?" : text(row, R.id.item_goods_type));
                }
                shown[0] = String.join(",", rows);
                return want.equals(shown[0]);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shown[0], e);
        }
    }

    static void waitForRows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter().getItemCount() == n);
        frame();
    }

    /** The row at position as drawn on screen (bindings run, views laid out). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Whether some text on the screen (or in a view) contains s. */
    static boolean shows(View v, String s) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(s)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets frames pass (on the looper's clock), so pending layouts and data bindings run. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until no refresh runs on a screen's SmartRefreshLayout (its 正在刷新 line gone). */
    static void waitSettled(Activity screen) {
        ViewGroup layout = screen.findViewById(R.id.refreshLayout);
        waitFor("the refresh to end", () -> !AppDriver.refreshing(layout));
        frame();
    }
}
