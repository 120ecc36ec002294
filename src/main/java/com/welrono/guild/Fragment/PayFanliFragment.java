/*
 * Payment form where the user picks one of two payment methods using a pair of mutually exclusive
 * checkboxes. On confirm, it reports the choice in a toast. initview looks up the views once and
 * wires the listeners, and Pay reads only the two checkbox states.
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

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.guild.R;

public class PayFanliFragment extends Fragment implements View.OnClickListener {
    private TextView name;
    private TextView gamename;
    private TextView edu;
    private View xuanze;
    private EditText qian;
    private TextView hdptb;
    private TextView bbfanli;
    private CheckBox zfb;
    private CheckBox wx;
    private TextView queren;
    private TextView bili;
    private TextView shifu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pay_fanli,null);
        // initview has to run before the view is returned, because onClick and Pay use the fields
        // it sets.
        initview(inflate);
        return inflate;
    }

    private void initview(View v) {
        name = (TextView) v.findViewById(R.id.name);
        gamename = (TextView) v.findViewById(R.id.gamename);
        edu = (TextView) v.findViewById(R.id.edu);
        xuanze = v.findViewById(R.id.xuanze);
        qian =  v.findViewById(R.id.qian);
        hdptb = v.findViewById(R.id.hdptb);
        bbfanli = v.findViewById(R.id.bbfanli);
        zfb = v.findViewById(R.id.zfb);
        wx =  v.findViewById(R.id.wx);
        queren =  v.findViewById(R.id.queren);

        queren.setOnClickListener(this);
        // Checking one box unchecks the other, so at most one is checked. Unchecking does nothing,
        // so both can end up unchecked.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    wx.setChecked(false);
                }
            }
        });
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    zfb.setChecked(false);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.queren:
                Pay();
                break;
        }
    }

    /**
     * Checks for no selection first, then zfb before wx; since the listeners keep at most one box
     * checked, the last branch runs only when wx alone is checked. Each branch shows a toast
     * asking for a choice or naming the chosen method.
     */
    private void Pay() {
        if (!zfb.isChecked() && !wx.isChecked()){
            ToastUtil.showToast("请选择一种支付方式");
        }else if (zfb.isChecked()){
            ToastUtil.showToast("支付宝支付");

        }else if (wx.isChecked()){
            ToastUtil.showToast("微信支付");
        }
    }
}
