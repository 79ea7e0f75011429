/*
 * Shows a chosen user's profile, read from a Community parcelable passed in the arguments under
 * "community": picture, name, accuracy, score, city, country and rank. onCreateView makes
 * HomeActivity's profile view visible, inflates the layout only once per instance, then rebinds
 * the views and refills them on every call.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.Community;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;
import com.squareup.picasso.Picasso;

public class Fragment_User_Profile extends Fragment {
    //-----------------------------Context----------------------
    Context context;
    //--------------------Helper------------
    Helper general_helper;

    View rootView;
    Community community;
    TextView txt_city, txt_country, txt_accuracy, txt_score, txt_user_name, txt_email, txt_rank;
    RoundedImageView img_profile;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.profile.setVisibility(View.VISIBLE);
//--------------------Context------------------
        context = getActivity();
//--------------------Declaration of Helper---------------
        general_helper = new Helper(context);
        if (getArguments() != null) {
            community = getArguments().getParcelable("community");
        }
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_user_profile, container, false);
        }
        // These run even when the cached view is reused, so the fields always reflect the current
        // arguments.
        idMapping();
        setDetails();

        return rootView;
    }

    private void idMapping() {

        img_profile = (RoundedImageView) rootView.findViewById(R.id.img_profile);
        txt_user_name = (TextView) rootView.findViewById(R.id.txt_user_name);
        txt_score = (TextView) rootView.findViewById(R.id.txt_score);
        txt_accuracy = (TextView) rootView.findViewById(R.id.txt_accuracy);
        txt_email = (TextView) rootView.findViewById(R.id.txt_email);
        txt_city = (TextView) rootView.findViewById(R.id.txt_city);
        txt_country = (TextView) rootView.findViewById(R.id.txt_country);
        txt_rank = (TextView) rootView.findViewById(R.id.txt_rank);

        // If the layout gives these fields marquee ellipsizing, selecting them is what starts long
        // city and country names scrolling.
        txt_country.setSelected(true);
        txt_city.setSelected(true);

    }

    private void setDetails() {
        // Falls back to the bundled placeholder picture when the image value is null or empty.
        if (community.getProfileImage() != null && !community.getProfileImage().isEmpty())
            Picasso.with(context).load(community.getProfileImage()).into(img_profile);
        else
            img_profile.setImageResource(R.drawable.img_user);

        txt_user_name.setText(community.getUserName());
        // The casts truncate, so an accuracy of 87.9 is shown as "87%" and a score of 120.6 as
        // "120".
        txt_accuracy.setText((int) community.getTotal_accuracy() + "%");
        txt_score.setText("" + (int) community.getTotal_score());
        txt_city.setText(community.getCity());
        txt_country.setText(community.getCountry());
        txt_rank.setText(community.getRank() + "");

    }

}
