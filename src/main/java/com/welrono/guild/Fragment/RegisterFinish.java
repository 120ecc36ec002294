/*
 * Final registration page. It shows the logged-in user's nickname, account and sex, and offers
 * actions to change the password or to sign out. The views are bound in onCreateView, but the
 * fields are filled in onResume, so they show the stored login user each time the page comes back.
 * A click on next opens the confirmation dialog built in SignoutLoading. chagePass starts
 * ModifyPassWord and finishes the host activity.
 */
package com.welrono.guild.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.ModifyPassWord;
import com.welrono.guild.view.MillionDialog;

public class RegisterFinish extends Fragment {
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.chagePass)
    LinearLayout chagePass;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_register_finish, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo loginUser = Utils.getLoginUser();
        nickname.setText(loginUser.nickname);
        phone.setText(loginUser.account);
        // sex 0 shows the male label, and every other value shows the female label.
        if (loginUser.sex == 0) {
            xingbie.setText("男");
        } else {
            xingbie.setText("女");
        }
    }

    @OnClick({R.id.next, R.id.chagePass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chagePass:
                startActivity(new Intent(getActivity(), ModifyPassWord.class));
                // Finishing after startActivity removes the host from the back stack, so going
                // back from ModifyPassWord does not return to this page.
                getActivity().finish();
                break;
            case R.id.next:
                SignoutLoading();
                break;
        }
    }

    private void SignoutLoading() {
        // The one-element array lets the anonymous OK listener reach the dialog through a final
        // local so it can dismiss it. OK only dismisses the dialog and shows a toast.
        final MillionDialog[] millionDialog = {new MillionDialog(getActivity(), R.style.MillionDialogStyle)};
        millionDialog[0].setTitle("退出登录");
        millionDialog[0].setContext("您确认退出当前账号吗？");
        millionDialog[0].setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog[0].dismiss();
                ToastUtil.showToast("退出");
            }
        });
        millionDialog[0].show();
    }
}
