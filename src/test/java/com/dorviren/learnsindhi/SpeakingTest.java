/*
 * Checks the Speaking screens, each opened over a stopped, hidden HomeActivity that setUp builds.
 * The tab test compares the sentence list, row for row, with the SimpleSentence table read
 * straight from the app's database. The recording tests tap through the recording dialog and run
 * the RecordingService it starts by hand with a ServiceController. They advance the main looper to
 * drive the chronometer and the one-minute limit. The forum tests open a post from the eight-item
 * list, check its detail view and come back, including after the activity is recreated. Views are
 * found by id name or text through TestSupport, and one() fails at once when none shows.
 */
package com.dorviren.learnsindhi;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Speaking.Activity.CommunityForumActivity;
import com.dorviren.learnsindhi.Speaking.Activity.RecordingService;
import com.dorviren.learnsindhi.Speaking.Activity.SpeakingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeakingTest {

    @Before
    public void setUp() {
        // As in the other tests, host() runs before any activity is built.
        TestSupport.host();
        // As on a device, the Speaking screens open over the running app's HomeActivity (their
        // fragments set its tabs), which stops and hides.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().get();
        home.getWindow().getDecorView().setVisibility(View.INVISIBLE);
    }

    @Test
    public void wordsAndSentencesTabsOpenTheSentenceList() {
        Activity activity = Robolectric.buildActivity(SpeakingActivity.class).setup().get();
        // idle() runs what the launch posted, so the pager's pages are showing before they are
        // searched.
        TestSupport.idle();
        ViewPager pager = (ViewPager) one("view_pager");
        // Words is page 0; tapping Sentences must move the pager to page 1.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(TestSupport.texts().containsAll(List.of("Words", "Sentences", "Idioms", "Proverbs", "Antonyms", "Synonyms")));

        assertTrue(TestSupport.tap("Sentences"));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(TestSupport.texts().containsAll(List.of("Commonly used sentences", "Situational expressions")));

        assertTrue(TestSupport.tap("Commonly used sentences"));
        assertEquals("Speaking Sentence", ((TextView) one("txt_title")).getText().toString());
        ListView list = (ListView) one("listView");
        // Expected rows come from the database rather than being written into the test, so the
        // check follows whatever the bundled table holds; at least one row is required so the loop
        // checks something.
        String[][] stored = storedSentences(activity);
        assertTrue(stored.length > 0);
        assertEquals(stored.length, list.getAdapter().getCount());
        for (int i = 0; i < stored.length; i++) {
            // A null convertView makes the adapter build each row fresh, so rows off screen are
            // checked too and no row reuses another's views.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(stored[i][0], text(row, R.id.txt_sent_sindhi));
            assertEquals(stored[i][1], text(row, R.id.txt_sent_sindhi_english));
            assertEquals(stored[i][2], text(row, R.id.txt_sent_english));
            // the header sits over the first sentence only
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.layout_level).getVisibility());
        }

        // Back from the sentence list returns to the Sentences tab's category list.
        activity.onBackPressed();
        TestSupport.idle();
        assertTrue(TestSupport.texts().contains("Situational expressions"));
    }

    @Test
    public void recordsASentenceThenResetsAndStopsAtTheLimit() {
        Robolectric.buildActivity(SpeakingActivity.class).setup();
        TestSupport.idle();
        TestSupport.tap("Sentences");
        TestSupport.tap("Situational expressions");
        assertTrue(TestSupport.tap("iv_recording"));
        // The window manager shows the dialog, as on a device, so its chronometer ticks.
        View dialog = one("chronometer").getRootView();
        ReflectionHelpers.callInstanceMethod(dialog.getParent(), "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        TestSupport.idle();
        String prompt = ((TextView) one("recording_status_text")).getText().toString();
        // Before any recording, the status line shows record_prompt; prompt is kept to check that
        // Reset brings it back.
        assertEquals(AppController.getInstance().getString(R.string.record_prompt), prompt);

        ShadowApplication app = shadowOf(AppController.getInstance());
        assertTrue(TestSupport.tap("btnRecord"));
        // The dialog only asks for the service. The test builds it from that intent and calls
        // startCommand with flags 0 and start id 1, so the dialog's in-progress state can be
        // checked.
        Intent started = app.getNextStartedService();
        assertEquals(RecordingService.class.getName(), started.getComponent().getClassName());
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class, started).create().startCommand(0, 1);
        String inProgress = AppController.getInstance().getString(R.string.record_in_progress);
        assertTrue(((TextView) one("recording_status_text")).getText().toString().startsWith(inProgress));
        // 5500 ms on the looper brings the chronometer to "00:05"; it shows whole seconds, so the
        // half second past five is not shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("00:05", ((TextView) one("chronometer")).getText().toString());

        assertTrue(TestSupport.tap("btnRecord"));
        // The second tap stops the service; destroy then takes it through onDestroy, as the system
        // would after the stop.
        assertEquals(RecordingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // Once recording stops, the dialog swaps the record button for the comment step.
        assertTrue(TestSupport.texts().containsAll(List.of("Have you any comment for your recorded audio?", "Reset", "Submit")));
        assertFalse(TestSupport.find("edt_comment").isEmpty());
        assertTrue(TestSupport.find("btnRecord").isEmpty());
        // AppController holds the latest recording's file: in LearnSindhi under external storage,
        // named default_file_name, then digits, then .mp3.
        File recording = AppController.getInstance().getAudio_file();
        assertTrue(recording.exists());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "LearnSindhi"), recording.getParentFile());
        assertTrue(recording.getName().matches(AppController.getInstance().getString(R.string.default_file_name) + "\\d+\\.mp3"));

        // Reset returns to the starting prompt and drops the Submit step, ready to record again.
        assertTrue(TestSupport.tap("Reset"));
        assertEquals(prompt, ((TextView) one("recording_status_text")).getText().toString());
        assertTrue(TestSupport.find("Submit").isEmpty());

        assertTrue(TestSupport.tap("btnRecord"));
        // This start intent is popped, but its service is never built; the limit below is reached
        // without it running.
        assertNotNull(app.getNextStartedService());
        // the second recording gets its own minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        // At 58 s nothing has stopped. Three more seconds make 61 s, past the 60 s limit, where
        // the dialog toasts, stops the service and hides the record button.
        assertNull(app.getNextStoppedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Audio Limit Reached You can not record audio more than 1 Minutes", ShadowToast.getTextOfLatestToast());
        assertEquals(RecordingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertTrue(TestSupport.find("btnRecord").isEmpty());
    }

    @Test
    public void closingTheDialogWhileRecordingStopsTheRecording() {
        Activity activity = Robolectric.buildActivity(SpeakingActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.tap("Sentences");
        TestSupport.tap("Situational expressions");
        assertTrue(TestSupport.tap("iv_recording"));
        ShadowApplication app = shadowOf(AppController.getInstance());
        assertTrue(TestSupport.tap("btnRecord"));
        assertNotNull(app.getNextStartedService());
        // Closing the dialog mid-recording must stop the service and clear FLAG_KEEP_SCREEN_ON;
        // masking the window flags with that bit gives 0 only when it is off.
        assertTrue(TestSupport.tap("iv_close"));
        assertEquals(RecordingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void forumListOpensAPostAndBackReturns() {
        Activity activity = Robolectric.buildActivity(CommunityForumActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("Community Forums", ((TextView) one("txt_title")).getText().toString());
        ListView list = (ListView) one("listView");
        // The forum lists eight posts; the first one's user name, date and comment text are
        // checked here.
        assertEquals(8, list.getAdapter().getCount());
        assertTrue(TestSupport.texts().containsAll(List.of("Demo User", "11-Sep-2018", "Please give your comment on my recoreded audio.")));

        // Tapping the first row replaces the list with that post's detail view.
        TestSupport.tap(list.getChildAt(0));
        assertTrue(TestSupport.find("listView").isEmpty());
        assertEquals("Demo User", ((TextView) one("txt_user_name")).getText().toString());
        assertEquals("11-Sep-2018", ((TextView) one("txt_post_date")).getText().toString());
        assertEquals("Please give your comment on my recoreded audio.", ((TextView) one("txt_comment")).getText().toString());
        ImageView picture = (ImageView) one("iv_profile");
        // The profile picture must be laid out with a width and carry an image, either as a
        // drawable or as a background.
        assertTrue(picture.getWidth() > 0 && (picture.getDrawable() != null || picture.getBackground() != null));

        activity.onBackPressed();
        TestSupport.idle();
        // Back restores the full list of eight.
        assertEquals(8, ((ListView) one("listView")).getAdapter().getCount());
    }

    @Test
    public void aPostWithoutTextHidesItsCommentAndTheOpenPostOutlivesRecreation() {
        ActivityController<CommunityForumActivity> controller = Robolectric.buildActivity(CommunityForumActivity.class).setup();
        TestSupport.idle();
        ListView list = (ListView) one("listView");
        // Row 1's post has no text, so its comment view is GONE; row 2's is visible.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txt_comment).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.txt_comment).getVisibility());

        TestSupport.tap(list.getChildAt(1));
        // That post's detail leaves the comment view out altogether.
        assertTrue(TestSupport.find("txt_comment").isEmpty());

        // recreate destroys and rebuilds the activity from saved state. The open post's detail
        // must come back, still without a comment, and Back from the new instance must still reach
        // the list.
        controller.recreate();
        TestSupport.idle();
        assertEquals("Demo User", ((TextView) one("txt_user_name")).getText().toString());
        assertEquals("11-Sep-2018", ((TextView) one("txt_post_date")).getText().toString());
        assertTrue(TestSupport.find("txt_comment").isEmpty());
        controller.get().onBackPressed();
        TestSupport.idle();
        assertEquals(8, ((ListView) one("listView")).getAdapter().getCount());
    }

    /**
     * Returns the first view TestSupport finds for the id name or text, and fails with "nothing
     * shows <name>" when none is found.
     */
    private static View one(String idName) {
        List<View> found = TestSupport.find(idName);
        assertFalse("nothing shows " + idName, found.isEmpty());
        return found.get(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The simple sentences as stored, in Sindhi, romanised and English. */
    private static String[][] storedSentences(Activity activity) {
        // The app's database file is found by name and opened read-only, so the check cannot
        // change what the screen reads.
        File path = activity.getDatabasePath("LEARN_SINDHI_DB.DB");
        // Both the database and the cursor close when the block ends, even when an assert fails.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT SindhiSentence, SindhiEnglishSentence, EnglishSentence FROM SimpleSentence", null)) {
            // getCount sizes the array and moveToNext fills it in cursor order; row i holds the
            // Sindhi, romanised and English text, in that order.
            String[][] rows = new String[c.getCount()][];
            for (int i = 0; c.moveToNext(); i++) {
                rows[i] = new String[]{c.getString(0), c.getString(1), c.getString(2)};
            }
            return rows;
        }
    }
}
