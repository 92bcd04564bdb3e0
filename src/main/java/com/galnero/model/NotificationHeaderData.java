/*
 * Holds one row of a notification list, filled through its setters. The row kind sits in
 * TYPE_ITEM; a date header uses the header title and date, and a notification uses its ids,
 * timestamps, feed type, redirect target, text, read flag and the two int display values. Every
 * field starts at its Java default (null, 0 or false), so a row whose kind was never set reads as
 * kind 0.
 */
package com.galnero.model;

/**
 * One row of a notification list: a date header (TYPE_ITEM 0) or a notification under it (TYPE_ITEM 1).
 */
public class NotificationHeaderData {

    /**
     * Left unset it stays 0, the header kind.
     */
    private int TYPE_ITEM;
    private String headerTitle;
    private String dateValue;
    /**
     * Kept as a String, and both setters below store into it, so a numeric id and a text id share
     * this one field.
     */
    private String notificationId;
    private int contentId;
    private String feedCreatedOn;
    private String contentCreatedOn;
    private String feedType;
    private String redirectTo;
    private String textMsg;
    /**
     * False until set, so a row built without setRead counts as unread.
     */
    private boolean read;
    private int imageIcon;
    private int bgColor;

    public int getTYPE_ITEM() {
        return TYPE_ITEM;
    }

    public void setTYPE_ITEM(int TYPE_ITEM) {
        this.TYPE_ITEM = TYPE_ITEM;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    /** The older list reads the id as a number. */
    public void setNotificationId(int notificationId) {
        // Converts the number to its decimal text, e.g. 42 becomes "42", so getNotificationId
        // gives the same form whichever setter was used.
        this.notificationId = String.valueOf(notificationId);
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getFeedCreatedOn() {
        return feedCreatedOn;
    }

    public void setFeedCreatedOn(String feedCreatedOn) {
        this.feedCreatedOn = feedCreatedOn;
    }

    public String getContentCreatedOn() {
        return contentCreatedOn;
    }

    public void setContentCreatedOn(String contentCreatedOn) {
        this.contentCreatedOn = contentCreatedOn;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public void setRedirectTo(String redirectTo) {
        this.redirectTo = redirectTo;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
