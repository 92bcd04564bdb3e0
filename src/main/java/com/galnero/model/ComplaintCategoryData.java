/*
 * Holds one complaint category: a numeric id, a title and an image URL, each with a plain getter
 * and setter.
 */
package com.galnero.model;

/**
 * A complaint category as the server lists it.
 */
public class ComplaintCategoryData {

    /**
     * The id is an int, so it reads 0 until set.
     */
    private int id;
    private String title;
    private String image_url;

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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
