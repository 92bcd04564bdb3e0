/*
 * Fills a grid with complaint categories read straight from the static SelectCategory.cCData list,
 * showing each category's title and remote image. Count, items, ids and cells all index that
 * shared list, so it must be filled before the grid asks for them. Tapping a cell stores its
 * category in AppController.selectedComplaintCategoryData and starts AddLandmarkDescription, and
 * that static field is how the choice is passed on, since the intent carries no extras.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.swachhbharat.AddLandmarkDescription;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.model.ComplaintCategoryData;
import com.galnero.appdata.AppController;
import com.squareup.picasso.Picasso;

public class CustomGridAdapter extends BaseAdapter {
	private Activity mContext;

	public CustomGridAdapter(Activity c) {
		mContext = c;
	}

	public int getCount() {
		return SelectCategory.cCData.size();
	}

	public Object getItem(int position) {
		return SelectCategory.cCData.get(position);
	}

	public long getItemId(int position) {
		// Ids come from the category data rather than from the position.
		return SelectCategory.cCData.get(position).getId();
	}

	// builds a grid cell with the category's title and image
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView imageView;
		final TextView textView;
		final View grid;
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null)
		{
			new View(mContext);
			grid = inflater.inflate(R.layout.grid_single, null);
		} else
		{
			grid = convertView;
		}

		textView = (TextView) grid.findViewById(R.id.grid_text);
		// The tag carries the item bound on this call, so the click listener of a reused cell
		// reads the category it now shows, not the one it first held.
		textView.setTag(SelectCategory.cCData.get(position));
		imageView = (ImageView) grid.findViewById(R.id.grid_image);
		textView.setText(SelectCategory.cCData.get(position).getTitle());

		Picasso.with(mContext).setIndicatorsEnabled(false);
		// A failed load shows loading_failed, and high priority asks Picasso to fetch these images
		// ahead of lower-priority requests.
		Picasso.with(mContext)
		.load(SelectCategory.cCData.get(position).getImage_url())
		.error(R.drawable.loading_failed)
		.priority(Picasso.Priority.HIGH).into(imageView);


		grid.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				ComplaintCategoryData cData = (ComplaintCategoryData) textView.getTag();
				AppController.selectedComplaintCategoryData = cData;

				Intent toAddLandmarkDescription = new Intent(mContext, AddLandmarkDescription.class);
				mContext.startActivity(toAddLandmarkDescription);
			}
		});
		return grid;
	}

}
