package com.galnero.model;

/**
 * A public toilet of the toilet locator.
 */
public class PublicToiletData {
}
