/*
 * Lists the questions of the static SurveyActivity.data and binds each one into the shared
 * feedback row. A question of type "text" (in any case) gets an edit text, and any other type gets
 * a radio group. Answers go back into the QuestionnaireData objects: the holder's TextWatcher
 * writes the typed text, and the change listener set by bindOptions records the chosen option id.
 * bindOptions is public and static so that the Teerth adapter can reuse it.
 */
package com.galnero.adapter.survekshan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.model.OptionsData;
import com.galnero.model.QuestionnaireData;
import com.galnero.swachhbharat.activity.survekshan.SurveyActivity;
import com.galnero.swachhbharat.databinding.InflateGtlFeedbackInputTypeBinding;

/**
 * The questions of SurveyActivity.data, one row each: free text for "text", a single choice of
 * the options otherwise. Each answer is written straight back to its question in that list.
 */
public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.QuestionViewHolder> {

    private final AppCompatActivity activity;

    public SurveyAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionViewHolder(InflateGtlFeedbackInputTypeBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        QuestionnaireData question = SurveyActivity.data.get(position);
        // The row forgets its question during bind, so the setText below does not reach the
        // watcher's write-back and does not copy text into the question the recycled row showed
        // before.
        holder.question = null;
        InflateGtlFeedbackInputTypeBinding binding = holder.binding;
        // A required question's title ends with " *".
        binding.questionTextView.setText(question.isRequired() ? question.getTitle() + " *" : question.getTitle());
        binding.ratingSelect.setVisibility(View.GONE);
        binding.ratingText.setVisibility(View.GONE);
        // The old listener refers to the previous question, so it is detached before the old
        // buttons are removed.
        binding.radioGroup1.setOnCheckedChangeListener(null);
        binding.radioGroup1.removeAllViews();
        if (question.getType().equalsIgnoreCase("text")) {
            binding.inputEditTextSingleLine.setVisibility(View.VISIBLE);
            binding.radioGroup1.setVisibility(View.GONE);
            binding.inputEditTextSingleLine.setText(question.getInputText());
        } else {
            binding.inputEditTextSingleLine.setVisibility(View.GONE);
            binding.radioGroup1.setVisibility(View.VISIBLE);
            bindOptions(binding.radioGroup1, question);
        }
        // From here on, typing in this row writes to this question.
        holder.question = question;
    }

    @Override
    public int getItemCount() {
        return SurveyActivity.data.size();
    }

    /** A question row; its typed text goes to its question. The Teerth rows extend it. */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        public final InflateGtlFeedbackInputTypeBinding binding;
        /** The question this row shows; null while the row is being bound. */
        public QuestionnaireData question;

        public QuestionViewHolder(InflateGtlFeedbackInputTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The watcher is added once, when the holder is created, and reads the question field
            // on each change, so it follows the row through every rebind.
            binding.inputEditTextSingleLine.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Null means the row is being bound; such changes come from the code, not the
                    // user, and are not stored.
                    if (question != null) {
                        question.setInputText(s.toString());
                    }
                }
            });
        }
    }

    /** The question's options as radio buttons in the group; the chosen one is kept on the question. */
    public static void bindOptions(RadioGroup radioGroup, QuestionnaireData question) {
        // Each button gets a generated id, because RadioGroup tracks the checked button by id. The
        // option's id is kept as the tag.
        for (OptionsData option : question.getOptions()) {
            RadioButton radioButton = new RadioButton(radioGroup.getContext());
            radioButton.setId(View.generateViewId());
            radioButton.setTag(option.getId());
            radioButton.setText(option.getTitle());
            radioGroup.addView(radioButton);
            // A button is checked after being added, so the group keeps a single checked button.
            // It is checked only when the question is marked selected and its stored id equals
            // this option's id.
            radioButton.setChecked(question.isSelected() && question.getSelectedOptionId() == option.getId());
        }
        // The listener is installed after the buttons are restored, so restoring a saved choice
        // does not write it back again.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            // A cleared group reports an id of -1, which finds no view, so the question keeps its
            // last choice.
            if (checked != null) {
                question.setSelected(true);
                question.setSelectedOptionId((int) checked.getTag());
            }
        });
    }
}
