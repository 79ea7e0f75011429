/*
 * Supplies list rows that show each SimpleSentence in three TextViews, filled from its Sindhi,
 * Sindhi-English and English sentence getters. getView inflates a row only when no recycled view
 * is given, and keeps the three TextViews in a ViewHolder stored as the view's tag. It then
 * refills them through setDetails for the requested position.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Simple_Sentence extends BaseAdapter {
    private Context context;
    private ArrayList<SimpleSentence> levels;
    private LayoutInflater layoutInflater;

    public Adapter_Simple_Sentence(Context context,
                                   ArrayList<SimpleSentence> levelsData) {
        this.context = context;
        this.levels = levelsData;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Every row reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            // Getting Custom Layout Of Item
            view = layoutInflater.inflate(
                    R.layout.custom_item_for_simple_sentence, parent, false);
            // Initializing ViewHolder For Item Design
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Runs for new and recycled rows alike. All three fields are overwritten each time, so no
        // text from a previously shown sentence survives reuse.
        setDetails(holder, position);
        return view;
    }

    private void setDetails(ViewHolder holder, int position) {
        holder.txt_sent_sindhi.setText(levels.get(position).getSindhiSentence());
        holder.txt_sent_sindhi_english.setText(levels.get(position).getSindhiEnglishSentence());
        holder.txt_sent_english.setText(levels.get(position).getEnglishSentence());
    }

    /**
     * Holds the three TextViews, found once per inflated row and reused for as long as that view
     * is recycled.
     */
    private static class ViewHolder {
        TextView txt_sent_sindhi_english,txt_sent_sindhi,txt_sent_english;
        public ViewHolder(View convertView) {
            txt_sent_sindhi = (TextView) convertView
                    .findViewById(R.id.txt_sent_sindhi);
            txt_sent_sindhi_english = (TextView) convertView.findViewById(R.id.txt_sent_sindhi_english);
            txt_sent_english = (TextView) convertView.findViewById(R.id.txt_sent_english);
        }
    }

}
