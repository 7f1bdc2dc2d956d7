package com.garnelix.shipper.settle;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
 * A verified shipper logged in to the app, with one delivery carried through to a signed waybill
 * (1 vehicle at 800 元/辆, 5 t, 12 m³): the setup goes through the server's HTTP API with the
 * app's token, the driver's and reviewer's parts through the stand-in's stub calls.
 */
final class Shipment {
    String token;
    String deliveryId;
    String driverId;
    String waybillId;
    String orderCode;

    /** Registers and logs in a new shipper (MainActivity is then the screen login started). */
    static Shipment loggedIn() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");
        AppDriver.logIn(startToLogin(), phone, "secret12", "登录成功");
        Shipment s = new Shipment();
        s.token = SPUtils.getInstance().getString("accessToken");
        AppDriver.verifyShipper(phone);
        return s;
    }

    /** A logged-in shipper whose delivery was booked, loaded, unloaded and signed for. */
    static Shipment signed() {
        Shipment s = loggedIn();
        s.signWaybill();
        return s;
    }

    /** One more delivery of this shipper carried through to a signed waybill. */
    void signWaybill() {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now();
        JsonObject dto = json("goodsName", "钢材", "feeType", "2", "feePrice", "800", "feeUnitName", "元/辆",
                "vehicleTypeId", "4", "vehicleTypeName", "4.2米厢式货车", "vehicleQuantity", "1",
                "goodsWeightTotal", "5", "goodsVolume", "12",
                "loadTime", now.plusDays(1).format(f), "unloadingTime", now.plusDays(2).format(f));
        dto.add("deliveryAddressList", places("上海市浦东新区张江路1号"));
        dto.add("receivingAddressList", places("江苏省苏州市工业园区星湖街2号"));
        deliveryId = call("POST", "shipper/DeliveryInfo/add", dto).getAsString();
        call("GET", "shipper/common/delivery/verify/" + deliveryId, null);
        driverId = id(call("POST", "stub/driver/create", null, json("name", "李师傅")));
        String booking = id(call("POST", "stub/driver/book", null,
                json("driverId", driverId, "deliveryId", deliveryId)));
        waybillId = call("PUT", "shipper/DeliveryOrder/booking-confirm", json("id", booking))
                .getAsJsonObject().get("waybillId").getAsString();
        JsonObject waybill = json("waybillId", waybillId);
        call("POST", "stub/driver/load", null, waybill);
        call("PUT", "shipper/WaybillInfo/confirm", json("waybillId", waybillId, "operate", "1"));
        orderCode = call("POST", "stub/driver/deliver", null, waybill).getAsJsonObject()
                .get("orderCode").getAsString();
        call("PUT", "shipper/WaybillInfo/confirm", json("waybillId", waybillId, "operate", "2"));
    }

    /** The main screen login opened, on its Me tab. */
    static MainActivity me() {
        MainActivity main = follow(MainActivity.class);
        AppDriver.tab(main, 3);
        return main;
    }

    JsonElement call(String method, String path, JsonObject body) {
        return call(method, path, token, body);
    }

    /** A call to the server; its data, the call failing unless the server answers success. */
    static JsonElement call(String method, String path, String token, JsonObject body) {
        return AppDriver.ok(method, path, body, token);
    }

    static JsonObject json(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static JsonArray places(String address) {
        JsonArray a = new JsonArray();
        a.add(json("address", address, "contactName", "赵", "contactPhone", "13900001111"));
        return a;
    }

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsString();
    }

    /** The page of a paged screen that is of this class. */
    static <F extends Fragment> F page(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type == f.getClass()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** A page's list once it shows this many rows. */
    static RecyclerView rows(Fragment page, int count) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler);
        waitFor(count + " rows on " + page.getClass().getSimpleName(), () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        return list;
    }

    /** The texts a view shows, visible ones only, joined by "|". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(texts(g.getChildAt(i)));
            }
        }
        return b.toString();
    }

    static void assertShows(View view, String... parts) {
        String shown = texts(view);
        for (String part : parts) {
            if (!shown.contains(part)) {
                throw new AssertionError("\"" + part + "\" not in " + shown);
            }
        }
    }
}
