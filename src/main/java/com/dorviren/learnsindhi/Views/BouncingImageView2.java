/*
 * Moves a text view around inside its parent in a bounce pattern, one small step per pass. Device
 * height sets the step size at construction. On attach, the parent is recorded and a runnable is
 * posted. Its first pass puts the view at a fixed start point low in the free space, and later
 * passes shift it and turn it back near the parent's edges. Each pass posts the runnable again, so
 * movement continues until detach removes it.
 */
package com.dorviren.learnsindhi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorviren.learnsindhi.Helper.Helper;

public class BouncingImageView2 extends TextView {
    Helper general_helper;
    /**
     * Pixels moved per pass on each axis; every constructor calls setSpeed, which replaces this
     * default of 2.
     */
    int ANIMATION_STEPS = 2;

    public BouncingImageView2(Context context) {
        super(context);
        setSpeed(context);
    }

    public BouncingImageView2(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpeed(context);
    }

    public BouncingImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSpeed(context);
    }

    /**
     * The step per pass depends on device height: below 432 it is 0, so the view stays at its
     * start point; up to 1280 it is 1; above that it is 2.
     */
    private void setSpeed(Context context) {
        general_helper = new Helper(context);
        if(general_helper.get_device_height() < 432) {
            ANIMATION_STEPS = 0;
        } else if(general_helper.get_device_height() >= 432 && general_helper.get_device_height()<=854) {
            ANIMATION_STEPS = 1;
        } else if(general_helper.get_device_height() > 854 && general_helper.get_device_height()<=1280) {
            ANIMATION_STEPS = 1;
        } else if(general_helper.get_device_height() > 1280) {
            ANIMATION_STEPS = 2;
        }
    }

    /**
     * A single instance per view holds the directions and start flag, so after a detach and
     * reattach the view keeps moving from its current spot rather than jumping back to the start
     * point.
     */
    private final Runnable mRunnable = new Runnable() {
        private static final int DIRECTION_NEGATIVE = -1;
        private static final int DIRECTION_POSITIVE = 1;

        private int mHorizontalDirection = DIRECTION_POSITIVE;
        private int mVerticalDirection = DIRECTION_NEGATIVE;
        public boolean mStarted = false;

        @Override
        public void run() {
            // No repost happens on this path, so movement stops until the next attach posts the
            // runnable again.
            if (mParent == null) {
                return;
            }

            float nextX;
            float nextY;
            float border;

            final float width = getMeasuredWidth();
            final float height = getMeasuredHeight();
            final float parentWidth = mParent.getMeasuredWidth();
            final float parentHeight = mParent.getMeasuredHeight();

            float currentX = getX();
            float currentY = getY();

            if (!mStarted) {
                // Fixed start position as a fraction of the free space in the parent
                float randomXPercent = 0.73400956F;
                float randomYPercent = 0.8899994F;
                Log.e("Random X ", randomXPercent + "");
                Log.e("Random Y ", randomYPercent + "");
                nextX = (parentWidth - width) * randomXPercent;
                nextY = (parentHeight - height) * randomYPercent;

                // Parity of the truncated start point picks the first directions: even X goes
                // left, odd X right, odd Y down, even Y up. With 1000 px of free space both ways,
                // X is 734.0, and 734 is even, so it goes left; Y is 889.999, and 889 is odd, so
                // it goes down.
                mHorizontalDirection = ((int) nextX % 2 == 0 ? DIRECTION_NEGATIVE : DIRECTION_POSITIVE);
                mVerticalDirection = ((int) nextY % 2 != 0 ? DIRECTION_POSITIVE : DIRECTION_NEGATIVE);

                mStarted = true;
            } else {
                nextX = (mHorizontalDirection == DIRECTION_NEGATIVE) ? currentX - ANIMATION_STEPS : currentX + ANIMATION_STEPS;
                nextY = (mVerticalDirection == DIRECTION_NEGATIVE) ? currentY - ANIMATION_STEPS : currentY + ANIMATION_STEPS;

                // Direction flips before the step is applied, so the view can land up to one step
                // inside the margin. For a view 100 wide the margin is 5; the top and bottom checks
                // use height / 20.
                border = width / 20;
                // The far limits are parent size minus view size, since X and Y mark the view's
                // top-left corner.
                if (nextX - border < 0) {
                    mHorizontalDirection = DIRECTION_POSITIVE;
                } else if (nextX + border > parentWidth - width) {
                    mHorizontalDirection = DIRECTION_NEGATIVE;
                }

                if (nextY - height / 20 < 0) {
                    mVerticalDirection = DIRECTION_POSITIVE;
                } else if (nextY + height / 20 > parentHeight - height) {
                    mVerticalDirection = DIRECTION_NEGATIVE;
                }
            }

            setX(nextX);
            setY(nextY);

            BouncingImageView2.this.getHandler().post(this);
        }
    };

    private View mParent;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent is stored before posting because run() returns early while mParent is null.
        mParent = (View) getParent();
        BouncingImageView2.this.getHandler().post(mRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the queued pass stops the loop that otherwise reposts itself forever, even with
        // the view off screen.
        BouncingImageView2.this.getHandler().removeCallbacks(mRunnable);
        super.onDetachedFromWindow();
    }

}
