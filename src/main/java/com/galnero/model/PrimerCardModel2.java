/*
 * Reads one primer card's fields from its JSON record once, in the constructor, and exposes them
 * through getters only, so a card's fields never change after it is built. The record itself is
 * kept as given and returned by getPrimerCardRecordItem, so keys not copied into fields stay
 * reachable. The no-argument constructor gives a card whose record is an empty JSONObject and
 * whose text fields are empty strings.
 */
package com.galnero.model;

import org.json.JSONObject;

/**
 * One primer card of the Home tab, read from its JSON record in the primer card reply; the record
 * itself is kept for the screens that read further keys from it.
 */
public class PrimerCardModel2 {

    /**
     * Starts as an empty object so getPrimerCardRecordItem does not return null for a card made
     * with the no-argument constructor.
     */
    private JSONObject primerCardRecordItem = new JSONObject();
    private String type = "";
    private String redirect_to = "";
    /**
     * Has no initialiser, so it is 0 unless the record carries survey_id.
     */
    private int survey_id;
    private String title = "";
    private String sub_title = "";
    private String description = "";
    private String imageURL = "";
    private String redirectUrl = "";
    private String browser = "";
    private String tag_title = "";
    private String bgColor = "";
    private String card_bg_color = "";
    private boolean show_button;
    private String button_title = "";
    private String category_id = "";
    private String category_title = "";

    public PrimerCardModel2() {
    }

    public PrimerCardModel2(JSONObject primerCardRecordItem) {
        // The same object is stored rather than copied, so a change made to it through
        // getPrimerCardRecordItem is seen by every holder of that record.
        this.primerCardRecordItem = primerCardRecordItem;
        // optString gives an empty string for a missing key, so no text field is null after this
        // constructor; optInt and optBoolean below fall back to 0 and false.
        type = primerCardRecordItem.optString("type");
        redirect_to = primerCardRecordItem.optString("redirect_to");
        survey_id = primerCardRecordItem.optInt("survey_id");
        title = primerCardRecordItem.optString("title");
        sub_title = primerCardRecordItem.optString("sub_title");
        description = primerCardRecordItem.optString("description");
        imageURL = primerCardRecordItem.optString("imageURL");
        redirectUrl = primerCardRecordItem.optString("redirectUrl");
        browser = primerCardRecordItem.optString("browser");
        tag_title = primerCardRecordItem.optString("tag_title");
        bgColor = primerCardRecordItem.optString("bgColor");
        card_bg_color = primerCardRecordItem.optString("card_bg_color");
        // A missing show_button reads as false, so the card then has no button.
        show_button = primerCardRecordItem.optBoolean("show_button");
        button_title = primerCardRecordItem.optString("button_title");
        category_id = primerCardRecordItem.optString("category_id");
        category_title = primerCardRecordItem.optString("category_title");
    }

    public JSONObject getPrimerCardRecordItem() {
        return primerCardRecordItem;
    }

    public String getType() {
        return type;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public int getSurvey_id() {
        return survey_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getBrowser() {
        return browser;
    }

    public String getTag_title() {
        return tag_title;
    }

    public String getbgColor() {
        return bgColor;
    }

    public String getCard_bg_color() {
        return card_bg_color;
    }

    public boolean getShow_button() {
        return show_button;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_title() {
        return category_title;
    }
}
