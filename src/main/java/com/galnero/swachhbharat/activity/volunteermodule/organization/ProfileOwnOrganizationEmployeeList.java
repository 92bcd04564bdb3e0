/*
 * Reuses the followers screen to list the organisation's employees. It swaps the server list name
 * and the title and empty-text resources, and adds each employee's designation and start date
 * after the shared name and image are set.
 */
package com.galnero.swachhbharat.activity.volunteermodule.organization;

import android.view.View;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.databinding.InflateOrgFollowerBinding;

import org.json.JSONObject;

/**
 * The employees of the user's own organisation, from the server, a page at a time:
 * {name, image, designation, since}.
 */
public class ProfileOwnOrganizationEmployeeList extends ProfileOwnOrganizationFollowersList {

    @Override
    protected String listName() {
        return "employees";
    }

    @Override
    protected int titleRes() {
        return R.string.org_employees;
    }

    @Override
    protected int emptyRes() {
        return R.string.org_employees_empty;
    }

    @Override
    protected void bind(InflateOrgFollowerBinding row, JSONObject person) {
        // Made visible here because the followers screen hides this view; it carries the
        // designation instead of a count.
        row.descriptionCount.setVisibility(View.VISIBLE);
        row.descriptionCount.setText(person.optString("designation"));
        row.postedOn.setText(getString(R.string.org_employee_since, date(person.optString("since"))));
    }
}
