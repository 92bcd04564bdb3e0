package com.galnero.customui;

import androidx.viewpager.widget.ViewPager;

/**
 * A page indicator that follows a ViewPager: it is told of page changes, and can be bound to a
 * pager, moved to a page and redrawn.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
