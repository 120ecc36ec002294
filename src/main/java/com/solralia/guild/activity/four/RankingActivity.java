/*
 * Shows a four-tab ranking screen: a ViewPager filled by PaiHangFragmentAdapter, a RadioGroup of
 * four tab buttons, and an underline image that slides under the active tab. initView inflates and
 * binds the layout, and initdata then sizes the underline and wires the pager and buttons to each
 * other. Checking a button selects its page, and selecting a page checks its button, with page
 * order 0 btnDown, 1 btnHot, 2 btnTuijian, 3 btnNew. The intent extra "type" picks the opening
 * page only after initdata has set the adapter.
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
import com.solralia.guild.adapter.PaiHangFragmentAdapter;
import com.solralia.guild.base.BaseFragmentActivity;

/**
 * 排行榜
 */
public class RankingActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_new)
    RadioButton btnNew;
    @BindView(R.id.btn_tuijian)
    RadioButton btnTuijian;
    @BindView(R.id.btn_hot)
    RadioButton btnHot;
    @BindView(R.id.btn_down)
    RadioButton btnDown;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    /**
     * Filled in by initdata and read on every scroll, so the tab width and the underline offset
     * both use the same quarter of the screen.
     */
    private int screenWidth;  //屏幕宽度

    @Override
    public void initView() {

        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);

        Utils.initActionBarPosition(this, tou);

        // With no extra the default 0 matches no case below, so the pager stays on its first page.
        int type=getIntent().getIntExtra("type",0);

        title.setText("排行榜");
        back.setVisibility(View.VISIBLE);
        // The adapter is attached here, so the page switch below has to come after this call.
        initdata();

        // Maps the caller's type to a page: 1 to page 2 (btnTuijian), 2 to page 1 (btnHot), 3 to
        // page 3 (btnNew), 4 to page 0 (btnDown); other values leave the page unchanged.
        switch (type){

            case 1:
                kfViewpager.setCurrentItem(2);
                break;
            case 2:
                kfViewpager.setCurrentItem(1);
                break;
            case 3:
                kfViewpager.setCurrentItem(3);
                break;
            case 4:
                kfViewpager.setCurrentItem(0);
                break;

        }




    }

    private void initdata() {
        DisplayMetrics outMetrics = new DisplayMetrics();  //获取当前屏幕宽度
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // One tab's width; on a 1080 px wide screen the underline becomes 270 px.
        lp.width = screenWidth / 4;   //设置下标线宽度
        line.setLayoutParams(lp);
        // A limit of 3 around any page covers the other three tabs, so all four fragments stay
        // loaded while swiping.
        kfViewpager.setOffscreenPageLimit(3);  //设置预加载页数

        //设置adapter
        PaiHangFragmentAdapter kaiFuFragmentAdapter = new PaiHangFragmentAdapter(getSupportFragmentManager());
        kfViewpager.setAdapter(kaiFuFragmentAdapter);

        // Button ids map to the same page indexes that onPageSelected maps back, so the two
        // listeners must be edited together.
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_down:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_hot:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_tuijian:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_new:
                        kfViewpager.setCurrentItem(3);
                        break;
                }
            }

        });

        kfViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The underline follows the finger: at position 1 with offset 0.5 on a 1080 px
                // screen, the margin is 1.5 × 270 = 405 px.
                lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 4.0F);
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        btnDown.setChecked(true);
                        break;
                    case 1:
                        btnHot.setChecked(true);
                        break;
                    case 2:
                        btnTuijian.setChecked(true);
                        break;
                    case 3:
                        btnNew.setChecked(true);
                        break;
                }
            }

        });
    }


    /**
     * Bound by the generated binding to the back view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
