package com.galnero.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Content for a TabHost tab whose real content lives elsewhere (a pager): an empty view.
 */
public class MyTabFactory implements TabHost.TabContentFactory {

	private final Context context;

	public MyTabFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		View v = new View(context);
		v.setMinimumWidth(0);
		v.setMinimumHeight(0);
		return v;
	}
}
