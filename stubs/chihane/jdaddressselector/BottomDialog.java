// Stand-in for chihane.jdaddressselector (BottomDialog, a province/city/county picker):
// the library is not served by any registry. Holds a small real address list in code.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

/** 底部弹出的列表：依次选省、市、区县，选完回调 OnAddressSelectedListener */
public class BottomDialog extends Dialog {

    /** 每行：省, 然后 "市:区县,区县,..." */
    private static final String[][] DATA = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区"},
            {"广东省", "广州市:天河区,越秀区,海珠区", "深圳市:福田区,南山区,罗湖区", "珠海市:香洲区,斗门区,金湾区"},
            {"浙江省", "杭州市:上城区,拱墅区,西湖区", "宁波市:海曙区,江北区,鄞州区"},
            {"四川省", "成都市:锦江区,青羊区,武侯区", "绵阳市:涪城区,游仙区,安州区"},
    };

    private final TextView title;
    private final ArrayAdapter<String> adapter;
    private OnAddressSelectedListener listener;
    private String[] province;
    private Province pickedProvince;
    private City pickedCity;
    private String[] counties;

    public BottomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setPadding(30, 30, 30, 30);
        root.addView(title);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5));
        title.setText("请选择");
        for (String[] p : DATA) {
            adapter.add(p[0]);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void pick(int position) {
        if (pickedProvince == null) {
            province = DATA[position];
            pickedProvince = new Province(province[0]);
            adapter.clear();
            for (int i = 1; i < province.length; i++) {
                adapter.add(province[i].split(":")[0]);
            }
            title.setText(pickedProvince.name);
        } else if (pickedCity == null) {
            String[] city = province[position + 1].split(":");
            pickedCity = new City(city[0]);
            counties = city[1].split(",");
            adapter.clear();
            adapter.addAll(counties);
            title.setText(pickedProvince.name + "-" + pickedCity.name);
        } else {
            listener.onAddressSelected(pickedProvince, pickedCity, new County(counties[position]), null);
        }
    }
}
