/*
 * Shows consonant-shape levels as list rows, each with a level label and up to three consonant
 * slots. getView recycles rows through a ViewHolder, setDetails fills the texts and a bouncing
 * hint icon on the first row, and setOnClickListeners makes each non-empty slot open
 * Fragment_Consonant_Shape_Details. That fragment replaces R.id.container, is pushed on the back
 * stack and receives the level ID, slot number and consonant. Tapping slot one also records
 * through User that the hint was seen, then rebinds all rows so that the hint disappears.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Consonant_Shape extends BaseAdapter {

    Context context;
    ArrayList<ConsonantShape> consonantShapes;
    Helper general_helper;
    LayoutInflater layoutInflater;
    /**
     * Used to swap in the details fragment when a slot is tapped.
     */
    FragmentManager fragmentManager;

    public Adapter_Consonant_Shape(Context context, ArrayList<ConsonantShape> consonantShapes, FragmentManager fragmentManager){
        this.context = context;
        this.consonantShapes = consonantShapes;
        this.fragmentManager = fragmentManager;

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
        // The position doubles as the row ID.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.custom_item_for_position_list, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Details and listeners are both set on every bind, so a recycled row gets listeners for
        // its new position rather than its old one.
        setDetails(viewHolder, position);
        setOnClickListeners(viewHolder,position);

        return convertView;
    }

    private void setOnClickListeners(ViewHolder viewHolder, final int position) {

        // One Bundle is made per bind and shared by the row's three listeners. Each click writes
        // all three keys before setArguments, so the tapped slot's values are the ones the new
        // fragment sees.
        final Bundle b = new Bundle();

        viewHolder.txt_item_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //set hint is shown to true
                new User(context).setPositionHint(true);
                // The flag is stored even when slot one is empty. Rebinding every visible row then
                // runs setDetails again, which hides the hint.
                notifyDataSetChanged();

                // An empty slot opens nothing. For example, tapping slot one of level 3 gives the
                // fragment level_id 3, position 1 and that slot's consonant string.
                if(!consonantShapes.get(position).getConsonantOne().equals("")) {
                    Fragment fragment = new Fragment_Consonant_Shape_Details();

                    b.putInt("level_id", consonantShapes.get(position).getLevelID());
                    b.putInt("position", 1);
                    b.putString("consonant", consonantShapes.get(position).getConsonantOne());

                    fragment.setArguments(b);
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });


        // Slots two and three leave the hint flag untouched.
        viewHolder.txt_item_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!consonantShapes.get(position).getConsonantTwo().equals("")) {
                    Fragment fragment = new Fragment_Consonant_Shape_Details();

                    b.putInt("level_id", consonantShapes.get(position).getLevelID());
                    // The slot number tells the details fragment which of the level's three
                    // consonants it shows.
                    b.putInt("position", 2);
                    b.putString("consonant", consonantShapes.get(position).getConsonantTwo());

                    fragment.setArguments(b);
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });


        viewHolder.txt_item_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!consonantShapes.get(position).getConsonantThree().equals("")) {
                    Fragment fragment = new Fragment_Consonant_Shape_Details();

                    b.putInt("level_id", consonantShapes.get(position).getLevelID());
                    b.putInt("position", 3);
                    b.putString("consonant", consonantShapes.get(position).getConsonantThree());

                    fragment.setArguments(b);
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });
    }


    private void setDetails(ViewHolder viewHolder, int i) {

        // Once the hint flag is set, no row shows the hint. Until then, only position 0 shows it,
        // with a one-second bounce each time that row is bound.
        if(new User(context).getPositionHint()) {
            viewHolder.iv_hint.setVisibility(View.GONE);

        } else { //position hint is false
            if (i == 0) {
                viewHolder.iv_hint.setVisibility(View.VISIBLE);
                //animation
                YoYo.with(Techniques.Bounce)
                        .duration(1000)
                        .playOn(viewHolder.iv_hint);
            } else {
                // The other rows hide it explicitly, since a recycled row may have been row 0
                // before.
                viewHolder.iv_hint.setVisibility(View.GONE);
            }
        }

        // For level ID 3 the label reads "Level 3".
        viewHolder.txt_level.setText("Level " + consonantShapes.get(i).getLevelID());
        viewHolder.txt_item_one.setText(consonantShapes.get(i).getConsonantOne());
        viewHolder.txt_item_two.setText(consonantShapes.get(i).getConsonantTwo());
        viewHolder.txt_item_three.setText(consonantShapes.get(i).getConsonantThree());
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        TextView txt_level;
        TextView txt_item_one;
        TextView txt_item_two;
        TextView txt_item_three;
        LinearLayout layout_activity;
        ImageView iv_hint;

        public ViewHolder(View v) {
            iv_hint = (ImageView) v.findViewById(R.id.iv_hint);
            txt_level = (TextView) v.findViewById(R.id.txt_level);
            txt_item_one = (TextView) v.findViewById(R.id.txt_item_one);
            txt_item_two = (TextView) v.findViewById(R.id.txt_item_two);
            txt_item_three = (TextView) v.findViewById(R.id.txt_item_three);
            layout_activity = (LinearLayout) v.findViewById(R.id.layout_activity);

        }
    }
}
