/*
 * Lists complaint categories fetched for the user's chosen language. Each resume starts
 * GetCategories, which fetches the category JSON in the background and passes the text to
 * ParseData. ParseData parses it in the background, then on the UI thread replaces the static
 * cCData list and binds the adapter to the list view. The static LoadToast lt is shown at creation
 * and before parsing, and marked successful after the fetch and again after the parse. Leaving the
 * screen clears the shared PublicEye image list.
 */
package com.galnero.swachhbharat;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.galnero.model.ComplaintCategoryData;
import com.talvonor.swachhbharat.adapter.SelectCategoryAdapter;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.PublicEye;
import com.talvonor.swachhbharat.base.BaseActivity;

import java.util.ArrayList;

import net.steamcrafted.loadtoast.LoadToast;

import org.janaagraha.httplib.HttpUtilities;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCategory extends BaseActivity {
    /**
     * Static, cleared in onCreate and refilled with each fetch's categories in ParseData's
     * onPostExecute, on the UI thread, so earlier fetches don't pile up.
     */
    public static ArrayList<ComplaintCategoryData> cCData = new ArrayList<>();
    SelectCategoryAdapter adapter;
    ListView listView;
    public static Activity act;
    private static LoadToast lt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(SelectCategory.this);
        setContentView(R.layout.select_category_complaint);
        act = this;
        lt = AppController.getCustomProgressDialog(SelectCategory.this, lt, getResources()
                .getString(R.string.loading));
        adapter = new SelectCategoryAdapter(SelectCategory.this);
        listView = (ListView) findViewById(R.id.listView);
        cCData.clear();
        act = this;
        lt.show();
        AppController.performBackClick(SelectCategory.this, getResources().getString(R.string.choose_category), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the categories again and
        // replaces them.
        new GetCategories().execute();
    }

    class GetCategories extends AsyncTask<Void, Void, Void> {
        String response = "";

        public GetCategories() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The blocking HTTP call runs here, off the UI thread. The language comes from the
            // stored "selectedLanguage" preference, or "en" if none is set.
            response = HttpUtilities.doGet("http://api.complaints.example/sbm/v1/categories?lang=" + TalvoNorPreferenceData.getPreferenceItem(SelectCategory.this, "selectedLanguage", "en"));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            lt.success();
            // Parsing is handed to a second task, so the JSON work also stays off the UI thread.
            new ParseData(response).execute();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared image list when this screen closes; the same clear runs on the back
        // press path below.
        PublicEye.images.clear();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PublicEye.images.clear();
    }

    private class ParseData extends AsyncTask<Void, Void, Void> {
        String response = "";
        ArrayList<ComplaintCategoryData> categories;

        public ParseData(String response) {
            this.response = response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lt.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            categories = getParsedData(response);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            lt.success();
            cCData.clear();
            cCData.addAll(categories);
            ListView listview = (ListView) findViewById(R.id.grid);
            listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        private ArrayList<ComplaintCategoryData> getParsedData(String response) {
            ArrayList<ComplaintCategoryData> parsed = new ArrayList<>();
            try {
                JSONObject mJsonObject = new JSONObject(response);
                // Only status 200 or 201 is parsed; any other code yields an empty list.
                if (mJsonObject.getInt("httpCode") == 200 || mJsonObject.getInt("httpCode") == 201) {
                    JSONArray categoryArray = new JSONArray(mJsonObject.getJSONArray("categories").toString());
                    // The loop is bounded by the server's totalCategoriesCount, not the array
                    // length. If the count exceeds the array, getJSONObject throws and the catch
                    // returns the categories parsed up to that point.
                    for (int i = 0; i < mJsonObject.getInt("totalCategoriesCount"); i++) {
                        JSONObject categoryJsonObject = categoryArray.getJSONObject(i);
                        ComplaintCategoryData cData = new ComplaintCategoryData();
                        cData.setId(categoryJsonObject.getInt("id"));
                        // An empty image_url is replaced by a fixed placeholder image address.
                        cData.setImage_url(categoryJsonObject.getString("image_url").isEmpty() ? "http://assets.complaints.example/android/no_image.png" : categoryJsonObject.getString("image_url"));
                        cData.setTitle(categoryJsonObject.getString("title"));
                        // Drops entries equal to one already kept, as judged by
                        // ComplaintCategoryData's equals.
                        if (!parsed.contains(cData)) {
                            parsed.add(cData);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return parsed;
        }
    }
}
