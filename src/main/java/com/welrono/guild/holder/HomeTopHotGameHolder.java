/*
 * Holds one item of the hot-game strip in one of two shapes, fixed by isLast in the constructor: a
 * game tile with icon and name, or a trailing "more" button. The constructor looks up only the
 * views of its shape, and setData fills and wires that same shape. A tile click opens
 * GameDetActivity for the game's id; the more button opens RankingActivity with a type extra.
 * setData takes its branch from the stored isLast, so the views of the other shape are never
 * touched and stay null.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrono.Tools.GlideRoundTransform;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.RankingActivity;
import com.bumptech.glide.Glide;

import org.xutils.x;

/**
 * 榜 热游推荐
 */
public class HomeTopHotGameHolder extends RecyclerView.ViewHolder {


    private TextView tvNum;
    private TextView tvGameName;
    private RatingBar ratingBar;
    private RelativeLayout viewNumBg;
    private ImageView imgGameIcon;
    private boolean isLast;
    private LinearLayout btnMoreHotgame, btnHotgame;

    public HomeTopHotGameHolder(final Activity activity, View itemView, boolean isLast) {
        super(itemView);
        // Fixed for the holder's life, so a holder built for one shape can't be rebound as the
        // other.
        this.isLast = isLast;
        if (!isLast) {
            this.imgGameIcon = (ImageView) itemView.findViewById(R.id.img_game_icon);
            this.tvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
            this.btnHotgame = (LinearLayout) itemView.findViewById(R.id.btn_hotgame);
        } else {
            this.btnMoreHotgame = (LinearLayout) itemView.findViewById(R.id.btn_more_hotgame);
        }


    }

    public void setData(final AppInfo appInfo, int position, final Activity activity) {
        if (!isLast) {
            Glide.with(x.app()).load(appInfo.iconurl).transform(new GlideRoundTransform(x.app())).error(R.mipmap.default_icon).into(imgGameIcon);
            String jieQu = Utils.getJieQu(appInfo.name);
            tvGameName.setText(jieQu);
            btnHotgame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(x.app(), GameDetActivity.class);
                    // The id is sent as a String, built by concatenating it with "".
                    intent.putExtra("id", "" + appInfo.id);
                    activity.startActivity(intent);
                }
            });
        } else {
            btnMoreHotgame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentToRacking = new Intent(x.app(), RankingActivity.class);
                    // The type extra is sent as the int 1, not a String.
                    intentToRacking.putExtra("type", 1);
                    activity.startActivity(intentToRacking);
                }
            });
        }


    }
}
