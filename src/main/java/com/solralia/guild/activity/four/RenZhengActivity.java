/*
 * Real-name verification screen. Users whose age_status is 2 or 3 see their stored name and a
 * masked ID number with the form hidden. Other users type a Chinese name and a 15- or 18-digit ID
 * number, which are checked locally and then posted together with the login token. The POST
 * reports back through mHandler: message 1 carries the response, checked by HttpUtils.DNSYanZheng,
 * and the screen closes on success, while message 2 shows a network error toast.
 */
package com.solralia.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solralia.Tools.Utils;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseFragmentActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class RenZhengActivity extends BaseFragmentActivity implements View.OnClickListener {

    private RelativeLayout back;
    private TextView btnOk;
    private ImageView toubu;
    private EditText etName;
    private EditText etIdCard;
    private String idCard;
    private String realName;
    private String token;
    private TextView tvName;
    private TextView tvIdCard;
    private TextView tvHInt;

    /**
     * Created with the activity, so its messages run on the main thread where toasts and finish
     * are allowed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj must be non-null here, since toString is called on it directly.
                    boolean isSuccess = HttpUtils.DNSYanZheng(msg.obj.toString());
                    if (isSuccess) {
                        finish();

                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_ren_zheng);
        // The views this class uses are looked up by hand below, not through bound fields.
        ButterKnife.bind(this);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        toubu = (ImageView) findViewById(R.id.toubu);
        btnOk = (TextView) findViewById(R.id.ok);
        tvHInt = (TextView) findViewById(R.id.tvHint);
        btnOk.setOnClickListener(this);
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_idcard);
        tvName = (TextView) findViewById(R.id.tvName);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);
        Utils.initActionBarPosition(this, toubu);
        UserInfo user = Utils.getLoginUser();
        // Kept for Verification, which sends it with the request.
        token = user.token;
        if (user.age_status == 2 || user.age_status == 3) {
            btnOk.setVisibility(View.INVISIBLE);
            etName.setVisibility(View.GONE);
            etIdCard.setVisibility(View.GONE);
            tvHInt.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvIdCard.setVisibility(View.VISIBLE);
            tvName.setText(user.real_name);
            // Keeps the first 3 and the chars from index 11 on: an 18-char number shows 3 + 8
            // stars + 7 = 18 chars, a 15-char one 3 + 8 + 4 = 15; an idcard shorter than 11 chars
            // would throw.
            tvIdCard.setText(user.idcard.substring(0, 3) + "********" + user.idcard.substring(11));

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                RenZhengActivity.this.finish();
                break;
            case R.id.ok:
                Verification();
                break;
        }
    }

    private void Verification() {
        // Checks run in order and the first failure shows its toast and stops: empty name,
        // non-Chinese name, empty ID, then ID format.
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast("请输入姓名");
        } else if (!RegexUtils.isZh(etName.getText().toString())) {
            ToastUtil.showToast("姓名格式有误");
        } else if (EmptyUtils.isEmpty(etIdCard.getText().toString())) {
            ToastUtil.showToast("请输入身份证号");
        } else if (RegexUtils.isIDCard15(etIdCard.getText().toString()) || RegexUtils.isIDCard18(etIdCard.getText().toString())) {
            // The fields are written only once both inputs pass, just before the request is built.
            idCard = etIdCard.getText().toString();
            realName = etName.getText().toString();
            Map<String, String> params = new HashMap<>();
            params.put("idcard", idCard);
            params.put("real_name", realName);
            params.put("token", token);
            HttpCom.POST(mHandler, "https://www.guild-app.example/app.php/User/idcard_change", params, false);
        } else {
            ToastUtil.showToast("身份证号码格式有误");
        }
    }
}
