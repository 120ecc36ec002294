/*
 * Shows the download tasks in a list read from the local database, grouped by status, or an
 * empty-state message when there are none. initView builds the adapter and does the first load,
 * and getDownLoadList refills the shared list field and passes it to the adapter. While resumed,
 * the screen is registered with DownloadManager as a download-count observer, and a change in the
 * reported count triggers another load. The back button closes the screen.
 */
package com.solralia.guild.activity.four;

import android.util.Log;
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
import com.solralia.guild.adapter.DownLoadListAdapter;
import com.solralia.guild.base.BaseFragmentActivity;
import com.solralia.guild.manager.DownloadManager;
import com.solralia.guild.manager.DownloadnumObserver;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DownloadActivity extends BaseFragmentActivity implements DownloadnumObserver {


    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    private DownLoadListAdapter downLoadListAdapter;
    private DbManager db;
    /**
     * Shared result list, cleared and refilled on every load and then passed to the adapter.
     */
    List<AppInfo> all = new ArrayList<>();
    /**
     * First nonzero download count reported to the observer; later counts are compared against it.
     */
    private int num;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        title.setText("下载管理");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        downLoadListAdapter = new DownLoadListAdapter(this);
        list.setAdapter(downLoadListAdapter);
        getDownLoadList();

    }


    /**
     * 获取下载列表
     */
    public void getDownLoadList() {
        try {
            // The database handle is fetched once and reused by later reloads.
            if (db == null) {
                db = DbUtils.getDB();
            }
            all.clear();

            // Four queries by Status value: 1, 6, 2 and 3; the display order is set further down,
            // not by the order of these queries.
            List<AppInfo> dengdai = db.selector(AppInfo.class).where("Status", "=", 1).findAll();
            List<AppInfo> zhong = db.selector(AppInfo.class).where("Status", "=", 6).findAll();
            List<AppInfo> puase = db.selector(AppInfo.class).where("Status", "=", 2).findAll();
            List<AppInfo> chenggong = db.selector(AppInfo.class).where("Status", "=", 3).findAll();

            // The empty state is shown only when all four results are null or empty, and in that
            // case the adapter is not updated.
            if (puase == null || puase.size() == 0) {
                if (zhong == null || zhong.size() == 0) {
                    if (chenggong == null || chenggong.size() == 0) {
                        if (dengdai == null || dengdai.size() == 0) {
                            errorLayout.setVisibility(View.VISIBLE);
                            list.setVisibility(View.GONE);
                            errorText.setText("当前没有下载任务");
                            return;
                        }
                    }
                }
            }
            errorLayout.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            // The list order is status 6, then 2, then 1, then 3; the first three groups are
            // appended only when the status-6 result is non-null.
            if (zhong != null) {
                Log.e("下载中集合大小：", "" + zhong.size());
                all.addAll(zhong);
                all.addAll(puase);
                all.addAll(dengdai);
            }
            if (chenggong != null) {
                Log.e("下载成功集合大小：", "" + chenggong.size());
                all.addAll(chenggong);
            }

            Log.e("集合大小：", "" + all.size());
            downLoadListAdapter.setList(all);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }


    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from resume to pause, so count changes while paused cause no
        // reload.
        DownloadManager.getInstance().addnumObserver(this);
        if (downLoadListAdapter != null) {
            downLoadListAdapter.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadManager.getInstance().deletenumObserver(this);
    }


    @Override
    public void onDownloadnumChanged(int downloadNum) {
        // num is set only once, so each later count that differs from the first one triggers a
        // reload: with a first count of 3, reports of 2 and then 2 again both reload. A first
        // report of 0 leaves num at 0, so the next report is stored instead.
        if (num == 0) {
            num = downloadNum;
        } else {
            if (num != downloadNum) {
                //刷新列表
                getDownLoadList();
            }
        }

    }
}
