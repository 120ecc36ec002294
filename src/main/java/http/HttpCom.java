package http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 访问后台: 请求体为参数的JSON(加密时Base64), 回复交给handler:
 * msg.what 1 时 msg.obj 为回复的JSON, msg.what 2 时 msg.obj 为异常.
 * 系统属性 guild.server 设置时, 请求发往该地址(保留URL的路径).
 */
public class HttpCom {
    //积分商城兑换规则
    public static String guize = "兑换成功后不可退换, 实物商品将寄往默认收货地址";

    public static String url(String url) {
        String server = System.getProperty("guild.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "/" : url.substring(path));
    }

    public static void POST(final Handler handler, String url, Map<String, String> map, final boolean jiami) {
        RequestParams params = new RequestParams(url(url));
        String json = map == null ? "" : new JSONObject(map).toString();
        params.setBodyContent(jiami ? Base64.encodeToString(json.getBytes(), Base64.DEFAULT) : json);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = jiami ? new String(Base64.decode(result, Base64.DEFAULT)) : result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("POST错误信息", ex.toString());
                Message msg = new Message();
                msg.what = 2;
                msg.obj = ex.getClass().getName();
                handler.sendMessage(msg);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
