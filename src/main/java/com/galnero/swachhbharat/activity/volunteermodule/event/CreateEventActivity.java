package com.galnero.swachhbharat.activity.volunteermodule.event;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.EditEventBinding;

/**
 * The form that creates an event. The events and posts issue completes it.
 */
public class CreateEventActivity extends AppCompatActivity {

    private EditEventBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
