/*
 * Feeds an AutoCompleteTextView with place suggestions. The Filter from getFilter calls
 * autocomplete on the filtering thread, which fetches prediction descriptions over HTTP.
 * publishResults then swaps them into resultList on the UI thread. getCount and getItem read
 * resultList instead of the ArrayAdapter's own items, so the dropdown shows the last non-empty
 * result set. Lookups are limited to India through components=country:in.
 */
package com.talvonor.swachhbharat.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.URLData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Place suggestions for a location field: what the user typed is sent to the map place
 * autocomplete (through the server setting, AppController.toServerUrl) and the descriptions of its
 * predictions are listed.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

	/**
	 * Replaced wholesale by each non-empty filter result; it starts empty, so getCount is 0 before
	 * the first lookup.
	 */
	private ArrayList<String> resultList = new ArrayList<String>();

	public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	@Override
	public int getCount() {
		// Overridden so the dropdown sizes itself from resultList rather than from the
		// superclass's item storage.
		return resultList.size();
	}

	@Override
	public String getItem(int index) {
		return resultList.get(index);
	}

	@Override
	public Filter getFilter() {
		// Each performFiltering blocks on a network request, which works because Filter runs it on
		// a background thread and posts publishResults to the UI thread.
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// A null constraint leaves count 0 and values null, which publishResults treats as
				// no results.
				if (constraint != null) {
					ArrayList<String> places = autocomplete(constraint.toString());
					filterResults.values = places;
					filterResults.count = places.size();
				}
				return filterResults;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// When nothing comes back, resultList keeps its previous suggestions; invalidation
				// only tells the view to drop what it shows.
				if (results != null && results.count > 0) {
					resultList = (ArrayList<String>) results.values;
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}
		};
	}

	/** The descriptions of the places that match input; none when the lookup fails. */
	private static ArrayList<String> autocomplete(String input) {
		ArrayList<String> places = new ArrayList<String>();
		HttpURLConnection connection = null;
		try {
			// The typed text is URL-encoded so spaces or '&' in a place name cannot break the
			// query, e.g. "Pune Rail" is sent as "Pune+Rail".
			String url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?key="
					+ URLData.MAP_AUTO_SUGGESTION_API + "&components=country:in&input="
					+ URLEncoder.encode(input, "UTF-8");
			// toServerUrl may send the request elsewhere than the literal URL; both timeouts use
			// the app's socket timeout so a stalled lookup ends.
			connection = (HttpURLConnection) new URL(AppController.toServerUrl(url)).openConnection();
			connection.setConnectTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
			connection.setReadTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			in.close();
			// Each prediction contributes its description, in the order the service returned them.
			JSONArray predictions = new JSONObject(body.toString("UTF-8")).getJSONArray("predictions");
			for (int i = 0; i < predictions.length(); i++) {
				places.add(predictions.getJSONObject(i).getString("description"));
			}
		} catch (Exception e) {
			// Network and JSON errors are only logged; whatever was added to places before the
			// error is returned.
			e.printStackTrace();
		} finally {
			// Disconnecting in finally releases the connection on success and failure alike.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return places;
	}
}
