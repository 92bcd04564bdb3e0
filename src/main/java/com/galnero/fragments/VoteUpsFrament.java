/*
 * Shows a complaint's vote-ups in a list inside ComplaintDetail, with VoteupAdapter built from
 * that activity. When AppController.votedUpData holds more than three entries, the shared list is
 * cut down to its first three in place, and a footer button is added that opens VoteupsActivity
 * with the full voted-up URL and header texts. It also has helpers that size a ListView to its
 * content and convert pixels to dp.
 */
package com.galnero.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.VoteupsActivity;
import com.galnero.model.VotedUpData;
import com.talvonor.swachhbharat.adapter.VoteupAdapter;
import com.galnero.appdata.AppController;

import java.util.ArrayList;

public class VoteUpsFrament extends Fragment{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		AppController.assignLanguage(ComplaintDetail.activity);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Inflated with a null parent, so the root view's layout params are not taken from the
		// container.
		View v = inflater.inflate(R.layout.voteup_fragment, null);
		
		ListView voteUpsList = v.findViewById(R.id.listView);

		VoteupAdapter voteupAdapter = new VoteupAdapter(ComplaintDetail.activity);

		// The empty view is shown in place of the list whenever the adapter reports no items.
		voteUpsList.setEmptyView(v.findViewById(R.id.empty));
		voteUpsList.setAdapter(voteupAdapter);
		
		LayoutInflater layoutInflator = (LayoutInflater) ComplaintDetail.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View load_more_button = layoutInflator.inflate(
				R.layout.inflate_load_more_button, null);

		// Show only the first three vote-ups and a button leading to the full list
		if (AppController.votedUpData.size() > 3) {
			
			ArrayList<VotedUpData> temp = new ArrayList<VotedUpData>();
			temp.addAll(AppController.votedUpData);
			// This changes the shared list in place, so every other reader of
			// AppController.votedUpData also sees only three entries afterwards; for example, 5
			// entries become the first 3, and the rest are left only in temp.
			AppController.votedUpData.clear();

			for (int i = 0; i < 3; i++) {
				AppController.votedUpData.add(temp.get(i));
			}
			
			Button btn_load_more = load_more_button
					.findViewById(R.id.previouslyRead);
			btn_load_more.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The new screen receives the selected complaint's user id, the localized
					// title and description, and the endpoint URL for loading the full list.
					ComplaintDetail.activity.startActivity(new Intent(
							ComplaintDetail.activity, VoteupsActivity.class)
							.putExtra("userId",
									AppController.selectedComplaintData
											.getUser_id())
							.putExtra("headTitle",
									ComplaintDetail.activity.getResources()
											.getString(R.string.voted_up))
							.putExtra(
									"headDesc",
									ComplaintDetail.activity
											.getResources()
											.getString(
													R.string.voted_up_complaints))
							.putExtra("url",
									"http://api.civicapp.example/sbm/v1/complaints/voted-up"));
				}
			});

			// The footer is added only in this branch, so three or fewer vote-ups show no button.
			voteUpsList.addFooterView(load_more_button);
			
			return v;
		}
		else {
			return v;
		}
	}

	/**
	 * Measures each row with unspecified size specs and adds dividers counted as items plus one;
	 * for example, 3 rows of 100px with 2px dividers give 300 + 8 = 308. It returns false and
	 * leaves the list unchanged when there is no adapter.
	 */
	boolean setListViewHeightBasedOnItems(ListView listView) {
		boolean result = false;

		ListAdapter listAdapter = listView.getAdapter();
		if (null != listAdapter) {

			int numberOfItems = listAdapter.getCount();

			// Get total height of all items.
			int totalItemsHeight = 0;
			for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
				View item = listAdapter.getView(itemPos, null, listView);
				item.measure(0, 0);
				totalItemsHeight += item.getMeasuredHeight();
			}

			// Get total height of all item dividers.
			int totalDividersHeight = listView.getDividerHeight()
					* (numberOfItems + 1);

			// Set list height.
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalItemsHeight + totalDividersHeight;
			listView.setLayoutParams(params);

			result = true;
		}

		return result;
	}

	public static int pxToDp(int px) {
		DisplayMetrics displayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		// Uses the system display density and truncates the result, for example 30px at density
		// 2.0 gives 15, and 31px gives 15 as well.
		return (int) (px / displayMetrics.density);
	}
}
