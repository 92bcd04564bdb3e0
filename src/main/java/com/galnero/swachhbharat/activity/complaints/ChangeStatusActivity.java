package com.galnero.swachhbharat.activity.complaints;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.ChangeStatusActivityBinding;

/**
 * Changes the status of the selected complaint. The complaint detail issue completes it.
 */
public class ChangeStatusActivity extends AppCompatActivity {

    private ChangeStatusActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangeStatusActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
