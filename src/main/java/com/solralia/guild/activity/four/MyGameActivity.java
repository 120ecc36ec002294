/*
 * Lists games read from the local xUtils database, namely `AppInfo` rows whose Status column
 * equals 5, with no network request. `initView` binds the header views, looks up the list view by
 * hand and fills it through `initdata`. If the query fails or returns no rows, the list is hidden.
 */
package com.solralia.guild.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.guild.R;
import com.solralia.guild.adapter.MyGameListAdapter;
import com.solralia.guild.base.BaseFragmentActivity;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MyGameActivity extends BaseFragmentActivity {
  @BindView(R.id.tou) ImageView tou;
  @BindView(R.id.back) RelativeLayout back;
  @BindView(R.id.title) TextView title;
  private ListView listview;
  private MyGameListAdapter myGameListAdapter;
  private Object list;


  @Override public void initView() {
    setContentView(R.layout.activity_mygame);
    ButterKnife.bind(this);
    Utils.initActionBarPosition(this, tou);
    title.setText("我的游戏");
    back.setVisibility(View.VISIBLE);
    // The list view has no `@BindView`, so it is fetched directly after binding the other views.
    listview = (ListView) findViewById(R.id.listview);
    initdata();
  }
  private void initdata() {
    myGameListAdapter = new MyGameListAdapter(this);
    listview.setAdapter(myGameListAdapter);
    List<AppInfo> list = getList();
    // A null list (query failure) and an empty list are handled the same way: the list is hidden
    // and the adapter is left empty.
    if (list != null && list.size()!=0) {
      listview.setVisibility(View.VISIBLE);
      myGameListAdapter.setList(list);
    }else{
      listview.setVisibility(View.GONE);
    }
  }
  /**
   * Returns the matching `AppInfo` rows, or null when the database throws a `DbException`.
   */
  public List<AppInfo> getList() {
    List<AppInfo> list = null;
    try {
      DbManager db = DbUtils.getDB();
      list = db.selector(AppInfo.class).where("Status", "=", 5).findAll();
    } catch (DbException e) {
      e.printStackTrace();
      list = null;
    }
    return list;
  }
  @OnClick(R.id.back) public void onClick() {
    finish();
  }
}
