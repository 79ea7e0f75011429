/*
 * Supplies the lines of one rhyme to a list and highlights the line being sung. The hosting screen
 * writes the public fields selected_position, last_position and isPlay and then calls
 * notifyDataSetChanged, and getView reads them on every bind. While isPlay is true, the selected
 * row is drawn opaque and scaled up, the row selected just before it is scaled back down, and the
 * other rows are faded to 0.3 alpha. When isPlay is false, every row is opaque at normal size.
 * ViewHolder caches each row's views in the row's tag and decides which texts show.
 */
package com.dorviren.learnsindhi.Rhymes.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Models.SingleRhyme;

import java.util.ArrayList;

public class Adapter_Single_Rhyme extends BaseAdapter {

    private Context context;
    private ArrayList<SingleRhyme> levels;
    private LayoutInflater layoutInflater;

    /**
     * Index of the highlighted line, or -1 for none; last_position holds the index highlighted
     * before it, so a single refresh can animate both rows.
     */
    public int selected_position      = -1;
    public int last_position          = -1;
    public boolean isPlay             = false;

    public Adapter_Single_Rhyme(Context context, ArrayList<SingleRhyme> levels) {
        this.context = context;
        this.levels = levels;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.custom_item_for_single_rhyme, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.setData(levels.get(position));

        if(isPlay){
            if(selected_position==position){
                convertView.setAlpha(1);
            }
            else{
                convertView.setAlpha(0.3f);
            }
            setAnimation(convertView, position);
        }
        else{
            // -2 never equals selected_position or last_position, which hold a row index or -1, so
            // this call takes the identity-scale branch and clears any scale left on a recycled
            // row.
            setAnimation(convertView, -2);
            convertView.setAlpha(1);
        }
        return convertView;
    }

    private void setAnimation(View convertView, int position) {
        ScaleAnimation scale;
        // Scaling is about the row's centre. The selected row grows from 1 to 1.07 over 400 ms and
        // stays enlarged through setFillAfter, and the previous row shrinks from 1.07 back to 1
        // over 500 ms.
        if(selected_position == position) {
            scale = new ScaleAnimation(1, 1.07f, 1, 1.07f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setFillAfter(true); // Needed to keep the result of the animation
            scale.setDuration(400);
            convertView.startAnimation(scale);
        }
        else if(last_position == position){
            scale = new ScaleAnimation(1.07f, 1, 1.07f,1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setFillAfter(true); // Needed to keep the result of the animation
            scale.setDuration(500);

            convertView.startAnimation(scale);
        }
        else{
            // A 1-to-1 scale with fill-after replaces whatever scale a recycled row still held, so
            // only the two rows handled above end up enlarged or shrinking.
            scale = new ScaleAnimation(1f, 1f, 1f,1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setFillAfter(true); // Needed to keep the result of the animation
            scale.setDuration(400);
            convertView.startAnimation(scale);
        }
    }

    private static class ViewHolder {
        TextView txt_sindhi;
        TextView txt_english;
        View line_view;
        LinearLayout layout_parent;

        public ViewHolder(View convertView) {
            txt_sindhi      = (TextView) convertView.findViewById(R.id.txt_sindhi);
            txt_english     = (TextView) convertView.findViewById(R.id.txt_english);
            line_view       = convertView.findViewById(R.id.line_view);
            layout_parent   = (LinearLayout)convertView.findViewById(R.id.layout_parent);
        }
        /**
         * Visibility follows the English text: null hides both texts, empty hides only the English
         * text, and any other value shows both; the divider line_view stays hidden in every case.
         */
        public void setData(SingleRhyme singleRhyme){
            txt_sindhi.setText(singleRhyme.getSindhi());
            txt_english.setText(singleRhyme.getEnglish());
            if(singleRhyme.getEnglish() != null){
                txt_sindhi.setVisibility(View.VISIBLE);
                if(singleRhyme.getEnglish().isEmpty()) {
                    line_view.setVisibility(View.GONE);
                    txt_english.setVisibility(View.GONE);
                }
                else {
                    line_view.setVisibility(View.GONE);
                    txt_english.setVisibility(View.VISIBLE);
                }
            }
            else{
                line_view.setVisibility(View.GONE);
                txt_english.setVisibility(View.GONE);
                txt_sindhi.setVisibility(View.GONE);
            }
        }
    }
}
