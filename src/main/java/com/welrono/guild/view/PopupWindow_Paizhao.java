package com.welrono.guild.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrono.guild.R;

/**
 * 修改头像: 拍照 / 从相册选择 / 取消
 */
public class PopupWindow_Paizhao extends PopupWindow {
    @BindView(R.id.paizhao)
    TextView paizhao;
    @BindView(R.id.xiangce)
    TextView xiangce;
    @BindView(R.id.cancel)
    TextView cancel;

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mMenuView = inflater.inflate(R.layout.popupwindow_paizhao, null);

        ButterKnife.bind(this, mMenuView);

        //拍照和相册交给调用的页面处理
        paizhao.setOnClickListener(itemsOnClick);
        xiangce.setOnClickListener(itemsOnClick);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mMenuView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);

        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);
    }
}
