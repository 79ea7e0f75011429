/*
 * Shows the app's main menu as a list of two entries built in getMenuList. A tap is routed by list
 * position: the second entry starts the rhymes activity, and the first entry falls through to an
 * "under construction" dialog.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Adapters.Adapter_Menus;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.Helper.RateUs;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Activity.RhymesActivity;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;
import com.dorviren.learnsindhi.Speaking.Activity.SpeakingActivity;

import java.util.ArrayList;

/**
 * this class is used for Application menu
 */

public class Fragment_Menu extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    View rootView;
    Context context;
    Adapter_Menus adapter;

    ListView lst_menu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // normalVisibility runs here, and introVisibility runs later in setDetails, so the intro
        // state is the one left in place.
        HomeActivity.normalVisibility();
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        }

        idMappings();
        setOnClickListeners();
        setDetails();
        return rootView;
    }

    private void idMappings() {
        lst_menu = (ListView) rootView.findViewById(R.id.lst_menu);
    }

    private void setOnClickListeners() {
        lst_menu.setOnItemClickListener(this);
    }

    private void setDetails() {
        // RateUs.app_launched is called every time this view is created, not once per app start.
        RateUs.app_launched(context);
        HomeActivity.introVisibility();
        adapter = new Adapter_Menus(context, getMenuList());
        lst_menu.setAdapter(adapter);
    }

    private ArrayList<Menu> getMenuList() {
        ArrayList<Menu> mylist = new ArrayList<>();
        // The order of this list sets the positions that onItemClick uses, so reordering it
        // changes which tap opens which screen.
        mylist.add(new Menu(R.drawable.ic_study, "Learn Sindhi"));
        mylist.add(new Menu(R.drawable.ic_rhymes, "Sindhi Rhymes"));
        return mylist;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0, "Learn Sindhi", matches neither branch and shows the under-construction
        // dialog.
        if (position == 1) { //opens rhymes screen
            startActivity(new Intent(context, RhymesActivity.class));
        } else if (position == 2) { //opens speaking screen
            startActivity(new Intent(context, SpeakingActivity.class));
        } else { //it will be in development
            Helper helper = new Helper(context);
            helper.showOkDialog("This module is under construction");
        }
    }
}
