package com.dorviren.learnsindhi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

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
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final File screens = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        TestSupport.host();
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
            TestSupport.idle();
            sleep();
        }
        Intent next;
        while ((next = shadowOf(top()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(top().getPackageName())) {
                try {
                    push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
                    TestSupport.idle();
                } catch (ClassNotFoundException e) {
                    System.out.println("-> cannot start " + next);
                }
            } else {
                System.out.println("-> the app starts " + next + (next.getExtras() != null ? " " + next.getExtras() : ""));
            }
        }
        while (activities.size() > 1 && top().isFinishing()) {
            activities.pop().pause().stop().destroy();
            top().getWindow().getDecorView().setVisibility(View.VISIBLE);
            activities.peek().restart().start().resume();
        }
    }

    /** Starts an activity over the others, which stop and hide as the window manager does. */
    private void push(ActivityController<? extends Activity> next) {
        if (!activities.isEmpty()) {
            activities.peek().pause().stop();
            top().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        activities.push(next.setup());
    }

    private Activity top() {
        return activities.peek().get();
    }

    private void show(int n, String step) throws IOException {
        System.out.println("== " + n + ": " + step + " [" + top().getClass().getSimpleName() + "]");
        List<String> texts = TestSupport.texts();
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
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

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
