/*
 * Full-screen player for a video whose address comes from a Bmob object fetched by id. onCreate
 * hides the status bar and action bar, sets the layout, and wires a completion listener and a
 * close button. It then starts a thread that issues the query, and the query callback sets the
 * VideoView path. When playback completes, a toast appears and a Timer finishes the activity 2000
 * ms later, while the button finishes it at once. onStop requests portrait orientation from a new
 * thread.
 */
package com.welrono.guild.activity.four;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.welrono.guild.R;
import com.welrono.guild.bmob.Video;

import java.util.Timer;
import java.util.TimerTask;

public class VideoActivity extends AppCompatActivity {
    private VideoView video_vv;
    private Button video_btn_1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉信息栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        //隐藏ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // 加载layout/activity_video.xml
        setContentView(R.layout.activity_video);
        video_vv = (VideoView) findViewById(R.id.video_vv);
        video_vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Shown as soon as playback ends. The delayed finish below leaves time for it to
                // be seen.
                Toast.makeText(getApplication(), "更多精彩，敬请期待", Toast.LENGTH_LONG).show();
                Timer itm = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        VideoActivity.this.finish();
                    }
                };
                // The delay is in milliseconds, so the task runs once on the Timer's own thread
                // two seconds after completion and closes the activity.
                itm.schedule(task, 2000);
            }
        });
        video_btn_1 = (Button) findViewById(R.id.video_btn_1);
        video_btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.this.finish();
            }
        });

        // The try only catches exceptions thrown while building or issuing the query. Failures
        // reported by Bmob arrive later in the callback as a non-null e.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BmobQuery<Video> query = new BmobQuery<>();
                    query.getObject("f50f5a33c9", new QueryListener<Video>() {
                        @Override
                        public void done(Video video, BmobException e) {
                            // When e is null, video holds the fetched object, and its address
                            // becomes the VideoView source.
                            if (e == null) {
                                Toast.makeText(getApplication(),"视频加载中......请耐心等候",Toast.LENGTH_LONG).show();
                                String Address = video.getAddress();
                                video_vv.setVideoPath(Address);
                            } else {
                                Toast.makeText(VideoActivity.this,"失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

        video_vv.requestFocus();
        video_vv.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The portrait request is made each time the activity stops.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }).start();
    }
}
