/*
 * Collects a nickname, a password and a choice of sex during registration. It checks them when
 * next is clicked, stores them on the hosting RegisterActivity and then moves that activity to
 * page 1. ButterKnife binds the views in onCreateView, and initdata makes the two sex checkboxes
 * exclusive.
 */
package com.welrono.guild.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.RegisterActivity;

/**
 * 注册填写信息
 */

public class RegisterEdtInformation extends Fragment {
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    @BindView(R.id.next)
    TextView next;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_register_edtinfo, null);
        // Binding must run before initdata, which uses checkBoy and checkGirl.
        ButterKnife.bind(this, inflate);
        initdata();
        return inflate;
    }

    private void initdata() {
        // Checking one box clears the other, so at most one sex is selected at a time.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGirl.setChecked(false);
                }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoy.setChecked(false);
                }
            }
        });
    }


    @OnClick(R.id.next)
    public void onClick() {
        // Lengths are counted in chars. The nickname may be at most 12, and the password 6 to 12.
        // The checks run in order, and only the first one that fails shows a toast. For example,
        // nickname "abc" with password "12345" and a box checked stops at the length1 < 6 check.
        int length = edtNickname.getText().length();
        int length1 = edtPassword.getText().length();
        String s = edtNickname.getText().toString();
        String s1 = edtPassword.getText().toString();
        if (s.equals("")) {
            ToastUtil.showToast("请输入昵称");
        } else if (s1.equals("")) {
            ToastUtil.showToast("请输入密码");
        } else if (!checkBoy.isChecked() && !checkGirl.isChecked()) {
            ToastUtil.showToast("请选择性别");
        } else if (length > 12) {
            ToastUtil.showToast("昵称长度大于12位字符");
        } else if (length1 > 12) {
            ToastUtil.showToast("密码长度大于12位字符");
        } else if (length1 < 6) {
            ToastUtil.showToast("密码长度小于6位字符");
        } else {
            // The cast requires the host to be RegisterActivity; any other host throws
            // ClassCastException.
            RegisterActivity activity = (RegisterActivity) getActivity();
            activity.setName(s);
            activity.setPass(s1);
            // Girl is stored as "1" and boy as "0".
            if (checkGirl.isChecked()) {
                activity.setXing("1");
            } else if (checkBoy.isChecked()) {
                activity.setXing("0");
            } else {
                ToastUtil.showToast("请选择性别");
                return;
            }
            // Reached only after the name, password and sex are all stored on the activity.
            activity.setNumberPages(1);
        }
    }
}
