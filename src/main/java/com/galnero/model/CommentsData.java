/*
 * Holds one comment on a complaint as plain strings, with a getter and a setter per field and no
 * checks, so every field is null until its setter runs.
 */
package com.galnero.model;

/**
 * One comment on a complaint.
 */
public class CommentsData {

    /**
     * Ids are kept as strings, as received; nothing here parses or checks them.
     */
    private String comment_id;
    private String comment_user_id;
    private String comment_full_name;
    private String comment_description;
    /**
     * The posting time is stored as given, unformatted.
     */
    private String comment_posted_on;
    /**
     * Status text and status id are set separately, and nothing keeps the two in step.
     */
    private String comment_complaint_status;
    private String comment_complaint_status_id;
    /**
     * There are two image URLs: this one for the comment and the next one for the commenter.
     */
    private String comment_image_url;
    private String user_image_url;
    private String comment_type_id;
    /**
     * Stored as a plain string; nothing here checks or converts it.
     */
    private String spanColorForComplaintStatus;

    public String getComment_id() {
        return comment_id;
    }

    /**
     * Setters overwrite without validation, and passing null clears the field.
     */
    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(String comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public String getComment_full_name() {
        return comment_full_name;
    }

    public void setComment_full_name(String comment_full_name) {
        this.comment_full_name = comment_full_name;
    }

    public String getComment_description() {
        return comment_description;
    }

    public void setComment_description(String comment_description) {
        this.comment_description = comment_description;
    }

    public String getComment_posted_on() {
        return comment_posted_on;
    }

    public void setComment_posted_on(String comment_posted_on) {
        this.comment_posted_on = comment_posted_on;
    }

    public String getComment_complaint_status() {
        return comment_complaint_status;
    }

    public void setComment_complaint_status(String comment_complaint_status) {
        this.comment_complaint_status = comment_complaint_status;
    }

    public String getComment_complaint_status_id() {
        return comment_complaint_status_id;
    }

    public void setComment_complaint_status_id(String comment_complaint_status_id) {
        this.comment_complaint_status_id = comment_complaint_status_id;
    }

    public String getComment_image_url() {
        return comment_image_url;
    }

    public void setComment_image_url(String comment_image_url) {
        this.comment_image_url = comment_image_url;
    }

    public String getUser_image_url() {
        return user_image_url;
    }

    public void setUser_image_url(String user_image_url) {
        this.user_image_url = user_image_url;
    }

    public String getComment_type_id() {
        return comment_type_id;
    }

    public void setComment_type_id(String comment_type_id) {
        this.comment_type_id = comment_type_id;
    }

    public String getSpanColorForComplaintStatus() {
        return spanColorForComplaintStatus;
    }

    public void setSpanColorForComplaintStatus(String spanColorForComplaintStatus) {
        this.spanColorForComplaintStatus = spanColorForComplaintStatus;
    }
}
