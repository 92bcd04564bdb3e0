/*
 * Lists the complaint categories from the static SelectCategory.cCData, one row per category
 * showing its image and title. Tapping a row logs a tracking event and stores that category in
 * AppController.selectedComplaintCategoryData. It then opens PACAddLocationLandmarkDescription.
 */
package com.talvonor.swachhbharat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.swachhbharat.activity.complaints.PACAddLocationLandmarkDescription;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintCategoryData;
import com.galnero.appdata.AppController;

@SuppressLint("ViewHolder") public class SelectCategoryAdapter extends BaseAdapter {
	Activity act;
	LayoutInflater inflater;
	ImageLoader imageLoader;

	public SelectCategoryAdapter(Activity act) {
		this.act=act;
		inflater=(LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader=new ImageLoader(act);
	}

	@Override
	public int getCount() {
		return SelectCategory.cCData.size();
	}

	/**
	 * The position itself is returned, not the category object, so callers must index cCData
	 * themselves.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, which is the warning the
		// class-level SuppressLint hides. With a null parent, the layout parameters of the XML
		// root are not applied.
		View v=inflater.inflate(R.layout.inflate_category_list, null);
		ImageView catImage=(ImageView) v.findViewById(R.id.catImage);
		TextView catName=(TextView) v.findViewById(R.id.catname);
		imageLoader.DisplayImage(SelectCategory.cCData.get(position)
				.getImage_url(), R.drawable.loader, catImage);
		catImage.setTag(SelectCategory.cCData.get(position).getImage_url());
		catName.setText(SelectCategory.cCData.get(position).getTitle());
		// Both branches set white, so even and odd rows look the same.
		if (position % 2 == 0) {
			((LinearLayout) v.findViewById(R.id.parent))
					.setBackgroundColor(Color.WHITE);
		} else {
			((LinearLayout) v.findViewById(R.id.parent))
					.setBackgroundColor(Color.WHITE);
		}
		// The row's category is stored as its tag so the click handler can read it back from the
		// clicked view.
		v.setTag(SelectCategory.cCData.get(position));
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ComplaintCategoryData cData = (ComplaintCategoryData) v.getTag();
				// The tracking call logs under the category "POST COMPLAINT", and both its action
				// and its label are "SELECT CATEGORY-" followed by the category title.
				AppController.trackEvent(act, "POST COMPLAINT",
						"SELECT CATEGORY-" + cData.getTitle(),
						"SELECT CATEGORY-" + cData.getTitle());
				AppController.selectedComplaintCategoryData = cData;
				Intent toAddLandmarkDescription = new Intent(act,PACAddLocationLandmarkDescription.class);
				act.startActivity(toAddLandmarkDescription);
			}
		});
		return v;
	}



}
