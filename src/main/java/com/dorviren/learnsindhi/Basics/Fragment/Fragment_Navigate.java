/*
 * Shows a single continue button that swaps the main container to Fragment_TabLevel. Because the
 * transaction is not added to the back stack, pressing back does not return to this screen.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

/**
 * this class is used for Navigate function
 */

public class Fragment_Navigate extends Fragment {

    View rootView;

    Button btn_continue;
    Helper general_helper;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context = getActivity();

        // Inflation and listener setup happen only once. Later calls return the cached view with
        // its listener already attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_navigate, container, false);
            idMapping();
            setUpList();
        }

        return rootView;
    }

    private void setUpList() {
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment_tab_level = new Fragment_TabLevel();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.container, fragment_tab_level).commit();
            }
        });
    }

    private void idMapping() {
        // The view id is btn_contniue as spelled in the layout. Renaming it here alone would fail
        // to compile against R.
        btn_continue = (Button) rootView.findViewById(R.id.btn_contniue);
    }
}
