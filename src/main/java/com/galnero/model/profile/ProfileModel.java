package com.galnero.model.profile;

/**
 * A row of the profile screens.
 */
public class ProfileModel {
}
