/*
 * Enumerates the empty-state screens, each with a title, a subtitle and one image source.
 * NoInternet uses a bundled mipmap resource id, while the other three carry an image URL.
 * Whichever image field a constant's constructor does not set stays at its default, 0 or null, so
 * callers must check which getter yields a usable value. toString returns the title.
 */
package com.galnero.constants.emptystate;

import androidx.annotation.NonNull;

import com.galnero.swachhbharat.R;

public enum EmptyState {
    NoInternet("Slow/No Internet Connection","Make sure WiFi or Mobile data is turned on and then try again" , R.mipmap.no_internet_connection),
    ServerError("Oops! There was internal server error","Don't worry, Our development team have automatically been notified of this issue and they are working on it. Please try again later.", "https://assets.example/android_ios_data/images/emptyStates/serverError.png"),
    ServerMaintenance("Server Maintenance","We sincerely apologies for the inconvenience. The server is under maintenance and will return shortly.", "https://assets.example/android_ios_data/images/emptyStates/serverMaintenance.png"),
    /**
     * NoRecordsFound has an empty subtitle.
     */
    NoRecordsFound("No Records Found - Yet.","", "https://assets.example/android_ios_data/images/emptyStates/noRecords.png");

    private String titleString;
    private String subtitleString;
    /**
     * Zero unless set by the resource-id constructor, which only NoInternet uses.
     */
    private int imageResId;
    /**
     * Null for NoInternet, which was built with a resource id instead.
     */
    private String imageUrlString;

    EmptyState(String titleString, String subtitleString, String imageUrlString) {
        this.titleString = titleString;
        this.subtitleString = subtitleString;
        this.imageUrlString = imageUrlString;
    }

    EmptyState(String titleString, String subtitleString, int imageResId) {
        this.titleString = titleString;
        this.subtitleString = subtitleString;
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getImageUrlString() {
        return imageUrlString;
    }

    public String getSubtitleString() {
        return subtitleString;
    }

    public String getTitleString() {
        return titleString;
    }

    /**
     * Getter for a heading title of the corresponding Empty State.
     * */
    @NonNull
    @Override
    public String toString(){
        return titleString;
    }
}
