/*
 * Checks under Robolectric that the database and assets hold what the lesson screens read. One
 * test walks the numbers, consonant shapes and their details, vowel usages, simple sentences and
 * the usage game through a single DBHelper_Assets, asserting counts, id order and option contents.
 * For each file a row names, the test opens that path from the assets, so a missing file fails
 * with an IOException. It ends with a few string resources, two fonts and fixed asset paths the
 * lessons load.
 */
package com.dorviren.learnsindhi;

import android.content.Context;
import android.graphics.Typeface;

import com.dorviren.learnsindhi.Basics.ConsonantShape.ConsonantShape;
import com.dorviren.learnsindhi.Basics.ConsonantShape.ConsonantShapeDetails;
import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.Basics.Number.Numbers;
import com.dorviren.learnsindhi.Basics.Sentence.Option;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.MainVowels;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.UsageGame;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.VowelUsageDetails;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.WordDetails;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private Context context;

    @Before
    public void setUp() {
        TestSupport.host();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void everyTableHoldsWhatItsScreenReads() throws IOException {
        // All reads go through this one helper built on the application context, so each section
        // below checks the same database.
        DBHelper_Assets db = new DBHelper_Assets(context);

        ArrayList<Numbers> numbers = db.getNumbers();
        assertTrue(numbers.size() >= 11);
        for (int i = 0; i < numbers.size(); i++) {
            Numbers n = numbers.get(i);
            // Numbers must come back in id order starting at 1: the row at index i carries id i +
            // 1, so a gap or reordering fails here.
            assertEquals(i + 1, n.getNumberID());
            // Each number row carries exactly ten game series and at least four number entries,
            // and its image and sprite paths must open as assets.
            assertEquals(10, n.getNumber_games_series().size());
            assertTrue(n.getNumbersArrayList().size() >= 4);
            asset(n.getImage());
            asset(n.getSpite());
        }

        ArrayList<ConsonantShape> shapes = db.getConsonantShape();
        assertEquals(18, shapes.size());
        int letters = 0;
        for (ConsonantShape s : shapes) {
            for (String c : new String[]{s.getConsonantOne(), s.getConsonantTwo(), s.getConsonantThree()}) {
                if (c.isEmpty()) continue;
                // The second argument is the letter's place within its level, got by taking three
                // per earlier level off the running count: the fifth letter overall, in level 2,
                // gives 5 - 3 = 2. This holds only while each earlier level fills all three slots,
                // so blank slots can only come in the last level.
                ConsonantShapeDetails d = db.getConsonantShapeDetails(s.getLevelID(), ++letters - 3 * (s.getLevelID() - 1));
                // Detail ids run 1, 2, 3 and on across all levels in the order walked, matching
                // the running count.
                assertEquals(letters, d.getDetailID());
                assertFalse(d.getPositionMiddleSindhiEnglish().isEmpty());
                asset(d.getPositionIndependentWrite());
                String sound = d.getPositionBeginSindhiEnglish().toLowerCase();
                // The sound name is the begin-position English word lowercased and then
                // capitalised, so "AMBU" gives "Ambu.mp3". An empty word would make substring
                // throw.
                asset("shape_of_consonants_sounds/" + sound.substring(0, 1).toUpperCase() + sound.substring(1) + ".mp3");
            }
        }
        // Eighteen levels of three slots give 54, so a total of 52 means two slots are blank.
        assertEquals(52, letters);
        // the fixed colour offsets of Fragment_Consonant_Shape_Details
        assertTrue(db.getConsonantShapeDetails(15, 1).getPositionIndependentSindhi().length() >= 6);
        // Level 1, letter 2 needs an end-position text of at least five characters for the same
        // fixed colouring.
        assertTrue(db.getConsonantShapeDetails(1, 2).getPositionEndSindhi().length() >= 5);

        ArrayList<MainVowels> vowels = db.getVowelUsage();
        assertTrue(vowels.size() >= 3);
        for (MainVowels v : vowels) {
            for (int side = 1; side <= 2; side++) {
                // Side 1 picks the first usage list and sound of the vowel and side 2 the second;
                // the details lookup takes the same side number and a 1-based position.
                int size = (side == 1 ? v.getUsageOfVowelsOne() : v.getUsageOfVowelsTwo()).size();
                String soundWord = side == 1 ? v.getSoundOne() : v.getSoundTwo();
                // Adapter_Word_Details colours fixed offsets for these sound words
                int minLength = soundWord.matches("a|aa|i|u") ? 4 : soundWord.equals("au") ? 3 : 1;
                assertTrue(size >= 3);
                for (int pos = 1; pos <= size; pos++) {
                    VowelUsageDetails d = db.getVowelUsageDetails(v.getVowelLevelID(), pos, side);
                    assertFalse(d.getVowel().isEmpty());
                    asset("vowel_sign/sound/top/" + d.getSound() + ".mp3");
                    for (WordDetails w : d.getExamples()) {
                        // The Sindhi text is also the failure message, naming the example that is
                        // too short.
                        assertTrue(w.getSindhi(), w.getSindhi().length() >= minLength);
                    }
                }
            }
        }

        ArrayList<SimpleSentence> sentences = db.getSimpleSentence();
        assertTrue(sentences.size() >= 5);
        for (SimpleSentence s : sentences) {
            // Words are split on single spaces, and the i-th option set must offer the i-th word;
            // a doubled space would add an empty word and break the count match.
            String[] words = s.getSindhiSentence().split(" ");
            assertEquals(words.length, s.getOptions().size());
            for (int i = 0; i < words.length; i++) {
                assertTrue(texts(s.getOptions().get(i).option).contains(words[i]));
            }
            asset("sentence/sound/" + s.getSound());
        }

        ArrayList<UsageGame> game = db.getUsageGame();
        assertTrue(game.size() >= 5);
        for (UsageGame g : game) {
            // Each game round offers exactly five choices, one of them its own word.
            assertEquals(5, g.getOption().size());
            assertTrue(texts(g.getOption()).contains(g.getWord()));
        }

        // strings and files the lessons open
        assertEquals("ا", context.getString(R.string.one));
        assertEquals("ي", context.getString(R.string.fifty_two));
        assertEquals("انب", context.getString(R.string.Const_Leter_1_1));
        // The font file names come from string resources, so these calls check that both names
        // lead to fonts among the assets.
        assertNotNull(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.FONT_MONBAITI)));
        assertNotNull(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.AvenirBook)));
        for (String path : new String[]{"fonts/mblateefi_0.ttf", "html_css/english.css", "const/18_1.gif", "vowel/4_3.gif",
                "Consonant_18_1.mp3", "Vow_main_4_3.mp3", "music/galat_sound.mp3", "rhymes/Waah re Taara.mp3",
                "simsound/Barfa.mp3", "numbers/sounds/10000.mp3"}) {
            asset(path);
        }
    }

    private void asset(String path) throws IOException {
        // Only existence matters: the stream is closed at once, and a missing path throws
        // IOException, which fails the test.
        context.getAssets().open(path).close();
    }

    private static ArrayList<String> texts(ArrayList<Option> options) {
        // Option lists are turned into their texts so contains can compare them with plain
        // strings.
        ArrayList<String> list = new ArrayList<>();
        for (Option o : options) list.add(o.getOption());
        return list;
    }
}
