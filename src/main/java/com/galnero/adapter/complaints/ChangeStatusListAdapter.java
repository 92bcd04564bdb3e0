/*
 * Lists the status options for the selected complaint and routes a tap on each row. Three special
 * status ids trigger actions inside the adapter: deleting the complaint with a DELETE request
 * after a confirmation, opening event creation flagged as a conversion, or opening the edit
 * screen. Any other id is stored as the chosen option in the AppController singleton, and
 * ChangeStatusActivity is then started with no extras. Both delete and status change rely on
 * AppController's selectedComplaintData already being set by the caller.
 */
package com.galnero.adapter.complaints;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnButtonClick;
import com.galnero.model.ChangeStatusListData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.complaints.ChangeStatusActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.activity.complaints.EditComplaint;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivity;
import com.galnero.webservice.URLData;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStatusListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so edits to that
     * list change what the adapter reports.
     */
    ArrayList<ChangeStatusListData> items = new ArrayList<ChangeStatusListData>();
    LayoutInflater inflater;
    private AppCompatActivity activity;

    public ChangeStatusListAdapter(AppCompatActivity activity, ArrayList<ChangeStatusListData> items) {
        this.items = items;
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    private void navigateToConvertComplaintToEvent() {
        //navigate to the event creation screen to convert the complaint into an event
        AppConstant.isToConvertComplaintToEvent = true;
        // The conversion flag is static global state and is not reset here, so it stays true after
        // the event screen is opened.
        activity.startActivity(new Intent(activity, CreateEventActivity.class));
    }

    private void performDeleteComplaint(DialogInterface di) {
        // The complaint id comes from the shared selected complaint, so it must be set before the
        // delete is confirmed. The replace turns "&lang=" into "?lang=", so the URL ends in
        // /complaint/<id>?lang=<code>, with the language defaulting to "en" when no preference is
        // stored.
        String url = "https://api.complaints.example/sbm/v1/complaint/" + AppController.getInstance().selectedComplaintData.getComplaintId()
                + "&lang=".replace("&", "?") + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en");

        // No request body is sent. On success, the "message" field of the JSON response is shown
        // as a toast.
        JsonObjectRequest jsonobjReq = new JsonObjectRequest(Request.Method.DELETE, url, null, response -> {
            try {
                AppUtils.getInstance().hideProgressDialog(activity);

                AppConstant.getInstance();
                // Both refresh flags are set so the home tab and the user's own complaint listing
                // are marked for reloading after the deletion.
                AppConstant.isToRefreshHomeTab = true;
                AppConstant.getInstance().setToRefreshComplaintYoursListing(true);
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_SUCCESS, response.optString("message"));
                di.dismiss();
                // Finishing the host activity closes the status list once the complaint is gone.
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            AppUtils.getInstance().hideProgressDialog(activity);
            // The confirmation dialog is dismissed on every error, including errors without a
            // body, which return early with no message shown.
            di.dismiss();
            // no response body on timeouts or connection failures
            if (error.networkResponse == null || error.networkResponse.data == null) {
                return;
            }
            try {
                // The error body is decoded with the platform default charset and parsed as JSON.
                // A body that is not JSON only prints a stack trace, and no dialog is shown.
                final JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));

                new AlertDialog.Builder(activity).setTitle(activity.getResources().getString(R.string.error)).setMessage(jsonObject.optString("message"))
                        .setPositiveButton(activity.getResources().getString(R.string.ok), (dialog, which) -> {
                            dialog.dismiss();
                            // Pressing OK also finishes the activity, so a failed delete leaves
                            // the screen the same way a successful one does.
                            activity.finish();
                        }).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for headers when it sends the request, so they are built from the
                // activity at that moment.
                return URLData.getHeaders(activity);
            }
        };
        // With Volley's policy here, the request gets one retry after the socket timeout, and a
        // backoff multiplier of 1 keeps the retry's timeout the same.
        jsonobjReq.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1));
        // Tagging with the activity's simple class name groups this request with others from the
        // same screen in the queue.
        AppController.getInstance().addToRequestQueue(jsonobjReq, activity.getClass().getSimpleName());
    }

    protected void showDeleteConfirmation() {

        // Only the positive button leads to the delete request; the negative one just dismisses
        // the dialog.
        AppUtils.getInstance().showAlert(activity, activity.getResources().getString(R.string.delete_complaint),
                activity.getResources().getString(R.string.are_you_sure_to_delete_complaint), true, new OnButtonClick() {

                    @Override
                    public void onNegativeButtonClicked(DialogInterface di) {
                        di.dismiss();
                    }

                    @Override
                    public void onPositiveButtonClicked(DialogInterface di) {

                        try {
                            // The status menu of ComplaintDetail may be gone already. Any failure
                            // to hide it is ignored so the delete still runs.
                            ComplaintDetail.activity.findViewById(R.id.optionFrame).setVisibility(View.GONE);
                        } catch (Exception ex) {
                            // the dialog may already be gone
                        }

                        // The dialog is passed along so the request callbacks dismiss it after the
                        // server answers rather than right away.
                        performDeleteComplaint(di);
                    }
                });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ChangeStatusListData item = items.get(position);
        View view = convertView;
        // A recycled row is reused as is, and only its text, tags and click listener are reset
        // below.
        if (convertView == null) {
            view = inflater.inflate(R.layout.inflate_change_status, null);
        }
        final TextView textData = view.findViewById(R.id.textData);
        textData.setText(item.getStatus());
        // The item goes on the text view's tag, so the click listener reads the option bound to
        // this row at the time of the tap.
        textData.setTag(item);
        view.setTag(item);

        view.setOnClickListener(v -> {
            ChangeStatusListData tappedItem = (ChangeStatusListData) textData.getTag();
            // Delete, convert-to-event and edit are action entries handled here. Every other id is a
            // real status change and goes through ChangeStatusActivity.
            if (tappedItem.getStatusID() == AppConstant.COMPLAINT_DELETE) {
                showDeleteConfirmation();
            } else if (tappedItem.getStatusID() == AppConstant.COMPLAINT_CONVERT_TO_EVENT) {
                navigateToConvertComplaintToEvent();
            } else if (tappedItem.getStatusID() == AppConstant.COMPLAINT_EDIT) {
                openEditComplaint();
            } else {
                // The chosen option and the to-change-status flag go into the AppController
                // singleton before ChangeStatusActivity starts, since the intent carries no
                // extras.
                AppController.getInstance().selectedComplaintChangeStatusOptions = tappedItem;
                AppController.getInstance().selectedComplaintData.setToChangeStatus(true);
                boolean show = false;
                // Only the resolved status shows the extra confirmation first. A negative answer
                // does nothing and stays on this list.
                if (AppController.getInstance().selectedComplaintChangeStatusOptions.getStatusID() == AppConstant.COMPLAINT_RESOLVED) {
                    show = true;
                }

                if (show) {
                    // For example, tapping the resolved option opens this popup, and
                    // ChangeStatusActivity starts only from its positive button.
                    AppUtils.getInstance().changeStatusConfirmationPopupByVoteUpUser(activity, AppController.getInstance().selectedComplaintChangeStatusOptions,
                            new OnButtonClick() {

                                @Override
                                public void onPositiveButtonClicked(@Nullable DialogInterface di) {
                                    activity.startActivity(new Intent(activity, ChangeStatusActivity.class));
                                }

                                @Override
                                public void onNegativeButtonClicked(@Nullable DialogInterface di) {

                                }
                            });
                } else {
                    activity.startActivity(new Intent(activity, ChangeStatusActivity.class));
                }
            }
        });
        return view;
    }

    protected void openEditComplaint() {
        // The edit screen is started with an empty intent, so any complaint it needs must come
        // from shared state.
        activity.startActivity(new Intent(activity, EditComplaint.class));
    }
}
