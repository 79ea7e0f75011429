/*
 * Feeds a ListView with SimpleSentence items, showing each sentence in Sindhi script, a
 * Sindhi-in-English form and English. Rows are recycled through a static ViewHolder kept in each
 * view's tag, and setDetails refills the texts and the record button on every bind. Only the first
 * row shows the level layout. Pressing the record button shows a Fragment_Recording dialog through
 * the support fragment manager, so the context must be an AppCompatActivity.
 */
package com.dorviren.learnsindhi.Speaking.Adapters;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Fragments.Fragment_Recording;

import java.util.ArrayList;

public class Adapter_Speak_Sentence extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    ArrayList<SimpleSentence> levels;

    public Adapter_Speak_Sentence(Context context, ArrayList<SimpleSentence> levels) {
        this.context = context;
        this.levels = levels;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int i) {
        return levels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not identify sentences.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_for_speak_sentence, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setDetails(holder, position);

        // Visibility is set both ways because a recycled view that once held row 0 would otherwise
        // keep showing the level layout.
        if (position == 0) {
            holder.layout_level.setVisibility(View.VISIBLE);
        } else {
            holder.layout_level.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void setDetails(ViewHolder holder, final int position) {

        holder.txt_sent_sindhi.setText(levels.get(position).getSindhiSentence());
        holder.txt_sent_sindhi_english.setText(levels.get(position).getSindhiEnglishSentence());
        holder.txt_sent_english.setText(levels.get(position).getEnglishSentence());

        // Replaced on each bind; the dialog it opens does not receive the sentence or its
        // position.
        holder.iv_recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag names the dialog within the activity's support fragment manager.
                new Fragment_Recording().show((((AppCompatActivity) context).getSupportFragmentManager()), "Fragment_Recording");
            }
        });
    }

    /**
     * Static, so holders keep no reference to the adapter; the views are looked up once per
     * inflated row.
     */
    private static class ViewHolder {

        private TextView txt_sent_sindhi, txt_sent_sindhi_english, txt_sent_english, txt_posts;
        private FloatingActionButton iv_play, iv_recording;
        private LinearLayout layout_level;

        public ViewHolder(View convertView) {
            txt_sent_sindhi = convertView.findViewById(R.id.txt_sent_sindhi);
            txt_sent_sindhi_english = convertView.findViewById(R.id.txt_sent_sindhi_english);
            txt_sent_english = convertView.findViewById(R.id.txt_sent_english);
            txt_posts = convertView.findViewById(R.id.txt_posts);
            iv_play = convertView.findViewById(R.id.iv_play);
            iv_recording = convertView.findViewById(R.id.iv_recording);
            layout_level = convertView.findViewById(R.id.layout_level);
        }

    }
}
