/*
 * Shows the user's in-app notifications as a paged, pull-to-refresh list with an unread tab and a
 * read tab. A refresh or a tab switch clears the shared static list and asks the web service for
 * page 1. Scrolling near the end asks for the next page. Each response is flattened on one
 * background thread into date-group header rows, each followed by its item rows. The rows are then
 * added to the static list and the adapter is told on the main thread. The static type and list
 * outlive any one activity, so onCreate sets the type back to unread before the first load.
 */
package com.galnero.swachhbharat.activity.notifications;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnero.adapter.notification.InAppNotificationAdapter;
import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.NotificationHeaderData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivityInAppNotificationBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppNotificationActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so it is shared by every instance and exposed through getNotificationArrayList. It
     * holds header rows (TYPE_ITEM 0) and item rows (TYPE_ITEM 1) interleaved in display order.
     */
    private static ArrayList<NotificationHeaderData> notificationArrayList = new ArrayList<>();
    /**
     * 0 selects the unread tab and any other value the read tab. Being static it survives the
     * activity, which is why onCreate resets it.
     */
    private static int notificationType;
    /**
     * Page last requested. Pages are 1-based because the value is incremented before each request
     * is built.
     */
    private int currentPage;
    /**
     * One worker thread serves every instance, so parses run one at a time in the order they were
     * submitted.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private Handler handler;
    AppCompatActivity activity;
    ActivityInAppNotificationBinding binding;
    /**
     * Written on the executor thread and read by the scroll listener. It is true only when the
     * last response had notifications, and it is cleared just before a next-page request so
     * further scroll events cannot send the same request again.
     */
    private boolean isLoadMore;
    private String previouslySelectedLanguage = "en";
    LinearLayoutManager layoutManager;

    public static ArrayList<NotificationHeaderData> getNotificationArrayList() {
        return notificationArrayList;
    }

    private String getNotificationType() {
        return notificationType == 0 ? "unRead" : "read";
    }

    /**
     * resetList is true for a refresh or tab change, which starts again from page 1, and false
     * when the scroll listener appends the next page.
     */
    private void getNotificationsAPI(final boolean resetList) {
        // Clearing and notifying before the request stops the previous tab's rows from showing
        // while loading. Setting the page to 0 makes the increment below request page 1.
        if (resetList){
            binding.includedRecyclerViewForComments.mRecyclerview.setVisibility(View.GONE);
            currentPage = 0;
            notificationArrayList.clear();
            binding.includedRecyclerViewForComments.mRecyclerview.getAdapter().notifyDataSetChanged();
        }
        currentPage++;
        // For page 3 of the read tab this yields "...page=3&notificationStatus=read".
        String url = "https://api.civicapp.example/sbm/v1/user/notification?page=##&notificationStatus="
                .replace("##", currentPage + "") + getNotificationType();
        // On success the list is shown again and the JSON goes to parseResponse. On failure only
        // the spinner stops: currentPage stays advanced, and a failed next-page call leaves
        // isLoadMore false, so paging stops until the next refresh.
        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, url, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject jsonObject) {
                binding.includedRecyclerViewForComments.mRecyclerview.setVisibility(View.VISIBLE);
                parseResponse(jsonObject, resetList);
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                hideSwipeProgress();
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    private void initSwipeOptions() {
        // The pull gesture calls this activity's onRefresh, the same path the tab buttons use.
        binding.swipeContainer.setOnRefreshListener(this);
        setAppearance();
        binding.swipeContainer.setEnabled(true);
    }

    private static boolean isNotificationTypeUnRead() {
        return notificationType == 0;
    }

    /**
     * Flattens groups into display rows. For example, two groups holding 3 and 2 items yield 7
     * rows: header, 3 items, header, 2 items. An empty or null array gives an empty list.
     */
    private ArrayList<NotificationHeaderData> parseNotificationResponse(JSONArray notifications, boolean isNotificationTypeUnRead) {
        ArrayList<NotificationHeaderData> list = new ArrayList<>();
        if(notifications != null && notifications.length() > 0) {
            JSONArray jsonArray = null;
            for (int i = 0; i < notifications.length(); i++) {
                try {
                    JSONObject groupJson = notifications.getJSONObject(i);
                    NotificationHeaderData notificationHeaderData = new NotificationHeaderData();
                    notificationHeaderData.setHeaderTitle(groupJson.optString("header-title"));
                    notificationHeaderData.setDateValue(groupJson.optString("date-value"));
                    String notificationData = groupJson.optString("notification-data");
                    notificationHeaderData.setTYPE_ITEM(0);
                    // The header is added before its items are parsed, so a malformed
                    // notification-data value drops that group's items but keeps its header, and
                    // the loop moves on to the next group.
                    list.add(notificationHeaderData);
                    // notification-data arrives as a string that itself holds a JSON array, so it
                    // is parsed a second time here.
                    jsonArray = new JSONArray(notificationData);
                    for (int k = 0; k < jsonArray.length(); k++) {
                        NotificationHeaderData notificationModel = new NotificationHeaderData();
                        notificationModel.setTYPE_ITEM(1);
                        JSONObject itemJson = jsonArray.getJSONObject(k);
                        notificationModel.setNotificationId(itemJson.optString("notificationId"));
                        notificationModel.setContentId(itemJson.optInt("contentId"));
                        notificationModel.setFeedCreatedOn(itemJson.optString("feedCreatedOn"));
                        notificationModel.setContentCreatedOn(itemJson.optString("contentCreatedOn"));
                        notificationModel.setFeedType(itemJson.optString("feedType"));
                        notificationModel.setRedirectTo(itemJson.optString("redirectTo"));
                        notificationModel.setTextMsg(itemJson.optString("textMsg"));
                        // The read flag comes from the tab being shown, not from the payload.
                        notificationModel.setRead(!isNotificationTypeUnRead);
                        // Matching ignores case. Any other feedType, including a missing one read
                        // as optString's default, gets the plain dot icon.
                        if (notificationModel.getFeedType().equalsIgnoreCase("Posted")) {
                            notificationModel.setImageIcon(R.mipmap.ic_mode_edit_white_24dp);
                        } else if (notificationModel.getFeedType().equalsIgnoreCase("Voted")) {
                            notificationModel.setImageIcon(R.mipmap.ic_thumb_up_white_24dp);
                        } else if (notificationModel.getFeedType().equalsIgnoreCase("Commented")) {
                            notificationModel.setImageIcon(R.mipmap.round_comment_white_36);
                        } else if (notificationModel.getFeedType().equalsIgnoreCase("StatusChange")) {
                            notificationModel.setImageIcon(R.mipmap.ic_notifications_active_white_48dp);
                        } else {
                            notificationModel.setImageIcon(R.mipmap.notification_dot);
                        }
                        // Each item gets a random background from AppController.BG_COLOR_DEFAULT,
                        // so colours change on every reload.
                        Random r = new Random();
                        int randomIndex = r.nextInt(AppController.BG_COLOR_DEFAULT.length);
                        notificationModel.setBgColor(ContextCompat.getColor(activity, AppController.BG_COLOR_DEFAULT[randomIndex]));
                        list.add(notificationModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
    /**
     * Parsing runs on the executor thread (one for all instances) and the list change and every
     * view change are posted back to the main looper.
     */
    private void parseResponse(final JSONObject jsonObject, final boolean resetList) {
        // Posting through the main looper lets the background task touch the list and the views.
        handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            ArrayList<NotificationHeaderData> rows = new ArrayList<>();
            try {
                JSONArray notifications = jsonObject.optJSONArray("notifications");
                // A missing or empty notifications array ends paging. The empty check on the main
                // thread then shows the no-notifications text if nothing was loaded before.
                if (notifications != null && notifications.length() > 0) {
                    isLoadMore = true;
                    rows.addAll(parseNotificationResponse(notifications,isNotificationTypeUnRead()));
                } else {
                    isLoadMore = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isLoadMore = false;
            }

            handler.post(() -> {
                // Clearing again on the main thread drops any rows that an earlier in-flight
                // response posted after the clear in getNotificationsAPI.
                if (resetList){
                    notificationArrayList.clear();
                }
                notificationArrayList.addAll(rows);
                if (resetList) {
                    hideSwipeProgress();
                    binding.includedRecyclerViewForComments.mRecyclerview.getAdapter().notifyDataSetChanged();
                }
                // With no rows, the RecyclerView is hidden and the empty view shows the
                // no-notifications string. Otherwise the empty view is reset to the loading text
                // and hidden.
                if (notificationArrayList != null && notificationArrayList.size() <= 0) {
                    binding.includedRecyclerViewForComments.mRecyclerview.setVisibility(View.GONE);
                    binding.includedRecyclerViewForComments.viewEmpty.setVisibility(View.VISIBLE);
                    binding.includedRecyclerViewForComments.viewEmpty.setText(getString(R.string.no_notifications));
                } else {
                    binding.includedRecyclerViewForComments.mRecyclerview.setVisibility(View.VISIBLE);
                    binding.includedRecyclerViewForComments.viewEmpty.setText(getString(R.string.loading));
                    binding.includedRecyclerViewForComments.viewEmpty.setVisibility(View.GONE);
                }
                if (resetList) {
                    hideSwipeProgress();
                    // The listener is only installed on a reset. setOnScrollListener replaces the
                    // previous listener, so listeners do not pile up across refreshes.
                    binding.includedRecyclerViewForComments.mRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                            boolean firstVisibleItemIsFirst = false;
                            boolean firstCompleteIsFirst = false;
                            boolean enable = false;

                            // The RecyclerView stays enabled only while item 0 is both the first
                            // visible item and completely visible. Without visible children it is
                            // disabled.
                            if (visibleItemCount > 0) {
                                firstVisibleItemIsFirst = firstVisibleItem == 0;
                                firstCompleteIsFirst = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                                enable = firstVisibleItemIsFirst && firstCompleteIsFirst;
                            }
                            recyclerView.setEnabled(enable);

                            // Load the next page once the list is scrolled close to its end
                            if (isLoadMore) {
                                // Fetches when the last visible position reaches two rows from the
                                // end. For example, 10 visible rows starting at 8 out of 20 total
                                // gives 18 >= 18, so page currentPage+1 is requested.
                                if (visibleItemCount + firstVisibleItem >= totalItemCount - 2) {
                                    isLoadMore = false;
                                    try {
                                        getNotificationsAPI(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }else{
                    // Rows appended for a next page are shown through a full dataset notify.
                    binding.includedRecyclerViewForComments.mRecyclerview.getAdapter().notifyDataSetChanged();
                }
            });
        });
    }

    private void setAppearance()
    {
        // Sets the colors used in the refresh animation
        binding.swipeContainer.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright);

    }

    /**
     * binding.toolbar becomes the action bar, while the title colour and back handler go on the
     * toolbar argument. onCreate passes the same toolbar for both.
     */
    private void setToolbarAndCustomizeTitle(Toolbar toolbar, String title){
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        // Tapping the navigation icon closes the activity.
        toolbar.setNavigationOnClickListener(view -> activity.finish());

        // The back icon resource is tinted white to match the title text.
        final Drawable upArrow = ContextCompat.getDrawable(activity, R.mipmap.back);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    public void hideSwipeProgress() {
        binding.swipeContainer.setRefreshing(false);
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any other step, because every view here is reached through
        // it.
        binding = ActivityInAppNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = InAppNotificationActivity.this;
        AppController.getInstance().assignLanguage(activity);
        // Resets the static type left over from an earlier instance, so the screen always opens on
        // the unread tab.
        notificationType = 0;
        setToolbarAndCustomizeTitle(binding.toolbar, getString(R.string.notifications));
        // Reads the selectedLanguage preference, defaulting to "en".
        previouslySelectedLanguage = TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en");
        initSwipeOptions();
        // The layout manager is kept in a field because the scroll listener reads positions from
        // it. It must be set before the adapter gets data.
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.includedRecyclerViewForComments.mRecyclerview.setLayoutManager(layoutManager);
        binding.includedRecyclerViewForComments.mRecyclerview.setAdapter(new InAppNotificationAdapter(activity));
        // Changing tabs sets the type first and then refreshes, so the request URL and the read
        // flag use the new tab.
        binding.includedLayoutTabSelector.rgNotificationTypeSelector.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbRead:
                    notificationType = 1;
                    onRefresh();
                    break;
                case R.id.rbUnread:
                    notificationType = 0;
                    onRefresh();
                    break;
                default:
                    break;
            }
        });
        // Makes the initial load for page 1 of the unread tab.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner here. It is stopped by hideSwipeProgress on failure or when a reset
        // response is applied.
        showSwipeProgress();
        getNotificationsAPI(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Redraws from the static list, which may have changed while the activity was paused.
            // Any exception is only printed.
            binding.includedRecyclerViewForComments.mRecyclerview.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSwipeProgress() {
        binding.swipeContainer.setRefreshing(true);
    }
}
