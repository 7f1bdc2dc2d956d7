/*
 * Hosts four tab fragments in one container and switches between them with showTab, driven by taps
 * on the children of ll_tabs. current remembers the shown tab and starts at -1, so the first
 * showTab call is never skipped. After the starting tab is shown, initData passes any deliveryId
 * to RequestUtils.addAgain. It then posts the returned draft, parsed as HomeDeliverVo, on the
 * default EventBus.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.view.HomeDeliverVo;
import com.garnelix.shipper.fragment.HomeFragment;
import com.garnelix.shipper.fragment.MeFragment;
import com.garnelix.shipper.fragment.OrderListFragment;
import com.garnelix.shipper.fragment.WaybillListFragment;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: the Home, Orders, Waybills and Me tabs. The "main_index" extra picks the tab
 * shown first (Home by default); a "deliveryId" extra (再订一单, 发布下一货源) fills the Home form
 * from that delivery's draft. Each tab's fragment is added once, then shown or hidden, so it keeps
 * its view and state.
 */
public class MainActivity extends BaseActivity {
    // One fragment a tab, in the bar's order.
    private final Fragment[] fragments = {new HomeFragment(), new OrderListFragment(), new WaybillListFragment(), new MeFragment()};
    private ViewGroup llTabs;
    private int current = -1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        llTabs = findViewById(R.id.ll_tabs);
    }

    @Override
    protected void initData() {
        // main_index must be from 0 to 3, because showTab uses it to index fragments directly.
        showTab(getIntent().getIntExtra("main_index", 0));
        String deliveryId = getIntent().getStringExtra("deliveryId");
        if (!TextUtils.isEmpty(deliveryId)) {
            RequestUtils.addAgain(this, deliveryId, new MyObserver<String>(this) {
                @Override
                public void onSuccess(String draftData) {
                    // The draft is posted, not applied here; whatever subscribes to HomeDeliverVo
                    // on the default bus receives it.
                    EventBus.getDefault().post(GsonUtils.fromJson(draftData, HomeDeliverVo.class));
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }
            });
        }
    }

    @Override
    public void initListener() {
        // Child i of ll_tabs opens fragments[i], so the bar must have no more children than
        // fragments, and each child must be a TextView because showTab casts it.
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            final int index = i;
            llTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        findViewById(R.id.tv_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NewsListActivity.class));
            }
        });
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        current = index;
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            ((TextView) llTabs.getChildAt(i)).setTextColor(getResources().getColor(
                    i == index ? R.color.colorMain : R.color.color_text_Gray));
        }
        // Hiding every added fragment first leaves exactly one visible after the commit; a
        // fragment is added on its first showing and only shown after that.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_main, fragments[index]);
        }
        transaction.commit();
    }
}
