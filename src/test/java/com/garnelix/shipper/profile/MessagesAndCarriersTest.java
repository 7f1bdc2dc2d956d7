/*
 * Drives the app under Robolectric through two parts of the Me area: the message centre's 货源消息
 * list and the shipper's carrier list. Each test starts from a reset driver, registers a fresh
 * phone number and logs in, then sets up server data through Profile's API calls before opening
 * any screen, so what the screens show comes from the server. Screens are reached by tapping and
 * then following the activity the tap started, and asynchronous results are waited for rather than
 * read at once.
 */
package com.garnelix.shipper.profile;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.profile.Profile.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.MyContractorListActivity;
import com.garnelix.shipper.activity.NewsContentActivity;
import com.garnelix.shipper.activity.NewsContentListActivity;
import com.garnelix.shipper.activity.NewsListActivity;
import com.garnelix.shipper.fragment.WaybillListFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessagesAndCarriersTest {

    @Before
    public void setUp() {
        // Runs before every test, so each starts from a reset driver; the one message or two
        // carriers a test expects then belong to its own fresh account.
        AppDriver.reset();
    }

    @Test
    public void aMessageReadIsMarkedRead() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");
        MainActivity main = Profile.login(phone, "secret12");
        // Publishing a delivery through the API is what leaves the single 货源消息 the list later
        // shows; the goods name carries the phone number so the message can be matched to this
        // account.
        Profile.publishDelivery("瓷砖" + phone);

        tap(main, R.id.tv_news);
        NewsListActivity centre = follow(NewsListActivity.class);
        // The category is found by its shown text rather than by an id, then clicked.
        Profile.labelled(centre.getWindow().getDecorView(), "货源消息").performClick();
        NewsContentListActivity list = follow(NewsContentListActivity.class);
        assertEquals("货源消息", text(list, R.id.toolbar_center_title));
        // The list loads asynchronously; row 0 is read only once exactly one row is laid out.
        waitFor("the message", () -> Profile.rows(list).getChildCount() == 1);
        View row = Profile.rows(list).getChildAt(0);
        assertTrue(Profile.texts(row).startsWith("货源发布成功\n"));
        // A visible iv_readFlag marks the message as not yet read.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_readFlag).getVisibility());

        row.performClick();
        NewsContentActivity message = follow(NewsContentActivity.class);
        assertTrue(text(message, R.id.tv_content).contains("瓷砖" + phone));
        // Opening the message shows a dialog while the read is reported; its closing shows the
        // report has finished, so the list is refreshed only after that.
        Dialog reporting = ShadowDialog.getLatestDialog();
        waitFor("the read report", () -> !reporting.isShowing());

        // The list does not update on its own; a pull-to-refresh reloads it, and the flag turning
        // INVISIBLE shows the server now counts the message as read.
        Profile.pullToRefresh(list.findViewById(R.id.refreshLayout));
        waitFor("the read mark", () -> Profile.rows(list).getChildCount() == 1 && Profile.rows(list).getChildAt(0)
                .findViewById(R.id.iv_readFlag).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aPageOfMessagesThatFailedToLoadIsAskedForAgain() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");
        MainActivity main = Profile.login(phone, "secret12");
        // 21 deliveries leave 21 messages: one more than the 20 the first page holds, so a second
        // page has exactly one row.
        for (int i = 0; i < 21; i++) {
            Profile.publishDelivery("瓷砖" + i);
        }
        tap(main, R.id.tv_news);
        NewsListActivity centre = follow(NewsListActivity.class);
        Profile.labelled(centre.getWindow().getDecorView(), "货源消息").performClick();
        NewsContentListActivity list = follow(NewsContentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The adapter's item count covers the whole first page, whatever the list has laid out.
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 20);
        // The helper gets the list, its refresh layout and 21, the total expected once the second
        // page has been fetched after a failed attempt.
        AppDriver.pullForMoreAfterAFailure(rows, list.findViewById(R.id.refreshLayout), 21);
    }

    @Test
    public void theCarriersListShowsTheShippersCarriersDeletesOneAndLeadsToTheWaybillsToAddOne() {
        String phone = newPhone();
        AppDriver.register(phone, "secret12");
        MainActivity main = Profile.login(phone, "secret12");
        // The shipper keeps two of the platform's carriers (drivers.json): a driver, then a company.
        for (String driverId : new String[] {"1001", "1004"}) {
            JsonObject body = new JsonObject();
            body.addProperty("driverId", driverId);
            // Each add must answer code 200; it goes out with the shipper's stored token, so the
            // carriers belong to the account just logged in.
            assertEquals(200, Profile.api("POST", "shipper/ShipperCarrier/add", body).get("code").getAsInt());
        }

        Profile.openMe(main, phone);
        // Opening the Me tab brings up the verification prompt for this unverified shipper; it is
        // put off before the carrier entry is tapped.
        Profile.later();
        tap(main, R.id.tv_myCarriage);
        MyContractorListActivity carriers = follow(MyContractorListActivity.class);
        waitFor("the carriers", () -> Profile.rows(carriers).getChildCount() == 2);
        // The company, added second, is listed first; each row reads name, role and phone as
        // separate lines.
        assertEquals("顺路物流有限公司\n承运商\n13900000004\n", Profile.texts(Profile.rows(carriers).getChildAt(0)));
        assertEquals("张建国\n司机\n13900000001\n", Profile.texts(Profile.rows(carriers).getChildAt(1)));
        View delete = Profile.rows(carriers).getChildAt(0).findViewById(R.id.iv_delete);
        // Each row has a delete button; the one on the company row is used.
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        // Deleting asks for confirmation in a dialog, and only its confirm button sends the
        // removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitForToast("删除成功");
        // After the removal the list reloads, and the one row left is the driver's.
        waitFor("the list without it", () -> Profile.rows(carriers).getChildCount() == 1
                && Profile.texts(Profile.rows(carriers).getChildAt(0)).startsWith("张建国\n"));

        // The add entry leads back to the main screen on its waybill list rather than to a form of
        // its own.
        assertEquals("+ 添加承运人", text(carriers, R.id.tv_contractor));
        tap(carriers, R.id.tv_contractor);
        MainActivity waybills = follow(MainActivity.class);
        // fl_main holds the fragment of the tab shown, so this checks which tab the main screen
        // opened on.
        assertTrue(waybills.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof WaybillListFragment);
    }
}
