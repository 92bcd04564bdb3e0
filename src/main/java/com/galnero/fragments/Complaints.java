/*
 * Builds a three-tab host for the Nearby, City and Yours complaint fragments, nested under this
 * fragment's child fragment manager. The host is kept in a static field so that other code can
 * reach it, and onDestroyView sets it back to null. A stored preference flag can make the host
 * open on the Nearby tab once.
 */
package com.galnero.fragments;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;

public class Complaints extends Fragment{
	/**
	 * Replaced on each onCreateView and nulled in onDestroyView, so readers must allow for null.
	 */
	public static FragmentTabHost mTabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppController.assignLanguage(MainActivity.activity);
	}
	boolean isFeedLoaded = false;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mTabHost = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return returnTabHost();
	}

	public TabHost returnTabHost() {
		mTabHost = new FragmentTabHost(MainActivity.activity);
		// Using the child fragment manager makes the tab fragments children of this fragment.
		mTabHost.setup(MainActivity.activity, getChildFragmentManager(), R.layout.talvonor_complaints);
		mTabHost.getTabWidget().setDividerDrawable(
				getResources().getDrawable(
						R.drawable.transparent_bottom_bar));

		// The order of the addTab calls sets the tab indexes: Nearby 0, City 1, Yours 2.
		Bundle arg1 = new Bundle();
		arg1.putInt("Arg for Frag1", 1);
		mTabHost.addTab(mTabHost.newTabSpec("Nearby")
				.setIndicator(getResources().getString(R.string.nearby)),
				ComplaintNearby.class, arg1);

		Bundle arg2 = new Bundle();
		arg2.putInt("Arg for Frag2", 2);             
		mTabHost.addTab(mTabHost.newTabSpec("City")
		.setIndicator(getResources().getString(R.string.city)),
				ComplaintCity.class, arg2);

		Bundle arg3 = new Bundle();
		arg3.putInt("Arg for Frag3", 3);
		mTabHost.addTab(mTabHost.newTabSpec("Yours")
		.setIndicator(getResources().getString(R.string.yours)),
				ComplaintYours.class, arg3);
		mTabHost.getTabWidget().setBackgroundColor(Color.parseColor("#212121"));
		// The flag works once. A value of "1" selects tab 0 and is reset to "0", so the next
		// creation does not force Nearby.
		if(TalvoNorPreferenceData.getPreferenceItem(MainActivity.activity, "isToShowNearby", "0").equalsIgnoreCase("1")) {
			mTabHost.setCurrentTab(0);
			TalvoNorPreferenceData.setPreference(MainActivity.activity, "isToShowNearby", "0");
		}
		return mTabHost;
	}
}
