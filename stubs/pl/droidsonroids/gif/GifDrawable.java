/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (its decoder is native and cannot load on the
 * JVM): shows the file's first frame and reports one completed loop once it has been shown.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws one decoded bitmap; the first draw posts a single completion callback to listeners via the
 * main looper.
 */
public class GifDrawable extends BitmapDrawable {
    private final List<AnimationListener> listeners = new ArrayList<>();
    private boolean reported;

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        super(null, decode(assets, assetName));
    }

    private static Bitmap decode(AssetManager assets, String assetName) throws IOException {
        InputStream stream = assets.open(assetName);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                throw new IOException("not an image: " + assetName);
            }
            return bitmap;
        } finally {
            stream.close();
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * Does nothing, unlike the library's stop, which halts the animation.
     */
    public void stop() {
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!reported) {
            reported = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (AnimationListener listener : new ArrayList<>(listeners)) {
                        listener.onAnimationCompleted(1);
                    }
                }
            });
        }
    }
}
