/*
 * Drives the Numbers section of the app under Robolectric, from the home menu into the number
 * grids, the level list and whole NumberGameActivity runs. Each test starts through openNumbers(),
 * which builds HomeActivity, skips the intro and taps Numbers. Game screens are built by hand from
 * the intent the home screen asked to start, because Robolectric only records that intent. Their
 * results are then handed back to the home screen so the level list updates. One test also
 * registers and signs in against the web service at WS.MAIN, to check that the won score reached
 * the server.
 */
package com.dorviren.learnsindhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Activity.NumberGameActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Basics.Number.Adapter_number;
import com.dorviren.learnsindhi.Basics.Number.Numbers;
import com.dorviren.learnsindhi.Basics.Number.NumbersBottom;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Views.CustomTypefaceSpan;

import com.nineoldandroids.animation.ValueAnimator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import pl.droidsonroids.gif.GifDrawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NumbersTest {
    /**
     * Ids of the ten answer slots on the game screen. option() scans them in this order and
     * returns the first shown match, so a wrong pick is the lowest-numbered wrong slot still
     * showing.
     */
    private static final int[] OPTIONS = {R.id.txt_option_1, R.id.txt_option_2, R.id.txt_option_3,
            R.id.txt_option_4, R.id.txt_option_5, R.id.txt_option_6, R.id.txt_option_7, R.id.txt_option_8,
            R.id.txt_option_9, R.id.txt_option_10};

    @Before
    public void setUp() throws Exception {
        TestSupport.host();
        // TestSupport.sounds, read below through last(), is what the sound assertions compare
        // against.
        TestSupport.recordSounds();
        // The animation library keeps its frame handler and running animations in statics: a
        // test starts with none left from another.
        ValueAnimator.clearAllAnimations();
        // The handler field is private, so it is read by reflection. Removing this thread's value
        // from its static ThreadLocal drops any handler a previous test left behind.
        Field handler = ValueAnimator.class.getDeclaredField("sAnimationHandler");
        handler.setAccessible(true);
        ((ThreadLocal<?>) handler.get(null)).remove();
    }

    @Test
    public void tappedNumbersFillTheDetailPanelAndPlay() {
        HomeActivity home = openNumbers();
        ImageView guide = home.findViewById(R.id.img_guide);
        // On the first visit the guide overlay shows. One tap swaps it for the second guide
        // picture, and a second tap hides it.
        assertTrue(guide.isShown());
        TestSupport.tap(guide);
        assertEquals(R.drawable.number_screen_guide_two, shadowOf(guide.getDrawable()).getCreatedFromResId());
        TestSupport.tap(guide);
        assertFalse(guide.isShown());

        // Expected values come from the bundled database. The test relies on grid position N
        // matching list entry N.
        ArrayList<Numbers> numbers = new DBHelper_Assets(home).getNumbers();
        GridView top = home.findViewById(R.id.grd_number_top);
        ImageView sprite = home.findViewById(R.id.iv_sprite);
        View panel = (View) sprite.getParent();
        // Two positions are tapped in turn, so the panel is shown to update on a second choice and
        // not just fill once. Position 6 is also the entry whose related numbers feed the bottom
        // grid below.
        for (int position : new int[]{2, 6}) {
            TestSupport.tap(top.getChildAt(position));
            // 50 ms of main-looper time lets the posted panel update and sprite start run before
            // the panel is read.
            frames(50);
            Numbers number = numbers.get(position);
            assertEquals(number.getNumberEnglish(), text(panel, R.id.txt_number));
            assertEquals(number.getNumberTextSindhi(), text(panel, R.id.txt_sindhi));
            assertEquals(number.getNumberTextSindhiEnglish(), text(panel, R.id.txt_sindhi_english));
            assertEquals(number.getNumberTextEnglish(), text(panel, R.id.txt_english));
            assertNotNull(((ImageView) home.findViewById(R.id.iv_image)).getDrawable());
            assertTrue(sprite.getDrawable() instanceof GifDrawable);
            // The sound path is built from the English numeral: an entry whose English text is 3
            // should play numbers/sounds/3.mp3.
            assertEquals("numbers/sounds/" + number.getNumberEnglish() + ".mp3", last(TestSupport.sounds));
        }

        GridView bottom = home.findViewById(R.id.grd_number_bottom);
        // The bottom grid holds the related numbers of the last tapped top entry (6), so child 3
        // must match getNumbersArrayList().get(3) in both text and sound.
        TestSupport.tap(bottom.getChildAt(3));
        String related = numbers.get(6).getNumbersArrayList().get(3).getNumberEnglish();
        assertEquals(related, text(bottom.getChildAt(3), R.id.txt_number_english));
        assertEquals("numbers/sounds/" + related + ".mp3", last(TestSupport.sounds));

        // The guide was seen: back on the menu and into Numbers again, it does not show.
        home.onBackPressed();
        // Time is advanced after each screen change so the fragment transaction finishes before
        // anything is looked up by text.
        frames(100);
        assertTrue(TestSupport.tap("Numbers"));
        frames(100);
        assertFalse(home.findViewById(R.id.img_guide).isShown());
    }

    @Test
    public void firstLevelOpensAndSecondIsLocked() {
        HomeActivity home = openNumbers();
        assertTrue(TestSupport.tap("Play the number game"));
        ListView levels = (ListView) TestSupport.find("lst_number_level").get(0);
        // Ten numbered levels plus a bonus round give 11 rows. Row 10 is fetched from the adapter
        // directly, so it is checked whether or not it is laid out on screen.
        assertEquals(11, levels.getAdapter().getCount());
        assertEquals("Bonus Round", text(levels.getAdapter().getView(10, null, levels), R.id.txt_level));
        assertEquals("1 - 10", text(levels.getChildAt(0), R.id.txt_number));

        // Level 2 is locked until level 1 is passed. The tap shows a dialog instead of starting a
        // game, OK dismisses the dialog, and no activity has been started.
        assertTrue(TestSupport.tap("Level - 2"));
        assertTrue(TestSupport.texts().contains(home.getString(R.string.please_complete_previous_level)));
        assertTrue(TestSupport.tap("OK"));
        assertFalse(TestSupport.texts().contains(home.getString(R.string.please_complete_previous_level)));
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        assertTrue(TestSupport.tap("Level - 1"));
        // Level 1 starts NumberGameActivity with its ten numbers in the "index" extra, running
        // from 1 at index 0 to 10 at index 9.
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(NumberGameActivity.class.getName(), game.getComponent().getClassName());
        ArrayList<NumbersBottom> series = game.getParcelableArrayListExtra("index");
        assertEquals("1", series.get(0).getNumberEnglish());
        assertEquals("10", series.get(9).getNumberEnglish());
    }

    @Test
    public void levelOnePlayedToTheEndScoresAndOpensLevelTwo() throws Exception {
        HomeActivity home = openNumbers();
        // The nanoTime suffix keeps the address unique, so registering never clashes with an
        // account made by an earlier run against the same server.
        String email = "numbers" + System.nanoTime() + "@example.com";
        JSONObject registered = post("userregistration", new JSONObject().put("first_name", "Sara")
                .put("last_name", "Memon").put("city", "Karachi").put("country_id", "6").put("email", email)
                .put("password", "secret1").put("media_id", "0"));
        // The server's new user id is stored through User, so the score this game earns is tied to
        // this account.
        new User(home).setUser_id(registered.getJSONObject("data").getInt("user_id"));

        TestSupport.tap("Play the number game");
        TestSupport.tap("Level - 1");
        // The request code kept here is what the game's result is handed back under later.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        NumberGameActivity game = startGame(started.intent);
        List<NumbersBottom> series = started.intent.getParcelableArrayListExtra("index");

        // A wrong answer costs a life and turns the option red; the score stays.
        TextView wrong = option(game, series, false);
        TestSupport.tap(wrong);
        assertEquals(R.drawable.red, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertEquals("0", text(game, R.id.txt_score));
        // A second of frames lets the red option be taken away, so the loop below never picks it.
        frames(1000);
        assertFalse(wrong.isShown());

        // Each right answer adds 10; the tenth ends the game.
        for (int i = 1; i <= 10; i++) {
            assertTrue(game.findViewById(R.id.layout_options).isShown());
            TestSupport.tap(option(game, series, true));
            // After i right answers the score reads 10 × i, for example "30" after the third and
            // "100" after the tenth.
            assertEquals(String.valueOf(10 * i), text(game, R.id.txt_score));
            // The balloon flies off; then the next number is asked, or the game ends.
            for (int f = 0; f < 100 && !game.findViewById(R.id.txt_question).isShown()
                    && !game.findViewById(R.id.layout_game_over).isShown(); f++) {
                // At most 100 steps of 100 ms, or 10 s of simulated time per answer. The loop ends
                // early once the next question or the game-over panel shows; if neither does, the
                // next assertion fails.
                frames(100);
            }
        }
        assertFalse(game.findViewById(R.id.layout_options).isShown());
        assertTrue(game.findViewById(R.id.layout_game_over).isShown());

        // Retry starts the level again; three wrong answers end it with 0, which keeps the 100.
        assertTrue(TestSupport.tap("Retry"));
        // Retry finishes this game and starts a new one for a result. That intent is taken from
        // the finishing game's shadow and built by hand.
        assertTrue(game.isFinishing());
        Intent retried = shadowOf(game).getNextStartedActivityForResult().intent;
        NumberGameActivity retry = startGame(retried);
        assertEquals("0", text(retry, R.id.txt_score));
        // Options must still show, and game over must not, before each tap. This proves the game
        // ends on the third wrong answer and not earlier.
        for (int i = 0; i < 3; i++) {
            assertTrue(retry.findViewById(R.id.layout_options).isShown());
            assertFalse(retry.findViewById(R.id.layout_game_over).isShown());
            TestSupport.tap(option(retry, series, false));
        }
        assertTrue(retry.findViewById(R.id.layout_game_over).isShown());
        assertTrue(TestSupport.tap("Go Back"));
        assertTrue(retry.isFinishing());
        // The device hands the game's result back to the screen that started it.
        shadowOf(home).callOnActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        // Handing back the result rebuilds the list, so levelList() waits until it has rows again.
        ListView levels = levelList();
        assertEquals("100", text(levels.getChildAt(0), R.id.txt_score));
        assertTrue(TestSupport.tap("Level - 2"));
        frames(100);
        assertFalse(TestSupport.texts().contains(home.getString(R.string.please_complete_previous_level)));
        Fragment level2 = home.getSupportFragmentManager().findFragmentByTag("FragmentNumberGame");
        // Level ids in the arguments start at 0, so the second level opens with number_level_id 1.
        assertEquals(1, level2.getArguments().getInt("number_level_id"));

        // Uploaded: signing in again brings level 1 back from the server as level_id 25.
        assertTrue(TestSupport.waitFor(() -> bestOnServer(email, 25) == 100, 10000));
    }

    @Test
    public void lostGameUnlocksNothingAndLeavingMidGameReturnsToTheList() {
        HomeActivity home = openNumbers();
        TestSupport.tap("Play the number game");
        TestSupport.tap("Level - 1");
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        NumberGameActivity game = startGame(started.intent);
        List<NumbersBottom> series = started.intent.getParcelableArrayListExtra("index");
        for (int i = 0; i < 3; i++) {
            TestSupport.tap(option(game, series, false));
        }
        assertTrue(game.findViewById(R.id.layout_game_over).isShown());
        // Back from the game-over screen finishes the game without a score. The level list must
        // therefore still read 0 and keep level 2 locked.
        game.onBackPressed();
        // The device hands the game's result back to the screen that started it.
        shadowOf(home).callOnActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        ListView levels = levelList();
        assertEquals("0", text(levels.getChildAt(0), R.id.txt_score));
        assertTrue(TestSupport.tap("Level - 2"));
        assertTrue(TestSupport.texts().contains(home.getString(R.string.please_complete_previous_level)));
    }

    @Test
    public void sindhiDigitFontStartsAtTheDigit() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("\u06F1\u06F4");
        // The adapter is built with nulls and an empty list, because only setFace is used. The
        // second argument is the second character of the view's text.
        new Adapter_number(RuntimeEnvironment.getApplication(), null, new ArrayList<Numbers>(), null).setFace(view, "\u06F4");
        Spanned text = (Spanned) view.getText();
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        // Exactly one typeface span must cover index 1 up to 2, the given character only, so the
        // first character keeps the default face.
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));
    }

    private static HomeActivity openNumbers() {
        // setup() runs the whole create–start–resume sequence. idle() is needed before the intro's
        // Skip can be found.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        assertTrue(TestSupport.tap("Skip"));
        assertTrue(TestSupport.tap("Numbers"));
        frames(50);
        return home;
    }

    /**
     * The balloons move on every frame, for as long as they show: frames come only as the clock
     * moves on (frames()), as on a device, instead of at once whenever the looper idles.
     */
    private static NumberGameActivity startGame(Intent intent) {
        // setPaused is static on the shadow, so it also holds for the retried game started later
        // in the same test.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(NumberGameActivity.class, intent).setup().get();
    }

    /** The level list once it shows its rows again. */
    private static ListView levelList() {
        // Up to 50 polls of 100 ms, or 5 s of simulated time. A list with no child rows has not
        // been laid out yet, so only getChildCount() > 0 counts as showing.
        for (int f = 0; f < 50; f++) {
            frames(100);
            List<View> found = TestSupport.find("lst_number_level");
            if (!found.isEmpty() && ((ListView) found.get(0)).getChildCount() > 0) {
                return (ListView) found.get(0);
            }
        }
        throw new AssertionError("the level list does not show");
    }

    /** A shown option whose text is (right) or is not (wrong) the asked number in Sindhi. */
    private static TextView option(NumberGameActivity game, List<NumbersBottom> series, boolean right) {
        // The asked number is shown in English. Its Sindhi form is looked up in the series and
        // compared with the option texts. If no entry matches, sindhi stays null: no right option
        // is found, and any shown option counts as wrong.
        String asked = text(game, R.id.txt_question);
        String sindhi = null;
        for (NumbersBottom number : series) {
            if (number.getNumberEnglish().equals(asked)) {
                sindhi = number.getNumberSindhi();
            }
        }
        for (int id : OPTIONS) {
            TextView option = game.findViewById(id);
            String shown = option.getText().toString();
            // Comparing shown.equals(sindhi) with right picks a match when right is true and a
            // non-match when it is false. Hidden or empty slots, such as taken-away wrong answers,
            // are skipped.
            if (option.isShown() && !shown.isEmpty() && shown.equals(sindhi) == right) {
                return option;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option for " + asked);
    }

    private static long bestOnServer(String email, int levelId) {
        try {
            // Each call signs in again and scans play_level_details for the given level_id.
            JSONObject data = post("userlogin", new JSONObject().put("email", email).put("password", "secret1"))
                    .getJSONObject("data");
            JSONArray played = data.optJSONArray("play_level_details");
            for (int i = 0; played != null && i < played.length(); i++) {
                if (played.getJSONObject(i).getInt("level_id") == levelId) {
                    return played.getJSONObject(i).getLong("total_score");
                }
            }
            // A result of -1 means the level is not on the server yet, so waitFor keeps polling.
            // Any network or JSON failure instead fails the test as an AssertionError.
            return -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject post(String service, JSONObject body) throws Exception {
        // Sends the JSON body as UTF-8 to WS.MAIN plus "/" plus the service name.
        HttpURLConnection connection = (HttpURLConnection) new URL(WS.MAIN + "/" + service).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response at once. HttpURLConnection
        // throws from getInputStream on an error status, so such a reply fails the calling test.
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    private static void frames(long ms) {
        // idleFor moves the main looper's clock forward and runs every task that falls due by
        // then. With the choreographer paused, this is the only way game frames advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        // The cast throws if the id is not a TextView, which fails the test at that lookup.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String last(List<String> list) {
        // Returns null on an empty list, so assertEquals reports a mismatch instead of throwing an
        // index error.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
