// Stand-in for the maker's own SDK com.mc.developmentkit (MCUtils): the SDK is not served by any registry.
package com.mc.developmentkit.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.xutils.x;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MCUtils {

    /** 把网络图片载入 ImageView */
    public static void fillImage(ImageView imageView, String url) {
        x.image().bind(imageView, url);
    }

    /** 后台发来的秒级时间戳按 pattern 格式化 */
    public static String getData(String time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time) * 1000));
    }

    /** 秒级时间戳转为 yyyy-MM-dd */
    public static String getDataYMD(String time) {
        return getData(time, "yyyy-MM-dd");
    }

    /** 中国大陆手机号 */
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("^1[3-9]\\d{9}$");
    }

    /** 量出全部条目的高度，让嵌在 ScrollView 里的 ListView 整个展开 */
    public static void calculateListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
