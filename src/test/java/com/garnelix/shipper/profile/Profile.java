package com.garnelix.shipper.profile;

import static com.garnelix.shipper.AppDriver.app;
import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.idle;
import static com.garnelix.shipper.AppDriver.startToLogin;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.StayAuthenticationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Steps the profile tests share: a logged-in shipper on the Me tab, pictures, pulls and the server's API. */
final class Profile {
    /** A 1x1 PNG, what the camera or the gallery hands over. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP438AAAAQBAYDFKhhdAAAAAElFTkSuQmCC", Base64.DEFAULT);

    private Profile() {
    }

    /** Logs in from the app's start with a password; the main screen opens. */
    static MainActivity login(String phone, String password) {
        AppDriver.logIn(startToLogin(), phone, password, "登录成功");
        return follow(MainActivity.class);
    }

    /** As AppDriver.follow, with the screen's controller to move it through its life. */
    static <T extends Activity> ActivityController<T> open(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Taps the region field until its area data is loaded, then picks each label (a column each) and confirms. */
    static void pickRegion(Activity screen, int field, String... labels) {
        waitFor("the region picker", () -> {
            tap(screen, field);
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(OptionsPickerView.ID_SUBMIT) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int column = 0; column < labels.length; column++) {
            ListView list = picker.findViewById(OptionsPickerView.ID_OPTIONS1 + column);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (labels[column].equals(list.getAdapter().getItem(i))) {
                    list.performItemClick(null, i, i);
                }
            }
        }
        picker.findViewById(OptionsPickerView.ID_SUBMIT).performClick();
    }

    /** A shipper logs in and opens the Me tab, which shows the profile from the server. */
    static MainActivity meTab(String phone, String password) {
        return openMe(login(phone, password), phone);
    }

    static MainActivity openMe(MainActivity main, String phone) {
        AppDriver.tab(main, 3);
        waitFor("the Me tab's profile", () -> main.findViewById(R.id.tv_userPhone) != null
                && phone.equals(text(main, R.id.tv_userPhone)));
        return main;
    }

    /** As meTab; the verification prompt it opens for an unverified shipper is put off (稍后再说). */
    static MainActivity meTabLater(String phone, String password) {
        MainActivity main = meTab(phone, password);
        later();
        return main;
    }

    /** The user puts off the verification prompt the Me tab opened. */
    static void later() {
        tap(follow(StayAuthenticationActivity.class), R.id.tv_later);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown in a view and the views in it, a line each (empty ones left out). */
    static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : text + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The view on the screen that shows exactly this text. */
    static View labelled(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user pulls the list or page down from its top and lets go: a refresh. */
    static void pullToRefresh(View layout) {
        AppDriver.pull(layout, 1);
    }

    /** The list's rows as laid out now. */
    static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * The user taps a picture slot, allows the camera, and takes a photo (camera) or picks a
     * picture from the gallery in the dialog; the picture comes back to the screen and is uploaded.
     */
    static void addPicture(Activity screen, int slot, boolean camera) {
        ShadowActivity.IntentForResult started = openPictureSource(screen, slot, camera);
        Intent result = null;
        try {
            if (camera) {
                // The camera saves the photo where the app's content uri points: the app's pictures.
                Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                File pictures = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try (OutputStream out = new FileOutputStream(new File(pictures, output.getLastPathSegment()))) {
                    out.write(PNG);
                }
            } else {
                File picked = new File(app().getCacheDir(), "picked-" + System.nanoTime() + ".png");
                try (OutputStream out = new FileOutputStream(picked)) {
                    out.write(PNG);
                }
                result = new Intent().setData(Uri.fromFile(picked));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("the picture's upload", () -> !loading.isShowing());
    }

    /** The user taps a picture slot, opens the camera and comes back without a photo. */
    static void cancelCamera(Activity screen, int slot) {
        shadowOf(screen).receiveResult(openPictureSource(screen, slot, true).intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    private static ShadowActivity.IntentForResult openPictureSource(Activity screen, int slot, boolean camera) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tap(screen, slot);
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.tvCamral : R.id.tvPhoto).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no camera or gallery was opened", started);
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, started.intent.getAction());
        return started;
    }

    /** The shipper's own call to the server, with the token the app stored; answers {code, msg, data}. */
    static JsonObject api(String method, String path, JsonObject body) {
        return http(method, path, body, SPUtils.getInstance().getString("accessToken"));
    }

    /** A stand-in call for the platform's side (reviewer, operator); answers {code, msg, data}. */
    static JsonObject stub(String method, String path) {
        return http(method, path, null, null);
    }

    private static JsonObject http(String method, String path, JsonObject body, String token) {
        return AppDriver.call(method, path, body, token);
    }

    /** The shipper publishes a delivery through the server's API (the server leaves a 货源消息). */
    static void publishDelivery(String goods) {
        JsonObject body = JsonParser.parseString("{"
                + "'deliveryAddressList': [{'address': '北京市东城区东华门街道', 'provinceName': '北京市', 'cityName': '北京市',"
                + "  'countyName': '东城区', 'latitude': 39.9, 'longitude': 116.4}],"
                + "'receivingAddressList': [{'address': '天津市和平区南营门街道', 'provinceName': '天津市', 'cityName': '天津市',"
                + "  'countyName': '和平区', 'latitude': 39.1, 'longitude': 117.2}],"
                + "'goodsName': '" + goods + "', 'feeType': '2', 'feePrice': '800', 'vehicleTypeId': '1', 'vehicleTypeName': '不限',"
                + "'loadTime': '2099-01-01 08:00:00', 'unloadingTime': '2099-01-02 08:00:00'}").getAsJsonObject();
        JsonObject answer = api("POST", "shipper/DeliveryInfo/add", body);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
    }
}
