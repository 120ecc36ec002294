// Stand-in for the maker's own SDK com.mc.developmentkit (LinkAgeWindow, a drop-down picker):
// the SDK is not served by any registry.
package com.mc.developmentkit.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.LinkAgeListener;

import java.util.ArrayList;
import java.util.List;

/** 在 anchor 下方弹出列表，选中一项后回调 checkedResult(名称, id) 并关闭 */
public class LinkAgeWindow {

    public PopupWindow popupWindow;
    private final Context context;

    public LinkAgeWindow(Context context) {
        this.context = context;
    }

    /** 最后一个参数是原 SDK 的显示选项，替身不用 */
    public void showPop(int width, int height, View anchor, final List<LinkAgeInfo> infos,
                        final LinkAgeListener listener, boolean option) {
        List<String> names = new ArrayList<>();
        for (LinkAgeInfo info : infos) {
            names.add(info.name);
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LinkAgeInfo info = infos.get(position);
                listener.checkedResult(info.name, info.id);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
