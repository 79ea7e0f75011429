/*
 * Walks the Sindhi rhymes section under Robolectric on a fixed 360×640 dp screen. setUp goes from
 * HomeActivity through the intro into RhymesActivity, built by hand from the recorded intent. The
 * tests then check the rhyme grid, a rhyme's credits splash, playback with its highlighted lyric
 * lines and seekbar, and the details fragment's music calls. Playback runs on shadowed
 * MediaPlayers whose lengths come from the media info provider set in setUp. pass() advances
 * simulated time, and player() reads the newest player TestSupport recorded.
 */
package com.dorviren.learnsindhi;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Rhymes.Activity.RhymesActivity;
import com.dorviren.learnsindhi.Rhymes.Fragments.Fragment_Rhyme_Details;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RhymesTest {
    /**
     * Asset path of the first rhyme, also the key that gives it a two-minute length in setUp.
     */
    private static final String AMMAA_LOLO = "rhymes/Amma Lolo Kaun.mp3";

    /**
     * Kept so a test can drive the activity lifecycle through pause and resume.
     */
    private ActivityController<RhymesActivity> controller;
    private RhymesActivity rhymes;

    @Before
    public void setUp() {
        TestSupport.host();
        TestSupport.recordSounds();
        // The first rhyme runs two minutes (its last line starts at 112 s), not the host's 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(
                ds.equals(DataSource.toDataSource(AMMAA_LOLO)) ? 120000 : 3000, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        assertTrue(TestSupport.tap("Skip"));
        assertTrue(TestSupport.tap("Sindhi Rhymes"));
        // Robolectric only records the intent HomeActivity sends, so the rhymes screen is built
        // here from that intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RhymesActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(RhymesActivity.class, started).setup();
        rhymes = controller.get();
        TestSupport.idle();
    }

    @Test
    public void gridShowsTheFifteenRhymesWithPicturesAndTitles() {
        GridView grid = rhymes.findViewById(R.id.lst_rhymes);
        assertEquals(15, grid.getCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // setSelection scrolls the tile into place. Its child index is its position minus the
            // first visible position, because only laid-out tiles are children.
            grid.setSelection(i);
            TestSupport.idle();
            View tile = grid.getChildAt(i - grid.getFirstVisiblePosition());
            assertTrue(tile.isShown());
            assertNotNull(((ImageView) tile.findViewById(R.id.iv_icon)).getDrawable());
            titles.add(((TextView) tile.findViewById(R.id.txt_title_english)).getText().toString());
            assertTrue(((TextView) tile.findViewById(R.id.txt_title_sindhi)).getText().length() > 2);
        }
        // Fifteen distinct English titles show that no rhyme repeats in the grid.
        assertEquals(15, titles.size());
        assertTrue(titles.contains("Waah re taaraa"));
        rhymes.onBackPressed();
        assertTrue("Back from the grid closes the rhymes", rhymes.isFinishing());
    }

    @Test
    public void aRhymeOpensItsSplash() {
        assertTrue(TestSupport.tap("Ghadial"));
        List<String> texts = TestSupport.texts();
        for (String credit : new String[]{"Ghadial", "(گهڙيالُ)", "Writer D", "Singer B", "Composer A", "Play"}) {
            assertTrue(credit + " in " + texts, texts.contains(credit));
        }
        assertNotNull(((ImageView) rhymes.findViewById(R.id.iv_thumbnail)).getDrawable());
        // Choosing a rhyme only shows its credits and picture. Sound starts with Play.
        assertTrue("nothing plays on the splash", TestSupport.sounds.isEmpty());
    }

    @Test
    public void playShowsTheSungLineAndFollowsTheSong() {
        assertTrue(TestSupport.tap("Ammaa lolo"));
        assertTrue(TestSupport.tap("Play"));
        SeekBar seekbar = rhymes.findViewById(R.id.seekbar);
        ListView lines = rhymes.findViewById(R.id.lst_rymes);
        assertEquals(AMMAA_LOLO, last(TestSupport.sounds));
        // The seekbar's maximum takes the player's duration, which is the 120000 ms set for this
        // rhyme in setUp.
        assertEquals(120000, seekbar.getMax());
        assertEquals(ShadowMediaPlayer.State.PREPARED, player().getState());

        // Without a tap the player stays prepared; tapping btn_music starts it.
        assertTrue(TestSupport.tap("btn_music"));
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        pass(13000);
        assertSung(lines, 2, "Ammaa lolo kaun khanee viyo");
        // 13 s plus 37 s puts the song at 50 s. By then the highlight has moved to row 13 and the
        // list has scrolled to keep it on screen.
        pass(37000);
        assertSung(lines, 13, "dingo aahe, muhn saan na ghure tho.");
        assertTrue("the list follows the song", lines.getFirstVisiblePosition() > 0);

        assertTrue(TestSupport.tap("btn_music"));
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        // One second lets the last poll settle, then five more seconds must leave the progress
        // unchanged while paused.
        pass(1000);
        int held = seekbar.getProgress();
        pass(5000);
        assertEquals(held, seekbar.getProgress());
        assertTrue(TestSupport.tap("btn_music"));
        pass(2000);
        assertTrue(seekbar.getProgress() > held);

        // Stop rewinds the seekbar and the list to 0, clears the play button, and leaves the
        // player prepared, ready to start again.
        assertTrue(TestSupport.tap("btn_stop"));
        pass(100);
        assertEquals(0, seekbar.getProgress());
        assertEquals(0, lines.getFirstVisiblePosition());
        assertFalse(rhymes.findViewById(R.id.btn_music).isSelected());
        assertEquals(ShadowMediaPlayer.State.PREPARED, player().getState());

        assertTrue(TestSupport.tap("btn_music"));
        drag(seekbar, 90000);
        pass(1000);
        // After the drag to 90 s and 1 s of play, the player should sit near 91000 ms. The 1500 ms
        // tolerance covers the pixel rounding in drag().
        assertTrue(Math.abs(player().getCurrentPositionRaw() - 91000) < 1500);
        assertSung(lines, 22, "sabaka nibhaage khe maa sekhaaryaan.");

        // The first back leaves the song screen and releases the player (END), returning to the
        // credits splash. The second back returns to the grid, where either title may be the one
        // on screen.
        rhymes.onBackPressed();
        TestSupport.idle();
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        assertTrue(TestSupport.texts().contains("Writer A"));
        rhymes.onBackPressed();
        TestSupport.idle();
        assertTrue(TestSupport.texts().contains("Waah re taaraa") || TestSupport.texts().contains("Ghadial"));
    }

    @Test
    public void aPlayingRhymeGoesOnWhenTheAppComesBackAndAMissingFilePlaysNothing() {
        assertTrue(TestSupport.tap("Ammaa lolo"));
        assertTrue(TestSupport.tap("Play"));
        assertTrue(TestSupport.tap("btn_music"));
        pass(3000);
        // The lifecycle pause pauses the song. Resume restarts it only when the user had not
        // paused it.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        controller.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        // paused by the user, it stays paused
        assertTrue(TestSupport.tap("btn_music"));
        controller.pause().resume();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());

        Fragment_Rhyme_Details details = (Fragment_Rhyme_Details) rhymes.getSupportFragmentManager().findFragmentByTag("Rhyme_Details");
        // A missing file leaves the player ended. The music calls that follow must not throw, and
        // duration and progress report 0.
        details.startMusic("rhymes/none.mp3");
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        details.resumeMusic();
        details.setMusicProgress(1000);
        details.pauseMusic();
        assertEquals(0, details.getDuration());
        assertEquals(0, details.getCurrentProgress());
    }

    @Test
    public void leavingAPlayingRhymeStopsFollowingIt() {
        assertTrue(TestSupport.tap("Ammaa lolo"));
        assertTrue(TestSupport.tap("Play"));
        assertTrue(TestSupport.tap("btn_music"));
        pass(3000);
        Fragment_Rhyme_Details details = (Fragment_Rhyme_Details) rhymes.getSupportFragmentManager().findFragmentByTag("Rhyme_Details");
        // The fragment's poll handler and runnable are private, so they are read by reflection.
        // While the song plays, the poll stays posted.
        Handler handler = ReflectionHelpers.getField(details, "handler");
        Runnable poll = ReflectionHelpers.getField(details, "run");
        assertTrue(handler.hasCallbacks(poll));
        rhymes.onBackPressed();
        pass(3000);
        assertFalse("the song's poll stops with its screen", handler.hasCallbacks(poll));
    }

    private static void pass(long ms) {
        // Moves the main looper's clock forward and runs the tasks due by then, including the
        // player's progress and the fragment's poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ShadowMediaPlayer player() {
        // The newest player is the one the latest screen made, since each start of a rhyme creates
        // another.
        return last(TestSupport.players);
    }

    private static <T> T last(List<T> list) {
        // Throws on an empty list, so a test that expected a sound or player fails at this call.
        return list.get(list.size() - 1);
    }

    /** The line at that position is shown in full while every other shown line is dimmed. */
    private static void assertSung(ListView lines, int position, String english) {
        // The sung row must be on screen first, otherwise its alpha could not be checked.
        assertTrue(position + " shown", lines.getFirstVisiblePosition() <= position && position <= lines.getLastVisiblePosition());
        for (int i = 0; i < lines.getChildCount(); i++) {
            View row = lines.getChildAt(i);
            boolean sung = lines.getFirstVisiblePosition() + i == position;
            // Each child's list position is the first visible position plus its index. Only the
            // sung row has alpha 1, and every other shown row has 0.3, within 0.01.
            assertEquals("row " + (lines.getFirstVisiblePosition() + i), sung ? 1f : 0.3f, row.getAlpha(), 0.01f);
            if (sung) {
                assertEquals(english, ((TextView) row.findViewById(R.id.txt_english)).getText().toString());
            }
        }
    }

    /** Drags the thumb as a finger would, from a little before the point for that time. */
    private static void drag(SeekBar seekbar, int ms) {
        int width = seekbar.getWidth() - seekbar.getPaddingLeft() - seekbar.getPaddingRight();
        // The target x is the same share of the track as ms is of the maximum. With a 300 px
        // track, 90000 of 120000 ms lands 225 px past the left padding.
        float x = seekbar.getPaddingLeft() + width * (float) ms / seekbar.getMax();
        float y = seekbar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger goes down 40 px short of the target, moves onto it 50 ms later and lifts at
        // 100 ms. idle() then lets the seek reach the player.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - 40, y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
    }
}
