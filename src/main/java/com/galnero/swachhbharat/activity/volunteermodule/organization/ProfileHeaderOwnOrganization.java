/*
 * Shows the user's own organization profile: cover and avatar images, name, location and
 * description, a two-tab pager (feed and events), and a swipeable stakeholder carousel. onCreate
 * binds the views and calls setData, which reads the organization's "data" object from the shared
 * AppConstant.selectedAdminUnitProfileResponse, wires the action buttons and builds the toolbar,
 * and the toolbar setup in turn builds the tab pager through setupViewPager and
 * addTabsForOrganization. onResume reads three static flags to decide what to rebuild: the
 * stakeholder pages (through an AsyncTask), the avatar, or the cover, which it then uploads as a
 * multipart Volley request. Tab fragments live in the activity's own lists, which ViewPagerAdapter
 * shares, while each StakeHolderPagerAdapter keeps its own pages.
 */
package com.galnero.swachhbharat.activity.volunteermodule.organization;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.callback.OnButtonClick;
import com.galnero.customui.CustomViewPager;
import com.galnero.customui.PageIndicator;
import com.galnero.fragment.events.FeedTab;
import com.galnero.fragment.events.FragOrganizationEventsTabContent;
import com.galnero.fragment.events.StakeHolderFragment;
import com.galnero.model.SelectedImageModel;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.activity.common.SelectImageDialogActivity;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivity;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreatePostForOwnOrganization;
import com.galnero.webservice.AppHelper;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.URLData;
import com.galnero.webservice.URLDataSwachhManch;
import com.galnero.webservice.VolleyMultipartRequest;
import com.galnero.webservice.VolleySingleton;
import com.galnero.webservice.WebserviceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class ProfileHeaderOwnOrganization extends BaseAppCompatActivity {
    /**
     * Set to this activity in onCreate and used as the Context for intents, dialogs, Glide, Volley
     * and the inner task.
     */
    private AppCompatActivity activity;
    @BindView(R.id.toolbar)
    @Nullable
    Toolbar toolbar;
    @BindView(R.id.tabs)
    @Nullable
    TabLayout tabLayout;
    @BindView(R.id.viewpagerEventDetail)
    @Nullable
    ViewPager viewpagerEventDetail;
    @BindView(R.id.addStakeholder)
    @Nullable
    Button addStakeholder;
    /**
     * Recreated both in setToolbarAndCustomizeTitle and in setupViewPager, and each construction
     * empties mFragmentList and mFragmentTitleList.
     */
    ViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.fab)
    @Nullable
    FloatingActionButton fab;
    @BindView(R.id.profileWall)
    @Nullable
    ImageView profileWall;//cover Image
    @BindView(R.id.tv_username)
    @Nullable
    TextView tv_username;
    @BindView(R.id.hours_ago)
    @Nullable
    TextView hours_ago;
    @BindView(R.id.description)
    @Nullable
    TextView description;
    @BindView(R.id.followUnFollow)
    @Nullable
    Button followUnFollow;//go to editing page
    @BindView(R.id.change_cover_pic)
    @Nullable
    TextView change_cover_pic;//change bg Image
    @BindView(R.id.appbarlayout)
    @Nullable
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbar)
    @Nullable
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.empLinBtn)
    @Nullable
    LinearLayout empLinearBtn;
    @BindView(R.id.followersLinBtn)
    @Nullable
    LinearLayout followersLinBtn;
    @BindView(R.id.newOrgEventLinBtn)
    @Nullable
    LinearLayout newOrgEventLinBtn;
    @BindView(R.id.next)
    @Nullable
    ImageView next;
    @BindView(R.id.previous)
    @Nullable
    ImageView previous;
    @BindView(R.id.constraintLayoutParentOfStakeholder)
    @Nullable
    ConstraintLayout constraintLayoutParentOfStakeholder;
    @BindView(R.id.view_pager)
    @Nullable
    CustomViewPager view_pager;//stakehoder representation viewpager
    @BindView(R.id.stakeHolders)
    @Nullable
    TextView stakeHolders;
    @BindView(R.id.profilePicture)
    @Nullable
    CircleImageView profilePicture;//profile Image
    /**
     * Replaced by a new adapter on every run of AddFragmentsForStakeHolders, and attached to
     * view_pager only when at least one stakeholder exists.
     */
    StakeHolderPagerAdapter stakeHolderPagerAdapter;
    /**
     * Holds the organization object, which is the "data" member of the shared profile response,
     * not the whole response; setData and the stakeholder task both reassign it from AppConstant.
     */
    private JSONObject selectedAdminUnitProfileResponse = new JSONObject();
    /**
     * Backing store for the tab adapter; entry i of this list and of mFragmentTitleList together
     * describe tab i, so both lists must be appended in step.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Static, so it outlives this instance; setData sets it so the first onResume builds the
     * stakeholder pages, and onResume clears it before starting the task.
     */
    public static boolean isToRefresh = true;
    /**
     * While true, every onResume reloads the avatar; nothing in this class sets it back to false.
     */
    public static boolean isToRefreshAvatar = false;
    /**
     * Cleared in onResume before performDisplayCover runs, so each time it is set the cover is
     * shown and uploaded once.
     */
    public static boolean isToRefreshCover = false;

    private void addTabsForOrganization() {
        // substring drops the trailing slash
        String feed = "https://dataapi.portal.example/".substring(0, 30) + "/feeds?created_by=organization&organization_id=" + selectedAdminUnitProfileResponse.optString("id") + "&per_page=10&page=";
        Fragment fragmentFeeds = new FeedTab();
        Bundle extras = new Bundle();
        extras.putString("url", feed);
        extras.putBoolean("isOwnOrg", true);
        fragmentFeeds.setArguments(extras);
        viewPagerAdapter.addFrag(fragmentFeeds, getResources().getString(R.string.home));

        String baseUrl = "https://events.portal.example/".substring(0, 29);
        // The three event lists differ only in created_by and, for past events, type=past; all are
        // scoped to the same organization id.
        String employeeEvents = baseUrl + "?created_by=organization_employee&organization_id=" + selectedAdminUnitProfileResponse.optString("id");
        String organizationEvents = baseUrl + "?created_by=organization&organization_id=" + selectedAdminUnitProfileResponse.optString("id");
        String organizationPastEvents = baseUrl + "?created_by=organization&type=past&organization_id=" + selectedAdminUnitProfileResponse.optString("id");
        Fragment fragmentEvents = new FragOrganizationEventsTabContent();
        Bundle eventExtras = new Bundle();
        eventExtras.putString("employee_events_url", employeeEvents + "&page=");
        eventExtras.putString("organization_events_url", organizationEvents + "&page=");
        eventExtras.putString("past_events_url", organizationPastEvents + "&page=");
        fragmentEvents.setArguments(eventExtras);
        viewPagerAdapter.addFrag(fragmentEvents, getResources().getString(R.string.events));

        viewpagerEventDetail.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewpagerEventDetail);
        // The limit equals the tab count, which is 2 here, so both tab fragments stay attached
        // while the user switches tabs.
        viewpagerEventDetail.setOffscreenPageLimit(mFragmentList.size());
        // setNestedScrollingEnabled exists on View only from API 21, hence the guard; it lets the
        // pager's scrolling drive the collapsing app bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewpagerEventDetail.setNestedScrollingEnabled(true);
        }
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void navigateToCreateEventForOrganization() {
        // The shared static flag is set before CreateEventActivity starts, so it is already in
        // place when that screen runs.
        AppConstant.isLoggedInUserOrganizationEvent = true;
        startActivity(new Intent(activity, CreateEventActivity.class));
    }

    private void performDisplayCover() {
        // Runs only when the shared selected image has a non-empty path; it shows the picked
        // image's URI at once, loading a half-size thumbnail first, then uploads it as the new
        // cover.
        if (!TextUtils.isEmpty(AppController.selectedImageModel.getPathOfSelectedImage())) {
            Glide.with(activity).load(AppController.selectedImageModel.getUriOfImage()).thumbnail(0.5f).into(profileWall);
            uploadCoverImage();
        }
    }

    /**
     * Shows a loading dialog, loads the organization object, fills the header, wires every click
     * target, and finally builds the toolbar and tabs; views must already be bound and activity
     * set.
     */
    private void setData() {
        AppUtils.getInstance().showProgressDialog(activity, getResources().getString(R.string.loading));
        selectedAdminUnitProfileResponse = AppConstant.selectedAdminUnitProfileResponse;
        // From here on the field holds only the "data" object; optString returns "" for absent
        // keys, so a missing name or image URL gives empty text.
        selectedAdminUnitProfileResponse = selectedAdminUnitProfileResponse.optJSONObject("data");
        try {
            // The cover goes into profileWall, the ImageView argument; any exception while loading
            // is swallowed so the rest of setup continues.
            ParseComplaintData.getInstance().setImage(this, null, profileWall, "" + selectedAdminUnitProfileResponse.optString("cover_image"), false);
        } catch (Exception e) {
        }
        setAvatarImage();
        tv_username.setText(selectedAdminUnitProfileResponse.optString("name"));

        addStakeholder.setOnClickListener(v -> startActivity(new Intent(activity, AddStackholderDetails.class)));

        // ask whether to create an event or a post for the organization
        fab.setOnClickListener(view -> {
            // The dialog's positive button leads to event creation and its negative button to post
            // creation; each choice asks for a second confirmation through AppUtils.showAlert, and
            // only that alert's positive button acts.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setMessage("Choose from below to proceed.");
            alertDialog.setPositiveButton("Create Event", (dialogInterface, i) -> AppUtils.getInstance().showAlert(activity, "Create event from organization", "Are you sure to create an event from your organization?", false, new OnButtonClick() {
                @Override
                public void onPositiveButtonClicked(DialogInterface dialog) {
                    navigateToCreateEventForOrganization();
                }

                @Override
                public void onNegativeButtonClicked(DialogInterface dialog) {
                }
            }));
            alertDialog.setNegativeButton("Create Post", (dialogInterface, i) -> AppUtils.getInstance().showAlert(activity, "Confirm create post", "Are you sure to create post from your organization?", false, new OnButtonClick() {
                @Override
                public void onPositiveButtonClicked(DialogInterface dialog) {
                    activity.startActivity(new Intent(activity, CreatePostForOwnOrganization.class));
                }

                @Override
                public void onNegativeButtonClicked(DialogInterface dialog) {
                }
            }));
            alertDialog.show();
        });
        // Reuses the fab handler, so this button opens the same two-choice dialog.
        newOrgEventLinBtn.setOnClickListener(v -> fab.performClick());
        empLinearBtn.setOnClickListener(v -> startActivity(new Intent(activity, ProfileOwnOrganizationEmployeeList.class)));
        followersLinBtn.setOnClickListener(v -> startActivity(new Intent(activity, ProfileOwnOrganizationFollowersList.class)));
        change_cover_pic.setOnClickListener(view -> {
            // The upload purpose is recorded on AppController before the picker opens, so it is in
            // place while SelectImageDialogActivity runs.
            AppController.getInstance().selectedPurposeToUploadImage = AppConstant.PURPOSE_UPLOAD_ORG_COVER;
            startActivity(new Intent(activity, SelectImageDialogActivity.class));
        });
        // Makes the first onResume after creation build the stakeholder carousel.
        isToRefresh = true;
        // Passes the name set earlier as the title; this call also builds the tab pager.
        setToolbarAndCustomizeTitle(toolbar, tv_username.getText().toString());
        setOffsetChangeListenerWhileScroll();
    }

    /**
     * Shows the organization name in the collapsing toolbar only while the app bar is fully
     * collapsed.
     */
    private void setOffsetChangeListenerWhileScroll() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isCollapsed = false;
            private int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is measured once, on the first callback, and reused after that.
                if (totalScrollRange == -1) totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset runs from 0 when expanded down to minus the range; with a range
                // of 400, an offset of -400 sums to 0 and shows the name, while -399 blanks it.
                if (totalScrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(tv_username.getText().toString());
                    isCollapsed = true;
                } else {
                    // A single space is set as the title while the bar is not fully collapsed.
                    collapsingToolbar.setTitle(" ");
                    isCollapsed = false;
                }
            }
        });
    }

    /**
     * Besides the action bar, this creates the tab adapter and calls setupViewPager, so the tabs
     * are built as part of toolbar setup.
     */
    private void setToolbarAndCustomizeTitle(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        // The subtitle copies hours_ago as it is now; setupViewPager, called below, only writes
        // the location into hours_ago afterwards.
        getSupportActionBar().setSubtitle(hours_ago.getText().toString());
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        Drawable upArrow = getResources().getDrawable(R.mipmap.back);
        // SRC_ATOP tints the back arrow's opaque pixels white and keeps its shape.
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        setupViewPager();
        tabLayout.setupWithViewPager(viewpagerEventDetail);
    }

    private void uploadCoverImage() {
        // Posts the selected image as multipart form data to this organization's cover-image
        // endpoint, with the channel form fields and the event-type headers.
        String url = "https://profile.portal.example/organizations/" + selectedAdminUnitProfileResponse.optString("id") + "/cover-image";

        AppUtils.getInstance().showProgressDialog(activity, getResources().getString(R.string.loading));
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    String res = new String(response.data);
                    try {
                        AppUtils.getInstance().hideProgressDialog(activity);
                        // Replacing the shared model drops the current selection once the upload
                        // succeeds.
                        AppController.selectedImageModel = new SelectedImageModel();
                        JSONObject jsonObject = new JSONObject(res);
                        // The server's "message" field is shown as a success toast; a body that is
                        // not JSON is caught and only logged.
                        AppUtils.getInstance().showToast(activity, AppUtils.TOAST_SUCCESS, jsonObject.optString("message"));
                        // Moves the pager of AddOrganizationUpdateAvatarCover, reached through its
                        // static field, to its third page.
                        AddOrganizationUpdateAvatarCover.viewPager.setCurrentItem(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // On error the progress dialog is hidden and the error goes to the shared
                    // Volley error handler.
                    AppUtils.getInstance().hideProgressDialog(activity);
                    AppUtils.getInstance().handleVolleyError(activity, null, error);
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(URLDataSwachhManch.getChannelParam());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(activity, WebserviceHelper.HEADER_TYPE_EVENTS);
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The file name gets a random int, which may be negative, as in "image-1204.jpg";
                // the bytes come from the shared selected image through AppHelper.
                params.put("cover_image", new DataPart("image" + new Random().nextInt() + ".jpg", AppHelper.getFileDataFromDrawable(activity, AppController.selectedImageModel), "image/jpeg"));
                return params;
            }
        };
        // Uses the timeout from AppController, one retry and a backoff multiplier of 1.0, so the
        // retry waits the same timeout.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1.0f));
        VolleySingleton.getInstance(activity).addToRequestQueue(multipartRequest);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_own_organization);
        // Binding must follow setContentView, because ButterKnife finds the views in the inflated
        // layout.
        ButterKnife.bind(this);
        // The field must be assigned before setData, because its listeners, dialogs and the
        // async task all use it.
        activity = ProfileHeaderOwnOrganization.this;
        followUnFollow.setVisibility(View.VISIBLE);
        // applyDimension turns 4dp into pixels and setTextSize reads that number as sp; at a
        // density of 3.0 the text becomes 12sp.
        followUnFollow.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, activity.getResources().getDisplayMetrics()));
        followUnFollow.setText(R.string.edit_information);
        followUnFollow.setOnClickListener(v -> startActivity(new Intent(activity, EditOrganizationDetails.class)));
        // The edit, add-stakeholder and change-cover controls are made visible for this screen.
        addStakeholder.setVisibility(View.VISIBLE);
        change_cover_pic.setVisibility(View.VISIBLE);
        setData();
    }

    @Override
    protected void onResume() {
        // Each flag triggers its own refresh; the stakeholder and cover flags are cleared before
        // the work so it runs once for each time they are set.
        super.onResume();
        if (isToRefresh) {
            isToRefresh = false;
            // Each run rebuilds the stakeholder pages from the current shared profile response.
            new AddFragmentsForStakeHolders().execute();
        }
        if (isToRefreshAvatar) {
            setAvatarImage();
        }
        if (isToRefreshCover) {
            isToRefreshCover = false;
            performDisplayCover();
        }
    }

    private void setAvatarImage() {
        try {
            // Reads the avatar from AppConstant's shared response rather than the field, so it
            // follows whatever that response holds now; exceptions are swallowed.
            ParseComplaintData.getInstance().setImage(this, profilePicture, null, "" + AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data").optString("avatar"), true);
        } catch (Exception e) {
        }
    }

    /**
     * Fills in location and description, then builds the tabs only when
     * AppConstant.selectedEventAdminUnit is ADMIN_UNIT_OWN_ORG; otherwise it finishes the activity
     * and, with no tabs added, hides the tab strip and pager.
     */
    public void setupViewPager() {

        hours_ago.setText(selectedAdminUnitProfileResponse.optString("location"));
        description.setText(selectedAdminUnitProfileResponse.optString("description"));
        // The new adapter empties both shared lists before addTabsForOrganization refills them, so
        // tabs are not duplicated when this runs again.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        if (AppConstant.selectedEventAdminUnit == AppConstant.ADMIN_UNIT_OWN_ORG) {
            tv_username.setText(selectedAdminUnitProfileResponse.optString("name"));
            addTabsForOrganization();
        } else
            finish();

        viewpagerEventDetail.invalidate();
        // After addTabsForOrganization the lists hold two entries, so this branch runs; they stay
        // empty only on the finishing path.
        if (mFragmentList.size() > 0) {
            viewPagerAdapter.notifyDataSetChanged();
            viewpagerEventDetail.invalidate();
            viewpagerEventDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

            });
        } else {
            tabLayout.setVisibility(View.GONE);
            viewpagerEventDetail.setVisibility(View.GONE);
        }
        freeMemory();
    }

    /**
     * Tab adapter over the activity's mFragmentList and mFragmentTitleList; getItem returns the
     * prebuilt fragment at that index instead of creating one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
            // Constructing an adapter empties both shared lists, so an earlier adapter that uses
            // them loses its pages too.
            mFragmentList.clear();
            mFragmentTitleList.clear();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            // Appends to both lists together so that title i always labels fragment i.
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Adapter for the carousel; FragmentStatePagerAdapter may destroy and later restore pages that
     * are off screen, and each page's title is a single space.
     */
    private class StakeHolderPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> stakeHolderFragmentList = new ArrayList<>();
        private List<String> stakeHolderTitleList = new ArrayList<>();

        public StakeHolderPagerAdapter(FragmentManager manager) {
            super(manager);
            // Unlike ViewPagerAdapter's, these lists are the adapter's own, so the adapter still
            // shown keeps its pages while a new one is filled off the main thread.
            stakeHolderFragmentList.clear();
            stakeHolderTitleList.clear();
        }


        @Override
        public Fragment getItem(int position) {
            return stakeHolderFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return stakeHolderFragmentList.size();
        }

        public void addFrag(Fragment fragment) {
            stakeHolderFragmentList.add(fragment);
            stakeHolderTitleList.add(" ");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stakeHolderTitleList.get(position);
        }
    }

    /**
     * Rebuilds the stakeholder carousel: onPreExecute on the main thread reloads the organization
     * object and makes a fresh adapter, doInBackground creates one StakeHolderFragment per
     * stakeholder, and onPostExecute on the main thread attaches the adapter and the arrow
     * buttons.
     */
    private class AddFragmentsForStakeHolders extends AsyncTask<Void, Void, Void> {
        /**
         * Stays 0 when the response has no "stakeholders" array, and then onPostExecute hides the
         * carousel.
         */
        int stakeholderCount;

        AddFragmentsForStakeHolders() {
            // Resets the shared field; onPreExecute loads the organization object again before any
            // work is done.
            selectedAdminUnitProfileResponse = new JSONObject();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            selectedAdminUnitProfileResponse = AppConstant.selectedAdminUnitProfileResponse;
            selectedAdminUnitProfileResponse = selectedAdminUnitProfileResponse.optJSONObject("data");
            AppUtils.getInstance().showProgressDialog(activity, activity.getResources().getString(R.string.loading));
            stakeHolderPagerAdapter = new StakeHolderPagerAdapter(getSupportFragmentManager());
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (selectedAdminUnitProfileResponse.optJSONArray("stakeholders") != null) {
                    stakeholderCount = selectedAdminUnitProfileResponse.optJSONArray("stakeholders").length();
                }
                // A populated adapter is swapped for a new, empty one before it is filled.
                if (stakeHolderPagerAdapter.getCount() > 0) {
                    stakeHolderPagerAdapter = new StakeHolderPagerAdapter(getSupportFragmentManager());
                }
                for (int i = 0; i < stakeholderCount; i++) {

                    Fragment fragment = StakeHolderFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // String concatenation stores each stakeholder object as its JSON text, which
                    // the fragment gets under "stake_holders" along with its index and an edit
                    // flag.
                    bundle.putString("stake_holders", "" + selectedAdminUnitProfileResponse.optJSONArray("stakeholders").optJSONObject(i));
                    bundle.putBoolean("isToShowEditButton", true);
                    bundle.putInt("position", i);
                    fragment.setArguments(bundle);
                    stakeHolderPagerAdapter.addFrag(fragment);
                }

            } catch (Exception e) {
                // An exception here is only logged, and onPostExecute still runs with the count
                // and whatever pages were added.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            AppUtils.getInstance().hideProgressDialog(activity);
            if (stakeholderCount > 0) {
                // The arrows step view_pager by one page; ViewPager clamps setCurrentItem to its
                // page range, so pressing past either end stays on that end.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view_pager.setCurrentItem(view_pager.getCurrentItem() + 1);
                    }
                });
                previous.setOnClickListener(view -> view_pager.setCurrentItem(view_pager.getCurrentItem() - 1));

                // The counter starts at page 1; onPageSelected updates it to i + 1 of the total.
                stakeHolders.setText("Stakeholders (1/" + stakeholderCount + ")");
                view_pager.setAdapter(stakeHolderPagerAdapter);
                stakeHolderPagerAdapter.notifyDataSetChanged();
                // Only onPageSelected does work in this PageIndicator; its other methods are
                // empty.
                view_pager.setOnPageChangeListener(new PageIndicator() {
                    @Override
                    public void onPageSelected(int i) {
                        stakeHolders.setText("Stakeholders (" + (i + 1) + "/" + stakeholderCount + ")");
                        // With 3 stakeholders, page 0 hides previous, page 1 shows both arrows and
                        // page 2 hides next; with one stakeholder, page 0 matches both the first
                        // and the last check, and the last check runs later, so next ends up
                        // hidden.
                        if (view_pager.getCurrentItem() == 0) {
                            previous.setVisibility(View.INVISIBLE);
                            next.setVisibility(View.VISIBLE);
                        }
                        if (view_pager.getCurrentItem() >= 1 && view_pager.getCurrentItem() != stakeholderCount - 1) {
                            previous.setVisibility(View.VISIBLE);
                            next.setVisibility(View.VISIBLE);
                        }
                        if (view_pager.getCurrentItem() == stakeholderCount - 1) {
                            previous.setVisibility(View.VISIBLE);
                            next.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void setViewPager(ViewPager view) {

                    }

                    @Override
                    public void setViewPager(ViewPager view, int initialPosition) {

                    }

                    @Override
                    public void setCurrentItem(int item) {

                    }

                    @Override
                    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                    }

                    @Override
                    public void notifyDataSetChanged() {

                    }
                });
                view_pager.invalidate();
            } else {
                // With no stakeholders, the heading and carousel are removed from the layout.
                stakeHolders.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
            }
        }
    }
}
