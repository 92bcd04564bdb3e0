/*
 * Loads images for ImageViews on a shared pool of three background threads. It reads from the file
 * cache when that holds a decodable copy and downloads into it otherwise. Each call records the
 * URL last asked of a view. A finished load is posted to the main thread and shown only if that
 * view still wants the same URL.
 */
package com.talvonor.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.galnero.appdata.AppController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image from its URL in an ImageView: the placeholder at once, then the image, downloaded
 * through the server setting (AppController.toServerUrl) into the FileCache on a background thread.
 * A view that was given another URL meanwhile keeps that one.
 */
public class ImageLoader {

	private static final ExecutorService executorService = Executors.newFixedThreadPool(3);

	private final FileCache fileCache;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Weak keys let views that are no longer used be collected; the synchronized wrapper guards
	 * access from more than one thread.
	 */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
	}

	public void DisplayImage(final String url, int placeholder, final ImageView imageView) {
		// Stored even for a null or blank URL, so a slower load started earlier for this view is
		// not shown over the placeholder.
		imageViews.put(imageView, url == null ? "" : url);
		imageView.setImageResource(placeholder);
		if (url == null || url.trim().length() == 0) {
			return;
		}
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				if (bitmap == null) {
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Example: a recycled view is asked for A, then B. When A finishes the map
						// holds B, so A is dropped.
						if (url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		File file = fileCache.getFile(url);
		// A missing file has length 0, so this also covers the first request; a cached file that
		// does not decode falls through to a new download.
		if (file.length() > 0) {
			Bitmap cached = BitmapFactory.decodeFile(file.getPath());
			if (cached != null) {
				return cached;
			}
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(AppController.toServerUrl(url)).openConnection();
			connection.setConnectTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
			connection.setReadTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
			if (connection.getResponseCode() >= 400) {
				return null;
			}
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			}
			return BitmapFactory.decodeFile(file.getPath());
		} catch (Exception e) {
			// Removes a partly written file, so a later call downloads again instead of decoding
			// it.
			file.delete();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
