// Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): not served by any registry.
// The app only reports activity pause/resume to it; the stand-in does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
