/*
 * Runs one paged event list that three selector views share. A click on any of them marks it
 * selected, unmarks the previous one and reloads the same adapter from the URL argument it names.
 * The chosen argument key is stored as the view's tag, so onResume can reload whichever list is
 * showing once isToRefresh is set. The organisation's list is loaded as soon as the view is
 * created.
 */
package com.galnero.fragment.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galnero.adapter.events.EventCardBinder;
import com.galnero.adapter.events.JsonPagedAdapter;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.databinding.InflateEventCardBinding;
import com.galnero.swachhbharat.databinding.OrganizationEventsTabContentBinding;

import org.json.JSONObject;

/**
 * An organisation's events, in three lists chosen at the top: the organisation's (upcoming),
 * its employees' and its past events. Arguments: "organization_events_url",
 * "employee_events_url", "past_events_url", each ending in "page=".
 */
public class FragOrganizationEventsTabContent extends Fragment {

    /** Set by a screen that created an event for the organisation: the tab reloads when it shows again. */
    public static boolean isToRefresh = false;

    private OrganizationEventsTabContentBinding binding;
    private JsonPagedAdapter<InflateEventCardBinding> adapter;
    /**
     * The selector whose list is showing. onCreateView sets it through show, before onResume ever
     * reads it.
     */
    private TextView selected;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OrganizationEventsTabContentBinding.inflate(inflater, container, false);
        View list = binding.getRoot();
        // A single adapter serves all three lists; switching lists reloads it from another URL
        // instead of swapping adapters.
        adapter = new JsonPagedAdapter<InflateEventCardBinding>((AppCompatActivity) requireActivity(), "data",
                list.findViewById(R.id.viewEmpty), getString(R.string.org_events_empty)) {
            @Override
            protected InflateEventCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
                return InflateEventCardBinding.inflate(layoutInflater, parent, false);
            }

            @Override
            protected void bind(InflateEventCardBinding card, JSONObject item) {
                EventCardBinder.bindEvent(card, item);
            }
        };
        adapter.attach(list.findViewById(R.id.mRecyclerview), binding.swipeContainer);
        binding.organizationEvents.setOnClickListener(v -> show(binding.organizationEvents, "organization_events_url"));
        binding.employeeEvents.setOnClickListener(v -> show(binding.employeeEvents, "employee_events_url"));
        binding.pastEvents.setOnClickListener(v -> show(binding.pastEvents, "past_events_url"));
        // Loads the organisation's events first; this also sets selected, which onResume
        // dereferences.
        show(binding.organizationEvents, "organization_events_url");
        return binding.getRoot();
    }

    private void show(TextView list, String urlArgument) {
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = list;
        list.setSelected(true);
        // Keeps the argument key on the view itself, so onResume can pass the same key back to
        // show.
        list.setTag(urlArgument);
        adapter.load(requireArguments().getString(urlArgument));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request causes one reload. The reload goes
        // to whichever list is selected, for example past events if those were showing.
        if (isToRefresh) {
            isToRefresh = false;
            show(selected, (String) selected.getTag());
        }
    }
}
