/*
 * Opens the place screen from the first loading row of a new shipper's Home form. One test checks
 * that a second keyword search replaces the first one's results, and that tapping a result copies
 * its address into the screen. The other test adds a common route first, then opens the
 * saved-address list. There it checks that a long press asks to delete without picking, and that a
 * tapped entry fills the place with the floor left empty. Once saved, that entry fills the form's
 * row.
 */
package com.garnelix.shipper.home;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.idle;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.home.HomeSteps.answer;
import static com.garnelix.shipper.home.HomeSteps.homeForm;
import static com.garnelix.shipper.home.HomeSteps.row;
import static com.garnelix.shipper.home.HomeSteps.tapRow;
import static com.garnelix.shipper.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.CommonRoutesListActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.OftenAddressAddActivity;
import com.garnelix.shipper.activity.OftenAddressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The place screen a row of the Home tab's places opens: its search and its saved addresses. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Same steps as the search inside HomeSteps.choosePlace: the keyboard's send action starts the
     * search, and idle() runs before the list is read.
     */
    private static void search(OftenAddressAddActivity place, String keyword) {
        EditText search = place.findViewById(R.id.etSearch_address);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    @Test
    public void aSecondSearchListsOnlyItsPlacesAndARowTakesThePlaceItShows() {
        View form = homeForm(HomeSteps.newShipper(newPhone()));
        tapRow(form.findViewById(R.id.rv_loading_place), 0);
        OftenAddressAddActivity place = follow(OftenAddressAddActivity.class);
        search(place, "仓库");
        search(place, "工厂");
        RecyclerView list = place.findViewById(R.id.rv_address_list);
        assertEquals(20, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // A first row titled for 工厂 shows the list now holds the second keyword's places, not
        // those of 仓库.
        assertEquals("工厂 1", text(first, R.id.tv_address_title));
        String shown = text(first, R.id.tv_address);
        tapRow(list, 0);
        // endsWith rather than equals, because the row's address line may carry more in front of
        // what the screen keeps; the message prints both on a failing run.
        assertTrue(shown + " / " + text(place, R.id.tv_address), shown.endsWith(text(place, R.id.tv_address)));
    }

    @Test
    public void aSavedAddressFillsThePlaceOnce() {
        MainActivity main = HomeSteps.newShipper(newPhone());
        View form = homeForm(main);
        // a saved route puts its places in the address book
        tap(main, R.id.ll_commonRoutes);
        CommonRoutesListActivity routes = follow(CommonRoutesListActivity.class);
        String from = HomeSteps.addRoute(routes)[0];
        // finish() is needed because answer asserts the routes screen is finishing; here it
        // returns to the main screen without picking a route.
        routes.finish();
        answer(routes, main);

        RecyclerView loading = form.findViewById(R.id.rv_loading_place);
        tapRow(loading, 0);
        OftenAddressAddActivity place = follow(OftenAddressAddActivity.class);
        tap(place, R.id.tv_history);
        OftenAddressListActivity saved = follow(OftenAddressListActivity.class);
        RecyclerView list = saved.findViewById(R.id.recycler);
        waitFor("the saved place", () -> list.getAdapter().getItemCount() == 1);
        // A long press asks to delete it, and lifting the finger picks nothing.
        AppDriver.longPress(row(list, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(saved.isFinishing());
        // Cancelling keeps the entry, so the tap below can still pick it.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancleBtn).performClick();
        tapRow(list, 0);
        answer(saved, place);
        assertEquals(from, text(place, R.id.tv_address));
        // Picking a saved address fills the address but leaves the floor field empty.
        assertEquals("", text(place, R.id.et_floor));
        tap(place, R.id.tv_save);
        answer(place, main);
        // Saving the place carries the saved address to the form's first loading row.
        assertEquals(from, text(row(loading, 0), R.id.tv_address));
    }
}
