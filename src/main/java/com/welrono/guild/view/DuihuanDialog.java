/*
 * Confirms an exchange of a good. The dialog shows the count and jf passed to the five-argument
 * constructor. The ok button posts good_id, the logged-in user's token and num to the server
 * through HttpCom.POST. The reply comes back on vhandler, which parses it with
 * HttpUtils.DNSBuyshop, shows a toast on success and dismisses the dialog either way. Cancel just
 * dismisses. ButterKnife binds the views in onCreate, so the bound fields are null until the
 * dialog is shown.
 */
package com.welrono.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class DuihuanDialog extends Dialog {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.context)
    TextView context;
    private View.OnClickListener dianji;
    private View inflate;
    private String name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    private String neirong;
    private boolean niu = true;
    private int shu;
    private String id;
    private String jf;

    public DuihuanDialog(Context context) {
        super(context);
    }

    protected DuihuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * id, shu and jf are kept for onCreate and onClick. shu is both displayed and sent as num, so
     * the count shown is the count requested.
     */
    public DuihuanDialog(Context context, int themeResId, String id, int shu, String jf) {
        super(context, themeResId);
        this.id = id;
        this.shu = shu;
        this.jf = jf;
        inflate = LinearLayout.inflate(context, R.layout.dialog_duihuan, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 实现沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding must follow setContentView because the bound views are looked up in the content
        // view; the setText calls below depend on it.
        ButterKnife.bind(this);
        context.setText("兑换数量：" + shu);
        jifen.setText(jf);
    }

    public DuihuanDialog setTitle(String s) {
        name = s;
        return this;
    }

    public DuihuanDialog setContext(String s) {
        neirong = s;
        return this;
    }

    public DuihuanDialog setBool(boolean s) {
        niu = s;
        return this;
    }

    public DuihuanDialog setOkListener(View.OnClickListener onClickListener) {
        dianji = onClickListener;
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                Log.e("json", "111");
                HashMap<String, String> map = new HashMap<>();
                UserInfo loginUser = Utils.getLoginUser();
                Log.e("json", "111");
                map.put("good_id", id);
                map.put("token", loginUser.token);
                // num is sent as the decimal text of shu, so a count of 3 becomes "3".
                map.put("num", shu + "");
                Log.e("json", "111");
                // vhandler is passed in, so the result arrives later as a message on it rather
                // than being returned here.
                HttpCom.POST(vhandler, "https://www.guild-app.example/app.php/PointShop/buy", map, false);
                Log.e("json", "111");
                break;
        }
    }

    /**
     * Created with no Looper argument, so this handler is tied to the looper of the thread that
     * constructs the dialog, and handleMessage runs there. Only what == 1 is handled: msg.obj is
     * turned into a string for the parser. Any other what value is ignored and leaves the dialog
     * open.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean success = HttpUtils.DNSBuyshop(msg.obj.toString());
                    if (success) {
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
