/*
 * Activity for a screen with a header image, back control, title, list and error area, whose view
 * fields are filled through ButterKnife by the companion StopservicezlActivit_ViewBinding.
 * initView sets the layout, makes the status bar translucent, hands the tou1 image to Utils
 * together with the activity, and configures the TitleManger instance with this activity, a back
 * action and a fixed title.
 */
package com.welrono.guild.activity.four;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.adapter.ClassificationAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.manager.TitleManger;

public class StopservicezlActivit extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    private ClassificationAdapter classificationAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_stopservicezl);
        // The translucent flag is added before the tou1 image is passed to
        // Utils.initActionBarPosition, so that call sees the window in its final state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ImageView viewById = (ImageView) findViewById(R.id.tou1);
        Utils.initActionBarPosition(this, viewById);
        // The instance comes from a static getter, so its context is set to this activity before
        // the back action and title are applied.
        TitleManger insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        insetance.setTitle("停服转游");

    }

}
