/*
 * Lists the number-game levels and decides, on tap, whether a level may be opened. Each row shows
 * a level label and name from the NumberLevelItem at that position, plus a stored score read
 * through User. The constructor also loads every Numbers record from DBHelper_Assets, so a tap can
 * pass that level's game series to Fragment_Number_Game. Rows and number_list are both indexed by
 * position, so number_list needs at least as many entries as numberLevelItems. Opening a level
 * replaces the fragment in R.id.container and adds the move to the back stack.
 */
package com.dorviren.learnsindhi.Basics.Number;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Number_Level extends BaseAdapter {
    Context context;

    Helper general_helper;

    ArrayList<NumberLevelItem> numberLevelItems;
    /**
     * Numbers loaded from the asset database and looked up by row position, both for the game
     * series a tap sends and for the score bounds check in setDetails.
     */
    ArrayList<Numbers> number_list;
    LayoutInflater layoutInflater;

    FragmentManager fragmentManager;

    public Adapter_Number_Level(Context context, FragmentManager fragmentManager, ArrayList<NumberLevelItem> numberLevelItems) {
        this.context = context;
        this.numberLevelItems = numberLevelItems;
        this.fragmentManager = fragmentManager;

        general_helper = new Helper(context);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        number_list = new ArrayList<>();
        number_list = new DBHelper_Assets(context).getNumbers();
    }

    @Override
    public int getCount() {
        return numberLevelItems.size();
    }

    @Override
    public Object getItem(int i) {
        return numberLevelItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.custom_item_for_number_level, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        setDetails(viewHolder, position);


        viewHolder.layout_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level 0 is never locked. Any later level opens only when the previous level's
                // stored score is not the string "0" and the user's current level is at least
                // position - 1. For example, tapping position 3 needs a non-zero score for level 2
                // and a current level of 2 or more; otherwise the "complete previous level" dialog
                // appears.
                if (position == 0) {
                    Fragment fragment_number_game = new Fragment_Number_Game();
                    Bundle bundle = new Bundle();
                    // The game fragment gets the zero-based row position as its level id, plus the
                    // series of games stored for the Numbers record at the same position.
                    bundle.putInt("number_level_id", position);
                    bundle.putParcelableArrayList("index", number_list.get(position).getNumber_games_series());
                    fragment_number_game.setArguments(bundle);

                    fragmentManager.beginTransaction().replace(R.id.container, fragment_number_game, "FragmentNumberGame").addToBackStack(null).commit();
                } else {
                    if (new User(context).getNumberLevelScore(position - 1).equals("0"))
                        showComplete();
                    else {
                        Log.e("User NUMBER LEVEL ID", "" + new User(context).getUser_number_current_level());
                        if (new User(context).getUser_number_current_level() >= position - 1) {
                            Fragment fragment_number_game = new Fragment_Number_Game();
                            Bundle bundle = new Bundle();
                            bundle.putInt("number_level_id", position);
                            bundle.putParcelableArrayList("index", number_list.get(position).getNumber_games_series());
                            fragment_number_game.setArguments(bundle);

                            fragmentManager.beginTransaction().replace(R.id.container, fragment_number_game, "FragmentNumberGame").addToBackStack(null).commit();
                        } else {
                            showComplete();
                        }

                    }
                }
            }
        });

        return view;
    }

    /**
     * Builds a non-cancelable dialog from a custom layout, so it can only be closed with its OK
     * button, which dismisses it.
     */
    public void showComplete() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_dialog_for_complete_previous, null);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        Button button = dialogView.findViewById(R.id.btn_ok);
        TextView textView = dialogView.findViewById(R.id.textview1);
        textView.setText(R.string.please_complete_previous_level);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(dialogView);
        dialog.show();
    }

    private static class ViewHolder {
        TextView txt_level, txt_number, txt_score, txt_accuracy;
        LinearLayout layout_activity;

        public ViewHolder(View v) {
            layout_activity = v.findViewById(R.id.layout_activity);
            txt_level = v.findViewById(R.id.txt_level);
            txt_number = v.findViewById(R.id.txt_number);
            txt_score = v.findViewById(R.id.txt_score);
            txt_accuracy = v.findViewById(R.id.txt_accuracy);
        }
    }

    private void setDetails(ViewHolder viewHolder, int position) {
        // Row 10, the eleventh item, is labelled as the bonus round instead of with its level id.
        if (position == 10)
            viewHolder.txt_level.setText("Bonus Round");
        else
            viewHolder.txt_level.setText(String.valueOf("Level - " + numberLevelItems.get(position).getLevelID()));
        viewHolder.txt_number.setText(numberLevelItems.get(position).getLevelName());


        // A score is shown only if the stored score list exists and has more than getNumberID() -
        // 1 entries for this row's Numbers record; otherwise "0" is shown. For example, with a
        // NumberID of 3 and two stored scores, 2 <= 2, so "0" is shown. When the check passes, the
        // entry at the row position is displayed.
        if (new User(context).getNumberScoreOfLevel() == null ||
                new User(context).getNumberScoreOfLevel().size() <= this.number_list.get(position).getNumberID() - 1)
            viewHolder.txt_score.setText("0");
        else
            viewHolder.txt_score.setText("" + new User(context).getNumberScoreOfLevel().get(position));
    }
}
