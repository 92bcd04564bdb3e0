package com.talvonor.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The older screens' image loader: shows the image at a URL in a view, with a placeholder until it
 * arrives (or when it fails). Loading goes through Glide, so the URL reaches the app's server.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void DisplayImage(String url, int stubId, ImageView imageView) {
        Glide.with(context).load(url).placeholder(stubId).error(stubId).into(imageView);
    }
}
