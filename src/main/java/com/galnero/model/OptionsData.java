/*
 * Holds one answer option of a survey question, an int id and a title; QuestionnaireData.fromJson
 * fills both from the option's JSON record.
 */
package com.galnero.model;

/**
 * One option of a survey question.
 */
public class OptionsData {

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
