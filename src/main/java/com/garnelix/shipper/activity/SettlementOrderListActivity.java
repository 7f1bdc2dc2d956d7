/*
 * Shows settlement orders on two pager pages, unsettled first and settled second, with a fixed tab
 * strip bound to the pager. The intent's "type" extra picks the opening page. The adapter serves
 * pages straight from fragmentList, so list order, tab order and page index all match.
 */
package com.garnelix.shipper.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.fragment.settlement.SettlementFragment;
import com.garnelix.shipper.fragment.settlement.UnsettlementFragment;
import com.garnelix.shipper.view.TabSegment;

import java.util.ArrayList;
import java.util.List;

public class SettlementOrderListActivity extends BaseActivity {

    @BindView(R.id.tab_settlement)
    TabSegment tabSettlement;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index 0 is the unsettled page and index 1 the settled page; the tabs added in initData
     * follow the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starting page index: 0 for unsettled, 1 for settled.
     */
    private int checkPosition = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_settlement_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        fragmentList.add(new UnsettlementFragment());
        fragmentList.add(new SettlementFragment());
        // The Me tab's totals: "0" (this month) and "1" (today) count settled orders, "2" unsettled.
        String type = getIntent().getStringExtra("type");
        // type "0" or "1" gives 1 (settled); "2", null or anything else gives 0 (unsettled). The
        // equals call on the literal avoids a NullPointerException when the extra is absent.
        checkPosition = "0".equals(type) || "1".equals(type) ? 1 : 0;

        EvaluatePageAdapter pageAdapter = new EvaluatePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // A limit equal to the page count (2) keeps both fragments alive instead of recreating
        // them on swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(checkPosition);

        tabSettlement.setIndicatorWidthAdjustContent(false);
        tabSettlement.setHasIndicator(true);
        tabSettlement.setTabTextSize(15);
        tabSettlement.setIndicatorColor(ColorUtils.getColor(R.color.colorMain));
        tabSettlement.setIndicatorWidthAndHeight(ConvertUtils.dp2px(60f), ConvertUtils.dp2px(3f));
        tabSettlement.setDefaultNormalColor(ColorUtils.getColor(R.color.color_text_Gray));
        tabSettlement.setDefaultSelectedColor(ColorUtils.getColor(R.color.color_text_main));
        tabSettlement.setMode(TabSegment.MODE_FIXED);
        tabSettlement.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                LogUtils.d("onTabSelected", index);
                checkPosition = index;
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // Tab labels read unsettled then settled, matching fragmentList positions 0 and 1.
        TabSegment.Tab tab = new TabSegment.Tab("未结算");
        tab.setTextSize(ConvertUtils.sp2px(14f));
        tabSettlement.addTab(tab);
        TabSegment.Tab tab1 = new TabSegment.Tab("已结算");
        tab1.setTextSize(ConvertUtils.sp2px(14f));
        tabSettlement.addTab(tab1);
        tabSettlement.setupWithViewPager(viewPager, false);
        // Called after both tabs exist, so checkPosition 0 or 1 names a real tab, keeping the
        // strip in line with the page set above.
        tabSettlement.selectTab(checkPosition, true);

    }

    /**
     * Inner rather than static so it can read the outer fragmentList; getCount follows the list
     * size.
     */
    public class EvaluatePageAdapter extends FragmentPagerAdapter {

        public EvaluatePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void initListener() {

    }
}
