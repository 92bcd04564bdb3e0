/*
 * Keeps a growing list of JSON objects fetched page by page from a server list, and leaves
 * inflating and filling each row to subclasses through inflate and bind. attach wires up the
 * RecyclerView, a scroll listener that calls loadNext once the list cannot scroll further down,
 * and the optional pull-to-refresh. load resets the state and fetches the first page. loadNext
 * appends the next page number to the stored URL, while the loading and ended flags allow one
 * request at a time and stop paging after an empty or failed reply. done stops the spinner and
 * toggles the empty view after each reply for the current URL.
 */
package com.galnero.adapter.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.callback.OnResponseListener;
import com.galnero.webservice.WebserviceHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A list of the objects that a paged server list returns under one key. load(url) takes a URL
 * that ends in "page=" and shows its first page; the next page is asked for when the list is
 * scrolled to its end, until a page comes back empty. emptyView shows emptyText when nothing
 * came.
 */
public abstract class JsonPagedAdapter<B extends ViewBinding> extends RecyclerView.Adapter<JsonPagedAdapter.Holder<B>> {

    private final AppCompatActivity activity;
    private final String key;
    private final TextView emptyView;
    private final String emptyText;
    private final ArrayList<JSONObject> items = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until load is called, and loadNext does nothing while it is null.
     */
    private String pageUrl;
    /**
     * The number of pages already appended. Requests ask for page + 1, so the first request is for
     * page 1.
     */
    private int page;
    private boolean loading;
    private boolean ended;

    public JsonPagedAdapter(AppCompatActivity activity, String key, TextView emptyView, String emptyText) {
        this.activity = activity;
        this.key = key;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(B binding, JSONObject item);

    /** Shows the list in recyclerView; a pull on swipeRefreshLayout (may be null) reloads it. */
    public void attach(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // RecyclerView also calls onScrolled with zero deltas after a layout pass, so a
                // first page shorter than the screen also counts as reaching the end and fetches
                // the next page.
                if (!view.canScrollVertically(1)) {
                    loadNext();
                }
            }
        });
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> load(pageUrl));
        }
    }

    public void load(String pageUrl) {
        this.pageUrl = pageUrl;
        // Clearing loading here lets the new first page be requested at once, even while an older
        // request is still pending.
        page = 0;
        ended = false;
        loading = false;
        items.clear();
        notifyDataSetChanged();
        loadNext();
    }

    public void loadNext() {
        if (loading || ended || pageUrl == null) {
            return;
        }
        loading = true;
        // The URL is captured at request time so that a reply can be matched against the current
        // pageUrl when it arrives.
        final String listUrl = pageUrl;
        // Plain concatenation: a pageUrl ending in "page=" with page 0 requests "...page=1".
        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, listUrl + (page + 1), null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // A reply for a URL that load has since replaced is dropped, without touching the
                // list or the flags.
                if (!listUrl.equals(pageUrl)) {
                    return;
                }
                JSONArray array = response.optJSONArray(key);
                // A missing key counts as an empty page. Paging stops and page is not advanced.
                if (array == null || array.length() == 0) {
                    ended = true;
                } else {
                    page++;
                    // With 10 items held and a page of 5, rows 10 to 14 are inserted and page
                    // moves on by one.
                    int start = items.size();
                    for (int i = 0; i < array.length(); i++) {
                        items.add(array.optJSONObject(i));
                    }
                    notifyItemRangeInserted(start, array.length());
                }
                done();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                if (listUrl.equals(pageUrl)) {
                    // A failure also ends paging; only a new load or a refresh asks the server
                    // again.
                    ended = true;
                    done();
                }
            }
        }, false, WebserviceHelper.HEADER_TYPE_EVENTS);
    }

    private void done() {
        loading = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (emptyView != null) {
            // The empty text is set on every reply, and the view is shown only while no item has
            // come.
            emptyView.setText(emptyText);
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public JSONObject getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder<>(inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
        bind(holder.binding, items.get(position));
    }

    public static class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
