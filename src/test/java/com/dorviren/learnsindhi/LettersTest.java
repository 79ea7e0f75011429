/*
 * Plays the consonant and vowel lessons end to end on a Robolectric HomeActivity: it opens levels
 * from the menu, checks each letter's details screen, drags letter bubbles onto the game target
 * with touch events, and moves the clock to run the game timer. Progress is read and written
 * through a User bound to the activity, so tests can seed accuracies and scores to unlock levels
 * and then check what plays store. One test also registers and logs in over HTTP at the address in
 * the learnsindhi.ws property to check the uploaded play. Sounds and players recorded through
 * TestSupport let assertPlays check what a details screen started.
 */
package com.dorviren.learnsindhi;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Level_Details;
import com.dorviren.learnsindhi.Basics.Models.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import pl.droidsonroids.gif.GifDrawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LettersTest {

    private HomeActivity activity;
    /**
     * Progress seeded or read through this User is what the level lists read, which the unlock
     * checks rely on.
     */
    private User user;

    @Before
    public void setUp() {
        TestSupport.host();
        // Recording starts before the activity is built, so assertPlays can see each sound the
        // screens start.
        TestSupport.recordSounds();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        user = new User(activity);
    }

    @Test
    public void consonantLevelOneShowsItsThreeLetters() throws Exception {
        open("Consonants");
        // The three letter cells of level row 0, in the order their details are opened.
        int[] items = {R.id.txt_item_one, R.id.txt_item_two, R.id.txt_item_three};
        String[][] shows = {
                // the first letter tells of alif in place of two similar sounds
                {s(R.string.Const_Leter_1_1), "(Mango)", "Ambu", "\" " + s(R.string.one) + " \"",
                        "Alif Is the First Letter Of Sindhi Alphabet it is the base letter All The Vowels letter are based on the alif"},
                {s(R.string.Const_Leter_1_2), "(Duck)", "Badaka", "\" " + s(R.string.two) + " \"", "As b in bus",
                        s(R.string.Sim_Letter_1_2_1), "(Ice)", "Barfa", s(R.string.Sim_Letter_1_2_2), "(Bus)", "Basi"},
                {s(R.string.Const_Leter_1_3), "(Goat)", "Bakiree", "\" " + s(R.string.three) + " \"", "A peculiar Sindhi Sound",
                        s(R.string.Sim_Letter_1_3_1), "(Boat)", "Beree", s(R.string.Sim_Letter_1_3_2), "(Cat)", "Bilee"}};
        // Each letter is opened from the list, checked and closed with back, so each pass starts
        // again on the level list.
        for (int i = 0; i < 3; i++) {
            TestSupport.tap(row("list_consonants", 0, items[i]));
            assertEquals("Level 1 - Consonant ", text("text_title_app"));
            assertShows(shows[i]);
            assertPlays("Consonant_1_" + (i + 1) + ".mp3", "const/1_" + (i + 1) + ".gif");
            // For i = 0 the similar-sound view and Previous are absent, for i = 2 Next is absent,
            // and the middle letter shows all three.
            assertEquals(i > 0, !TestSupport.find("similar_sound_one").isEmpty());
            assertEquals(i > 0, !TestSupport.find("Previous").isEmpty());
            assertEquals(i < 2, !TestSupport.find("Next").isEmpty());
            activity.onBackPressed();
            TestSupport.idle();
        }

        // Next and Previous move within the details screen: from letter two, Next gives three,
        // then two Previous taps go back to one.
        TestSupport.tap(row("list_consonants", 0, R.id.txt_item_two));
        TestSupport.tap("Next");
        assertShows(shows[2]);
        assertPlays("Consonant_1_3.mp3", "const/1_3.gif");
        TestSupport.tap("Previous");
        TestSupport.tap("Previous");
        assertShows(shows[0]);
        assertPlays("Consonant_1_1.mp3", "const/1_1.gif");
    }

    private void assertShows(String[] shown) {
        // Each expected text must be among the shown texts; on failure the message lists all of
        // them.
        List<String> texts = TestSupport.texts();
        for (String text : shown) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void consonantLevelOneGameUnlocksLevelTwo() {
        open("Consonants");
        TestSupport.tap(row("list_consonants", 1, R.id.txt_item_one));
        // Level 2 refuses both its letters and its game until level 1 is played, and the dialog is
        // closed each time.
        assertLocked("Please complete the previous level to continue.");
        TestSupport.tap(row("list_consonants", 1, R.id.layout_activity));
        assertLocked("Please complete the previous level to continue.");

        TestSupport.tap(row("list_consonants", 0, R.id.layout_activity));
        // later(500) still moves the clock one whole second, giving the game time to start.
        later(500);
        // The timer is read, three seconds pass, and it must have dropped by at least three.
        int time = Integer.parseInt(text("txt_game_timer"));
        later(3000);
        assertTrue(Integer.parseInt(text("txt_game_timer")) <= time - 3);
        // One wrong drop and then three right ones: 3 right of 4 drops gives 75 %, kept as 1 wrong
        // and 4 attempts for level 0.
        play(new String[]{"Mango", "Duck", "Goat"}, new int[]{R.string.one, R.string.two, R.string.three});

        // three rights in four drops
        assertTrue(TestSupport.texts().contains("Level Completed\nScore 280"));
        assertTrue(TestSupport.texts().contains("75 %"));
        assertEquals("1", user.getFromWrongs(activity, 0));
        assertEquals("4", user.getFromAttemts(activity, 0));
        TestSupport.tap("GO TO LEVELS");
        // The list shows the score as a decimal, 280.0, while the stored score is 280; level 2
        // starts at 0 and now opens.
        assertEquals("280.0", ((TextView) row("list_consonants", 0, R.id.txt_score)).getText().toString());
        assertEquals("75 %", ((TextView) row("list_consonants", 0, R.id.txt_accuracy)).getText().toString());
        assertEquals("0", ((TextView) row("list_consonants", 1, R.id.txt_score)).getText().toString());
        TestSupport.tap(row("list_consonants", 1, R.id.txt_item_one));
        assertEquals("Level 2 - Consonant ", text("text_title_app"));
    }

    @Test
    public void vowelLevelsOpenAfterTheConsonantModule() throws Exception {
        open("Vowels");
        TestSupport.tap(row("list_vowels", 0, R.id.txt_item_one));
        // Vowel levels stay locked while the consonant levels are unplayed, with their own
        // message.
        assertLocked("Please complete the consonant module to continue.");
        TestSupport.tap(row("list_vowels", 0, R.id.layout_activity));
        assertLocked("Please complete the consonant module to continue.");

        // the eighteen consonant levels played, as a restore stores them
        for (int id = 0; id < 18; id++) {
            // Consonant levels are ids 0 to 17; storing an accuracy and a score for each counts
            // the module as done.
            user.addToAccuracy(activity, id, "100");
            user.addNewLevelScoreToLevel(id, "280");
        }
        // The second vowel level still waits on the first, while the first now opens.
        TestSupport.tap(row("list_vowels", 1, R.id.txt_item_one));
        assertLocked("Please complete the previous level to continue.");
        TestSupport.tap(row("list_vowels", 0, R.id.txt_item_three));
        assertEquals("Level 1 - Vowel ", text("text_title_app"));
        assertTrue(TestSupport.texts().contains(s(R.string.vowel_sindhi_3_1)));
        assertPlays("Vowel_1_3.mp3", "vowel/1_3.gif");
        TestSupport.tap("Activity");
        later(500);
        play(new String[]{s(R.string.vowel_english_1_1), s(R.string.vowel_english_2_1), s(R.string.vowel_english_3_1)},
                new int[]{R.string.vowel_one, R.string.vowel_two, R.string.vowel_three});
        assertTrue(TestSupport.texts().contains("75 %"));
        // Vowel levels follow the consonant ids, so vowel level 1 keeps its accuracy under id 18.
        assertEquals("75", user.getFromAccuracy(activity, 18));
        TestSupport.tap("GO TO LEVELS");
        TestSupport.tap(row("list_vowels", 1, R.id.txt_item_one));
        assertEquals("Level 2 - Vowel ", text("text_title_app"));
    }

    @Test
    public void myScoreShowsTheTotalOfTheStoredScores() {
        assertTrue(TestSupport.tap("Skip"));
        // signed in: a guest's scores go with the intro that every tab brings back
        user.setUser_id(7);
        user.addNewLevelScoreToLevel(0, "280");
        user.addNewLevelScoreToLevel(1, "270");
        user.addSentencesScoreToLevel(0, "60");
        TestSupport.tap(activity.findViewById(R.id.layout_my_score));
        // 280 + 270 + 60 = 610: the total adds the level scores and the sentence score.
        assertEquals("610", text("txt_total_score"));
    }

    /** A play that runs out of time with no right drop keeps the next level locked, and reaches the server. */
    @Test
    public void timeOutStoresNoAccuracyAndUploadsTheLevel() throws Exception {
        // The email carries nanoTime so each run registers a fresh account.
        JSONObject body = new JSONObject().put("first_name", "Sita").put("last_name", "Ram").put("city", "Pune")
                .put("country_id", 4).put("email", "letters" + System.nanoTime() + "@example.com").put("password", "pw").put("media_id", -1);
        open("Consonants");
        // The id the service returns is set on the user, so the play below is uploaded under it.
        user.setUser_id(call("userregistration", body.toString()).getJSONObject("data").getInt("user_id"));
        TestSupport.tap(row("list_consonants", 0, R.id.layout_activity));
        later(500);
        String word = text("txt_game_word");
        // One wrong drop is made: letter two when the picture is Mango, letter one otherwise.
        drag(bubble(s(word.endsWith("(Mango)") ? R.string.two : R.string.one)));
        // Sixty-one one-second steps run the game past its time with no right drop, so accuracy is
        // 0 right of 1 drop.
        later(61000);
        assertTrue(TestSupport.texts().contains("Time is up\nScore 250"));
        assertTrue(TestSupport.texts().contains("0 %"));
        assertEquals("0", user.getFromAccuracy(activity, 0));
        // The stored score is 250 for level 0, and the same value must reach the service.
        assertEquals("250", user.getNewLevelScoreOfLevel().get(0));
        String login = new JSONObject().put("email", body.getString("email")).put("password", "pw").toString();
        // The upload can land after the screen updates, so login is polled every 50 ms for up to
        // five seconds until play details appear.
        long end = System.currentTimeMillis() + 5000;
        while (call("userlogin", login).getJSONObject("data").optJSONArray("play_level_details") == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        JSONArray played = call("userlogin", login).getJSONObject("data").getJSONArray("play_level_details");
        // The first played record must be level 0 with the 250 scored.
        assertEquals(0, played.getJSONObject(0).getInt("level_id"));
        assertEquals(250, played.getJSONObject(0).getInt("total_score"));

        // a better play replaces the stored one
        TestSupport.tap("Play again");
        play(new String[]{"Mango", "Duck", "Goat"}, new int[]{R.string.one, R.string.two, R.string.three});
        // The better play raises the stored accuracy to 75 and the score to 280.
        assertEquals("75", user.getFromAccuracy(activity, 0));
        // a worse play later leaves it
        TestSupport.tap("Play again");
        // A second timed-out play scores lower, and both stored values stay.
        later(61000);
        assertEquals("75", user.getFromAccuracy(activity, 0));
        assertEquals("280", user.getNewLevelScoreOfLevel().get(0));
    }

    /** The locked-level message of a letter's Activity button (the account changed under it). */
    @Test
    public void detailsActivityOfALockedLevelSaysWhy() {
        open("Consonants");
        // Accuracy 50 on level 0 opens level 2's letters; setting it back to 0 once the details
        // screen is open makes its Activity button refuse, so the lock is checked at tap time.
        user.addToAccuracy(activity, 0, "50");
        TestSupport.tap(row("list_consonants", 1, R.id.txt_item_three));
        user.addToAccuracy(activity, 0, "0");
        TestSupport.tap("Activity");
        assertLocked("Please complete the previous level to continue.");
    }

    /** Drags a wrong letter once, then the right letter of each picture, the words in the order given. */
    private void play(String[] words, int[] letters) {
        // wronged keeps the single wrong drop to the first round, so three words give four drops.
        boolean wronged = false;
        for (int n = 0; n < words.length; n++) {
            String word = text("txt_game_word");
            int right = -1;
            // The right letter comes from the word whose name ends the shown caption in
            // parentheses: a caption ending "(Duck)" picks letters[1].
            for (int i = 0; i < words.length; i++) {
                if (word.endsWith("(" + words[i] + ")")) {
                    right = letters[i];
                }
            }
            if (!wronged) {
                // The wrong letter is letters[0] unless that is the right one, then letters[1].
                drag(bubble(s(right == letters[0] ? letters[1] : letters[0])));
                assertEquals("Wrong, try again", text("txt_game_message"));
                wronged = true;
            }
            drag(bubble(s(right)));
            // A right drop fills the target with the letter; two seconds then pass so the next
            // word is shown before the loop reads it.
            assertEquals(s(right), text("txt_game_target"));
            later(1500);
        }
    }

    private void open(String section) {
        // Each section is reached from the intro through Skip and then the menu entry with that
        // label.
        assertTrue(TestSupport.tap("Skip"));
        assertTrue(TestSupport.tap(section));
    }

    /** A view of a level row. */
    private View row(String list, int position, int id) {
        ListView levels = (ListView) TestSupport.find(list).get(0);
        // A ListView holds children only for rows on screen, so the position is shifted by the
        // first visible one; a row scrolled off has no child.
        return levels.getChildAt(position - levels.getFirstVisiblePosition()).findViewById(id);
    }

    private void assertLocked(String message) {
        // The message must show, and OK must dismiss it.
        assertTrue(TestSupport.texts().contains(message));
        TestSupport.tap("OK");
        assertFalse(TestSupport.texts().contains(message));
    }

    /** The details screen plays the letter's sound and shows its writing. */
    private void assertPlays(String sound, String gif) throws Exception {
        // The newest recorded sound and player are the ones the details screen just started; a
        // short sound may already have completed.
        assertEquals(sound, TestSupport.sounds.get(TestSupport.sounds.size() - 1));
        ShadowMediaPlayer.State state = TestSupport.players.get(TestSupport.players.size() - 1).getState();
        assertTrue(state + "", state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The GIF name is read by reflection from the fragment in the container and must match the
        // expected asset path.
        assertEquals(gif, field(details, Fragment_Level_Details.class, "gifFileName"));
        assertTrue(((ImageView) TestSupport.find("sprite").get(0)).getDrawable() instanceof GifDrawable);
    }

    private static Object field(Object of, Class<?> in, String name) throws Exception {
        // getDeclaredField looks only in the class given, not its superclasses, so the declaring
        // class is passed apart from the object.
        Field field = in.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    private View bubble(String letter) {
        for (View view : TestSupport.find(letter)) {
            // A letter can show in several views; the bubble is the one whose id name starts with
            // bubble_. Ids of 0 or below are skipped, since a view without an id has no entry name
            // to look up.
            if (view.getId() > 0 && activity.getResources().getResourceEntryName(view.getId()).startsWith("bubble_")) {
                return view;
            }
        }
        throw new AssertionError("no bubble " + letter);
    }

    /** Drags a view by its middle onto the game's dark bubble, as a finger would. */
    private void drag(View bubble) {
        View target = TestSupport.find("txt_game_target").get(0);
        int[] from = new int[2];
        int[] to = new int[2];
        bubble.getLocationInWindow(from);
        target.getLocationInWindow(to);
        // The drop point is the middle of the target, in window coordinates.
        float x = to[0] + target.getWidth() / 2f;
        float y = to[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // to the bubble itself: floating bubbles may overlap
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0] + bubble.getWidth() / 2f, from[1] + bubble.getHeight() / 2f, 0));
        // Move and up land on the target middle 50 ms apart, and TestSupport.idle follows so the
        // drop is handled before the caller reads the screen.
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
    }

    /** Lets time pass on the main looper, a second at a time. */
    private static void later(long ms) {
        // Steps are whole seconds, rounding up: 500 gives one step, 1500 two, 61000 sixty-one.
        // Each step advances the clock and idles the main looper, so timers fire second by second.
        for (long t = 0; t < ms; t += 1000) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
            TestSupport.idle();
        }
    }

    private String text(String id) {
        // The first view with that id name, read as text.
        return ((TextView) TestSupport.find(id).get(0)).getText().toString();
    }

    private String s(int id) {
        return activity.getString(id);
    }

    /** A request to the backend stand-in, as the app sends it. */
    private static JSONObject call(String path, String body) throws Exception {
        // The base address comes from the learnsindhi.ws system property; setDoOutput makes
        // HttpURLConnection send the JSON body as a POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("learnsindhi.ws") + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body; an error status makes getInputStream throw.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }
}
