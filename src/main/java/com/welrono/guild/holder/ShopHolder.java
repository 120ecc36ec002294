/*
 * Displays one shop item's name, icon and price in a row whose views are found with findViewById
 * rather than annotations. refreshView fills them from the holder's data object. getUser
 * separately reads the first UserInfo record whose dl column equals 2 from the local database.
 */
package com.welrono.guild.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.ShopBean;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ShopHolder extends BaseHolder<ShopBean> {

    private ImageView tu;
    private TextView name;
    private TextView jifen;
    private TextView duihuan;
    private Activity act;
    protected Object user;
    private DbManager db;

    @Override
    protected void refreshView(ShopBean bean, int position, Activity activity) {
        // Values are read from the data field rather than from the bean argument.
        name.setText(data.name);
        Utils.Fill(tu, data.icon);
        jifen.setText(data.price);

    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_shop, null);
        tu = (ImageView) view.findViewById(R.id.tu);
        name = (TextView) view.findViewById(R.id.name);
        jifen = (TextView) view.findViewById(R.id.jifen);
        duihuan = (TextView) view.findViewById(R.id.duihuan);
        return view;
    }

    /**
     * Opens the database on first use, then returns the first matching record; the result is null
     * when no record has dl equal to 2 or when the query throws DbException.
     */
    public UserInfo getUser() {
        if (db == null) {
            db = DbUtils.getDB();
        }
        UserInfo user = null;
        try {
            user = (UserInfo) db.selector(UserInfo.class).where("dl", "=", 2).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            user = null;
        }
        return user;
    }
}
