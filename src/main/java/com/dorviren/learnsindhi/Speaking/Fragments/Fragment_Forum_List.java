/*
 * Shows a titled list of forum posts. On the first view creation it inflates the shared topics
 * layout, sets the heading, builds eight sample Forum entries in memory and hands them to
 * Adapter_Forum_List for the ListView. The finished view is kept in rootView, so later
 * onCreateView calls return the same tree without building the list again.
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

import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Adapters.Adapter_Forum_List;
import com.dorviren.learnsindhi.Speaking.Models.Forum;

import java.util.ArrayList;

public class Fragment_Forum_List extends Fragment implements View.OnClickListener {

    /**
     * Cached inflated view. It is non-null after the first onCreateView, which is what stops setup
     * from running a second time when the fragment's view is requested again.
     */
    private View rootView;
    private Context context;
    private ListView listView;

    private TextView txt_title;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, before the null check, so context points at the current
        // activity even when the cached view is reused.
        context = getActivity();

        // The order matters here: idMappings has to run before setDetails, because setDetails
        // writes into listView, which stays null until it is looked up.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_topics,container,false);

            idMappings();
            setOnClickListeners();
            setDetails();

        }
        return rootView;
    }


    private void idMappings(){
        txt_title = rootView.findViewById(R.id.txt_title);
        listView = rootView.findViewById(R.id.listView);
        txt_title.setText("Community Forums");
    }

    private void setDetails(){
        // All eight entries share the same id, date, author and image. Two of them carry an empty
        // title string, so the list mixes rows with and without text.
        ArrayList<Forum> forums = new ArrayList<>();

        forums.add(new Forum(1,"Please give your comment on my recoreded audio.","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"Please give your comment on my recoreded audio.","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"Please give your comment on my recoreded audio.","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"Please give your comment on my recoreded audio.","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"Please give your comment on my recoreded audio.","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));
        forums.add(new Forum(1,"Please give your comment on my recoreded audio.","","11-Sep-2018","Demo User","http://media.example//learnsindhi//bundles//design//uploads//profile//2017_04_13_04_07_10_UserImage1492074401943.png",4));

        // The adapter is built with the activity context captured in onCreateView and receives the
        // list built just above.
        Adapter_Forum_List adapter = new Adapter_Forum_List(context,forums);
        listView.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    private void setOnClickListeners(){

    }
}
