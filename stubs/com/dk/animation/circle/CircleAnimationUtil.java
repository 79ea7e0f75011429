/*
 * Stand-in for com.dk.animation.circle.CircleAnimationUtil, which no registry serves: moves a copy
 * of the target view onto the destination view while the target is hidden.
 */
package com.dk.animation.circle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Setters chain; startAnimation returns silently unless activity, target and dest are set, then
 * slides a bitmap copy of the hidden target to dest's window position, shrinks it to zero, removes
 * it and shows the target again.
 */
public class CircleAnimationUtil {
    private int borderWidth;
    private int moveDuration = 700;
    private int circleDuration = 700;
    private Activity activity;
    private View target;
    private View dest;

    public CircleAnimationUtil setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int moveDuration) {
        this.moveDuration = moveDuration;
        return this;
    }

    public CircleAnimationUtil setCircleDuration(int circleDuration) {
        this.circleDuration = circleDuration;
        return this;
    }

    public CircleAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View target) {
        this.target = target;
        return this;
    }

    public CircleAnimationUtil setDestView(View dest) {
        this.dest = dest;
        return this;
    }

    public void startAnimation() {
        if (activity == null || target == null || dest == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int w = Math.max(1, target.getWidth());
        int h = Math.max(1, target.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(bitmap));
        final ImageView copy = new ImageView(activity);
        copy.setImageBitmap(bitmap);
        copy.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        int[] from = new int[2];
        int[] to = new int[2];
        target.getLocationInWindow(from);
        dest.getLocationInWindow(to);
        decor.addView(copy, new ViewGroup.LayoutParams(w, h));
        copy.setX(from[0]);
        copy.setY(from[1]);
        target.setVisibility(View.INVISIBLE);
        copy.animate().x(to[0]).y(to[1]).setDuration(moveDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                copy.animate().scaleX(0f).scaleY(0f).setDuration(circleDuration).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        decor.removeView(copy);
                        target.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
}
