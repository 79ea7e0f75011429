/*
 * Binds a list of MainVowels to list rows that each show two vowel forms, their sounds and a level
 * label, and opens a details screen when either vowel is tapped. getView reuses recycled rows
 * through a ViewHolder kept in the view's tag, then setDetails refills every view and reattaches
 * both click listeners. Tapping the first vowel sets the usage hint flag through User; each bind
 * reads that flag through a new User, so the bouncing hint on row 0 is shown only while the flag
 * reads false. Both listeners replace R.id.container with a Fragment_Usage_Vowels_Details and put
 * the transaction on the back stack.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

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
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Main_Vowels extends BaseAdapter {

    LayoutInflater layoutInflater;
    Context context;
    ArrayList<MainVowels> mainVowels;
    int selected_position = 0;
    /**
     * The transactions below replace the view with id container, so the host behind this manager
     * needs that container.
     */
    FragmentManager fragmentManager;

    public Adapter_Main_Vowels(Context _context, FragmentManager _fragmentManager, ArrayList<MainVowels> _vowels ) {
        this.context = _context;
        this.mainVowels = _vowels;
        this.fragmentManager=_fragmentManager;
        // The inflater is fetched from the context once and reused for every new row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mainVowels.size();
    }

    @Override
    public Object getItem(int i) {
        return mainVowels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle: inflate without attaching (the
        // ListView attaches it), and keep the holder in the tag so recycled rows skip the
        // findViewById lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_for_main_vowel, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, including recycled rows, so hint visibility, texts and listeners are
        // all reset here rather than carried over from an earlier item.
        setDetails(viewHolder, position);

        return convertView;
    }

    private void setDetails(ViewHolder viewHolder, final int position) {

        User user=new User(context);
        if (user.getUsageHint()){
            viewHolder.iv_hint.setVisibility(View.GONE);
        }else {
            // Only row 0 gets the hint; other rows set GONE explicitly, because a recycled view
            // may still be VISIBLE from an earlier bind at position 0.
            if (position==0){
                YoYo.with(Techniques.Bounce)
                        .duration(1000)
                        .playOn(viewHolder.iv_hint);
                viewHolder.iv_hint.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_hint.setVisibility(View.GONE);
            }
        }

        viewHolder.txt_item_two.setText(mainVowels.get(position).getVowelTwo());
        viewHolder.txt_item_one.setText(mainVowels.get(position).getVowelOne());
        viewHolder.txt_roman_one.setText(mainVowels.get(position).getSoundOne());
        viewHolder.txt_roman_two.setText(mainVowels.get(position).getSoundTwo());
        // A level id of 3 gives the label "Level  3", with two spaces.
        viewHolder.txt_level.setText(String.format("Level  %d", mainVowels.get(position).getVowelLevelID()));
        // The lambda captures this bind's position, so each tap opens the item the row currently
        // shows.
        viewHolder.txt_item_one.setOnClickListener(v -> {
            User user1=new User(context);
            // Only the first vowel's tap sets the hint flag; the second vowel's listener leaves it
            // alone.
            user1.setUsageHint(true);
            Fragment fragment = new Fragment_Usage_Vowels_Details();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("vowels", mainVowels.get(position).getUsageOfVowelsOne());
            bundle.putString("sound_word", mainVowels.get(position).getSoundOne());
            bundle.putInt("level_id", mainVowels.get(position).getVowelLevelID());
            // The "position" key also receives the level id, so it holds the same number as
            // "level_id".
            bundle.putInt("position", mainVowels.get(position).getVowelLevelID());
            // detail_id is 1 for the first vowel; the second listener sends 2 with the second
            // vowel's list and sound.
            bundle.putInt("detail_id", 1);
            fragment.setArguments(bundle);

            // Replacing the container and adding to the back stack lets Back return to this list.
            fragmentManager.beginTransaction()
                    .replace(R.id.container,
                            fragment)
                    .addToBackStack(null)
                    .commit();
        });

        viewHolder.txt_item_two.setOnClickListener(v -> {
            Fragment fragment = new Fragment_Usage_Vowels_Details();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("vowels", mainVowels.get(position).getUsageOfVowelsTwo());
            bundle.putString("sound_word", mainVowels.get(position).getSoundTwo());
            bundle.putInt("level_id", mainVowels.get(position).getVowelLevelID());
            bundle.putInt("position", mainVowels.get(position).getVowelLevelID());
            bundle.putInt("detail_id", 2);
            fragment.setArguments(bundle);

            fragmentManager.beginTransaction()
                    .replace(R.id.container,
                            fragment)
                    .addToBackStack(null)
                    .commit();
        });

    }

    /**
     * The ViewHolder pattern
     */
    private static class ViewHolder {

        LinearLayout layout_click;
        TextView txt_item_one;
        TextView txt_item_two;
        TextView txt_roman_one;
        TextView txt_roman_two;
        TextView txt_level;
        ImageView iv_hint;

        /**
         * Each child is looked up once here, when the row is first inflated.
         */
        public ViewHolder(View itemView) {
            layout_click=itemView.findViewById(R.id.layout_click);
            txt_item_one = itemView.findViewById(R.id.txt_item_one);
            txt_item_two = itemView.findViewById(R.id.txt_item_two);
            txt_roman_one = itemView.findViewById(R.id.txt_roman_one);
            txt_roman_two = itemView.findViewById(R.id.txt_roman_two);
            txt_level = itemView.findViewById(R.id.txt_level);
            iv_hint = itemView.findViewById(R.id.iv_hint);
        }

    }

}
