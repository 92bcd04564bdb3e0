package com.galnero.swachhbharat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.PostedVotedComplaintListingBinding;

/**
 * The users who voted a complaint up. The complaint detail issue completes it.
 */
public class VoteupsActivity extends AppCompatActivity {

    private PostedVotedComplaintListingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PostedVotedComplaintListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
