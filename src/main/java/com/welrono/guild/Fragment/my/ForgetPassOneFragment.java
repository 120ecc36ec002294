/*
 * First step of a password reset. It reads the new password twice, checks it, stores both values
 * on the host ForgetPassActivity and asks it to show page 1. It must be hosted by
 * ForgetPassActivity, or the cast in onClick fails.
 */
package com.welrono.guild.Fragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.ForgetPassActivity;

public class ForgetPassOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forgetpass, null);
        // Binding fills the annotated fields and routes clicks on next to onClick.
        ButterKnife.bind(this,view);

        return view;
    }

    @BindView(R.id.onePass)
    EditText onePass;
    @BindView(R.id.twePass)
    EditText twePass;
    @BindView(R.id.next)
    TextView next;

    @OnClick(R.id.next)
    public void onClick() {
        String onepass = onePass.getText().toString();
        String twepass = twePass.getText().toString();
        // Only the first field's length is checked; the later equality test makes the second match
        // it.
        int length = onePass.getText().length();
        // Checks run in order (first empty, second empty, longer than 12, shorter than 6,
        // mismatch) and only the first failure is shown; for example "abc" twice gives the
        // too-short toast, and "abcdefg" with "abcdefh" gives the mismatch toast.
        if(onepass.equals("")){
            ToastUtil.showToast("请输入新密码");
        }else if(twepass.equals("")){
            ToastUtil.showToast("请再次输入新密码");
        }else if(length>12){
            ToastUtil.showToast("密码长度大于12位字符");
        }else if(length<6){
            ToastUtil.showToast("密码长度小于6位字符");
        }else if(!onepass.equals(twepass)){
            ToastUtil.showToast("两次密码不一致");
        }else{
            ForgetPassActivity passActivity = (ForgetPassActivity) getActivity();
            passActivity.setOnePass(onepass);
            passActivity.setTwePass(twepass);
            // Page index 1 is the step after this one in the host activity.
            passActivity.setNumberPages(1);
        }
    }

}
