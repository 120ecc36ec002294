/*
 * Shows an update dialog that either downloads and installs a new APK or ends the process. On
 * confirm it reads the first stored AboutUs row for the download address. It then starts a
 * download that reports speed, size and percent into the bound views, and passes the finished file
 * to the installer. A missing address, a failed download or a cancel each call System.exit. Only
 * the constructor that takes a theme inflates the layout, and onCreate sets that layout as content
 * before binding.
 */
package com.welrono.guild.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.guild.R;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VersionDialog extends Dialog {
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    private View inflate;
    private boolean niu = true;
    private View.OnClickListener dianji;
    private String neirong;
    private String name;


    public VersionDialog(Context context) {
        super(context);
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate = View.inflate(context, R.layout.dialog_version,null);
    }

    protected VersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // ButterKnife binds against the dialog's window, so this must follow setContentView, or
        // the required lookups fail.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ok, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                DbManager db = DbUtils.getDB();
                try {
                    // Only the first row is read, and a missing row or a null or empty versionUrl
                    // ends the process.
                    AboutUs first = db.findFirst(AboutUs.class);
                    if (first != null) {
                        if (first.versionUrl != null && !first.versionUrl.equals("")) {
                            StartDown(first.versionUrl);
                        } else {
                            Log.e("下载链接为空", "下载链接为空");
                            System.exit(0);
                        }
                    } else {
                        Log.e("更新失败", "更新失败");
                        System.exit(0);
                    }

                } catch (DbException e) {
                    e.printStackTrace();
                    Log.e("更新失败", e.toString());
                }
                break;
            case R.id.cancel:
                System.exit(0);
                break;
        }
    }
    protected void StartDown(String url) {
        RequestParams entity = new RequestParams(url);
        // 设置断点续传
        entity.setAutoResume(true);
        // Keeping the name fixed keeps the file at the exact path that onSuccess reads back.
        entity.setAutoRename(false);
        entity.setCancelFast(true);//可以立即停止
        // onSuccess uses the same getApkFile argument, so both refer to one file; changing one
        // means changing the other.
        entity.setSaveFilePath(Utils.getApkFile(String.valueOf(3)).getAbsolutePath());//获取保存文件的地址
        x.http().get(entity, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                File resultFile = Utils.getApkFile(String.valueOf(3));
                // The install is handed the file at the save path rather than the result
                // parameter.
                Utils.installApp(Utils.getContext(), resultFile);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // The percent is rounded to the nearest whole number. 1000 of 3000 gives 33.33
                // plus 0.5, which casts to 33, and 2000 of 3000 gives 67. A total of 0 makes the
                // float division infinite or NaN, which the cast turns into Integer.MAX_VALUE or
                // 0.
                int i = (int) (current * 100.0F / total + 0.5F);
                String sudu = Utils.getSpent(current);
                String ss = Utils.getSize(current, total);

                spend.setText(sudu);
                size.setText(ss);
                progressbar.setProgress(i);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast("下载失败");
                // Any download error ends the process right after the toast.
                System.exit(0);
            }

            @Override
            public void onFinished() {


            }

            @Override
            public void onWaiting() {
                // Resets the display to zero while the request waits to start.
                spend.setText("0kb/s");
                size.setText("0M/0M");
                progressbar.setProgress(0);
            }

            @Override
            public void onStarted() {

            }

        });
    }
}
