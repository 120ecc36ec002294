package com.welrono.guild.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrono.bean.AddressBean;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.AddAddressActivity;
import com.welrono.guild.base.BaseHolder;

import org.xutils.x;

/**
 * 收货地址条目, 点编辑进入编辑地址页
 */
public class AddressHolder extends BaseHolder<AddressBean> {
    private TextView name;
    private TextView phone;
    private TextView address;
    private TextView bianji;
    private Activity activity;

    @Override
    protected void refreshView(AddressBean bean, int position, Activity activity) {
        this.activity = activity;
        name.setText(bean.name);
        phone.setText(bean.phone);
        address.setText(bean.shiqu + bean.address);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_address, null);
        name = (TextView) view.findViewById(R.id.name);
        phone = (TextView) view.findViewById(R.id.phone);
        address = (TextView) view.findViewById(R.id.address);
        bianji = (TextView) view.findViewById(R.id.bianji);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddAddressActivity.class);
                intent.putExtra("key", data);
                activity.startActivity(intent);
            }
        });
        view.setTag(this);
        return view;
    }
}
