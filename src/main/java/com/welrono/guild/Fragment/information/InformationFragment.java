/*
 * Builds a three-tab screen from a ViewPager fed by InformationAdapter, a RadioGroup of three
 * buttons and an indicator image one third of the screen wide. Tapping a button moves the pager
 * and recolours the labels. Swiping the pager slides the indicator and checks the matching button,
 * which fires the group listener, so label colours follow swipes too. initUI must run before
 * setUI, because the listeners read the views, the colours and screenWidth that initUI stores.
 */
package com.welrono.guild.Fragment.information;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.adapter.InformationAdapter;
import com.welrono.guild.base.BaseFragment;

import org.xutils.x;

public class InformationFragment extends BaseFragment {

    private ViewPager vp;
    private RadioGroup group;
    private RadioButton zixun,gonggao,huodong;
    private ImageView xian;

    private int screenWidth;
    private ImageView tou;
    private TextView title;
    private int statusHeight;
    private int lan;
    private int hei;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, null);

        Window window = getActivity().getWindow();
        // With a translucent status bar the layout draws under it, so initUI sizes the tou image
        // to the status bar height to act as a spacer above the title.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        initUI(view);

        setUI();
        return view;
    }

    private void initUI(View v) {
        tou = (ImageView) v.findViewById(R.id.tou1);
        title  = (TextView) v.findViewById(R.id.title);
        title.setText("资讯");
        // The height comes from Utils and is used only for the tou spacer below.
        statusHeight = Utils.getStatusHeight(getActivity());
        Log.e("标题栏高度",""+statusHeight);
        ViewGroup.LayoutParams layoutParams = tou.getLayoutParams();
        layoutParams.height=statusHeight;
        tou.setLayoutParams(layoutParams);


        vp = (ViewPager) v.findViewById(R.id.vp);
        group = (RadioGroup) v.findViewById(R.id.group);
        zixun = (RadioButton) v.findViewById(R.id.zixun);
        gonggao = (RadioButton) v.findViewById(R.id.gonggao);
        huodong = (RadioButton) v.findViewById(R.id.huodong);
        xian = (ImageView) v.findViewById(R.id.xian);

        // lan marks the selected tab and hei the others; the first tab starts highlighted to match
        // the pager's initial page 0.
        lan = x.app().getResources().getColor(R.color.zi_lan);
        hei = x.app().getResources().getColor(R.color.zi_hei);

        zixun.setTextColor(lan);
        gonggao.setTextColor(hei);
        huodong.setTextColor(hei);


        // 获取屏幕宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;


        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
        // Three tabs share the width, so on a 1080 px screen the indicator is 360 px wide.
        lp.width = screenWidth / 3;
        xian.setLayoutParams(lp);
    }

    private void setUI() {
        vp.setAdapter(new InformationAdapter(getChildFragmentManager()));
        // A limit of 2 keeps both neighbours of the middle page alive, so all three pages stay
        // created while switching.
        vp.setOffscreenPageLimit(2);
        vp.setOnPageChangeListener(new PageChangeListener());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button id maps to page index 0, 1 or 2, and only the chosen label gets lan.
                switch (checkedId) {
                    case R.id.zixun:
                        vp.setCurrentItem(0);
                        zixun.setTextColor(lan);
                        gonggao.setTextColor(hei);
                        huodong.setTextColor(hei);
                        break;
                    case R.id.gonggao:
                        vp.setCurrentItem(1);
                        zixun.setTextColor(hei);
                        gonggao.setTextColor(lan);
                        huodong.setTextColor(hei);
                        break;
                    case R.id.huodong:
                        vp.setCurrentItem(2);
                        zixun.setTextColor(hei);
                        gonggao.setTextColor(hei);
                        huodong.setTextColor(lan);
                        break;
                }
            }
        });
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian
                    .getLayoutParams();

            // position plus positionOffset is a float, so the margin is computed before
            // truncation; for example, halfway from page 0 to 1 on a 1080 px screen gives 0.5 *
            // 1080 / 3 = 180 px.
            lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
            xian.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // radioButton被选中的时候
            switch (position) {
                // Checking a button triggers onCheckedChanged, which sets the already selected
                // page again and recolours the labels; positions other than 0 to 2 change nothing.
                case 0:
                    zixun.setChecked(true);
                    break;
                case 1:
                    gonggao.setChecked(true);
                    break;
                case 2:
                    huodong.setChecked(true);
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
