/*
 * Searches complaints by keyword and shows the results as a paged list with pull-to-refresh. A
 * submitted query, a resume or a refresh calls runHomeFeedWebService, which requests page 1.
 * ParseJSONResponse parses that response off the UI thread, replaces the static data list, and
 * installs a fresh adapter and scroll listener. Scrolling near the end calls
 * runMoreHomeFeedWebService for the next page, and ParseMoreJSONResponse appends it to data.
 * Shared state ties these together: isLoadMore gates paging, current_page counts pages,
 * searchStringGlobal keeps the raw query, and handleHttpWebservice holds the request that the next
 * request cancels.
 */
package com.galnero.swachhbharat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.talvonor.imageloader.FileCache;
import com.galnero.model.ComplaintData;
import com.talvonor.swachhbharat.adapter.SearchComplaintAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.talvonor.swachhbharat.callback.AlertCallback;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.readystatesoftware.viewbadger.BadgeView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchComplaintsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener {

    public static int search_count;
    LinearLayout linear0;
    LinearLayout linear;
    private EasyRecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    NetworkStatus networkstatus = null;
    private SwipeRefreshLayout refreshLayout;
    String Gallery_Imagepath = null;
    String ButtonStatus = null;
    int pastVisiblesItems;
    int visibleItemCount;
    /**
     * Page number of the latest request; a new search resets it to 1 and each further page raises
     * it by one.
     */
    int current_page = 0;
    Dialog myDialog = null;
    /**
     * True only while another page may be fetched; the scroll listener clears it before each page
     * request, and each parse sets it from whether that page had items.
     */
    boolean isLoadMore = true;
    ProgressDialog mprogress = null;
    int totalItemCount;
    int page_count = 1;
    ArrayList<ComplaintData> complaintcards;
    /**
     * Rows shown by the adapter. It is static, replaced on each new search and extended by each
     * further page.
     */
    public static ArrayList<ComplaintData> data = new ArrayList<>();
    ProgressWheel pb_loader = null;
    Button btn_complaint_voteup = null;
    BadgeView messageCenterBadge = null;
    ImageView imgMessagesIcon = null;
    /**
     * Non-null while the no-complaints alert is open, so a second empty result does not stack
     * another alert.
     */
    private AlertDialog.Builder ab;
    String badgeCnt;
    String error_msg = null;
    String msgDesc = null;
    TextView tv_posted = null;
    TextView tv_resolved = null;
    public static int btn_acknowledged_position;
    Button btn_postcomplaint = null;
    Animation bottomUp, upBottom;
    Toolbar mToolbar;
    Context context_activity;
    int currentPosition;
    /**
     * Raw query between searches. Each request encodes it into a keyword of its own, so the text
     * kept here is never encoded twice.
     */
    private String searchStringGlobal = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        setContentView(R.layout.talvonor_search);
        tv_searchCount = (TextView) findViewById(R.id.tv_search_count);
        bottomUp = AnimationUtils.loadAnimation(SearchComplaintsActivity.this,
                R.anim.botton_up);
        upBottom = AnimationUtils.loadAnimation(SearchComplaintsActivity.this,
                R.anim.up_bottom);
        context_activity = SearchComplaintsActivity.this;
        System.out.println("Get Activity name Home====>" + context_activity);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        initSwipeOptions();
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        linear = (LinearLayout) findViewById(R.id.linearM);
        linear0 = (LinearLayout) findViewById(R.id.linear0);

        networkstatus = new NetworkStatus(SearchComplaintsActivity.this);
        complaintcards = new ArrayList<>();
        complaintcards.clear();


        pb_loader = (ProgressWheel) findViewById(R.id.pb_loader);
        pb_loader.setBarColor(Color.rgb(85, 146, 251));

        pb_loader.setVisibility(View.GONE);

        initToolbar();
        initSearchView();
    }

    @Override
    protected void onResume() {

        super.onResume();


        // On the first resume the stored query is empty, so no request is sent. Later resumes
        // repeat the last search from page 1, which replaces any extra pages loaded.
        runHomeFeedWebService(searchStringGlobal);
    }

    TextView tv_searchCount;

    private void initSearchView() {

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) findViewById(R.id.search);


        SearchableInfo info = searchManager.getSearchableInfo(getComponentName());
        searchView.setSearchableInfo(info);

        // Looks up the platform's own search button id by name so its icon can be swapped;
        // getIdentifier returns 0 when no such id exists.
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null);
        ImageView img = (ImageView) searchView.findViewById(id);
        img.setImageResource(R.drawable.ic_search_white_24dp);


        final ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchView.setOnQueryTextListener(this);
        // Keeps the search field expanded and ready for input instead of collapsing it to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

    }

    SearchView searchView;

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");

        mToolbar.hideOverflowMenu();
        setSupportActionBar(mToolbar);
    }

    private void runHomeFeedWebService(final String searchString) {
        // Every call restarts at page 1, so a refresh or resume drops pages loaded by scrolling.
        current_page = 1;

        String keyword = searchString;
        try {
            searchStringGlobal = searchString;

            // URLEncoder turns "clean park" into "clean+park". UTF-8 is always supported in Java,
            // so the hand-made escaping in the catch branch runs only if that encoding were
            // missing.
            keyword = URLEncoder.encode(searchStringGlobal, "utf-8");
            // Cancels a request still running before a new one is created, so only one request is
            // held at a time.
            if (handleHttpWebservice != null && handleHttpWebservice.isCancelled() == false)
                handleHttpWebservice.cancel(true);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            keyword = searchStringGlobal.replace(" ", "%20").replace("'", "%27s%20");
        }
        // A blank or whitespace-only query sends nothing and only stops the refresh spinner.
        if (searchString.trim().length() > 0) {
            handleHttpWebservice = new HandleWebService.HandleHttpWebservice(SearchComplaintsActivity.this, "http://api.complaints.example/sbm/v1/search?page=" + current_page + "&keyword=" + keyword, HandleWebService.GET, getResources().getString(R.string.loading), new OnResponse() {
                @Override
                public void onResponseSuccess(String result) {

                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Parsing runs on a background thread; the list is rebuilt in that task's
                    // onPostExecute.
                    new ParseJSONResponse(result, searchString).execute();
                    tv_searchCount.setVisibility(View.VISIBLE);


                }

                @Override
                public void onResponseFailure(String error) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // On failure the current rows stay as they are; only the spinner stops.
                    hideSwipeProgress();
                }
            }, null, true);
            handleHttpWebservice.execute();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            hideSwipeProgress();
        }
    }

    int lastListItemPosition = 0;

    private void runMoreHomeFeedWebService(final String searchString) {


        // Advances from the last page requested, so the first scroll load after a search asks for
        // page 2.
        current_page++;


        searchStringGlobal = searchString;
        String keyword = searchString;
        try {
            keyword = URLEncoder.encode(searchStringGlobal, "utf-8");
            if (handleHttpWebservice != null && handleHttpWebservice.isCancelled() == false)
                handleHttpWebservice.cancel(true);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            keyword = searchStringGlobal.replace(" ", "%20").replace("'", "%27s%20");
        }

        // Records the index of the last row before the new page is appended.
        currentPosition = data.size() - 1;
        // Passes an empty message where the first-page request passes the loading text.
        handleHttpWebservice = new HandleWebService.HandleHttpWebservice(SearchComplaintsActivity.this, "http://api.complaints.example/sbm/v1/search?page=" + current_page + "&keyword=" + keyword, HandleWebService.GET, "", new OnResponse() {
            @Override
            public void onResponseSuccess(String result) {
                new ParseMoreJSONResponse(result, searchString).execute();


            }

            // Nothing is done here. The scroll listener already set isLoadMore to false, so no
            // further page is requested until a later successful parse sets it true again.
            @Override
            public void onResponseFailure(String error) {


            }
        }, null, true);
        handleHttpWebservice.execute();

    }

    HandleWebService.HandleHttpWebservice handleHttpWebservice;

    /**
     * Runs on a background thread. It parses one page, which the parse tasks add to data on the
     * UI thread, and sets isLoadMore: false on an empty page or invalid JSON, which stops paging,
     * and true when items were found. It returns the page, or null on a parse error.
     */
    private ArrayList<ComplaintData> GetParsedJsonFromResponse(String response, String searchString) {
        JSONArray json_comp_array;
        JSONObject json_complaint_obj;
        try {
            json_complaint_obj = new JSONObject(response);
            json_comp_array = json_complaint_obj.getJSONArray("complaints");
            ArrayList<ComplaintData> page = new ArrayList<>();
            if (json_comp_array.length() == 0) {
                isLoadMore = false;
            } else {
                page.addAll(AppController.getParsedComplaintData(json_comp_array));
                isLoadMore = true;
            }

            return page;

        } catch (JSONException e) {
            e.printStackTrace();
            isLoadMore = false;
        }

        return null;
    }


    private void initSwipeOptions() {
        refreshLayout.setOnRefreshListener(this);
        setAppearance();
        refreshLayout.setEnabled(true);
    }

    private void setAppearance() {
        refreshLayout.setColorScheme(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright);
    }

    public void showSwipeProgress() {
        refreshLayout.setRefreshing(true);
    }

    public void hideSwipeProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        try {
            // Hides the list until the reload's success or failure callback, or its blank-query
            // branch, shows it again.
            mRecyclerView.setVisibility(View.GONE);
            FileCache fileCache = new FileCache(SearchComplaintsActivity.this);

            // clear the cached files before reloading
            fileCache.clear();
            runHomeFeedWebService(searchStringGlobal);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling; a search runs only
        // on submit.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        runHomeFeedWebService(query);
        // Stored raw, so a later refresh or resume encodes from the raw text again.
        searchStringGlobal = query;
        refreshLayout.setRefreshing(true);
        // Returning true tells the SearchView the submit was handled, so it does not start its own
        // search intent.
        return true;
    }

    /**
     * Handles a page-1 response. The constructor runs on the UI thread inside the success
     * callback, the parse runs in the background, and onPostExecute rebuilds the list.
     */
    private class ParseJSONResponse extends AsyncTask<Void, Void, Void> {
        String response = "";
        String searchString = "";
        ArrayList<ComplaintData> page;

        public ParseJSONResponse(String response, String searchString) {
            this.response = response;
            this.searchString = searchString;
            searchStringGlobal = searchString;
            pb_loader.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            page = GetParsedJsonFromResponse(response, searchString);

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);

            mAdapter.notifyDataSetChanged();
            AppController.setEmptyViewForRecyclerView(mRecyclerView, data.size());


        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A new search replaces the rows on the UI thread; the new adapter set below shows them.
            data.clear();
            if (page != null)
                data.addAll(page);
            // The alert appears only for an empty result and only while no earlier alert is open.
            // Its OK button clears the query text and resets ab so a later empty search can alert
            // again.
            if (data.size() <= 0 && ab == null) {

                ab = HandleWebService.showAlert(SearchComplaintsActivity.this, "", getResources().getString(R.string.no_complaints), new AlertCallback() {
                    @Override
                    public void onPositiveButtonClicked(DialogInterface dialog) {
                        searchView.setQuery("", false);
                        dialog.dismiss();
                        ab = null;
                    }

                    @Override
                    public void onNegativeButtonClicked(DialogInterface dialog) {

                    }
                });

            }
            // Each search gets a new adapter and scroll listener. The listener captures this
            // task's searchString, so later pages use the query that produced page 1.
            mAdapter = new SearchComplaintAdapter(SearchComplaintsActivity.this, data);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                private int scrolledDistance = 0;
                private boolean controlsVisible = true;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    boolean enable = false;
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                    // swipe-to-refresh only when the list is scrolled to the very top
                    if (visibleItemCount > 0 && mRecyclerView != null) {
                        boolean firstItemVisible = pastVisiblesItems == 0;
                        boolean topOfFirstItemVisible = ((LinearLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition() == 0;
                        enable = firstItemVisible && topOfFirstItemVisible;
                    }

                    refreshLayout.setEnabled(enable);
                    if (isLoadMore) {
                        // Fetches the next page once the last visible row is within five of the
                        // end. For example, 6 visible rows starting at position 10 of 20 gives 6 +
                        // 10 = 16 >= 15, so it fires.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
                            // Cleared before the request, so further scroll events do not start
                            // duplicate requests while this page is loading.
                            isLoadMore = false;

                            try {
                                runMoreHomeFeedWebService(searchString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {

                            scrolledDistance += dy;
                        }
                    }
                }
            });

            if (pb_loader.isShown()) {
                pb_loader.setVisibility(View.GONE);
                linear.setVisibility(View.GONE);
                linear.startAnimation(upBottom);
            }

            // Shows how many rows are loaded so far, not a server total; after two pages of 20
            // rows it reads "40" followed by the complaints label.
            tv_searchCount.setText(data.size() + " " + getResources().getString(R.string.complaints));

            hideSwipeProgress();
        }
    }

    /**
     * Appends a further page. It relies on mAdapter having been set by ParseJSONResponse, which
     * holds because only the scroll listener installed there starts this chain.
     */
    private class ParseMoreJSONResponse extends AsyncTask<Void, Void, Void> {
        String response = "";
        String searchString = "";
        ArrayList<ComplaintData> page;

        public ParseMoreJSONResponse(String response, String searchString) {
            this.response = response;
            this.searchString = searchString;
            searchStringGlobal = searchString;
            pb_loader.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            page = GetParsedJsonFromResponse(response, searchString);

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null page from invalid JSON adds nothing, and isLoadMore is then false, so paging
            // stops.
            if (page != null)
                data.addAll(page);
            // Notifies the existing adapter instead of replacing it, so the list keeps its scroll
            // position.
            mAdapter.notifyDataSetChanged();

            if (pb_loader.isShown()) {
                pb_loader.setVisibility(View.GONE);
                linear.setVisibility(View.GONE);
                linear.startAnimation(upBottom);
            }

            tv_searchCount.setText(data.size() + " " + getResources().getString(R.string.complaints));

            hideSwipeProgress();
        }
    }


}
