/*
 * Shows a swipeable set of images whose strings arrive in the launching Intent under "jietu", with
 * a row of indicator dots that tracks the current page. onCreate inflates the layout, initView
 * finds the pager and dot row, and initViewPagerNum reads the list, builds one dot per entry, then
 * attaches the adapter and page listener. Both the adapter and the listener read topTus, so it
 * must be set before the adapter is attached. Tapping an image closes the activity.
 */
package com.welrono.guild.activity.four;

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

import com.mc.developmentkit.utils.MCUtils;
import com.welrono.guild.R;

import java.util.List;

import org.xutils.x;

public class ScreenshotsActivity extends Activity {
	private ViewPager viewPager;
	private LinearLayout home_circle;
	private MyAdapter adapter;
	private List<String> topTus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app);
		// The translucent status bar flag is only applied from API 19 onward.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		initViews();
	}

	public void initViews() {
		initView();
	}

	private void initData() {
		// The first dot keeps its default enabled state and layout, marking page 0 as selected;
		// every later dot starts disabled with a 15px left margin.
		for (int i = 0; i < topTus.size(); i++) {
			// 创建圆点对象
			ImageView imageView = new ImageView(x.app());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// 设置间距
			if (i != 0) {
				layoutParams.leftMargin = 15;
				imageView.setLayoutParams(layoutParams);
				imageView.setEnabled(false);
			}
			// 添加到父视图
			imageView.setBackgroundResource(R.drawable.indicater);
			home_circle.addView(imageView);

		}

	}

	private void initView() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		home_circle = (LinearLayout) findViewById(R.id.home_circle);
		initViewPagerNum();

	}

	private void initViewPagerNum() {
		// The Intent must carry this list; if it is absent, topTus is null and size() throws in
		// initData.
		topTus = getIntent().getStringArrayListExtra("jietu");
		initData();
		adapter = new MyAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(onPageChangeListener);
	}

	/**
	 * Index of the enabled dot; 0 matches the dot enabled at start.
	 */
	private int mPreviousPos;

	class MyAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return topTus.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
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
			// The view itself serves as the page key, which isViewFromObject matches by identity.
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		@Override
		public void onPageSelected(int position) {
			// The modulo keeps the index within the dot count, e.g. position 2 of 3 images gives
			// dot 2.
			int newPos = position % topTus.size();
			home_circle.getChildAt(newPos).setEnabled(true);
			home_circle.getChildAt(mPreviousPos).setEnabled(false);

			mPreviousPos = position;
		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	};
}
