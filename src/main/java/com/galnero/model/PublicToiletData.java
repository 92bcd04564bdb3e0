package com.galnero.model;

/**
 * A public toilet of the toilet locator.
 */
public class PublicToiletData {

    private String toilet_id;

    public String getToilet_id() {
        return toilet_id;
    }

    public void setToilet_id(String toilet_id) {
        this.toilet_id = toilet_id;
    }
}
