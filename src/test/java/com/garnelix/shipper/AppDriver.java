package com.garnelix.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.activity.LoginActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.RegisterActivity;
import com.garnelix.shipper.activity.SplashActivity;
import com.garnelix.shipper.base.AppConstant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as a user and the system would: the stub server on the address the app is set
 * to, granted permissions, the screens the app starts, taps and typing, and waits for answers.
 */
public final class AppDriver {
    /** The toast of a request the server refused for its lapsed login. */
    public static final String LAPSED = "登录已过期，请重新登录";
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 100_000_000L);

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Before each test: the stub server up, no stored state left from an earlier test. */
    public static void reset() {
        baseUrl();
        SPUtils.getInstance().clear();
        ShadowToast.reset();
    }

    /** The base_url setting; the stub server is started there unless it already runs. */
    public static String baseUrl() {
        String url = app().getString(R.string.base_url);
        try {
            StubServer.start(new URL(url).getPort());
        } catch (UncheckedIOException | java.net.MalformedURLException alreadyRunning) {
            // another test class of this run started it
        }
        return url;
    }

    /** The user allows what the app asks for at start. */
    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(AppConstant.defaultNeedPermissions);
    }

    /** A phone number no other test has used. */
    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the app started last, which the system now shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, intent);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        ShadowToast.reset();
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** Starts the app as on any launch after the first: the agreement accepted, the guide seen. */
    public static SplashActivity startAgain() {
        SPUtils.getInstance().put("is_Agreement", true);
        SPUtils.getInstance().put("first_enter", true);
        grantPermissions();
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /** Opens login from the app's start. */
    public static LoginActivity startToLogin() {
        startAgain();
        return follow(LoginActivity.class);
    }

    /** Logs in on this login screen with a phone and password; the server's answer is the toast. */
    public static void logIn(LoginActivity login, String phone, String password, String toast) {
        type(login, R.id.et_userName, phone);
        type(login, R.id.et_userPwd, password);
        tap(login, R.id.tv_login);
        waitForToast(toast);
    }

    /** The logged-in shipper sends a personal verification (with the app's token) that the reviewer passes. */
    public static void verifyShipper(String phone) {
        sendVerification(phone, SPUtils.getInstance().getString("accessToken"), "true");
    }

    /**
     * The shipper of this phone sends a personal verification with this token, which the reviewer
     * then passes (pass "true"), rejects ("false") or has not yet looked at (null).
     */
    public static void sendVerification(String phone, String token, String pass) {
        JsonObject auth = new JsonObject();
        auth.addProperty("authType", "1");
        auth.addProperty("shipperName", "王货主");
        auth.addProperty("idCard", "11010519491231002X");
        auth.addProperty("idCardFront", "front.jpg");
        auth.addProperty("idCardReverse", "reverse.jpg");
        ok("POST", "shipper/ShipperInfo/auth", auth, token);
        if (pass != null) {
            ok("GET", "stub/admin/verify/" + phone + "?pass=" + pass, null, null);
        }
    }

    /**
     * Runs the steps while the server refuses the app's stored login, as once it has lapsed: each
     * request the app makes meanwhile fails with LAPSED as its toast. The login counts again after.
     */
    public static void whileLoginLapsed(Runnable steps) {
        String login = SPUtils.getInstance().getString("accessToken");
        SPUtils.getInstance().put("accessToken", "Bearer lapsed");
        try {
            steps.run();
        } finally {
            SPUtils.getInstance().put("accessToken", login);
        }
    }

    /** Asks the server, from a screen, to text a code to the phone typed in phoneField; returns it. */
    public static String sendCode(Activity activity, int phoneField, String phone, int sendButton) {
        type(activity, phoneField, phone);
        tap(activity, sendButton);
        waitForToast("发送成功");
        return smsCode(phone);
    }

    /** A user registers the phone with this password on the register screen that login opens. */
    public static void register(String phone, String password) {
        tap(startToLogin(), R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.et_code, sendCode(register, R.id.et_phone, phone, R.id.tv_sendCode));
        type(register, R.id.et_pwd, password);
        tap(register, R.id.tv_register);
        waitForToast("注册成功，请登录");
    }

    /** Taps a tab of the main screen's bottom bar; answers the tab's view once it shows. */
    public static View tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(index).performClick();
        idle();
        return shownTab(main);
    }

    /** The view of the main screen's tab on show. */
    public static View shownTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fl_main && tab.isVisible()) {
                return tab.getView();
            }
        }
        throw new AssertionError("no tab shows");
    }

    /** The user pulls the list or page down from its top (direction 1: a refresh), or up from its bottom (-1: load more), and lets go. */
    public static void pull(View layout, int direction) {
        float step = direction * 100 * layout.getResources().getDisplayMetrics().density;
        float[] ys = {1000, 1000 + step / 4, 1000 + 3 * step, 1000 + 3 * step};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 50L, actions[i], 50, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * The user pulls the list up for more at its end, first while the login has lapsed, so that
     * the page fails, then once more; returns when the list holds n rows.
     */
    public static void pullForMoreAfterAFailure(RecyclerView list, View layout, int n) {
        whileLoginLapsed(() -> {
            ShadowToast.reset();
            toEnd(list);
            pull(layout, -1);
            waitForToast(LAPSED);
        });
        toEnd(list);
        pull(layout, -1);
        waitFor(n + " rows", () -> list.getAdapter().getItemCount() == n);
    }

    private static void toEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Whether a refresh or load more runs on this SmartRefreshLayout (its 正在 line shows). */
    public static boolean refreshing(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                    && ((TextView) v).getText().toString().startsWith("正在")) {
                return true;
            }
        }
        return false;
    }

    /** The first view under root showing this text. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user presses the view, holds it past a long press and lifts the finger. */
    public static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(press);
        press.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MotionEvent lift = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(lift);
        lift.recycle();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (answers arrive from the server's thread). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + toastText());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toastText()));
    }

    /** The latest toast's text, also of one that shows its own view (ToastUtils). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The code the stub server "texted" to this phone (it logs it and hands it to tests). */
    public static String smsCode(String phone) {
        JsonElement code = ok("GET", "stub/sms-code/" + phone, null, null);
        return code.isJsonNull() ? null : code.getAsString();
    }

    /** A call to the stub server with this Authorization (none if null): its answer {code, msg, data}. */
    public static JsonObject call(String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Connection", "close");
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The same call, failing unless the server answers success: the answer's data. */
    public static JsonElement ok(String method, String path, JsonObject body, String token) {
        JsonObject answer = call(method, path, body, token);
        assertEquals(path + ": " + answer.get("msg"), 200, answer.get("code").getAsInt());
        return answer.get("data");
    }
}
