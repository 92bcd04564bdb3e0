package com.galnero.swachhbharat;

/**
 * Unsatisfied feedback on the selected complaint's resolution: as FeedbackNeutral, with its own
 * reasons and its own selectedItemIndex.
 */
public class FeedbackUnsatisfied extends FeedbackNeutral {

    /** The reason picked, -1 until one is. */
    public static int selectedItemIndex = -1;

    @Override
    protected int feedbackType() {
        return 2;
    }

    @Override
    protected String serverType() {
        return "un_satisfied";
    }

    @Override
    protected int title() {
        return R.string.detail_feedback_unsatisfied;
    }

    @Override
    protected int question() {
        return R.string.detail_feedback_unsatisfied_question;
    }

    @Override
    protected int reasons() {
        return R.array.detail_feedback_unsatisfied_reasons;
    }

    @Override
    protected int getSelectedItemIndex() {
        return selectedItemIndex;
    }

    @Override
    protected void setSelectedItemIndex(int index) {
        selectedItemIndex = index;
    }
}
