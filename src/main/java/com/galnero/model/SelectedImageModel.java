/*
 * Carries one picked photo: its date text, its file path, its content Uri, a second path string
 * and an optional thumbnail Bitmap. Every field starts null and is set separately, so a reader
 * should check the one it needs; nothing keeps the path and the Uri in step.
 */
package com.galnero.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The photo picked for a complaint, comment, profile or organisation.
 */
public class SelectedImageModel {

    private String DATE_TAKEN;
    private String pathOfSelectedImage;
    private Uri uriOfImage;
    private String arrPath;
    /**
     * Holds the decoded Bitmap in memory for as long as this object lives.
     */
    private Bitmap thumbnails;

    public String getDATE_TAKEN() {
        return DATE_TAKEN;
    }

    public void setDATE_TAKEN(String DATE_TAKEN) {
        this.DATE_TAKEN = DATE_TAKEN;
    }

    public String getPathOfSelectedImage() {
        return pathOfSelectedImage;
    }

    public void setPathOfSelectedImage(String pathOfSelectedImage) {
        this.pathOfSelectedImage = pathOfSelectedImage;
    }

    public Uri getUriOfImage() {
        return uriOfImage;
    }

    public void setUriOfImage(Uri uriOfImage) {
        this.uriOfImage = uriOfImage;
    }

    public String getArrPath() {
        return arrPath;
    }

    public void setArrPath(String arrPath) {
        this.arrPath = arrPath;
    }

    public Bitmap getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Bitmap thumbnails) {
        this.thumbnails = thumbnails;
    }
}
