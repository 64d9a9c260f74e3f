/*
 * Shows a list of per-row maps as list rows, each with a title, a detail line and a thumbnail
 * image. getView inflates main_listview_item only when no recycled view is passed, keeps its three
 * child views in a ViewHolder tag, then fills the text and hands the thumbnail address to the
 * shared ImageLoader with the options built in the constructor. getCount, getItem and getItemId
 * all read the same MyArrList, so the caller's list is the only source of rows, and a row's id is
 * simply its position.
 */
package com.example.nationmobile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for the Opinion, Multimedia and Favorites lists. Unlike ListAdapter, each row is filled
 * from its own map in MyArrList: "title", "description" and the "thumbnail" address.
 */
public class OpiListAdapter extends BaseAdapter {

	/**
	 * Rows to show; getView reads the "title", "description" and "thumbnail" keys and casts each
	 * value to String, so those values must be Strings or null.
	 */
	private ArrayList<HashMap<String, Object>> MyArrList;
	private LayoutInflater inflater;
	/**
	 * Process-wide loader; the constructor calls ListAdapter.initImageLoader before any row is
	 * drawn.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;

	/**
	 * Keeps the passed list itself. Later changes to it show after notifyDataSetChanged().
	 */
	public OpiListAdapter(Activity a, ArrayList<HashMap<String, Object>> arr) {
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MyArrList = arr;
		// One placeholder drawable covers loading, a missing address and a failed download; images
		// are cached in memory and on disk, and a RoundedBitmapDisplayer radius of 0 draws them
		// with square corners.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.thumb)
				.showImageForEmptyUri(R.drawable.thumb)
				.showImageOnFail(R.drawable.thumb).cacheInMemory()
				.cacheOnDisc().displayer(new RoundedBitmapDisplayer(0))
				.build();
		// The screens using this adapter may not have configured the shared ImageLoader yet.
		ListAdapter.initImageLoader(a.getApplicationContext());
	}

	public int getCount() {
		return MyArrList.size();
	}

	public Object getItem(int position) {
		return MyArrList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// child lookups are cached once; otherwise the holder from that earlier inflate is reused
		// and findViewById is not repeated while scrolling.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.main_listview_item, null);
			holder = new ViewHolder();
			holder.thumbnail = (ImageView) vi.findViewById(R.id.img_list);
			holder.title = (TextView) vi.findViewById(R.id.txt_title);
			holder.description = (TextView) vi.findViewById(R.id.txt_detail);
			vi.setTag(holder);
		} else
			holder = (ViewHolder) vi.getTag();

		// All three views are set on every call, recycled rows included, so a reused row never
		// keeps the text or image of its previous position.
		HashMap<String, Object> row = MyArrList.get(position);
		holder.title.setText((String) row.get("title"));
		holder.description.setText((String) row.get("description"));
		imageLoader.displayImage((String) row.get("thumbnail"), holder.thumbnail, options);
		return vi;
	}

	private class ViewHolder {
		public TextView description;
		public ImageView thumbnail;
		public TextView title;
	}
}
