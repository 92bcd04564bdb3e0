package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the LoadToast library (a small loading toast drawn over the top of an activity; the
 * library is not served): a rounded bar with a spinner and a text, shown at the top of the
 * activity's content until success() hides it. Only the members the app calls.
 */
public class LoadToast {

    private final Activity activity;
    private final LinearLayout view;
    private final TextView text;

    public LoadToast(Context context) {
        activity = (Activity) context;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(1, Color.LTGRAY);
        background.setCornerRadius(padding * 2);
        view.setBackground(background);
        view.setElevation(padding / 2f);
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        view.addView(spinner);
        text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setPadding(padding, 0, 0, 0);
        view.addView(text);
    }

    public LoadToast setText(String message) {
        text.setText(message);
        return this;
    }

    public LoadToast show() {
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = view.getPaddingLeft() * 2;
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, params);
        }
        view.setVisibility(View.VISIBLE);
        return this;
    }

    /** The load is done: the toast goes away. */
    public void success() {
        view.setVisibility(View.GONE);
    }
}
