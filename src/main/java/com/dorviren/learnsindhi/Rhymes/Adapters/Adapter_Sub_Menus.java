/*
 * BaseAdapter over a list of Menu items that inflates custom_item_for_sub_menu for each row and
 * shows only the Menu's name in txt_title; the icon is not used here.
 */
package com.dorviren.learnsindhi.Rhymes.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;

import java.util.ArrayList;

/**
 * Rows that show each menu's name; the list's owner handles the clicks.
 */
public class Adapter_Sub_Menus extends BaseAdapter {
    private Context context;
    private ArrayList<Menu> menus;

    public Adapter_Sub_Menus(Context context, ArrayList<Menu> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they come, since each row's only text is set afresh below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_for_sub_menu, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_title)).setText(menus.get(position).getName());
        return convertView;
    }
}
