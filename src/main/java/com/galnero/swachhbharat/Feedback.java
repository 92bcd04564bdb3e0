package com.galnero.swachhbharat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.Feedback3Binding;

/**
 * Feedback on a resolved complaint. The complaint detail issue completes it.
 */
public class Feedback extends AppCompatActivity {

    private Feedback3Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Feedback3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
