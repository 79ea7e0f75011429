/*
 * Shows four fixed word categories in a ListView through Adapter_Categories. onCreateView inflates
 * the layout once, finds the list, then fills it, and later calls return that same root view.
 */
package com.dorviren.learnsindhi.Speaking.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;
import com.dorviren.learnsindhi.Speaking.Adapters.Adapter_Categories;

import java.util.ArrayList;

public class Fragment_Words_Categories extends Fragment {

    private View rootView;
    private Context context;

    private ListView listView;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        // The inflated view is kept in a field, so when the fragment's view is asked for again the
        // same tree and adapter come back without being rebuilt; only context is refreshed.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_category, container, false);

            // idMapping has to run before setData, because setData sets the adapter on listView.
            idMapping();
            setOnClickListeners();
            setData();
        }
        return rootView;
    }

    private void idMapping() {
        listView = (ListView) rootView.findViewById(R.id.listView);
    }

    private void setOnClickListeners() {
    }

    private void setData() {
        // Items show in the order they are added, and each is built with 0 as its first value.
        ArrayList<Menu> list = new ArrayList<>();
        list.add(new Menu(0, "Idioms"));
        list.add(new Menu(0, "Proverbs"));
        list.add(new Menu(0, "Antonyms"));
        list.add(new Menu(0, "Synonyms"));
        listView.setAdapter(new Adapter_Categories(context, list));
    }


}
