/*
 * Holds one up-voter of a complaint as six strings: the vote record id, the user's complaint
 * count, name, user id, image URL and when the vote was cast. Each starts null and is set
 * separately.
 */
package com.galnero.model;

/**
 * A user who voted a complaint up, as the complaint detail lists them.
 */
public class VotedUpData {

    private String id;
    /**
     * Kept as text, so any arithmetic on it needs a parse first.
     */
    private String complaint_count;
    private String full_name;
    private String user_id;
    private String user_image_url;
    private String voted_up_on;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComplaint_count() {
        return complaint_count;
    }

    public void setComplaint_count(String complaint_count) {
        this.complaint_count = complaint_count;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_image_url() {
        return user_image_url;
    }

    public void setUser_image_url(String user_image_url) {
        this.user_image_url = user_image_url;
    }

    public String getVoted_up_on() {
        return voted_up_on;
    }

    public void setVoted_up_on(String voted_up_on) {
        this.voted_up_on = voted_up_on;
    }
}
