/*
 * Detail screen for one news item. It reads an integer id from the launching intent, queries Bmob
 * for a News record whose biaoji equals it, and fills the title bar, picture and body text from
 * the result. The TitleManger singleton is pointed at this activity before the query, so the
 * callback's setTitle targets this screen.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.welrono.Tools.Utils;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.bmob.News;
import com.welrono.guild.manager.TitleManger;

import java.util.List;

public class New_otherActivity extends BaseFragmentActivity {
    private ImageView new_other_iv;
    private TextView new_other_neirong;
    private int data;
    TitleManger insetance;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_new_other);
        // This local shadows the bound tou field and uses tou1, the view that the status-bar
        // offset is applied to.
        ImageView tou = (ImageView) findViewById(R.id.tou1);
        Utils.initActionBarPosition(this, tou);
        insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        new_other_iv = (ImageView) findViewById(R.id.new_other_iv);
        new_other_neirong = (TextView) findViewById(R.id.new_other_neirong);
        quesadwad();
    }

    public void quesadwad() {
        Intent intent = getIntent();
        // A missing extra gives 0, so the query then matches records whose biaoji is 0.
        // NewszlActivit passes the tapped list position here.
        data = intent.getIntExtra("id", 0);
        BmobQuery<News> query = new BmobQuery<News>();
        query.addWhereEqualTo("biaoji", data);
        //只返回1条数据
        query.setLimit(1);
        query.findObjects(new FindListener<News>() {
            @Override
            public void done(List<News> object, BmobException e) {
                // With the limit of 1 the loop body runs at most once, and an empty result leaves
                // the layout's default views. On failure the error is only logged.
                if (e == null) {
                    Log.i("bmob", "查询成功：共" + object.size() + "条数据。");
                    for (News gameScore : object) {
//                        新闻标题
                        insetance.setTitle(gameScore.getBiaoti());
//                        新闻图片
                        Utils.Fill(new_other_iv, gameScore.getNew_icon());
//                        新闻内容
                        new_other_neirong.setText(gameScore.getNeirong());
                    }
                } else {
                    Log.i("bmob", "失败：" + e.getMessage() + "," + e.getErrorCode());
                }
            }
        });
    }
}
