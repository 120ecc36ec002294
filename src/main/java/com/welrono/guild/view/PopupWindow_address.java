/*
 * A bottom popup for redeeming a points-shop item: it dims the host activity, fetches the user's
 * default shipping address and shows either an address panel or an add-address panel, then posts a
 * purchase with the item id, quantity and address id. Network replies arrive through two Handlers:
 * one fills the address views, the other ends the popup. Opening the address screen sets a flag,
 * so the address is fetched again once the popup's window regains focus.
 */
package com.welrono.guild.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.AddressBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.ShouHuoActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class PopupWindow_address extends PopupWindow {
    @BindView(R.id.address_wu)
    RelativeLayout addressWu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.wai)
    LinearLayout wai;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jifen)
    TextView jifen;

    private final Activity act;
    private View mMenuView;
    private final String id;
    /**
     * Sent as the num field and shown with an x prefix, so 3 displays as x3.
     */
    private final int shu;
    private UserInfo loginUser;
    private AddressBean addressBean;
    private final String jf;
    /**
     * Set whenever the address screen is opened and cleared by the focus listener, so each return
     * triggers exactly one re-fetch.
     */
    private boolean refreshAddress;

    public PopupWindow_address(Activity context, String id, int shu, String jf) {
        super(context);


        act = context;
        this.id = id;
        this.shu = shu;
        this.jf = jf;

        // Dims the whole activity window to half opacity; dismiss restores it to 1.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.5f;
        context.getWindow().setAttributes(params);

        // The reply is handled by handler, which writes to the bound views, so the bind below must
        // already have run when that message is processed.
        getAddress();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.view_popu_address, null);

        ButterKnife.bind(this, mMenuView);

        mMenuView.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Ignores focus gains that did not follow a trip to the address screen, such as
                // the first time the popup is shown.
                if (hasFocus && refreshAddress) {
                    refreshAddress = false;
                    getAddress();
                }
            }
        });


        shuliang.setText("x"+shu);
        jifen.setText(jf);


        setContentView(mMenuView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);

        setFocusable(true);

        // A background drawable is needed for focusable popups to dismiss on outside touch; it is
        // fully transparent so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);


        // Dismiss when the user taps above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of the content block in the root view's coordinates; a release at y=40
                // with a top of 200 counts as a tap above the content.
                int height = mMenuView.findViewById(R.id.wai)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }

                // Consumes every touch on the root, including those that do not dismiss.
                return true;
            }
        });

    }




    /**
     * Every close path runs through here, including the purchase reply, so the activity's dimming
     * is always undone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = 1f;
        act.getWindow().setAttributes(params);
    }

    @OnClick({R.id.address_wu, R.id.duihuan, R.id.address_you, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.duihuan:
                DuiHuan();
                break;
            case R.id.address_you:
                // Both address panels open the same screen.
                refreshAddress = true;
                act.startActivity(new Intent(act, ShouHuoActivity.class));
                break;
            case R.id.address_wu:
                refreshAddress = true;
                act.startActivity(new Intent(act, ShouHuoActivity.class));
                break;
        }
    }
    /**
     * Requires a loaded address; loginUser is filled by getAddress, which the constructor calls
     * first.
     */
    private void DuiHuan() {
        if (addressBean!=null){
            HashMap<String, String> map = new HashMap<>();
            map.put("good_id",id);
            map.put("token",loginUser.token);
            map.put("num",shu+"");
            map.put("address_id",addressBean.id+"");
            HttpCom.POST(vhandler, "https://www.guild.example/app.php/PointShop/buy", map,false);
        }else {
            ToastUtil.showToast("请添加收货地址");
        }
    }
    /**
     * Only what == 1 is handled; a null parse result shows the add-address panel instead.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                   addressBean = HttpUtils.DNSDefAddress(msg.obj.toString());
                    if (addressBean!=null){
                        addressWu.setVisibility(View.GONE);
                        addressYou.setVisibility(View.VISIBLE);
                        name.setText(addressBean.name);
                        phone.setText(addressBean.phone);
                        // Region and street text are joined with no separator.
                        address.setText(addressBean.shiqu+addressBean.address);
                    }else{
                        addressWu.setVisibility(View.VISIBLE);
                        addressYou.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    public void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        // Reads the login user on every call, so each request uses the token current at that
        // moment.
        loginUser = Utils.getLoginUser();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://www.guild.example/app.php/UserAddress/get_default", map,false);
    }

    Handler vhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // The popup closes whether or not the purchase succeeds; only success shows a
                    // toast.
                    boolean  aBoolean = HttpUtils.DNSBuyshop(msg.obj.toString());
                    if (aBoolean){
                        ToastUtil.showToast("兑换成功");
                        dismiss();
                    }else{
                        dismiss();
                    }
                    break;
            }
        }
    };
}
