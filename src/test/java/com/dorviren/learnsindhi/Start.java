/*
 * Drives the app like a user, one step at a time, and records what each step leaves on screen. run
 * sets MediaPlayer durations and real frame drawing, and pushes the starting activities. Then, for
 * each step, it calls doStep, settle and show, in that order. settle pumps frames with real
 * pauses, runs and destroys the services the app starts and stops, builds the activities it starts
 * over the top one and removes finished ones, and repeats until a pass changes nothing. The
 * activities deque is a stack shared by all of these, with the topmost screen at its head; played
 * and toasts hold what show has yet to print.
 */
package com.dorviren.learnsindhi;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app under Robolectric as a device would, starting
 * HomeActivity (or -Dactivity=<class>), then the steps of -Dsteps, separated by ';': a visible text
 * or id name to tap, id=text to type, drag A>B, swipe left or right, pull up, back, or wait. After
 * each step it prints the screen's texts, the toasts and the sounds started, and writes
 * target/screens/NN.png. Activities and services the app starts are run; others (Facebook's
 * screens among them) are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * The head is the topmost screen; push adds at the head, and settle removes finished screens
     * but never the last one.
     */
    private final Deque<Screen> activities = new ArrayDeque<>();
    /**
     * Results of finished activities, keyed by their caller, each an Object[] of request code,
     * result code and result intent, held until that caller is on top again.
     */
    private final Map<Activity, List<Object[]>> results = new HashMap<>();
    /**
     * One controller per service component, so a second start reuses the created instance with
     * another startCommand; the entry is removed and destroyed when the app stops the service.
     */
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    /** The sounds started in this step, by their player (its event may run twice). */
    private final Map<MediaPlayer, String> played = new LinkedHashMap<>();
    /**
     * How many of the application's shown toasts are already printed; show prints only those past
     * this index.
     */
    private int toasts;
    /**
     * Picture directory, set with -Dscreens, by default target/screens under the working
     * directory.
     */
    private final File screens = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        // host() comes before any activity is built, as in the tests.
        TestSupport.host();
        // A rhyme's song lasts minutes on a device; the lesson sounds, seconds.
        TestSupport.recordSounds();
        // Every file under the rhymes assets becomes a 180000 ms (three-minute) source; any other
        // sound lasts 3000 ms, three seconds.
        Set<DataSource> songs = new HashSet<>();
        for (String song : RuntimeEnvironment.getApplication().getAssets().list("rhymes")) {
            songs.add(DataSource.toDataSource("rhymes/" + song));
        }
        Map<DataSource, ShadowMediaPlayer.MediaInfo> infos = new HashMap<>();
        // computeIfAbsent keeps one MediaInfo per source, so its event is scheduled once however
        // many players use it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> infos.computeIfAbsent(ds, d -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(songs.contains(ds) ? 180000 : 3000, 0);
            // Noted 1 ms into the sound (an event at 0 never runs).
            info.scheduleEventAtOffset(1, (player, shadow) -> played.put(player, ReflectionHelpers.getField(ds, "dataSource")));
            return info;
        }));
        // Frames come as the clock moves, as on a device (the games' views move once a frame), and
        // the windows draw them (scrolls and view animations move on as they are drawn).
        ShadowChoreographer.setPaused(true);
        ShadowView.setUseRealDrawTraversals(true);
        screens.mkdirs();
        push(Robolectric.buildActivity(HomeActivity.class));
        String name = System.getProperty("activity");
        if (name != null) {
            // As on a device where the app runs: the named activity opens over the launcher's.
            push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)));
        }
        // The first settle follows whatever the launch started, so picture 00 shows the screen a
        // user would first see.
        settle();
        show(0, "start " + top().getClass().getName());
        // An unset -Dsteps gives "", which splits into a single empty step that is skipped. n
        // counts only real steps, so "Sentences; back" writes 01.png and 02.png after 00.png.
        String[] steps = System.getProperty("steps", "").split(";");
        int n = 1;
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            doStep(step);
            settle();
            show(n++, step);
        }
    }

    private void doStep(String step) {
        // A wait is twenty rounds of frame(250), five seconds of app time, each followed by a 40
        // ms real pause.
        if (step.equals("wait")) {
            for (int i = 0; i < 20; i++) {
                TestSupport.frame(250);
                sleep();
            }
        } else if (step.startsWith("drag ") && step.contains(">")) {
            // For "drag A>B", A is the text from after "drag " up to the '>', and B is the text
            // after it. The finger moves from the centre of A's first match to the centre of B's.
            List<View> from = TestSupport.find(step.substring(5, step.indexOf('>')));
            List<View> to = TestSupport.find(step.substring(step.indexOf('>') + 1));
            if (from.isEmpty() || to.isEmpty()) {
                System.out.println("!! nothing shows \"" + step + "\"");
            } else {
                TestSupport.finger(from.get(0), .5f, .5f, to.get(0), .5f, .5f);
            }
        } else if (step.equals("swipe left") || step.equals("swipe right")) {
            View pager = shown(ViewPager.class);
            if (pager == null) {
                System.out.println("!! no pager shows");
            } else {
                // Fractions of the pager's width: swipe left goes from 0.8 to 0.2, swipe right
                // from 0.2 to 0.8, both at mid-height.
                float from = step.endsWith("left") ? .8f : .2f;
                TestSupport.finger(pager, from, .5f, pager, 1 - from, .5f);
            }
        } else if (step.equals("pull up")) {
            View list = shown(AbsListView.class);
            if (list == null) {
                System.out.println("!! no list shows");
            } else {
                // Pull up drags the list's content from 90% of its height to 10%, scrolling
                // further down the list.
                TestSupport.finger(list, .5f, .9f, list, .5f, .1f);
            }
        } else if (step.equals("back")) {
            Activity top = top();
            List<View> roots = TestSupport.roots();
            // The last root is the topmost window. When it is a dialog or popup rather than the
            // top activity's decor, Back goes to it as a key down and up pair.
            View window = roots.isEmpty() ? null : roots.get(roots.size() - 1);
            if (window != null && window != top.getWindow().getDecorView()) {
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                top.onBackPressed();
            }
        } else if (step.contains("=") && TestSupport.find(step).isEmpty()) {
            // A step with '=' counts as typing only when nothing matches the whole step, so a view
            // whose text holds '=' is still tapped. "edt_comment=Nice" sets "Nice" on the first
            // edt_comment; only the first '=' splits the step.
            List<View> views = TestSupport.find(step.substring(0, step.indexOf('=')));
            if (views.isEmpty()) {
                System.out.println("!! nothing shows \"" + step + "\"");
            } else {
                ((TextView) views.get(0)).setText(step.substring(step.indexOf('=') + 1));
            }
        } else if (!TestSupport.tap(step)) {
            // Anything else is tapped by text or id name; tap returns false when nothing matched.
            System.out.println("!! nothing shows \"" + step + "\"");
        }
    }

    /** The first view of that kind shown in the topmost window. */
    private static View shown(Class<? extends View> kind) {
        List<View> roots = TestSupport.roots();
        // Breadth-first from the topmost root only, so the shallowest shown match wins; children
        // of a hidden view are still queued, but they fail isShown too.
        Deque<View> views = new ArrayDeque<>(roots.subList(roots.size() - 1, roots.size()));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.isShown() && kind.isInstance(view)) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Lets the screen settle, runs the services the app starts until it stops them, follows the
     * activities it starts and drops finished ones.
     */
    private void settle() throws ClassNotFoundException {
        // Five 50 ms frames, each followed by a 40 ms real pause that gives work on other threads
        // time to finish.
        for (int i = 0; i < 5; i++) {
            TestSupport.frame(50);
            sleep();
        }
        Intent service;
        // Drains every service start; a start without a component is only printed, since no class
        // can be built for it.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent() == null) {
                System.out.println("-> the app starts the service " + service);
                continue;
            }
            ServiceController<? extends Service> running = services.get(service.getComponent());
            if (running == null) {
                running = Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create();
                services.put(service.getComponent(), running);
            }
            // Each start delivers its own intent through withIntent, with flags 0 and start id 1.
            running.withIntent(service).startCommand(0, 1);
        }
        // Stops are drained after starts, so a service started and stopped between two settles is
        // created, started once, then destroyed; stops of untracked services are ignored.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            if (services.containsKey(service.getComponent())) {
                services.remove(service.getComponent()).destroy();
            }
        }
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        // top() is read afresh on each pass, so after a push the loop goes on with the new
        // activity's own starts.
        while ((next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            // Facebook's own screens are the sign-in service, which is not rebuilt here.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(top().getPackageName())
                    && !intent.getComponent().getClassName().startsWith("com.facebook.")) {
                try {
                    Activity caller = top();
                    push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
                    // push put the new screen at the head, so peek returns it; the caller and
                    // request code tie its result to the activity that asked.
                    activities.peek().caller = caller;
                    activities.peek().requestCode = next.requestCode;
                    changed = true;
                } catch (ClassNotFoundException e) {
                    System.out.println("-> cannot start " + intent);
                }
            } else {
                // Anything outside the app, and any Facebook screen, is printed with its extras
                // and not run.
                System.out.println("-> the app starts " + intent + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            }
        }
        boolean topGone = false;
        // Walks from the top down; the live size check always leaves one screen, even when that
        // one is finishing.
        for (Iterator<Screen> it = activities.iterator(); it.hasNext(); ) {
            Screen screen = it.next();
            Activity activity = screen.controller.get();
            if (activities.size() > 1 && activity.isFinishing()) {
                it.remove();
                // A finishing screen that is still shown was the top. Hidden ones were already
                // stopped by push, so only the shown one needs pause and stop before destroy.
                if (activity.getWindow().getDecorView().isShown()) {
                    screen.controller.pause().stop();
                    topGone = true;
                }
                screen.controller.destroy();
                // Only a screen started with a non-negative request code queues a result; launch
                // screens keep the default -1.
                if (screen.caller != null && screen.requestCode >= 0) {
                    // Delivered when the caller comes back to the front, as on a device.
                    results.computeIfAbsent(screen.caller, a -> new ArrayList<>()).add(new Object[]{screen.requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()});
                }
            }
        }
        if (topGone) {
            Activity top = top();
            // push hid this window; showing it again lets it draw once more.
            top.getWindow().getDecorView().setVisibility(View.VISIBLE);
            // Pending results go in first; then restart, start and resume bring the stopped caller
            // to the front. Delivered results are removed so they run only once.
            for (Object[] result : results.getOrDefault(top, new ArrayList<>())) {
                shadowOf(top).callOnActivityResult((Integer) result[0], (Integer) result[1], (Intent) result[2]);
            }
            results.remove(top);
            activities.peek().controller.restart().start().resume();
            changed = true;
        }
        // Repeats until a pass starts or finishes no activity; each repeat also pumps frames and
        // drains services again.
        if (changed) {
            settle();
        }
    }

    /** Starts an activity over the others, which stop and hide as the window manager does. */
    private void push(ActivityController<? extends Activity> next) {
        // The first push, for HomeActivity, has nothing below it to cover.
        if (!activities.isEmpty()) {
            activities.peek().controller.pause().stop();
            top().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        // setup() takes the new activity through create, start and resume before it becomes the
        // head.
        activities.push(new Screen(next.setup()));
    }

    private Activity top() {
        // run pushes HomeActivity before any call, so the deque is never empty here.
        return activities.peek().controller.get();
    }

    /** An activity shown, with the one that started it and the request code it gave. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * Null for the screens run pushed at launch.
         */
        Activity caller;
        /**
         * -1 marks a screen from which no result is expected.
         */
        int requestCode = -1;

        Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }
    }

    private void show(int n, String step) throws IOException {
        // Header line: step number, step text and the top activity's simple class name.
        System.out.println("== " + n + ": " + step + " [" + top().getClass().getSimpleName() + "]");
        // Texts are printed window by window, bottom to top.
        for (View root : TestSupport.roots()) {
            printTexts(root);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only toasts shown since the last call are printed; each one's text is read from its
        // shadow by reflection.
        for (Toast toast : shown.subList(toasts, shown.size())) {
            System.out.println("   toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        toasts = shown.size();
        for (String sound : played.values()) {
            System.out.println("   sound: " + sound);
        }
        // Cleared so each step lists only the sounds started during it.
        played.clear();
        View decor = top().getWindow().getDecorView();
        // At least 1 px each way, since createBitmap rejects zero; at w360dp and xhdpi, a
        // full-width decor is 720 px wide.
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : TestSupport.roots()) {
            canvas.save();
            // Windows above the decor get a half-transparent dark wash (alpha 0x88 of 0xFF) and
            // are centred: a 600 px wide dialog on a 720 px screen shifts right by 60.
            if (root != decor) {
                canvas.drawColor(0x88000000);
                canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        // %02d names files 00.png to 99.png, then uses three digits from 100 on.
        File file = new File(screens, String.format("%02d.png", n));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + file + ")");
    }

    /** Prints the texts on screen (not those of pages scrolled out of sight). */
    private static void printTexts(View view) {
        // Skips views that are not shown or are fully clipped, such as pager pages off screen;
        // returning here skips the whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces, so each text prints on a single line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * A real pause, unlike the frames, which move only the app's clock.
     */
    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so code further up can still see
            // it.
            Thread.currentThread().interrupt();
        }
    }
}
