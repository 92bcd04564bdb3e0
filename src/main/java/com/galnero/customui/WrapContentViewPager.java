package com.galnero.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that takes the height of one page instead of filling its parent.
 */
public class WrapContentViewPager extends ViewPager {

    /**
     * The index of the current page.
     * <p>
     * Defaults to 0, the first page.
     */
    private int mCurrentPagePosition = 0;

    public WrapContentViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            View child = this.getChildAt(mCurrentPagePosition);
            // If there is no child at that index, the incoming height spec is used unchanged.
            if (child != null) {
                // UNSPECIFIED lets the page report its natural height, which then becomes the
                // pager's exact height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-measures the height of the view pager based on the height of the
     * given page.
     *
     * @param page page index to remeasure
     * @see #mCurrentPagePosition
     */
    public void reMeasureCurrentPage(int page) {
        mCurrentPagePosition = page;
        // Triggers onMeasure again so the new index takes effect.
        requestLayout();
    }

}
