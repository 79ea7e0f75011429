/*
 * Drives the app's simple-sentence screens under Robolectric: setUp opens HomeActivity, skips the
 * intro and opens the sentence list, and each test then works either the list or the
 * fill-in-the-blank game reached from it. Game helpers find the blank word by matching the shown
 * English sentence against the DBHelper_Assets sentences, tap options, and move the main looper's
 * clock forward with pass() so delayed steps run. Scores are checked in the views, in the
 * completion dialog, in User storage and in what the backend returns at login through post().
 * TestSupport.sounds is read as the ordered list of played sound paths.
 */
package com.dorviren.learnsindhi;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen is fixed at 360 by 640 dp because the list assertions count laid-out children, which
 * depend on the screen size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SentencesTest {
    private HomeActivity activity;

    /**
     * The TestSupport calls come before the activity is built, so they cover everything it does
     * from creation on; tap() returns false when no matching view is shown.
     */
    @Before
    public void setUp() {
        TestSupport.host();
        TestSupport.recordSounds();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets posted work run so the intro's "Skip" is on screen before it is tapped.
        TestSupport.idle();
        assertTrue(TestSupport.tap("Skip"));
        assertTrue(TestSupport.tap("Simple Sentence"));
    }

    @Test
    public void theListShowsTheSentencesInThreeFormsAndPlaysOne() {
        ListView list = (ListView) TestSupport.find("lst_simple_sentence").get(0);
        // Counts only rows actually laid out, so three sentences must fit on the configured
        // screen.
        assertTrue(list.getChildCount() >= 3);
        // Each sentence is listed in Sindhi script, in romanized form and in English.
        assertTrue(TestSupport.texts().containsAll(List.of("توهان ڪيئن آهيو؟", "Tavhaan keean aahiyo?", "How are you?",
                "مان ٺيڪ آهيان", "Maan theek aahiyaan", "I am fine")));
        assertTrue(TestSupport.tap("How are you?"));
        assertTrue(TestSupport.tap("I am fine"));
        // Sounds are recorded in tap order.
        assertEquals(List.of("sentence/sound/sentence_1.mp3", "sentence/sound/sentence_2.mp3"), TestSupport.sounds);
        // one at a time: the second sound ends the first
        assertEquals(ShadowMediaPlayer.State.END, TestSupport.players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, TestSupport.players.get(1).getState());
    }

    @Test
    public void theGameScoresByWrongTriesThenStoresAndUploadsTheBest() throws Exception {
        // Registers a member with the backend and puts its user_id into User, so the game's upload
        // is credited to that member and uploadedBest() can read it back.
        JSONObject member = post("userregistration", new JSONObject().put("first_name", "Sana").put("last_name", "Shah")
                .put("city", "Karachi").put("country_id", 6).put("email", "sana@example.com").put("password", "secret"));
        new User(activity).setUser_id(member.getJSONObject("data").getInt("user_id"));
        openGame();

        // nothing answered right: Next through all ten
        assertEquals("1/10", text(R.id.txt_current_quetion));
        // A "0" previous score means no best is stored yet.
        assertEquals("0", text(R.id.txt_pre_score));
        // Also asserts that the first question has exactly one blank and that its other words
        // match the stored sentence.
        blankWord();
        for (int n = 2; n <= 10; n++) {
            TestSupport.tap(activity.findViewById(R.id.btn_next));
            assertEquals(n + "/10", text(R.id.txt_current_quetion));
        }
        TestSupport.tap(activity.findViewById(R.id.btn_next));
        assertCompleted(0);
        assertEquals("10/10", text(R.id.txt_current_quetion));
        // A zero score is not stored locally, yet the backend receives 0, polled for up to 10 s.
        assertNull(new User(activity).getSentenceScoreOfLevel());
        assertTrue(TestSupport.waitFor(() -> uploadedBest() == 0, 10000));

        assertTrue(TestSupport.tap("Play again"));
        assertEquals("1/10", text(R.id.txt_current_quetion));
        // Points for a round by number of wrong tries: 0 wrong gives 20, 1 gives 15, 2 gives 10, 3
        // gives 5 and 4 gives 0, so these five rounds total 20+15+10+5+0 = 50.
        int[] points = {20, 15, 10, 5, 0};
        int score = 0;
        for (int wrong = 0; wrong < points.length; wrong++) {
            answer(wrong);
            score += points[wrong];
            assertEquals(String.valueOf(score), text(R.id.txt_current_score));
            // A right answer advances to the next question once answer() has let the delays pass.
            assertEquals((wrong + 2) + "/10", text(R.id.txt_current_quetion));
        }
        // After five answered rounds the counter is at 6/10; four taps reach 10/10 and the fifth
        // finishes the game.
        for (int n = 7; n <= 11; n++) {
            TestSupport.tap(activity.findViewById(R.id.btn_next));
        }
        assertCompleted(50);
        assertEquals(List.of("50"), new User(activity).getSentenceScoreOfLevel());
        // the upload carries the points of each scored round
        JSONArray rounds = new JSONObject(last(ShadowLog.getLogsForTag("param")).msg).getJSONArray("other_details");
        // Only four entries, carrying 20, 15, 10 and 5, so the round that scored 0 is not part of
        // the upload; the payload is the last message logged under the "param" tag.
        assertEquals(4, rounds.length());
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(points[i]), rounds.getJSONObject(i).getString("score"));
        }
        assertTrue(TestSupport.waitFor(() -> uploadedBest() == 50, 10000));

        // Leaving the dialog and opening My Score shows the stored best.
        assertTrue(TestSupport.tap("GO TO BACK"));
        TestSupport.tap(activity.findViewById(R.id.layout_my_score));
        assertEquals("50", ((TextView) TestSupport.find("txt_total_score").get(0)).getText().toString());
    }

    @Test
    public void aWeakerGameKeepsTheStoredBest() {
        // Stores a best of 60 at level index 0 before the game opens, so the game shows it as the
        // previous score.
        new User(activity).addSentencesScoreToLevel(0, "60");
        openGame();
        assertEquals("60", text(R.id.txt_pre_score));
        // One wrong try on question 1 gives 15; the nine Next taps move from 2/10 to 10/10 and
        // then finish.
        answer(1);
        for (int n = 3; n <= 11; n++) {
            TestSupport.tap(activity.findViewById(R.id.btn_next));
        }
        assertCompleted(15);
        // 15 is below 60, so the stored best stays.
        assertEquals(List.of("60"), new User(activity).getSentenceScoreOfLevel());
    }

    @Test
    public void leavingDuringTheLastRoundsTransitionEndsTheGameQuietly() {
        openGame();
        for (int n = 2; n <= 10; n++) {
            TestSupport.tap(activity.findViewById(R.id.btn_next));
        }
        String answer = blankWord();
        GridView options = activity.findViewById(R.id.lst_option);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i).findViewById(R.id.txt_sindhi)).getText().toString().equals(answer)) {
                TestSupport.tap(options.getChildAt(i));
            }
        }
        pass(2000);
        activity.onBackPressed();
        pass(5000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(TestSupport.find("lst_simple_sentence").get(0).isShown());
    }

    /**
     * The game is opened from the layout_activity view that sits beside the sentence list in its
     * parent.
     */
    private void openGame() {
        View list = TestSupport.find("lst_simple_sentence").get(0);
        TestSupport.tap(((View) list.getParent()).findViewById(R.id.layout_activity));
    }

    /** The shown sentence's one blank word, as the game's sentence list has it. */
    private String blankWord() {
        // Matches the shown English text against every stored sentence, splits the Sindhi sentence
        // on spaces and expects one grid cell per word; the single empty cell is the blank, so for
        // a four-word sentence with the third cell empty it returns parts[2].
        ViewGroup words = activity.findViewById(R.id.grd_question);
        String english = text(R.id.txt_sindhi_english);
        String blank = null;
        for (SimpleSentence sentence : new DBHelper_Assets(activity).getSimpleSentence()) {
            if (sentence.getEnglishSentence().equals(english)) {
                String[] parts = sentence.getSindhiSentence().split(" ");
                assertEquals(parts.length, words.getChildCount());
                for (int i = 0; i < parts.length; i++) {
                    String shown = ((TextView) words.getChildAt(i)).getText().toString();
                    if (shown.isEmpty()) {
                        assertNull("one blank", blank);
                        blank = parts[i];
                    } else {
                        assertEquals(parts[i], shown);
                    }
                }
            }
        }
        assertTrue("a blank in " + english, blank != null);
        return blank;
    }

    /** Taps that many wrong options (again from the first when they run out), then the right one. */
    private void answer(int wrongTries) {
        String answer = blankWord();
        GridView options = activity.findViewById(R.id.lst_option);
        List<View> wrong = new ArrayList<>();
        View right = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if (((TextView) option.findViewById(R.id.txt_sindhi)).getText().toString().equals(answer)) {
                right = option;
            } else {
                wrong.add(option);
            }
        }
        for (int i = 0; i < wrongTries; i++) {
            TestSupport.tap(wrong.get(i % wrong.size()));
            assertEquals("music/wrong.mp3", last(TestSupport.sounds));
            assertTrue(wrong.get(i % wrong.size()).isSelected());
        }
        // Read before the right tap, since the shown sentence changes once the game moves on.
        String english = text(R.id.txt_sindhi_english);
        TestSupport.tap(right);
        // The right tap plays a music file whose name contains "wah".
        assertTrue(last(TestSupport.sounds), last(TestSupport.sounds).matches("music/\\w*wah\\w*\\.mp3"));
        // 1600 ms after the right tap the blank shows the answer; 6000 ms more must have played
        // the sentence's own sound.
        pass(1600);
        ViewGroup words = activity.findViewById(R.id.grd_question);
        boolean filled = false;
        for (int i = 0; i < words.getChildCount(); i++) {
            filled |= ((TextView) words.getChildAt(i)).getText().toString().equals(answer);
        }
        assertTrue("the blank shows " + answer, filled);
        pass(6000);
        assertTrue(TestSupport.sounds.contains("sentence/sound/" + sentenceSound(english)));
    }

    /**
     * Returns null when no stored sentence has that English text, which makes the sound check in
     * answer() fail.
     */
    private String sentenceSound(String english) {
        for (SimpleSentence sentence : new DBHelper_Assets(activity).getSimpleSentence()) {
            if (sentence.getEnglishSentence().equals(english)) {
                return sentence.getSound();
            }
        }
        return null;
    }

    /**
     * Checks the latest dialog: its title, the final score in txt_accurancy, and that the last
     * sound was the level-complete one.
     */
    private void assertCompleted(int score) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Activity Completed", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(String.valueOf(score), ((TextView) dialog.findViewById(R.id.txt_accurancy)).getText().toString());
        assertEquals("music/level_complete.mp3", last(TestSupport.sounds));
    }

    /** The best sentence score (level 24) the backend holds for the member, or -1. */
    private static long uploadedBest() {
        try {
            JSONObject data = post("userlogin", new JSONObject().put("email", "sana@example.com").put("password", "secret"))
                    .getJSONObject("data");
            JSONArray played = data.optJSONArray("play_level_details");
            for (int i = 0; played != null && i < played.length(); i++) {
                if (played.getJSONObject(i).getInt("level_id") == 24) {
                    return played.getJSONObject(i).getLong("total_score");
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return -1;
    }

    /**
     * POSTs the JSON body as UTF-8 to learnsindhi.ws + "/" + service; getInputStream throws on an
     * HTTP error status, so a failed call fails the test.
     */
    private static JSONObject post(String service, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("learnsindhi.ws") + "/" + service).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock, running every delayed callback that falls due within that
     * time.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Throws on an empty list.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
