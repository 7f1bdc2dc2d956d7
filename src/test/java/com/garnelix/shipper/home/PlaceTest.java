package com.garnelix.shipper.home;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.idle;
import static com.garnelix.shipper.AppDriver.newPhone;
import static com.garnelix.shipper.home.HomeSteps.homeForm;
import static com.garnelix.shipper.home.HomeSteps.row;
import static com.garnelix.shipper.home.HomeSteps.tapRow;
import static com.garnelix.shipper.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.OftenAddressAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The place screen a row of the Home tab's places opens: its search. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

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
        assertEquals("工厂 1", text(first, R.id.tv_address_title));
        String shown = text(first, R.id.tv_address);
        tapRow(list, 0);
        assertTrue(shown + " / " + text(place, R.id.tv_address), shown.endsWith(text(place, R.id.tv_address)));
    }
}
