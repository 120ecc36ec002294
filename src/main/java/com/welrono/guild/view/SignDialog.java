/*
 * Shows a dialog with a seven-cell grid of daily sign-in points and a confirm view that closes it.
 * The five-argument constructor inflates the layout and precomputes each day's points and state.
 * onCreate sets the content, finds the grid and the confirm view, and hands the precomputed list
 * to a SignAdapter.
 */
package com.welrono.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.welrono.bean.SignBean;
import com.welrono.guild.R;
import com.welrono.guild.adapter.SignAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignDialog extends Dialog {
    private View inflate;
    private TextView queren;
    private GridView gridview;
    private SignAdapter signAdapter;
    private int basePoint;
    private int increasePoint;
    private int day;
    private List<SignBean> informationBeen;

    public SignDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignDialog(Context context) {
        super(context);
    }

    protected SignDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SignDialog(FragmentActivity activity, int no_background_dialog, int base_point, int increase_point, int day) {
        super(activity,no_background_dialog);
        inflate = View.inflate(activity, R.layout.dialog_sign,null);

        basePoint = base_point;
        increasePoint = increase_point;
        this.day = day;


        // Points for each of the 7 days: base, then growing by the increase each day
        informationBeen = new ArrayList<>();
        int poin = 0;
        for (int i = 0; i < 7; i++) {
            SignBean signBean = new SignBean();

            if (i == 0) {
                signBean.jifen = basePoint;
                poin = basePoint;
            } else {
                // poin carries the previous day's value, so base 5 with increase 2 gives 5, 7, 9,
                // 11, 13, 15, 17.
                poin = poin + increasePoint;
                signBean.jifen = poin;
            }

            // Indexes below day get state 1 and the rest get 2. Day 3 marks cells 0 to 2, day 0
            // marks none, and day 7 or more marks all seven.
            if (i < day){
                signBean.zhuagntai =1;
            }else {
                signBean.zhuagntai = 2;
            }

            informationBeen.add(signBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists only from API 19 on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);

        gridview = (GridView) inflate.findViewById(R.id.gridview);
        queren = (TextView) inflate.findViewById(R.id.queren);

        signAdapter = new SignAdapter(null);
        gridview.setAdapter(signAdapter);

        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the five-argument constructor fills informationBeen, so with the other constructors
        // no list is set here.
        if (informationBeen!=null){
            signAdapter.setList(informationBeen);
        }
    }
}
