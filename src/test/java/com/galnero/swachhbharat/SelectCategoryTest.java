/*
 * Checks the category picker against the server's English category list. The first test compares
 * each row title in order, then taps row 2 and expects that category to be stored in
 * AppController.selectedComplaintCategoryData and the post screen to open. The second test pauses
 * and resumes the picker to check that its rows stay while the list is fetched again.
 */
package com.galnero.swachhbharat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galnero.appdata.AppController;
import com.galnero.swachhbharat.activity.complaints.PACAddLocationLandmarkDescription;
import com.galnero.testsupport.StandInServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectCategoryTest {

    @Test
    public void listsTheServersCategoriesAndATapOpensThePostScreenWithIt() throws Exception {
        try (StandInServer server = new StandInServer()) {
            JSONArray categories = server.get("/sbm/v1/categories?lang=en").getJSONArray("categories");
            SelectCategory screen = Robolectric.buildActivity(SelectCategory.class).setup().get();
            ListView list = screen.findViewById(R.id.grid);
            // The adapter is set asynchronously, so the test waits for it to exist and to hold as
            // many rows as the server has categories.
            StandInServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == categories.length());

            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < categories.length(); i++) {
                // getView with a null convertView builds each row afresh, so the titles are read
                // from newly bound rows.
                TextView name = adapter.getView(i, null, list).findViewById(R.id.catname);
                assertEquals(categories.getJSONObject(i).getString("title"), name.getText().toString());
            }
            // Row 2 is tapped, and its id on the server must be the id stored in the shared
            // category.
            adapter.getView(2, null, list).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(PACAddLocationLandmarkDescription.class.getName(), next.getComponent().getClassName());
            assertEquals(categories.getJSONObject(2).getInt("id"), AppController.selectedComplaintCategoryData.getId());
        }
    }

    /** Back on the screen, the list keeps the rows it shows until the categories come again. */
    @Test
    public void theListKeepsItsRowsWhileTheyAreFetchedAgain() throws Exception {
        try (StandInServer server = new StandInServer()) {
            int count = server.get("/sbm/v1/categories?lang=en").getJSONArray("categories").length();
            ActivityController<SelectCategory> controller = Robolectric.buildActivity(SelectCategory.class).setup();
            ListView list = controller.get().findViewById(R.id.grid);
            StandInServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);

            // Pausing and resuming starts a new fetch. Right after it, the ListView's count must
            // still equal the adapter's, so the rows are not cleared while the fetch runs.
            controller.pause().resume();
            assertEquals(list.getCount(), list.getAdapter().getCount());
            // Once the fetch ends, both counts must equal the server's count again.
            StandInServer.waitFor(() -> list.getAdapter().getCount() == count && list.getCount() == count);
        }
    }
}
