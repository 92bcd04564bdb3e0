/*
 * Shows who voted up the selected complaint in a ListView. Voters are fetched ten per page and
 * appended to the shared AppController.votedUpData, which VoteupAdapter reads. Scrolling to the
 * last row and the swipe refresh both call loadNextPage. Its guard on isLoading and isLastPage
 * lets only one request run at a time. A refresh resets page to zero, so the next response is page
 * one and clears the list before adding. done() ends each request, whether it succeeded or failed.
 */
package com.galnero.swachhbharat;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.appdata.AppController;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.VotedUpData;
import com.galnero.swachhbharat.databinding.PostedVotedComplaintListingBinding;
import com.galnero.webservice.WebserviceHelper;
import com.talvonor.swachhbharat.adapter.VoteupAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The users who voted AppController.selectedComplaintData up, newest first, page after page as the
 * list scrolls to its end; pulling it down loads it again. The caller may hand a title and a
 * subtitle (extras headTitle, headDesc; userId and url come along from the same callers).
 * The rows are VoteupAdapter's, over AppController.votedUpData.
 */
public class VoteupsActivity extends AppCompatActivity {

    /**
     * Sent as per_page; a page that comes back with fewer rows than this marks the end of the
     * list.
     */
    private static final int PER_PAGE = 10;

    private PostedVotedComplaintListingBinding binding;
    private ListView listView;
    private VoteupAdapter adapter;
    /**
     * The last page loaded; 0 means none yet, so the first request asks for page 1.
     */
    private int page = 0;
    /**
     * True while a request is out, so repeated scroll callbacks at the end do not send the same
     * page twice.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back short, which stops further requests until a refresh clears it.
     */
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = PostedVotedComplaintListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String headTitle = getIntent().getStringExtra("headTitle");
        String headDesc = getIntent().getStringExtra("headDesc");
        // Without extras the title falls back to the voted_up string, and the subtitle to the
        // complaint's vote count followed by the _votes string.
        AppController.performBackClick(this, headTitle != null ? headTitle : getString(R.string.voted_up),
                headDesc != null ? headDesc : AppController.selectedComplaintData.getVoted_count() + getString(R.string._votes));

        listView = findViewById(R.id.listView);
        listView.setEmptyView(findViewById(R.id.empty));
        // Cleared so rows from a complaint shown earlier do not appear before the first page
        // arrives.
        AppController.votedUpData.clear();
        adapter = new VoteupAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is on screen, e.g. first 5 plus 6 visible against 11
                // rows; an empty list never asks, since onCreate loads the first page itself.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadNextPage();
                }
            }
        });
        binding.swipeContainer.setOnRefreshListener(() -> {
            // Resetting page makes the next request page 1, whose success clears the list before
            // adding its rows.
            page = 0;
            isLastPage = false;
            loadNextPage();
        });
        loadNextPage();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void loadNextPage() {
        // When blocked, the spinner stays on only while a request is running, so a pull during
        // loading keeps spinning and nothing new is sent.
        if (isLoading || isLastPage) {
            binding.swipeContainer.setRefreshing(isLoading);
            return;
        }
        isLoading = true;
        // Held in a final local so the callback knows which page it answered.
        final int next = page + 1;
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, CommentsActivity.COMPLAINT_URL
                + AppController.selectedComplaintData.getComplaintId() + "/voted-up-users?per_page=" + PER_PAGE + "&page=" + next,
                null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // The list is cleared on the response rather than at the pull, so the old rows
                // stay on screen until the new first page is in.
                if (next == 1) {
                    AppController.votedUpData.clear();
                }
                JSONArray users = response.optJSONArray("voted_up_users");
                // If "voted_up_users" is missing, users is null and nothing is added.
                for (int i = 0; users != null && i < users.length(); i++) {
                    JSONObject user = users.optJSONObject(i);
                    VotedUpData voter = new VotedUpData();
                    voter.setId(user.optString("id"));
                    voter.setComplaint_count(user.optString("complaint_count"));
                    voter.setFull_name(user.optString("full_name"));
                    voter.setUser_id(user.optString("user_id"));
                    voter.setUser_image_url(user.optString("user_image_url"));
                    voter.setVoted_up_on(user.optString("voted_up_on"));
                    AppController.votedUpData.add(voter);
                }
                page = next;
                // With PER_PAGE 10, a page of 7 rows ends paging, while a full page of 10 keeps it
                // going.
                isLastPage = users == null || users.length() < PER_PAGE;
                done();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                // On failure page and isLastPage stay as they were, so the next scroll to the end
                // asks for the same page again.
                done();
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    private void done() {
        isLoading = false;
        binding.swipeContainer.setRefreshing(false);
        // Redraws because rows were added to the shared list the adapter shows.
        adapter.notifyDataSetChanged();
    }
}
