/*
 * Lists the people tied to the user's own organisation, paging them from the server into a
 * RecyclerView. onCreate sets up the toolbar and a JsonPagedAdapter, then loads the list built
 * from the selected organisation's id and listName(). Each row gets its name and image here, then
 * the overridable bind adds the rest. listName, titleRes, emptyRes and bind are the hooks a
 * subclass replaces, as the employee list does.
 */
package com.galnero.swachhbharat.activity.volunteermodule.organization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galnero.adapter.events.EventCardBinder;
import com.galnero.adapter.events.JsonPagedAdapter;
import com.galnero.appdata.AppConstant;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivityProfileOwnOrganizationFollowersListBinding;
import com.galnero.swachhbharat.databinding.InflateOrgFollowerBinding;
import com.galnero.webservice.ParseComplaintData;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The people who follow the user's own organisation, from the server, a page at a time:
 * {name, image, since}.
 */
public class ProfileOwnOrganizationFollowersList extends BaseAppCompatActivity {

    /** The organisation's list on the server: "followers" here. */
    protected String listName() {
        return "followers";
    }

    protected int titleRes() {
        return R.string.org_followers;
    }

    protected int emptyRes() {
        return R.string.org_followers_empty;
    }

    protected void bind(InflateOrgFollowerBinding row, JSONObject person) {
        // Hidden because followers have no designation; the employee subclass shows it instead.
        row.descriptionCount.setVisibility(View.GONE);
        row.postedOn.setText(getString(R.string.org_follower_since, date(person.optString("since"))));
    }

    protected String date(String serverDate) {
        // A date the parser cannot read comes back as an empty string, so the row shows the label
        // with no date. The month is an English abbreviation whatever the device language is.
        Date date = EventCardBinder.parse(serverDate);
        return date == null ? "" : new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfileOwnOrganizationFollowersListBinding binding = ActivityProfileOwnOrganizationFollowersListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(titleRes());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Hidden on both the followers and the employee screens, since the employee subclass
        // inherits this onCreate.
        binding.fabAddEmployee.setVisibility(View.GONE);
        JsonPagedAdapter<InflateOrgFollowerBinding> adapter = new JsonPagedAdapter<InflateOrgFollowerBinding>(this, "data",
                findViewById(R.id.viewEmpty), getString(emptyRes())) {
            @Override
            protected InflateOrgFollowerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
                return InflateOrgFollowerBinding.inflate(inflater, parent, false);
            }

            @Override
            protected void bind(InflateOrgFollowerBinding row, JSONObject person) {
                row.userName.setText(person.optString("name"));
                ParseComplaintData.getInstance().setImage(ProfileOwnOrganizationFollowersList.this, row.userImage, null, person.optString("image"), true);
                // Qualified with the activity so it calls the activity's hook, which a subclass
                // may override. An unqualified bind would call this adapter method itself and
                // recurse.
                ProfileOwnOrganizationFollowersList.this.bind(row, person);
            }
        };
        adapter.attach(findViewById(R.id.mRecyclerview), null);
        // Needs AppConstant.selectedAdminUnitProfileResponse to hold a data object, else
        // optJSONObject gives null and this line throws.
        adapter.load("https://profile.portal.example/organizations/"
                + AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data").optString("id") + "/" + listName() + "?page=");
    }
}
