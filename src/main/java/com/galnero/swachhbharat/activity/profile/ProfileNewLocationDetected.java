package com.galnero.swachhbharat.activity.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.ActivitySetUpdateUserProfileLocationBinding;

/**
 * Asks the user to set the profile location: the extra "title" says why, and
 * "isToEnableBackButton" false keeps the screen open on back. The profile issue completes
 * the update itself.
 */
public class ProfileNewLocationDetected extends AppCompatActivity {

    private ActivitySetUpdateUserProfileLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetUpdateUserProfileLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includedSetNewLocationLayout.tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isToEnableBackButton", true)) {
            super.onBackPressed();
        }
    }
}
