package com.welrono.guild.manager;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.SettingInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 游戏下载管理: 下载状态保存在数据库(AppInfo.btnStatus), 状态和进度变化通知观察者.
 * 状态: 0 未下载, 1 等待, 2 下载中, 3 已下载(安装), 4 失败(重试), 5 已安装(打开), 6 暂停(继续)
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final List<DownloadObserver> observers = new ArrayList<>();
    private final List<DownloadnumObserver> numObservers = new ArrayList<>();
    private final Map<Integer, Callback.Cancelable> tasks = new HashMap<>();
    private final Map<Integer, AppInfo> running = new HashMap<>();
    private final Map<Integer, AppInfo> waiting = new HashMap<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    //正在下载的游戏
    public static List<AppInfo> getDownloadingAppList() {
        try {
            return DbUtils.getDB().selector(AppInfo.class).where("Status", "=", 2).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getNum() {
        List<AppInfo> list = getDownloadingAppList();
        return list == null ? 0 : list.size();
    }

    public void addObserver(DownloadObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(DownloadObserver observer) {
        observers.remove(observer);
    }

    public void addnumObserver(DownloadnumObserver observer) {
        if (!numObservers.contains(observer)) {
            numObservers.add(observer);
        }
    }

    public void deletenumObserver(DownloadnumObserver observer) {
        numObservers.remove(observer);
    }

    //开始或继续下载 (从已下载的位置续传)
    public void down(final AppInfo app) {
        if (tasks.containsKey(app.id)) {
            if (!running.containsKey(app.id)) {
                //暂停的任务还未停下(仍占用文件), 停下后再继续
                waiting.put(app.id, app);
                save(app, 1);
            }
            return;
        }
        RequestParams params = new RequestParams(app.url);
        params.setSaveFilePath(getFile(app).getAbsolutePath());
        params.setAutoResume(true);
        params.setAutoRename(false);
        running.put(app.id, app);
        save(app, 1);
        tasks.put(app.id, x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                if (running.get(app.id) != app) {
                    return;
                }
                save(app, 2);
                notifyNum();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                if (running.get(app.id) != app) {
                    return;
                }
                app.zsize = total;
                app.progress = current;
                app.spent = Utils.getSpent(current);
                save(app, 2);
            }

            @Override
            public void onSuccess(File result) {
                if (running.get(app.id) != app) {
                    return;
                }
                app.progress = app.zsize = result.length();
                save(app, 3);
                SettingInfo setting = Utils.getSettingBean();
                if (setting != null && setting.tan == 1) {
                    install(app);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (running.get(app.id) != app) {
                    return;
                }
                save(app, 4);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (running.get(app.id) == app) {
                    running.remove(app.id);
                }
                tasks.remove(app.id);
                AppInfo next = waiting.remove(app.id);
                if (next != null) {
                    down(next);
                }
                notifyNum();
            }
        }));
        notifyNum();
    }

    //暂停
    public void pause(AppInfo app) {
        stop(app);
        save(app, 6);
        notifyNum();
    }

    //删除下载任务和安装包
    public void delete(AppInfo app) {
        stop(app);
        getFile(app).delete();
        try {
            DbUtils.getDB().deleteById(AppInfo.class, app.id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        app.btnStatus = 0;
        app.progress = 0;
        notifyState(app);
        notifyNum();
    }

    public void install(AppInfo app) {
        Utils.installApp(Utils.getContext(), getFile(app));
    }

    public void open(AppInfo app) {
        Intent intent = x.app().getPackageManager().getLaunchIntentForPackage(app.packname);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            x.app().startActivity(intent);
        }
    }

    //检查是否已安装: 已安装为打开, 卸载后回到安装
    public void isInstall(AppInfo app) {
        boolean installed;
        try {
            x.app().getPackageManager().getPackageInfo(app.packname, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            installed = false;
        }
        if (installed && app.btnStatus == 3) {
            SettingInfo setting = Utils.getSettingBean();
            if (setting != null && setting.delete == 1) {
                getFile(app).delete();
            }
            save(app, 5);
        } else if (!installed && app.btnStatus == 5) {
            save(app, getFile(app).exists() ? 3 : 0);
        }
    }

    //停下任务 (任务真正结束前仍留在tasks里)
    private void stop(AppInfo app) {
        running.remove(app.id);
        waiting.remove(app.id);
        Callback.Cancelable task = tasks.get(app.id);
        if (task != null) {
            task.cancel();
        }
    }

    private File getFile(AppInfo app) {
        return Utils.getApkFile(String.valueOf(app.id));
    }

    private void save(AppInfo app, int status) {
        app.btnStatus = status;
        try {
            DbUtils.getDB().saveOrUpdate(app);
        } catch (DbException e) {
            e.printStackTrace();
        }
        notifyState(app);
    }

    private void notifyState(AppInfo app) {
        for (DownloadObserver observer : new ArrayList<>(observers)) {
            observer.onDownloadStateChanged(this, app);
        }
    }

    private void notifyNum() {
        int num = getNum();
        for (DownloadnumObserver observer : new ArrayList<>(numObservers)) {
            observer.onDownloadnumChanged(num);
        }
    }
}
