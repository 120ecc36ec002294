/*
 * Hosts a registration flow whose steps are fragments swapped into the R.id.frame container.
 * initView shows the header and puts the first step in place. Step fragments then call
 * setNumberPages to move to another step, and the setters to leave their input on the activity.
 * The public phone, name, pass and xingbie fields hold that input between steps and start as empty
 * strings.
 */
package com.welrono.guild.activity.four;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.Utils;
import com.welrono.guild.Fragment.RegisterEdtInformation;
import com.welrono.guild.Fragment.RegisterFinish;
import com.welrono.guild.Fragment.RegisterPhoneFragment;
import com.welrono.guild.Fragment.RegisterVerificationCode;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

public class RegisterActivity extends BaseFragmentActivity {
	@BindView(R.id.tou)
	ImageView tou;
	@BindView(R.id.back)
	RelativeLayout back;
	@BindView(R.id.title)
	TextView title;
	/**
	 * Kept from initView so that each step change can open a new transaction on the same manager.
	 */
	private FragmentManager manager;
	private FragmentTransaction transaction;
	/**
	 * Public and shared across the step fragments; stays empty until the matching setter is
	 * called.
	 */
	public String phone = "";
	public String name = "";
	public String pass = "";
	public String xingbie = "";

	@Override
	public void initView() {
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		Utils.initActionBarPosition(this, tou);
		title.setText("注册");
		back.setVisibility(View.VISIBLE);
		manager = getSupportFragmentManager();
		// This transaction is committed once here; later step changes build their own, because a
		// committed transaction cannot be reused.
		transaction = manager.beginTransaction();
		transaction.replace(R.id.frame, new RegisterEdtInformation());
		transaction.commit();

	}

	@OnClick(R.id.back) public void onClick() {
        finish();
    }

	/**
	 * Hides the soft keyboard first so it does not stay over the next step, then replaces the
	 * current step: 0 to 3 each pick a fragment, and any other number commits an empty transaction
	 * that leaves the step unchanged.
	 */
	public void setNumberPages(int page) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}

		FragmentTransaction transaction = manager.beginTransaction();
		switch (page) {
		case 0:
			transaction.replace(R.id.frame, new RegisterEdtInformation());

			break;

		case 1:
			transaction.replace(R.id.frame, new RegisterPhoneFragment());
			break;
		case 2:
			transaction.replace(R.id.frame, new RegisterVerificationCode());
			break;

		case 3:
			transaction.replace(R.id.frame, new RegisterFinish());
			break;

		}
		transaction.commit();
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setName(String name) {
		this.name = name;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}
	
	public void setXing(String xin) {
		this.xingbie = xin;
	}
}
