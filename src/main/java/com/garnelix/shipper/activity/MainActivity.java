package com.garnelix.shipper.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;

/**
 * The main screen: the Home, Orders, Waybills and Me tabs. The "main_index" extra picks the tab
 * shown first (Home by default).
 */
public class MainActivity extends BaseActivity {
    // One fragment a tab, in the bar's order; a tab whose screen isn't built shows nothing.
    private final Fragment[] fragments = new Fragment[4];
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
        showTab(getIntent().getIntExtra("main_index", 0));
    }

    @Override
    public void initListener() {
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            final int index = i;
            llTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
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
        if (fragments[index] != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragments[index]).commit();
        }
    }
}
