package com.galnero.swachhbharat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.swachhbharat.databinding.RecyclerviewForCommentsBinding;

/**
 * The comments of AppController.selectedComplaintData, with a field to add one. The complaint detail issue completes it.
 */
public class CommentsActivity extends AppCompatActivity {

    private RecyclerviewForCommentsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerviewForCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
