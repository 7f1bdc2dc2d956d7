/*
 * Robolectric tests of the settlement list and detail screens, reached from the Me tab, using
 * shipments that Shipment sets up. The first test makes 21 unsettled orders so the list has a
 * second page, then hands it to AppDriver.pullForMoreAfterAFailure. The second test settles one
 * order from start to end. It checks the list row and the unpaid detail, then fills the confirm
 * screen with a remark and a picture from the gallery, after a camera attempt that is cancelled.
 * It pays, then checks through the server API what was stored, including the uploaded bytes. Last,
 * it checks how the order shows on the settled page and on its paid detail.
 */
package com.garnelix.shipper.settle;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.settle.Shipment.assertShows;
import static com.garnelix.shipper.settle.Shipment.page;
import static com.garnelix.shipper.settle.Shipment.rows;
import static com.garnelix.shipper.settle.Shipment.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.SettlementConfirmActivity;
import com.garnelix.shipper.activity.SettlementDetailActivity;
import com.garnelix.shipper.activity.SettlementOrderListActivity;
import com.garnelix.shipper.fragment.settlement.SettlementFragment;
import com.garnelix.shipper.fragment.settlement.UnsettlementFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void aPageOfSettlementsThatFailedToLoadIsAskedForAgain() {
        Shipment s = Shipment.signed();
        // signed() makes one order and this loop adds 20 more, 21 in all, one more than the first
        // page of 20.
        for (int i = 1; i < 21; i++) {
            s.signWaybill();
        }
        tap(Shipment.me(), R.id.ll_unsettlement);
        UnsettlementFragment open = page(follow(SettlementOrderListActivity.class), UnsettlementFragment.class);
        RecyclerView list = open.requireView().findViewById(R.id.recycler);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        AppDriver.pullForMoreAfterAFailure(list, open.requireView().findViewById(R.id.refreshLayout), 21);
    }

    @Test
    public void anUnsettledOrderIsSettledWithAProofAndThenListedWithItsPayment() throws Exception {
        Shipment s = Shipment.signed();
        MainActivity main = Shipment.me();
        tap(main, R.id.ll_unsettlement);
        SettlementOrderListActivity list = follow(SettlementOrderListActivity.class);
        UnsettlementFragment open = page(list, UnsettlementFragment.class);
        SettlementFragment settled = page(list, SettlementFragment.class);
        // Before paying, the unsettled page holds exactly one row and the settled page none.
        RecyclerView unsettledRows = rows(open, 1);
        rows(settled, 0);
        View row = unsettledRows.getChildAt(0);
        // The shipment is 1 vehicle at 800, so the order amount and the freight both read 800.
        assertShows(row, "订单号:" + s.orderCode, "订单金额:800", "李师傅", "¥800");

        row.performClick();
        SettlementDetailActivity detail = follow(SettlementDetailActivity.class);
        View page = detail.findViewById(android.R.id.content);
        // The detail fills in after loading, so the test waits for the order code before checking
        // the rest.
        waitFor("the detail", () -> texts(page).contains(s.orderCode));
        assertShows(page, "未结算", "钢材", "1辆", "800元/辆", "李师傅", "¥800");
        // An unpaid order's detail has no paid-amount line.
        assertFalse(texts(page).contains("实付金额"));

        row.findViewById(R.id.tv_settlement).performClick();
        SettlementConfirmActivity confirm = follow(SettlementConfirmActivity.class);
        // Payable and paid both start at the order's 800.
        assertEquals("￥800", ((TextView) confirm.findViewById(R.id.tv_payable)).getText().toString());
        assertEquals("800", ((TextView) confirm.findViewById(R.id.et_paid)).getText().toString());
        type(confirm, R.id.et_remark, "等候费");
        // The proof: the user lets the app use the camera, comes back from it without a photo,
        // which uploads nothing, then picks a picture from the gallery.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        tap(confirm, R.id.iv_voucher);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamral).performClick();
        // Answers the camera with RESULT_CANCELED and no data.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        AppDriver.idle();
        // No progress dialog appears after the cancel, so nothing was uploaded.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        tap(confirm, R.id.iv_voucher);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPhoto).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        // The gallery option must start an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(AppDriver.app().getCacheDir(), "proof.jpg");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), jpeg);
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The latest dialog closing marks the upload as done.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(confirm, R.id.tv_settlement);
        waitFor("the settlement to be paid", confirm::isFinishing);
        // Reads the first settled order back through the server API with the shipper's token.
        JsonObject sent = s.call("GET", "shipper/DeliveryOrderSettlement/list?status=1", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("等候费", sent.get("remark").getAsString());
        // Downloads the stored voucher URL and checks that it holds exactly the bytes that were
        // picked.
        try (InputStream in = new URL(sent.get("voucher").getAsString()).openStream()) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }

        rows(open, 0);
        // Once the order is paid, the unsettled page has no rows and shows its empty view.
        assertEquals(View.VISIBLE, open.requireView().findViewById(R.id.tv_empty).getVisibility());
        View paid = rows(settled, 1).getChildAt(0);
        // texts joins the visible texts with "|", so freight and paid must appear in this order,
        // both ¥800 since nothing was adjusted.
        assertShows(paid, "订单号:" + s.orderCode, "运力费|¥800|实付|¥800|", "结算日期：");
        paid.performClick();
        SettlementDetailActivity paidDetail = follow(SettlementDetailActivity.class);
        View paidPage = paidDetail.findViewById(android.R.id.content);
        waitFor("the paid detail", () -> texts(paidPage).contains(s.orderCode));
        assertShows(paidPage, "已结算", "实付金额|¥800|", "结算时间");
        // The settlement time must follow its label as yyyy-MM-dd HH:mm:ss, between the "|"
        // separators.
        assertTrue(texts(paidPage).matches(".*结算时间\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|.*"));
    }
}
