package com.talvonor.swachhbharat.appdata;

import com.galnero.model.SelectedImageModel;

import java.util.ArrayList;

/**
 * The older generation's app-wide state that is still read: the photos picked for the complaint
 * being posted (the category screen empties it when it closes).
 */
public class PublicEye {

    public static ArrayList<SelectedImageModel> images = new ArrayList<>();
}
