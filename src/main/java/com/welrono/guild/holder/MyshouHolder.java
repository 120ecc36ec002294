/*
 * Shows one game in the user's collection list and lets the user remove it with a tap. refreshView
 * copies the game's icon, shortened name, rating, size, download count and features into the bound
 * views. It also remembers both the game and the hosting activity. Tapping the quxiao view posts a
 * request with status 2 for that game. The handler then either asks the activity to reload through
 * initdata(1) or shows a toast, so the holder must be shown by a MyCollectionActivity.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.MyCollectionActivity;
import com.welrono.guild.base.BaseHolder;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class MyshouHolder extends BaseHolder<AppInfo> {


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
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.quxiao)
    TextView quxiao;

    private AppInfo app;
    private MyCollectionActivity act;

    @Override
    protected void refreshView(AppInfo appInfo, int position, Activity activity) {
        app = appInfo;
        // The cast throws ClassCastException if this holder is used in any other activity; the
        // stored reference is the one the response handler later asks to reload.
        act= (MyCollectionActivity) activity;
        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
        String jieQu = Utils.getJieQu(appInfo.name);
        homeGameName.setText(jieQu);
        homeGameRatingBar.setRating((float) appInfo.rating);
        gameSize.setText(appInfo.size);
        // Appends the download-count suffix, so a DownNum of 120 shows as 120人下载.
        downNum.setText(appInfo.DownNum + "人下载");
        jianjie.setText(appInfo.features);
    }


    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_mycollect, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.quxiao)
    public void onClick() {
        UserInfo loginUser = Utils.getLoginUser();
        // Before the first refreshView there is no game, so a tap does nothing.
        if (app != null) {
            Map<String, String> param = new HashMap<>();
            param.put("token", loginUser.token);
            param.put("game_id", app.id + "");
            // Sends status 2 together with the user's token and the game id; the reply is
            // processed by the handler below.
            param.put("status", "2");
            HttpCom.POST(handler, "https://www.game-portal.example/app.php/Game/collect_game", param, false);
        }
    }

    /**
     * Created without a Looper argument, so messages are handled on the thread that built the
     * holder; what 1 hands msg.obj to DNSShou, and what 2 shows a network-error toast.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // A true result reloads the activity's list with initdata(1); false shows the
                    // failure toast instead.
                    boolean bo = HttpUtils.DNSShou(msg.obj.toString());
                    if (bo) {
                        act.initdata(1);
                    } else {
                        ToastUtil.showToast("操作失败");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

                default:
                    break;
            }
        }
    };
}
