/*
 * Shows the details for one vowel usage. It reads the vowel list, sound word and level, position
 * and detail ids from its arguments, then plays the vowel's main sound and fills a vowel grid. It
 * loads from DBHelper_Assets the details for one position, which fill a consonant-family grid, an
 * example-word list and text fields with colored highlights. The adapter receives this fragment
 * and can call setFamilyList to switch positions. Item clicks on the two lists play clips whose
 * file names come from the loaded details.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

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
import android.widget.ListView;
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.ConsonantShape.Adapater_Family_Consonant;
import com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Fragment_Usage_Vowels_Details extends AudioGuide {

    View rootView;
    Context context;
    ExpandableHeightGridView lst_family_consonanat, grd_usage_vowels;
    ListView lst_word;
    TextView txt_sound_word, txt_consonant, txt_word, txt_consonant_english, txt_vowel, txt_vowel_english, txt_word_english;
    ArrayList<FamilyConsonant> arrayList;
    VowelUsageDetails vowelUsageDetails;

    int level_id, position_id, detail_id;
    String sound_word;
    DBHelper_Assets dbHelperAssets;
    Helper general_helper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        general_helper = new Helper(context);

        // Built once per instance, so returning to the fragment keeps its content and does not
        // replay the opening sound.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_usage_vowels_details, container, false);
            idMapping();
            // Without arguments, sound_word stays null and the ids stay 0. font_color_Sindhi then
            // dereferences that null sound_word.
            if (getArguments() != null) {
                arrayList = getArguments().getParcelableArrayList("vowels");
                sound_word = getArguments().getString("sound_word");
                level_id = getArguments().getInt("level_id");
                position_id = getArguments().getInt("position");
                detail_id = getArguments().getInt("detail_id");
                txt_sound_word.setText("'" + sound_word + "'");
                stopMusic();
                startMusic("vowel_sign/sound/main_vowel/" + sound_word + ".mp3");

                setUpList();
            }
            dbHelperAssets = new DBHelper_Assets(context);
            vowelUsageDetails = dbHelperAssets.getVowelUsageDetails(level_id, position_id, detail_id);
            // The first display always uses position 1 and plays no sound, and it replaces the
            // details loaded just above with position_id.
            setFamilyList(1, false);

            setOnClickListeners();
        }
        return rootView;
    }

    private void setUpList() {
        Adapter_Usage_Vowels adapter_usage_vowels = new Adapter_Usage_Vowels(context,
                Fragment_Usage_Vowels_Details.this, arrayList);
        grd_usage_vowels.setAdapter(adapter_usage_vowels);
        grd_usage_vowels.setExpanded(true);
    }

    /**
     * Reloads vowelUsageDetails for the given position, which the click listeners then read. It
     * rebinds both lists and fills the text fields. It plays the top sound only when isClick is
     * true, so the initial load stays silent.
     */
    public void setFamilyList(int position, boolean isClick) {
        vowelUsageDetails = dbHelperAssets.getVowelUsageDetails(level_id, position, detail_id);
        Adapater_Family_Consonant adapater_family_consonant = new Adapater_Family_Consonant(context,
                getActivity().getSupportFragmentManager(), vowelUsageDetails.getFamilyConsonant(), true);
        lst_family_consonanat.setAdapter(adapater_family_consonant);
        lst_family_consonanat.setExpanded(true);

        Adapter_Word_Details adapter_word_details = new Adapter_Word_Details(context,
                vowelUsageDetails.getExamples(), vowelUsageDetails.getVowel(), sound_word);

        lst_word.setAdapter(adapter_word_details);
        Helper.getTotalHeightofListView(lst_word);

        txt_vowel.setText(vowelUsageDetails.getVowel());
        txt_consonant.setText(vowelUsageDetails.getConsonant());
        txt_consonant_english.setText(vowelUsageDetails.getConsonantEnglish());
        txt_word.setText(vowelUsageDetails.getWord());
        // Highlights the vowel inside the Sindhi word, while sound_word is highlighted inside the
        // English word.
        font_color_Sindhi(txt_word, vowelUsageDetails.getVowel(), Color.parseColor("#ff0000"));
        txt_word_english.setText(vowelUsageDetails.getWordEnglish());
        txt_vowel_english.setText(vowelUsageDetails.getVowelEnglish());

        font_color(txt_word_english, sound_word, Color.parseColor("#ff0000"));

        if (isClick) {
            stopMusic();
            startMusic("vowel_sign/sound/top/" + vowelUsageDetails.getSound() + ".mp3");
        }
    }

    /**
     * For the listed sound words the search string is ignored and only character index 1 is
     * colored, so the text needs at least two characters. Otherwise every non-overlapping
     * occurrence of search is colored.
     */
    public void font_color_Sindhi(TextView tv, String search, int color) {
        Spannable span = new SpannableString(tv.getText());

        int substringIndex = TextUtils.indexOf(span, search);
        // For these vowels only the second character of the word is highlighted
        if (sound_word.equals("a") || sound_word.equals("aa") || sound_word.equals("i") || sound_word.equals("u")) {
            span.setSpan(new ForegroundColorSpan(color), 1,
                    2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(span);
        } else {
            while (substringIndex >= 0) {
                span.setSpan(new ForegroundColorSpan(color), substringIndex,
                        substringIndex + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                substringIndex = TextUtils.indexOf(span, search, substringIndex + search.length());

                tv.setText(span);
            }
        }
    }

    /**
     * Reads the view's current text, so spans already on it are kept. Each match gets a span and
     * the search resumes after it.
     */
    public void font_color(TextView tv, String search, int color) {
        Spannable span = new SpannableString(tv.getText());

        int substringIndex = TextUtils.indexOf(span, search);
        while (substringIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(color), substringIndex,
                    substringIndex + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            substringIndex = TextUtils.indexOf(span, search, substringIndex + search.length());
            tv.setText(span);
        }
    }

    private void setOnClickListeners() {
        // The lower clip name adds the one-based item number to the current sound. For example,
        // sound "s" with the third item clicked plays vowel_sign/sound/lower/s_3.mp3.
        lst_family_consonanat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stopMusic();

                String s = vowelUsageDetails.getSound();
                Log.e("Sound ", s + "_" + (position + 1) + ".mp3");

                startMusic("vowel_sign/sound/lower/" + vowelUsageDetails.getSound() + "_" + (position + 1) + ".mp3");
            }
        });

        lst_word.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stopMusic();
                // The position indexes getExamples() directly, so the list must be bound to that
                // same examples list, which setFamilyList does.
                startMusic("vowel_sign/sound/sentence/" + vowelUsageDetails.getExamples().get(position).getSindhiEnglish() + ".mp3");
            }
        });
    }

    private void idMapping() {
        lst_family_consonanat = (ExpandableHeightGridView) rootView.findViewById(R.id.lst_family_consonanat);
        lst_word = (ListView) rootView.findViewById(R.id.lst_word);
        grd_usage_vowels = (ExpandableHeightGridView) rootView.findViewById(R.id.grd_usage_vowels);
        txt_sound_word = (TextView) rootView.findViewById(R.id.txt_sound_word);
        txt_consonant = (TextView) rootView.findViewById(R.id.txt_consonant);
        txt_word = (TextView) rootView.findViewById(R.id.txt_word);
        txt_consonant_english = (TextView) rootView.findViewById(R.id.txt_consonant_english);
        txt_vowel_english = (TextView) rootView.findViewById(R.id.txt_vowel_english);
        txt_word_english = (TextView) rootView.findViewById(R.id.txt_word_english);
        txt_vowel = (TextView) rootView.findViewById(R.id.txt_vowel);

    }
}
