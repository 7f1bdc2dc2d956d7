/*
 * Robolectric tests of the comments screen opened from the Me tab, each starting from a shipper
 * with a signed waybill that Shipment sets up. The shipper's comment goes through the server API
 * with the app's token and the driver's through a stub call with no token. The tests then open the
 * screen and look at its two pages, given and received. The first checks one row on each page: its
 * texts, its hidden label slots and its star mark. The second fills more than one page on each
 * side and hands each list to AppDriver.pullForMoreAfterAFailure with a total of 21.
 */
package com.garnelix.shipper.settle;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.settle.Shipment.assertShows;
import static com.garnelix.shipper.settle.Shipment.json;
import static com.garnelix.shipper.settle.Shipment.page;
import static com.garnelix.shipper.settle.Shipment.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MyEvaluateListActivity;
import com.garnelix.shipper.fragment.evaluate.MyIssueEvaluateFragment;
import com.garnelix.shipper.fragment.evaluate.MyReceivedEvaluateFragment;
import com.garnelix.shipper.view.StarBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Builds a comment body with waybillId, score and content as strings, and labelList as an
     * array of the labels in the order given; with no labels the array is empty.
     */
    private static JsonObject comment(String waybillId, String score, String content, String... labels) {
        JsonObject c = json("waybillId", waybillId, "score", score, "content", content);
        JsonArray a = new JsonArray();
        for (String label : labels) {
            a.add(label);
        }
        c.add("labelList", a);
        return c;
    }

    @Test
    public void theCommentsScreenListsTheCommentsGivenAndReceived() {
        Shipment s = Shipment.signed();
        // The shipper's own comment: score 4 and two labels, which the given page shows.
        s.call("PUT", "shipper/WaybillInfo/comment", comment(s.waybillId, "4", "准时送达", "准时", "专业"));
        // The driver's comment about the shipper goes through a stub call with a null token: score
        // 5 and a single label, which the received page shows.
        Shipment.call("POST", "stub/driver/comment", null, comment(s.waybillId, "5", "货主爽快", "结款快"));

        tap(Shipment.me(), R.id.tv_myComment);
        MyEvaluateListActivity screen = follow(MyEvaluateListActivity.class);
        // rows waits until the given page shows exactly one row, then the test takes that row.
        View given = rows(page(screen, MyIssueEvaluateFragment.class), 1).getChildAt(0);
        // 李师傅 is the driver name that Shipment.signWaybill creates, so the row names the driver
        // who was commented on.
        assertShows(given, "李师傅", "准时送达", "准时", "专业");
        // Two labels fill slots one and two, so the third label slot is hidden.
        assertEquals(View.GONE, given.findViewById(R.id.tv_item_label3).getVisibility());
        // The star bar must hold the score of 4 exactly, because the delta is 0.
        assertEquals(4f, ((StarBar) given.findViewById(R.id.starBar)).getStarMark(), 0f);

        View received = rows(page(screen, MyReceivedEvaluateFragment.class), 1).getChildAt(0);
        assertShows(received, "货主爽快", "结款快");
        // Only one label was sent, so the second slot is already hidden.
        assertEquals(View.GONE, received.findViewById(R.id.tv_item_label2).getVisibility());
        assertEquals(5f, ((StarBar) received.findViewById(R.id.starBar)).getStarMark(), 0f);
    }

    @Test
    public void aPageOfCommentsThatFailedToLoadIsAskedForAgain() {
        Shipment s = Shipment.signed();
        // Pass 0 reuses the waybill that signed() made, and each later pass signs a new one, so 21
        // waybills each get one comment from each side; the suffix i keeps the texts apart.
        for (int i = 0; i < 21; i++) {
            if (i > 0) {
                s.signWaybill();
            }
            s.call("PUT", "shipper/WaybillInfo/comment", comment(s.waybillId, "4", "准时送达" + i));
            Shipment.call("POST", "stub/driver/comment", null, comment(s.waybillId, "5", "货主爽快" + i));
        }
        tap(Shipment.me(), R.id.tv_myComment);
        MyEvaluateListActivity screen = follow(MyEvaluateListActivity.class);
        // The same paging check runs on the given page and then on the received page.
        for (Fragment list : new Fragment[] {page(screen, MyIssueEvaluateFragment.class), page(screen, MyReceivedEvaluateFragment.class)}) {
            RecyclerView rows = list.requireView().findViewById(R.id.recycler);
            // The first page holds 20 of the 21 comments, so a next page is still to come.
            AppDriver.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 20);
            AppDriver.pullForMoreAfterAFailure(rows, list.requireView().findViewById(R.id.refreshLayout), 21);
        }
    }
}
