/*
 * Inflates every generated view binding class under AppTheme with one LayoutInflater and collects
 * the ones that throw. The class names come from the compiled binding directory on disk, so the
 * working directory must hold target/classes.
 */
package com.galnero.swachhbharat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its own layout under the app theme and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // File.list returns null when the directory is missing, and the loop then throws
        // NullPointerException.
        String[] files = new File("target/classes/com/galnero/swachhbharat/databinding").list();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            count++;
            String name = file.substring(0, file.length() - ".class".length());
            try {
                Object binding = Class.forName(getClass().getPackage().getName() + "." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(((ViewBinding) binding).getRoot() != null);
            } catch (InvocationTargetException e) {
                // Only failures raised inside inflate are collected; any other reflection error
                // fails the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        // The count must be exactly 127, so a binding that never reaches this directory also fails
        // the test.
        assertEquals(127, count);
        // All failures are joined into the message, so one run reports every broken layout.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
