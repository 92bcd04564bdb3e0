/*
 * Supplies a custom Google Maps info window that shows only the marker's title, using one view
 * inflated in the constructor and reused for every marker.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galnero.swachhbharat.R;

import java.util.Hashtable;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

	private View view;
	Activity activity;
	Hashtable<String, String> marker = new Hashtable<String, String>();
	public CustomInfoWindowAdapter(Activity activity, Hashtable<String, String> marker) {
		view = activity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
		this.activity = activity;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		String text = marker.getTitle();
		TextView tv = (TextView)view.findViewById(android.support.design.R.id.title);
		LinearLayout info_window = (LinearLayout) view.findViewById(R.id.info_window);

		// A marker without a title gets an empty string, so the reused view doesn't keep the
		// previous marker's text.
		if(text!=null){
			tv.setText(text);
		} else {
			tv.setText("");
		}

		info_window.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		return view;
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Hiding and reshowing an open window makes the map ask for its view again, and returning
		// null leaves the contents to the default.
		if(marker!=null && marker.isInfoWindowShown()){			
			marker.hideInfoWindow();
			marker.showInfoWindow();
		}
		return null;
	}

}
