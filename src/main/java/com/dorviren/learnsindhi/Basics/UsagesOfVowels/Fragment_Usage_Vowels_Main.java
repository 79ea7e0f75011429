/*
 * Lists vowel-usage entries read from DBHelper_Assets and, when the layout_activity view is
 * tapped, swaps in Fragment_Usage_Vowel_Game. onCreateView builds its view only once per fragment
 * instance and keeps it in rootView. Later calls, such as a return from the back stack, hand back
 * the same view without reading the database again. idMapping has to run before setUpList and
 * setOnClickListeners, since both use the views it looks up.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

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

public class Fragment_Usage_Vowels_Main extends Fragment implements View.OnClickListener {

    View rootView;
    Context context;
    Helper general_helper;
    ListView lst_main_vowels;
    RelativeLayout layout_activity;
    ArrayList<MainVowels> mainVowels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every call to onCreateView, including calls that reuse the cached view.
        HomeActivity.normalVisibility();
        context= getActivity();
        general_helper=new Helper(context);
        // Inflates and wires up only on the first call; after that, rootView already holds the
        // list and the click listener.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_usage_vowels_main, container, false);
            idMapping();
            setUpList();
            setOnClickListeners();

        }
        return rootView;
    }

    private void setOnClickListeners() {
        layout_activity.setOnClickListener(this);
    }

    private void setUpList() {
        mainVowels= new ArrayList<>();
        DBHelper_Assets dbHelper = new DBHelper_Assets(context);
        mainVowels=dbHelper.getVowelUsage();
        Adapter_Main_Vowels adapter_main_vowels= new Adapter_Main_Vowels(context,getActivity().getSupportFragmentManager(),mainVowels);
        lst_main_vowels.setAdapter(adapter_main_vowels);
    }

    private void idMapping() {
        lst_main_vowels= rootView.findViewById(R.id.lst_main_vowels);
        layout_activity= rootView.findViewById(R.id.layout_activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_activity:
                Fragment_Usage_Vowel_Game fragment_usage_vowel_game = new Fragment_Usage_Vowel_Game();
                // addToBackStack lets Back undo the replace and bring this fragment back with its
                // cached view, so the list is not rebuilt.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment_usage_vowel_game).addToBackStack(null).commit();
                break;
        }
    }
}
