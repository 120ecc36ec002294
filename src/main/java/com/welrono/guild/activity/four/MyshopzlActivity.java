/*
 * Shows the myshopzl layout under a translucent status bar, and does nothing beyond setting that
 * content view.
 */
package com.welrono.guild.activity.four;

import android.view.WindowManager;

import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;

public class MyshopzlActivity extends BaseFragmentActivity {

	@Override
	public void initView() {
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    	setContentView(R.layout.myshopzl);
	}

}
