/*
 * Builds four fixed vowel lesson levels from string and drawable resources and shows them as rows
 * of a ListView through Adapter_Levels. onCreateView inflates the layout only while the cached
 * rootView is null; then idMapping looks up the list and setUpList fills it. That order matters,
 * because setUpList ends by setting the adapter on list_vowels. Each Levels entry holds three main
 * ConsonantLetter objects, each linked to a Similar_Consonants pair of two related letters, plus
 * one VowelLetter example that all four levels share. Resource lookups in setUpList go through the
 * context field, which onCreateView assigns before the list is built.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Adapters.Adapter_Levels;
import com.dorviren.learnsindhi.Basics.Models.ConsonantLetter;
import com.dorviren.learnsindhi.Basics.Models.Levels;
import com.dorviren.learnsindhi.Basics.Models.Similar_Consonants;
import com.dorviren.learnsindhi.Basics.Models.VowelLetter;
import com.dorviren.learnsindhi.Basics.Models.Vowels;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Fragment_Vowels extends Fragment {
    /**
     * Inflated layout, kept for the life of this fragment instance so later onCreateView calls
     * return the same view without building the levels again.
     */
    View rootView;
    ListView list_vowels;
    /**
     * Rows handed to the adapter, one Levels per level in display order; setUpList replaces it
     * with a fresh list.
     */
    ArrayList<Levels> vowel;
    /**
     * Host activity, reassigned on every onCreateView; setUpList reads all of its localized
     * strings through this.
     */
    Context context;
    Helper general_helper;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, including calls that go on to return the cached view.
        HomeActivity.normalVisibility();
        // Created again on each call, before the cached-view check.
        general_helper = new Helper(getActivity());
        context = getActivity();
        // After the first call the view and its list already exist, so inflation and the whole
        // resource build are skipped and the earlier view is returned as is.
        if (rootView == null) {
            // attachToRoot is false because the view returned from onCreateView is attached by the
            // fragment machinery, not by the inflater.
            rootView = inflater.inflate(R.layout.fragment_vowels, container, false);
            // Must run before setUpList, since setUpList calls setAdapter on the ListView this
            // lookup assigns.
            idMapping();
           setUpList();
        }
        return rootView;
    }

    /**
     * Builds all level data in one pass and then binds it to the list, with no paging or loading.
     * Each level uses three vowel indexes; for index n the main letter uses the strings ending in
     * n_1, and its similar pair uses the strings ending in n_2 and n_3.
     */
    private void setUpList() {

        // Starts from an empty list, so the levels are never added twice even if this method were
        // called again.
        vowel = new ArrayList<>();

        // The similar pairs for level 1; the letters below take them by position, so the order of
        // these adds decides which pair belongs to which letter.
        ArrayList<Similar_Consonants> level_1_sim = new ArrayList<>();
        ArrayList<Vowels> level_1_examples = new ArrayList<>();
        // The three example entries get ids 1, 2 and 3 but all share the same text resource
        // R.string.one.
        level_1_examples.add(new Vowels(1, context.getResources().getString(R.string.one)));
        level_1_examples.add(new Vowels(2, context.getResources().getString(R.string.one)));
        level_1_examples.add(new Vowels(3, context.getResources().getString(R.string.one)));
        // The same example list is passed for all three VowelLetter arguments, and this one
        // VowelLetter object is reused by all four levels.
        VowelLetter example_vowel_1 = new VowelLetter(level_1_examples, level_1_examples, level_1_examples);
        ArrayList<ConsonantLetter> level_1_letters = new ArrayList<>();
        // Each Similar_Consonants holds two letters with Sindhi, English and combined strings; the
        // last argument is 0 here, while the main letters below pass a drawable id in that
        // position.
        level_1_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_1_2), context.getResources().getString(R.string.vowel_english_1_2), context.getResources().getString(R.string.vowel_sindhi_english_1_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_1_3), context.getResources().getString(R.string.vowel_english_1_3), context.getResources().getString(R.string.vowel_sindhi_english_1_3), 0)));
        level_1_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_2_2), context.getResources().getString(R.string.vowel_english_2_2), context.getResources().getString(R.string.vowel_sindhi_english_2_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_2_3), context.getResources().getString(R.string.vowel_english_2_3), context.getResources().getString(R.string.vowel_sindhi_english_2_3), 0)));
        level_1_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_3_2), context.getResources().getString(R.string.vowel_english_3_2), context.getResources().getString(R.string.vowel_sindhi_english_3_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_3_3), context.getResources().getString(R.string.vowel_english_3_3), context.getResources().getString(R.string.vowel_sindhi_english_3_3), 0)));

        // Main letter for vowel index 1: it takes the strings ending in 1_1, drawable vowel_1_1,
        // description sindhi_desc_1, name vowel_one and level_1_sim.get(0). The letters at
        // positions 1 and 2 take get(1) and get(2) in the same way.
        level_1_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_1_1), context.getResources().getString(R.string.vowel_english_1_1), context.getResources().getString(R.string.vowel_sindhi_english_1_1), R.drawable.vowel_1_1, context.getResources().getString(R.string.sindhi_desc_1), getResources().getString(R.string.vowel_one), level_1_sim.get(0)));
        level_1_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_2_1), context.getResources().getString(R.string.vowel_english_2_1), context.getResources().getString(R.string.vowel_sindhi_english_2_1), R.drawable.vowel_1_2, context.getResources().getString(R.string.sindhi_desc_2), getResources().getString(R.string.vowel_two), level_1_sim.get(1)));
        level_1_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_3_1), context.getResources().getString(R.string.vowel_english_3_1), context.getResources().getString(R.string.vowel_sindhi_english_3_1), R.drawable.vowel_1_3, context.getResources().getString(R.string.sindhi_desc_3), getResources().getString(R.string.vowel_three), level_1_sim.get(2)));

        // Level ids run 18 to 21 across the four levels, and the title is a literal rather than a
        // resource. The three name strings follow the same order as level_1_letters: one, two,
        // three.
        vowel.add(new Levels(18,"Level 1", getResources().getString(R.string.vowel_one), getResources().getString(R.string.vowel_two), getResources().getString(R.string.vowel_three), 0, level_1_sim, level_1_letters, example_vowel_1));


        // Level 2 repeats the level 1 pattern for vowel indexes 4, 5 and 6, with drawables
        // vowel_2_1 to vowel_2_3.
        ArrayList<Similar_Consonants> level_2_sim = new ArrayList<>();
        ArrayList<ConsonantLetter> level_2_letters = new ArrayList<>();
        level_2_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_4_2), context.getResources().getString(R.string.vowel_english_4_2), context.getResources().getString(R.string.vowel_sindhi_english_4_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_4_3), context.getResources().getString(R.string.vowel_english_4_3), context.getResources().getString(R.string.vowel_sindhi_english_4_3), 0)));
        level_2_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_5_2), context.getResources().getString(R.string.vowel_english_5_2), context.getResources().getString(R.string.vowel_sindhi_english_5_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_5_3), context.getResources().getString(R.string.vowel_english_5_3), context.getResources().getString(R.string.vowel_sindhi_english_5_3), 0)));
        level_2_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_6_2), context.getResources().getString(R.string.vowel_english_6_2), context.getResources().getString(R.string.vowel_sindhi_english_6_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_6_3), context.getResources().getString(R.string.vowel_english_6_3), context.getResources().getString(R.string.vowel_sindhi_english_6_3), 0)));

        level_2_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_4_1), context.getResources().getString(R.string.vowel_english_4_1), context.getResources().getString(R.string.vowel_sindhi_english_4_1), R.drawable.vowel_2_1, context.getResources().getString(R.string.sindhi_desc_4), getResources().getString(R.string.vowel_four), level_2_sim.get(0)));
        level_2_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_5_1), context.getResources().getString(R.string.vowel_english_5_1), context.getResources().getString(R.string.vowel_sindhi_english_5_1), R.drawable.vowel_2_2, context.getResources().getString(R.string.sindhi_desc_5), getResources().getString(R.string.vowel_five), level_2_sim.get(1)));
        level_2_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_6_1), context.getResources().getString(R.string.vowel_english_6_1), context.getResources().getString(R.string.vowel_sindhi_english_6_1), R.drawable.vowel_2_3, context.getResources().getString(R.string.sindhi_desc_6), getResources().getString(R.string.vowel_six), level_2_sim.get(2)));

        // Reuses example_vowel_1 instead of building examples for this level.
        vowel.add(new Levels(19,"Level 2", getResources().getString(R.string.vowel_four), getResources().getString(R.string.vowel_five), getResources().getString(R.string.vowel_six), 0, level_2_sim, level_2_letters, example_vowel_1));

        // Level 3 covers vowel indexes 7, 8 and 9, with drawables vowel_3_1 to vowel_3_3.
        ArrayList<Similar_Consonants> level_3_sim = new ArrayList<>();
        ArrayList<ConsonantLetter> level_3_letters = new ArrayList<>();
        level_3_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_7_2), context.getResources().getString(R.string.vowel_english_7_2), context.getResources().getString(R.string.vowel_sindhi_english_7_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_7_3), context.getResources().getString(R.string.vowel_english_7_3), context.getResources().getString(R.string.vowel_sindhi_english_7_3), 0)));
        level_3_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_8_2), context.getResources().getString(R.string.vowel_english_8_2), context.getResources().getString(R.string.vowel_sindhi_english_8_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_8_3), context.getResources().getString(R.string.vowel_english_8_3), context.getResources().getString(R.string.vowel_sindhi_english_8_3), 0)));
        level_3_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_9_2), context.getResources().getString(R.string.vowel_english_9_2), context.getResources().getString(R.string.vowel_sindhi_english_9_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_9_3), context.getResources().getString(R.string.vowel_english_9_3), context.getResources().getString(R.string.vowel_sindhi_english_9_3), 0)));

        level_3_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_7_1), context.getResources().getString(R.string.vowel_english_7_1), context.getResources().getString(R.string.vowel_sindhi_english_7_1), R.drawable.vowel_3_1, context.getResources().getString(R.string.sindhi_desc_7), getResources().getString(R.string.vowel_seven), level_3_sim.get(0)));
        level_3_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_8_1), context.getResources().getString(R.string.vowel_english_8_1), context.getResources().getString(R.string.vowel_sindhi_english_8_1), R.drawable.vowel_3_2, context.getResources().getString(R.string.sindhi_desc_8), getResources().getString(R.string.vowel_eight), level_3_sim.get(1)));
        level_3_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_9_1), context.getResources().getString(R.string.vowel_english_9_1), context.getResources().getString(R.string.vowel_sindhi_english_9_1), R.drawable.vowel_3_3, context.getResources().getString(R.string.sindhi_desc_9), getResources().getString(R.string.vowel_nine), level_3_sim.get(2)));

        vowel.add(new Levels(20,"Level 3", getResources().getString(R.string.vowel_seven), getResources().getString(R.string.vowel_eight), getResources().getString(R.string.vowel_nine), 0, level_3_sim, level_3_letters, example_vowel_1));


        // Level 4 brings in only one new vowel, index 10. Its other two slots repeat vowel 5 from
        // level 2 and vowel 7 from level 3, as newly built objects from the same resources.
        ArrayList<Similar_Consonants> level_4_sim = new ArrayList<>();
        ArrayList<ConsonantLetter> level_4_letters = new ArrayList<>();
        level_4_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_10_2), context.getResources().getString(R.string.vowel_english_10_2), context.getResources().getString(R.string.vowel_sindhi_english_10_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_10_3), context.getResources().getString(R.string.vowel_english_10_3), context.getResources().getString(R.string.vowel_sindhi_english_10_3), 0)));
        // Same string resources as the first pair in level_2_sim, but a separate
        // Similar_Consonants instance.
        level_4_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_5_2), context.getResources().getString(R.string.vowel_english_5_2), context.getResources().getString(R.string.vowel_sindhi_english_5_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_5_3), context.getResources().getString(R.string.vowel_english_5_3), context.getResources().getString(R.string.vowel_sindhi_english_5_3), 0)));
        level_4_sim.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_7_2), context.getResources().getString(R.string.vowel_english_7_2), context.getResources().getString(R.string.vowel_sindhi_english_7_2), 0),
                new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_7_3), context.getResources().getString(R.string.vowel_english_7_3), context.getResources().getString(R.string.vowel_sindhi_english_7_3), 0)));

        level_4_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_10_1), context.getResources().getString(R.string.vowel_english_10_1), context.getResources().getString(R.string.vowel_sindhi_english_10_1), R.drawable.vowel_4_1, context.getResources().getString(R.string.sindhi_desc_10), getResources().getString(R.string.vowel_ten), level_4_sim.get(0)));
        // Repeats vowel 5 exactly, including drawable vowel_2_2 and sindhi_desc_5, and links it to
        // level_4_sim.get(1), the repeated vowel 5 pair.
        level_4_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_5_1), context.getResources().getString(R.string.vowel_english_5_1), context.getResources().getString(R.string.vowel_sindhi_english_5_1), R.drawable.vowel_2_2, context.getResources().getString(R.string.sindhi_desc_5), getResources().getString(R.string.vowel_five), level_4_sim.get(1)));
        // Repeats vowel 7 with drawable vowel_3_1 and is linked to level_4_sim.get(2), the
        // repeated vowel 7 pair.
        level_4_letters.add(new ConsonantLetter(context.getResources().getString(R.string.vowel_sindhi_7_1), context.getResources().getString(R.string.vowel_english_7_1), context.getResources().getString(R.string.vowel_sindhi_english_7_1), R.drawable.vowel_3_1, context.getResources().getString(R.string.sindhi_desc_7), getResources().getString(R.string.vowel_seven), level_4_sim.get(2)));

        // The name strings ten, five and seven match the order of level_4_letters, just as the
        // earlier levels keep names and letters in the same order.
        vowel.add(new Levels(21,"Level 4", getResources().getString(R.string.vowel_ten), getResources().getString(R.string.vowel_five), getResources().getString(R.string.vowel_seven), 0, level_4_sim, level_4_letters, example_vowel_1));


        // Row order follows the order of the adds above, so levels 1 to 4 appear top to bottom.
        // The adapter gets the activity's support fragment manager and the literal "Vowels".
        // getActivity() is non-null here because this only runs from onCreateView.
        list_vowels.setAdapter(new Adapter_Levels(context, getActivity().getSupportFragmentManager(), vowel, "Vowels"));
    }

    /**
     * Relies on rootView already being inflated; onCreateView calls it right after inflation.
     */
    private void idMapping() {
        list_vowels = (ListView) rootView.findViewById(R.id.list_vowels);
    }


}
