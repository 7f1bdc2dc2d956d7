/*
 * Robolectric tests of the settlement confirm screen and of the settled-list filters that the Me
 * tab's totals set. A signed shipment gives one unsettled order of 1 vehicle at 800. The test
 * opens the confirm screen twice for that order. It adjusts the paid amount with an extra cost and
 * its sign, and pays with one screen. It then checks that the second screen is refused. Last, it
 * reopens the list from each Me-tab total and reads back, from log.txt, the query that the settled
 * page sent.
 */
package com.garnelix.shipper.settle;

import static com.garnelix.shipper.AppDriver.app;
import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.type;
import static com.garnelix.shipper.AppDriver.waitFor;
import static com.garnelix.shipper.AppDriver.waitForToast;
import static com.garnelix.shipper.settle.Shipment.assertShows;
import static com.garnelix.shipper.settle.Shipment.page;
import static com.garnelix.shipper.settle.Shipment.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.SettlementConfirmActivity;
import com.garnelix.shipper.activity.SettlementOrderListActivity;
import com.garnelix.shipper.fragment.settlement.SettlementFragment;
import com.garnelix.shipper.fragment.settlement.UnsettlementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SettlementRulesTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    private static String paid(SettlementConfirmActivity confirm) {
        // Reads the paid-amount field as shown, for example "800" before any adjustment and
        // "850.0" after one.
        return ((TextView) confirm.findViewById(R.id.et_paid)).getText().toString();
    }

    /** Picks 无 (0), 加 (1) or 减 (2) as the extra cost's sign. */
    private static void sign(SettlementConfirmActivity confirm, int choice) {
        // Opens the sign picker; the dialog it shows is then the latest dialog.
        tap(confirm, R.id.tv_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(OptionsPickerView.ID_OPTIONS1)).performItemClick(null, choice, choice);
        // The choice takes effect only once the picker's submit button is pressed.
        picker.findViewById(BasePickerView.ID_SUBMIT).performClick();
    }

    /** The query of the settled list the app asked for last. */
    private static String settledQuery() throws Exception {
        // Reads the whole of log.txt from the app's files directory, as UTF-8.
        String log = new String(Files.readAllBytes(new File(app().getFilesDir(), "log.txt").toPath()),
                StandardCharsets.UTF_8);
        String query = null;
        for (String line : log.split("\n")) {
            // Each later matching line overwrites the earlier one, so the last settled-list
            // request wins; if no line matches, the result is null.
            if (line.contains("DeliveryOrderSettlement/list?") && line.contains("status=1")) {
                // Keeps only the query string, the text after the first '?'.
                query = line.substring(line.indexOf('?') + 1);
            }
        }
        return query;
    }

    /** Taps a total on the Me tab; the list opens on the page it counts (0 unsettled, 1 settled). */
    private static SettlementOrderListActivity open(MainActivity main, int total, int page) {
        tap(main, total);
        SettlementOrderListActivity list = follow(SettlementOrderListActivity.class);
        // The opened list must start on the page that this total counts.
        assertEquals(page, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
        return list;
    }

    @Test
    public void theConfirmScreenAdjustsThePaymentAndTheMeTabTotalsLimitTheSettledList() throws Exception {
        Shipment.signed();
        MainActivity main = Shipment.me();
        // The monthly total opens the list on its settled page.
        SettlementOrderListActivity month = open(main, R.id.ll_month_settlement, 1);
        // Nothing is settled yet, so the settled page must show no rows.
        rows(page(month, SettlementFragment.class), 0);
        View row = rows(page(month, UnsettlementFragment.class), 1).getChildAt(0);
        // Tapping settle twice starts two confirm screens for the same order; the second one,
        // again, is used at the end to settle an order that is already paid.
        row.findViewById(R.id.tv_settlement).performClick();
        row.findViewById(R.id.tv_settlement).performClick();
        SettlementConfirmActivity confirm = follow(SettlementConfirmActivity.class);
        SettlementConfirmActivity again = follow(SettlementConfirmActivity.class);
        // 1 vehicle times 800 per vehicle, from the shipment Shipment sets up.
        assertEquals("(1辆 * 800元)", ((TextView) confirm.findViewById(R.id.tv_unit)).getText().toString());

        // With the paid field empty, settling is refused with a toast.
        type(confirm, R.id.et_paid, "");
        tap(confirm, R.id.tv_settlement);
        assertEquals("请填写实付金额", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.et_abnormalCost, "50");
        // With no sign picked yet, a cost of 50 leaves the paid amount at the payable 800.
        assertEquals("800", paid(confirm));
        sign(confirm, 1);
        // Adding gives 800 + 50 = 850.0, and subtracting next gives 800 - 50 = 750.0.
        assertEquals("850.0", paid(confirm));
        sign(confirm, 2);
        assertEquals("750.0", paid(confirm));
        // A cost begun with a point is no number yet: the payment stays until it is one.
        type(confirm, R.id.et_abnormalCost, ".");
        assertEquals("750.0", paid(confirm));
        type(confirm, R.id.et_abnormalCost, ".5");
        // Still subtracting: 800 - 0.5 = 799.5.
        assertEquals("799.5", paid(confirm));
        type(confirm, R.id.et_abnormalCost, "50");
        tap(confirm, R.id.tv_settlement);
        waitFor("the settlement to be paid", confirm::isFinishing);
        // The cost is back to 50 with the subtract sign, so the settled row pays 750 against a
        // freight of 800.
        assertShows(rows(page(month, SettlementFragment.class), 1).getChildAt(0), "运力费|¥800|实付|¥750|");

        tap(again, R.id.tv_settlement);
        // The second confirm screen, for the now-paid order, gets a toast and stays open.
        waitForToast("该结算单已结算");
        assertFalse(again.isFinishing());

        String today = LocalDate.now().toString();
        // The first 8 characters of the ISO date are the year, the month and both hyphens, so
        // appending 01 gives the first day of the month; the range runs to today.
        assertEquals("pageNum=1&pageSize=20&payStartTime=" + today.substring(0, 8) + "01&payEndTime=" + today
                + "&status=1", settledQuery());
        // The daily total limits the settled query to today alone.
        rows(page(open(main, R.id.ll_day_settlement, 1), SettlementFragment.class), 1);
        assertEquals("pageNum=1&pageSize=20&payStartTime=" + today + "&payEndTime=" + today + "&status=1",
                settledQuery());
        // The unsettled total opens page 0, and its settled query carries no time range.
        rows(page(open(main, R.id.ll_unsettlement, 0), SettlementFragment.class), 1);
        assertEquals("pageNum=1&pageSize=20&status=1", settledQuery());
    }
}
