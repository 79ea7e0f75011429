package com.dorviren.learnsindhi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app under Robolectric as a device would, starting
 * HomeActivity (or -Dactivity=<class>), then the steps of -Dsteps, separated by ';': a visible text
 * or id name to tap, id=text to type, back, or wait. After each step it prints the screen's texts
 * and writes target/screens/NN.png. Activities the app starts are followed; others are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final Deque<Screen> activities = new ArrayDeque<>();
    private final Map<Activity, List<Object[]>> results = new HashMap<>();
    private final File screens = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        TestSupport.host();
        // A rhyme's song lasts minutes on a device; the lesson sounds, seconds.
        TestSupport.recordSounds();
        Set<DataSource> songs = new HashSet<>();
        for (String song : RuntimeEnvironment.getApplication().getAssets().list("rhymes")) {
            songs.add(DataSource.toDataSource("rhymes/" + song));
        }
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(songs.contains(ds) ? 180000 : 3000, 0));
        // Frames come as the clock moves, as on a device (the games' views move once a frame).
        ShadowChoreographer.setPaused(true);
        screens.mkdirs();
        push(Robolectric.buildActivity(HomeActivity.class));
        String name = System.getProperty("activity");
        if (name != null) {
            // As on a device where the app runs: the named activity opens over the launcher's.
            push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)));
        }
        settle();
        show(0, "start " + top().getClass().getName());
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
        if (step.equals("wait")) {
            for (int i = 0; i < 20; i++) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(250));
                TestSupport.idle();
                sleep();
            }
        } else if (step.equals("back")) {
            Activity top = top();
            List<View> roots = TestSupport.roots();
            View window = roots.isEmpty() ? null : roots.get(roots.size() - 1);
            if (window != null && window != top.getWindow().getDecorView()) {
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                top.onBackPressed();
            }
        } else if (step.contains("=") && TestSupport.find(step).isEmpty()) {
            List<View> views = TestSupport.find(step.substring(0, step.indexOf('=')));
            if (views.isEmpty()) {
                System.out.println("!! nothing shows \"" + step + "\"");
            } else {
                ((TextView) views.get(0)).setText(step.substring(step.indexOf('=') + 1));
            }
        } else if (!TestSupport.tap(step)) {
            System.out.println("!! nothing shows \"" + step + "\"");
        }
    }

    /** Lets the screen settle, follows the activities the app starts and drops finished ones. */
    private void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            TestSupport.idle();
            sleep();
        }
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(top().getPackageName())) {
                try {
                    Activity caller = top();
                    push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
                    activities.peek().caller = caller;
                    activities.peek().requestCode = next.requestCode;
                    changed = true;
                } catch (ClassNotFoundException e) {
                    System.out.println("-> cannot start " + intent);
                }
            } else {
                System.out.println("-> the app starts " + intent + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            }
        }
        boolean topGone = false;
        for (Iterator<Screen> it = activities.iterator(); it.hasNext(); ) {
            Screen screen = it.next();
            Activity activity = screen.controller.get();
            if (activities.size() > 1 && activity.isFinishing()) {
                it.remove();
                if (activity.getWindow().getDecorView().isShown()) {
                    screen.controller.pause().stop();
                    topGone = true;
                }
                screen.controller.destroy();
                if (screen.caller != null && screen.requestCode >= 0) {
                    // Delivered when the caller comes back to the front, as on a device.
                    results.computeIfAbsent(screen.caller, a -> new ArrayList<>()).add(new Object[]{screen.requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()});
                }
            }
        }
        if (topGone) {
            Activity top = top();
            top.getWindow().getDecorView().setVisibility(View.VISIBLE);
            for (Object[] result : results.getOrDefault(top, new ArrayList<>())) {
                shadowOf(top).callOnActivityResult((Integer) result[0], (Integer) result[1], (Intent) result[2]);
            }
            results.remove(top);
            activities.peek().controller.restart().start().resume();
            changed = true;
        }
        if (changed) {
            settle();
        }
    }

    /** Starts an activity over the others, which stop and hide as the window manager does. */
    private void push(ActivityController<? extends Activity> next) {
        if (!activities.isEmpty()) {
            activities.peek().controller.pause().stop();
            top().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        activities.push(new Screen(next.setup()));
    }

    private Activity top() {
        return activities.peek().controller.get();
    }

    /** An activity shown, with the one that started it and the request code it gave. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        Activity caller;
        int requestCode = -1;

        Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }
    }

    private void show(int n, String step) throws IOException {
        System.out.println("== " + n + ": " + step + " [" + top().getClass().getSimpleName() + "]");
        for (View root : TestSupport.roots()) {
            printTexts(root);
        }
        View decor = top().getWindow().getDecorView();
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : TestSupport.roots()) {
            canvas.save();
            if (root != decor) {
                canvas.drawColor(0x88000000);
                canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(screens, String.format("%02d.png", n));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + file + ")");
    }

    /** Prints the texts on screen (not those of pages scrolled out of sight). */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
