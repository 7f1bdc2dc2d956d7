/*
 * Shows a swipeable ViewPager of full-screen images, one page for each drawable in PAGES, built as
 * plain ImageViews by an inline PagerAdapter. A page listener shows the start button only on the
 * last page. That button opens LoginActivity and finishes this screen, so Back does not return to
 * it.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;

/**
 * The guide shown on the first launch: a few pages to swipe through; the last one's button goes
 * on to login.
 */
public class GuideActivity extends BaseActivity {
    /**
     * Sets the page order; the button check uses PAGES.length - 1, so adding a drawable here moves
     * the button to the new last page.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private ViewPager vpGuide;
    private View tvStart;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        vpGuide = findViewById(R.id.vp_guide);
        tvStart = findViewById(R.id.tv_start);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected runs only when the page changes, so before the first swipe the
                // button's visibility is whatever the layout sets.
                tvStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
