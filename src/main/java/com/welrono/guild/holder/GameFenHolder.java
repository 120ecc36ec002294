/*
 * Shows one GameFenleiBean as a row with an icon, a name and a count line. Only the number in the
 * count line is colored zi_lan, through a span. initView inflates and binds the row and tags the
 * view with the holder.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;
import com.welrono.bean.GameFenleiBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

public class GameFenHolder extends BaseHolder<GameFenleiBean> {
    @BindView(R.id.game_icon)
    FilletImageView gameIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;

    @Override
    protected void refreshView(GameFenleiBean data, int position, Activity activity) {
        MCUtils.fillImage(gameIcon,data.icon);
        name.setText(data.name);
        String text = "共"+data.num+"款";
        int start = text.indexOf("共");
        // end equals the text length because start is 0, the prefix being the first character.
        // With num 12 the text is four characters long, and the span from start+1 to end-1 covers
        // positions 1 to 3, exactly "12", leaving prefix and suffix uncolored.
        int end = start + text.length();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(x.app().getResources().getColor(R.color.zi_lan)), start + 1, end-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setText(style);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_game_fen, null);
        ButterKnife.bind(this,inflate);
        inflate.setTag(this);
        return inflate;
    }
}
