package com.galnero.testsupport;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code on the host, as on a device: Robolectric's built-in TabHost shadow
 * keeps tabs in a list of its own and never builds their content, which FragmentTabHost (the older
 * Complaints tab) needs. Named in robolectric.properties, so every run uses it.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The same for TabHost.TabSpec, whose built-in shadow drops the indicator and content. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
