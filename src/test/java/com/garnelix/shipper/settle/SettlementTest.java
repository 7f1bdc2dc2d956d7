package com.garnelix.shipper.settle;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.settle.Shipment.assertShows;
import static com.garnelix.shipper.settle.Shipment.page;
import static com.garnelix.shipper.settle.Shipment.rows;
import static com.garnelix.shipper.settle.Shipment.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void anUnsettledOrderIsSettledAndThenListedWithItsPayment() {
        Shipment s = Shipment.signed();
        MainActivity main = Shipment.me();
        tap(main, R.id.ll_unsettlement);
        SettlementOrderListActivity list = follow(SettlementOrderListActivity.class);
        UnsettlementFragment open = page(list, UnsettlementFragment.class);
        SettlementFragment settled = page(list, SettlementFragment.class);
        RecyclerView unsettledRows = rows(open, 1);
        rows(settled, 0);
        View row = unsettledRows.getChildAt(0);
        assertShows(row, "订单号:" + s.orderCode, "订单金额:800", "李师傅", "¥800");

        row.performClick();
        SettlementDetailActivity detail = follow(SettlementDetailActivity.class);
        View page = detail.findViewById(android.R.id.content);
        waitFor("the detail", () -> texts(page).contains(s.orderCode));
        assertShows(page, "未结算", "钢材", "1辆", "800元/辆", "李师傅", "¥800");
        assertFalse(texts(page).contains("实付金额"));

        row.findViewById(R.id.tv_settlement).performClick();
        SettlementConfirmActivity confirm = follow(SettlementConfirmActivity.class);
        assertEquals("￥800", ((TextView) confirm.findViewById(R.id.tv_payable)).getText().toString());
        assertEquals("800", ((TextView) confirm.findViewById(R.id.et_paid)).getText().toString());
        tap(confirm, R.id.tv_settlement);
        waitFor("the settlement to be paid", confirm::isFinishing);

        rows(open, 0);
        assertEquals(View.VISIBLE, open.requireView().findViewById(R.id.tv_empty).getVisibility());
        View paid = rows(settled, 1).getChildAt(0);
        assertShows(paid, "订单号:" + s.orderCode, "800|", "结算日期：");
        paid.performClick();
        SettlementDetailActivity paidDetail = follow(SettlementDetailActivity.class);
        View paidPage = paidDetail.findViewById(android.R.id.content);
        waitFor("the paid detail", () -> texts(paidPage).contains(s.orderCode));
        assertShows(paidPage, "已结算", "实付金额|¥800|", "结算时间");
        assertTrue(texts(paidPage).matches(".*结算时间\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|.*"));
    }
}
