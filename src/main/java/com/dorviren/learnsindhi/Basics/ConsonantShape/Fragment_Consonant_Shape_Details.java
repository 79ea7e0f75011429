/*
 * Shows one consonant's shapes at the start, middle and end of a word and standing alone. Each
 * shape has a writing image, an example word with the consonant in red, an optional English gloss
 * and a transliteration, and tapping a shape row or a family-consonant cell plays a sound.
 * onCreateView reads level, position and consonant from the arguments, loads one
 * ConsonantShapeDetails record from DBHelper_Assets, then runs idMapping, setDetails and
 * setOnClickListeners in that order, so the views are bound before any text or listener is set.
 * The red coloring comes from font_color1 (start), font_color (middle) and font_color2 (end and
 * independent), or from fixed span ranges for a few level/position pairs.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Playback goes through startMusic and stopMusic, which this fragment inherits from AudioGuide.
 */
public class Fragment_Consonant_Shape_Details extends AudioGuide {


    /**
     * The inflated view is kept here, so a later onCreateView on the same instance returns it
     * without reloading data or setting listeners again.
     */
    View rootView;
    Context context;
    Helper general_helper;

    ImageView img_how_to_write_first;
    ImageView img_how_to_write_middle;
    ImageView img_how_to_write_end;
    ImageView img_how_to_write_inde;


    LinearLayout layout_beginning, layout_middle, layout_end, layout_independent;
    TextView txt_main_consonant, txt_label, txt_begin_sindhi, txt_middle_sindhi, txt_begin_english, txt_middle_english, txt_end_english, txt_independ_english,
            txt_begin_sindhi_english, txt_middle_sindhi_english, txt_end_sindhi, txt_independ_sindhi, txt_end_sindhi_english, txt_independ_sindhi_english;


    ExpandableHeightGridView lst_family_consonanat;

    DBHelper_Assets dbHelperAssets;
    /**
     * level_id and position_id stay 0 when no arguments are given, and are passed as they are to
     * getConsonantShapeDetails.
     */
    int level_id = 0;
    int position_id = 0;
    /**
     * The string searched for inside each example word by the font_color methods, and shown as the
     * large heading; it stays null when there are no arguments.
     */
    String main_consonant;

    /**
     * Shared by setDetails, the click listeners and all three font_color methods, which branch on
     * its level, position and detail IDs.
     */
    ConsonantShapeDetails consonantShapeDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Runs on every onCreateView, including when the cached rootView is returned unchanged.
        HomeActivity.normalVisibility();

        context = getActivity();
        general_helper = new Helper(context);


        // Inflation, the database load and all binding happen only the first time; afterwards the
        // same view, spans and listeners are reused.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_consonant_shape_details, container, false);

            // Argument keys are "level_id", "position" and "consonant"; missing ints read as 0.
            if (getArguments() != null) {

                level_id = getArguments().getInt("level_id");
                position_id = getArguments().getInt("position");
                main_consonant = getArguments().getString("consonant");
            }

            dbHelperAssets = new DBHelper_Assets(context);


            // The record is dereferenced on the next line and throughout the class, so a null
            // result from the helper would fail here.
            consonantShapeDetails = dbHelperAssets.getConsonantShapeDetails(level_id, position_id);
            Log.e("Detail ID", "" + consonantShapeDetails.getDetailID());
            // idMapping must come before setDetails and setOnClickListeners, because both use the
            // view fields it assigns.
            idMapping();


            setDetails();
            setOnClickListeners();
        }

        return rootView;
    }

    /**
     * Each of the four shape rows plays a file from the shape_of_consonants_sounds asset folder
     * named after that shape's transliteration, while grid cells play a file chosen by
     * getHashMapSound.
     */
    private void setOnClickListeners() {

        layout_beginning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every tap calls stopMusic first, before any new file is started.
                stopMusic();
                String sound = consonantShapeDetails.getPositionBeginSindhiEnglish().toLowerCase();

                // An empty transliteration plays nothing after the stop.
                if (sound.length() > 0) {
                    sound = sound.substring(0, 1).toUpperCase() + sound.substring(1).toLowerCase();
                    startMusic("shape_of_consonants_sounds/" + sound + ".mp3");
                }
            }
        });
        layout_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopMusic();
                String sound = consonantShapeDetails.getPositionMiddleSindhiEnglish().toLowerCase();

                if (sound.length() > 0) {

                    sound = sound.substring(0, 1).toUpperCase() + sound.substring(1).toLowerCase();
                    startMusic("shape_of_consonants_sounds/" + sound + ".mp3");
                }
            }
        });
        layout_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopMusic();
                String sound = consonantShapeDetails.getPositionEndSindhiEnglish();
                if (sound.length() > 0) {
                    sound = sound.substring(0, 1).toUpperCase() + sound.substring(1).toLowerCase();
                    startMusic("shape_of_consonants_sounds/" + sound + ".mp3");
                }

            }
        });
        layout_independent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopMusic();
                // As with the end row, the case is normalised only by the substring step below.
                String sound = consonantShapeDetails.getPositionIndependentSindhiEnglish();

                if (sound.length() > 0) {
                    sound = sound.substring(0, 1).toUpperCase() + sound.substring(1).toLowerCase();
                    startMusic("shape_of_consonants_sounds/" + sound + ".mp3");
                    Log.e("SOUND NAME", "shape_of_consonants_sounds/" + sound);
                }
            }
        });
        lst_family_consonanat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stopMusic();
                Log.e("Hash Map ", getHashMapSound("ٻ"));
                // Position i indexes the same list that setDetails hands to the grid adapter, so a
                // cell maps to its own family consonant. The bare file name from the map goes to
                // startMusic without the folder prefix used by the shape rows, and is null when
                // the consonant has no entry.
                startMusic(getHashMapSound(consonantShapeDetails.getArrayListFamilyConsonant().get(i).getFamilyConsonant()));


            }
        });
    }

    // Maps a consonant to the sound file that pronounces it.
    private String getHashMapSound(String key) {

        // The map is rebuilt on every call. Values follow Consonant_<group>_<index>.mp3 with three
        // entries for each group 1 to 17 and one for group 18, and keys must match the family
        // consonant string exactly, including the multi-character keys.
        Map<String, String> consonantSound = new HashMap<String, String>();

        consonantSound.put("ا", "Consonant_1_1.mp3");
        consonantSound.put("ب", "Consonant_1_2.mp3");
        consonantSound.put("ٻ", "Consonant_1_3.mp3");

        consonantSound.put("پ", "Consonant_2_1.mp3");
        consonantSound.put("ڀ", "Consonant_2_2.mp3");
        consonantSound.put("ت", "Consonant_2_3.mp3");

        consonantSound.put("ٿ", "Consonant_3_1.mp3");
        consonantSound.put("ٽ", "Consonant_3_2.mp3");
        consonantSound.put("ٺ", "Consonant_3_3.mp3");

        consonantSound.put("ث", "Consonant_4_1.mp3");
        consonantSound.put("ج", "Consonant_4_2.mp3");
        consonantSound.put("ڄ", "Consonant_4_3.mp3");

        consonantSound.put("جهه", "Consonant_5_1.mp3");
        consonantSound.put("ڃ", "Consonant_5_2.mp3");
        consonantSound.put("چ", "Consonant_5_3.mp3");

        consonantSound.put("ڇ", "Consonant_6_1.mp3");
        consonantSound.put("ح", "Consonant_6_2.mp3");
        consonantSound.put("خ", "Consonant_6_3.mp3");

        consonantSound.put("د", "Consonant_7_1.mp3");
        consonantSound.put("ڌ", "Consonant_7_2.mp3");
        consonantSound.put("ڏ", "Consonant_7_3.mp3");

        consonantSound.put("ڊ", "Consonant_8_1.mp3");
        consonantSound.put("ڍ", "Consonant_8_2.mp3");
        consonantSound.put("ذ", "Consonant_8_3.mp3");

        consonantSound.put("ر", "Consonant_9_1.mp3");
        consonantSound.put("ڙ", "Consonant_9_2.mp3");
        consonantSound.put("ز", "Consonant_9_3.mp3");

        consonantSound.put("س", "Consonant_10_1.mp3");
        consonantSound.put("ش", "Consonant_10_2.mp3");
        consonantSound.put("ص", "Consonant_10_3.mp3");

        consonantSound.put("ض", "Consonant_11_1.mp3");
        consonantSound.put("ط", "Consonant_11_2.mp3");
        consonantSound.put("ظ", "Consonant_11_3.mp3");

        consonantSound.put("ع", "Consonant_12_1.mp3");
        consonantSound.put("غ", "Consonant_12_2.mp3");
        consonantSound.put("ف", "Consonant_12_3.mp3");

        consonantSound.put("ڦ", "Consonant_13_1.mp3");
        consonantSound.put("ق", "Consonant_13_2.mp3");
        consonantSound.put("ڪ", "Consonant_13_3.mp3");

        consonantSound.put("ک", "Consonant_14_1.mp3");
        consonantSound.put("گ", "Consonant_14_2.mp3");
        consonantSound.put("ڳ", "Consonant_14_3.mp3");

        consonantSound.put("گهه", "Consonant_15_1.mp3");
        consonantSound.put("ڱ", "Consonant_15_2.mp3");
        consonantSound.put("ل", "Consonant_15_3.mp3");

        consonantSound.put("م", "Consonant_16_1.mp3");
        consonantSound.put("ن", "Consonant_16_2.mp3");
        consonantSound.put("ڻ", "Consonant_16_3.mp3");

        consonantSound.put("و", "Consonant_17_1.mp3");
        consonantSound.put("\u06be", "Consonant_17_2.mp3");
        consonantSound.put("ء", "Consonant_17_3.mp3");

        consonantSound.put("ي", "Consonant_18_1.mp3");

        // HashMap.get returns null for any key not put above.
        return consonantSound.get(key);
    }

    /**
     * Fills four sections in the order begin, middle, end, independent. Each gets an asset bitmap,
     * the Sindhi word with a red highlight, a bracketed English gloss or a hidden gloss view, and
     * the transliteration, and the family grid is filled last.
     */
    private void setDetails() {

        txt_main_consonant.setText(main_consonant);

        img_how_to_write_first.setImageBitmap(general_helper.getBitMapFromAssest(consonantShapeDetails.getPositionBeginWrite()));
        txt_begin_sindhi.setText(consonantShapeDetails.getPositionBeginSindhi());

        font_color1(txt_begin_sindhi, main_consonant, Color.parseColor("#ff0000"));

        // For level 5, position 1, the first two characters are colored directly instead of
        // searching for main_consonant.
        if (consonantShapeDetails.getLevelID() == 5 && consonantShapeDetails.getPositionID() == 1) {

            txt_begin_sindhi.setText(consonantShapeDetails.getPositionBeginSindhi());
            Spannable span1 = new SpannableString(txt_begin_sindhi.getText());
            // Span ends are exclusive, so 0..2 colors characters 0 and 1; setSpan throws if the
            // word has fewer than two characters.
            span1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_begin_sindhi.setText(span1);
        } else {
            txt_begin_sindhi.setText(consonantShapeDetails.getPositionBeginSindhi());
            font_color1(txt_begin_sindhi, main_consonant, Color.parseColor("#ff0000"));
        }


        // An empty gloss hides the view with GONE, so it takes no space; a non-empty one is shown
        // as "(gloss)".
        if (!consonantShapeDetails.getPositionBeginEnglish().equals("")) {
            txt_begin_english.setText("(" + consonantShapeDetails.getPositionBeginEnglish() + ")");
        } else {
            txt_begin_english.setVisibility(View.GONE);
        }


        txt_begin_sindhi_english.setText(consonantShapeDetails.getPositionBeginSindhiEnglish());


        img_how_to_write_middle.setImageBitmap(general_helper.getBitMapFromAssest(consonantShapeDetails.getPositionMiddleWrite()));
        // Middle special cases: level 15 position 1 colors characters 3 and 4, and level 17
        // position 3 colors character 4 only. All other pairs use the search in font_color.
        if (consonantShapeDetails.getLevelID() == 15 && consonantShapeDetails.getPositionID() == 1) {
            txt_middle_sindhi.setText(consonantShapeDetails.getPositionMiddleSindhi());

            Spannable span2 = new SpannableString(txt_middle_sindhi.getText());
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_middle_sindhi.setText(span2);
        } else if (consonantShapeDetails.getLevelID() == 17 && consonantShapeDetails.getPositionID() == 3) {
            txt_middle_sindhi.setText(consonantShapeDetails.getPositionMiddleSindhi());

            Spannable span2 = new SpannableString(txt_middle_sindhi.getText());
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_middle_sindhi.setText(span2);
        } else {
            txt_middle_sindhi.setText(consonantShapeDetails.getPositionMiddleSindhi());
            font_color(txt_middle_sindhi, main_consonant, Color.parseColor("#ff0000"));

        }

        if (!consonantShapeDetails.getPositionMiddleEnglish().equals("")) {
            txt_middle_english.setText("(" + consonantShapeDetails.getPositionMiddleEnglish() + ")");
        } else {
            txt_middle_english.setVisibility(View.GONE);
        }


        txt_middle_sindhi_english.setText(consonantShapeDetails.getPositionMiddleSindhiEnglish());

        img_how_to_write_end.setImageBitmap(general_helper.getBitMapFromAssest(consonantShapeDetails.getPositionEndWrite()));
        // End special cases use fixed character ranges: 1/2 and 17/3 color character 4, 15/1
        // colors characters 2, 3 and 5, and 18/1 colors characters 2 and 4. Two spans on one
        // string color letters that are not next to each other.
        if (consonantShapeDetails.getLevelID() == 1 && consonantShapeDetails.getPositionID() == 2) {
            txt_end_sindhi.setText(consonantShapeDetails.getPositionEndSindhi());

            Spannable span3 = new SpannableString(txt_end_sindhi.getText());
            span3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_end_sindhi.setText(span3);
        } else if ((consonantShapeDetails.getLevelID() == 17) && (consonantShapeDetails.getPositionID() == 3)) {
            txt_end_sindhi.setText(consonantShapeDetails.getPositionEndSindhi());

            Spannable span3 = new SpannableString(txt_end_sindhi.getText());
            span3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_end_sindhi.setText(span3);
        } else if ((consonantShapeDetails.getLevelID() == 15) && (consonantShapeDetails.getPositionID() == 1)) {
            txt_end_sindhi.setText(consonantShapeDetails.getPositionEndSindhi());

            Spannable span3 = new SpannableString(txt_end_sindhi.getText());
            span3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_end_sindhi.setText(span3);
        } else if ((consonantShapeDetails.getLevelID() == 18) && (consonantShapeDetails.getPositionID() == 1)) {
            txt_end_sindhi.setText(consonantShapeDetails.getPositionEndSindhi());

            Spannable span3 = new SpannableString(txt_end_sindhi.getText());
            span3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            span3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_end_sindhi.setText(span3);

        } else {
            txt_end_sindhi.setText(consonantShapeDetails.getPositionEndSindhi());
            font_color2(txt_end_sindhi, main_consonant, Color.parseColor("#ff0000"));

        }


        if (!consonantShapeDetails.getPositionEndEnglish().equals("")) {
            txt_end_english.setText("(" + consonantShapeDetails.getPositionEndEnglish() + ")");
        } else {
            txt_end_english.setVisibility(View.GONE);
        }

        txt_end_sindhi_english.setText(consonantShapeDetails.getPositionEndSindhiEnglish());

        img_how_to_write_inde.setImageBitmap(general_helper.getBitMapFromAssest(consonantShapeDetails.getPositionIndependentWrite()));
        // The independent shape of level 15, position 1 uses the same two ranges as its end shape;
        // all other pairs go through font_color2.
        if (consonantShapeDetails.getLevelID() == 15 && consonantShapeDetails.getPositionID() == 1) {
            txt_independ_sindhi.setText(consonantShapeDetails.getPositionIndependentSindhi());

            Spannable span4 = new SpannableString(txt_independ_sindhi.getText());
            span4.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span4.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt_independ_sindhi.setText(span4);
        } else {

            txt_independ_sindhi.setText(consonantShapeDetails.getPositionIndependentSindhi());
            font_color2(txt_independ_sindhi, main_consonant, Color.parseColor("#ff0000"));


        }

        if (!consonantShapeDetails.getPositionIndependentEnglish().equals("")) {
            txt_independ_english.setText("(" + consonantShapeDetails.getPositionIndependentEnglish() + ")");
        } else {
            txt_independ_english.setVisibility(View.GONE);
        }

        txt_independ_sindhi_english.setText(consonantShapeDetails.getPositionIndependentSindhiEnglish());


        // The label and the grid are shown or hidden together, and both are hidden when the list
        // is null or empty.
        if (consonantShapeDetails.getArrayListFamilyConsonant() != null && consonantShapeDetails.getArrayListFamilyConsonant().size() > 0) {
            txt_label.setVisibility(View.VISIBLE);
            lst_family_consonanat.setVisibility(View.VISIBLE);


            // The list given to the adapter is the same one the grid's click listener indexes.
            lst_family_consonanat.setAdapter(new Adapater_Family_Consonant(context, getActivity().getSupportFragmentManager(), consonantShapeDetails.getArrayListFamilyConsonant(), true));

        } else {
            txt_label.setVisibility(View.GONE);
            lst_family_consonanat.setVisibility(View.GONE);
        }


    }

    // Highlights the consonant where it appears in the middle of the word.
    private void font_color(TextView txt, String str, int color) {
        Spannable text = new SpannableString(txt.getText());
        int indexStartTag;


        // Each pass colors at most one match, then searches again from just past it. Some branches
        // replace str, which changes what the next search looks for and how far it skips.
        indexStartTag = TextUtils.indexOf(text, str);
        while (indexStartTag >= 0) {

            // For detail 20 (and detail 51 below), one character at the match is colored and the
            // search switches to a fixed single letter for the rest of the word.
            if ((consonantShapeDetails.getDetailID() == 20)) {

                str = "ڌ";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if ((consonantShapeDetails.getDetailID() == 51)) {

                str = "ئ";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else if (txt.getText().toString().equals("گهُگهو")) {
                general_helper.showToast("enter");

                str = "گهو";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            else if (consonantShapeDetails.getLevelID()==7||consonantShapeDetails.getLevelID()==8||consonantShapeDetails.getLevelID()==9
                    ||consonantShapeDetails.getLevelID()==12||consonantShapeDetails.getLevelID()==16) {
                // startLimit is the exclusive upper bound for where a match may start. With text
                // length 6, levels 7, 8, 12 and 16 give startLimit = 4, so a match at 1–3 is
                // colored. Level 9 gives startLimit = 6, so a match at 1–5 is colored. A match at
                // index 0 is never colored here.
                int startLimit=0;

                if (consonantShapeDetails.getLevelID()==7 || consonantShapeDetails.getLevelID()==8
                        ||consonantShapeDetails.getLevelID()==12||consonantShapeDetails.getLevelID()==16) {
                     startLimit=txt.getText().length()-2;
                }


                else    if (consonantShapeDetails.getLevelID()==9)
                {
                    startLimit=txt.getText().length();

                }
                if (indexStartTag > 0 && startLimit > indexStartTag) {
                    text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {

                // By default only inner matches are colored, at indexes 1 to length-2: in a
                // 5-character word, a match at 2 turns red, but a match at 0 or 4 does not.
                if (indexStartTag > 0 && txt.getText().length() - 1 > indexStartTag) {
                    text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // The next search starts after the current match, so overlapping matches are not
            // found. When str was just changed, the skip uses the new string's length.
            indexStartTag = TextUtils.indexOf(text, str, indexStartTag + str.length());
            // The accumulated spans are set again on each pass; if the first search finds nothing,
            // the loop never runs and the text stays uncolored.
            txt.setText(text);
        }

    }


    // Highlights the consonant where it starts the word.
    private void font_color1(TextView txt, String str, int color) {
        Spannable text = new SpannableString(txt.getText());
        int indexStartTag;


        indexStartTag = TextUtils.indexOf(text, str);
        if (consonantShapeDetails.getLevelID() == 15 && consonantShapeDetails.getPositionID() == 1) {
            if (!str.equals("گه")) {
                str = "گه";
                indexStartTag = TextUtils.indexOf(text, "گه");
            } else {
                indexStartTag = TextUtils.indexOf(text, str);
            }
        }
        // For level 17, position 3, the search uses a fixed single letter in the same way.
        if (consonantShapeDetails.getLevelID() == 17 && consonantShapeDetails.getPositionID() == 3) {
            if (!str.equals("ئ")) {
                str = "ئ";
                indexStartTag = TextUtils.indexOf(text, "ئ");
            } else {
                indexStartTag = TextUtils.indexOf(text, str);
            }
        }
        while (indexStartTag >= 0) {
            // Only a match at index 0 is colored; later matches are still stepped over but stay
            // uncolored. For example, with the letter at 0 and at 3, only index 0 turns red.
            if (indexStartTag == 0) {

                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            indexStartTag = TextUtils.indexOf(text, str, indexStartTag + str.length());
            txt.setText(text);
        }

    }

    // Highlights the consonant where it ends the word or stands alone.
    private void font_color2(TextView txt, String str, int color) {
        Spannable text = new SpannableString(txt.getText());
        int indexStartTag;


        // As in font_color, some branches change str inside the loop, and the new value is used
        // for the next search and for the skip distance.
        indexStartTag = TextUtils.indexOf(text, str);
        while (indexStartTag >= 0) {
            // For level 15, position 1, three characters from each match are colored and the
            // search moves to the three-letter string.
            if ((consonantShapeDetails.getLevelID() == 15) && (consonantShapeDetails.getPositionID() == 1)) {
                str = "گهه";

                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if ((consonantShapeDetails.getDetailID() == 3)) {

                str = "ٻ";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if ((consonantShapeDetails.getDetailID() == 51)) {

                str = "ئ";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if ((consonantShapeDetails.getDetailID() == 16)) {

                str = "ڇ";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (consonantShapeDetails.getPositionEndSindhi().equals("\u0648\u0650\u062c\u064e\u0626\u0647")) {

                str = "\u0626\u0647";
                text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                // By default a match is colored only when its index is greater than the
                // consonant's length: a one-letter consonant at index 0 or 1 stays plain, and at 2
                // or later it turns red. Any later match qualifies, not only the last one.
                if (indexStartTag > str.length()) {
                    text.setSpan(new ForegroundColorSpan(color), indexStartTag, indexStartTag + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            indexStartTag = TextUtils.indexOf(text, str, indexStartTag + str.length());
            txt.setText(text);
        }

    }

    /**
     * Reads every view field from rootView, so it can run only after inflation; setDetails and the
     * listeners fail with null views if it is skipped.
     */
    private void idMapping() {
        img_how_to_write_first = (ImageView) rootView.findViewById(R.id.img_how_to_write_first);
        img_how_to_write_middle = (ImageView) rootView.findViewById(R.id.img_how_to_write_middle);
        img_how_to_write_end = (ImageView) rootView.findViewById(R.id.img_how_to_write_end);
        img_how_to_write_inde = (ImageView) rootView.findViewById(R.id.img_how_to_write_inde);

        layout_beginning = (LinearLayout) rootView.findViewById(R.id.layout_beginning);
        layout_middle = (LinearLayout) rootView.findViewById(R.id.layout_middle);
        layout_end = (LinearLayout) rootView.findViewById(R.id.layout_end);
        layout_independent = (LinearLayout) rootView.findViewById(R.id.layout_independet);

        txt_main_consonant = (TextView) rootView.findViewById(R.id.txt_main_consonant);
        txt_label = (TextView) rootView.findViewById(R.id.txt_label);
        txt_begin_sindhi = (TextView) rootView.findViewById(R.id.txt_begin_sindhi);
        txt_middle_sindhi = (TextView) rootView.findViewById(R.id.txt_middle_sindhi);
        txt_begin_english = (TextView) rootView.findViewById(R.id.txt_begin_english);
        txt_middle_english = (TextView) rootView.findViewById(R.id.txt_middle_english);
        txt_end_english = (TextView) rootView.findViewById(R.id.txt_end_english);
        txt_independ_english = (TextView) rootView.findViewById(R.id.txt_independ_english);
        txt_begin_sindhi_english = (TextView) rootView.findViewById(R.id.txt_begin_sindhi_english);
        txt_middle_sindhi_english = (TextView) rootView.findViewById(R.id.txt_middle_sindhi_english);
        txt_end_sindhi = (TextView) rootView.findViewById(R.id.txt_end_sindhi);
        txt_independ_sindhi = (TextView) rootView.findViewById(R.id.txt_independ_sindhi);
        txt_end_sindhi_english = (TextView) rootView.findViewById(R.id.txt_end_sindhi_english);
        txt_independ_sindhi_english = (TextView) rootView.findViewById(R.id.txt_independ_sindhi_english);


        lst_family_consonanat = (ExpandableHeightGridView) rootView.findViewById(R.id.lst_family_consonanat);
        // The grid is put in expanded mode here, before setDetails gives it an adapter.
        lst_family_consonanat.setExpanded(true);

    }
}
