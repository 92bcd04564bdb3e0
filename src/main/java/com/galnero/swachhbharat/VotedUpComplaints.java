package com.galnero.swachhbharat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnero.appdata.AppController;
import com.galnero.model.ComplaintData;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.talvonor.swachhbharat.adapter.VotedUpComplaintAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.talvonor.swachhbharat.base.BaseActivity;
import com.talvonor.swachhbharat.callback.OnResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The complaints at "url" (the ones the user voted up), page by page, under the title "headTitle"
 * and "headDesc". Pull-to-refresh reloads from page one; nearing the end of the list loads the
 * next page. VotedUpComplaintAdapter shows the static "data".
 */
public class VotedUpComplaints extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	// ArrayList of complaint data shown in the list
	public static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();

	String url = "";
	int current_page = 1;
	boolean isLoadMore = false;

	SwipeRefreshLayout refreshLayout;
	ProgressWheel pb_loader = null;
	private EasyRecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private LinearLayoutManager mLayoutManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppController.assignLanguage(VotedUpComplaints.this);

		setContentView(R.layout.posted_complaints);

		// Each request appends only the page number, joined to a query the url may already have.
		url = getIntent().getExtras().getString("url");
		url = url + (url.contains("?") ? "&page=" : "?page=");
		AppController.performBackClick(VotedUpComplaints.this, getIntent().getExtras().getString("headTitle"),
				getIntent().getExtras().getString("headDesc"));

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		refreshLayout.setOnRefreshListener(this);
		mRecyclerView = (EasyRecyclerView) findViewById(R.id.list);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);

		mAdapter = new VotedUpComplaintAdapter(VotedUpComplaints.this, data);
		mRecyclerView.setAdapter(mAdapter);

		mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Pull-to-refresh only at the top of the list
				refreshLayout.setEnabled(mLayoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
				// One next-page request at a time, when the list is within 3 rows of its end
				if (isLoadMore && mLayoutManager.findLastVisibleItemPosition() >= data.size() - 3) {
					isLoadMore = false;
					runVotedUpWebService(current_page + 1);
				}
			}
		});

		pb_loader = (ProgressWheel) findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		pb_loader.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every return to the screen reloads from page one, which replaces the list.
		runVotedUpWebService(1);
	}

	@Override
	public void onRefresh() {
		runVotedUpWebService(1);
	}

	private void runVotedUpWebService(final int page) {
		new HandleWebService.HandleHttpWebservice(VotedUpComplaints.this, url + page, HandleWebService.GET, "",
				new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				try {
					JSONArray json_comp_array = new JSONObject(response).getJSONArray("complaints");
					if (page == 1) {
						data.clear();
					}
					data.addAll(AppController.getParsedComplaintData(json_comp_array));
					current_page = page;
					// An empty page ends paging.
					isLoadMore = json_comp_array.length() > 0;
				} catch (JSONException e) {
					e.printStackTrace();
					isLoadMore = false;
				}
				mAdapter.notifyDataSetChanged();
				AppController.setEmptyViewForRecyclerView(mRecyclerView, data.size());
				pb_loader.setVisibility(View.GONE);
				refreshLayout.setRefreshing(false);
			}

			@Override
			public void onResponseFailure(String response) {
				pb_loader.setVisibility(View.GONE);
				refreshLayout.setRefreshing(false);
			}
		}, null, true).execute();
	}
}
