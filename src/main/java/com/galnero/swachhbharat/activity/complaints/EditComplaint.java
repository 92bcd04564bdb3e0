package com.galnero.swachhbharat.activity.complaints;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.EditComplaintBinding;

/**
 * Edits the selected complaint. The complaint detail issue completes it.
 */
public class EditComplaint extends AppCompatActivity {

    private EditComplaintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
