/*
 * Attaching the view posts mRunnable once, and each run then schedules itself for the next
 * animation frame. The first run moves the view to a fixed share of the parent's measured height.
 * Each later run lifts it 3 pixels, and once it clears the top it reappears 10 pixels below the
 * parent's bottom to climb again.
 */
package com.dorviren.learnsindhi.Basics.NumberGameViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.droidsonroids.gif.GifTextView;

/**
 * GIF text view that climbs through its parent by re-posting one runnable on every animation frame.
 */
public class VerticalImageView2 extends GifTextView {

    private final Runnable mRunnable = new Runnable() {

        private static final int DIRECTION_POSITIVE = 1;
        private static final int DIRECTION_NEGATIVE = -1;
        // animation
        private static final int ANIMATION_STEPS = 3;

        private int mHorizontalDirection = DIRECTION_POSITIVE;

        private int mVerticalDirection = DIRECTION_NEGATIVE;

        // Never reset, so a view that is detached and attached again carries on from its current
        // position instead of being placed anew.
        public boolean mStarted = false;


        @Override
        public void run() {
            // Returning here also skips postOnAnimation, so the frame loop stops until a later
            // attach posts the runnable again.
            if (mParent == null)
                return;


            float width = getMeasuredWidth();

            float height = getMeasuredHeight();

            float max_x = mParent.getMeasuredWidth();

            float max_y = mParent.getMeasuredHeight();

            float x = getX();

            float y = getY();

            float next_y;

            // First run only: with a 1000-pixel-tall parent the view is placed at y = 551.4, and
            // the direction is left negative, meaning upward.
            if (!mStarted) {

                Math.random();

                // start at a fixed fraction of the parent height
                next_y = max_y * 0.5514004F;

                mHorizontalDirection = ((int) x) % 2 == 0 ? DIRECTION_NEGATIVE : DIRECTION_POSITIVE;


                mVerticalDirection = ((int) next_y) % 2;

                mVerticalDirection = DIRECTION_NEGATIVE;


                mStarted = true;


            } else {

                next_y = mVerticalDirection == DIRECTION_NEGATIVE ? (y-(ANIMATION_STEPS)) : (y+(ANIMATION_STEPS));


                // Wraps once next_y < -(2*height/3 + 30). For a 60-pixel-tall view that is y below
                // -70, and an 800-pixel parent then puts it at 810.
                if (next_y - (height / 3) < -(height + 30)) {
                    // left the top edge: wrap around below the parent
                    next_y = max_y + 10;
                } else if (next_y + width / 3 > max_y - height) {

                    mVerticalDirection = DIRECTION_NEGATIVE;

                }


            }


            setY(next_y);

            postOnAnimation(this);


        }
    };

    private View mParent;


    public VerticalImageView2(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    public VerticalImageView2(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public VerticalImageView2(Context context) {

        super(context);
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();



        mParent = (View) getParent();


        getHandler().post(mRunnable);


    }

    @Override
    protected void onDetachedFromWindow() {

        getHandler().removeCallbacks(mRunnable);

        super.onDetachedFromWindow();

    }

}
