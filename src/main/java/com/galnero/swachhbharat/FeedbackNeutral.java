/*
 * Shows the reasons for one kind of feedback as a single-choice list and sends the chosen reason's
 * text through Feedback.send. The protected hooks give the neutral values here: feedbackType,
 * serverType, title, question, reasons and the selected-index getter and setter.
 * FeedbackUnsatisfied overrides each hook to reuse the same screen. The chosen position is kept in
 * a static field, which onCreate resets to -1 on each visit.
 */
package com.galnero.swachhbharat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.appdata.AppController;
import com.galnero.model.FeedbackData;
import com.galnero.swachhbharat.databinding.Feedback3Binding;
import com.talvonor.swachhbharat.adapter.FeedbackListAdapter;

import java.util.ArrayList;

/**
 * Neutral feedback on the selected complaint's resolution: the user picks a reason (its position
 * is selectedItemIndex, checked by FeedbackListAdapter) and sends it. Closes with RESULT_OK once
 * the server took it.
 */
public class FeedbackNeutral extends AppCompatActivity {

    /** The reason picked, -1 until one is. */
    public static int selectedItemIndex = -1;

    private Feedback3Binding binding;
    private FeedbackListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = Feedback3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppController.performBackClick(this, getString(R.string.detail_feedback_title), getString(title()));
        ((TextView) findViewById(R.id.feedbackQuestion)).setText(question());
        // The index is static and outlives the screen, so it is reset here; because this goes
        // through the overridable setter, a subclass resets its own field.
        setSelectedItemIndex(-1);

        final String[] titles = getResources().getStringArray(reasons());
        ArrayList<FeedbackData> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FeedbackData item = new FeedbackData();
            // Ids start at 1, e.g. three reasons get ids 1, 2 and 3; the reason itself is sent by
            // its title, not by this id.
            item.setId(i + 1);
            item.setTitle(titles[i]);
            items.add(item);
        }
        adapter = new FeedbackListAdapter(this, items, feedbackType());
        binding.feedbackList.setAdapter(adapter);

        final View submit = findViewById(R.id.submitFeedback);
        submit.setVisibility(View.VISIBLE);
        binding.feedbackList.setOnItemClickListener((parent, view, position, id) -> {
            // Records the position, redraws the list so the adapter shows the new choice, and
            // enables submit.
            setSelectedItemIndex(position);
            adapter.notifyDataSetChanged();
            submit.setEnabled(true);
        });
        // Sends the text of the picked reason; the index is read through the overridable getter,
        // so a subclass uses its own field.
        submit.setOnClickListener(v -> Feedback.send(this, serverType(), titles[getSelectedItemIndex()]));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** FeedbackListAdapter's type for these reasons: 1 neutral, 2 unsatisfied. */
    protected int feedbackType() {
        // Passed to FeedbackListAdapter when the list is built.
        return 1;
    }

    protected String serverType() {
        return "neutral";
    }

    protected int title() {
        return R.string.detail_feedback_neutral;
    }

    protected int question() {
        return R.string.detail_feedback_neutral_question;
    }

    protected int reasons() {
        return R.array.detail_feedback_neutral_reasons;
    }

    protected int getSelectedItemIndex() {
        return selectedItemIndex;
    }

    protected void setSelectedItemIndex(int index) {
        selectedItemIndex = index;
    }
}
