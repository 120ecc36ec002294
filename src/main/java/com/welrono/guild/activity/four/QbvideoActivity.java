/*
 * Sets activity_qbvideo as its content when created and does nothing further.
 */
package com.welrono.guild.activity.four;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.welrono.guild.R;

public class QbvideoActivity extends AppCompatActivity {
    private VideoView video_vv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qbvideo);
    }

}
