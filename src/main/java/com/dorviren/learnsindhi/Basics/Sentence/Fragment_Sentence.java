/*
 * Lists the simple sentences from the asset database and plays a sentence's audio when its row is
 * tapped. A separate activity panel opens the fill-in-the-blank game on top of this list. Both the
 * list and the game read the same getSimpleSentence data, and each fragment loads its own copy.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Fragment_Sentence extends AudioGuide implements View.OnClickListener {
    Context context;
    Helper general_helper;
    View rootView;
    ListView lst_simple_sentence;
    RelativeLayout layout_activity;
    ArrayList<SimpleSentence> arrayList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context=getActivity();

        // The list is built and the listeners are attached only when no view exists yet, so a kept
        // rootView keeps its adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sentence_learning, container, false);
            idMapping();
            setUpList();
            setOnClickListeners();
        }
        return rootView;
    }

    private void setOnClickListeners() {
        layout_activity.setOnClickListener(this);
        lst_simple_sentence.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stopMusic();
                // Stopping first keeps clips from overlapping when rows are tapped quickly. The
                // path uses the same sentence/sound/ folder the game plays after each solved
                // round.
                startMusic("sentence/sound/" + arrayList.get(position).getSound());
            }
        });

    }

    /**
     * The list row at a position maps to arrayList at that same index, which the tap handler
     * relies on to find the sound.
     */
    private void setUpList() {
        arrayList = new ArrayList<>();
        arrayList = new DBHelper_Assets(context).getSimpleSentence();
        Adapter_Simple_Sentence adapter_simple_sentence = new Adapter_Simple_Sentence(context, arrayList);
        lst_simple_sentence.setAdapter(adapter_simple_sentence);
    }

    private void idMapping() {
        lst_simple_sentence= (ListView) rootView.findViewById(R.id.lst_simple_sentence);
        layout_activity= (RelativeLayout) rootView.findViewById(R.id.layout_activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_activity:
                FragmentSentenceGame detailsFragment = new FragmentSentenceGame();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.container, detailsFragment);
                // Unlike the rules screen, this transaction is added to the back stack, so back
                // from the game returns to this list.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }


}
