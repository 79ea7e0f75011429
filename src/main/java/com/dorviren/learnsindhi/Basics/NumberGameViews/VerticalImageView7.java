/*
 * Moves a GIF-capable text view steadily upward inside its parent, and wraps it back below the
 * parent's bottom once it leaves the top. Attaching the view records the parent and posts a
 * Runnable that reposts itself with postOnAnimation. Its first run only sets the starting y, and
 * each later run shifts y by 3 pixels.
 */
package com.dorviren.learnsindhi.Basics.NumberGameViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.droidsonroids.gif.GifTextView;

public class VerticalImageView7 extends GifTextView {
    /**
     * Set in onAttachedToWindow before the Runnable is posted; run() returns early while it is
     * null.
     */
    private View mParent;
    private final Runnable mRunnable = new Runnable() {
        private static final int DIRECTION_POSITIVE = +1;
        private static final int DIRECTION_NEGATIVE = -1;

        private static final int ANIMATION_STEPS = 3;

        private int mHorizontalDirection = DIRECTION_POSITIVE;
        private int mVerticalDirection = DIRECTION_NEGATIVE;
        // Kept inside the final Runnable, so reattaching does not repeat the initial placement and
        // the view continues from where it is.
        public boolean mStarted = false;

        @Override
        public void run() {
            if (mParent == null) { return; }
            final float w = getMeasuredWidth();
            final float h = getMeasuredHeight();
            final float mw = mParent.getMeasuredWidth();
            final float mh = mParent.getMeasuredHeight();
            float x = getX();
            float y = getY();
            if (!mStarted) {
                Math.random();
                // The start height is a fixed fraction of the parent's measured height: a
                // 1000-pixel parent gives y ≈ 40.6, near the top.
                y = mh * 0.04064974F;
                mHorizontalDirection = (int) x % 2 == 0 ? DIRECTION_NEGATIVE : DIRECTION_POSITIVE;
                mVerticalDirection = (int) y % 2 == 0 ? DIRECTION_NEGATIVE : DIRECTION_NEGATIVE;
                mStarted = true;
            } else {
                y = mVerticalDirection == DIRECTION_NEGATIVE ? y - ANIMATION_STEPS : y + ANIMATION_STEPS;
                // Equivalent to y < -(2h/3 + 30). For h = 60 the wrap happens once y is below -70,
                // moving the view to 10 pixels past the parent's bottom.
                if (y - (h / 3) < -(h + 30)) {
                    y = mh + 10;
                } else if ((w / 3) + y > mh - h) {
                    mVerticalDirection = DIRECTION_NEGATIVE;
                }
            }
            setY(y);
            // Repeat
            postOnAnimation(this);
        }
    };

    public VerticalImageView7(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalImageView7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalImageView7(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Initialize when attached
        mParent = (View) getParent();
        getHandler().post(mRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleanup
        getHandler().removeCallbacks(mRunnable);
        super.onDetachedFromWindow();
    }
}
