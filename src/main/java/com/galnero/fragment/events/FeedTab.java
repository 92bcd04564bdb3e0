package com.galnero.fragment.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galnero.adapter.events.EventCardBinder;
import com.galnero.adapter.events.JsonPagedAdapter;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.databinding.FragEventsTabContentBinding;
import com.galnero.swachhbharat.databinding.InflateEventCardBinding;

import org.json.JSONObject;

/**
 * A feed of posts, newest first, a page at a time. Arguments: "url" (ends in "page=") and
 * "isOwnOrg" (the feed of the user's own organisation: its empty view asks for a first post).
 */
public class FeedTab extends Fragment {

    /** Set by a screen that posted to the feed: the tab reloads when it shows again. */
    public static boolean isToRefresh = false;

    private JsonPagedAdapter<InflateEventCardBinding> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragEventsTabContentBinding binding = FragEventsTabContentBinding.inflate(inflater, container, false);
        binding.toolbar.setVisibility(View.GONE);
        boolean isOwnOrg = requireArguments().getBoolean("isOwnOrg");
        adapter = new JsonPagedAdapter<InflateEventCardBinding>((AppCompatActivity) requireActivity(), "data",
                binding.includedRecyclerView.viewEmpty, getString(isOwnOrg ? R.string.org_feed_empty_own : R.string.org_feed_empty)) {
            @Override
            protected InflateEventCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
                return InflateEventCardBinding.inflate(layoutInflater, parent, false);
            }

            @Override
            protected void bind(InflateEventCardBinding card, JSONObject item) {
                EventCardBinder.bindPost(card, item);
            }
        };
        adapter.attach(binding.includedRecyclerView.mRecyclerview, binding.swipeContainer);
        adapter.load(requireArguments().getString("url"));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isToRefresh) {
            isToRefresh = false;
            adapter.load(requireArguments().getString("url"));
        }
    }
}
