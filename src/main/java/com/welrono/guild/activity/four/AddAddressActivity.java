/*
 * Collects a contact name, phone, region and detailed address and posts them to the server as a
 * new or edited address record. initView picks the mode: when the launching intent carries an
 * AddressBean under "key", the fields are prefilled and Save later sends the edit request with
 * that bean's id; otherwise the add request is sent. Tapping shiqu opens a BottomDialog whose
 * choice comes back through onAddressSelected. The POST reply arrives in handler, which closes the
 * screen only when HttpUtils.DNSSaveAddress returns true.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.AddressBean;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseFragmentActivity implements OnAddressSelectedListener{
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.shiqu)
    TextView shiqu;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.moren)
    CheckBox moren;
    @BindView(R.id.baocun)
    TextView baocun;
    /**
     * Address being edited, or null when adding; Save checks it to choose the edit endpoint and to
     * add the id parameter.
     */
    private AddressBean bean;

    @Override
    public void initView() {
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        bean = (AddressBean)this.getIntent().getSerializableExtra("key");
        if (bean!=null){
            title.setText("编辑地址");
            name.setText(bean.name);
            phone.setText(bean.phone);
            shiqu.setText(bean.shiqu);
            address.setText(bean.address);
        }
    }

    @OnClick({R.id.back,R.id.shiqu,R.id.baocun})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.baocun:
                Save();
                break;
            case R.id.shiqu:
                // A new dialog is built on every tap and kept in the dialog field so
                // onAddressSelected can dismiss the one that delivered the selection.
                dialog = new BottomDialog(this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                break;
        }
    }

    /**
     * 保存
     */
    private void Save() {
        String name1 = name.getText().toString();
        String phone1 = phone.getText().toString();
        String shiqu1 = shiqu.getText().toString();
        String address1 = address.getText().toString();
        // Checks run in order and stop at the first failure, so each tap shows at most one toast,
        // and the request is sent only when every check passes.
        if (name1.equals("")){
            ToastUtil.showToast("请输入姓名");
        }else if (phone1.equals("")){
            ToastUtil.showToast("请输入电话号码");
        }else if (!MCUtils.isMobileNO(phone1)){
            ToastUtil.showToast("电话号码不正确");
        }else if (shiqu1.equals("请选择")){
            ToastUtil.showToast("请选择省市区");
        }else if (address1.equals("")){
            ToastUtil.showToast("请输入详细地址");
        }else {
            HashMap<String,String> map = new HashMap<>();
            map.put("name",name1);
            map.put("token", Utils.getLoginUser().token);
            map.put("phone",phone1);
            if (moren.isChecked()){
                map.put("is_default","1");
            }else {
                map.put("is_default","2");
            }
            map.put("address",address1);
            map.put("city",shiqu1);
            if (bean!=null){
                map.put("id",bean.id+"");
                HttpCom.POST(handler, "https://www.guild-app.example/app.php/UserAddress/edit",map,false);
            }else {
                HttpCom.POST(handler, "https://www.guild-app.example/app.php/UserAddress/add",map,false);
            }
        }
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // what 2 only shows a network error toast and leaves the screen open, so the user can
            // tap save again.
            switch (msg.what){
                case 1:
                    boolean isbang = HttpUtils.DNSSaveAddress(msg.obj.toString());
                    if (isbang){
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    private BottomDialog dialog;

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Each missing level is dropped together with its dash, so province A, city B and no
        // county or street give "A-B", which Save later sends as the city parameter.
        String s = (province == null ? "" : province.name) + (city == null ? "" : "-" + city.name) + (county == null ? "" : "-" + county.name) + (street == null ? "" : "-" + street.name);
        shiqu.setText(s);
        dialog.dismiss();
    }
}
