/*
 * Shows a swipeable gallery of screenshots whose image addresses arrive in the launching intent's
 * "jietu" string list, with a row of indicator views underneath. Creating the screen reads that
 * list, adds one indicator per image, then attaches the pager adapter and the page-change
 * listener, all of which share the list. mPreviousPos tracks which indicator to switch off next,
 * and tapping any image closes the screen.
 */
package com.solralia.guild.activity.four;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solralia.guild.R;
import com.mc.developmentkit.utils.MCUtils;

import java.util.List;

import org.xutils.x;

/**
 * 预览截图
 */
public class ScreenshotsActivity extends Activity {

    private ViewPager viewPager;
    private MyAdapter adapter;
    private LinearLayout home_circle;
    private List<String> topTus;
    /**
     * Index of the page whose indicator is currently enabled; it starts at 0, matching the first
     * indicator, which is never disabled at setup.
     */
    private int mPreviousPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        // The translucent status bar flag only exists from KitKat onward, so older systems skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initViews();
    }

    public void initViews() {
        initView();

    }

    private void initData() {

        for (int i = 0; i < topTus.size(); i++) {
            ImageView imageView = new ImageView(x.app());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // With three images, indicator 0 keeps default params and stays enabled, while
            // indicators 1 and 2 get a 15-pixel left gap and start disabled.
            if (i != 0) {
                layoutParams.leftMargin = 15;
                imageView.setLayoutParams(layoutParams);
                imageView.setEnabled(false);
            }
            imageView.setBackgroundResource(R.drawable.indicater);
            home_circle.addView(imageView);
        }
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        home_circle = (LinearLayout) findViewById(R.id.home_circle);
        initViewPagerNum();
    }

    /**
     * 初始化数字的方法
     */
    private void initViewPagerNum() {
        // Must run before initData and the adapter, since both size themselves from this list.
        topTus = getIntent().getStringArrayListExtra("jietu");

        initData();

        adapter = new MyAdapter();
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // getCount equals the list size, so position is already in range and pos equals
            // position; with three images, selecting page 2 enables indicator 2 and disables the
            // one at mPreviousPos.
            int pos = position % topTus.size();
            home_circle.getChildAt(pos).setEnabled(true);
            home_circle.getChildAt(mPreviousPos).setEnabled(false);
            mPreviousPos = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return topTus.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so plain identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            MCUtils.fillImage(imageView, topTus.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView that instantiateItem added, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
