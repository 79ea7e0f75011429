/*
 * Fills a list of level rows, each showing a level number, up to three item labels, a score and an
 * accuracy percentage, and sends taps on those views to a details fragment or a game fragment.
 * getView reuses rows through a ViewHolder, then setDetails writes the row's values and setOnClick
 * attaches listeners, reading the label texts setDetails has just written. Progress is read from
 * User: a level other than ID 0 opens only when the accuracy stored for the previous ID is not
 * "0", and a blocked level from ID 18 on also checks level 17 to pick its message. Blocked taps
 * show a modal message through showComplete. Allowed taps replace R.id.container and push the
 * change onto the back stack.
 */
package com.dorviren.learnsindhi.Basics.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Level_Details;
import com.dorviren.learnsindhi.Basics.Game.Fragment_Game;
import com.dorviren.learnsindhi.Basics.Models.Levels;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.DBHelper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Every row shares this adapter's list, inflater and fragment manager, and the whole levels list
 * is handed to each opened fragment under the array_level key.
 */
public class Adapter_Levels extends BaseAdapter {
    Context context;
    ArrayList<Levels> levels;
    LayoutInflater layoutInflater;
    FragmentManager fragmentManager;
    DBHelper dbHelper;
    /**
     * Category string handed unchanged to the details fragment under the TYPE key.
     */
    String type;


    public Adapter_Levels(Context context, FragmentManager fragmentManager, ArrayList<Levels> levels, String type) {
        this.context = context;
        this.levels = levels;
        this.fragmentManager = fragmentManager;
        this.type=type;
        // The inflater is looked up once here and reused for every new row in getView.
        layoutInflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        dbHelper =new DBHelper(context);
    }

    @Override
    public int getCount() {
        // The row count is simply the list size, so an empty list shows no rows.
        return levels.size();
    }

    @Override
    public Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position, which the click listeners
        // capture.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A null convertView means a fresh row, which is inflated and gets a ViewHolder in its
        // tag; a recycled row brings back its holder, so its views are only looked up once.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_for_level_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // setDetails must run before setOnClick, because setOnClick chooses which labels get
        // listeners from the text setDetails just set; in the other order a recycled row would be
        // judged by the labels of the level it showed before.
        setDetails(viewHolder, position);
        setOnClick(viewHolder,position);
        return convertView;
    }

    /**
     * Shows a message in a dialog from the custom_dialog_for_complete_previous layout, which is
     * inflated with no parent because the dialog supplies its own window.
     */
    public void showComplete(String message) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_complete_previous, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // A non-cancelable dialog ignores back presses and touches outside it, so only the OK
        // button, which dismisses it, can close it.
        dialog.setCancelable(false);
        Button ok = (Button) dialogView.findViewById(R.id.btn_ok);
        TextView txt= (TextView) dialogView.findViewById(R.id.textview1);
        txt.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    /**
     * Caches the row's view lookups so that binding a recycled row skips findViewById; it is kept
     * in the row view's tag.
     */
    private static class ViewHolder {
        TextView txt_level_no;
        LinearLayout layout_activity;
        TextView txt_item_two;
        TextView txt_item_three;
        TextView txt_item_one;
        TextView txt_accuracy;
        TextView txt_score;
        ImageView iv_hint;

        public ViewHolder(View view) {
            txt_level_no = (TextView) view.findViewById(R.id.txt_level);
            layout_activity = (LinearLayout) view.findViewById(R.id.layout_activity);
            txt_item_two = (TextView) view.findViewById(R.id.txt_item_two);
            txt_item_three = (TextView) view.findViewById(R.id.txt_item_three);
            txt_item_one = (TextView) view.findViewById(R.id.txt_item_one);
            txt_accuracy = (TextView) view.findViewById(R.id.txt_accuracy);
            txt_score = (TextView) view.findViewById(R.id.txt_score);
            iv_hint = (ImageView) view.findViewById(R.id.iv_hint);
        }
    }

    private void setDetails(ViewHolder holder, int position) {
        holder.txt_level_no.setText(levels.get(position).getLevelNo());

        //hint
        if(!new User(context).getConsonantHint()){
            // The bouncing hint marks only row 0, and only while the consonant hint flag is false;
            // tapping item one on any row sets the flag and redraws the list, which hides the
            // icon.
            if (position == 0) {
                //first level
                YoYo.with(Techniques.Bounce).duration(1000).playOn(holder.iv_hint);
                holder.iv_hint.setVisibility(View.VISIBLE);
            } else {
                // Other rows hide the icon explicitly, since a recycled view that last showed row
                // 0 may still have it visible.
                holder.iv_hint.setVisibility(View.GONE);
            }
        }else {
            holder.iv_hint.setVisibility(View.GONE);
        }


        // Level IDs 17 and 21 show only item one; blanking items two and three makes setOnClick
        // skip them and clear any listener their recycled views carried.
        if(levels.get(position).getLevelID()==17 || levels.get(position).getLevelID()==21){
            holder.txt_item_one.setText(levels.get(position).getItem_one());
            holder.txt_item_two.setText("");
            holder.txt_item_three.setText("");
            holder.txt_item_two.setClickable(false);
            holder.txt_item_three.setClickable(false);
        }else {
            holder.txt_item_one.setText(levels.get(position).getItem_one());
            holder.txt_item_two.setText(levels.get(position).getItem_two());
            holder.txt_item_three.setText(levels.get(position).getItem_three());
        }


        String scoreText = "";
        // The guard reads the score list by level ID only if the list exists, is long enough and
        // holds a value there; with a list of size 5, level ID 5 fails the size test and the row
        // shows "0" instead of throwing.
        if(new User(context).getNewLevelScoreOfLevel() != null && new User(context).getNewLevelScoreOfLevel().size() > levels.get(position).getLevelID() && new User(context).getNewLevelScoreOfLevel().get(levels.get(position).getLevelID())!=null){


            // The stored value is turned into text and parsed as a Float, so the label always has
            // a decimal part: a stored 7 shows as "7.0".
            Float score=Float.parseFloat(String.valueOf(new User(context).getNewLevelScoreOfLevel().get(levels.get(position).getLevelID())));
            scoreText = ""+score;
            holder.txt_score.setText(""+scoreText);
        }else {
            holder.txt_score.setText("0");
        }

        // The accuracy string is parsed and rounded to a whole percent, so "66.67" shows as "67
        // %"; a string that is not a number makes parseDouble throw. Locale.US keeps Western
        // digits whatever the device locale.
        double accuracy = Double.parseDouble(new User(context).getFromAccuracy(context, levels.get(position).getLevelID()));
        holder.txt_accuracy.setText(String.format(Locale.US,"%.0f",accuracy)+" %");

    }

    /**
     * position is final so each listener keeps the row index and looks the level up in the list
     * when it is tapped.
     */
    private void setOnClick(ViewHolder holder, final int position) {
        // Labels with empty text get no listener, and lose the one a recycled row had.
        if(!holder.txt_item_one.getText().toString().equals("")) {
            // Item one first marks the consonant hint as seen and redraws the list, and does so
            // whether or not the level then opens.
            holder.txt_item_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new User(context).setConsonantHint(true);
                    notifyDataSetChanged();

                    // Level ID 0 has no previous level, so it opens without a progress check.
                    if (levels.get(position).getLevelID() == 0) {


                        Fragment fragment = new Fragment_Level_Details();
                        Bundle bundle = new Bundle();
                        // The tapped level, the full list, the label number (1 here for item one)
                        // and the category go to the details fragment.
                        bundle.putParcelable("levels", levels.get(position));
                        bundle.putParcelableArrayList("array_level", levels);
                        bundle.putInt("levels_position", 1);
                        if(type.equalsIgnoreCase("Consonants")){
                            bundle.putString("TYPE", type);
                        }else {
                            bundle.putString("TYPE", type);
                        }
                        fragment.setArguments(bundle);
                        // Replacing the container and adding to the "details" back stack lets the
                        // back button return to this list.
                        fragmentManager.beginTransaction().replace(R.id.container, fragment)
                                .addToBackStack("details").commit();
                    } else {
                        // A level is blocked while the previous ID's accuracy is "0". Example:
                        // tapping ID 19 with level 18 at "0" shows the consonant-module message if
                        // level 17 is also "0", and the previous-level message if level 17 is,
                        // say, "45".
                        if (new User(context).getFromAccuracy(context, levels.get(position).getLevelID() - 1).equalsIgnoreCase("0")){
                            if(levels.get(position).getLevelID() >= 18){
                                if(new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0")){
                                    showComplete("Please complete the consonant module to continue.");
                                }else {
                                    showComplete("Please complete the previous level to continue.");
                                }
                            }else {
                                showComplete("Please complete the previous level to continue.");
                            }
                        }//if previous level complition accuracy is greater than 0 then continue else dont allow
                        else{
                            Fragment fragment = new Fragment_Level_Details();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("levels", levels.get(position));
                            bundle.putParcelableArrayList("array_level", levels);
                            bundle.putInt("levels_position", 1);
                            if(type.equalsIgnoreCase("Consonants")){
                                bundle.putString("TYPE", type);
                            }else {
                                bundle.putString("TYPE", type);
                            }
                            fragment.setArguments(bundle);
                            fragmentManager.beginTransaction().replace(R.id.container, fragment)
                                    .addToBackStack("details").commit();
                        }

                    }
                }
            });
        }


        if(!holder.txt_item_two.getText().toString().equals("")) {
            // Item two follows the same progress rules as item one but leaves the hint flag alone,
            // and it sends label number 2.
            holder.txt_item_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (levels.get(position).getLevelID() == 0) {
                        Fragment fragment = new Fragment_Level_Details();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("levels", levels.get(position));
                        bundle.putParcelableArrayList("array_level", levels);
                        bundle.putInt("levels_position", 2);
                        if(type.equalsIgnoreCase("Consonants")){
                            bundle.putString("TYPE", type);
                        }else {
                            bundle.putString("TYPE", type);
                        }
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.container, fragment)
                                .addToBackStack("details").commit();
                    } else {
                        if (new User(context).getFromAccuracy(context, levels.get(position).getLevelID() - 1).equalsIgnoreCase("0")){
                            if(levels.get(position).getLevelID() >= 18){
                                if(new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0")){
                                    showComplete("Please complete the consonant module to continue.");
                                }else {
                                    showComplete("Please complete the previous level to continue.");
                                }
                            }else {
                                showComplete("Please complete the previous level to continue.");
                            }
                        }//if previous level complition accuracy is greater than 0 then continue else dont allow
                        else{
                            Fragment fragment = new Fragment_Level_Details();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("levels", levels.get(position));
                            bundle.putParcelableArrayList("array_level", levels);
                            bundle.putInt("levels_position", 2);
                            if(type.equalsIgnoreCase("Consonants")){
                                bundle.putString("TYPE", type);
                            }else {
                                bundle.putString("TYPE", type);
                            }
                            fragment.setArguments(bundle);
                            fragmentManager.beginTransaction().replace(R.id.container, fragment)
                                    .addToBackStack("details").commit();
                        }

                    }
                }
            });
        } else {
            // A recycled row must not keep the listener of the level it showed before.
            holder.txt_item_two.setOnClickListener(null);
        }




        if(!holder.txt_item_three.getText().toString().equals("")) {

            // Item three repeats the same rules with label number 3 and, like item two, leaves the
            // hint flag alone.
            holder.txt_item_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (levels.get(position).getLevelID() == 0) {
                        Fragment fragment = new Fragment_Level_Details();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("levels", levels.get(position));
                        bundle.putParcelableArrayList("array_level", levels);
                        bundle.putInt("levels_position", 3);
                        if(type.equalsIgnoreCase("Consonants")){
                            bundle.putString("TYPE", type);
                        }else {
                            bundle.putString("TYPE", type);
                        }
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.container, fragment)
                                .addToBackStack("details").commit();
                    } else {
                        if (new User(context).getFromAccuracy(context, levels.get(position).getLevelID() - 1).equalsIgnoreCase("0")){
                            if(levels.get(position).getLevelID() >= 18){
                                if(new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0")){
                                    showComplete("Please complete the consonant module to continue.");
                                }else {
                                    showComplete("Please complete the previous level to continue.");
                                }
                            }else {
                                showComplete("Please complete the previous level to continue.");
                            }
                        }//if previous level complition accuracy is greater than 0 then continue else dont allow
                        else{
                            Fragment fragment = new Fragment_Level_Details();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("levels", levels.get(position));
                            bundle.putParcelableArrayList("array_level", levels);
                            bundle.putInt("levels_position", 3);
                            if(type.equalsIgnoreCase("Consonants")){
                                bundle.putString("TYPE", type);
                            }else {
                                bundle.putString("TYPE", type);
                            }
                            fragment.setArguments(bundle);
                            fragmentManager.beginTransaction().replace(R.id.container, fragment)
                                    .addToBackStack("details").commit();
                        }

                    }
                }
            });

        } else {
            holder.txt_item_three.setOnClickListener(null);
        }


        // A tap on the row's activity area opens the game fragment instead of the details
        // fragment, choosing the branch by level ID: exactly 18, above 18, or below 18.
        holder.layout_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tapped position at error level on every tap.
                Log.e("Position",""+position);
                if(levels.get(position).getLevelID() == 18){
                    // For ID 18 the previous level is 17 itself, so a "0" there always leads to
                    // the consonant-module message.
                    if (new User(context).getFromAccuracy(context, levels.get(position).getLevelID() - 1).equalsIgnoreCase("0")){
                        if(levels.get(position).getLevelID() >= 18){
                            if(new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0")){
                                showComplete("Please complete the consonant module to continue.");
                            }else {
                                showComplete("Please complete the previous level to continue.");
                            }
                        }else {
                            showComplete("Please complete the previous level to continue.");
                        }
                    }//if previous level complition accuracy is greater than 0 then continue else dont allow
                    else{
                    Fragment fragment = new Fragment_Game();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("levels", levels.get(position));
                    // from is set to 1, and the "FRAGMENT_GAME" tag lets the game fragment be
                    // found again through the fragment manager.
                    bundle.putInt("from", 1);
                    bundle.putParcelableArrayList("array_level", levels);
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.container, fragment,"FRAGMENT_GAME")
                            .addToBackStack("Game").commit();
                }
                }
                else if(levels.get(position).getLevelID() >= 18) {
                    // IDs above 18 check their own previous ID; for example ID 20 checks level 19,
                    // and only a block consults level 17 for the message.
                    if (new User(context).getFromAccuracy(context, levels.get(position).getLevelID() - 1).equalsIgnoreCase("0")){
                        if(levels.get(position).getLevelID() >= 18){
                            if(new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0")){
                                showComplete("Please complete the consonant module to continue.");
                            }else {
                                showComplete("Please complete the previous level to continue.");
                            }
                        }else {
                            showComplete("Please complete the previous level to continue.");
                        }
                    }//if previous level complition accuracy is greater than 0 then continue else dont allow
                    else {
                        Fragment fragment = new Fragment_Game();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("levels", levels.get(position));
                        bundle.putParcelableArrayList("array_level", levels);
                        bundle.putInt("from", 1);
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.container, fragment, "FRAGMENT_GAME")
                                .addToBackStack("Game").commit();
                    }
                }
                else if(levels.get(position).getLevelID() < 18) {
                    // ID 0 opens the game directly, since no earlier level exists to check.
                    if (levels.get(position).getLevelID() == 0) {
                        //first level
                        Fragment fragment = new Fragment_Game();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("levels", levels.get(position));
                        bundle.putParcelableArrayList("array_level", levels);
                        bundle.putInt("from", 1);
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.container, fragment,"FRAGMENT_GAME")
                                .addToBackStack("Game").commit();
                    } else { //if previous level complition accuracy is greater than 0 then continue else dont allow
                        // The ID here is below 18, so a blocked tap always shows the
                        // previous-level message.
                        if (new User(context).getFromAccuracy(context, levels.get(position).getLevelID() - 1).equalsIgnoreCase("0")){
                            if(levels.get(position).getLevelID() >= 18){
                                    if(new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0")){
                                        showComplete("Please complete the consonant module to continue.");
                                    }else {
                                        showComplete("Please complete the previous level to continue.");
                                    }
                            }else {
                                showComplete("Please complete the previous level to continue.");
                            }
                        }//if previous level complition accuracy is greater than 0 then continue else dont allow
                        else {
                            Fragment fragment = new Fragment_Game();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("levels", levels.get(position));
                            bundle.putParcelableArrayList("array_level", levels);
                            bundle.putInt("from", 1);
                            fragment.setArguments(bundle);
                            fragmentManager.beginTransaction().replace(R.id.container, fragment, "FRAGMENT_GAME")
                                    .addToBackStack("Game").commit();
                        }
                    }
                }

            }
        });
    }


}
