/*
 * Lists locally stored apps whose Status column is 5, read from the xUtils database through
 * DbUtils. When there are none it shows an empty message instead. initView binds the views, sets
 * the title and shows the back button. initdata then loads the rows once through getList and
 * chooses between the list and the error layout.
 */
package com.welrono.guild.activity.four;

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
import com.welrono.guild.adapter.MyGameListAdapter;
import com.welrono.guild.base.BaseFragmentActivity;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MyGameActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private Object list;
    private MyGameListAdapter myGameListAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygame);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的游戏");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        myGameListAdapter = new MyGameListAdapter(this);
        listview.setAdapter(myGameListAdapter);
        List<AppInfo> list=getList();
        // A null result, which getList returns on a DbException, and an empty result both show the
        // error layout with the not-found text.
        if(list!=null&&list.size()!=0){
            listview.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            myGameListAdapter.setList(list);
        }else {
            listview.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("未发现已安装游戏");
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
    /**
     * Queries AppInfo rows with Status equal to 5. On a DbException it prints the trace and
     * returns null, so callers check for null.
     */
    public List<AppInfo> getList() {
        List list = null;
        try {
            DbManager db = DbUtils.getDB();
            list = db.selector(AppInfo.class)
                    .where("Status", "=", 5)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

}
