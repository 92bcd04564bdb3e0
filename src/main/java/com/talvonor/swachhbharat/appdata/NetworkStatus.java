/*
 * Reports whether the device has an active network that is both available and connected, asking
 * the system ConnectivityManager on each call.
 */
package com.talvonor.swachhbharat.appdata;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkStatus {
	Context con = null;

	public NetworkStatus(Context c) {
		con = c;
	}

	public static boolean isNetworkAvailable(Context pContext) {
		boolean connectivity = false;

		ConnectivityManager connMgr = (ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connMgr != null) {
			// Any exception from the query is printed and leaves the result false, as does a
			// missing manager.
			try {
				if (connMgr.getActiveNetworkInfo() != null
						&& connMgr.getActiveNetworkInfo().isAvailable()
						&& connMgr.getActiveNetworkInfo().isConnected()) {
					connectivity = true;
				}
			} catch (Exception e) {
				System.out.println(" exception: " + e);
			}
		}

		return connectivity;
	}
}
