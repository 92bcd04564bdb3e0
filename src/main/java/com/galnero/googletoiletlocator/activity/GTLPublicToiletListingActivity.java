/*
 * Fetches public toilets around the current coordinates, shows them in a RecyclerView and opens
 * the feedback screen for the tapped one. onCreate settles the coordinates and the place label,
 * then getToiletsNearby requests the list, and swipe-to-refresh reruns that same request. Each
 * response refills the shared toilets list, which ToiletAdapter reads directly, and then notifies
 * the adapter. A tap stores the chosen toilet in AppConstant.selectedPublicToiletData before the
 * feedback activity starts, because that screen reads it in its onCreate.
 */
package com.galnero.googletoiletlocator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.PublicToiletData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.HomePublicToiletCardBinding;
import com.galnero.swachhbharat.databinding.PublicToiletListingBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public toilets near the user's location (the current fix, else the profile location), nearest
 * first as the server gives them, with name, address and distance. A tap on a toilet opens its
 * feedback (GTLFeedbackActivity with AppConstant.selectedPublicToiletData).
 */
public class GTLPublicToiletListingActivity extends BaseAppCompatActivity {

    PublicToiletListingBinding binding;
    /**
     * Read by ToiletAdapter and changed only in the success callback, which notifies the adapter
     * afterwards.
     */
    final ArrayList<PublicToiletData> toilets = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublicToiletListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.public_toilets_near_you);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.includedRecyclerView.mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.includedRecyclerView.mRecyclerview.setAdapter(new ToiletAdapter());
        binding.swipeContainer.setOnRefreshListener(this::getToiletsNearby);

        // A position of 0,0 is taken as no location yet, so the saved profile coordinates are used
        // instead. They are stored as strings, with "0.0" as the default.
        if (AppController.latitude == 0 && AppController.longitude == 0) {
            AppController.latitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Latitude, "0.0"));
            AppController.longitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Longitude, "0.0"));
        }
        // The place label follows the same order: the live value first, then the saved one. An
        // empty label hides the view.
        String place = TextUtils.isEmpty(AppController.location)
                ? TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.location, "") : AppController.location;
        binding.tvSelectedLocation.setText(place);
        binding.tvSelectedLocation.setVisibility(TextUtils.isEmpty(place) ? View.GONE : View.VISIBLE);
        // Loading shows in the empty view until the first response replaces it.
        binding.includedRecyclerView.viewEmpty.setText(R.string.loading);
        getToiletsNearby();
    }

    private void getToiletsNearby() {
        // Coordinates are appended as Java prints doubles; for example, 12.97 and 77.59 give
        // latitude=12.97&longitude=77.59.
        String url = "https://api.cleancity.example/sbm/v1/public-toilets/near-by?latitude=" + AppController.latitude
                + "&longitude=" + AppController.longitude;
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, url, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // Refreshing is stopped on both outcomes, so a swipe never leaves the spinner
                // running.
                binding.swipeContainer.setRefreshing(false);
                // Cleared before refill, so each response replaces the list rather than adding to
                // it; the server's order is kept.
                toilets.clear();
                JSONArray array = response.optJSONArray("toilets");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    PublicToiletData toilet = new PublicToiletData();
                    toilet.setToilet_id(object.optString("toilet_id"));
                    toilet.setName(object.optString("name"));
                    toilet.setAddress(object.optString("address"));
                    toilet.setLatitude(object.optDouble("latitude"));
                    toilet.setLongitude(object.optDouble("longitude"));
                    toilet.setOpen_hours(object.optString("open_hours"));
                    toilet.setDistance(object.optDouble("distance"));
                    toilets.add(toilet);
                }
                AppController.trackEvent(AppConstant.PUBLIC_TOILET, AppConstant.PUBLIC_TOILET_LISTED, "" + toilets.size());
                // The plural form is chosen by the count, and the count is also passed as the
                // format argument.
                binding.resultsCount.setText(getResources().getQuantityString(R.plurals.public_toilets_found, toilets.size(), toilets.size()));
                AppUtils.getInstance().setEmptyViewForRecyclerView(GTLPublicToiletListingActivity.this, binding.includedRecyclerView.mRecyclerview);
                // An empty result keeps the empty view with the no-toilets message; otherwise the
                // empty view is hidden.
                if (toilets.isEmpty()) {
                    binding.includedRecyclerView.viewEmpty.setText(R.string.no_public_toilets_near_you);
                } else {
                    binding.includedRecyclerView.viewEmpty.setVisibility(View.GONE);
                }
                // Notified last, after the empty view is settled, so the list redraws with the new
                // contents.
                binding.includedRecyclerView.mRecyclerview.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void OnResponseFailure(JSONObject response) {
                binding.swipeContainer.setRefreshing(false);
                // Shows the server's message when given, else the no-toilets text; toilets from
                // any earlier response stay in the list.
                binding.includedRecyclerView.viewEmpty.setText(TextUtils.isEmpty(response.optString("message"))
                        ? getString(R.string.no_public_toilets_near_you) : response.optString("message"));
            }
        }, false, WebserviceHelper.HEADER_TYPE_PUBLIC_TOILETS);
    }

    /** "350 m away" below a kilometre, else "1.2 km away". */
    private String distanceText(double metres) {
        // Below 1000 the value is rounded to whole metres, e.g. 349.6 gives "350". From 1000 up it
        // is shown in kilometres with one decimal, e.g. 1234 gives "1.2". The default locale picks
        // the decimal separator.
        return metres < 1000 ? getString(R.string.distance_m_away, String.format(Locale.getDefault(), "%.0f", metres))
                : getString(R.string.distance_km_away, String.format(Locale.getDefault(), "%.1f", metres / 1000));
    }

    private void openFeedback(PublicToiletData toilet) {
        // Must be set before startActivity, because the feedback screen takes its toilet id from
        // this shared field.
        AppConstant.selectedPublicToiletData = toilet;
        startActivity(new Intent(this, GTLFeedbackActivity.class));
    }

    private class ToiletAdapter extends RecyclerView.Adapter<ToiletAdapter.ToiletViewHolder> {

        @NonNull
        @Override
        public ToiletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row itself.
            return new ToiletViewHolder(HomePublicToiletCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ToiletViewHolder holder, int position) {
            PublicToiletData toilet = toilets.get(position);
            holder.binding.toiletName.setText(toilet.getName());
            holder.binding.publictoiletLocation.setText(toilet.getAddress());
            holder.binding.distanceAway.setText(distanceText(toilet.getDistance()));
            holder.binding.openTill.setText(toilet.getOpen_hours());
            // The opening-hours row is hidden when no hours were sent.
            holder.binding.openDaysLinearLayout.setVisibility(TextUtils.isEmpty(toilet.getOpen_hours()) ? View.GONE : View.VISIBLE);
            // The whole card and its feedback button both open the same screen for this toilet.
            holder.binding.getRoot().setOnClickListener(v -> openFeedback(toilet));
            holder.binding.feedback.setOnClickListener(v -> openFeedback(toilet));
        }

        @Override
        public int getItemCount() {
            // Sized from the shared list, so it matches whatever the last response left there.
            return toilets.size();
        }

        class ToiletViewHolder extends RecyclerView.ViewHolder {
            final HomePublicToiletCardBinding binding;

            ToiletViewHolder(HomePublicToiletCardBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
