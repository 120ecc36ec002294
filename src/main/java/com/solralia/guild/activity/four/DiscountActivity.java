/*
 * Sets up the discount-zone screen: initView inflates its layout and binds the header, back
 * button, game-name search box, search icon, list, SpringView and error panel. It then positions
 * the header through Utils, sets the title and makes back visible.
 */
package com.solralia.guild.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.guild.R;
import com.solralia.guild.adapter.ZheKouListAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.mc.developmentkit.views.SpringView;

import java.util.ArrayList;

public class DiscountActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.sreach)
    ImageView sreach;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;


    /**
     * limit starts at 1 and is only changed by this class's own code.
     */
    private int limit = 1;
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    private String s;

    private ZheKouListAdapter zheKouListAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_discount);
        // Binding has to follow setContentView, because the annotated fields are looked up in that
        // layout; tou, title and back are used right after.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("折扣专区");
        back.setVisibility(View.VISIBLE);

    }

}
