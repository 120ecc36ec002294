/*
 * Lists download tasks read from the local database: rows with status 2 (in progress) followed by
 * rows with status 3 (finished), or an empty-state message when there are none. The activity
 * registers with DownloadManager as a count observer in onResume and removes itself in onPause. It
 * also starts and stops the adapter in the same two callbacks. When the reported count differs
 * from the first value it stored, it reloads the list from the database.
 */
package com.welrono.guild.activity.four;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.guild.R;
import com.welrono.guild.adapter.DownLoadListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadnumObserver;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

@SuppressWarnings("unused")
public class DownloadActivity extends BaseFragmentActivity implements DownloadnumObserver {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private DownLoadListAdapter downLoadListAdapter;
    private DbManager db;
    /**
     * First non-zero download count received; zero means none has been recorded yet.
     */
    private int num;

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
     * Reused on every reload and passed to the adapter, so it is cleared before refilling.
     */
    List<AppInfo> all = new ArrayList<>();

    /**
     * Gets the database lazily on first use. It queries in-progress rows before finished ones, so
     * in-progress tasks are listed first. The empty state shows only when both queries give null
     * or nothing. A DbException is printed and nothing else is shown.
     */
    public void getDownLoadList() {
        try {
            if (db == null)
                db = DbUtils.getDB();
            all.clear();
            // 状态 2：下载中，3：下载成功
            List<AppInfo> zhong = db.selector(AppInfo.class).where("Status", "=", 2).findAll();
            List<AppInfo> chenggong = db.selector(AppInfo.class).where("Status", "=", 3).findAll();
            if ((zhong == null || zhong.size() == 0) && (chenggong == null || chenggong.size() == 0)) {
                errorLayout.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                errorText.setText("当前没有下载任务");
            } else {
                errorLayout.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                if (zhong != null) {
                    Log.e("下载中集合大小：", zhong.size() + "");
                    all.addAll(zhong);
                }
                if (chenggong != null) {
                    Log.e("下载成功集合大小：", chenggong.size() + "");
                    all.addAll(chenggong);
                }
                Log.e("集合大小：", all.size() + "");
                downLoadListAdapter.setList(all);
            }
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
        // Registering here and removing in onPause keeps count callbacks, and the adapter's work,
        // limited to the time the screen is in front.
        DownloadManager.getInstance().addnumObserver(this);
        if (downLoadListAdapter != null) {
            downLoadListAdapter.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadManager.getInstance().deletenumObserver(this);
        if (downLoadListAdapter != null)
            downLoadListAdapter.delete();
    }

    /**
     * The first non-zero count is stored and never updated. With num stored as 3, a later 3 does
     * nothing, while 2 or 4 reloads the list, and so does every later count other than 3.
     */
    @Override
    public void onDownloadnumChanged(int downloadnum) {
        if (num == 0) {
            num = downloadnum;
        } else {
            if (num != downloadnum) {
                getDownLoadList();
            }
        }
    }
}
