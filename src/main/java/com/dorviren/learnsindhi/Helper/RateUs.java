/*
 * Launch counter kept in the rate_us SharedPreferences: each call to app_launched counts one
 * launch, records the time of the first one, and shows the rating dialog once there have been at
 * least seven launches and three days have passed. The dialog's buttons write back through the
 * same Editor, either stopping prompts for good or resetting the count.
 */
package com.dorviren.learnsindhi.Helper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the launches and days since the first one and, once both thresholds are passed, asks
 * the user to rate the app on the Play Store.
 */
public class RateUs {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 7;
    private final static String PREFS = "rate_us";

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // After the user has rated or declined, launches are no longer counted.
        if (prefs.getBoolean("dont_show_again", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        long first_launch = prefs.getLong("date_first_launch", 0);
        // 0 marks a first launch not yet recorded; the current time is stored once and kept from
        // then on.
        if (first_launch == 0) {
            first_launch = System.currentTimeMillis();
            editor.putLong("date_first_launch", first_launch);
        }
        // Both tests must hold: with the first launch on day 0, a seventh launch on day 2 shows
        // nothing, and the next launch after day 3 shows the dialog. Until a button is pressed,
        // every later launch passes both tests again and shows it again. 24L keeps the millisecond
        // product in long.
        if (launch_count >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= first_launch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(context, editor);
        }
        // Runs right after show() returns, before any button is pressed, so the new count and
        // first-launch time are saved at once; a button later applies its own change through the
        // same Editor.
        editor.apply();
    }

    private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        new AlertDialog.Builder(context)
                .setTitle("Rate Learn Sindhi")
                .setMessage("If you enjoy Learn Sindhi, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        // Tries the Play Store app's market: scheme first; when no app handles it,
                        // falls back to the web page.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                        editor.putBoolean("dont_show_again", true).apply();
                    }
                })
                .setNeutralButton("Remind Me Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resets only the count, so the dialog comes back after seven more
                        // launches; the first-launch time stays, so the three days are already
                        // met.
                        editor.putLong("launch_count", 0).apply();
                    }
                })
                .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editor.putBoolean("dont_show_again", true).apply();
                    }
                })
                .show();
    }
}
