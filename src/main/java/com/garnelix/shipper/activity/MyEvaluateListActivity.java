/*
 * Shows two evaluation lists in a ViewPager under a two-tab TabSegment: index 0 holds
 * MyIssueEvaluateFragment and index 1 MyReceivedEvaluateFragment, the same order as the tabs added
 * in initData. The pager adapter reads straight from fragmentList, so the list is filled before
 * the adapter is set. Tab selections are recorded in checkPosition, which also picks the page and
 * tab shown first.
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
import com.garnelix.shipper.fragment.evaluate.MyIssueEvaluateFragment;
import com.garnelix.shipper.fragment.evaluate.MyReceivedEvaluateFragment;
import com.garnelix.shipper.view.TabSegment;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateListActivity extends BaseActivity {

    @BindView(R.id.tab_comment)
    TabSegment tabComment;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index of the selected tab; it starts at 0, so the screen opens on the first tab, and the tab
     * listener updates it.
     */
    private int checkPosition=0;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        MyIssueEvaluateFragment myIssueEvaluateFragment = new MyIssueEvaluateFragment();
        fragmentList.add(myIssueEvaluateFragment);
        //我收到的
        MyReceivedEvaluateFragment myReceivedEvaluateFragment = new MyReceivedEvaluateFragment();
        fragmentList.add(myReceivedEvaluateFragment);

        EvaluatePageAdapter evaluatePageAdapter = new EvaluatePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(evaluatePageAdapter);
        // With two pages a limit of 2 keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(checkPosition);

        tabComment.setIndicatorWidthAdjustContent(false);
        tabComment.setHasIndicator(true);
        tabComment.setTabTextSize(15);
        tabComment.setIndicatorColor(ColorUtils.getColor(R.color.colorMain));
        // The indicator is 60 dp wide and 3 dp high, converted to pixels here.
        tabComment.setIndicatorWidthAndHeight(ConvertUtils.dp2px(60),ConvertUtils.dp2px(3));
        tabComment.setDefaultNormalColor(ColorUtils.getColor(R.color.color_text_Gray));
        tabComment.setDefaultSelectedColor(ColorUtils.getColor(R.color.color_text_main));
        tabComment.setMode(TabSegment.MODE_FIXED);
        tabComment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                LogUtils.d("onTabSelected",index);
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


        // The tab order here must match fragmentList, since the pager ties each tab index to the
        // page with the same index.
        TabSegment.Tab tab = new TabSegment.Tab("我发布的评价");
        tab.setTextSize(ConvertUtils.sp2px(14));
        tabComment.addTab(tab);
        TabSegment.Tab tab1 = new TabSegment.Tab("我收到的评价");
        tab1.setTextSize(ConvertUtils.sp2px(14));
        tabComment.addTab(tab1);

        // Tabs are added before linking to the pager, then selectTab moves the selection to
        // checkPosition.
        tabComment.setupWithViewPager(viewPager,false);
        tabComment.selectTab(checkPosition,true);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_evaluate_list;
    }


    /**
     * An inner class so it can read the activity's fragmentList; its count and items follow that
     * list.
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
}
