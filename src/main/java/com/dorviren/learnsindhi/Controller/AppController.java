/*
 * Application subclass that keeps one lazily built Volley RequestQueue and ImageLoader for the
 * whole process, and two plain slots, a Bitmap and a File, that one component sets and another
 * reads. onCreate stores the instance in a static field, so getInstance returns null before the
 * application has been created. The image loader is built on the same queue that addToRequestQueue
 * feeds.
 */
package com.dorviren.learnsindhi.Controller;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

/**
 * The Application named in the manifest: holds the Volley request queue and image loader, and
 * hands the share picture and the last recording between screens.
 */
public class AppController extends SindhiAppAplication {

    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Written in onCreate, which runs before any activity or service of the process is created, so
     * callers from those components see it set.
     */
    private static AppController mInstance;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    /**
     * Shared slot: the last value set wins and stays referenced, keeping that bitmap in memory
     * until replaced.
     */
    private Bitmap share_bitmap;
    private File audio_file;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // What Volley.newRequestQueue builds on SDK 9 and later; the Volley class itself also
            // links the Apache HTTP client, which newer platforms no longer have.
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            // A hand-built queue does nothing until started; without start() requests would sit in
            // it unsent.
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            // LruCache counts entries by default (sizeOf returns 1), so this keeps the 20 most
            // recently used bitmaps, whatever their byte size.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // Requests without a tag, null or empty alike, get TAG, so they can all be cancelled
        // together with cancelAll(TAG).
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public Bitmap getShare_bitmap() {
        return share_bitmap;
    }

    public void setShare_bitmap(Bitmap share_bitmap) {
        this.share_bitmap = share_bitmap;
    }

    public File getAudio_file() {
        return audio_file;
    }

    public void setAudio_file(File audio_file) {
        this.audio_file = audio_file;
    }
}
