/*
 * Shows a list of consonant shapes inside a fragment. On the first onCreateView call, it inflates
 * the layout, looks up the list and the root layout, loads rows through
 * DBHelper_Assets.getConsonantShape, and binds them with Adapter_Consonant_Shape, which also
 * receives the activity's support fragment manager. The inflated view is kept in a field, so later
 * calls return it without repeating those steps.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Fragment_Consonant_Shape extends Fragment {

    Context context;
    View rootView;
    ListView list_consonants_shape;
    RelativeLayout layout_activity;

    Helper general_helper;
    public Fragment_Consonant_Shape() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView call, including calls that reuse the cached view.
        HomeActivity.normalVisibility();
        context = getActivity();
        general_helper = new Helper(context);

        // rootView lives as long as this Fragment instance does. When the view is requested again,
        // the same view is returned, and getConsonantShape and the adapter setup are not repeated.
        // context and general_helper are still reassigned on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_consonant_shape, container, false);
            idMapping();
            setUpList();
            setOnClickListeners();
        }
        return rootView;
    }

    private void setOnClickListeners() {
        // Attaching a click listener marks this layout as clickable, so taps on it are consumed
        // here even though the handler does nothing.
        layout_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setUpList() {
        ArrayList<ConsonantShape> consonantShapeArrayList = new ArrayList<>();

        consonantShapeArrayList = new DBHelper_Assets(context).getConsonantShape();

        // The adapter is created with the activity's support fragment manager, which is why this
        // step uses getActivity() as well as context.
        Adapter_Consonant_Shape adapter_consonant_shape = new Adapter_Consonant_Shape(context, consonantShapeArrayList, getActivity().getSupportFragmentManager());
        list_consonants_shape.setAdapter(adapter_consonant_shape);
    }

    /**
     * Must run before setUpList and setOnClickListeners, which both use these views. They are
     * looked up from the freshly inflated rootView.
     */
    private void idMapping() {
        list_consonants_shape = rootView.findViewById(R.id.list_consonants_shape);
        layout_activity = rootView.findViewById(R.id.layout_activity);
    }

}
