package com.galnero.model;

/**
 * One reason a user can give with neutral or unsatisfied feedback on a resolved complaint.
 */
public class FeedbackData {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
