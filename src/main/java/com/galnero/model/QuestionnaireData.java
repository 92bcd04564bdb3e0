/*
 * Pairs a survey question, built from its JSON record by fromJson, with the user's answer, which
 * is stored through the setters: selectedOptionId for a choice, inputText for typed text, and the
 * selected flag. fromJson never sets the answer fields, so a parsed question starts with no option
 * chosen (-1) and empty text.
 */
package com.galnero.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A survey question and the user's answer to it (the chosen option or the typed text).
 */
public class QuestionnaireData {

    private int id;
    private String title;
    private boolean required;
    private String type;
    private ArrayList<OptionsData> options;
    private boolean selected;
    /**
     * -1 means no option has been chosen yet.
     */
    private int selectedOptionId = -1;
    /**
     * Empty rather than null, so a question never answered still yields text that can be read and
     * trimmed.
     */
    private String inputText = "";

    /** A question as the survey and toilet-feedback replies give it: id, title, type, required, options [{id, title}]. */
    public static QuestionnaireData fromJson(JSONObject object) {
        // Missing keys fall back to 0 for the id, an empty title and type, and required false.
        QuestionnaireData question = new QuestionnaireData();
        question.setId(object.optInt("id"));
        question.setTitle(object.optString("title"));
        question.setType(object.optString("type"));
        question.setRequired(object.optBoolean("required"));
        ArrayList<OptionsData> options = new ArrayList<>();
        // When options is absent, the loop runs zero times and the question gets an empty list,
        // not null.
        JSONArray optionArray = object.optJSONArray("options");
        // Each element is read as an object with an id and a title, and the array's order is kept
        // in the list.
        for (int j = 0; optionArray != null && j < optionArray.length(); j++) {
            OptionsData option = new OptionsData();
            option.setId(optionArray.optJSONObject(j).optInt("id"));
            option.setTitle(optionArray.optJSONObject(j).optString("title"));
            options.add(option);
        }
        question.setOptions(options);
        return question;
    }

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

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<OptionsData> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<OptionsData> options) {
        this.options = options;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedOptionId() {
        return selectedOptionId;
    }

    public void setSelectedOptionId(int selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }
}
