package com.garnelix.shipper.waybills;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.waitFor;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A verified shipper logged in on the app, with a published, verified delivery that a driver (played
 * through the stand-in's stub/driver calls) has booked and the shipper has chosen: one waybill.
 */
final class WaybillSetup {
    final String phone = AppDriver.newPhone();
    final MainActivity main;
    final String driverId;
    final String waybillId;

    /** Registers, logs in through the app, is verified, publishes and gets a booking chosen. */
    WaybillSetup() {
        AppDriver.register(phone, "secret12");
        AppDriver.logIn(startToLogin(), phone, "secret12", "登录成功");
        main = follow(MainActivity.class);

        AppDriver.verifyShipper(phone);

        String[] made = newWaybill();
        driverId = made[0];
        waybillId = made[1];
    }

    /** One more delivery published, verified, booked by a new driver and chosen: {driverId, waybillId}. */
    String[] newWaybill() {
        String deliveryId = call("POST", "shipper/DeliveryInfo/add", delivery()).getAsString();
        call("GET", "shipper/common/delivery/verify/" + deliveryId, null);
        String driver = call("POST", "stub/driver/create", new JsonObject()).getAsJsonObject().get("id").getAsString();
        JsonObject book = new JsonObject();
        book.addProperty("driverId", driver);
        book.addProperty("deliveryId", deliveryId);
        String bookingId = call("POST", "stub/driver/book", book).getAsJsonObject().get("id").getAsString();
        JsonObject confirm = new JsonObject();
        confirm.addProperty("id", bookingId);
        return new String[] {driver, call("PUT", "shipper/DeliveryOrder/booking-confirm", confirm)
                .getAsJsonObject().get("waybillId").getAsString()};
    }

    private static JsonObject delivery() {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonObject d = new JsonObject();
        d.addProperty("goodsName", "钢材");
        d.addProperty("goodsWeightTotal", "10");
        d.addProperty("feeType", "2");
        d.addProperty("feePrice", "80");
        d.addProperty("feeUnitName", "元/吨");
        d.addProperty("vehicleTypeId", "4");
        d.addProperty("vehicleTypeName", "4.2米厢式货车");
        d.addProperty("vehicleQuantity", "1");
        d.addProperty("loadTime", LocalDateTime.now().plusDays(1).format(f));
        d.addProperty("unloadingTime", LocalDateTime.now().plusDays(2).format(f));
        d.add("deliveryAddressList", places(place("上海市浦东新区张江路1号", 31.20, 121.60)));
        d.add("receivingAddressList", places(place("杭州市西湖区文三路2号", 30.28, 120.13)));
        return d;
    }

    private static JsonObject place(String address, double lat, double lng) {
        JsonObject p = new JsonObject();
        p.addProperty("address", address);
        p.addProperty("latitude", lat);
        p.addProperty("longitude", lng);
        p.addProperty("contactName", "张三");
        p.addProperty("contactMobile", "13800000000");
        return p;
    }

    private static JsonArray places(JsonObject p) {
        JsonArray a = new JsonArray();
        a.add(p);
        return a;
    }

    /** The driver has picked the goods up (at the given place). */
    void driverLoads(double lat, double lng) {
        driverCall("stub/driver/load", lat, lng);
    }

    /** The driver reports where they are on the way. */
    void driverIsAt(double lat, double lng) {
        JsonObject b = new JsonObject();
        b.addProperty("driverId", driverId);
        b.addProperty("waybillId", waybillId);
        b.addProperty("latitude", lat);
        b.addProperty("longitude", lng);
        call("POST", "stub/driver/location", b);
    }

    /** The driver has unloaded (at the given place). */
    void driverDelivers(double lat, double lng) {
        driverCall("stub/driver/deliver", lat, lng);
    }

    private void driverCall(String path, double lat, double lng) {
        JsonObject b = new JsonObject();
        b.addProperty("waybillId", waybillId);
        b.addProperty("latitude", lat);
        b.addProperty("longitude", lng);
        call("POST", path, b);
    }

    /** Loaded, unloaded and both confirmed (the shipper's confirms through the server's API). */
    void signed() {
        driverLoads(31.20, 121.60);
        shipperConfirms("1");
        driverDelivers(30.28, 120.13);
        shipperConfirms("2");
    }

    private void shipperConfirms(String operate) {
        JsonObject b = new JsonObject();
        b.addProperty("waybillId", waybillId);
        b.addProperty("operate", operate);
        call("PUT", "shipper/WaybillInfo/confirm", b);
    }

    /** A call of the carrier's on the waybill with a reason: stub/driver/cancel or change-carrier. */
    void driver(String path, String reason) {
        JsonObject b = new JsonObject();
        b.addProperty("waybillId", waybillId);
        b.addProperty("reason", reason);
        call("POST", path, b);
    }

    /** A view of whichever window shows it now (a popup menu, a dialog), the latest first. */
    static View inWindows(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = windows.getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no window shows view " + id);
    }

    /** The Waybills tab's rows, once the first has arrived. */
    RecyclerView waybillsTab() {
        RecyclerView list = AppDriver.tab(main, 2).findViewById(R.id.recycler);
        waitFor("the waybill list", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** A shipper's call (with the app's token) or a stub call; answers the data of a success. */
    JsonElement call(String method, String path, JsonObject body) {
        return AppDriver.ok(method, path, body, SPUtils.getInstance().getString("accessToken"));
    }
}
