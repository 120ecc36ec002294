/*
 * Handles the settings switches. On each toggle it loads the current SettingInfo and, by the view
 * id of the switch, writes 1 for checked or 2 for unchecked into wlti, tan or delete and stores it
 * with saveOrUpdate. The wangluo switch also starts or stops NetworkService. A null SettingInfo
 * shows a toast and saves nothing; database errors are printed and otherwise ignored.
 */
package com.welrono.guild.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.SettingInfo;
import com.welrono.guild.R;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class CheckedChangeLis implements CompoundButton.OnCheckedChangeListener{

    private final DbManager db;
    private final Activity activity;

    public CheckedChangeLis(Activity activity) {
        this.activity = activity;
        db = DbUtils.getDB();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        try {
            SettingInfo settingBean = Utils.getSettingBean();
            if (settingBean==null){
                ToastUtil.showToast("settingBean等于null");
            }else {
            // Switches with other ids fall through and change nothing.
            switch (buttonView.getId()) {
                case R.id.wangluo:
                    NetworkChage(isChecked,settingBean);
                    break;
                case R.id.anzhuang:
                    Install(isChecked,settingBean);
                    break;
                case R.id.delete:
                    Delete(isChecked,settingBean);

                    break;
            }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    //删除
    private void Delete(boolean isChecked,SettingInfo settingBean) throws DbException {
        // Stores 1 for on and 2 for off, the same encoding Install and NetworkChage use.
        if (isChecked) {
            settingBean.delete=1;
            db.saveOrUpdate(settingBean);
        } else {
            settingBean.delete=2;
            db.saveOrUpdate(settingBean);
        }
    }
    //安装
    private void Install(boolean isChecked,SettingInfo settingBean) throws DbException {
        if (isChecked) {
            settingBean.tan=1;
            db.saveOrUpdate(settingBean);
        } else {
            settingBean.tan=2;
            db.saveOrUpdate(settingBean);
        }
    }
    //网络
    private void NetworkChage(boolean isChecked,SettingInfo settingBean) throws DbException {
        if (isChecked) {
            // The service is started or stopped before the setting is saved, so a failed save
            // still leaves the service change in effect.
            Intent intent = new Intent(activity, NetworkService.class);
            activity.startService(intent);

            settingBean.wlti=1;
            db.saveOrUpdate(settingBean);
        } else {
            Intent intent = new Intent(activity, NetworkService.class);
            activity.stopService(intent);
            settingBean.wlti=2;
            db.saveOrUpdate(settingBean);
        }
    }
}
