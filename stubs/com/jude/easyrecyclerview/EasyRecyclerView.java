/*
 * A FrameLayout stacks a RecyclerView and an empty-view container. An observer is registered on
 * each new adapter and removed from the old one, and on every full change, insert or removal it
 * shows the empty container only when the adapter has no rows and an empty view has been set.
 */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for jude's EasyRecyclerView (not served by a registry): a RecyclerView with an empty
 * view that shows instead of it while the adapter has no rows. Only the members the app calls.
 */
public class EasyRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final FrameLayout emptyContainer;
    private View emptyView;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setClipToPadding(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyContainer = new FrameLayout(context);
        emptyContainer.setVisibility(GONE);
        addView(emptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    @SuppressWarnings("deprecation")
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.setOnScrollListener(listener);
    }

    public void setEmptyView(int layoutResId) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutResId, emptyContainer, false));
    }

    public void setEmptyView(View view) {
        emptyContainer.removeAllViews();
        emptyView = view;
        emptyContainer.addView(view);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showEmpty() {
        if (emptyView == null) {
            showRecycler();
            return;
        }
        emptyContainer.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    public void showRecycler() {
        emptyContainer.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    private void update() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() == 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }
}
