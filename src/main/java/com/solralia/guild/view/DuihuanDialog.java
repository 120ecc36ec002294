/*
 * Shows a confirmation dialog for redeeming a points-shop item. The constructor stores the item
 * id, the quantity and the points text, and inflates the layout. onCreate binds the views and
 * fills the quantity and points labels. Confirm posts the item id, the logged-in user's token and
 * the quantity through HttpCom, and the reply is delivered to vhandler; cancel just dismisses.
 */
package com.solralia.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.Utils;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class DuihuanDialog extends Dialog{

    private View.OnClickListener dianji;
    private String name;
    private String neirong;
    private boolean niu=true;
    private View inflate;


    private String id;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.jifen)
    TextView jifen;

    private int shu;
    private String jf;

    public DuihuanDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor assigns inflate, which onCreate later sets as the content view, so the
     * id, quantity and points text must come in here.
     */
    public DuihuanDialog(Context context, int themeResId, String id, int shu, String jf) {
        super(context, themeResId);
        this.id=id;
        this.shu=shu;
        this.jf=jf;
        inflate = LinearLayout.inflate(context, R.layout.dialog_duihuan, null);

    }

    protected DuihuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding has to follow setContentView, because ButterKnife looks up the annotated ids
        // inside the dialog's current view hierarchy.
        ButterKnife.bind(this);
        // The quantity is appended to the label text, so shu 3 shows the label followed by 3.
        context.setText("兑换数量："+shu);
        jifen.setText(jf);

    }

    public DuihuanDialog setTitle(String s) {
        this.name=s;
        return this;
    }

    public DuihuanDialog setContext(String s) {
        this.neirong=s;
        return this;
    }
    public DuihuanDialog setBool(boolean s) {
        this.niu=s;
        return this;
    }
    public DuihuanDialog setOkListener (View.OnClickListener onClickListener){
        this.dianji=onClickListener;
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                Log.e("json","111");
                HashMap<String, String> map = new HashMap<>();
                UserInfo loginUser = Utils.getLoginUser();
                Log.e("json","111");
                map.put("good_id",id);
                map.put("token",loginUser.token);
                // The quantity travels as a decimal string, so shu 3 is sent as "3".
                map.put("num",shu+"");
                Log.e("json","111");
                HttpCom.POST(vhandler,"https://www.portal.example/app.php/PointShop/buy",map,false);
                Log.e("json","111");
                break;
        }
    }

    /**
     * A no-argument Handler attaches to the looper of the thread that builds the dialog, so
     * replies are handled on that thread.
     */
    Handler vhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what code 1 is acted on; any other code leaves the dialog open.
            switch (msg.what){
                case 1:
                    // The dialog closes on both outcomes, and only a successful result from
                    // DNSBuyshop shows the toast.
                    boolean b = HttpUtils.DNSBuyshop(msg.obj.toString());
                    if (b){
                        ToastUtil.showToast("兑换成功");
                        dismiss();

                    }else {
                        dismiss();
                    }
                    break;
            }
        }
    };
}
