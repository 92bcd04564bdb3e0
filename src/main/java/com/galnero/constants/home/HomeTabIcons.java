/*
 * Pairs each tab's position with the string resource id of its title. The positions run 0 to 3 in
 * declaration order, so getPosition() and ordinal() give the same number for every constant.
 */
package com.galnero.constants.home;

import com.galnero.swachhbharat.R;

/**
 * The tabs of MainActivity, in the order of their positions.
 */
public enum HomeTabIcons {
    TabIconHome(0, R.string.home),
    TabIconComplaints(1, R.string.complaints),
    TabIconNotifications(2, R.string.notifications),
    TabIconProfile(3, R.string.profile);

    private final int position;
    private final int title;

    HomeTabIcons(int position, int title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public int getTitle() {
        return title;
    }
}
