/*
 * Hosts the numbers lesson screen: a top grid of numbers driven by Adapter_number, a bottom grid
 * of the selected number's digits, a detail area, a sprite view and a button to the level list.
 * The adapters write straight into the package-visible view fields, so idMapping must run before
 * setUpList. The root view is inflated once and kept, so returning to this fragment reuses the
 * same views, adapter and selection rather than building them again.
 */
package com.dorviren.learnsindhi.Basics.Number;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Fragment_Number extends AudioGuide {

    /**
     * These fields are package-visible so Adapter_number can fill them for the selected number.
     */
    TextView txt_english, txt_sindhi, txt_sindhi_english, txt_number;
    ImageView iv_image, iv_sprite, iv_game;
    ImageView img_guide;
    GridView grd_number_top;
    ExpandableHeightGridView grd_number_bottom;
    RelativeLayout layout_activity;
    View rootView;

    Context context;

    Helper general_helper;

    /**
     * Set by Adapter_number to the position whose sprite was last tapped; -1 until then.
     */
    int flag_stop = -1;
    /**
     * Counts taps on the guide image: the first tap switches to the second guide picture, and the
     * next tap hides it.
     */
    int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();

        general_helper = new Helper(getActivity());

        context = getActivity();
        // This guard stops a second adapter and set of listeners being wired when the fragment's
        // view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_number_layout, container, false);

            idMapping();
            setUpList();
            setOnClickListeners();
            // A stored value of 1 means both guide pictures were already tapped through, so the
            // guide stays hidden.
            if (new User(context).getNumberListGuide() == 1) {
                img_guide.setVisibility(View.INVISIBLE);
            }
        }


        return rootView;
    }

    private void setOnClickListeners() {
        img_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count == 1) {
                    img_guide.setVisibility(View.INVISIBLE);
                    // Storing 1 keeps the guide hidden on later visits through the check in
                    // onCreateView.
                    new User(context).setNumberListGuide(1);
                } else {
                    img_guide.setImageResource(R.drawable.number_screen_guide_two);
                    count++;
                }
            }
        });
        layout_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to iv_game so both views open the level list the same way.
                iv_game.performClick();
            }
        });
        iv_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_Number_Level_List fragment_number_level = new Fragment_Number_Level_List();
                // The level list replaces this fragment in R.id.container, and the back stack lets
                // the user return here.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment_number_level).addToBackStack(null).commit();
            }
        });
    }

    private void setUpList() {
        ArrayList<Numbers> numbers = new ArrayList<>();
        numbers = new DBHelper_Assets(context).getNumbers();

        Adapter_number adapter = new Adapter_number(context, getFragmentManager(),
                numbers, this);

        grd_number_top.setAdapter(adapter);
        general_helper.getTotalHeightofGridView(grd_number_top);
    }

    private void idMapping() {
        img_guide = rootView.findViewById(R.id.img_guide);

        grd_number_top = rootView.findViewById(R.id.grd_number_top);
        grd_number_bottom = rootView.findViewById(R.id.grd_number_bottom);


        txt_english = rootView.findViewById(R.id.txt_english);
        txt_sindhi = rootView.findViewById(R.id.txt_sindhi);
        txt_sindhi_english = rootView.findViewById(R.id.txt_sindhi_english);
        txt_number = rootView.findViewById(R.id.txt_number);

        iv_image = rootView.findViewById(R.id.iv_image);

        iv_sprite = rootView.findViewById(R.id.iv_sprite);
        iv_game = rootView.findViewById(R.id.iv_game);


        layout_activity = rootView.findViewById(R.id.layout_activity);
    }
}
