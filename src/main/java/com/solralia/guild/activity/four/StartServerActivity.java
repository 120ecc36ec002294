/*
 * Runs a screen with three pages in a ViewPager, a RadioGroup of three buttons used as tabs, and
 * an indicator image a third of the screen wide. The tabs and the pager keep each other in step:
 * checking a button moves the pager to its page, and settling on a page checks its button. While
 * the pager scrolls, the indicator slides by the same fraction of the screen. The setup in
 * initView has to run in order, because the views only exist after the layout is set and bound.
 */
package com.solralia.guild.activity.four;

import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.guild.R;
import com.solralia.guild.adapter.KaiFuFragmentAdapter;
import com.solralia.guild.base.BaseFragmentActivity;

public class StartServerActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_hq)
    RadioButton btnJJ;
    @BindView(R.id.btn_sys)
    RadioButton btnJJS;
    @BindView(R.id.btn_sy)
    RadioButton btnYK;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    /**
     * Display width in pixels, set once in initdata before the listeners are attached, and used
     * both to size the indicator and to place it during scrolling.
     */
    private int screenWidth;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // view in it, and a missing required view fails there.
        setContentView(R.layout.activity_startserver);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("开服表");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        // The cast assumes the indicator's parent is a LinearLayout; any other parent would make
        // it throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Integer division gives one tab's width, so a 1080 pixel screen yields 360, and a 1081
        // pixel screen also yields 360.
        lp.width = screenWidth / 3;
        line.setLayoutParams(lp);
        KaiFuFragmentAdapter kaiFuFragmentAdapter = new KaiFuFragmentAdapter(getSupportFragmentManager());
        kfViewpager.setAdapter(kaiFuFragmentAdapter);
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to a fixed page index from 0 to 2; any other id falls through
                // and leaves the pager where it is.
                switch (checkedId) {
                    case R.id.btn_hq:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sys:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_sy:
                        kfViewpager.setCurrentItem(2);
                        break;
                }
            }
        });
        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // slide the indicator line along with the pager
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // Page index plus fraction, times one tab width: at position 1 with offset 0.5 on
                // a 1080 pixel screen, (1.5 × 1080) / 3 = 540.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // The reverse of the tab mapping; pages outside 0 to 2 check no button.
                switch (position) {
                    case 0:
                        btnJJ.setChecked(true);
                        break;
                    case 1:
                        btnJJS.setChecked(true);
                        break;
                    case 2:
                        btnYK.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reached through the debounced click listener attached in StartServerActivity_ViewBinding,
     * and closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
