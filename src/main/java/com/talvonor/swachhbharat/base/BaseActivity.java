/*
 * Base activity that screens extend to share slide transitions on entry and return, Analytics
 * screen reports, language setup on every resume, a garbage-collection request when memory runs
 * low, and a process-wide uncaught-exception handler. onCreate sets onStartCount, which onStart
 * reads to decide whether to animate.
 */
package com.talvonor.swachhbharat.base;

import androidx.appcompat.app.AppCompatActivity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galnero.swachhbharat.R;
import com.talvonor.exceptionhandler.ExceptionHandler;
import com.galnero.appdata.AppController;

public class BaseActivity extends AppCompatActivity {

	/**
	 * 1 after a fresh create, 2 after a restore or once the first onStart has run.
	 */
	int onStartCount = 0;

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Runtime.getRuntime().gc();
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();

		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);

		AppController.assignLanguage(this);
		new AppController().getInstance().trackScreenView(
				getClass().getSimpleName());

		AppController application = (AppController) getApplication();
		Tracker mTracker = application.getGoogleAnalyticsTracker();
		mTracker.send(new HitBuilders.ScreenViewBuilder().set("&cd",
				getClass().getSimpleName()).build());

		// The percentage of memory available: available over total (both in bytes), times 100.
		long percentAvail = mi.availMem * 100 / mi.totalMem;
		// For example 300 MB free of 4000 MB gives 7 and requests a collection; 500 of 4000 gives
		// 12 and does not.
		if (percentAvail <= 10) {

			System.gc();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		onStartCount = 1;
		try {
			// Any exception here, for example when getActionBar returns null, is ignored.
			getActionBar().hide();
		} catch (Exception e) {
		}
		if (savedInstanceState == null) {
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
		} else {
			onStartCount = 2;
		}

		AppController application = (AppController) getApplication();
		Tracker mTracker = application.getGoogleAnalyticsTracker();
		mTracker.setScreenName("Screen :" + getClass().getSimpleName());
		mTracker.send(new HitBuilders.ScreenViewBuilder().set("&cd",
				getClass().getSimpleName()).build());

		// Replaces the default handler for every thread, so it always refers to the most recently
		// created activity.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A fresh create sets 1, the first onStart bumps it to 2 with no extra animation, and each
		// later start plays the right-side transition; a restored activity starts at 2 and
		// animates at once.
		if (onStartCount > 1) {
			overridePendingTransition(R.anim.right_in, R.anim.right_out);

		} else if (onStartCount == 1) {
			onStartCount++;
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The back arrow that AppController.performBackClick shows.
		finish();
		return true;
	}

}
