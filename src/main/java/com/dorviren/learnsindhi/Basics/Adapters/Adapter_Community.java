/*
 * Feeds a list view with one row per Community entry, showing profile picture, user name and rank.
 * getView inflates or recycles a row and caches its child views in a ViewHolder stored as the
 * row's tag. setDetails then fills those views for the position. Tapping a row opens
 * Fragment_User_Profile with that entry, replacing the container view and adding the change to the
 * back stack.
 */
package com.dorviren.learnsindhi.Basics.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_User_Profile;
import com.dorviren.learnsindhi.Basics.Models.Community;
import com.dorviren.learnsindhi.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Adapter_Community extends BaseAdapter {
    Context context;
    ArrayList<Community> communities;
    LayoutInflater layoutInflater;
    FragmentManager fragmentManager;

    public Adapter_Community(Context context, FragmentManager fragmentManager, ArrayList<Community> communities) {
        this.context = context;
        this.communities = communities;
        this.fragmentManager = fragmentManager;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return communities.size();
    }

    @Override
    public Object getItem(int position) {
        return communities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.custom_item_for_community_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setDetails(position, viewHolder);
        // Set again on each bind, so a recycled row opens the entry for its current position
        // rather than the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new Fragment_User_Profile();
                Bundle bundle = new Bundle();
                bundle.putParcelable("community", communities.get(position));
                fragment.setArguments(bundle);
                // The back stack entry lets Back return to the list.
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();

            }
        });

        return convertView;

    }

    private void setDetails(int position, ViewHolder viewHolder) {

        // Cancels any load still pending from the row's previous position, so it cannot overwrite
        // the image bound now.
        Picasso.with(context).cancelRequest(viewHolder.iv_profile);
        // A null or empty image path gets the default user picture instead of a Picasso load.
        if (communities.get(position).getProfileImage() != null && !communities.get(position).getProfileImage().isEmpty())
            Picasso.with(context).load(communities.get(position).getProfileImage()).into(viewHolder.iv_profile);
        else
            viewHolder.iv_profile.setImageResource(R.drawable.img_user);

        viewHolder.txtName.setText(communities.get(position).getUserName());
        viewHolder.txtEmail.setText(communities.get(position).getEmail());
        // The email is written but the view is hidden, so rows show only name and rank.
        viewHolder.txtEmail.setVisibility(View.GONE);
        viewHolder.txtRank.setText("" + communities.get(position).getRank());

    }


    /**
     * Holds the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    static class ViewHolder {
        TextView txtName, txtEmail, txtRank;
        RoundedImageView iv_profile;

        public ViewHolder(View convertView) {
            txtName = (TextView) convertView.findViewById(R.id.txtName);
            txtEmail = (TextView) convertView.findViewById(R.id.txtEmail);
            txtRank = (TextView) convertView.findViewById(R.id.txtRank);
            iv_profile = (RoundedImageView) convertView.findViewById(R.id.iv_profile);
        }

    }
}
