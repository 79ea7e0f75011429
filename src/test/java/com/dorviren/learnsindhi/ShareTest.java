/*
 * Exercises the app's sharing paths on a Robolectric HomeActivity that setUp builds fresh for each
 * test. The dialog tests tap views through TestSupport and read back what the activity started.
 * They check that the Facebook route goes through ShareWith with type "fb", and that ShareWith in
 * turn opens the SDK's own screen. The download tests serve a PNG from a local HTTP server,
 * withhold or grant storage permission, then call ShareWith's targets one by one, each popping
 * exactly the intent it expects from the started-activity queue. A last test seeds the rate
 * prompt's preferences and walks it through Back and Skip.
 */
package com.dorviren.learnsindhi;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Helper.ShareWith;
import com.dorviren.learnsindhi.Helper.Util;
import com.facebook.FacebookActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Built anew by setUp for every test, so no started intent or open dialog carries over from
     * another test.
     */
    private HomeActivity activity;

    @Before
    public void setUp() {
        // host() runs before the activity is built, so whatever it prepares is in place when
        // HomeActivity is created; idle() then runs the work the launch posted, before the first
        // tap.
        TestSupport.host();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    @Test
    public void introShareDialogHandsOverToFacebookOrThePlayStore() {
        assertTrue(TestSupport.tap("iv_share"));
        // containsAll ignores the order of the three choices and any other text on screen.
        assertTrue(TestSupport.texts().containsAll(List.of("Share", "Facebook", "Like us")));
        assertTrue(TestSupport.tap("Facebook"));
        // getNextStartedActivity pops from a queue, so each check sees only what the latest tap
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareWith.class.getName(), started.getComponent().getClassName());
        // The "fb" extra is the route marker that assertFacebookTakesOver then follows into
        // ShareWith.
        assertEquals("fb", started.getStringExtra("type"));
        assertFacebookTakesOver(started);

        assertTrue(TestSupport.tap("iv_share"));
        // The dialog's Share choice opens the app's market details page by URI rather than any
        // share screen.
        assertTrue(TestSupport.tap("Share"));
        assertEquals(Uri.parse("market://details?id=com.dorviren.learnsindhi"),
                shadowOf(activity).getNextStartedActivity().getData());

        // With no active network, the Facebook choice must refuse: a toast, no started activity,
        // and the dialog gone, as the three asserts below check.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(TestSupport.tap("iv_share"));
        assertTrue(TestSupport.tap("Facebook"));
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TestSupport.find("Facebook").isEmpty());
    }

    @Test
    public void myScoreShareShowsTheUserAndHandsThePictureToFacebook() {
        // what the login stores
        User user = new User(activity);
        // Fills the User store; level 0 gets the score "12", and these values then appear on the
        // share card.
        user.setUser_id(7);
        user.setFirstName("Asha");
        user.setLastName("Lal");
        user.addNumberScoreToLevel(0, "12");

        TestSupport.tap(activity.findViewById(R.id.layout_my_score));
        assertTrue(TestSupport.tap("Share score"));
        // The card shows first and last name joined by a space, and the stored score.
        assertTrue(TestSupport.texts().containsAll(List.of("Asha Lal", "12")));
        assertTrue(TestSupport.tap("Share"));
        // Pressing Share leaves the rendered card as a bitmap on the AppController singleton,
        // starts ShareWith and closes the card.
        assertNotNull(AppController.getInstance().getShare_bitmap());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareWith.class.getName(), started.getComponent().getClassName());
        assertEquals("fb", started.getStringExtra("type"));
        assertTrue(TestSupport.find("Asha Lal").isEmpty());
        assertFacebookTakesOver(started);
    }

    @Test
    public void objectPathDownloadsTheImageAndSharesToEachTarget() throws Exception {
        // Port 0 lets the OS pick a free port; the URL below reads the chosen one back from
        // getAddress().
        byte[] png = png();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The only route the server answers: 200 with the PNG bytes, then the exchange is closed.
        server.createContext("/share.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/share.png";

            // Without storage permission, the constructor only asks for it. Robolectric records
            // the request as a started activity with the permissions action, and nothing is saved
            // under "Share Test".
            new ShareWith(activity, url, "Share Test", "Learn Sindhi", "A picture", "Look");
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertNotNull(request);
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
            assertFalse(Util.isFileExist("Share Test"));

            // Granting both storage permissions lets the next constructor download. Registering a
            // PackageInfo for the package that target 3 uses makes that target count as installed;
            // targets 2 and 5, never registered, answer with a toast.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PackageInfo whatsapp = new PackageInfo();
            whatsapp.packageName = "com.whatsapp";
            shadowOf(activity.getPackageManager()).installPackage(whatsapp);

            ShareWith share = new ShareWith(activity, url, "Share Test", "Learn Sindhi", "A picture", "Look");
            // Same name as the download, so this File's length shows when the image has been
            // saved.
            File file = Util.createFile("Share Test");
            // the image loader hands its answers over on the main looper after a short delay
            assertTrue(TestSupport.waitFor(() -> {
                // Each poll advances the main looper by 100 ms; 10000 is the limit handed to
                // waitFor, so a stuck download ends in a failed assert.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return file.length() > 0;
            }, 10000));
            // The file provider URI of the saved image; the space in "Share Test" is
            // percent-encoded as %20.
            Uri content = Uri.parse("content://com.dorviren.learnsindhi.fileprovider/external/LearnSindhi/Share%20Test.png");

            // Target 1 starts its app's package directly, with no chooser, and carries the image
            // as EXTRA_STREAM.
            share.shareWith(1);
            Intent twitter = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.twitter.android", twitter.getComponent().getPackageName());
            assertEquals(content, twitter.getParcelableExtra(Intent.EXTRA_STREAM));

            // Targets 2 and 5 start nothing and only toast; otherwise the chooser check after
            // target 3 would pop their intent instead.
            share.shareWith(2);
            assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());

            share.shareWith(3);
            Intent whatsappShare = chosen();
            assertEquals("com.whatsapp", whatsappShare.getPackage());
            assertEquals(content, whatsappShare.getParcelableExtra(Intent.EXTRA_STREAM));
            // EXTRA_TEXT joins the last three constructor arguments in reverse order with
            // newlines: "Look", "A picture", "Learn Sindhi".
            assertEquals("Look\nA picture\nLearn Sindhi", whatsappShare.getStringExtra(Intent.EXTRA_TEXT));

            share.shareWith(4);
            // Target 4 also goes through a chooser, with the constructor's fourth argument as the
            // sms_body text.
            assertEquals("Learn Sindhi", chosen().getStringExtra("sms_body"));

            share.shareWith(5);
            assertEquals("Google+ is not installed", ShadowToast.getTextOfLatestToast());

            // Email takes the third constructor argument, "Share Test", as its subject and carries
            // the same image stream; the null check after it proves no started activity was left
            // unchecked.
            share.shareEmail(true);
            Intent email = chosen();
            assertEquals("Share Test", email.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(content, email.getParcelableExtra(Intent.EXTRA_STREAM));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Stopping in finally with delay 0 frees the port even when an assert fails.
            server.stop(0);
        }
    }

    @Test
    public void aFailedDownloadTakesThePleaseWaitAway() throws Exception {
        // No context is registered, so every request gets the server's 404 and the download fails.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        try {
            // Permissions come first, so the constructor goes straight to the download instead of
            // asking.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/none.png";
            ShareWith share = new ShareWith(activity, url, "No Picture", "Learn Sindhi", "A picture", "Look");
            // Target 3 needs the image, so it shows a wait dialog while the download runs; the
            // poll advances the main looper until that dialog is gone.
            share.shareWith(3);
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            assertTrue(TestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return !wait.isShowing();
            }, 10000));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void ratePromptShowsOncePastTheLaunchThreshold() {
        // Seeds five launches, with the first launch 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms
        // (four days) back. The prompt then stays hidden on the first Skip after seeding and
        // appears on the next one.
        activity.getSharedPreferences("rate_us", 0).edit().putLong("launch_count", 5)
                .putLong("date_first_launch", System.currentTimeMillis() - 4 * 24L * 60 * 60 * 1000).commit();
        assertTrue(TestSupport.tap("Skip"));
        assertTrue(TestSupport.find("Rate Now").isEmpty());

        assertTrue(TestSupport.tap("Back"));
        assertTrue(TestSupport.tap("Skip"));
        // Rate Now opens the same market details page as the share dialog's Share choice.
        assertTrue(TestSupport.tap("Rate Now"));
        assertEquals(Uri.parse("market://details?id=com.dorviren.learnsindhi"),
                shadowOf(activity).getNextStartedActivity().getData());

        // rated: never again
        assertTrue(TestSupport.tap("Back"));
        assertTrue(TestSupport.tap("Skip"));
        assertTrue(TestSupport.find("Rate Now").isEmpty());
    }

    /** ShareWith as the app starts it: it initialises the SDK and starts Facebook's own screen. */
    private static void assertFacebookTakesOver(Intent started) {
        ShareWith share = Robolectric.buildActivity(ShareWith.class, started).setup().get();
        Intent facebook = shadowOf(share).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
    }

    /**
     * Pops the next started activity, requires it to be a chooser, and returns the intent wrapped
     * inside it, which is the one a target would receive.
     */
    private Intent chosen() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * An 8 by 8 RGB image left at its default pixels is enough for a valid PNG to download.
     */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
