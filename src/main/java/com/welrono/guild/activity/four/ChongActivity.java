/*
 * Recharge screen with two tabs: a ViewPager of two pages supplied by PayAdapter, a RadioGroup of
 * two buttons, and an indicator line half the screen wide. Tapping a button switches the page
 * without animation and swaps the highlight colours. Selecting a page checks the matching button.
 * Scrolling slides the indicator by the scroll offset, so swipes and taps stay in step.
 */
package com.welrono.guild.activity.four;

import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.adapter.PayAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.manager.TitleManger;

import org.xutils.x;

public class ChongActivity extends BaseFragmentActivity {

    private ViewPager vp;
    private RadioGroup group;
    private RadioButton ptb;
    private RadioButton zhekou;
    private ImageView xian;
    private int huang;
    private int hei;
    private int screenWidth;

    @Override
    public void initView() {
        setContentView(R.layout.activity_chong);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        ImageView viewById = (ImageView) findViewById(R.id.tou1);
        Utils.initActionBarPosition(this, viewById);
        // The shared TitleManger must receive this context before setBack and setTitle act on this
        // screen.
        TitleManger insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        insetance.setTitle("账户充值");
        init();
        setUI();
    }

    private void init() {
        vp = (ViewPager) findViewById(R.id.vp);
        group = (RadioGroup) findViewById(R.id.group);
        ptb = (RadioButton) findViewById(R.id.ptb);
        zhekou = (RadioButton) findViewById(R.id.zhekou);
        xian = (ImageView) findViewById(R.id.xian);
        // The first colour marks the selected tab and the second the unselected one; the first tab
        // starts selected.
        huang  = x.app().getResources().getColor(R.color.juhuang);
        hei  = x.app().getResources().getColor(R.color.zi_hei);

        ptb.setTextColor(huang);
        zhekou.setTextColor(hei);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The screen width is stored for onPageScrolled, which places the indicator in halves of
        // it.
        screenWidth = outMetrics.widthPixels;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
        // One tab per half of the screen, so the indicator is half the width.
        lp.width = screenWidth/2;
        xian.setLayoutParams(lp);
    }

    private void setUI() {
        vp.setAdapter(new PayAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 1 keeps both pages alive.
        vp.setOffscreenPageLimit(1);
        vp.setOnPageChangeListener(new zhifu());

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.ptb:
                        // Passing false switches the page without the scroll animation.
                        vp.setCurrentItem(0,false);
                        ptb.setTextColor(huang);
                        zhekou.setTextColor(hei);
                        break;
                    case R.id.zhekou:
                        vp.setCurrentItem(1,false);
                        ptb.setTextColor(hei);
                        zhekou.setTextColor(huang);
                        break;
                }
            }
        });
    }

    class zhifu implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
            // Slides the indicator by half a screen per page: with a width of 1080, position 0 and
            // offset 0.5 give 270, and position 1 with offset 0 gives 540.
            lp.leftMargin = (int) ((position+positionOffset)*screenWidth/2);
            xian.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            switch (position){
                case 0:
                    // Checking a button fires the group listener, which sets the same page and
                    // updates the colours, so swiping also recolours the tabs.
                    ptb.setChecked(true);
                    break;
                case 1:
                    zhekou.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
