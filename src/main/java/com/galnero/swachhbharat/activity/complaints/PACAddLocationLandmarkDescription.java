package com.galnero.swachhbharat.activity.complaints;

import android.os.Bundle;

import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.PacAddLocationLandmarkDescBinding;

/**
 * Post a complaint in the chosen category (AppController.selectedComplaintCategoryData): its
 * location, landmark, description and photo.
 */
public class PACAddLocationLandmarkDescription extends BaseAppCompatActivity {

    private PacAddLocationLandmarkDescBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PacAddLocationLandmarkDescBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
