package com.talvonor.imageloader;

import android.content.Context;

import java.io.File;

/**
 * The files that ImageLoader downloads, one per URL, in the app's cache directory.
 */
public class FileCache {

	private final File cacheDir;

	public FileCache(Context context) {
		cacheDir = new File(context.getCacheDir(), "talvonor_images");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	/** The file that holds (or will hold) the image of url. */
	public File getFile(String url) {
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}

	/** Deletes every cached image, so the next display downloads it again. */
	public void clear() {
		File[] files = cacheDir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			f.delete();
		}
	}
}
