/*
 * Builds the consonant lessons screen: a list of eighteen levels, each with three consonant
 * entries and three pairs of look-alike letters, shown in a ListView through Adapter_Levels.
 * onCreateView inflates the layout only on its first call. On that call it also runs idMapping to
 * find the ListView and setUpList to build the data and attach the adapter. Later calls return the
 * same cached view without rebuilding anything. setUpList reads strings and drawables through the
 * fragment, so context must be set and the fragment attached before it runs. All level content is
 * literal data written out block by block.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class Fragment_Consonants extends Fragment {
    /**
     * Inflated layout, kept across calls to onCreateView so the list and its adapter are built
     * once per fragment instance. It is null until the first call, and that null is the signal to
     * inflate and fill it.
     */
    View rootView;
    /**
     * Set to the host activity on every onCreateView, before setUpList reads resources through it.
     */
    Context context;
    Helper general_helper;

    Button btn_continue;
    /**
     * Found by idMapping and given its adapter on the last line of setUpList. It must be non-null
     * by then, or setAdapter throws a NullPointerException.
     */
    ListView list_consonants;
    /**
     * Levels in display order. The entry at position i is built with int index i and title "Level
     * i+1"; for example, position 4 holds index 4, "Level 5". setUpList replaces this list with a
     * new one each time it runs.
     */
    ArrayList<Levels> level;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This static call runs on every onCreateView, including calls that return the cached view
        // without rebuilding it.
        HomeActivity.normalVisibility();
        // Both fields are refreshed before the null check so they follow the current host
        // activity. setUpList depends on context being assigned here, because it calls
        // context.getResources() on its first line of data.
        general_helper = new Helper(getActivity());
        context = getActivity();

        // Only the first call inflates and fills the view. After that, the same view, adapter and
        // data are returned, so changes made in setUpList show only in a new fragment instance.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself. Attaching it here as well would give the view a parent twice.
            rootView = inflater.inflate(R.layout.fragment_consonants, container, false);

            // idMapping must run before setUpList, because setUpList ends by setting the adapter
            // on list_consonants.
            idMapping();
            setUpList();

        }
        return rootView;
    }

    /**
     * Builds all eighteen levels in one pass and finishes by binding them to the ListView. Each
     * block fills a fresh similarConsonants list with three pairs, then a fresh
     * consonantLetterArrayList with three entries whose k-th entry takes similarConsonants.get(k),
     * then adds one Levels holding both lists. getResources() on a Fragment throws
     * IllegalStateException when the fragment is not attached, so this method is only called from
     * onCreateView.
     */
    private void setUpList() {

        // A new list is created on each call, so running this again replaces the earlier levels
        // rather than appending eighteen more.
        level = new ArrayList<>();

        ArrayList<ConsonantLetter> consonantLetterArrayList = new ArrayList<>();

        // The pairs are built before the consonant entries because each entry takes its pair by
        // index.
        ArrayList<Similar_Consonants> similarConsonants = new ArrayList<>();
        // This first pair differs from all the others. Its letter, spelling and partner fields are
        // empty strings, and its explanatory sentence sits in the second argument, where other
        // pairs hold an English word such as "Ice".
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter("", "Alif Is the First Letter Of Sindhi Alphabet it is the base letter All The Vowels letter are based on the alif", "", 0), new ConsonantLetter("", "", "", 0)));
        // A regular pair holds two four-argument ConsonantLetter values: a letter string resource,
        // an English word, a Latin-script spelling and a trailing 0. Here that is Sim_Letter_1_2_1
        // with "Ice" and "Barfa", paired with Sim_Letter_1_2_2 with "Bus" and "Basi".
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_1_2_1), "Ice", "Barfa", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_1_2_2), "Bus", "Basi", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_1_3_1), "Boat", "Beree", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_1_3_2), "Cat", "Bilee", 0)));

        // The seven-argument form takes a letter resource, English word, Latin-script spelling,
        // drawable, pronunciation note, number string and matching pair. This first entry's note
        // is an empty string. It takes similarConsonants.get(0), so the list must already hold
        // three pairs, or get(2) two lines below throws IndexOutOfBoundsException.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_1_1), "Mango", "Ambu", R.drawable.con_1_1, "", getResources().getString(R.string.one), similarConsonants.get(0)));
        // Entry 1 takes pair 1: Const_Leter_1_2, drawable con_1_2 and number string two go with
        // the pair built from Sim_Letter_1_2_1 and Sim_Letter_1_2_2.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_1_2), "Duck", "Badaka", R.drawable.con_1_2, "As b in bus", getResources().getString(R.string.two), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_1_3), "Goat", "Bakiree", R.drawable.con_1_3, "A peculiar Sindhi Sound", getResources().getString(R.string.three), similarConsonants.get(2)));

        // Three Vowels are built with the numbers 1, 2 and 3, all using the same string resource,
        // one.
        ArrayList<Vowels> vowelsArrayListArabic = new ArrayList();
        vowelsArrayListArabic.add(new Vowels(1, context.getResources().getString(R.string.one)));
        vowelsArrayListArabic.add(new Vowels(2, context.getResources().getString(R.string.one)));
        vowelsArrayListArabic.add(new Vowels(3, context.getResources().getString(R.string.one)));
        // The same list object is passed as all three VowelLetter arguments, so all three parts of
        // this VowelLetter are that one list.
        VowelLetter vowelLetter = new VowelLetter(vowelsArrayListArabic, vowelsArrayListArabic, vowelsArrayListArabic);
        // Level 1 is built from index 0, title "Level 1", number strings one, two and three, a 0,
        // the two lists and vowelLetter. The three number strings are the same ones given to the
        // three entries above, in the same order, and every later level keeps that match.
        level.add(new Levels(0, "Level 1", getResources().getString(R.string.one), getResources().getString(R.string.two), getResources().getString(R.string.three), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        // New lists are created instead of calling clear(). Level 1's Levels was handed the old
        // list objects, so clearing them would empty level 1's data if Levels holds those
        // references.
        consonantLetterArrayList = new ArrayList<>();
        similarConsonants = new ArrayList<>();

        // Level 2 pairs, which follow the same index rule: entry 0 below, Const_Leter_2_1 with
        // number string four, takes this Sim_Letter_2_1 pair.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_2_1_1), "Leaf", "Panu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_2_1_2), "Potato", "Pataato", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_2_2_1), "Wall", "Bhiti", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_2_2_2), "Vegetable", "Bhaajee", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_2_3_1), "Seven", "Sata", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_2_3_2), "Frying pan", "Taee", 0)));

        // Entries for level 2 carry drawables con_2_1 to con_2_3 and number strings four, five and
        // six. Each links to the pair at its own position.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_2_1), "A kind of fish", "Palo", R.drawable.con_2_1, "As p in 'rope'", getResources().getString(R.string.four), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_2_2), "Monkey", "Bholiro  ", R.drawable.con_2_2, "As bh in 'Bharat'", getResources().getString(R.string.five), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_2_3), "Star", "Taaro", R.drawable.con_2_3, "As 't' in 'Taiwan'", getResources().getString(R.string.six), similarConsonants.get(2)));


        // A second VowelLetter is made from the same vowel list. Because vowelLetter is not
        // reassigned after this line, this one instance is also passed to every level from 3 to
        // 18.
        vowelLetter = new VowelLetter(vowelsArrayListArabic, vowelsArrayListArabic, vowelsArrayListArabic);
        // Level 2 uses index 1 and number strings four, five and six, matching its entries at
        // positions 0 to 2.
        level.add(new Levels(1, "Level 2", getResources().getString(R.string.four), getResources().getString(R.string.five), getResources().getString(R.string.six), 0, similarConsonants, consonantLetterArrayList, vowelLetter));


        // The two lists are created here in the reverse order from level 2, which makes no
        // difference, because both are new before anything is added.
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_3_1_1), "Plate", "Thaalee", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_3_1_2), "Stone", "Patharu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_3_2_1), "Basket", "Tokiree", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_3_2_2), "Cap", "Topee", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_3_3_1), "Seal, stamp", "Thapo", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_3_3_2), "Bald", "Thorho", 0)));


        // Entry k of level 3 takes pair k: Const_Leter_3_1 with seven, Const_Leter_3_2 with eight,
        // and Const_Leter_3_3 with nine.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_3_1), "Pillar", "Thambhu", R.drawable.con_3_1, "As 'th' in 'thick'", getResources().getString(R.string.seven), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_3_2), "Tomato", "Tamaato", R.drawable.con_3_2, "As 't' in 'tin'", getResources().getString(R.string.eight), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_3_3), "Elbow", "Thoonthi", R.drawable.con_3_3, "As 'th' in thug", getResources().getString(R.string.nine), similarConsonants.get(2)));


        // Level 3 has index 2, number strings seven, eight and nine, and the vowelLetter built for
        // level 2.
        level.add(new Levels(2, "Level 3", getResources().getString(R.string.seven), getResources().getString(R.string.eight), getResources().getString(R.string.nine), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 4 pairs, Sim_Letter_4_1 to Sim_Letter_4_3, one for each entry below.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_4_1_1), "Proof", "Sabootu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_4_1_2), "Evidence", "Saabtee", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_4_2_1), "Answer", "Javaabu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_4_2_2), "Mountain", "Jabalu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_4_3_1), "Knowledge", "Jaana", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_4_3_2), "Net", "Jaaree", 0)));


        // Level 4 entries use number strings ten, ele and twl in that order, and the Levels below
        // receives the same three.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_4_1), "Good deed", "Savaabu", R.drawable.con_4_1, "As 's'in 'sin'", getResources().getString(R.string.ten), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_4_2), "Ship", "Jahaazu", R.drawable.con_4_2, "As 'j' in 'jug'", getResources().getString(R.string.ele), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_4_3), "Tongue", "Jibha", R.drawable.con_4_3, "A peculiar Sindhi sound", getResources().getString(R.string.twl), similarConsonants.get(2)));
        // Level 4 has index 3 and title "Level 4", keeping the rule that index equals list
        // position.
        level.add(new Levels(3, "Level 4", getResources().getString(R.string.ten), getResources().getString(R.string.ele), getResources().getString(R.string.twl), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 5 pairs. Each block reuses the same two local variables, so
        // similarConsonants.get(k) always refers to the pairs of the block being built.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_5_1_1), "Flag", "Jhando", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_5_1_2), "Jungle", "Jhangalu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_5_2_1), "Thirst", "Una", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_5_2_2), "Identity", "Sunaanapa", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_5_3_1), "Lips", "Chapa", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_5_3_2), "Key", "Chaabee", 0)));


        // Level 5 entries carry number strings thr, fourt and fif, which the Levels on the next
        // line repeats in the same order.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_5_1), "Sparrow", "Jhirkee", R.drawable.con_5_1, "A peculiar Sindhi sound", getResources().getString(R.string.thr), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_5_2), "Marriage procession", "Jana", R.drawable.con_5_2, "A peculiar Sindhi sound", getResources().getString(R.string.fourt), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_5_3), "Moon", "Chandu", R.drawable.con_5_3, "As ‘ch in cheque’", getResources().getString(R.string.fif), similarConsonants.get(2)));
        // Level 5 has index 4. The two lines after it start level 6's lists at once, leaving this
        // level's lists untouched.
        level.add(new Levels(4, "Level 5", getResources().getString(R.string.thr), getResources().getString(R.string.fourt), getResources().getString(R.string.fif), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 6 pairs, Sim_Letter_6_1 to Sim_Letter_6_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_6_1_1), "Six", "Chhaha", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_6_1_2), "Crown", "Chhatu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_6_2_1), "Right", "Haku", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_6_2_2), "Attack", "Hamlo", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_6_3_1), "Blood", "Khoonu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_6_3_2), "Letter", "Khatu", 0)));

        // Level 6 entries use drawables con_6_1 to con_6_3 and number strings sixt, sevn and
        // eightin.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_6_1), "Umbrella", "Chhatee", R.drawable.con_6_1, "A peculiar Sindhi Sound", getResources().getString(R.string.sixt), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_6_2), "Barber", "Hajamu", R.drawable.con_6_2, "As ‘ h ’ in ‘hut’", getResources().getString(R.string.sevn), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_6_3), "Mule", "Khacharu", R.drawable.con_6_3, " As ‘kh’ in ‘khan’", getResources().getString(R.string.eightin), similarConsonants.get(2)));
        // Level 6 has index 5, with the same three number strings as its entries.
        level.add(new Levels(5, "Level 6", getResources().getString(R.string.sixt), getResources().getString(R.string.sevn), getResources().getString(R.string.eightin), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 7 pairs, Sim_Letter_7_1 to Sim_Letter_7_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_7_1_1), "Door", "Daru", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_7_1_2), "Window", "Daree", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_7_2_1), "Rich", "Dhanvaanu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_7_2_2), "Earth", "Dhartee", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_7_3_1), "South", "Dakhanu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_7_3_2), "Ten", "Daha", 0)));


        // Level 7 entries use number strings ninet, twnt and twtone. Entry k again takes
        // similarConsonants.get(k).
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_7_1), "Drum", "Duhilu", R.drawable.con_7_1, "As ‘d’ in ‘Delhi’", getResources().getString(R.string.ninet), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_7_2), "Washer man", "Dhobee", R.drawable.con_7_2, "A peculiar Sindhi Sound", getResources().getString(R.string.twnt), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_7_3), "Frog", "Dedaru", R.drawable.con_7_3, "A peculiar Sindhi Sound", getResources().getString(R.string.twtone), similarConsonants.get(2)));

        // Level 7 has index 6 and title "Level 7".
        level.add(new Levels(6, "Level 7", getResources().getString(R.string.ninet), getResources().getString(R.string.twnt), getResources().getString(R.string.twtone), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 8 pairs, Sim_Letter_8_1 to Sim_Letter_8_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_8_1_1), "Fear", "Dapu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_8_1_2), "Carpenter", "Dakhanu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_8_2_1), "Lid, Cover", "Dhaku", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_8_2_2), "Tax", "Dhala", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_8_3_1), "Intelligent", "Zaheenu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_8_3_2), "Caste", "Zaati", 0)));

        // Level 8 entries use number strings twnttwo, twntthree and twtnfour, passed on unchanged
        // to the Levels below.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_8_1), "Peahen", "Dela", R.drawable.con_8_1, "As ‘d’ in ‘day’", getResources().getString(R.string.twnttwo), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_8_2), "Ox", "Dhago", R.drawable.con_8_2, "A peculiar Sindhi Sound", getResources().getString(R.string.twntthree), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_8_3), "A little", "Zaro", R.drawable.con_8_3, "As ‘z’ in ‘zoo’", getResources().getString(R.string.twtnfour), similarConsonants.get(2)));

        // Level 8 has index 7 and passes the same three number strings.
        level.add(new Levels(7, "Level 8", getResources().getString(R.string.twnttwo), getResources().getString(R.string.twntthree), getResources().getString(R.string.twtnfour), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 9 pairs, Sim_Letter_9_1 to Sim_Letter_9_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_9_1_1), "Blood", "Ratu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_9_1_2), "Juice", "Rasu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_9_2_1), "Bolt", "Karo", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_9_2_2), "Shout", "Rari", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_9_3_1), "Land", "Zameena", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_9_3_2), "Poison", "Zahiru", 0)));


        // Level 9 entries use number strings twtn_five, twtn_six and twtn_seven, with drawables
        // con_9_1 to con_9_3.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_9_1), "Bear", "Richhu", R.drawable.con_9_1, "As ‘r’ in ‘rat’", getResources().getString(R.string.twtn_five), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_9_2), "Mansion", "Maaree", R.drawable.con_9_2, "A peculiar Sindhi Sound", getResources().getString(R.string.twtn_six), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_9_3), "Chain", "Zanjeera", R.drawable.con_9_3, "As ‘z’ in ‘zoo’", getResources().getString(R.string.twtn_seven), similarConsonants.get(2)));

        // Level 9 has index 8.
        level.add(new Levels(8, "Level 9", getResources().getString(R.string.twtn_five), getResources().getString(R.string.twtn_six), getResources().getString(R.string.twtn_seven), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 10 pairs, Sim_Letter_10_1 to Sim_Letter_10_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_10_1_1), "Seven", "Sata", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_10_1_2), "Truth", "Sachu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_10_2_1), "City", "Shaharu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_10_2_2), "Doubt", "Shaku", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_10_3_1), "Clean", "Safaa", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_10_3_2), "Suggestion", "Salaaha", 0)));


        // Level 10 entries use number strings twtn_eight, twtn_nine and thirty.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_10_1), "Maize, corn", "Sangu", R.drawable.con_10_1, "As ‘s’ in’sun’", getResources().getString(R.string.twtn_eight), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_10_2), "Lion", "Sheehun", R.drawable.con_10_2, "As ‘sh’ in ‘show’", getResources().getString(R.string.twtn_nine), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_10_3), "Trunk", "Sandooqa", R.drawable.con_10_3, "As ‘s’in ‘sun’", getResources().getString(R.string.thirty), similarConsonants.get(2)));

        // Level 10 has index 9 and title "Level 10".
        level.add(new Levels(9, "Level 10", getResources().getString(R.string.twtn_eight), getResources().getString(R.string.twtn_nine), getResources().getString(R.string.thirty), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 11 pairs, Sim_Letter_11_1 to Sim_Letter_11_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_11_1_1), "Certainly", "Zaroor", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_11_1_2), "Need", "Zaroorata", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_11_2_1), "Drum", "Tablo", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_11_2_2), "Direction,side", "Tarifu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_11_3_1), "Visible", "Zaahiru", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_11_3_2), "Tyranny ", "Zulmu", 0)));


        // Level 11 entries use number strings thrt_one, thrt_two and thrt_three.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_11_1), "Weak", "Zaeefu", R.drawable.con_11_1, "As ‘z’ in ‘zoo’", getResources().getString(R.string.thrt_one), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_11_2), "Parrot", "Toto", R.drawable.con_11_2, "As ‘t’ in ‘town’", getResources().getString(R.string.thrt_two), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_11_3), "Cruel", "Zaalimu", R.drawable.con_11_3, "As ‘z’ in ‘zoo’", getResources().getString(R.string.thrt_three), similarConsonants.get(2)));

        // Level 11 has index 10.
        level.add(new Levels(10, "Level 11", getResources().getString(R.string.thrt_one), getResources().getString(R.string.thrt_two), getResources().getString(R.string.thrt_three), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 12 pairs, Sim_Letter_12_1 to Sim_Letter_12_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_12_1_1), "Wisdom", "Aqulu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_12_1_2), "Image", "Aksu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_12_2_1), "Poor", "Gareebu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_12_2_2), "Mistake", "Galtee", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_12_3_1), "Beggar", "Faqeeru", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_12_3_2), "Duty", "Farzu", 0)));


        // Level 12 entries use number strings thrt_four, thrt_five and thrt_six, with drawables
        // con_12_1 to con_12_3.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_12_1), "Spectacles", "Aynaka", R.drawable.con_12_1, "It is like ‘alif’", getResources().getString(R.string.thrt_four), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_12_2), "Carpet", "Gaaleecho", R.drawable.con_12_2, "A peculiar Sindhi sound", getResources().getString(R.string.thrt_five), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_12_3), "Lantern", "Faanoosu", R.drawable.con_12_3, "As ‘f’ in ‘fun’", getResources().getString(R.string.thrt_six), similarConsonants.get(2)));

        // Level 12 has index 11.
        level.add(new Levels(11, "Level 12", getResources().getString(R.string.thrt_four), getResources().getString(R.string.thrt_five), getResources().getString(R.string.thrt_six), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 13 pairs, Sim_Letter_13_1 to Sim_Letter_13_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_13_1_1), "Fruits", "Phala", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_13_1_2), "Comb", "Phanoto", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_13_2_1), "Step", "Qadamu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_13_2_2), "Debt", "Qarzu", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_13_3_1), "Ears", "Kana", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_13_3_2), "Work", "Kamu", 0)));


        // Level 13 entries use number strings thrt_seven, thrt_eight and thrt_nine.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_13_1), "Wheel", "Pheetho", R.drawable.con_13_1, "A peculiar Sindhi sound", getResources().getString(R.string.thrt_seven), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_13_2), "Pen", "Qalamu", R.drawable.con_13_2, "As ‘q’ in ‘queen’’", getResources().getString(R.string.thrt_eight), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_13_3), "Dog", "Kuto", R.drawable.con_13_3, "As ‘k’ in ‘kin’", getResources().getString(R.string.thrt_nine), similarConsonants.get(2)));

        // Level 13 has index 12.
        level.add(new Levels(12, "Level 13", getResources().getString(R.string.thrt_seven), getResources().getString(R.string.thrt_eight), getResources().getString(R.string.thrt_nine), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 14 pairs, Sim_Letter_14_1 to Sim_Letter_14_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_14_1_1), "Sour", "Khato", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_14_1_2), "Skin", "Khala", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_14_2_1), "Warm", "Garamu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_14_2_2), "Carrot", "Gajara", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_14_3_1), "Cheek", "Gilu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_14_3_2), "Worry", "Gantee", 0)));

        // Level 14 entries use number strings forty, forty_one and forty_two.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_14_1), "Cot", "Khata", R.drawable.con_14_1, "A peculiar Sindhi sound", getResources().getString(R.string.forty), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_14_2), "Donkey", "Gadahu", R.drawable.con_14_2, "As ‘g’ in ‘gun’", getResources().getString(R.string.forty_one), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_14_3), "Neck", "Gichee", R.drawable.con_14_3, "A peculiar Sindhi sound", getResources().getString(R.string.forty_two), similarConsonants.get(2)));

        // Level 14 has index 13.
        level.add(new Levels(13, "Level 14", getResources().getString(R.string.forty), getResources().getString(R.string.forty_one), getResources().getString(R.string.forty_two), 0, similarConsonants, consonantLetterArrayList, vowelLetter));

        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 15 pairs, Sim_Letter_15_1 to Sim_Letter_15_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_15_1_1), "House", "Gharu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_15_1_2), "More, much, how much", "Ghano", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_15_2_1), "Engagement", "Mangno", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_15_2_2), "Good, ok", "Chango", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_15_3_1), "Word", "Lafzu", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_15_3_2), "Smooth", "Laso", 0)));


        // Level 15 entries use number strings forty_three, forty_four and forty_five.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_15_1), "Horse", "Ghoro", R.drawable.con_15_1, "A peculiar Sindhi sound", getResources().getString(R.string.forty_three), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_15_2), "Horns", "Singa", R.drawable.con_15_2, "A peculiar Sindhi sound", getResources().getString(R.string.forty_four), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_15_3), "Waking stick", "Lakunu", R.drawable.con_15_3, "As ‘l’ in ‘line’", getResources().getString(R.string.forty_five), similarConsonants.get(2)));

        // Level 15 has index 14.
        level.add(new Levels(14, "Level 15", getResources().getString(R.string.forty_three), getResources().getString(R.string.forty_four), getResources().getString(R.string.forty_five), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 16 pairs, Sim_Letter_16_1 to Sim_Letter_16_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_1_1), "Head", "Matho", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_1_2), "House fly", "Makhi", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_2_1), "Nose", "Naku", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_2_2), "No", "Na", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_3_1), "Water", "Paanee", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_3_2), "Queen", "Raanee", 0)));


        // Level 16 entries use number strings forty_six, forty_seven and forty_eight, with
        // drawables con_16_1 to con_16_3.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_16_1), "Peacock", "Moru", R.drawable.con_16_1, "As ‘m’ in ‘moon’", getResources().getString(R.string.forty_six), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_16_2), "Nose ring", "Natha", R.drawable.con_16_2, "As ‘n’ in ‘neck’", getResources().getString(R.string.forty_seven), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_16_3), "Tree", "Vanu", R.drawable.con_16_3, "A peculiar Sindhi sound", getResources().getString(R.string.forty_eight), similarConsonants.get(2)));

        // Level 16 has index 15.
        level.add(new Levels(15, "Level 16", getResources().getString(R.string.forty_six), getResources().getString(R.string.forty_seven), getResources().getString(R.string.forty_eight), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 17 pairs, Sim_Letter_17_1 to Sim_Letter_17_3.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_17_1_1), "Big", "Vado", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_17_1_2), "Creeper", "Vali", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_17_2_1), "Hands", "Hatha", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_17_2_2), "Air", "Havaa", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_17_3_1), "Mother", "Maau", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_17_3_2), "Cow", "Gaani", 0)));


        // Level 17 entries use number strings forty_nine, fifty and fifty_one.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_17_1), "Carpenter", "Vaadho", R.drawable.con_17_1, "As ‘v’ in ‘van’", getResources().getString(R.string.forty_nine), similarConsonants.get(0)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_17_2), "Deer", "Haranu", R.drawable.con_17_2, "As ‘h’ in ‘hut’", getResources().getString(R.string.fifty), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_17_3), "Crow", "Kaanu", R.drawable.con_17_3, "It is like ‘alif’", getResources().getString(R.string.fifty_one), similarConsonants.get(2)));

        // Level 17 has index 16.
        level.add(new Levels(16, "Level 17", getResources().getString(R.string.forty_nine), getResources().getString(R.string.fifty), getResources().getString(R.string.fifty_one), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        similarConsonants = new ArrayList<Similar_Consonants>();
        consonantLetterArrayList = new ArrayList<ConsonantLetter>();

        // Level 18's first pair uses Sim_Letter_18_1 resources. The second and third pairs use the
        // Sim_Letter_16_2 and Sim_Letter_16_3 resource ids, also used by level 16.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_18_1_1), "God of death", "Yamraaju", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_18_1_2), "At once", "Yakdamu", 0)));
        // These are new Similar_Consonants objects, not level 16's, so they belong only to this
        // level's list even though they share resource ids.
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_2_1), "Nose", "Naku", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_2_2), "No", "Na", 0)));
        similarConsonants.add(new Similar_Consonants(new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_3_1), "Water", "Pani", 0), new ConsonantLetter(context.getResources().getString(R.string.Sim_Letter_16_3_2), "Queen", "Rani", 0)));


        // Only entry 0 uses level 18 resources: Const_Leter_18_1, con_18_1 and fifty_two.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_18_1), "One stringed musical instrument", "Yaktaaro", R.drawable.con_18_1, "As ‘y’ in ‘yet’", getResources().getString(R.string.fifty_two), similarConsonants.get(0)));
        // Entries 1 and 2 use the Const_Leter_16_2 and Const_Leter_16_3 resources, con_16_2 and
        // con_16_3, and the number strings forty_seven and forty_eight, as level 16 does.
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_16_2), "Nose ring", "Natha", R.drawable.con_16_2, "As ‘n’ in ‘neck’", getResources().getString(R.string.forty_seven), similarConsonants.get(1)));
        consonantLetterArrayList.add(new ConsonantLetter(context.getResources().getString(R.string.Const_Leter_16_3), "Tree", "Vanu", R.drawable.con_16_3, "A peculiar Sindhi sound", getResources().getString(R.string.forty_eight), similarConsonants.get(2)));

        // Level 18 has index 17. Its number strings fifty_two, forty_seven and forty_eight still
        // match its own three entries in order, which brings the list to eighteen levels at
        // positions 0 to 17.
        level.add(new Levels(17, "Level 18", getResources().getString(R.string.fifty_two), getResources().getString(R.string.forty_seven), getResources().getString(R.string.forty_eight), 0, similarConsonants, consonantLetterArrayList, vowelLetter));
        // Binds the finished list once, passing the activity's support FragmentManager and the
        // fixed label "Consonants" along with the levels. getActivity() is non-null here because
        // this runs inside onCreateView.
        list_consonants.setAdapter(new Adapter_Levels(context, getActivity().getSupportFragmentManager(), level, "Consonants"));
    }

    /**
     * Runs only together with the first inflation, so list_consonants always refers to the list
     * inside the cached rootView.
     */
    private void idMapping() {
        list_consonants = (ListView) rootView.findViewById(R.id.list_consonants);
    }

}
