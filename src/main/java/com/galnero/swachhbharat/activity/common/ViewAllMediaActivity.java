/*
 * Copies the shared preview list once at creation and feeds it to a ViewPager whose pages are
 * plain ImageViews, each filled by Glide from its entry. The toolbar's back arrow closes the
 * screen.
 */
package com.galnero.swachhbharat.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galnero.appdata.AppConstant;
import com.galnero.swachhbharat.databinding.ActivityViewAllMediaBinding;

import java.util.ArrayList;

/**
 * Shows the images of AppConstant's imagePreviewList full screen, one page each.
 */
public class ViewAllMediaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewAllMediaBinding binding = ActivityViewAllMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // The copy keeps getCount in step with the pages already built, even if the shared list
        // changes later; an empty list gives no pages.
        ArrayList<String> images = new ArrayList<>(AppConstant.getInstance().imagePreviewList);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its ImageView itself, so identity is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // Glide loads in the background, with the request tied to this activity's
                // lifecycle.
                Glide.with(ViewAllMediaActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages beyond the pager's retained range are removed, and Glide loads them again
                // when instantiateItem rebuilds them.
                container.removeView((View) object);
            }
        });
    }
}
