/*
 * Hosts a two-step password-recovery flow inside one frame by swapping fragments. initView
 * inflates the layout, binds the views, shows the back button and places the first step fragment
 * in the frame. setNumberPages hides the soft keyboard and replaces the frame content with a new
 * step fragment for index 0 or 1. setOnePass and setTwePass store strings on the activity so they
 * can be read later.
 */
package com.welrono.guild.activity.four;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.guild.Fragment.my.ForgetPassOneFragment;
import com.welrono.guild.Fragment.my.ForgetPassTweFragment;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

public class ForgetPassActivity extends BaseFragmentActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tou)
    ImageView tou;
    private FragmentTransaction transaction;
    private FragmentManager manager;
    /**
     * OnePass starts as an empty string but TwePass starts as null, so code reading them must
     * handle both.
     */
    public String OnePass = "";
    private String TwePass;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forgetpass);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("找回密码");
        back.setVisibility(View.VISIBLE);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // replace rather than add keeps only one fragment in the frame, so the flow opens on step
        // one.
        transaction.replace(R.id.frame, new ForgetPassOneFragment());
        transaction.commit();

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    public void setOnePass(String password) {
        this.OnePass = password;
    }

    public void setTwePass(String password) {
        this.TwePass = password;
    }

    /**
     * An index other than 0 or 1 matches no case, so an empty transaction is committed and the
     * current step stays on screen.
     */
    public void setNumberPages(int i) {
        //关闭输入面板
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when a manager is
        // available.
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
        // A new transaction is needed on each call because the one stored in the field was already
        // committed in initView.
        FragmentTransaction transaction = manager.beginTransaction();
        switch (i) {
            case 0:

                // Each switch builds a fresh fragment instance, so only values stored on the
                // activity carry over from an earlier step.
                transaction.replace(R.id.frame, new ForgetPassOneFragment());

                break;
            case 1:
                transaction.replace(R.id.frame, new ForgetPassTweFragment());

                break;
        }
        transaction.commit();
    }
}
