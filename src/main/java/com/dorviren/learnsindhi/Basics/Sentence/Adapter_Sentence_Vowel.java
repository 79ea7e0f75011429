/*
 * Supplies list rows that each show the name of one Vowels item. A row layout is inflated only
 * when no recycled view is passed in. Because no holder is cached, its TextView is looked up again
 * on every getView call.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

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

public class Adapter_Sentence_Vowel extends BaseAdapter {
    Context context;
    ArrayList<Vowels> levels;
    FragmentManager fragmentManager;
    LayoutInflater layoutInflater;

    public Adapter_Sentence_Vowel(Context context, FragmentManager fmgr, ArrayList<Vowels> levelsData) {
        this.context = context;
        this.levels = levelsData;
        this.fragmentManager = fmgr;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            //Getting Custom Layout Of Item
            view = layoutInflater.inflate(R.layout.custom_item_for_sentence_vowel, parent, false);
        }
        // Looked up on each call, recycled rows included, and then overwritten, so a reused row
        // always shows the current position's vowel name.
        TextView txt_vowel_name = (TextView) view.findViewById(R.id.txt_vowel_name);
        txt_vowel_name.setText(levels.get(position).getVowelName());
        return view;
    }
}
