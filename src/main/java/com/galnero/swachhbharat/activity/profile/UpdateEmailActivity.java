package com.galnero.swachhbharat.activity.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.ActivityUpdateEmailIdBinding;

/**
 * The form that sets the profile's email address. The profile issue completes it.
 */
public class UpdateEmailActivity extends AppCompatActivity {

    private ActivityUpdateEmailIdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateEmailIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
