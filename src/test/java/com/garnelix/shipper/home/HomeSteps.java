package com.garnelix.shipper.home;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.idle;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.AddCommonRoutesActivity;
import com.garnelix.shipper.activity.CargoDescribeActivity;
import com.garnelix.shipper.activity.CommonRoutesListActivity;
import com.garnelix.shipper.activity.ConfirmShipmentActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.MyContractorListActivity;
import com.garnelix.shipper.activity.OftenAddressAddActivity;
import com.garnelix.shipper.activity.WriteRemarksActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The home area's steps: shippers, the stand-in's HTTP calls, results, pickers and rows. */
final class HomeSteps {
    static final String PASSWORD = "secret12";

    private HomeSteps() {
    }

    /** A newly registered shipper, logged in through the app; the main screen it opens. */
    static MainActivity newShipper(String phone) {
        AppDriver.register(phone, PASSWORD);
        return login(phone);
    }

    static MainActivity login(String phone) {
        AppDriver.logIn(startToLogin(), phone, PASSWORD, "登录成功");
        return follow(MainActivity.class);
    }

    /** A shipper whose verification the reviewer passed, logged in through the app. */
    static MainActivity verifiedShipper() {
        return shipperAfterReview("true");
    }

    /**
     * A shipper registered in the app who sent a personal verification (with the token of an SMS
     * login) that the reviewer then passed (pass "true"), rejected ("false") or has not yet
     * looked at (null), logged in through the app afterwards.
     */
    static MainActivity shipperAfterReview(String pass) {
        String phone = newPhone();
        AppDriver.register(phone, PASSWORD);
        call("GET", "auth/ShipperToken/send-code/" + phone, null, null);
        JsonObject sms = new JsonObject();
        sms.addProperty("mobilePhone", phone);
        sms.addProperty("code", AppDriver.smsCode(phone));
        String token = "Bearer " + call("POST", "auth/ShipperToken/code-login", sms, null)
                .getAsJsonObject().get("accessToken").getAsString();
        AppDriver.sendVerification(phone, token, pass);
        return login(phone);
    }

    /** The stand-in's answer's data; fails unless the answer is a success. */
    static JsonElement call(String method, String path, JsonObject body, String authorization) {
        return AppDriver.ok(method, path, body, authorization);
    }

    /** The call's data, as the logged-in app (its stored token). */
    static JsonElement callAsApp(String method, String path, JsonObject body) {
        return call(method, path, body, SPUtils.getInstance().getString("accessToken"));
    }

    /** Hands a finished screen's result to the screen that started it for one. */
    static void answer(Activity from, Activity to) {
        assertTrue("the screen is still open", from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The Home tab's form (the tab a main screen opens on) once its dictionaries are bound. */
    static View homeForm(MainActivity main) {
        View form = AppDriver.shownTab(main);
        RecyclerView types = form.findViewById(R.id.gv_allCart);
        waitFor("the vehicle types", () -> types.getAdapter() != null);
        return form;
    }

    /**
     * Fills a row of a places list on the map screen it opens: the first place a search for the
     * keyword finds, a contact (发货人 or 收货人, 13800138000) and, for an unloading place, the
     * first receive time (全天). Returns the address the screen showed.
     */
    static String choosePlace(Activity caller, RecyclerView places, int row, String keyword, boolean unloading) {
        tapRow(places, row);
        OftenAddressAddActivity place = follow(OftenAddressAddActivity.class);
        EditText search = place.findViewById(R.id.etSearch_address);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        tapRow(place.findViewById(R.id.rv_address_list), 0);
        type(place, R.id.et_name, unloading ? "收货人" : "发货人");
        type(place, R.id.et_phone, "13800138000");
        if (unloading) {
            tap(place, R.id.tv_select_time);
            pick(OptionsPickerView.ID_OPTIONS1, 0);
        }
        String address = text(place, R.id.tv_address);
        tap(place, R.id.tv_save);
        answer(place, caller);
        return address;
    }

    /** Adds the route 沪杭线, from a 工厂 to a 门店, on the routes screen; returns the two addresses. */
    static String[] addRoute(CommonRoutesListActivity routes) {
        tap(routes, R.id.toolbar_right_text);
        AddCommonRoutesActivity add = follow(AddCommonRoutesActivity.class);
        type(add, R.id.et_routes_name, "沪杭线");
        String from = choosePlace(add, add.findViewById(R.id.rv_loading_place), 0, "工厂", false);
        String to = choosePlace(add, add.findViewById(R.id.rv_unloading_place), 0, "门店", true);
        tap(add, R.id.tv_confirm);
        AppDriver.waitForToast("提交成功");
        answer(add, routes);
        return new String[] {from, to};
    }

    /**
     * Fills the Home form of a shipper who keeps carrier 张建国 (1001): a warehouse to a
     * supermarket, the cargo, two 4.2米厢式货车 picked from the grid of all types, 800 freight,
     * insured for the third amount (10万), the carrier and a remark. Returns the two addresses.
     */
    static String[] fillForm(MainActivity main, String goods) {
        JsonObject carrier = new JsonObject();
        carrier.addProperty("driverId", "1001");
        callAsApp("POST", "shipper/ShipperCarrier/add", carrier);
        View form = homeForm(main);
        String from = choosePlace(main, form.findViewById(R.id.rv_loading_place), 0, "仓库", false);
        String to = choosePlace(main, form.findViewById(R.id.rv_unloading_place), 0, "超市", true);
        describeCargo(main, goods);
        tap(main, R.id.tv_more_carType);
        tapRow(form.findViewById(R.id.gv_allCart), 3);
        tap(main, R.id.tv_add);
        type(main, R.id.et_freight, "800");
        tap(main, R.id.cs_insured);
        tap(main, R.id.tv_sum_assured);
        pick(OptionsPickerView.ID_OPTIONS1, 2);
        tap(main, R.id.tv_assign);
        MyContractorListActivity carriers = follow(MyContractorListActivity.class);
        RecyclerView list = carriers.findViewById(R.id.recycler);
        waitFor("the carriers", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.cb_select).performClick();
        tap(carriers, R.id.tv_contractor);
        answer(carriers, main);
        tap(main, R.id.tv_remarks);
        WriteRemarksActivity remarks = follow(WriteRemarksActivity.class);
        type(remarks, R.id.et_remarks, "轻拿轻放");
        tap(remarks, R.id.tv_save_remarks);
        answer(remarks, main);
        return new String[] {from, to};
    }

    /**
     * Publishes the Home form as scheduled: loading now, unloading at 23:59 today, one person
     * riding along. Returns the main screen that opens after.
     */
    static MainActivity publish(MainActivity main) {
        tap(main, R.id.ll_subscribe);
        ConfirmShipmentActivity confirm = follow(ConfirmShipmentActivity.class);
        beside(confirm, "装货时间").performClick();
        pick();
        beside(confirm, "最晚送达").performClick();
        pick(TimePickerView.ID_HOUR, -1, TimePickerView.ID_MINUTE, -1);
        beside(confirm, "跟车").performClick();
        pick(OptionsPickerView.ID_OPTIONS1, 1);
        tapText(confirm, "确认发布");
        confirmDialog();
        AppDriver.waitForToast("发布成功");
        return follow(MainActivity.class);
    }

    /** Describes the cargo: this name, 建材 in 纸箱, 2 tons actual weight. */
    static void describeCargo(MainActivity main, String name) {
        tap(main, R.id.tv_goodName);
        CargoDescribeActivity cargo = follow(CargoDescribeActivity.class);
        type(cargo, R.id.et_goods_name, name);
        tap(cargo, R.id.tv_goods_type);
        pick(OptionsPickerView.ID_OPTIONS1, 1);
        tap(cargo, R.id.tv_goods_packing);
        pick(OptionsPickerView.ID_OPTIONS1, 0);
        type(cargo, R.id.et_weight_actual, "2");
        tap(cargo, R.id.tv_confirm_cargo);
        answer(cargo, main);
    }

    /** The value shown beside a label of a form row. */
    static TextView beside(Activity activity, String label) {
        return (TextView) ((ViewGroup) withText(activity.getWindow().getDecorView(), label).getParent()).getChildAt(1);
    }

    /** Taps the view showing this text. */
    static void tapText(Activity activity, String text) {
        ShadowToast.reset();
        TextView view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        idle();
    }

    /** Confirms the hint dialog on show. */
    static void confirmDialog() {
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        idle();
    }

    /** The view of a list row as the screen shows it. */
    static View row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /**
     * Chooses, in the picker on show, the given item of each given column (column id, index; a
     * negative index counts from the end) and confirms.
     */
    static void pick(int... columnAndIndex) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < columnAndIndex.length; i += 2) {
            ListView column = dialog.findViewById(columnAndIndex[i]);
            int index = columnAndIndex[i + 1] < 0 ? column.getCount() + columnAndIndex[i + 1] : columnAndIndex[i + 1];
            column.performItemClick(null, index, index);
        }
        dialog.findViewById(BasePickerView.ID_SUBMIT).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
