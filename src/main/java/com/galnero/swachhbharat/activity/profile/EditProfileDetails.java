package com.galnero.swachhbharat.activity.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.ProfileNameLocationBinding;

/**
 * The profile details form (name, location). The profile issue completes it.
 */
public class EditProfileDetails extends AppCompatActivity {

    private ProfileNameLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileNameLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
