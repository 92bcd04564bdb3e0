package com.galnero.fragment.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galnero.appdata.AppConstant;
import com.galnero.swachhbharat.activity.volunteermodule.organization.AddStackholderDetails;
import com.galnero.swachhbharat.databinding.StakeHoldersContentBinding;
import com.galnero.webservice.ParseComplaintData;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of an organisation's stakeholder carousel: photo, name and designation. Arguments:
 * "stake_holders" (the stakeholder as JSON), "position" (its index in the organisation's list)
 * and "isToShowEditButton" (the edit button, which opens AddStackholderDetails on it).
 */
public class StakeHolderFragment extends Fragment {

    private StakeHoldersContentBinding binding;

    public static StakeHolderFragment newInstance() {
        return new StakeHolderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StakeHoldersContentBinding.inflate(inflater, container, false);
        binding.editStakeHolder.setVisibility(requireArguments().getBoolean("isToShowEditButton") ? View.VISIBLE : View.GONE);
        binding.editStakeHolder.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddStackholderDetails.class)
                .putExtra("stake_holders", stakeHolder().toString())
                .putExtra("position", requireArguments().getInt("position"))));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        JSONObject stakeHolder = stakeHolder();
        binding.name.setText(stakeHolder.optString("name"));
        binding.designation.setText(stakeHolder.optString("designation"));
        ParseComplaintData.getInstance().setImage((AppCompatActivity) requireActivity(), binding.userImage, null, stakeHolder.optString("image"), true);
    }

    /** The stakeholder at this page's position in the current profile (it may have been edited since), else the one handed over. */
    private JSONObject stakeHolder() {
        JSONObject data = AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data");
        JSONArray stakeHolders = data == null ? null : data.optJSONArray("stakeholders");
        JSONObject current = stakeHolders == null ? null : stakeHolders.optJSONObject(requireArguments().getInt("position"));
        if (current != null) {
            return current;
        }
        try {
            return new JSONObject(requireArguments().getString("stake_holders", "{}"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
