/*
 * Shows one forum post in detail. newInstance packs a Forum into the fragment's arguments as a
 * Parcelable under the key "forum". onCreateView then, on first creation only, inflates the
 * layout, looks up the views, unpacks that Forum and fills the views from it. The lookup must come
 * before setDetails, which writes into those views and reads the unpacked forum. Without
 * arguments, forum stays null and the views keep their layout defaults.
 */
package com.dorviren.learnsindhi.Speaking.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Models.Forum;
import com.squareup.picasso.Picasso;

public class Fragment_Forums extends Fragment implements View.OnClickListener {

    private View rootView;
    private Context context;

    private TextView txt_user_name;
    private TextView txt_post_date;
    private TextView txt_comment;
    private TextView txt_claps;
    private FloatingActionButton iv_play;
    private RoundedImageView iv_profile;
    private Forum forum;



    /**
     * Use this factory rather than the bare constructor for details to appear. The argument Bundle
     * survives fragment re-creation, and onCreateView reads the same "forum" key back.
     */
    public static Fragment newInstance(Forum forum){
        Bundle args = new Bundle();
        args.putParcelable("forum",forum);
        Fragment fragment_forums = new Fragment_Forums();
        fragment_forums.setArguments(args);
        return fragment_forums;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // rootView caches the built view, so later calls skip inflation, argument unpacking and
        // binding.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_forums,container,false);

            idMappings();
            if (getArguments() != null){
                forum = getArguments().getParcelable("forum");
            }
            setOnClickListeners();
            setDetails();

        }
        return rootView;
    }


    private void idMappings(){
        txt_user_name = rootView.findViewById(R.id.txt_user_name);
        txt_post_date = rootView.findViewById(R.id.txt_post_date);
        txt_comment = rootView.findViewById(R.id.txt_comment);
        txt_claps = rootView.findViewById(R.id.txt_claps);
        iv_play = rootView.findViewById(R.id.iv_play);
        iv_profile = rootView.findViewById(R.id.iv_profile);
    }

    private void setDetails(){
        if (forum != null){
            txt_user_name.setText(forum.getPost_by());
            txt_post_date.setText(forum.getPost_date());
            txt_comment.setText(forum.getForum_title());

            // A null or empty image URL falls back to the bundled user placeholder. Otherwise
            // Picasso loads the URL asynchronously into the rounded profile view.
            if (forum.getPost_by_image() != null && !forum.getPost_by_image().isEmpty()){
                Picasso.with(context).load(forum.getPost_by_image()).into(iv_profile);
            }
            else {
                iv_profile.setImageResource(R.drawable.img_user);
            }

            // An empty title hides the comment text with GONE, so it takes no space in the layout.
            // isEmpty is called on the title directly, so this step expects getForum_title to
            // return a non-null string.
            if (!forum.getForum_title().isEmpty()){
                txt_comment.setVisibility(View.VISIBLE);
            }
            else {
                txt_comment.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    private void setOnClickListeners(){

    }
}
