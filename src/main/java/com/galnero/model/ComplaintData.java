/*
 * Holds one complaint as mutable fields, almost all of them strings, with a getter and a setter
 * for each and no validation. getInstance hands out a fresh object on every call instead of a
 * shared one, and getCommented_count is a second getter over comment_count. Besides plain values,
 * it carries the complaint's comments as a list, its resolution as a raw JSONObject, and three
 * non-string fields whose defaults (false, 0, false) apply until set.
 */
package com.galnero.model;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * One complaint as the server lists it, shared by the list, card and detail screens of both generations.
 */
public class ComplaintData {

    /** A new, empty complaint for each call: the parsers fill one per list element. */
    public static ComplaintData getInstance() {
        // Not a singleton: two calls give two separate objects, so filling one never changes
        // another.
        return new ComplaintData();
    }

    /** The comment count under the older generation's name, read by its card adapters. */
    public String getCommented_count() {
        // Reads the same field as getComment_count, so a value set through setComment_count shows
        // up in both.
        return comment_count;
    }

    /**
     * Ids are kept as strings, as received; nothing here converts or checks them.
     */
    private String complaintId;
    private String generic_id;
    private String city_id;
    /**
     * Times are stored as given, unformatted.
     */
    private String created_at;
    private String posted_on;
    private String user_id;
    private String category_id;
    /**
     * Counts are strings too, so any arithmetic needs parsing by the caller, and they are null
     * when unset.
     */
    private String voted_count;
    private String comment_count;
    private String complaint_url;
    private String event_id;
    private String affected;
    /**
     * Coordinates are strings, so they cannot be used as numbers until parsed.
     */
    private String latitude;
    private String longitude;
    private String category_name;
    /**
     * The base image plus two more image fields and a height, all strings with no link enforced
     * between them.
     */
    private String complaint_image;
    private String complaint_image_l1;
    private String complaint_image_l2;
    private String complaint_image_height;
    private String location;
    private String landmark;
    private String parent_id;
    private String full_name;
    private String user_image;
    /**
     * Status id and status text are set separately, and nothing here ties one to the other.
     */
    private String complaint_status_id;
    private String complaint_status;
    private String radius;
    /**
     * The feed_ fields form a second group of id, user, text, name and time, separate from the
     * complaint's own.
     */
    private String feed_id;
    private String feed_user_id;
    private String feed_description;
    private String feed_full_name;
    private String feed_created_at;
    private String session_lang_id;
    /**
     * Three further string values, each with its own setter; no sum or range is enforced among
     * them.
     */
    private String neutral;
    private String satisfaction;
    private String un_satisfied;
    private String access_token;
    /**
     * A boolean despite its name; it is false until set.
     */
    private boolean feedback_count;
    /**
     * Null until setCommentsData runs; the getter and setter pass the list reference itself, so
     * edits made through either are seen by this object.
     */
    private ArrayList<CommentsData> commentsData;
    /**
     * An int that defaults to 0; its other values are not defined here.
     */
    private int is_resolution_accepted;
    /**
     * Kept as the raw JSONObject; nothing in this class reads its contents.
     */
    private JSONObject resolution;
    /**
     * Defaults to false until set.
     */
    private boolean toChangeStatus;

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getGeneric_id() {
        return generic_id;
    }

    public void setGeneric_id(String generic_id) {
        this.generic_id = generic_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPosted_on() {
        return posted_on;
    }

    public void setPosted_on(String posted_on) {
        this.posted_on = posted_on;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getVoted_count() {
        return voted_count;
    }

    public void setVoted_count(String voted_count) {
        this.voted_count = voted_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getComplaint_url() {
        return complaint_url;
    }

    public void setComplaint_url(String complaint_url) {
        this.complaint_url = complaint_url;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getAffected() {
        return affected;
    }

    public void setAffected(String affected) {
        this.affected = affected;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getComplaint_image() {
        return complaint_image;
    }

    public void setComplaint_image(String complaint_image) {
        this.complaint_image = complaint_image;
    }

    public String getComplaint_image_l1() {
        return complaint_image_l1;
    }

    public void setComplaint_image_l1(String complaint_image_l1) {
        this.complaint_image_l1 = complaint_image_l1;
    }

    public String getComplaint_image_l2() {
        return complaint_image_l2;
    }

    public void setComplaint_image_l2(String complaint_image_l2) {
        this.complaint_image_l2 = complaint_image_l2;
    }

    public String getComplaint_image_height() {
        return complaint_image_height;
    }

    public void setComplaint_image_height(String complaint_image_height) {
        this.complaint_image_height = complaint_image_height;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getComplaint_status_id() {
        return complaint_status_id;
    }

    public void setComplaint_status_id(String complaint_status_id) {
        this.complaint_status_id = complaint_status_id;
    }

    public String getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getFeed_user_id() {
        return feed_user_id;
    }

    public void setFeed_user_id(String feed_user_id) {
        this.feed_user_id = feed_user_id;
    }

    public String getFeed_description() {
        return feed_description;
    }

    public void setFeed_description(String feed_description) {
        this.feed_description = feed_description;
    }

    public String getFeed_full_name() {
        return feed_full_name;
    }

    public void setFeed_full_name(String feed_full_name) {
        this.feed_full_name = feed_full_name;
    }

    public String getFeed_created_at() {
        return feed_created_at;
    }

    public void setFeed_created_at(String feed_created_at) {
        this.feed_created_at = feed_created_at;
    }

    public String getSession_lang_id() {
        return session_lang_id;
    }

    public void setSession_lang_id(String session_lang_id) {
        this.session_lang_id = session_lang_id;
    }

    public String getNeutral() {
        return neutral;
    }

    public void setNeutral(String neutral) {
        this.neutral = neutral;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getUn_satisfied() {
        return un_satisfied;
    }

    public void setUn_satisfied(String un_satisfied) {
        this.un_satisfied = un_satisfied;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public boolean isFeedback_count() {
        return feedback_count;
    }

    public void setFeedback_count(boolean feedback_count) {
        this.feedback_count = feedback_count;
    }

    public ArrayList<CommentsData> getCommentsData() {
        return commentsData;
    }

    public void setCommentsData(ArrayList<CommentsData> commentsData) {
        // Stores the caller's list itself, not a copy.
        this.commentsData = commentsData;
    }

    public int getIs_resolution_accepted() {
        return is_resolution_accepted;
    }

    public void setIs_resolution_accepted(int is_resolution_accepted) {
        this.is_resolution_accepted = is_resolution_accepted;
    }

    public JSONObject getResolution() {
        return resolution;
    }

    public void setResolution(JSONObject resolution) {
        // Holds the passed object itself, so later changes to it show through getResolution.
        this.resolution = resolution;
    }

    public boolean isToChangeStatus() {
        return toChangeStatus;
    }

    public void setToChangeStatus(boolean toChangeStatus) {
        this.toChangeStatus = toChangeStatus;
    }
}
