package com.dorviren.learnsindhi;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, shared by the tests and the start command: media info for the player, the
 * backend stand-in, and taps on what the screen shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Does what the device would: the manifest's install-time permissions are granted, every sound
     * has a length (3 s), and the backend answers (the stand-in, started once per JVM; its URL goes
     * to "learnsindhi.ws" before WS loads).
     */
    public static void host() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Locked on a class every class loader shares, so only one server starts per JVM.
        synchronized (System.class) {
            if (System.getProperty("learnsindhi.ws") == null) {
                try {
                    System.setProperty("learnsindhi.ws", backend.Backend.start());
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Runs what is due on the main looper, as its idle() does. A view that moves itself (the
     * letter game's bubbles, the number game's balloons) posts its own step again at once, so the
     * looper is never idle while it shows: once such a step of the app's has come round fifty
     * times, this stops. So it does once any other step (the frame of an endless animation, such
     * as a spinner that is never stopped) has come round a thousand times.
     */
    public static void idle() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        java.util.Map<Runnable, Integer> runs = new java.util.IdentityHashMap<>();
        while (!main.isIdle()) {
            android.os.Message next = org.robolectric.util.ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
            Runnable step = next == null ? null : next.getCallback();
            if (step != null && runs.merge(step, 1, Integer::sum) > (step.getClass().getName().startsWith("com.dorviren.") ? 50 : 1000)) {
                return;
            }
            main.runOneTask();
        }
        main.idle();
    }

    /** Lets the clock move on by ms: what is due runs, frames among it. */
    public static void frame(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        idle();
    }

    /**
     * A finger put down on a point of one view and moved to a point of another (fractions of their
     * sizes), a frame each 16 ms, then lifted: the window hands the touches on as on a device.
     */
    public static void finger(View from, float fromX, float fromY, View to, float toX, float toY) {
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        float x0 = a[0] + from.getWidth() * fromX;
        float y0 = a[1] + from.getHeight() * fromY;
        float x1 = b[0] + to.getWidth() * toX;
        float y1 = b[1] + to.getHeight() * toY;
        View window = from.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            frame(16);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** The asset paths of the sounds opened since recordSounds(), oldest first. */
    public static final List<String> sounds = new ArrayList<>();
    /** The players made since recordSounds(), oldest first (their getState() tells what plays). */
    public static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * Records each sound the app opens by its asset path, which also becomes the player's data
     * source. The app hands the player a descriptor of the resource APK at the asset's offset:
     * the APK's local file header just before that offset names the asset.
     */
    public static void recordSounds() {
        sounds.clear();
        players.clear();
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> {
            String path = assetAt(offset);
            sounds.add(path);
            return path;
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private static String assetAt(long offset) {
        java.util.Properties config = new java.util.Properties();
        try (java.io.InputStream in = TestSupport.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
            try (java.io.RandomAccessFile apk = new java.io.RandomAccessFile(config.getProperty("android_resource_apk"), "r")) {
                for (long at = offset - 30; at >= Math.max(0, offset - 30 - 2048); at--) {
                    apk.seek(at);
                    if (Integer.reverseBytes(apk.readInt()) != 0x04034b50) {
                        continue;
                    }
                    apk.seek(at + 26);
                    int nameLength = Short.reverseBytes(apk.readShort()) & 0xffff;
                    int extraLength = Short.reverseBytes(apk.readShort()) & 0xffff;
                    if (at + 30 + nameLength + extraLength == offset) {
                        byte[] name = new byte[nameLength];
                        apk.readFully(name);
                        return new String(name, java.nio.charset.StandardCharsets.UTF_8).replaceFirst("^assets/", "");
                    }
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            return "?";
        }
        return "?";
    }

    /** Runs the main looper until the condition holds (network answers arrive through it). */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The roots of every window shown, the topmost last. */
    public static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The visible views whose text, id name or description is the given one, topmost window first. */
    public static List<View> find(String textOrId) {
        List<View> found = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collect(roots.get(i), textOrId, found);
        }
        return found;
    }

    private static void collect(View view, String key, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            found.add(view);
        } else if (view.getId() > 0 && key.equals(idName(view)) || key.equals(String.valueOf(view.getContentDescription()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), key, found);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Taps the first visible view with that text or id name; false when there is none. */
    public static boolean tap(String textOrId) {
        List<View> found = find(textOrId);
        if (found.isEmpty()) {
            return false;
        }
        tap(found.get(0));
        return true;
    }

    /**
     * Taps a view as a finger would: its clickable ancestor, or the list row it sits in; nothing
     * when that is not enabled.
     */
    public static void tap(View view) {
        View v = view;
        while (v != null) {
            if (v.getParent() instanceof AdapterView && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (list.isEnabled()) {
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                }
                break;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                if (v.isEnabled()) {
                    v.performClick();
                }
                break;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        idle();
    }

    /** The texts shown on screen, topmost window last. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            texts(root, texts);
        }
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
    }
}
