/*
 * Drives the common-routes screen from a new shipper's Home tab. A route is added through
 * HomeSteps.addRoute and listed. It is then either picked to fill the form's loading and unloading
 * rows, or long-pressed and deleted through a confirm dialog. Results go back through
 * HomeSteps.answer, which asserts the child screen is finishing and hands its result code and
 * intent to the parent.
 */
package com.garnelix.shipper.home;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.home.HomeSteps.answer;
import static com.garnelix.shipper.home.HomeSteps.homeForm;
import static com.garnelix.shipper.home.HomeSteps.row;
import static com.garnelix.shipper.home.HomeSteps.tapRow;
import static com.garnelix.shipper.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.CommonRoutesListActivity;
import com.garnelix.shipper.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonRouteTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void aSavedRouteFillsTheFormsPlaces() {
        MainActivity main = HomeSteps.newShipper(newPhone());
        // Taken before leaving the main screen, so the place lists can be read off this same form
        // once the route's result comes back.
        View form = homeForm(main);
        tap(main, R.id.ll_commonRoutes);
        CommonRoutesListActivity routes = follow(CommonRoutesListActivity.class);
        RecyclerView list = routes.findViewById(R.id.rv_routes);
        // A fresh shipper has no routes, so the empty view must show before one is added.
        waitFor("no routes yet", () -> routes.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        String[] places = HomeSteps.addRoute(routes);
        waitFor("the route listed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("沪杭线", text(row(list, 0), R.id.tv_routes_title));

        // Tapping the row finishes the routes screen with the chosen route; answer then delivers
        // that result to the main screen.
        tapRow(list, 0);
        answer(routes, main);
        RecyclerView loading = form.findViewById(R.id.rv_loading_place);
        RecyclerView unloading = form.findViewById(R.id.rv_unloading_place);
        assertEquals(1, loading.getAdapter().getItemCount());
        assertEquals(1, unloading.getAdapter().getItemCount());
        assertEquals(places[0], text(row(loading, 0), R.id.tv_address));
        // The spacing inside these contact lines is part of what assertEquals compares: three
        // spaces here, and two then four in the unloading line.
        assertEquals("发货人   13800138000", text(row(loading, 0), R.id.tv_contacts_info));
        assertEquals(places[1], text(row(unloading, 0), R.id.tv_address));
        assertEquals("收货人  13800138000    卸货时间：全天", text(row(unloading, 0), R.id.tv_contacts_info));
    }

    @Test
    public void aLongPressedRouteIsDeletedOnceConfirmed() {
        MainActivity main = HomeSteps.newShipper(newPhone());
        tap(main, R.id.ll_commonRoutes);
        CommonRoutesListActivity routes = follow(CommonRoutesListActivity.class);
        HomeSteps.addRoute(routes);
        RecyclerView list = routes.findViewById(R.id.rv_routes);
        waitFor("the route listed", () -> list.getAdapter().getItemCount() == 1);

        AppDriver.longPress(row(list, 0));
        assertEquals("您确定删除此线路？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        // The long press must not also count as a tap, which would pick the route and finish the
        // screen.
        assertFalse("lifting the finger picked the route", routes.isFinishing());
        // confirmDialog resets the recorded toasts first, so the wait below sees only the
        // deletion's toast.
        HomeSteps.confirmDialog();
        waitForToast("删除成功");
        waitFor("no routes left", () -> list.getAdapter().getItemCount() == 0);
    }
}
