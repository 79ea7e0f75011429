/*
 * Robolectric tests that drive HomeActivity through its profile, sign-in, registration, community
 * and score screens, while the static helpers at the bottom talk to the web service directly over
 * HTTP to create accounts and scores and to check what the server stored. Each test makes fresh
 * nanoTime-based emails, so repeated runs against the same server do not reuse an address. Server
 * round trips are awaited for at most 10 seconds each.
 */
package com.dorviren.learnsindhi;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.WS;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounts, scores and community, through the app's screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        // Called before the activity is built, so whatever it sets up is in place when
        // HomeActivity starts.
        TestSupport.host();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    @Test
    public void registersFromProfileWithFieldAndDuplicateErrors() throws Exception {
        // Registered straight on the server first, so the app's duplicate check has an existing
        // account to hit.
        String taken = email();
        register("Old", "User", taken, "pw", 4);
        TestSupport.tap("layout_profile");
        openRegistration();
        // Submitting with an empty email must put the error on the email field.
        type("edt_email", "");
        TestSupport.tap("Submit");
        assertEquals("Enter valid E-mail Address", ((EditText) view("edt_email")).getError().toString());
        // The taken address with a mismatched confirmation: the password error must appear before
        // the server is asked about the duplicate.
        fillRegistration(taken, "secret", "other");
        TestSupport.tap("Submit");
        assertEquals("Password not match.", ((EditText) view("edt_confirm_password")).getError().toString());
        type("edt_confirm_password", "secret");
        TestSupport.tap("Submit");
        // With every field valid, the server's duplicate answer shows as a message and the user
        // stays signed out, as the Login label checks.
        assertTrue(shows("Email Address already exist."));
        TestSupport.tap("OK");
        assertEquals("Login", HomeActivity.txt_user_profile.getText().toString());

        TestSupport.tap("layout_profile");
        openRegistration();
        String email = email();
        // The same form with a fresh address must succeed and sign the user in.
        fillRegistration(email, "secret", "secret");
        TestSupport.tap("Submit");
        assertTrue(shows("Registration Successful"));
        assertEquals("User Profile", HomeActivity.txt_user_profile.getText().toString());
        TestSupport.tap("OK");
        assertFalse(TestSupport.find("txt_total_score").isEmpty());
        User user = new User(activity);
        // Country id 6 is what picking Pakistan stores; the profile test expects the same id after
        // spinner position 5.
        assertEquals("6", user.getCountryID());
        assertEquals("Sita", user.getFirstName());
        // The account exists on the server: logging in with the new password gives the error value
        // SFD that successful uploads also return.
        assertEquals("SFD", call("userlogin", "{\"email\":\"" + email + "\",\"password\":\"secret\"}").getString("error"));
    }

    @Test
    public void signsInWithRightWrongAndEmptyFieldsOrAsGuest() throws Exception {
        String email = email();
        register("Ravi", "Shah", email, "pw1", 4);
        TestSupport.tap("layout_profile");
        // Guest skips sign-in and still reaches the score screen.
        TestSupport.tap("Guest");
        assertFalse(TestSupport.find("txt_total_score").isEmpty());
        // Back returns to the sign-in form for the field checks below.
        activity.onBackPressed();
        TestSupport.idle();

        // Checks run in order: empty email first, then empty password, then a wrong password
        // reaches the server.
        TestSupport.tap("Sign In");
        assertEquals("Please enter valid E-mail address.", ((EditText) view("edit_login")).getError().toString());
        type("edit_login", email);
        TestSupport.tap("Sign In");
        assertEquals("Please enter valid password.", ((EditText) view("edit_password")).getError().toString());
        type("edit_password", "wrong");
        TestSupport.tap("Sign In");
        assertTrue(shows("Invalid Email and Password Combination"));
        TestSupport.tap("OK");
        // A failed sign-in stores no user, so the id stays 0.
        assertEquals(0, new User(activity).getUser_id());

        type("edit_password", "pw1");
        TestSupport.tap("Sign In");
        // The right password leads to the Restore prompt; answering No goes on to the score screen
        // with the user signed in.
        assertTrue(TestSupport.waitFor(() -> !TestSupport.find("Restore").isEmpty(), 10000));
        TestSupport.tap("No");
        assertFalse(TestSupport.find("txt_total_score").isEmpty());
        assertEquals("User Profile", HomeActivity.txt_user_profile.getText().toString());
        assertEquals("Ravi", new User(activity).getFirstName());
    }

    @Test
    public void forgotPasswordAnswersForKnownAndUnknownEmails() throws Exception {
        String email = email();
        register("Mina", "Das", email, "pw", 4);
        TestSupport.tap("layout_profile");
        TestSupport.tap("Forgot Password?");
        // Prefixing nobody makes an address the server does not know.
        type("edt_email_address", "nobody" + email);
        TestSupport.tap("OK");
        assertTrue(TestSupport.waitFor(() -> "Email not found".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // On an unknown address the dialog stays open for another try; on a known one the toast
        // names the address and the dialog closes.
        assertFalse(TestSupport.find("edt_email_address").isEmpty());
        type("edt_email_address", email);
        TestSupport.tap("OK");
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().contains(email), 10000));
        assertTrue(TestSupport.find("edt_email_address").isEmpty());
    }

    @Test
    public void profileShowsTheUserAndUpdateChangesIt() throws Exception {
        String email = email();
        register("Kiran", "Vaswani", email, "pw", 4);
        // Once signed in, the profile button opens the profile editor instead of the sign-in form.
        signIn(email, "pw", "No");
        TestSupport.tap("layout_profile");
        assertEquals("Kiran", ((EditText) view("edt_first_name")).getText().toString());
        assertEquals(email, ((TextView) view("txt_email")).getText().toString());
        Spinner countries = (Spinner) view("spn_country");
        // The country list loads from the server, so the selection of India for country 4 is
        // awaited.
        assertTrue(TestSupport.waitFor(() -> "India".equals(countries.getSelectedItem()), 10000));

        type("edt_first_name", "Kavita");
        type("edt_city", "Karachi");
        // Position 5 must store country id 6, checked below.
        countries.setSelection(5);
        TestSupport.tap("Update");
        assertTrue(shows("Profile Updated Successfully"));
        assertEquals("Kavita", new User(activity).getFirstName());
        assertEquals("6", new User(activity).getCountryID());
        // Reading the record back from the server shows the update reached it, not only local
        // storage.
        JSONObject stored = call("userlogin", "{\"email\":\"" + email + "\",\"password\":\"pw\"}").getJSONObject("data");
        assertEquals("Kavita", stored.getString("first_name"));
        assertEquals("Karachi", stored.getString("city"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void communityRanksUsersOpensAProfileAndLoadsMore() throws Exception {
        // The window draws its frames, as on a device: the refresh layout's animations run in them.
        ShadowView.setUseRealDrawTraversals(true);
        // A shared suffix makes both names unique to this run, so rows from earlier runs cannot
        // match.
        String suffix = "" + System.nanoTime();
        int first = register("Top", suffix, email(), "pw", 4);
        int second = register("Next", suffix, email(), "pw", 6);
        // Top ends with 900010 over two uploads and Next with 800000; ranks 1 and 2 need these
        // totals to beat every other account on the server.
        upload(second, 23, 800000, "100");
        upload(first, 24, 900000, "71.0");
        upload(first, 24, 10, "50.0");
        // 49 extra accounts bring the total past the first page of 50 rows, so pulling up has more
        // to load.
        for (int i = 0; i < 49; i++) {
            register("Extra", "" + i, email(), "pw", 1);
        }
        TestSupport.tap("layout_profile");
        assertTrue(TestSupport.tap("layout_user_community"));
        ListView list = (ListView) activity.findViewById(R.id.lst_community);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.isShown(), 10000));
        assertEquals(50, list.getAdapter().getCount());
        assertEquals("1", rankOf("Top " + suffix));
        assertEquals("2", rankOf("Next " + suffix));

        // Tapping a row by its name opens that user's profile with city, score, accuracy and
        // country from the server; Next registered with country 6, shown as Pakistan.
        TestSupport.tap("Next " + suffix);
        assertEquals("Next " + suffix, ((TextView) view("txt_user_name")).getText().toString());
        assertEquals("Pune", ((TextView) view("txt_city")).getText().toString());
        assertEquals("800000", ((TextView) view("txt_score")).getText().toString());
        assertEquals("100%", ((TextView) view("txt_accuracy")).getText().toString());
        assertEquals("Pakistan", ((TextView) view("txt_country")).getText().toString());
        assertEquals("2", ((TextView) view("txt_rank")).getText().toString());

        activity.onBackPressed();
        TestSupport.idle();
        // Scrolls to the last of the 50 rows so the pull-up starts at the end of the list.
        list.setSelection(49);
        TestSupport.idle();
        // A finger pulls up at the end of the list; the layout asks for more once its spinner has
        // moved into place.
        TestSupport.finger(list, .5f, .9f, list, .5f, .1f);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() > 50, 10000));

        // a refresh that fails keeps the list and stops the spinner
        String url = WS.USER_COMMUNITY;
        WS.USER_COMMUNITY = System.getProperty("learnsindhi.ws") + "-gone/usercommunity";
        try {
            list.setSelection(list.getAdapter().getCount() - 1);
            TestSupport.idle();
            TestSupport.finger(list, .5f, .9f, list, .5f, .1f);
            // The failure must show as a log under the tag error, with the list still visible and
            // the refresh layout no longer refreshing.
            assertTrue(TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("error").isEmpty(), 10000));
            assertTrue(list.isShown());
            assertFalse(((SwipyRefreshLayout) activity.findViewById(R.id.swipyrefreshlayout)).isRefreshing());
        } finally {
            WS.USER_COMMUNITY = url;
        }
    }

    @Test
    public void aGalleryPictureWithNoFilePathGoesOnToCropping() throws Exception {
        Robolectric.buildContentProvider(Gallery.class).create("gallery");
        Uri picture = Uri.parse("content://gallery/1");
        TestSupport.tap("layout_profile");
        openRegistration();
        TestSupport.tap("img_profile");
        TestSupport.tap("Choose from Gallery");
        ShadowActivity home = shadowOf(activity);
        // Answers the picker started by Choose from Gallery with a content Uri whose file path
        // column is null; the app must then start the crop action on that Uri itself.
        home.receiveResult(home.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        TestSupport.idle();
        Intent crop = home.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picture, crop.getData());
    }

    /** A gallery whose pictures have no file path, as many providers give. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Assumes a one-column projection: the single row holds one null value.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{null});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void signingInRestoresStoredScoresIntoMyScore() throws Exception {
        String email = email();
        int id = register("Asha", "Lal", email, "pw", 4);
        // Three uploads summing to 330 + 40 + 50 = 420 over levels 1, 23 and 24; the level 1
        // upload carries accuracy 80.
        upload(id, 1, 330, "80");
        upload(id, 23, 40, "100");
        upload(id, 24, 50, "90");
        // Answering Restore brings the server scores into the app, so My Score shows their sum and
        // the accuracy at position 0 reads 80.
        signIn(email, "pw", "Restore");
        TestSupport.tap("layout_my_score");
        assertEquals("420", ((TextView) view("txt_total_score")).getText().toString());
        assertEquals("80", new User(activity).getFromAccuracy(activity, 0));
    }

    /**
     * Signs in through the form, waits up to 10 seconds for the restore prompt, then answers it
     * with the button of the given text.
     */
    private void signIn(String email, String password, String restoreAnswer) {
        TestSupport.tap("layout_profile");
        type("edit_login", email);
        type("edit_password", password);
        TestSupport.tap("Sign In");
        assertTrue(TestSupport.waitFor(() -> !TestSupport.find(restoreAnswer).isEmpty(), 10000));
        TestSupport.tap(restoreAnswer);
    }

    /**
     * Registration needs the country spinner filled from the server before a country can be
     * picked.
     */
    private void openRegistration() {
        TestSupport.tap("Register");
        Spinner countries = (Spinner) view("spn_country");
        assertTrue(TestSupport.waitFor(() -> countries.getCount() > 0, 10000));
    }

    private void fillRegistration(String email, String password, String confirm) {
        type("edt_first_name", "Sita");
        type("edt_last_name", "Ram");
        type("edt_city", "Pune");
        Spinner countries = (Spinner) view("spn_country");
        // Picks Pakistan by its label rather than its position, so the order of the server's
        // country list does not matter; if Pakistan is absent the spinner keeps its current
        // selection.
        for (int i = 0; i < countries.getCount(); i++) {
            if (countries.getItemAtPosition(i).equals("Pakistan")) {
                countries.setSelection(i);
            }
        }
        type("edt_email", email);
        type("edt_password", password);
        type("edt_confirm_password", confirm);
    }

    /** The rank shown in the community row of that name. */
    private static String rankOf(String name) {
        // The name's view sits two levels below its row, so the rank is read from that row's
        // txtRank; a change in the row layout's nesting breaks this lookup.
        View row = (View) view(name).getParent().getParent();
        return ((TextView) row.findViewById(R.id.txtRank)).getText().toString();
    }

    private static View view(String textOrId) {
        List<View> found = TestSupport.find(textOrId);
        // Fails with the looked-up text or id rather than an index error when nothing matches;
        // otherwise the first match is used.
        assertFalse("not shown: " + textOrId, found.isEmpty());
        return found.get(0);
    }

    private static void type(String id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private static boolean shows(String text) {
        // Waits up to 10 seconds for the text to appear on screen, returning false on timeout so
        // the caller's assert reports it.
        return TestSupport.waitFor(() -> TestSupport.texts().contains(text), 10000);
    }

    private static String email() {
        // nanoTime keeps addresses distinct within a run and across runs.
        return "user" + System.nanoTime() + "@example.com";
    }

    private static int register(String first, String last, String email, String password, int country) throws Exception {
        JSONObject body = new JSONObject().put("first_name", first).put("last_name", last).put("city", "Pune")
                .put("country_id", country).put("email", email).put("password", password).put("media_id", -1);
        // Returns the new user_id from the data object; every account made here gets the city
        // Pune.
        return call("userregistration", body.toString()).getJSONObject("data").getInt("user_id");
    }

    /** What the games send at game over. */
    private static void upload(int userId, int levelId, int score, String accuracy) throws Exception {
        // One level's result in the shape the games post: the level score as a string and one
        // activity entry carrying the accuracy; the server must answer SFD.
        JSONObject body = new JSONObject().put("user_id", userId).put("game_id", "1").put("course_id", "1")
                .put("organization_id", "1").put("level_id", levelId).put("level_score", "" + score)
                .put("other_details", new org.json.JSONArray().put(new JSONObject().put("activity_id", 1)
                        .put("accuracy", accuracy).put("score", "10")));
        assertEquals("SFD", call("userprogress", body.toString()).getString("error"));
    }

    /** Sends a request to the stand-in as the app does: JSON POST, or GET when there is no body. */
    private static JSONObject call(String path, String body) throws Exception {
        // The base address comes from the learnsindhi.ws system property, so the tests run against
        // whichever server the build names.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("learnsindhi.ws") + "/" + path).openConnection();
        // Setting doOutput makes HttpURLConnection send a POST; with a null body the request stays
        // a GET.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body throws NoSuchElementException.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }
}
