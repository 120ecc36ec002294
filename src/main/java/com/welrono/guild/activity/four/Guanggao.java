/*
 * Shows a splash advertisement and then moves on to the main screen. initView sends two requests.
 * zzhandler receives the first and loads the picture from its JSON "data" field into iv2. handler
 * receives the second and keeps the slider list in topTuInfos, and the detail button later indexes
 * into that list. A one-shot Timer runs Task after three seconds to open MainActivity, while a
 * background thread counts down the label on gg_btn2 through dhandler. onPause cancels the timer,
 * and onResume schedules a new one.
 */
package com.welrono.guild.activity.four;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.jpush.android.api.JPushInterface;

import com.welrono.Tools.FileUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.TopTu;
import com.welrono.guild.R;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.bmob.Image;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class Guanggao extends BaseFragmentActivity {

    /**
     * For what 1, msg.obj is the JSON response text, and its "data" string is passed with iv2 to
     * Utils.Fill. Any parse or fill failure is logged and shown in a toast. For what 2, only the
     * error is logged.
     */
    Handler zzhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("请求启动页面图片返回的数据：", msg.obj.toString());
                        JSONObject msgg = new JSONObject((String) msg.obj);
                        String data = msgg.getString("data");
                        Utils.Fill(iv2, data);

                    } catch (Exception e) {
                        Log.e("启动页面请求图片异常，", "异常原因+" + e);
                        Toast.makeText(getApplication(), "异常:" + e, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    Log.e("启动页面", "handle错误+++++++" + msg.obj);
                    break;
            }
        }
    };
    private ImageView iv2;
    private Button gg_btn;
    /**
     * Seconds left on the countdown label. The countdown thread decrements it each second and sets
     * it back to 3 when it finishes.
     */
    private int gg_djs=3;
    private Button gg_btn2;
    private Button gg_btn3;
    private Timer timer;//加定时器
    /**
     * Set in onPause so that onResume knows to build a new Timer, because a cancelled
     * java.util.Timer cannot schedule tasks again.
     */
    private boolean timerPaused;
    /**
     * Stays null until the slider response arrives in handler, so the detail button must check it
     * before indexing.
     */
    private List<TopTu> topTuInfos;

    @Override
    public void initView() {
        /**
         * 状态栏设为透明
         */

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // On API 24 and above, reflection also clears the DecorView's semi-transparent status bar
        // color. Any failure is ignored, which leaves only the translucent flag in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(window.getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        setContentView(R.layout.activity_guanggao);
        FileUtils.verifyStoragePermissions(Guanggao.this);
        HttpCom.POST(zzhandler, "http://www.gamebox.example/app.php/user/open_picture", null, false);
        iv2 = (ImageView) findViewById(R.id.iv2);
        initLunBo();
        Toast.makeText(getApplication(), "点击查看详情", Toast.LENGTH_LONG).show();


        gg_btn2=(Button)findViewById(R.id.gg_btn2);
        gg_btn3=(Button)findViewById(R.id.gg_btn3);
        // Brought to front so the skip button stays on top of overlapping views in the layout and
        // can still be clicked.
        gg_btn3.bringToFront();
        gg_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentt=new Intent(Guanggao.this,MainActivity.class);
                startActivity(intentt);
                Guanggao.this.finish();
            }
        });
        gg_btn = (Button) findViewById(R.id.gg_btn);
        gg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BmobQuery<Image> addTableImage = new BmobQuery<Image>();
                    // The fetched Image's getImage() value is used as an index into topTuInfos.
                    // For example, a value of 2 with five slides opens topTuInfos.get(2).gameid. A
                    // null list, a negative index or an out-of-range index returns without
                    // navigating, and a non-null exception does nothing.
                    addTableImage.getObject("2a34a0a306", new QueryListener<Image>() {
                        @Override
                        public void done(Image object, BmobException e) {
                            if(e==null){
                                Toast.makeText(getApplication(),"获取成功",Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Guanggao.this, GameDetActivity.class);
                                if (topTuInfos == null || object.getImage() < 0 || object.getImage() >= topTuInfos.size()) {
                                    return;
                                }
                                intent.putExtra("id", topTuInfos.get(object.getImage()).gameid);
                                startActivity(intent);
                                Guanggao.this.finish();
                                // Cancelling the timer stops Task from also opening MainActivity
                                // after the detail screen has started.
                                timer.cancel();
                                gg_btn.setEnabled(false);
                            }
                        }
                        });
                } catch (Exception e) {
                    Toast.makeText(getApplication(),"参数异常",Toast.LENGTH_SHORT).show();
                }


            }
        });
        /**
         * 设置三秒自动跳过
         */
        timer = new Timer();
        Task task = new Task();
        // Task fires once after 3000 ms. The countdown thread only updates gg_btn2's label and
        // does not itself end the screen.
        timer.schedule(task, 3 * 1000);
        new Thread(new MyCountDownTimer()).start();
    }


    /**
     * Lets the countdown thread post button updates to the looper of the thread that created the
     * activity.
     */
    private Handler dhandler = new Handler();


    private void initLunBo() {
        Map<String, String> map = new HashMap<>();
        HttpCom.POST(handler, "http://www.gamebox.example/app.php/Adv/get_slider", map, false);

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    //依靠这个来获取点击的游戏id
                    topTuInfos = HttpUtils.DNSTopTu(msg.obj.toString());


                    if (topTuInfos != null) {

                        List<String> imageUrls = new ArrayList<>();

                        for (int i = 0; i < topTuInfos.size(); i++) {
                            imageUrls.add(topTuInfos.get(i).url);
                        }

                    } else {
                        Log.e("当前没有轮播图广告", "true");
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }

        }
    };

    //倒计时，通过dhandler在主线程更新按钮文字
    class MyCountDownTimer implements Runnable {


        @Override
        public void run() {
            // Each pass posts a label update, sleeps about one second, then decrements the count.
            // Starting from 3, this gives three passes over roughly three seconds, and gg_btn2
            // stays disabled and unclickable throughout.
            while (gg_djs > 0) {
                dhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        gg_btn2.setClickable(false);
                        gg_btn2.setText("跳过" + gg_djs + "秒");
                        gg_btn2.setEnabled(false);
                    }
                });


                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gg_djs--;
            }
            dhandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            // Setting the count back to 3 lets a later run of this countdown start from the full
            // three seconds.
            gg_djs = 3;
        }
    }


    private class Task extends TimerTask {

        @Override
        public void run() {

            // Runs on the Timer's own background thread rather than the main thread, and replaces
            // this screen with MainActivity.
            Intent intent = new Intent(Guanggao.this, MainActivity.class);
            startActivity(intent);
            Guanggao.this.finish();
        }
    }
    @Override
    protected void onPause() {
        JPushInterface.onPause(this);// 数据统计：Activity 结束页
        super.onPause();
        // Cancelling here keeps a paused screen from jumping to MainActivity. The flag tells
        // onResume to schedule again.
        timer.cancel();
        timerPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees iv2's bitmap when the activity is destroyed, using the static helper below.
        Guanggao.releaseImageViewResouce(iv2);
    }

    public static void releaseImageViewResouce(ImageView imageView) {
        if (imageView == null)
            return;
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable holds a bitmap that can be reached this way. Other drawables, a
        // null view and an already recycled bitmap are all left untouched.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bmpDrawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
        // Only a resume that follows onPause builds a new timer, so the first resume keeps the
        // timer started in initView. The new timer waits a full three seconds, not the time that
        // was left.
        if (timerPaused) {
            timerPaused = false;
            timer = new Timer();
            timer.schedule(new Task(), 3 * 1000);
        }
    }

}
