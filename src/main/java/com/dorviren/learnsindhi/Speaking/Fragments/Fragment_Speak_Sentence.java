/*
 * Shows a list of sentences for speaking practice. On first view creation it inflates the shared
 * topics layout, sets its title, reads sentences through DBHelper_Assets.getSimpleSentence and
 * binds them to Adapter_Speak_Sentence. The view is cached in rootView, so the read runs once per
 * fragment instance.
 */
package com.dorviren.learnsindhi.Speaking.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Adapters.Adapter_Speak_Sentence;

import java.util.ArrayList;

public class Fragment_Speak_Sentence extends Fragment {

    private View rootView;
    private Context context;
    private ListView listView;
    private TextView txt_title;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, outside the rootView check, so it is reapplied even when the
        // cached view is reused.
        HomeActivity.normalVisibility();

        context = getActivity();

        if (rootView == null) {
            // The same topics layout as the forum list, so it provides the txt_title and listView
            // ids looked up below.
            rootView = inflater.inflate(R.layout.fragment_topics,container,false);

            idMapping();
            setOnClickListeners();
            setData();
        }
        return rootView;
    }


    private void idMapping(){
        txt_title = rootView.findViewById(R.id.txt_title);
        listView = rootView.findViewById(R.id.listView);
        txt_title.setText("Speaking Sentence");
    }

    private void setData(){
        // The list created here is replaced by whatever getSimpleSentence returns. The helper is
        // built with the activity context set in onCreateView.
        ArrayList<SimpleSentence> sentences = new ArrayList<>();
        DBHelper_Assets dbHelper_assets = new DBHelper_Assets(context);
        sentences = dbHelper_assets.getSimpleSentence();
        Adapter_Speak_Sentence adapter_speak_sentence = new Adapter_Speak_Sentence(context,sentences);
        listView.setAdapter(adapter_speak_sentence);
    }

    private void setOnClickListeners(){

    }

}
