/*
 * Shows a dialog that spins the freash image at a constant speed for as long as it is open. The
 * two-argument constructor inflates the layout and keeps the context. onCreate installs that
 * layout and starts the xuanzhuan animation. dismiss clears the animation again.
 */
package com.solralia.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solralia.guild.R;

public class ChuliDialog extends Dialog{
    private Context context;
    private View inflate;
    private ImageView freash;
    private Animation operatingAnim;

    public ChuliDialog(Context context) {
        super(context);
    }

    public ChuliDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Kept because initView needs a Context to load the animation resource, and that runs
        // later, during onCreate.
        this.context=context;
        // Inflated here rather than in onCreate, so getView can hand out the layout before the
        // dialog is first shown.
        inflate = LinearLayout.inflate(context, R.layout.dialog_chuli, null);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(inflate);
        // Must follow setContentView, because findViewById inside initView only finds views once
        // the content is set.
        initView();

    }

    private void initView() {
        freash= (ImageView) findViewById(R.id.freash);

        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.xuanzhuan);
        // A linear interpolator keeps the rotation rate even, so each pass flows into the next
        // without slowing at its ends.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        freash.startAnimation(operatingAnim);
    }

    public View getView(){
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // freash is assigned only in initView, so it is still null if the dialog is dismissed
        // before it was ever shown.
        if(freash!=null) {
            freash.clearAnimation();
        }
    }
}
