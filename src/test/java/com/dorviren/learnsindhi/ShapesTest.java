/*
 * Drives the consonant-position and vowel-usage screens of HomeActivity under Robolectric and
 * checks their texts, images, highlights, hints and sounds. Sounds are identified by asset offset:
 * setUp makes each media player's data source the start offset of the descriptor it gets, players
 * collects every player shadow, and offset() records each asset path under its offset in offsets,
 * so assertPlays() can check that the newest player is playing a given asset. A path must go
 * through offset() before playing() can resolve it. Expected content comes from DBHelper_Assets
 * and the asset images, and the usage-game test also registers and signs in a member and reads its
 * uploaded score back through call().
 */
package com.dorviren.learnsindhi;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.ConsonantShape.ConsonantShapeDetails;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.UsageGame;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {

    /**
     * Parallel arrays: index p is the beginning, middle, end and independent panel and the image
     * view inside it.
     */
    private static final String[] PANELS = {"layout_beginning", "layout_middle", "layout_end", "layout_independet"};
    private static final int[] IMAGES = {R.id.img_how_to_write_first, R.id.img_how_to_write_middle, R.id.img_how_to_write_end,
            R.id.img_how_to_write_inde};

    private HomeActivity home;
    /**
     * Player shadows in creation order; the last one is the newest player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.host();
        // The app hands the player a descriptor of its package, at the sound's offset in it: that
        // offset is the player's data source here (see playing()).
        DataSource.setFileDescriptorTransform((fd, offset) -> "" + offset);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        assertTrue(TestSupport.tap("Skip"));
    }

    @Test
    public void positionsOfLevelOne() throws IOException {
        // Slots are opened in the order 2, 1, 3, so the hint is still visible on the first two
        // visits and gone on the third, after slot 1 has been opened.
        assertTrue(TestSupport.tap("Position of Consonants"));
        String[] letters = {"ا", "ب", "ٻ"};
        for (int slot : new int[]{2, 1, 3}) {
            View row = ((ListView) home.findViewById(R.id.list_consonants_shape)).getChildAt(0);
            assertEquals("Level 1", text(row, R.id.txt_level));
            // the hint stays until the first consonant of the row has been opened once
            assertEquals(slot == 3 ? View.GONE : View.VISIBLE, row.findViewById(R.id.iv_hint).getVisibility());
            TextView letter = row.findViewById(new int[]{R.id.txt_item_one, R.id.txt_item_two, R.id.txt_item_three}[slot - 1]);
            assertEquals(letters[slot - 1], letter.getText().toString());
            TestSupport.tap(letter);

            // The expected content of level 1 at this slot; each panels row holds the writing
            // image's asset path, the Sindhi word, the English word and the romanized word.
            ConsonantShapeDetails details = new DBHelper_Assets(home).getConsonantShapeDetails(1, slot);
            assertEquals(letters[slot - 1], text(home.getWindow().getDecorView(), R.id.txt_main_consonant));
            String[][] panels = {
                    {details.getPositionBeginWrite(), details.getPositionBeginSindhi(), details.getPositionBeginEnglish(), details.getPositionBeginSindhiEnglish()},
                    {details.getPositionMiddleWrite(), details.getPositionMiddleSindhi(), details.getPositionMiddleEnglish(), details.getPositionMiddleSindhiEnglish()},
                    {details.getPositionEndWrite(), details.getPositionEndSindhi(), details.getPositionEndEnglish(), details.getPositionEndSindhiEnglish()},
                    {details.getPositionIndependentWrite(), details.getPositionIndependentSindhi(), details.getPositionIndependentEnglish(), details.getPositionIndependentSindhiEnglish()}};
            for (int p = 0; p < 4; p++) {
                View panel = TestSupport.find(PANELS[p]).get(0);
                // sameAs compares the shown bitmap with the decoded asset pixel by pixel.
                Bitmap shown = ((BitmapDrawable) ((ImageView) panel.findViewById(IMAGES[p])).getDrawable()).getBitmap();
                try (InputStream in = home.getAssets().open(panels[p][0])) {
                    assertTrue(panels[p][0], shown.sameAs(BitmapFactory.decodeStream(in)));
                }
                List<String> texts = texts(panel);
                assertTrue(texts.toString(), texts.contains(panels[p][1]));
                // The English word is shown in parentheses.
                assertTrue(texts.toString(), texts.contains("(" + panels[p][2] + ")"));
                assertTrue(texts.toString(), texts.contains(panels[p][3]));
                TestSupport.tap(panel);
                String roman = panels[p][3];
                // The sound file name is the romanized word with its first letter upper-cased and
                // the rest lower-cased, so "xYZ" gives "shape_of_consonants_sounds/Xyz.mp3".
                assertPlays("shape_of_consonants_sounds/" + roman.substring(0, 1).toUpperCase() + roman.substring(1).toLowerCase() + ".mp3");
            }
            // Only slot 2 has its beginning-panel texts pinned to fixed values.
            if (slot == 2) {
                assertEquals("بدڪ", text(TestSupport.find("layout_beginning").get(0), R.id.txt_begin_sindhi));
                assertEquals("(Duck)", text(TestSupport.find("layout_beginning").get(0), R.id.txt_begin_english));
            }

            AdapterView<?> family = home.findViewById(R.id.lst_family_consonanat);
            // Slot 1 has no family list; for the other slots the first and last family items play
            // fixed files.
            if (slot == 1) {
                assertEquals(View.GONE, family.getVisibility());
            } else {
                assertTrue(TestSupport.texts().contains("Family consonants"));
                TestSupport.tap(family.getChildAt(0));
                assertPlays("Consonant_1_2.mp3");
                TestSupport.tap(family.getChildAt(family.getCount() - 1));
                assertPlays("Consonant_2_1.mp3");
            }
            // Back, then idle, so the consonant list is laid out again before the next slot.
            home.onBackPressed();
            TestSupport.idle();
        }
    }

    @Test
    public void usageOfTheFirstPair() {
        assertTrue(TestSupport.tap("Usage of Vowels"));
        // For each side of the first vowel pair: the vowel, its roman form, the roman of the first
        // consonant, the roman of the word, the roman of the second grid consonant's sound and the
        // first example word.
        String[][] pair = {{"اَ", "a", "b", "ba", "ka", "kamaro"}, {"آ", "aa", "b", "baa", "kaa", "kaaro"}};
        for (int side = 0; side < 2; side++) {
            View row = ((ListView) home.findViewById(R.id.lst_main_vowels)).getChildAt(0);
            assertEquals(pair[side][1], text(row, side == 0 ? R.id.txt_roman_one : R.id.txt_roman_two));
            TestSupport.tap(row.findViewById(side == 0 ? R.id.txt_item_one : R.id.txt_item_two));
            View screen = home.getWindow().getDecorView();
            assertPlays("vowel_sign/sound/main_vowel/" + pair[side][1] + ".mp3");
            // The sound word shows the roman form in single quotes.
            assertEquals("'" + pair[side][1] + "'", text(screen, R.id.txt_sound_word));
            assertEquals("ب", text(screen, R.id.txt_consonant));
            assertEquals(pair[side][2], text(screen, R.id.txt_consonant_english));
            assertEquals(pair[side][3], text(screen, R.id.txt_word_english));
            String vowel = text(screen, R.id.txt_vowel);
            assertTrue(text(screen, R.id.txt_word).startsWith("ب"));
            // The red span of the shown word must be exactly the vowel.
            assertEquals(vowel, redPart(screen.findViewById(R.id.txt_word)));

            // a consonant of the grid shows its own word and says it
            AdapterView<?> grid = home.findViewById(R.id.grd_usage_vowels);
            // Tapping the second grid cell activates it and deactivates the first.
            TestSupport.tap(grid.getChildAt(1));
            assertPlays("vowel_sign/sound/top/" + pair[side][4] + ".mp3");
            assertEquals("ڪ", text(screen, R.id.txt_consonant));
            assertTrue(grid.getChildAt(1).isActivated());
            assertFalse(grid.getChildAt(0).isActivated());

            AdapterView<?> family = home.findViewById(R.id.lst_family_consonanat);
            // The third family item plays the "lower" sound with suffix _3.
            TestSupport.tap(family.getChildAt(2));
            assertPlays("vowel_sign/sound/lower/" + pair[side][4] + "_3.mp3");

            ListView examples = home.findViewById(R.id.lst_word);
            assertTrue(examples.getCount() > 0);
            TestSupport.tap(examples.getChildAt(0));
            assertEquals(pair[side][5], text(examples.getChildAt(0), R.id.txt_word_sindhi_english));
            assertPlays("vowel_sign/sound/sentence/" + pair[side][5] + ".mp3");
            home.onBackPressed();
            TestSupport.idle();
        }
    }

    @Test
    public void usageGameScoresStoresAndUploads() throws Exception {
        // A fresh address on each run, so registration never meets an existing member.
        String email = "shapes" + System.nanoTime() + "@example.com";
        call("userregistration", new JSONObject().put("first_name", "Nina").put("last_name", "Shah").put("city", "Pune")
                .put("country_id", 4).put("email", email).put("password", "pw").put("media_id", -1));
        // Signs in through the profile screen; after sign-in a prompt offering "No" is awaited and
        // answered with it.
        TestSupport.tap("layout_profile");
        ((EditText) TestSupport.find("edit_login").get(0)).setText(email);
        ((EditText) TestSupport.find("edit_password").get(0)).setText("pw");
        TestSupport.tap("Sign In");
        assertTrue(TestSupport.waitFor(() -> !TestSupport.find("No").isEmpty(), 10000));
        TestSupport.tap("No");
        assertTrue(TestSupport.tap("Usage of Vowels"));
        TestSupport.tap(((View) home.findViewById(R.id.lst_main_vowels).getParent()).findViewById(R.id.layout_activity));

        // Maps each question's sound offset to its word, so the word a question says can be looked
        // up from the playing sound; this also fills offsets.
        Map<String, String> words = new HashMap<>();
        for (UsageGame question : new DBHelper_Assets(home).getUsageGame()) {
            words.put(offset("vowel_sign/sound/game/" + question.getSound() + ".mp3"), question.getWord());
        }
        assertEquals("0", shown("txt_pre_score"));

        // the first game: one wrong answer, then right ones
        play(words, 1);
        assertTrue(TestSupport.texts().contains("Activity Completed"));
        // Both the dialog and the stored level score must show 480, and the backend must reach 480
        // within 10 s.
        assertEquals("480", shown("txt_accurancy"));
        assertEquals("480", new User(home).getUsageLevelScore(0));
        assertTrue(TestSupport.waitFor(() -> uploaded(email) == 480, 10000));

        // again, every answer wrong: the best score stays, and so does the uploaded one
        TestSupport.tap("layout_play_again");
        assertEquals("480", shown("txt_pre_score"));
        // Answering every question wrongly scores 300, below the stored 480, so the stored best is
        // unchanged.
        play(words, words.size());
        assertEquals("300", shown("txt_accurancy"));
        assertEquals("480", new User(home).getUsageLevelScore(0));
        // A plain one-second wait so any upload from this game can arrive before the backend is
        // checked to still hold 480.
        TestSupport.waitFor(() -> false, 1000);
        assertEquals(480, uploaded(email));

        TestSupport.tap("layout_go_to_levels");
        TestSupport.tap("layout_my_score");
        assertEquals("480", shown("txt_total_score"));
    }

    @Test
    public void emptySlotOpensNothingAndTheVowelHintLastsUntilAFirstVowelIsOpened() {
        assertTrue(TestSupport.tap("Position of Consonants"));
        ListView levels = home.findViewById(R.id.list_consonants_shape);
        // Scrolls to the last level and idles so its row is laid out.
        levels.setSelection(levels.getCount() - 1);
        TestSupport.idle();
        View last = levels.getChildAt(levels.getChildCount() - 1);
        assertEquals("Level 18", text(last, R.id.txt_level));
        // Level 18 has an empty second slot, and tapping it must not open the details screen.
        assertEquals("", text(last, R.id.txt_item_two));
        TestSupport.tap(last.findViewById(R.id.txt_item_two));
        assertTrue(TestSupport.find("txt_main_consonant").isEmpty());

        assertTrue(TestSupport.tap("Usage of Vowels"));
        // opening the second vowel leaves it, the first one ends it
        for (int vowel : new int[]{R.id.txt_item_two, R.id.txt_item_one, 0}) {
            ListView pairs = home.findViewById(R.id.lst_main_vowels);
            assertEquals(vowel != 0 ? View.VISIBLE : View.GONE, pairs.getChildAt(0).findViewById(R.id.iv_hint).getVisibility());
            assertEquals(View.GONE, pairs.getAdapter().getView(1, null, pairs).findViewById(R.id.iv_hint).getVisibility());
            if (vowel != 0) {
                TestSupport.tap(pairs.getChildAt(0).findViewById(vowel));
                assertFalse(TestSupport.find("txt_sound_word").isEmpty());
                home.onBackPressed();
                TestSupport.idle();
            }
        }
    }

    /** Answers every question of a game, the first `wrong` of them wrongly. */
    private void play(Map<String, String> words, int wrong) {
        for (int q = 1; q <= words.size(); q++) {
            assertEquals(q + "/" + words.size(), shown("txt_current_quetion"));
            // The question's word is found from the offset of the sound now playing; on question 2
            // tapping the header must replay the same word.
            String word = words.get(playing());
            assertNotNull("the question says its word", word);
            if (q == 2) {
                // the header says it again
                TestSupport.tap("layout_header");
                assertEquals(word, words.get(playing()));
            }
            int before = Integer.parseInt(shown("txt_pre_score"));
            TextView right = null;
            TextView other = null;
            // Options are txt_option_1 to txt_option_5; other ends up as the last option that does
            // not match.
            for (int i = 1; i <= 5; i++) {
                TextView option = (TextView) TestSupport.find("txt_option_" + i).get(0);
                if (option.getText().toString().equals(word)) {
                    right = option;
                } else {
                    other = option;
                }
            }
            assertNotNull(right);
            // A wrong tap plays music/galat_sound.mp3, selects the tapped option, activates the
            // right one and leaves the score unchanged; a right tap plays music/wah_wah.mp3 and
            // adds 20.
            if (q <= wrong) {
                TestSupport.tap(other);
                assertPlays("music/galat_sound.mp3");
                assertTrue(other.isSelected());
                assertTrue("the right option shows", right.isActivated());
                assertEquals("" + (q == 1 ? 0 : before), shown("txt_pre_score"));
            } else {
                TestSupport.tap(right);
                assertPlays("music/wah_wah.mp3");
                assertTrue(right.isActivated());
                assertEquals("" + (before + 20), shown("txt_pre_score"));
            }
            assertEquals("Current Score:", shown("txt_label"));
            // 1500 ms in all lets the game move to the next question.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertPlays("music/level_complete.mp3");
    }

    /** The offset in the package of the sound that plays now (what setUp makes the data source). */
    private String playing() {
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        for (Map.Entry<String, String> known : offsets.entrySet()) {
            if (player.getDataSource().equals(DataSource.toDataSource(known.getKey()))) {
                return known.getKey();
            }
        }
        return null;
    }

    /**
     * Asset offset, as a string, mapped to asset path; filled by offset().
     */
    private final Map<String, String> offsets = new HashMap<>();

    /**
     * Registers the path first, so playing() can match its offset.
     */
    private void assertPlays(String path) {
        offset(path);
        assertEquals(path, offsets.get(playing()));
    }

    /**
     * openFd fails for a missing asset, which becomes an AssertionError naming the path.
     */
    private String offset(String path) {
        try (AssetFileDescriptor fd = home.getAssets().openFd(path)) {
            String offset = "" + fd.getStartOffset();
            offsets.put(offset, path);
            return offset;
        } catch (IOException e) {
            throw new AssertionError("no sound " + path, e);
        }
    }

    /** The part of the view's text in red. */
    private static String redPart(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder red = new StringBuilder();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == Color.RED) {
                red.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)));
            }
        }
        return red.toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Text of the first view TestSupport finds for the id; fails when none is shown.
     */
    private static String shown(String id) {
        List<View> found = TestSupport.find(id);
        assertFalse("not shown: " + id, found.isEmpty());
        return ((TextView) found.get(0)).getText().toString();
    }

    /**
     * Collects TextView texts depth-first in child order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The score the backend keeps for the usage game (level 23) of that user. */
    private static long uploaded(String email) {
        try {
            Object played = call("userlogin", new JSONObject().put("email", email).put("password", "pw"))
                    .getJSONObject("data").get("play_level_details");
            for (int i = 0; played instanceof JSONArray && i < ((JSONArray) played).length(); i++) {
                JSONObject level = ((JSONArray) played).getJSONObject(i);
                if (level.getInt("level_id") == 23) {
                    return level.getLong("total_score");
                }
            }
            return -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Unlike post() in SentencesTest, this sets a JSON Content-Type; the whole response is read in
     * one token, since the "\A" delimiter matches only at the start of input.
     */
    private static JSONObject call(String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("learnsindhi.ws") + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }
}
