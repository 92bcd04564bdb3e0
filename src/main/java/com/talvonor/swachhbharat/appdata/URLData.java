package com.talvonor.swachhbharat.appdata;

/**
 * The older screens' server constants.
 */
public class URLData {

	/** The key sent with the map place searches (place text search and suggestions). */
	public static final String MAP_AUTO_SUGGESTION_API = "MAPS_API_KEY";
}
