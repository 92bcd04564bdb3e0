/*
 * Lists the feedback options of one feedback screen, each row a title with a check mark shown only
 * on the option selected there. The adapter keeps its own copy of the options, which clear,
 * addItem and addItems change. The selection is read from a static index on FeedbackNeutral or
 * FeedbackUnsatisfied, chosen by feedbackType, so the list must be redrawn after that index
 * changes.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.swachhbharat.FeedbackNeutral;
import com.galnero.swachhbharat.FeedbackUnsatisfied;
import com.galnero.swachhbharat.R;
import com.galnero.model.FeedbackData;

import java.util.ArrayList;

public class FeedbackListAdapter extends BaseAdapter {

	private ArrayList<FeedbackData> mFeedbackData = new ArrayList<FeedbackData>();
	Activity activity;
	/**
	 * 1 reads FeedbackNeutral's selection and 2 reads FeedbackUnsatisfied's; any other value
	 * leaves the check mark as the layout sets it.
	 */
	int feedbackType;

	public FeedbackListAdapter(Activity activity, ArrayList<FeedbackData> cFeedbackData, int feedbackType) {
		this.mFeedbackData.clear();
		this.activity = activity;
		this.feedbackType = feedbackType;
		this.mFeedbackData.addAll(cFeedbackData);
		
	}
	
	public void clear() {
		mFeedbackData.clear();
	}

	public void addItem(FeedbackData item) {
		mFeedbackData.add(item);
	}

	public void addItems(ArrayList<FeedbackData> items) {
		mFeedbackData.addAll(items);
	}

	@Override
	public int getCount() {
		return mFeedbackData.size();
	}
	

	@Override
	public Object getItem(int position) {
		return mFeedbackData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A view is inflated when none is given or its tag is not the NON_DROPDOWN marker; the tag
		// is then overwritten twice below and ends as the whole list.
		if (view == null || !view.getTag().toString().equals("NON_DROPDOWN")) {
			view = activity.getLayoutInflater().inflate(R.layout.inflate_feedback_options, parent, false);
			view.setTag("NON_DROPDOWN");
		}
		TextView textView = (TextView) view.findViewById(R.id.text1);
		ImageView imageView1 = (ImageView) view.findViewById(R.id.imageView1);
		
		textView.setText(getTitle(position));
		view.setTag(mFeedbackData.get(position));
		textView.setTag(position);
		
		switch (feedbackType) {
		case 1:
			if(FeedbackNeutral.selectedItemIndex == position) {
				imageView1.setVisibility(View.VISIBLE);
				// The selected row's check mark is tinted green.
				imageView1.setColorFilter(Color.parseColor("#43cd43"));
			}else{
				imageView1.setVisibility(View.GONE);
			}
			break;
		case 2:
			if(FeedbackUnsatisfied.selectedItemIndex == position) {
				imageView1.setVisibility(View.VISIBLE);
				imageView1.setColorFilter(Color.parseColor("#43cd43"));
			}else{
				imageView1.setVisibility(View.GONE);
			}
			
			break;

		default:
			break;
		}
		view.setTag(mFeedbackData);
		return view;
	}

	private String getTitle(int position) {
		// An out-of-range position gives an empty title instead of throwing.
		return position >= 0 && position < mFeedbackData.size() ? mFeedbackData
				.get(position).getTitle() : "";
	}
}
