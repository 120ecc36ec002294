/*
 * Lets the logged-in user submit a real name and ID-card number, or shows them read-only when they
 * are already on record. initView binds the views by hand and reads the user's token and
 * age_status; for status 2 or 3 it swaps the form for masked text. The OK button runs
 * Verification, which checks the input in order and only then posts it with the token. mHandler
 * receives the reply and closes the screen when HttpUtils.DNSYanZheng accepts it.
 */
package com.welrono.guild.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class RenZhengActivity extends BaseFragmentActivity implements View.OnClickListener {
	private RelativeLayout back;
	private ImageView toubu;
	private EditText etName;
	private TextView btnOk;
	private TextView tvHInt;
	private EditText etIdCard;
	/**
	 * Token of the logged-in user, read in initView and sent with every submission.
	 */
	private String token;
	private String idCard;
	private String realName;
	private TextView tvName;
	private TextView tvIdCard;
	
	/**
	 * Receives the POST result on the main thread: what 1 carries the response in obj, and what 2
	 * means the request failed, which shows a network-error toast.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// The screen closes only when DNSYanZheng returns true for the response text;
				// otherwise it stays open.
				boolean b = HttpUtils.DNSYanZheng(msg.obj.toString());
				if(b){
					finish();
				}
				break;
			case 2:
			    ToastUtil.showToast("网络异常");
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void initView() {
		setContentView(R.layout.activity_ren_zheng);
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
		token = user.token;
		// Status 2 or 3 hides the button, inputs and hint and shows the stored values instead, so
		// nothing can be submitted again.
		if(user.age_status==2||user.age_status==3){
			btnOk.setVisibility(View.INVISIBLE);
			etName.setVisibility(View.GONE);
			etIdCard.setVisibility(View.GONE);
			tvHInt.setVisibility(View.GONE);
			tvName.setVisibility(View.VISIBLE);
			tvIdCard.setVisibility(View.VISIBLE);
			tvName.setText(user.real_name);
			// Keeps the first 3 characters and everything from index 11, with eight stars between:
			// an 18-character number shows 3 leading and 7 trailing characters, and a 15-character
			// one shows 3 and 4.
			tvIdCard.setText(user.idcard.substring(0, 3)+"********"+user.idcard.substring(11));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.ok:
			Verification();
			break;

		default:
			break;
		}

	}

	/**
	 * Checks run in order and stop at the first failure with a toast: empty name, a name
	 * RegexUtils.isZh rejects, empty ID number, then an ID matching neither the 15- nor the
	 * 18-character format. Only input that passes all four checks is posted.
	 */
	private void Verification() {
		if (EmptyUtils.isEmpty(etName.getText().toString())) {
			ToastUtil.showToast("请输入姓名");
		} else if (!RegexUtils.isZh(etName.getText().toString())) {
			ToastUtil.showToast("姓名格式有误");
		} else if (EmptyUtils.isEmpty(etIdCard.getText().toString())) {
			ToastUtil.showToast("请输入身份证号");
		} else if (RegexUtils.isIDCard15(etIdCard.getText().toString()) || RegexUtils.isIDCard18(etIdCard.getText().toString())) {
			idCard = etIdCard.getText().toString();
			realName = etName.getText().toString();
			Map<String, String> map = new HashMap<>();
			map.put("idcard", idCard);
			map.put("real_name", realName);
			map.put("token", token);
			HttpCom.POST(mHandler, "https://www.guildapp.example/app.php/User/idcard_change", map, false);
		} else {
			ToastUtil.showToast("身份证号码格式有误");
		}

	}
}
