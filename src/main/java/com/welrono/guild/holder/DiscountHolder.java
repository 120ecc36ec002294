/*
 * Shows one AppInfo as a discount row. initView inflates the row layout and binds its seven views
 * through ButterKnife. refreshView then copies the icon, name, rating, size, features, download
 * count and discount into them. initView must run first, since only bind sets those fields.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class DiscountHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.home_game_zhekou)
    TextView homeGameZhekou;
    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        MCUtils.fillImage(homeGameIcon,data.iconurl);
        String jieQu = Utils.getJieQu(data.name);
        homeGameName.setText(jieQu);
        homeGameRatingBar.setRating(data.rating);
        gameSize.setText(data.size);
        jianjie.setText(data.features);
        // Concatenating a suffix makes the argument a String, so even a numeric count is shown as
        // text rather than taken as a resource id.
        downNum.setText(data.DownNum+"人下载");
        homeGameZhekou.setText(data.discount+"折");
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_discount, null);
        ButterKnife.bind(this,inflate);
        // Tags the row view with this holder so code holding only the view can reach it.
        inflate.setTag(this);
        return inflate;
    }
}
