/*
 * Binds Teerth survey questions, by default the static SwachhTeerthSurveyActivity.data, and reuses
 * SurveyAdapter's holder, text watcher and bindOptions. There are two view types: a smiley
 * question gets the shared row with a smiley layout attached inside questionCard, and every other
 * question gets the plain row, where bind chooses text or radio buttons by type. A smiley answer
 * is stored as the question's input text and is redrawn from it. As in SurveyAdapter,
 * holder.question is null during bind, so setting up the views writes nothing back into a
 * question.
 */
package com.galnero.adapter.teerth;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.appdata.AppConstant;
import com.galnero.adapter.survekshan.SurveyAdapter;
import com.galnero.model.QuestionnaireData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.teerth.SwachhTeerthSurveyActivity;
import com.galnero.swachhbharat.databinding.InflateGtlFeedbackInputTypeBinding;
import com.galnero.swachhbharat.databinding.InflateQuestionTypeSmileyBinding;

import java.util.ArrayList;

/**
 * The questions of a Teerth survey (SwachhTeerthSurveyActivity.data, or the list handed in), one
 * row each: a single-line or multi-line text, a smiley (Bad, Okay, Good, kept as the input text)
 * or a single choice of the options (radio_btn). Each answer is written straight back to its
 * question.
 */
public class SwachhTeerthSurveyAdapter extends RecyclerView.Adapter<SwachhTeerthSurveyAdapter.QuestionViewHolder> {

    private static final int VIEW_TYPE_INPUT = 0;
    private static final int VIEW_TYPE_SMILEY = 1;

    private final AppCompatActivity activity;
    private final ArrayList<QuestionnaireData> data;

    public SwachhTeerthSurveyAdapter(AppCompatActivity activity) {
        // The adapter works on the activity's list object itself, so changes made there show after
        // a notify.
        this(activity, SwachhTeerthSurveyActivity.data);
    }

    public SwachhTeerthSurveyAdapter(AppCompatActivity activity, ArrayList<QuestionnaireData> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is compared case-insensitively. Only the smiley type gets its own view type;
        // text and choice questions share the plain row.
        return data.get(position).getType().equalsIgnoreCase(AppConstant.TEERTH_FEEDBACK_TYPE_SMILEY) ? VIEW_TYPE_SMILEY : VIEW_TYPE_INPUT;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        InflateGtlFeedbackInputTypeBinding binding = InflateGtlFeedbackInputTypeBinding.inflate(inflater, parent, false);
        InflateQuestionTypeSmileyBinding smileyBinding = null;
        if (viewType == VIEW_TYPE_SMILEY) {
            // attachToRoot true puts the smiley layout inside questionCard. A non-null
            // smileyBinding then marks the holder as a smiley row for its whole life.
            smileyBinding = InflateQuestionTypeSmileyBinding.inflate(inflater, binding.questionCard, true);
        }
        return new QuestionViewHolder(binding, smileyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        QuestionnaireData question = data.get(position);
        // Cleared, as in SurveyAdapter, so that setText and the restored choices below are not
        // taken for answers.
        holder.question = null;
        InflateGtlFeedbackInputTypeBinding binding = holder.binding;
        binding.questionTextView.setText(question.isRequired() ? question.getTitle() + " *" : question.getTitle());
        // Everything is hidden first and one input is shown after, because a plain holder is
        // reused for both text and choice questions.
        binding.ratingSelect.setVisibility(View.GONE);
        binding.ratingText.setVisibility(View.GONE);
        binding.inputEditTextSingleLine.setVisibility(View.GONE);
        binding.radioGroup1.setVisibility(View.GONE);
        binding.radioGroup1.setOnCheckedChangeListener(null);
        binding.radioGroup1.removeAllViews();
        String type = question.getType();
        // The branch follows the holder, since getItemViewType already sent smiley questions to
        // smiley holders.
        if (holder.smileyBinding != null) {
            holder.showSmiley(question.getInputText());
        } else if (type.equalsIgnoreCase(AppConstant.TEERTH_FEEDBACK_TYPE_TEXT_SINGLE_LINE)
                || type.equalsIgnoreCase(AppConstant.TEERTH_FEEDBACK_TYPE_TEXT_MULTI_LINE)) {
            boolean multiLine = type.equalsIgnoreCase(AppConstant.TEERTH_FEEDBACK_TYPE_TEXT_MULTI_LINE);
            binding.inputEditTextSingleLine.setVisibility(View.VISIBLE);
            binding.inputEditTextSingleLine.setInputType(multiLine
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // A multi-line question is given at least 3 lines, and a single-line question 1.
            binding.inputEditTextSingleLine.setMinLines(multiLine ? 3 : 1);
            binding.inputEditTextSingleLine.setText(question.getInputText());
        } else {
            binding.radioGroup1.setVisibility(View.VISIBLE);
            SurveyAdapter.bindOptions(binding.radioGroup1, question);
        }
        holder.question = question;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class QuestionViewHolder extends SurveyAdapter.QuestionViewHolder {

        final InflateQuestionTypeSmileyBinding smileyBinding;

        QuestionViewHolder(InflateGtlFeedbackInputTypeBinding binding, InflateQuestionTypeSmileyBinding smileyBinding) {
            super(binding);
            this.smileyBinding = smileyBinding;
            if (smileyBinding != null) {
                // The smiley layout's animation view stays hidden on every row.
                smileyBinding.animationView.setVisibility(View.GONE);
                // The click listeners are set once and go through chooseSmiley, which uses
                // whichever question the row holds at the time of the click.
                smileyBinding.llBad.setOnClickListener(v -> chooseSmiley(AppConstant.SWACHH_TEERTH_FEEDBACK_TYPE_BAD));
                smileyBinding.llNeutral.setOnClickListener(v -> chooseSmiley(AppConstant.SWACHH_TEERTH_FEEDBACK_TYPE_NEUTRAL));
                smileyBinding.llGood.setOnClickListener(v -> chooseSmiley(AppConstant.SWACHH_TEERTH_FEEDBACK_TYPE_GOOD));
            }
        }

        /**
         * A click while the row is being bound is ignored; otherwise the face's constant becomes
         * the answer and the marks are redrawn at once.
         */
        private void chooseSmiley(String answer) {
            if (question != null) {
                question.setInputText(answer);
                showSmiley(answer);
            }
        }

        /** Marks the chosen face; the others stay plain. */
        void showSmiley(String answer) {
            markSmiley(smileyBinding.llBad, AppConstant.SWACHH_TEERTH_FEEDBACK_TYPE_BAD.equalsIgnoreCase(answer));
            markSmiley(smileyBinding.llNeutral, AppConstant.SWACHH_TEERTH_FEEDBACK_TYPE_NEUTRAL.equalsIgnoreCase(answer));
            markSmiley(smileyBinding.llGood, AppConstant.SWACHH_TEERTH_FEEDBACK_TYPE_GOOD.equalsIgnoreCase(answer));
        }

        private static void markSmiley(View smiley, boolean chosen) {
            smiley.setSelected(chosen);
            // Resource 0 removes the background. The faces that are not chosen are dimmed to 60%
            // opacity.
            smiley.setBackgroundResource(chosen ? R.drawable.bg_smiley_selected : 0);
            smiley.setAlpha(chosen ? 1f : 0.6f);
        }
    }
}
