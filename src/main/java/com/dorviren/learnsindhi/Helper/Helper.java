/*
 * Bundles context-bound utilities for screens: package and display facts, toasts and an OK dialog,
 * keyboard hiding, asset bitmaps and measuring list and grid views to their full content height.
 * Instance methods use the Context given at construction, so showing the dialog needs an Activity
 * context; the list-height and random-number helpers are static and need none.
 */
package com.dorviren.learnsindhi.Helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Small helpers shared by the screens: device facts, toasts and dialogs, asset images and list
 * heights.
 */
public class Helper {
    Context context;

    public Helper(Context context) {
        this.context = context;
    }

    public int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown version when the package lookup fails.
            return 0;
        }
    }

    // Screen height in pixels.
    public int get_device_height() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showOkDialog(String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("OK", null).show();
    }

    public void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The view only supplies the window token; any view attached to the same window would do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public Bitmap getBitMapFromAssest(String path) {
        try {
            InputStream stream = context.getAssets().open(path);
            // decodeStream returns null for data it cannot decode, so callers get null both for a
            // missing asset and for an undecodable one.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    // Sets the grid's height to that of all its rows, so it does not scroll inside a scroll view.
    public void getTotalHeightofGridView(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // GridView reports AUTO_FIT (-1) from getNumColumns until it has been laid out, so a fresh
        // grid is measured first to learn its real column count.
        if (gridView.getNumColumns() <= 0) {
            // The grid knows its columns once measured: measure it across the screen.
            gridView.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        }
        // Clamped to at least 1 so the loop below always advances even if measuring still yields
        // no column count.
        int columns = Math.max(1, gridView.getNumColumns());
        int height = 0;
        // Steps a whole row at a time and measures only the first item of each row, taking its
        // height for the row. Example: 7 items in 3 columns measure items 0, 3 and 6, giving three
        // rows.
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The layout params must already exist, as they do once the grid sits in a layout.
        params.height = height;
        gridView.setLayoutParams(params);
    }

    // Sets the list's height to that of all its rows and dividers.
    public static void getTotalHeightofListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider between each pair of rows: 4 rows of 50 px with 2 px dividers give 200 + 3 ×
        // 2 = 206; for an empty list the max keeps the divider count at 0 rather than -1.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    // A random number from min to max, both included.
    public static int getRandomNumber(int min, int max) {
        // The range holds max - min + 1 values: for 2..5, nextInt(4) yields 0..3, shifted by 2 to
        // 2..5. max below min gives nextInt a bound under 1, which throws
        // IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    public boolean isAppInstalled(String packageName) {
        try {
            // Only whether the lookup succeeds matters; the returned info is discarded.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
