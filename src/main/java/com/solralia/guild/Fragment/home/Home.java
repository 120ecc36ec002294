/*
 * Builds the home screen of a game catalogue: a banner slider, four ranked game lists, a promo
 * video panel and a floating customer-service menu. onCreateView inflates the layout once and
 * reuses it, then initViews wires every view. It then sends five POST requests, and each response
 * arrives on its own Handler, which parses the text, fills the matching HomeGameAdapter and
 * resizes that ListView. The video address and cover image come from Bmob object queries, and
 * playback starts by itself only on Wi-Fi. onResume registers with DownloadManager for the
 * download badge and starts each adapter, while onPause undoes both, so the two callbacks must
 * stay paired.
 */
package com.solralia.guild.Fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.solralia.Tools.Utils;
import com.solralia.bean.AppInfo;
import com.solralia.bean.TopTu;
import com.solralia.guild.R;
import com.solralia.guild.activity.MainActivity;
import com.solralia.guild.activity.four.ClassificationActivit;
import com.solralia.guild.activity.four.DiscountZoneActivity;
import com.solralia.guild.activity.four.DownloadActivity;
import com.solralia.guild.activity.four.GameDetActivity;
import com.solralia.guild.activity.four.OnlineActivity;
import com.solralia.guild.activity.four.RankingActivity;
import com.solralia.guild.activity.four.SearchActivity;
import com.solralia.guild.activity.four.StartServerActivity;
import com.solralia.guild.activity.four.VideoActivity;
import com.solralia.guild.adapter.HomeGameAdapter;
import com.solralia.guild.bmob.DragFloatActionButton;
import com.solralia.guild.bmob.Main_image;
import com.solralia.guild.bmob.Video;
import com.solralia.guild.bmob.video_below;
import com.solralia.guild.dialog.Aaialog;
import com.solralia.guild.dialog.AdDialog;
import com.solralia.guild.manager.DownloadManager;
import com.solralia.guild.manager.DownloadnumObserver;
import com.solralia.guild.view.NotifyingScrollView;
import com.mc.developmentkit.callback.FlashViewListener;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FlashView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 *
 */
public class Home extends Fragment implements DownloadnumObserver {
	private TextView textView_Seach;
	private ImageView imageView_MyInfo;
	private FlashView flashView;
	private ListView listView_Hot,listView_New,listView_Boutique,listView_Biantai;
	private HomeGameAdapter homeGameAdapter_hot,homeGameAdapter_new,homeGameAdapter_jp,homeGameAdapter_biantai;
	private List<TopTu> topTuInfos;
    /**
     * Static, so it points at the badge of whichever Home instance ran initViews last; onResume
     * and onDownloadnumChanged both write to it.
     */
    public static TextView downloading_count;
    private List<AppInfo> listGameInfos_hot,listGameInfos_new,listGameInfos_jp,listGameInfos_biantai;
    private RelativeLayout relativeLayout_hot,relativeLayout_jingpin,relativeLayout_to_new,relativeLayout_biantai;
    private RelativeLayout title,top_bar;
    private ImageView title_download,tou1;
	private LinearLayout linnearLayout_zhekouzhuanqu,linnearLayout_fenlei,linnearLayout_ph,linnearLayout_kaifu;
	/**
	 * Static, so the values outlive a recreated fragment. flag_video is 1 while video_btn2 has
	 * shown the pause button and 0 once it has hidden it. flag_video1 is 1 while video_btn2 is
	 * enabled and 0 while it is disabled, and every place that flips one also updates the view.
	 */
	public static int flag_video = 0,flag_video1 = 1;
    /**
     * Cached so a second onCreateView returns the same view tree instead of inflating a new one.
     */
    private View rootView;
    
    private NotifyingScrollView scrollView;//监控类
    /**
     * zsfa is true while the scroll view sits at the top; hasMeasured lets the pre-draw listener
     * overwrite screenHeight exactly once.
     */
    private boolean zsfa = true,hasMeasured = false;;//用于判断首页的位置
    private Drawable actionBarbackgroundDrawable;
    
	private DragFloatActionButton kefu_btn;//悬浮按钮
	private Button erweima_iv_saoma,kefu_btn2;
	private Button video_btn1,video_btn2,video_btn,video_btn_fengmian;//视屏按钮
	private ImageView video_btn3;
	private VideoView videoview;
	private String url;//视屏地址

	private ImageView video_top_iv0000;
	private Button video_top_btn1;
	private TextView video_top_tv1,video_top_tv2,video_top_tv3;
	ViewGroup parent;
	/**
	 * Filled from the display metrics in onCreateView; screenHeight is later replaced by the
	 * measured height of the content frame.
	 */
	private int screenHeight,screenWidth,downX,downY;//屏幕的宽度和高度
	
	/**
	 * xianshi is set back to true whenever the floating menu collapses, in the scan-button click
	 * and in onPause.
	 */
	private Boolean xianshi = true,video_true = true;
	private boolean clickormove=true;
	private View content;
	
	private AnimationDrawable animDrawable;
	
    /**
     * Maps a banner position to the same index in topTuInfos, which works because the slider
     * handler adds the image URLs in list order. A gameid equal to the literal text "null" opens
     * Aaialog instead of the game page. Any exception, including topTuInfos still being null
     * before the slider response is parsed, shows a toast instead.
     */
    FlashViewListener flashViewListener=new FlashViewListener() {
		
		@Override
		public void onClick(int positon) {

			try {
				if(topTuInfos.get(positon).gameid.equals("null")){
					
					Aaialog dialog=new Aaialog(getActivity());
					dialog.show();
				}else{
						Intent intent=new Intent();
						intent.setClass(getActivity(),GameDetActivity.class);
						intent.putExtra("id", topTuInfos.get(positon).gameid);
						startActivity(intent);
					}
				}catch(Exception e){
					Toast.makeText(getActivity(), "参数异常", Toast.LENGTH_SHORT).show();
				}

		}
	};			
    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {
        @Override
        public void OnScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
            final int headerHeight = top_bar.getHeight();
            final float ratio = (float) Math.min(Math.max(t, 0), headerHeight) / headerHeight;
            final int newAlpha = (int) (ratio * 255);
            actionBarbackgroundDrawable.setAlpha(newAlpha);
        }
    };
	/**
	 * One listener shared by the header, section and shortcut views, dispatched by view id. The
	 * intent is built for RankingActivity up front, but only the four section headers use it.
	 * Their type extras (jingpin 1, hot 5, biantai 2, new 3) equal the recommend values initList
	 * posts for those same lists.
	 */
	View.OnClickListener onClickListener =new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(getActivity(),RankingActivity.class);
			switch (v.getId()) {
			case R.id.relativeLayout_to_jinpin://精品
				intent.putExtra("type", 1);
				startActivity(intent);
				break;
			case R.id.relativeLayout_to_hot://热门
				intent.putExtra("type", 5);
				startActivity(intent);
				break;
			case R.id.relativeLayout_to_biantai://变态
				intent.putExtra("type", 2);
				startActivity(intent);
				break;
			case R.id.relativeLayout_to_new://新游预约
				intent.putExtra("type", 3);
				startActivity(intent);
				break;
			case R.id.my_info: // 个人中心
				// The cast requires the host to be MainActivity. Checking its rb_mcenter button
				// switches to the personal-centre tab instead of starting an activity.
				MainActivity mainActivity=(MainActivity) getActivity();
				mainActivity.rb_mcenter.setChecked(true);
				break;
			case R.id.title_download: // 下载
				startActivity(new Intent(getActivity(),DownloadActivity.class));
				break;
			case R.id.search_text: // 搜索
				startActivity(new Intent(getActivity(),SearchActivity.class));
				break;
			case R.id.zhekouzhuanqu: //折扣专区
				startActivity(new Intent(getActivity(),DiscountZoneActivity.class));
				break;
			case R.id.center_fenlei: //分类
				startActivity(new Intent(getActivity(),ClassificationActivit.class));
				break;
			case R.id.center_pai_hang: //排行
				// Opens the ranking screen without a type extra, unlike the four section headers.
				startActivity(new Intent(getActivity(),RankingActivity.class));
				break;
			case R.id.center_kai_fu: //开服
				startActivity(new Intent(getActivity(),StartServerActivity.class));
				break;
			default:
				break;
			}
		}
	};
	
    /**
     * Built without a Looper argument, so the Handler binds to the thread that creates the
     * fragment and handleMessage runs there. Only what 1 is handled, with obj parsed as the game
     * list. A null parse result leaves the adapter's previous rows in place. The ListView height
     * is recomputed after notifyDataSetChanged, because the row count has changed.
     */
    Handler hotHandler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case 1:
    			listGameInfos_hot = HttpUtils.DNSGameList(msg.obj.toString());
    			if (listGameInfos_hot!=null) {
    				homeGameAdapter_hot.setData(listGameInfos_hot);
    				homeGameAdapter_hot.notifyDataSetChanged();
    				MCUtils.calculateListViewHeight(listView_Hot);
    			}
    			
    			break;
    		default:
    			break;
    		}
    	}
    };
    /**
     * Same flow as hotHandler, for the boutique list fetched with recommend 1.
     */
    Handler jpHandler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case 1:
    			listGameInfos_jp = HttpUtils.DNSGameList(msg.obj.toString());
    			if (listGameInfos_jp!=null) {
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
     * Same flow as hotHandler, for the new-game list fetched with recommend 3.
     */
    Handler newHandler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case 1:
    			listGameInfos_new = HttpUtils.DNSGameList(msg.obj.toString());
    			if (listGameInfos_new!=null) {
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
     * Same flow as hotHandler, for the biantai list fetched with recommend 2.
     */
    Handler biantaiHandler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case 1:
    			listGameInfos_biantai = HttpUtils.DNSGameList(msg.obj.toString());
    			if (listGameInfos_biantai!=null) {
    				homeGameAdapter_biantai.setData(listGameInfos_biantai);
    				homeGameAdapter_biantai.notifyDataSetChanged();
    				MCUtils.calculateListViewHeight(listView_Biantai);
    			}
    			
    			break;
    		default:
    			break;
    		}
    	}
    };
    
	/**
	 * Receives the slider response. For what 1 it parses the banner entries and passes their URLs
	 * to FlashView in the same order, keeping banner positions aligned with topTuInfos for
	 * flashViewListener. A null parse only logs. For what 2 it shows a network-error toast.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				topTuInfos = HttpUtils.DNSTopTu(msg.obj.toString());
				if (topTuInfos!=null) {
					ArrayList<String> imageUrls = new ArrayList<String>();
					for (int i = 0; i < topTuInfos.size(); i++) {
						imageUrls.add(topTuInfos.get(i).url);
					}
					flashView.setImageUris(imageUrls);
					flashView.setEffect(2);
				}else{
					Log.e("当前没有轮播图广告","true");
				}
				break;
			case 2:
				ToastUtil.showToast("网络异常");
				break;
			default:
				break;
			}
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view tree is inflated only on the first call. On later calls it is detached from its
		// old parent before being returned, because a view can have only one parent. initViews and
		// the five requests still run on every call, so listeners are set again and data is
		// fetched again.
		if(rootView==null){
			rootView=inflater.inflate(R.layout.fragment_home, null);
		}
		parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		tou1=(ImageView)rootView.findViewById(R.id.tou1);
		Utils.initActionBarPosition(getActivity(),tou1);
		initViews(rootView);
		initLunBo();
		initList(1);
		initList(2);
		initList(3);
		initList(5);
		// The activity's content frame, used below to measure the usable screen height.
		content = getActivity().getWindow().findViewById(android.R.id.content);
		//获取该activity的显示界面的顶层view  
        //为了获取屏幕的宽度和高度  
        DisplayMetrics dm = getResources().getDisplayMetrics();  
        screenWidth = dm.widthPixels;  
        screenHeight = dm.heightPixels;  
        //为了获取屏幕除去状态栏(通知栏)的高度.这句也要在回调里设置  
        ViewTreeObserver vto = content.getViewTreeObserver();  
        // Returns true so no frame is ever cancelled. The listener stays registered, but the
        // hasMeasured guard limits the overwrite of screenHeight to the first pre-draw pass.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {  
  
            @Override
            public boolean onPreDraw() {  
                if (!hasMeasured) {  
                    screenHeight = content.getMeasuredHeight();  
                    hasMeasured = true;  
                }  
                return true;  
            }  
        });
		return rootView;
	}
	/**
	 * Looks up and wires every view in a fixed order: the video header, the video controls, the
	 * customer-service buttons, the four lists and their adapters, the title bar and the
	 * shortcuts. It then starts the video loading and picks autoplay or a cover image depending on
	 * Wi-Fi. The video buttons are referenced inside each other's listeners, so all of them must
	 * be found before any click can arrive.
	 */
	private void initViews(View v) {
		//视屏布局 ，展示视屏相关信息
		video_top_iv0000=(ImageView)v.findViewById(R.id.video_top_iv0000);
		video_top_tv1=(TextView)v.findViewById(R.id.video_top_tv1);
		video_top_tv2=(TextView)v.findViewById(R.id.video_top_tv2);
		video_top_tv3=(TextView)v.findViewById(R.id.video_top_tv3);
		video_top_btn1=(Button)v.findViewById(R.id.video_top_btn1);
		video_top_btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//点击跳转到视频播放界面
				Intent intedd=new Intent(getActivity(),VideoActivity.class);
				startActivity(intedd);
			}
		});
		// Fetches one Bmob object by id and fills the icon, name, type and size under the video.
		// On error the views keep their layout defaults.
		BmobQuery<video_below> bmobQuery = new BmobQuery<video_below>();
		bmobQuery.getObject("d435e79a1c", new QueryListener<video_below>() {

			@Override
			public void done(video_below object, BmobException e) {
				if(e==null){
					Utils.Fill(video_top_iv0000,object.getIcon());
					video_top_tv1.setText(object.getName());
					video_top_tv2.setText(object.getType());
					video_top_tv3.setText(object.getSize());

				}
			}
		});
		//视频封面，
		video_btn3=(ImageView)v.findViewById(R.id.video_btn3);
		//切换暂停按钮的显示
		video_btn2=(Button)v.findViewById(R.id.video_btn2);
		// Each press flips the pause button's visibility and flag_video between 1 (shown) and 0
		// (hidden).
		video_btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(flag_video==0){
					video_btn.setVisibility(View.VISIBLE);
					flag_video=1;
				}else{
					video_btn.setVisibility(View.GONE);
					flag_video=0;
				}
			}
		});

		video_btn=(Button)v.findViewById(R.id.video_btn);
		// Only while flag_video1 is 1: this disables the toggle and clears the flag. On Wi-Fi the
		// autoplay branch below re-enables it, so the toggle ends up enabled there and disabled
		// otherwise.
		if(flag_video1 == 1){
			video_btn2.setEnabled(false);
			flag_video1=0;
		}
		
		// Pausing shows the play button and disables the toggle, so the pause button cannot be
		// brought back while nothing is playing.
		video_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//点击暂停，显示播放按钮
				videoview.pause();
				video_btn.setVisibility(View.GONE);
				video_btn1.setVisibility(View.VISIBLE);
				if(flag_video1 == 1){
					video_btn2.setEnabled(false);
					flag_video1=0;
				}
			}
		});
		video_btn1=(Button)v.findViewById(R.id.video_btn1);
		// Play or resume: hides the cover image, shows the pause button and re-enables the toggle
		// only if it was disabled.
		video_btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//重新播放
				videoview.start();
				video_btn3.setVisibility(View.GONE);
				video_btn.setVisibility(View.VISIBLE);
				video_btn1.setVisibility(View.GONE);
				if(flag_video1 == 0){
					video_btn2.setEnabled(true);
					flag_video1=1;
				}
			}
		});
		//客服信息
		kefu_btn2=(Button)v.findViewById(R.id.kefu_btn2);
		// Both menu buttons are brought to the front so they draw above the scrolling content they
		// overlap.
		kefu_btn2.bringToFront();
		erweima_iv_saoma=(Button)v.findViewById(R.id.erweima_iv_saoma);
		erweima_iv_saoma.bringToFront();
		kefu_btn=(DragFloatActionButton)v.findViewById(R.id.kefu_btn);
		listView_Hot = (ListView) v.findViewById(R.id.listView_hot);
		listView_New = (ListView) v.findViewById(R.id.listView_New);
		listView_Boutique = (ListView) v.findViewById(R.id.listView_jingpin);
		listView_Biantai = (ListView) v.findViewById(R.id.listView_Biantai);
		homeGameAdapter_hot = new HomeGameAdapter(getActivity());
		listView_Hot.setAdapter(homeGameAdapter_hot);
		homeGameAdapter_new = new HomeGameAdapter(getActivity());
		listView_New.setAdapter(homeGameAdapter_new);
		homeGameAdapter_jp = new HomeGameAdapter(getActivity());
		listView_Boutique.setAdapter(homeGameAdapter_jp);
		homeGameAdapter_biantai = new HomeGameAdapter(getActivity());
		listView_Biantai.setAdapter(homeGameAdapter_biantai);
        // Runs while the adapters are still empty; each handler recomputes the height again once
        // its data arrives.
        Utils.setListViewHeightBasedOnChildren(listView_Hot);
        Utils.setListViewHeightBasedOnChildren(listView_New);
        Utils.setListViewHeightBasedOnChildren(listView_Boutique);
        Utils.setListViewHeightBasedOnChildren(listView_Biantai);
		
		title = (RelativeLayout) v.findViewById(R.id.title);
		title.bringToFront();
		// Alpha ranges over 0 to 255, so 220 leaves the title bar slightly see-through over the
		// content.
		title.getBackground().setAlpha(220);
		
		downloading_count = (TextView) v.findViewById(R.id.downloading_count);
		
		flashView = (FlashView) v.findViewById(R.id.flash_view);
		
		imageView_MyInfo = (ImageView) v.findViewById(R.id.my_info);
		
		textView_Seach = (TextView) v.findViewById(R.id.search_text);
		
		title_download = (ImageView) v.findViewById(R.id.title_download);
		
		linnearLayout_zhekouzhuanqu = (LinearLayout) v.findViewById(R.id.zhekouzhuanqu);
		linnearLayout_fenlei = (LinearLayout) v.findViewById(R.id.center_fenlei);
		linnearLayout_ph = (LinearLayout) v.findViewById(R.id.center_pai_hang);
		linnearLayout_kaifu = (LinearLayout) v.findViewById(R.id.center_kai_fu);
		
		relativeLayout_hot = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_hot);
		relativeLayout_jingpin = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_jinpin);
		relativeLayout_to_new = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_new);
		relativeLayout_biantai = (RelativeLayout) v.findViewById(R.id.relativeLayout_to_biantai);
		//列表项点击跳转到游戏详情
		listView_Boutique.setOnItemClickListener(onItemClickListener_jp);
		listView_New.setOnItemClickListener(onItemClickListener_new);
		listView_Hot.setOnItemClickListener(onItemClickListener_hot);
		listView_Biantai.setOnItemClickListener(onItemClickListener_biantai);

		relativeLayout_to_new.setOnClickListener(onClickListener);
		relativeLayout_jingpin.setOnClickListener(onClickListener);
		relativeLayout_hot.setOnClickListener(onClickListener);
		relativeLayout_biantai.setOnClickListener(onClickListener);

		// The lists are made non-focusable so they do not take focus while the page is shown.
		listView_Hot.setFocusable(false);
		listView_Boutique.setFocusable(false);
		listView_New.setFocusable(false);
		listView_Biantai.setFocusable(false);


        
		flashView.setOnPageClickListener(flashViewListener);
		imageView_MyInfo.setOnClickListener(onClickListener);
		title_download.setOnClickListener(onClickListener);
		textView_Seach.setOnClickListener(onClickListener);
		linnearLayout_zhekouzhuanqu.setOnClickListener(onClickListener);
		linnearLayout_fenlei.setOnClickListener(onClickListener);
		linnearLayout_ph.setOnClickListener(onClickListener);
		linnearLayout_kaifu.setOnClickListener(onClickListener);
		kefu_btn.bringToFront();
		// The floating button expands the menu: the chat and scan buttons appear and the floating
		// button hides until one of them is used.
		kefu_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//点击悬浮按钮时,出现客服与扫描按钮
				kefu_btn2.setVisibility(View.VISIBLE);
				erweima_iv_saoma.setVisibility(View.VISIBLE);
				kefu_btn.setVisibility(View.GONE);
			}
		});


		scrollView = (NotifyingScrollView) v.findViewById(R.id.scrollView_home);
		// At scroll position 0 or above the top, the title background returns to alpha 220 and
		// zsfa becomes true; once scrolled, the background is replaced with a solid grey. After
		// the first scroll the background is a colour drawable, so going back to the top makes
		// that grey translucent rather than restoring the layout's original background.
		scrollView.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
			@Override
			public void OnScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
				if(who.getScrollY() <= 0){
					title.getBackground().setAlpha(220);
					zsfa = true;
				}else{
					if(zsfa){
						Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 8.0f, Animation.RELATIVE_TO_SELF, 0.0f);      
						mShowAction.setDuration(500);
						mShowAction.setAnimationListener(new Animation.AnimationListener() {  
							@Override
							public void onAnimationStart(Animation animation) {}  
							@Override
							public void onAnimationRepeat(Animation animation) {}  
							@Override
							public void onAnimationEnd(Animation animation) {        
								zsfa = false;
							}  
						});
					}
					title.setBackgroundColor(Color.parseColor("#cdcdcd"));
				}
			}
		});
		// Collapses the menu back to the floating button before opening the online chat screen.
		kefu_btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到在线客服界面
				Intent inte = new Intent(getActivity(),OnlineActivity.class);
					kefu_btn.setVisibility(View.VISIBLE);
					kefu_btn2.setVisibility(View.GONE);
					erweima_iv_saoma.setVisibility(View.GONE);
					startActivity(inte);
			}
		});
		// Collapses the menu and shows AdDialog in its place.
		erweima_iv_saoma.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kefu_btn2.setVisibility(View.GONE);
				erweima_iv_saoma.setVisibility(View.GONE);
				xianshi = true;
				AdDialog dialog1=new AdDialog(getActivity());
				dialog1.show();
				kefu_btn.setVisibility(View.VISIBLE);
			}
		});
//视屏部分
		videoview=(VideoView)v.findViewById(R.id.videoview);
		videoview.requestFocus();
		// qvideo and bvideo run on a new thread. Any exception they throw is only printed, leaving
		// the video without a path or a completion handler.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					qvideo();
					bvideo();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
		//开启wifi才播放视屏
		if (isWifi(getActivity())) {//获取wifi信号
			video_btn3.setVisibility(View.GONE);
			video_btn.setVisibility(View.VISIBLE);
			video_btn1.setVisibility(View.GONE);
			if(flag_video1 == 0){

				video_btn2.setEnabled(true);
				flag_video1=1;
			}
			videoview.start();//播放
		}else{//流量模式下停止播放视屏
			// Off Wi-Fi, the cover image is fetched from Bmob and shown over the paused video; a
			// failed fetch shows a toast.
			new Thread(new Runnable() {
				@Override
				public void run() {
					BmobQuery<Main_image> bmobQuery2 = new BmobQuery<Main_image>();
					bmobQuery2.getObject("f781ed55da", new QueryListener<Main_image>() {
						@Override
						public void done(Main_image object, BmobException e) {
							if(e==null){
								video_btn3.setVisibility(View.VISIBLE);
								Utils.Fill(video_btn3,object.getUrl());

							}else{
								Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
							}

						}
					});

				}
			}).start();
			videoview.pause();
		}
	}
	//数据初始化
	private void initList(int i) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("recommend", ""+i);
		map.put("version", "1");
		switch (i) {
		case 1:
			HttpCom.POST(jpHandler,"http://www.guild-portal.example/app.php/game/get_game_rank_lists",map,false);
			break;
		case 2:
			HttpCom.POST(biantaiHandler,"http://www.guild-portal.example/app.php/game/get_game_rank_lists",map,false);
			break;
		case 3:
			HttpCom.POST(newHandler,"http://www.guild-portal.example/app.php/game/get_game_rank_lists",map,false);
			break;
		case 5:
			HttpCom.POST(hotHandler,"http://www.guild-portal.example/app.php/game/get_game_rank_lists",map,false);
			break;
		default:
			break;
		}
	}
	/**
	 * Requests the slider with an empty parameter map; the result goes to handler.
	 */
	private void initLunBo() {
		Map<String,String> map = new HashMap<String,String>();
		HttpCom.POST(handler,"http://www.guild-portal.example/app.php/Adv/get_slider",map,false);
	}
	@Override
	public void onStop() {
		super.onStop();
		videoview.pause();
		video_btn.setVisibility(View.GONE);
		video_btn1.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			@Override
			public void run() {
				BmobQuery<Main_image> bmobQuery2 = new BmobQuery<Main_image>();
				bmobQuery2.getObject("f781ed55da", new QueryListener<Main_image>() {
					@Override
					public void done(Main_image object, BmobException e) {
						if(e==null){
							video_btn3.setVisibility(View.VISIBLE);
							Utils.Fill(video_btn3,object.getUrl());

						}else if(getActivity()!=null){
							Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
						}

					}
				});

			}
		}).start();
	}
	@Override
	public void onResume() {
		// Registers for download-count changes; onPause removes the registration, keeping one
		// observer per visible instance.
		DownloadManager.getInstance().addnumObserver(this);
		//还原时初始化
		kefu_btn.setVisibility(View.VISIBLE);
		
		// Invalidating each adapter makes every list rebuild its rows when it comes back on
		// screen.
		homeGameAdapter_jp.notifyDataSetInvalidated();
		homeGameAdapter_biantai.notifyDataSetInvalidated();
		homeGameAdapter_hot.notifyDataSetInvalidated();
		homeGameAdapter_new.notifyDataSetInvalidated();
		
		// Zero hides the badge and clears its text; for example, 3 active downloads shows the
		// badge with "3".
		int num = DownloadManager.getInstance().getNum();
		if(num==0){
			downloading_count.setVisibility(View.GONE);
			downloading_count.setText("");
		}else{
			downloading_count.setVisibility(View.VISIBLE);
			downloading_count.setText(""+num);
		}

		if (homeGameAdapter_hot!=null) {
			homeGameAdapter_hot.start();
		}
		if (homeGameAdapter_new!=null) {
			homeGameAdapter_new.start();
		}
		if (homeGameAdapter_jp!=null) {
			homeGameAdapter_jp.start();
		}
		if (homeGameAdapter_biantai!=null) {
			homeGameAdapter_biantai.start();
		}
		super.onResume();
	}
	@Override
	public void onPause() {
		// Mirrors onResume: the observer is removed and each adapter's delete is called, then the
		// floating menu is collapsed so it is closed on return.
		DownloadManager.getInstance().deletenumObserver(this);
		if (homeGameAdapter_jp!=null) {
			homeGameAdapter_jp.delete();
		}
		if (homeGameAdapter_new!=null) {
			homeGameAdapter_new.delete();
		}
		if (homeGameAdapter_hot!=null) {
			homeGameAdapter_hot.delete();
		}
		if (homeGameAdapter_biantai!=null) {
			homeGameAdapter_biantai.delete();
		}
		
		//当从首页跳转到其他页面时，使悬浮菜单消除
		kefu_btn2.setVisibility(View.GONE);
		erweima_iv_saoma.setVisibility(View.GONE);
		xianshi  = true;
		super.onPause();
	}
	@Override
	public void onDownloadnumChanged(int num) {
		if(num==0){
			downloading_count.setVisibility(View.GONE);
		}else{
			downloading_count.setVisibility(View.VISIBLE);
			downloading_count.setText(""+num);
		}
	}
	/**
	 * The position indexes the list kept by the last successful parse. The game id is passed to
	 * GameDetActivity as a string extra.
	 */
	AdapterView.OnItemClickListener onItemClickListener_hot = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent();
			intent.putExtra("id", ""+listGameInfos_hot.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	/**
	 * Same as the hot listener, reading listGameInfos_new.
	 */
	AdapterView.OnItemClickListener onItemClickListener_new = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			Intent intent = new Intent();
			intent.putExtra("id", ""+listGameInfos_new.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	/**
	 * Same as the hot listener, reading listGameInfos_jp.
	 */
	AdapterView.OnItemClickListener onItemClickListener_jp = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			Intent intent = new Intent();
			intent.putExtra("id", ""+listGameInfos_jp.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};
	/**
	 * Same as the hot listener, reading listGameInfos_biantai.
	 */
	AdapterView.OnItemClickListener onItemClickListener_biantai = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			Intent intent = new Intent();
			intent.putExtra("id", ""+listGameInfos_biantai.get(position).id);
			intent.setClass(getActivity(), GameDetActivity.class);
			startActivity(intent);
		}
	};

	/*
	视屏相关
	 */
	public void qvideo() {
		// Loads the video address from a Bmob object, stores it in url and sets it as the
		// VideoView path. On failure it shows a toast and leaves the path unset.
		BmobQuery<Video> query = new BmobQuery<Video>();
		query.getObject("f50f5a33c9", new QueryListener<Video>() {
			@Override
			public void done(Video object, BmobException e) {
				if (e == null) {
					url = object.getAddress();
					videoview.setVideoPath(url);
				} else {
					Toast.makeText(getActivity(), "失败", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}
	public void bvideo(){
		// When playback ends, the player resets to its idle state: the play button and cover are
		// shown, the cover URL is fetched again, and the pause toggle is disabled if it was
		// enabled.
		videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				video_btn.setVisibility(View.GONE);
				video_btn1.setVisibility(View.VISIBLE);
				video_btn3.setVisibility(View.VISIBLE);
				BmobQuery<Main_image> bmobQuery1 = new BmobQuery<Main_image>();
				bmobQuery1.getObject("f781ed55da", new QueryListener<Main_image>() {

					@Override
					public void done(Main_image object1, BmobException e) {
						if(e==null){
							Utils.Fill(video_btn3,object1.getUrl());
						}
					}
				});
				if(flag_video1 == 1){
					video_btn2.setEnabled(false);
					flag_video1=0;
				}
			}
		});
	}
	//检测网络的方法
	private static boolean isWifi(Context mContext) {
		// Returns true only when an active network exists and its type is Wi-Fi. No active
		// network, or any other network type, gives false.
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo != null
				&& activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		return false;
	}
}
