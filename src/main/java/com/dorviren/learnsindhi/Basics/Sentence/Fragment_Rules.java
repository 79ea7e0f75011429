/*
 * Shows the sentence section's rules screen, whose single continue button swaps the content of
 * R.id.container for the level tab fragment.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_TabLevel;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

public class Fragment_Rules extends Fragment {
    Context context;
    Helper general_helper;
    View rootView;
    Button btn_continue;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context=getActivity();

        // rootView is kept across view re-creation, so inflation and the listener setup happen
        // only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sentence_rules, container, false);
            idMapping();
            setUpList();
        }
        return rootView;
    }

    private void setUpList() {
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_TabLevel detailsFragment = new Fragment_TabLevel();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The replace is not added to the back stack, so pressing back does not return to
                // this rules screen.
                transaction.replace(R.id.container, detailsFragment);
                transaction.commit();
            }
        });

    }

    private void idMapping() {
        btn_continue= (Button) rootView.findViewById(R.id.btn_contniue);
    }



}
