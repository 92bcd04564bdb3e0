package com.galnero.swachhbharat.activity.volunteermodule.organization;

import androidx.viewpager.widget.ViewPager;

/**
 * The avatar-and-cover step of setting up an organisation. Its pager is static so that a screen
 * that uploads a cover can move it on; it is null while that step is not showing.
 */
public class AddOrganizationUpdateAvatarCover {

    public static ViewPager viewPager;
}
