/*
 * Builds the home screen from HomeTabIcons. The pager gets one page per enum value, built by
 * createTab and titled from that value's string resource, and the TabLayout mirrors the pager.
 * onCreate also publishes this instance and the floating button in static fields, and the tab bar
 * in a public field, so fragments can reach them.
 */
package com.galnero.swachhbharat.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnero.constants.home.HomeTabIcons;
import com.galnero.fragment.home.HomePrimerFragmentTemp;
import com.galnero.fragments.Complaints;
import com.galnero.fragments.Notifs;
import com.galnero.fragments.Profile;
import com.galnero.swachhbharat.databinding.AppBarMainBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The home screen: a tab bar over the pager of the four tabs (positions from HomeTabIcons).
 */
public class MainActivity extends BaseAppCompatActivity {

    /** The running instance, read by the older fragments as their host. */
    public static MainActivity activity;
    /**
     * Static and reassigned on each onCreate, so it refers to the button of the latest home
     * screen.
     */
    public static FloatingActionButton fab;

    public TabLayout tabLayout;

    private AppBarMainBinding binding;

    public static MainActivity getActivityInstance() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which can restore saved fragments that look up their host
        // straight away.
        activity = this;
        super.onCreate(savedInstanceState);
        binding = AppBarMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fab = binding.fab;
        tabLayout = binding.tabs;

        // The limit equals the tab count, so a built tab stays alive while it is off screen.
        binding.viewpager.setOffscreenPageLimit(HomeTabIcons.values().length);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; the other
        // built tabs stay merely started.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The position indexes the enum's declaration order, so the tab order follows
                // HomeTabIcons.
                return createTab(HomeTabIcons.values()[position]);
            }

            @Override
            public int getCount() {
                return HomeTabIcons.values().length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(HomeTabIcons.values()[position].getTitle());
            }
        });
        tabLayout.setupWithViewPager(binding.viewpager);
    }

    private Fragment createTab(HomeTabIcons tab) {
        switch (tab) {
            case TabIconHome:
                return new HomePrimerFragmentTemp();
            case TabIconComplaints:
                return new Complaints();
            case TabIconNotifications:
                return new Notifs();
            case TabIconProfile:
                // The profile tab is given its own position in the bar and 0 as the second
                // argument.
                return Profile.newInstance(tab.getPosition(), 0);
            default:
                // A HomeTabIcons value with no case here shows an empty page.
                return new Fragment();
        }
    }
}
