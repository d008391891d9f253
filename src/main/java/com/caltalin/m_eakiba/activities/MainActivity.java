package com.caltalin.m_eakiba.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.fragments.dashboard.HomeFragment;
import com.caltalin.m_eakiba.fragments.dashboard.NotificationFragment;
import com.caltalin.m_eakiba.fragments.dashboard.ProfileFragment;

/**
 * Hosts the Home, Notifications and Profile fragments behind the bottom navigation.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView bottomNav = findViewById(R.id.bottomNavigationView);
        // Background is cleared and elevation removed so no bar surface or shadow draws under the
        // menu.
        bottomNav.setBackground(null);
        bottomNav.setElevation(0); // force no shadow
        bottomNav.setBackgroundColor(Color.TRANSPARENT);

        // Default Fragment (Home)
        if (savedInstanceState == null) {

            // Only on a fresh start; after recreation the FragmentManager restores the shown
            // fragment itself.
            // This first one stays off the back stack, so Back on it leaves the activity.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
        }

        // Also fires for setSelectedItemId at the end of a fresh onCreate, which applies a
        // "navigateTo" extra other than Home. Any unknown id falls back to Home.
        bottomNav.setOnItemSelectedListener(item -> {
            Fragment selectedFragment;
            int itemId = item.getItemId();

            if (itemId == R.id.navigation_notifications) {
                selectedFragment = new NotificationFragment();
            } else if (itemId == R.id.navigation_profile) {
                selectedFragment = new ProfileFragment();
            } else {
                selectedFragment = new HomeFragment();
            }

            // Returning true marks the tapped item as selected.
            return loadFragment(selectedFragment);
        });

        // FAB Click Listener
        FloatingActionButton fab = findViewById(R.id.navigationFloatBtn);
        fab.setOnClickListener(v -> {
            // Loads Home without changing the selected bottom navigation item.
            Fragment selectedFragment = new HomeFragment();
            loadFragment(selectedFragment);
        });

        // Check if we have to navigate to a specific fragment
        int targetFragmentId = getIntent().getIntExtra("navigateTo", R.id.navigation_home); // default to home

        // Set the selected item in BottomNavigationView
        // After recreation the view restores its own selection, and the shown fragment stays.
        if (savedInstanceState == null && targetFragmentId != R.id.navigation_home) bottomNav.setSelectedItemId(targetFragmentId);

    }

    // Helper to load fragments
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            // Every switch goes on the back stack, so Back steps through earlier tabs before
            // leaving the activity.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    )
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();

            // Clear the title
            setTitle("");
            return true;
        }
        return false;
    }

}
