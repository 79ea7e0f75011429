/*
 * Shows the family consonants as a list in which one row can be highlighted, and tells the owning
 * Fragment_Usage_Vowels_Details which family was tapped. selected_position holds the highlighted
 * row index, or -1 for none, and getView activates only the row that matches it. A tap stores the
 * row index, calls fragment.setFamilyList with a 1-based number, and then calls
 * notifyDataSetChanged so every visible row is rebound and the highlight moves from the old row to
 * the new one.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Usage_Vowels extends BaseAdapter {

    LayoutInflater layoutInflater;
    Context context;
    Fragment_Usage_Vowels_Details fragment;
    ArrayList<FamilyConsonant> familyConsonants;
    /**
     * -1 means no row is highlighted, so no row is activated until the first tap.
     */
    int selected_position = -1;
    public Adapter_Usage_Vowels(Context _context, Fragment_Usage_Vowels_Details _fragment,ArrayList<FamilyConsonant> _familyConsonants) {
        this.context = _context;
        this.familyConsonants=_familyConsonants;
        this.fragment=_fragment;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return familyConsonants.size();
    }

    @Override
    public Object getItem(int i) {
        return familyConsonants.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_for_usage_vowel, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setDetails(viewHolder, position);

        // Activation is recomputed on each bind, because a recycled view keeps the activated state
        // it had for its earlier position.
        if (selected_position == position){
            viewHolder.main_layout.setActivated(true);
        } else {
            viewHolder.main_layout.setActivated(false);
        }

        // A new listener is set on each bind so it captures this bind's position, not the one the
        // recycled view held before.
        viewHolder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewHolder.main_layout.setSelected(true);
                if (view.isSelected()) {
                    selected_position=position;
                    // The fragment receives a 1-based number: tapping row 0 calls setFamilyList(1,
                    // true).
                    fragment.setFamilyList(selected_position + 1,true);
                } else {
                    selected_position = -1;
                }
                // Rebinds all visible rows so the activated state follows the new
                // selected_position.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private void setDetails(ViewHolder viewHolder, int position) {

        viewHolder.txt_number.setText(familyConsonants.get(position).getFamilyConsonant());
        // The mic icon is set visible on every row.
        viewHolder.iv_mike.setVisibility(View.VISIBLE);

    }

    /**
     * The ViewHolder pattern
     */
    private static class ViewHolder {
        //Declaration of component needed to be initialized per row
        TextView txt_number;
        LinearLayout main_layout;
        ImageView iv_mike;

        public ViewHolder(View itemView) {
            txt_number = itemView.findViewById(R.id.txt_number);
            main_layout = itemView.findViewById(R.id.main_layout);
            iv_mike = itemView.findViewById(R.id.iv_mike);
        }
    }
}
