/*
 * Activity that inflates activity_phase_ii and swaps fragments into its frame through addFragment;
 * getFirstFragment picks the screen placed on first creation, and a subclass overrides it to start
 * on another screen.
 */
package com.dorviren.learnsindhi.Speaking.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Fragments.Fragment_Speaking_Type;

/**
 * Hosts the speaking practice screens, starting with the Words and Sentences tabs.
 */
public class SpeakingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phase_ii);
        if (savedInstanceState == null) {
            addFragment(getFirstFragment(), false);
        }
    }

    /**
     * Called during onCreate, so an override must not rely on subclass fields set later.
     */
    protected Fragment getFirstFragment() {
        return new Fragment_Speaking_Type();
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.frame_phase_ii, fragment);
        // Only transactions put on the back stack are undone by Back; the first screen is placed
        // without it, so Back from there closes the activity.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
