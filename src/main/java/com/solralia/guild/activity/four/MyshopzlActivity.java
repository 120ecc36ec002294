package com.solralia.guild.activity.four;

import android.view.WindowManager;

import com.solralia.guild.R;
import com.solralia.guild.base.BaseFragmentActivity;

public class MyshopzlActivity extends BaseFragmentActivity {

	@Override
	public void initView() {
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    	setContentView(R.layout.myshopzl);
	}

}
