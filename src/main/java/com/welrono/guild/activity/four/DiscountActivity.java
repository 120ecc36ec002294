/*
 * Sets up a screen whose initView binds the layout, aligns the header using tou, sets a fixed
 * title and shows the back button. Views for a search field, a list inside a SpringView and an
 * error area are bound alongside the header views.
 */
package com.welrono.guild.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.DiscountListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import java.util.ArrayList;

public class DiscountActivity extends BaseFragmentActivity {



    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private DiscountListAdapter zheKouListAdapter;
    private int limit = 1;
    private String s;
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_discount);
        // Must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(DiscountActivity.this,tou);
        title.setText("折扣专区");
        back.setVisibility(View.VISIBLE);
    }



}
