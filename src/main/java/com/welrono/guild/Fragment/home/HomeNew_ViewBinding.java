/*
 * Binds the view fields of a HomeNew, or a subclass, by looking each one up by id in the source
 * and assigning it to the fragment's package-visible fields. unbind clears those fields and
 * forgets the target, so it may be called only once per binding.
 */
package com.welrono.guild.Fragment.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welrono.guild.R;
import com.welrono.guild.view.CustomViewPager;

public class HomeNew_ViewBinding<T extends HomeNew> implements Unbinder {

	protected T target;

	/**
	 * Each lookup is a required one, so a missing id fails with the quoted field name in the
	 * error; RecyclerView, LinearLayout, CustomViewPager and ViewPager lookups are also cast to
	 * that type.
	 */
	public HomeNew_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.homeListHotgame = finder.findRequiredViewAsType(source, R.id.home_list_hotgame, "field 'homeListHotgame'", RecyclerView.class);
		target.lineRankingZuixin = finder.findRequiredView(source, R.id.line_ranking_zuixin, "field 'lineRankingZuixin'");
		target.btnRankingZuixin = finder.findRequiredViewAsType(source, R.id.btn_ranking_zuixin, "field 'btnRankingZuixin'", LinearLayout.class);
		target.lineRankingTuijian = finder.findRequiredView(source, R.id.line_ranking_tuijian, "field 'lineRankingTuijian'");
		target.btnRankingTuijian = finder.findRequiredViewAsType(source, R.id.btn_ranking_tuijian, "field 'btnRankingTuijian'", LinearLayout.class);
		target.lineRankingRemen = finder.findRequiredView(source, R.id.line_ranking_remen, "field 'lineRankingRemen'");
		target.btnRankingRemen = finder.findRequiredViewAsType(source, R.id.btn_ranking_remen, "field 'btnRankingRemen'", LinearLayout.class);
		target.vpRanking = finder.findRequiredViewAsType(source, R.id.vp_ranking, "field 'vpRanking'", CustomViewPager.class);
        target.kfViewpager = finder.findRequiredViewAsType(source, R.id.kf_viewpager, "field 'kfViewpager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.homeListHotgame = null;
		target.lineRankingZuixin = null;
		target.btnRankingZuixin = null;
		target.lineRankingTuijian = null;
		target.btnRankingTuijian = null;
		target.lineRankingRemen = null;
		target.btnRankingRemen = null;
		target.vpRanking = null;
        target.kfViewpager = null;

		// Dropping the reference lets the fragment be collected and marks this binding as spent.
		this.target = null;
	}
}
