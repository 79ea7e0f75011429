/*
 * Holds a Context and loads typefaces from the app's assets, reading each asset path from a string
 * resource. Every call creates a new Typeface.
 */
package com.dorviren.learnsindhi.Controller;

import android.content.Context;
import android.graphics.Typeface;

import com.dorviren.learnsindhi.R;

public class Utils {
    Context context;
    public Utils(Context context) {
        this.context = context;
    }

    public Typeface getMonFonts() {
        return Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.FONT_MONBAITI));
    }
    public Typeface getAvenir_BookFont() {
        return Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.AvenirBook));
    }
}
