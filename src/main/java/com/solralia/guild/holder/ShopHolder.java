/*
 * Shows one shop item as a row with its icon, name and point price. initView inflates the row and
 * looks up its views by id, and refreshView later fills them from the holder's inherited data
 * field. getUser is separate from the display path: it opens the database handle on first use and
 * reads the first user record whose dl column equals 2.
 */
package com.solralia.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solralia.Tools.DbUtils;
import com.solralia.Tools.Utils;
import com.solralia.bean.ShopBean;
import com.solralia.bean.UserInfo;
import com.solralia.guild.R;
import com.solralia.guild.base.BaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ShopHolder extends BaseHolder<ShopBean> {
    private TextView name;
    private TextView jifen;
    private TextView duihuan;
    private ImageView tu;
    protected Object user;
    private Activity act;
    private DbManager db;

    /**
     * The text and image come from data, not from the shopBean argument.
     */
    @Override
    protected void refreshView(ShopBean shopBean, int position, Activity activity) {
        name.setText(data.name);
        Utils.Fill(tu, data.icon);
        jifen.setText(data.price);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_shop, null);
        tu = (ImageView) inflate.findViewById(R.id.tu);
        name = (TextView) inflate.findViewById(R.id.name);
        jifen = (TextView) inflate.findViewById(R.id.jifen);
        duihuan = (TextView) inflate.findViewById(R.id.duihuan);
        return inflate;
    }

    /**
     * Returns null when the query throws DbException, since the exception is only printed, or when
     * no matching row exists.
     */
    public UserInfo getUser() {
        UserInfo userInfos = null;
        if (db == null) {
            db = DbUtils.getDB();
        }
        try {
            userInfos = db.selector(UserInfo.class).where("dl", "=", 2).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return userInfos;
    }


}
