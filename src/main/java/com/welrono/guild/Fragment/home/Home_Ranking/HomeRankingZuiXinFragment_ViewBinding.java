/*
 * Connects a ranking fragment to its layout by filling its widget fields and routing clicks, and
 * later disconnects it. The constructor looks up every widget by id in the given source, storing
 * each in the fragment and keeping seven clickable views locally. Those seven views all forward
 * clicks to the fragment's single onClick handler. unbind must run once, after construction: it
 * nulls the fragment's fields, detaches the seven listeners, and drops the fragment.
 */
package com.welrono.guild.Fragment.home.Home_Ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welrono.guild.R;

public class HomeRankingZuiXinFragment_ViewBinding<T extends HomeRankingZuiXinFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here, separate from the fragment's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View btnTop2DownView;

  private View rlRankingTop2View;

  private View btnTop1DownView;

  private View rlRankingTop1View;

  private View btnTop3DownView;

  private View rlRankingTop3View;

  private View btnMoreRankingView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so a layout lacking any of these ids fails here rather than later with a null field.
   */
  public HomeRankingZuiXinFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTop2Gamename = finder.findRequiredViewAsType(source, R.id.tv_top2_gamename, "field 'tvTop2Gamename'", TextView.class);
    // Fetched as a plain View first so the same reference can be cast into the fragment field,
    // stored for unbinding, and given a listener; the description string only appears in the error
    // message.
    view = finder.findRequiredView(source, R.id.btn_top2_down, "field 'btnTop2Down' and method 'onClick'");
    target.btnTop2Down = finder.castView(view, R.id.btn_top2_down, "field 'btnTop2Down'", TextView.class);
    btnTop2DownView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, so a
    // quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with itself as the argument, so the fragment
        // must tell the sources apart, for example by view id.
        target.onClick(p0);
      }
    });
    target.huangguan2 = finder.findRequiredViewAsType(source, R.id.huangguan_2, "field 'huangguan2'", ImageView.class);
    target.imgTop2Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top2_gamaicon, "field 'imgTop2Gamaicon'", ImageView.class);
    // The whole top-two row is clickable as well as its button, so either one triggers onClick.
    view = finder.findRequiredView(source, R.id.rl_ranking_top2, "field 'rlRankingTop2' and method 'onClick'");
    target.rlRankingTop2 = finder.castView(view, R.id.rl_ranking_top2, "field 'rlRankingTop2'", RelativeLayout.class);
    rlRankingTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTop1Gamename = finder.findRequiredViewAsType(source, R.id.tv_top1_gamename, "field 'tvTop1Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top1_down, "field 'btnTop1Down' and method 'onClick'");
    target.btnTop1Down = finder.castView(view, R.id.btn_top1_down, "field 'btnTop1Down'", TextView.class);
    btnTop1DownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huangguan1 = finder.findRequiredViewAsType(source, R.id.huangguan_1, "field 'huangguan1'", ImageView.class);
    target.imgTop1Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top1_gamaicon, "field 'imgTop1Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top1, "field 'rlRankingTop1' and method 'onClick'");
    target.rlRankingTop1 = finder.castView(view, R.id.rl_ranking_top1, "field 'rlRankingTop1'", RelativeLayout.class);
    rlRankingTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTop3Gamename = finder.findRequiredViewAsType(source, R.id.tv_top3_gamename, "field 'tvTop3Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top3_down, "field 'btnTop3Down' and method 'onClick'");
    target.btnTop3Down = finder.castView(view, R.id.btn_top3_down, "field 'btnTop3Down'", TextView.class);
    btnTop3DownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huangguan3 = finder.findRequiredViewAsType(source, R.id.huangguan_3, "field 'huangguan3'", ImageView.class);
    target.imgTop3Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top3_gamaicon, "field 'imgTop3Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top3, "field 'rlRankingTop3' and method 'onClick'");
    target.rlRankingTop3 = finder.castView(view, R.id.rl_ranking_top3, "field 'rlRankingTop3'", RelativeLayout.class);
    rlRankingTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the views after it get no listener here; only the ranking rows, their buttons
    // and the more button are clickable through this class.
    target.listRanking = finder.findRequiredViewAsType(source, R.id.list_ranking, "field 'listRanking'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_more_ranking, "field 'btnMoreRanking' and method 'onClick'");
    target.btnMoreRanking = finder.castView(view, R.id.btn_more_ranking, "field 'btnMoreRanking'", LinearLayout.class);
    btnMoreRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRackingTop = finder.findRequiredViewAsType(source, R.id.ll_racking_top, "field 'llRackingTop'", LinearLayout.class);
    // The error view is bound as a TextView, so the layout element with this id must be a TextView
    // or a subclass.
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so unbind works exactly once per instance.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's widget fields lets the views be released while the fragment itself
    // stays alive.
    target.tvTop2Gamename = null;
    target.btnTop2Down = null;
    target.huangguan2 = null;
    target.imgTop2Gamaicon = null;
    target.rlRankingTop2 = null;
    target.tvTop1Gamename = null;
    target.btnTop1Down = null;
    target.huangguan1 = null;
    target.imgTop1Gamaicon = null;
    target.rlRankingTop1 = null;
    target.tvTop3Gamename = null;
    target.btnTop3Down = null;
    target.huangguan3 = null;
    target.imgTop3Gamaicon = null;
    target.rlRankingTop3 = null;
    target.listRanking = null;
    target.btnMoreRanking = null;
    target.llRackingTop = null;
    target.errorLayout = null;

    // Removing each listener matters because the anonymous listeners capture target; left
    // attached, a view outliving the fragment would keep it reachable.
    btnTop2DownView.setOnClickListener(null);
    btnTop2DownView = null;
    rlRankingTop2View.setOnClickListener(null);
    rlRankingTop2View = null;
    btnTop1DownView.setOnClickListener(null);
    btnTop1DownView = null;
    rlRankingTop1View.setOnClickListener(null);
    rlRankingTop1View = null;
    btnTop3DownView.setOnClickListener(null);
    btnTop3DownView = null;
    rlRankingTop3View.setOnClickListener(null);
    rlRankingTop3View = null;
    btnMoreRankingView.setOnClickListener(null);
    btnMoreRankingView = null;

    // Clearing target last is what makes the null check above reject repeated calls.
    this.target = null;
  }
}
