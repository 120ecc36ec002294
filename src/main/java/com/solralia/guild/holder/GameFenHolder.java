/*
 * Fills a game-category row with the icon and name from a GameFenleiBean, plus a count line "共N款"
 * in which only the number is colored. initView inflates the layout and binds the annotated views,
 * so it must run before refreshView touches them.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solralia.bean.GameFenleiBean;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

//游戏分类
public class GameFenHolder extends BaseHolder<GameFenleiBean> {
    @BindView(R.id.game_icon)
    FilletImageView gameIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;


    @Override
    protected void refreshView(final GameFenleiBean bean, int position, Activity activity) {
        MCUtils.fillImage(gameIcon, bean.icon);
        name.setText(bean.name);
        //”共** 款” 设置数字的颜色为蓝紫色
        String gamenum = "共" + bean.num + "款";
        // Worked example: num 12 gives "共12款", with bstart 0 and bend 4. The span then covers
        // indexes 1 to 3, which are the digits "12", and leaves both Chinese characters uncolored.
        int bstart = gamenum.indexOf("共");
        int bend = bstart + gamenum.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(gamenum);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(x.app().getResources().getColor(R.color.zi_lan));
        builder.setSpan(greenSpan, bstart + 1, bend - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setText(builder);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_game_fen, null);
        ButterKnife.bind(this, inflate);
        // Stores the holder on its root view so it can be fetched back through getTag.
        inflate.setTag(this);
        return inflate;
    }
}
