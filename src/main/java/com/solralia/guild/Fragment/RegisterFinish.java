/*
 * Shows the logged-in user's nickname, account and sex, and offers a password change or a sign-out
 * prompt. ButterKnife binds the views in onCreateView, onResume refills them from
 * Utils.getLoginUser() each time the fragment comes back to the foreground, and onClick routes the
 * two bound clicks by view id, either to the password screen or to a confirmation dialog.
 */
package com.solralia.guild.Fragment;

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

import com.solralia.Tools.Utils;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.activity.four.ModifyPassWord;
import com.solralia.guild.view.MillionDialog;
import com.mc.developmentkit.utils.ToastUtil;

public class RegisterFinish extends Fragment {


    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.chagePass)
    LinearLayout chagePass;
    @BindView(R.id.next)
    TextView next;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means no container supplies the layout params; bind must
        // run before onResume touches the fields.
        View view = inflater.inflate(R.layout.fragment_register_finish, null);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume rather than once, so the labels reflect the stored login user
        // whenever the fragment becomes visible.
        UserInfo info = Utils.getLoginUser();

        nickname.setText(info.nickname);
        phone.setText(info.account);
        // Sex 0 shows the first label; any other value, including unexpected codes, shows the
        // second.
        if (info.sex == 0)
            xingbie.setText("男");
        else xingbie.setText("女");
    }

    @OnClick({R.id.chagePass, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                SignoutLoading();
                break;
            case R.id.chagePass:
                // The hosting activity is finished right after launching the password screen, so
                // back navigation does not return here.
                startActivity(new Intent(getActivity(), ModifyPassWord.class));
                getActivity().finish();
                break;
        }
    }

    private void SignoutLoading() {
        // Held in a final local so the OK listener can dismiss it; the OK button only dismisses
        // and shows a toast.
        final MillionDialog millionDialog = new MillionDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                ToastUtil.showToast("退出");
            }
        });

        millionDialog.show();
    }
}
