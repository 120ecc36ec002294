/*
 * Shows at most ten games and keeps every row holder it creates, so download changes can be pushed
 * into the rows. Once start registers the adapter with the DownloadManager singleton, each state
 * change is handed to every stored holder's Refresh, and delete unregisters it. State calls an on
 * every stored holder. setData replaces the list without notifying the view.
 */
package com.solralia.guild.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solralia.bean.AppInfo;
import com.solralia.guild.holder.HomeGameHolder;
import com.solralia.guild.manager.DownloadManager;
import com.solralia.guild.manager.DownloadObserver;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class HomeGameAdapter extends BaseAdapter implements DownloadObserver{
	private Activity context;
	private List<AppInfo> giftBeanList;
	/**
	 * Grows by one each time getView builds a new row; holders are never removed, so notifications
	 * reach every row built so far.
	 */
	private List<HomeGameHolder> mHolders = new LinkedList<>();

	public HomeGameAdapter(Activity context){
		this.context=context;
	}
	
	/**
	 * The caller must call notifyDataSetChanged afterwards for the list to redraw.
	 */
	public void setData(List<AppInfo> giftBeanList){
		this.giftBeanList=giftBeanList;
	}

	@Override
	public int getCount() {
		int size;
		// A null list counts as zero rows; otherwise the count is capped at ten, so 15 games show
		// 10 and 7 games show 7.
		size = giftBeanList==null?0:(giftBeanList.size()<=10?giftBeanList.size():10);
		return size;
	}

	@Override
	public Object getItem(int position) {
		return giftBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeGameHolder holder;
		if(convertView==null){
			holder=new HomeGameHolder();
			mHolders.add(holder);
		}else{
			holder=(HomeGameHolder) convertView.getTag();
		}
		AppInfo appInfo = giftBeanList.get(position);
		holder.setData(appInfo, position, context);
		return holder.getContentView();
	}

	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
		// Passes the changed AppInfo to every stored holder in turn, whichever game each one
		// shows.
		ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()){
			HomeGameHolder holder = iterator.next();
			holder.Refresh(info);
		}
	}
	/**
	 * Must be called before download events arrive here; delete should follow so the singleton
	 * stops calling this adapter.
	 */
	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}
	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}
	public void State(){
		ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()){
			HomeGameHolder holder = iterator.next();
			holder.an();
		}
	}


}
