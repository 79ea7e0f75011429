/*
 * Activity that inflates activity_phase_ii and places Fragment_Rhymes in its frame on first
 * creation.
 */
package com.dorviren.learnsindhi.Rhymes.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Fragments.Fragment_Rhymes;

/**
 * Hosts the rhymes screens in R.id.frame_phase_ii, starting with the grid of rhymes.
 */
public class RhymesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phase_ii);
        // On re-creation the fragment manager restores the fragment already in the frame;
        // replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_phase_ii, new Fragment_Rhymes()).commit();
        }
    }
}
