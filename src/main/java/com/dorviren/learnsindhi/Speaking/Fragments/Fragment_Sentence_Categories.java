/*
 * Lists two sentence categories and opens the sentence list when either one is tapped. The view is
 * inflated once and cached. The list gets an Adapter_Categories over two Menu entries, with this
 * fragment as its item-click listener. Every tap, whatever the row, pushes a new
 * Fragment_Speak_Sentence through SpeakingActivity.addFragment, passing true.
 */
package com.dorviren.learnsindhi.Speaking.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;
import com.dorviren.learnsindhi.Speaking.Activity.SpeakingActivity;
import com.dorviren.learnsindhi.Speaking.Adapters.Adapter_Categories;

import java.util.ArrayList;

public class Fragment_Sentence_Categories extends Fragment implements AdapterView.OnItemClickListener {

    private View rootView;
    private Context context;
    private ListView listView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, outside the rootView check, so it is reapplied even when the
        // cached view is reused.
        HomeActivity.normalVisibility();

        context = getActivity();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_category,container,false);

            idMapping();
            setOnClickListeners();
            setData();
        }
        return rootView;
    }


    private void idMapping(){
        listView = rootView.findViewById(R.id.listView);
    }

    private void setOnClickListeners(){
        // The fragment itself handles row taps, which is why it implements
        // AdapterView.OnItemClickListener.
        listView.setOnItemClickListener(this);
    }

    private void setData(){
        ArrayList<Menu> menus = new ArrayList<>();
        // Both entries pass 0 as the icon: these rows show their names only.
        menus.add(new Menu(0,"Commonly used sentences"));
        menus.add(new Menu(0,"Situational expressions"));
        Adapter_Categories adapter_categories = new Adapter_Categories(context,menus);
        listView.setAdapter(adapter_categories);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ((SpeakingActivity) context).addFragment(new Fragment_Speak_Sentence(),true);
    }
}
