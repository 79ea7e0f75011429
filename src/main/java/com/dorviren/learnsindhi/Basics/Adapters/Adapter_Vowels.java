/*
 * Shows each vowel's name in a single header label, reusing a recycled row view when the list
 * supplies one and inflating custom_item_for_vowel_layout only when it does not.
 */
package com.dorviren.learnsindhi.Basics.Adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Models.Vowels;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Vowels extends BaseAdapter {
    Context context;
    ArrayList<Vowels> levels;
    LayoutInflater layoutInflater;
    FragmentManager fragmentManager;
    public Adapter_Vowels(Context context, FragmentManager fragmentManager, ArrayList<Vowels> levels) {
        this.context = context;
        this.levels = levels;
        this.fragmentManager = fragmentManager;
        layoutInflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_for_vowel_layout, parent, false);
        }
        // With no holder, the header view is looked up again on every bind, and its text is
        // replaced so a recycled row never keeps an old name.
        TextView txt_header = (TextView) convertView.findViewById(R.id.txt_header);
        txt_header.setText(levels.get(position).getVowelName());
        return convertView;
    }
}
