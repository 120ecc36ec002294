/*
 * Builds one list row for an AppInfo game entry: it inflates the h5_game_item layout, binds its
 * views with ButterKnife, and on each refresh fills the icon, shortened name, rating, features
 * text and a percent label. initView binds the fields that setdata writes into, so binding has to
 * happen before any refresh. refreshView also keeps the activity and the item's id, and gets the
 * database handle on the first refresh only.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.x;

public class H5GameHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.h5_game_icon)
    FilletImageView h5GameIcon;
    @BindView(R.id.h5_game_name)
    TextView h5GameName;
    @BindView(R.id.h5_game_ratingBar)
    RatingBar h5GameRatingBar;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.h5_game_fanli)
    TextView h5GameFanli;
    @BindView(R.id.h5_game_start)
    TextView h5GameStart;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    private Activity activity;
    /**
     * Stays null until the first refreshView, then the same handle is reused for every later item
     * this holder shows.
     */
    private DbManager db;
    private int id;//AppInfo的id


    @Override
    protected void refreshView(final AppInfo gameInfo, int position, Activity activity) {
        String cls = activity.getClass().toString();
        this.activity = activity;

        // Class.toString puts "class " before the full name, so only an exact match on the
        // DownloadActivity runtime class enters this branch.
        if (cls.equals("class com.welrono.guild.activity.four.DownloadActivity")) {//下载管理界面
            HashMap<String, String> params = new HashMap<>();
            params.put("game_id", gameInfo.id + "");
        }

        // The views are filled before id is overwritten, so during setdata the id field still
        // holds the previous item's value.
        setdata(gameInfo);

        if (db == null) {
            db = DbUtils.getDB();
        }
        id = gameInfo.id;
    }

    public void setdata(AppInfo gameInfo) {
        try {
            MCUtils.fillImage(h5GameIcon, gameInfo.iconurl);
            String title = Utils.getJieQu(gameInfo.name);
            h5GameName.setText(title);

            // The check compares text, so only exactly "0.00" hides the label: "5.00" shows as
            // 返利5.00%, while "0" or "0.0" would still be shown.
            if (gameInfo.fanli != null && !gameInfo.fanli.equals("0.00")) {
                h5GameFanli.setVisibility(View.VISIBLE);
                h5GameFanli.setText("返利" + gameInfo.fanli + "%");
            } else {
                // INVISIBLE keeps the label's space, so the row layout does not shift between
                // items with and without a value.
                h5GameFanli.setVisibility(View.INVISIBLE);
            }


            h5GameRatingBar.setRating(gameInfo.rating);

            jianjie.setText(gameInfo.features);

        } catch (Exception e) {
            Log.e("H5GameHolder异常", e.toString());
        }

    }


    @Override
    protected View initView() {
        // Inflated with the application context from x.app() and no parent.
        View inflate = LinearLayout.inflate(x.app(), R.layout.h5_game_item, null);
        ButterKnife.bind(this, inflate);
        // The tag lets code that holds only the row view get this holder back.
        inflate.setTag(this);
        return inflate;
    }

}
