/*
 * Feeds a ListView with forum posts, one row per Forum, filling each row with author, date, title,
 * clap count and profile picture. getView inflates a row only when no recycled view is given,
 * keeping the looked-up child views in a ViewHolder stored as the view's tag. Tapping a row asks
 * the hosting CommunityForumActivity to add a Fragment_Forums built for that post, so this adapter
 * only works when created with that activity as its context.
 */
package com.dorviren.learnsindhi.Speaking.Adapters;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Activity.CommunityForumActivity;
import com.dorviren.learnsindhi.Speaking.Fragments.Fragment_Forums;
import com.dorviren.learnsindhi.Speaking.Models.Forum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Adapter_Forum_List extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The list is read on each getCount, getItem and getView call, so changes to it take effect
     * after the list view refreshes.
     */
    private ArrayList<Forum> arrayList;

    public Adapter_Forum_List(Context context, ArrayList<Forum> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so row ids cannot tell posts apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no row is available for reuse; otherwise the holder saved in
        // the tag is reused and its views are refilled below.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.custom_item_for_forum,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.setData(arrayList.get(position));

        // The listener is set again on every bind because a recycled view must open the post at
        // its current position, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CommunityForumActivity) context).addFragment(Fragment_Forums.newInstance(arrayList.get(position)), true);
            }
        });

        return convertView;
    }

    /**
     * Inner (non-static) class so setData can use the adapter's context for Picasso.
     */
    private class ViewHolder {

        private TextView txt_user_name, txt_post_date, txt_comment, txt_claps;
        private FloatingActionButton iv_play;
        private RoundedImageView iv_profile;

        public ViewHolder(View convertView) {
            txt_user_name = convertView.findViewById(R.id.txt_user_name);
            txt_post_date = convertView.findViewById(R.id.txt_post_date);
            txt_comment = convertView.findViewById(R.id.txt_comment);
            txt_claps = convertView.findViewById(R.id.txt_claps);
            iv_play = convertView.findViewById(R.id.iv_play);
            iv_profile = convertView.findViewById(R.id.iv_profile);
        }

        public void setData(Forum forum) {
            txt_user_name.setText(forum.getPost_by());
            txt_post_date.setText(forum.getPost_date());
            txt_comment.setText(forum.getForum_title());
            // Prefixing an empty string turns the clap count into text, so setText gets a String
            // and not an int.
            txt_claps.setText("" + forum.getClaps());

            // A null or empty image URL falls back to the bundled default user picture; setting it
            // explicitly also clears any picture left in a recycled row.
            if (forum.getPost_by_image() != null && !forum.getPost_by_image().isEmpty())
                Picasso.with(context).load(forum.getPost_by_image()).into(iv_profile);
            else iv_profile.setImageResource(R.drawable.img_user);

            // The title view is hidden when the title is empty so an empty line takes no space in
            // the row.
            if (!forum.getForum_title().isEmpty()) {
                txt_comment.setVisibility(View.VISIBLE);
            } else {
                txt_comment.setVisibility(View.GONE);
            }
        }
    }
}
