/*
 * Chooses between adding and editing by whether a stakeholder arrived in the intent. It sends the
 * form by POST to the organisation's stakeholder list, or by PUT to that stakeholder's own
 * address. The organisation id comes from AppConstant.selectedAdminUnitProfileResponse, so that
 * profile must be loaded before this screen opens. On success the stored profile is replaced by
 * the answer and ProfileHeaderOwnOrganization.isToRefresh is set before the screen closes.
 */
package com.galnero.swachhbharat.activity.volunteermodule.organization;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppUtils;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.AddStakeholderDetailsBinding;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.WebserviceHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Adds a stakeholder (name, designation) to the user's own organisation, or edits the one handed
 * over in the extra "stake_holders". The server answers with the organisation's profile, which
 * becomes AppConstant.selectedAdminUnitProfileResponse; the profile's carousel is rebuilt on return.
 */
public class AddStackholderDetails extends BaseAppCompatActivity {

    private AddStakeholderDetailsBinding binding;
    /**
     * Null when adding; when editing, the parsed extra, whose id picks the stakeholder to update.
     */
    private JSONObject stakeHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddStakeholderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String handedOver = getIntent().getStringExtra("stake_holders");
        if (handedOver != null) {
            try {
                stakeHolder = new JSONObject(handedOver);
            } catch (JSONException e) {
                // Unparseable JSON falls back to add mode rather than failing.
                stakeHolder = null;
            }
        }
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(stakeHolder == null ? R.string.stakeholder_add : R.string.stakeholder_edit);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The photo control is hidden; an edited stakeholder's existing image is only displayed.
        binding.camera.setVisibility(View.GONE);
        if (stakeHolder != null) {
            binding.nameOfStakeHolder.setText(stakeHolder.optString("name"));
            binding.designationOfStakeHolder.setText(stakeHolder.optString("designation"));
            ParseComplaintData.getInstance().setImage(this, binding.userImage, null, stakeHolder.optString("image"), true);
            binding.addStakeholder.setText(R.string.stakeholder_save);
        }
        binding.addStakeholder.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.nameOfStakeHolder.getText().toString().trim();
        // The name is the only required field; the designation may be sent empty.
        if (TextUtils.isEmpty(name)) {
            binding.nameOfStakeHolder.setError(getString(R.string.stakeholder_name_missing));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("designation", binding.designationOfStakeHolder.getText().toString().trim());
        String url = "https://profile.portal.example/organizations/"
                + AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data").optString("id") + "/stakeholders";
        // Editing appends the stakeholder's id to the list address and uses PUT; adding posts to
        // the list address itself.
        boolean isEdit = stakeHolder != null;
        new WebserviceHelper(this, isEdit ? WebserviceHelper.METHOD_PUT : WebserviceHelper.METHOD_POST,
                isEdit ? url + "/" + stakeHolder.optString("id") : url, params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                AppConstant.setSelectedAdminUnitProfileResponse(response);
                ProfileHeaderOwnOrganization.isToRefresh = true;
                // Only an add shows the server's message; an edit closes without a toast.
                if (!isEdit) {
                    AppUtils.getInstance().showToast(AddStackholderDetails.this, AppUtils.TOAST_SUCCESS, response.optString("message"));
                }
                finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_PROFILE);
    }
}
