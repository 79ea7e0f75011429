/*
 * Binds a list of FamilyConsonant items to a list widget, one row per item, showing each item's
 * family consonant text and a microphone icon. The constructor flag fixes whether the icon shows,
 * for the whole adapter. getView reuses recycled rows through a ViewHolder stored as the view's
 * tag, then setDetails fills the row for the current position.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapater_Family_Consonant extends BaseAdapter {

    Context context;
    ArrayList<FamilyConsonant> consonantShapes;
    Helper general_helper;
    LayoutInflater layoutInflater;
    FragmentManager fragmentManager;
    /**
     * Set once in the constructor and applied alike to every row.
     */
    boolean visible = false;


    public Adapater_Family_Consonant(Context context, FragmentManager fragmentManager, ArrayList<FamilyConsonant> consonantShapes, boolean visible){
        this.context = context;
        this.consonantShapes = consonantShapes;
        this.fragmentManager = fragmentManager;
        this.visible = visible;

        general_helper = new Helper(context);
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return consonantShapes.size();
    }

    @Override
    public Object getItem(int position) {
        return consonantShapes.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row ID is simply the position, so an item's ID changes if the list is reordered or
        // items are inserted.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Adapater_Family_Consonant.ViewHolder viewHolder;

        // On a row's first use, inflate it and cache its child lookups in a holder; a recycled row
        // already carries its holder in the tag.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.custom_item_for_family_consonant, viewGroup, false);
            viewHolder = new Adapater_Family_Consonant.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Adapater_Family_Consonant.ViewHolder) convertView.getTag();
        }

        setDetails(viewHolder,position);

        return convertView;
    }


    private void setDetails(Adapater_Family_Consonant.ViewHolder viewHolder, int i) {
        viewHolder.txt_family_consonant.setText(consonantShapes.get(i).getFamilyConsonant());

        // Both branches set visibility explicitly because a recycled row keeps whatever state it
        // last had.
        if(visible){
            viewHolder.iv_mike.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_mike.setVisibility(View.GONE);
        }

    }

    private static class ViewHolder {

        TextView txt_family_consonant;
        ImageView iv_mike;

        public ViewHolder(View v) {

            txt_family_consonant = (TextView) v.findViewById(R.id.txt_family_consonant);
            iv_mike = (ImageView) v.findViewById(R.id.iv_mike);

        }
    }
}
