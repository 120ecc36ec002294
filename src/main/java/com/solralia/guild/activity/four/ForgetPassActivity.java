/*
 * Runs a two-step password flow inside one FrameLayout. initView shows the first step, and the
 * public setNumberPages switches between steps by replacing the fragment in that frame. The back
 * button ends the whole flow. OnePass and TwePass hold values set through their setters and kept
 * on the activity across the steps.
 */
package com.solralia.guild.activity.four;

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

import com.solralia.Tools.Utils;
import com.solralia.guild.Fragment.my.ForgetPassOneFragment;
import com.solralia.guild.Fragment.my.ForgetPassTweFragment;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseFragmentActivity;

public class ForgetPassActivity extends BaseFragmentActivity {

    private FragmentManager manager;
    /**
     * Used only for the first commit in initView. setNumberPages opens a fresh transaction each
     * time.
     */
    private FragmentTransaction transaction;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    /**
     * OnePass starts as an empty string, while TwePass starts as null.
     */
    public String OnePass = "";
    private String TwePass;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated ids in it.
        setContentView(R.layout.activity_forgetpass);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("找回密码");
        back.setVisibility(View.VISIBLE);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, new ForgetPassOneFragment());
        transaction.commit();
    }

    @OnClick(R.id.back)
    public void onClick() {
        // Finishes the activity from either step, with no return to the earlier step.
        finish();
    }

    public void setOnePass(String onePass) {
        this.OnePass = onePass;
    }

    /**
     * Despite its name, the parameter is stored in TwePass.
     */
    public void setTwePass(String onePass) {
        this.TwePass = onePass;
    }


    /**
     * Hides the keyboard, then maps 0 to the first step and 1 to the second. Any other value
     * commits an empty transaction and leaves the current fragment in place. Each call creates a
     * new fragment instance.
     */
    public void setNumberPages(int page) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        switch (page) {
            case 0:
                transaction.replace(R.id.frame, new ForgetPassOneFragment());
                break;
            case 1:
                transaction.replace(R.id.frame, new ForgetPassTweFragment());
                break;
        }
        transaction.commit();
    }


}
