/*
 * Builds the home screen: a sliding ad banner, three game lists, shortcut buttons and a title bar
 * whose background fades in as the page scrolls. onCreateView inflates or reuses the root view and
 * wires the controls in initViews. It then posts one slider request and three list requests, whose
 * replies arrive on the four Handler fields; these fill the banner or the matching HomeGameAdapter
 * and resize its ListView. The click listeners read the lists those handlers stored. Between
 * onResume and onPause the fragment is registered with DownloadManager as a DownloadnumObserver,
 * so the download badge follows the count of running downloads.
 */
package com.welrono.guild.Fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.TopTu;
import com.welrono.guild.R;
import com.welrono.guild.activity.MainActivity;
import com.welrono.guild.activity.four.ChongActivity;
import com.welrono.guild.activity.four.ClassificationActivit;
import com.welrono.guild.activity.four.DiscountZoneActivity;
import com.welrono.guild.activity.four.DownloadActivity;
import com.welrono.guild.activity.four.GameDetActivity;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.MyShareActivity;
import com.welrono.guild.activity.four.RankingActivity;
import com.welrono.guild.activity.four.SearchActivity;
import com.welrono.guild.activity.four.StartServerActivity;
import com.welrono.guild.activity.four.WebGuanWangActivity;
import com.welrono.guild.adapter.HomeGameAdapter;
import com.welrono.guild.manager.DownloadManager;
import com.welrono.guild.manager.DownloadnumObserver;
import com.welrono.guild.view.NotifyingScrollView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * 首页中的 fragment
 * 
 */
public class Home extends Fragment implements DownloadnumObserver {
	/**
	 * Static, so it holds the badge from whichever Home instance last ran initViews; onResume and
	 * onDownloadnumChanged write to it.
	 */
	public static TextView downloading_count;// 下载的个数
	/**
	 * 滚动时改变背景透明度的标题栏
	 */
	private RelativeLayout title,top_bar;
	/**
	 * 控件
	 */
	private ImageView yaoqing, zhekou, title_download,imageView_MyInfo,tou1;
	/**
	 * 本fragment显示的视图
	 */
	private View rootView;
	private ListView listView_Boutique, listView_New, listView_Hot;
	private NotifyingScrollView scrollView;
	private RelativeLayout relativeLayout_hot, relativeLayout_new,
			relativeLayout_boutique;
	/**
	 * The three game lists stay null until their handler parses a non-null reply; the item click
	 * listeners index into them by list position.
	 */
	private List<AppInfo> listGameInfos_hot;
	private List<AppInfo> listGameInfos_jp;
	private List<AppInfo> listGameInfos_new;
	/**
	 * Slider entries in the order their images were handed to flashView, so a banner page index is
	 * also an index into this list.
	 */
	private List<TopTu> topTuInfos;

	private HomeGameAdapter homeGameAdapter_new; // 全民最新listview的adapter
	private HomeGameAdapter homeGameAdapter_hot; // 全民热门listview的adapter
	private HomeGameAdapter homeGameAdapter_jp; // 精品推荐listview的adapter

	private TextView textView_Seach; // 搜索textview
	private FlashView flashView;
	private LinearLayout linnearLayout_chongzhi, linnearLayout_fenlei,
			linnearLayout_ph, linnearLayout_kaifu;

	/**
	 * Shared by the title background and the scroll listener; changing its alpha repaints the
	 * title without setting a new background.
	 */
	private Drawable actionBarbackgroundDrawable;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across view re-creation, so the layout is inflated only once
		// per fragment instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_home, null);
		}
		// A view can have only one parent; a reused rootView still attached to its old container
		// would make the framework throw when it is added again, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		tou1 = (ImageView) rootView.findViewById(R.id.tou1);
		Utils.initActionBarPosition(getActivity(), tou1);
		// Runs on every onCreateView, even for a reused rootView, so adapters and listeners are
		// rebuilt and the four network requests are sent again.
		initViews(rootView);
		initLunBo();
		initList(1);
		initList(2);
		initList(3);

		return rootView;
	}

	private void initViews(View v) {
		listView_Hot = (ListView) v.findViewById(R.id.listView_hot);
		listView_New = (ListView) v.findViewById(R.id.listView_New);
		listView_Boutique = (ListView) v.findViewById(R.id.listView_jingpin);
		// Each list gets its own adapter; the handlers later push parsed data into these same
		// instances.
		homeGameAdapter_hot = new HomeGameAdapter(getActivity());
		listView_Hot.setAdapter(homeGameAdapter_hot);
		homeGameAdapter_new = new HomeGameAdapter(getActivity());
		listView_New.setAdapter(homeGameAdapter_new);
		homeGameAdapter_jp = new HomeGameAdapter(getActivity());
		listView_Boutique.setAdapter(homeGameAdapter_jp);
		Utils.setListViewHeightBasedOnChildren(listView_Hot);
		Utils.setListViewHeightBasedOnChildren(listView_New);
		Utils.setListViewHeightBasedOnChildren(listView_Boutique);
		scrollView = (NotifyingScrollView) v.findViewById(R.id.scrollView_home);
		title = (RelativeLayout) v.findViewById(R.id.title);
		top_bar = (RelativeLayout) v.findViewById(R.id.top_bar);
		actionBarbackgroundDrawable = getResources().getDrawable(
				R.color.zi_lan);
		// Starts fully transparent; the scroll listener raises the alpha from 0 to 255 as the page
		// moves past the top bar.
		actionBarbackgroundDrawable.setAlpha(0);
		title.setBackgroundDrawable(actionBarbackgroundDrawable);
		downloading_count = (TextView) v.findViewById(R.id.downloading_count);
		flashView = (FlashView) v.findViewById(R.id.flash_view);
		imageView_MyInfo = (ImageView) v.findViewById(R.id.my_info);
		yaoqing = (ImageView) v.findViewById(R.id.yaoqing);
		zhekou = (ImageView)v. findViewById(R.id.zhekou);
		textView_Seach = (TextView) v.findViewById(R.id.search_text);
		title_download = (ImageView) v.findViewById(R.id.title_download);
		linnearLayout_chongzhi = (LinearLayout) v.findViewById(R.id.chongzhi);
		linnearLayout_fenlei = (LinearLayout) v.findViewById(R.id.center_fenlei);
		linnearLayout_ph = (LinearLayout) v.findViewById(R.id.center_pai_hang);
		linnearLayout_kaifu = (LinearLayout) v.findViewById(R.id.center_kai_fu);
		relativeLayout_hot = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_hot);
		relativeLayout_new = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_jinpin);
		relativeLayout_boutique = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_yuijian);
		listView_Boutique.setOnItemClickListener(onItemClickListener_jp);
		listView_New.setOnItemClickListener(onItemClickListener_new);
		listView_Hot.setOnItemClickListener(onItemClickListener_hot);
		relativeLayout_boutique.setOnClickListener(onClickListener);
		relativeLayout_new.setOnClickListener(onClickListener);
		relativeLayout_hot.setOnClickListener(onClickListener);
		yaoqing.setOnClickListener(onClickListener);
		zhekou.setOnClickListener(onClickListener);
		// The lists are made non-focusable, and their heights are recalculated after data arrives.
		listView_Hot.setFocusable(false);
		listView_Boutique.setFocusable(false);
		listView_New.setFocusable(false);
		flashView.setOnPageClickListener(flashViewListener);
		scrollView.setOnScrollChangedListener(onScrollChangedListener);
		imageView_MyInfo.setOnClickListener(onClickListener);
		title_download.setOnClickListener(onClickListener);
		textView_Seach.setOnClickListener(onClickListener);
		linnearLayout_chongzhi.setOnClickListener(onClickListener);
		linnearLayout_fenlei.setOnClickListener(onClickListener);
		linnearLayout_ph.setOnClickListener(onClickListener);
		linnearLayout_kaifu.setOnClickListener(onClickListener);
		
	}
	
	/**
	 * 获取游戏列表
	 * 
	 * @param i 推荐类型
	 */ 
	private void initList(int i) {
		Map<String, String> map = new HashMap<String, String>();
		// The recommend value selects which ranking the server returns; the same number chooses
		// the handler below, so 1 goes to the boutique list, 2 to hot and 3 to new.
		map.put("recommend", "" + i);
		map.put("version", "1");
		switch (i) {
		case 1:
			HttpCom.POST(jpHandler, "http://www.app-portal.example/app.php/game/get_game_rank_lists", map, false);
			break;
		case 2:
			HttpCom.POST(hotHandler, "http://www.app-portal.example/app.php/game/get_game_rank_lists", map, false);
			break;
		case 3:
			HttpCom.POST(newHandler, "http://www.app-portal.example/app.php/game/get_game_rank_lists", map, false);
			break;
		// Any other value builds the map but sends nothing.
		default:
			break;
		}
	}

	/**
	 * 获取轮播图
	 */
	private void initLunBo() {
		Map<String, String> map = new HashMap<String, String>();
		// Posts an empty parameter map; the reply goes to handler, which feeds flashView.
		HttpCom.POST(handler, "http://www.app-portal.example/app.php/Adv/get_slider", map, false);
	}

	/**
	 * 广告轮播点击事件
	 */
	FlashViewListener flashViewListener = new FlashViewListener() {
		@Override
		public void onClick(int index) {
			
			
			// The index comes from flashView and is used directly on topTuInfos, whose order
			// matches the image list passed in handler.
			Intent intent = new Intent();
			intent.setClass(x.app(), WebGuanWangActivity.class);
			intent.putExtra("url", topTuInfos.get(index).guan);
			intent.putExtra("name", topTuInfos.get(index).title);
			startActivity(intent);
		}

	};

	/**
	 * scrollview滑动监听，改变标题的颜色
	 */
	private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {
		@Override
		public void OnScrollChanged(ScrollView who, int l, int t, int oldl,
				int oldt) {

			// The fade distance is the height of top_bar, so the title is fully opaque once the
			// page has scrolled that far.
			final int headerHeight = top_bar.getHeight();

			// Example: headerHeight 200 and t 50 give ratio 0.25 and alpha 63 (from 63.75); t 300
			// clamps to 200 for alpha 255; a negative t clamps to 0. If top_bar has not been laid
			// out, the height is 0, 0f/0 is NaN and the int cast yields 0.
			final float ratio = (float) Math.min(Math.max(t, 0), headerHeight)
					/ headerHeight;
			final int newAlpha = (int) (ratio * 255);
			actionBarbackgroundDrawable.setAlpha(newAlpha);
		}

	};

	/**
	 * 首页各按钮的点击事件
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Preset to RankingActivity; only the three section headers use this intent, each
			// adding a type extra, while the other cases build their own.
			Intent intent = new Intent();
			intent.setClass(getActivity(), RankingActivity.class);

			switch (v.getId()) {
			case R.id.zhekou:
				 startActivity(new Intent(getActivity(),DiscountZoneActivity.class));
				break;
			case R.id.yaoqing:
				// Invite and recharge both require a logged-in user; with none, the login screen
				// opens instead.
				if (Utils.getLoginUser() == null) {
					startActivity(new Intent(getActivity(),LoginActivity.class));
				} else
					startActivity(new Intent(getActivity(),MyShareActivity.class));
				break;
			case R.id.chongzhi:
				if (Utils.getLoginUser() == null) {
					startActivity(new Intent(getActivity(),LoginActivity.class));
				} else
				 startActivity(new Intent(getActivity(),ChongActivity.class));
				break;
			case R.id.center_fenlei:
				 startActivity(new Intent(getActivity(),ClassificationActivit.class));
				
				break;
			case R.id.center_pai_hang:
				 startActivity(new Intent(getActivity(),RankingActivity.class));
				
				break;
			case R.id.center_kai_fu:
				 startActivity(new Intent(getActivity(),StartServerActivity.class));
				
				break;
			case R.id.relativeLayout_to_jinpin:
				// The header with id relativeLayout_to_jinpin sends type 1, relativeLayout_to_hot
				// type 2 and relativeLayout_to_yuijian type 3.
				intent.putExtra("type", 1);
				startActivity(intent);
				break;
			case R.id.relativeLayout_to_hot:
				intent.putExtra("type", 2);
				startActivity(intent);
				break;
			case R.id.relativeLayout_to_yuijian:
				intent.putExtra("type", 3);
				startActivity(intent);
				break;
			case R.id.my_info:
				// Assumes the host activity is MainActivity; under any other host this cast throws
				// ClassCastException. Checking rb_mcenter hands navigation to the activity instead
				// of starting a new screen.
				MainActivity activity = (MainActivity) getActivity();
				activity.rb_mcenter.setChecked(true);
				break;
			case R.id.title_download:
				startActivity(new Intent(getActivity(),DownloadActivity.class));
				break;
			case R.id.search_text:
				startActivity(new Intent(getActivity(),SearchActivity.class));
				break;

			default:
				break;
			}

		}
	};

	/**
	 * 全民热门网络数据
	 */
	Handler hotHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// what 1 is read as a reply whose text is in obj; other codes are ignored here. A
				// null parse leaves the adapter untouched.
				listGameInfos_hot = HttpUtils.DNSGameList(msg.obj.toString());
				if (listGameInfos_hot != null) {
					homeGameAdapter_hot.setData(listGameInfos_hot);
					homeGameAdapter_hot.notifyDataSetChanged();
					// The list's height is recalculated after each new data set, because the rows
					// do not scroll within it.
					MCUtils.calculateListViewHeight(listView_Hot);
				}
				break;

			default:
				break;
			}
		}
	};
	/**
	 * 网络精品数据
	 */
	Handler jpHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Same flow as hotHandler, for the boutique list requested with recommend 1.
				listGameInfos_jp = HttpUtils.DNSGameList(msg.obj.toString());
				if (listGameInfos_jp != null) {
					homeGameAdapter_jp.setData(listGameInfos_jp);
					homeGameAdapter_jp.notifyDataSetChanged();
					MCUtils.calculateListViewHeight(listView_Boutique);
				}
				break;

			default:
				break;
			}
		}
	};
	/**
	 * 全民最新数据
	 */
	Handler newHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Same flow as hotHandler, for the newest list requested with recommend 3.
				listGameInfos_new = HttpUtils.DNSGameList(msg.obj.toString());
				if (listGameInfos_new != null) {
					homeGameAdapter_new.setData(listGameInfos_new);
					homeGameAdapter_new.notifyDataSetChanged();
					MCUtils.calculateListViewHeight(listView_New);
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 轮播图获取网络数据
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// Replaces the previous entries, so banner clicks always read the most recent
				// reply.
				topTuInfos = HttpUtils.DNSTopTu(msg.obj.toString());
				if (topTuInfos != null) {
					ArrayList<String> imageUrls = new ArrayList<String>();
					// Only each entry's url field goes to the banner; guan and title are read
					// later when a page is clicked.
					for (int i = 0; i < topTuInfos.size(); i++) {
						imageUrls.add(topTuInfos.get(i).url);
					}
					flashView.setImageUris(imageUrls);
					flashView.setEffect(2);
				} else {
					Log.e("当前没有轮播图广告", "true");
				}

				break;
			// Only this handler reacts to what 2, showing a network error toast; the list handlers
			// stay silent on it.
			case 2:
				ToastUtil.showToast("网络异常");
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 热门的item点击事件
	 */
	AdapterView.OnItemClickListener onItemClickListener_hot = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Intent intent = new Intent();
			// The position is looked up in the list last passed to homeGameAdapter_hot, and the
			// game id is sent as a String extra.
			intent.putExtra("id", listGameInfos_hot.get(position).id + "");
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};

	/**
	 * 最新的item点击事件
	 */
	AdapterView.OnItemClickListener onItemClickListener_new = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Intent intent = new Intent();
			// Same lookup against listGameInfos_new.
			intent.putExtra("id", listGameInfos_new.get(position).id + "");
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	/**
	 * 精品的item点击事件
	 */
	AdapterView.OnItemClickListener onItemClickListener_jp = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			Intent intent = new Intent();
			// Same lookup against listGameInfos_jp.
			intent.putExtra("id", listGameInfos_jp.get(position).id + "");
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};

	@Override
	public void onResume() {
		// Registration here is paired with deletenumObserver in onPause, so the count is only
		// pushed while this fragment is visible.
		DownloadManager.getInstance().addnumObserver(this);
		List<AppInfo> list = DownloadManager.getDownloadingAppList();
		// A null or empty downloading list hides the badge and clears its text; otherwise it shows
		// the list size, such as "3" for three downloads.
		if (list == null || list.size() == 0) {
			downloading_count.setVisibility(View.GONE);
			downloading_count.setText("");
		} else {
			downloading_count.setVisibility(View.VISIBLE);
			downloading_count.setText(list.size() + "");
		}
		// The null checks cover a resume that happens before initViews has created the adapters.
		if (homeGameAdapter_hot != null) {
			homeGameAdapter_hot.start();
			homeGameAdapter_hot.State();
		}
		if (homeGameAdapter_new != null) {
			homeGameAdapter_new.start();
			homeGameAdapter_new.State();
		}
		if (homeGameAdapter_jp != null) {
			homeGameAdapter_jp.start();
			homeGameAdapter_jp.State();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Unregistering first stops count updates from reaching the badge while the adapters are
		// being torn down.
		DownloadManager.getInstance().deletenumObserver(this);
		if (homeGameAdapter_jp != null)
			homeGameAdapter_jp.delete();
		if (homeGameAdapter_new != null)
			homeGameAdapter_new.delete();
		if (homeGameAdapter_hot != null)
			homeGameAdapter_hot.delete();
		super.onPause();
	}

	@Override
	public void onDownloadnumChanged(int count) {
		// A count of 0 only hides the badge and leaves the old text in place; onResume clears that
		// text on the next resume.
		if (count == 0) {
			downloading_count.setVisibility(View.GONE);
		} else {
			downloading_count.setVisibility(View.VISIBLE);
			downloading_count.setText(count + "");
		}
	}
}
