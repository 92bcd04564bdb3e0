package com.galnero.model;

/**
 * A tag offered when posting a complaint.
 */
public class PACTagModel {
}
