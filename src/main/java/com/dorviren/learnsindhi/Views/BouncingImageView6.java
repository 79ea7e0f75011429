/*
 * Keeps a TextView bouncing inside its parent. Each constructor sets a per-frame step from the
 * device height. Attaching stores the parent and starts a self-reposting Runnable that moves the
 * view one step per run, and detaching cancels it. Its Runnable uses its own start fractions, so
 * its starting spot and directions differ from other such views.
 */
package com.dorviren.learnsindhi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorviren.learnsindhi.Helper.Helper;

public class BouncingImageView6 extends TextView {

	//Default Speed
	int ANIMATION_STEPS = 2;
	Helper general_helper;

	public BouncingImageView6(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setSpeed(context);
	}

	public BouncingImageView6(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSpeed(context);
	}

	public BouncingImageView6(Context context) {
		super(context);
		setSpeed(context);
	}

	/**
	 * Sets the pixels moved per frame from Helper's device height: under 432 gives 0 and the view
	 * stays still; 432 to 1280 gives 1; over 1280 gives 2.
	 */
	private void setSpeed(Context context) {
		general_helper = new Helper(context);
		if(general_helper.get_device_height() < 432){
			ANIMATION_STEPS = 0;
		} else if(general_helper.get_device_height() >= 432 && general_helper.get_device_height() <= 854){
			ANIMATION_STEPS = 1;
		} else if(general_helper.get_device_height() > 854 && general_helper.get_device_height() <= 1280){
			ANIMATION_STEPS = 1;
		} else if(general_helper.get_device_height() > 1280){
			ANIMATION_STEPS = 2;
		}
	}

	private final Runnable mRunnable = new Runnable() {
		private static final int DIRECTION_NEGATIVE = -1;
		private static final int DIRECTION_POSITIVE = 1;

		private int mHorizontalDirection = DIRECTION_POSITIVE;
		private int mVerticalDirection = DIRECTION_NEGATIVE;

		public boolean mStarted = false;

		public void run() {
			// Returning here without posting again stops the loop while the parent is unknown.
			if (mParent == null) {
				return;
			}

			View view = BouncingImageView6.this;

			float w = view.getMeasuredWidth();
			float h = view.getMeasuredHeight();

			float parentW = mParent.getMeasuredWidth();
			float parentH = mParent.getMeasuredHeight();

			float newX = view.getX();
			float newY = view.getY();

			// The first run skips stepping. It sets the position from fixed fractions of the free
			// space, and parity picks each direction. For example, with parentW 1000 and w 200,
			// newX is 800 * 0.124692105 ≈ 99.75; 99 is odd, so the view heads right. With parentH
			// 1000 and h 100, newY ≈ 692.85; 692 is even, so it heads up.
			if (!mStarted) {
				float randomX = 0.124692105F;
				float randomY = 0.7698278F;
				
				Log.e("Random X ", randomX+"");
				Log.e("Random Y ", randomY+"");

				newX = (parentW - w) * randomX;
				newY = (parentH - h) * randomY;

				mHorizontalDirection = (int)newX%2 == 0 ? DIRECTION_NEGATIVE : DIRECTION_POSITIVE;
				mVerticalDirection = (int)newY%2 == 0 ? DIRECTION_NEGATIVE : DIRECTION_POSITIVE;

				mStarted = true;
			} else {
				if (mHorizontalDirection == DIRECTION_NEGATIVE) {
					newX = newX - ANIMATION_STEPS;

				} else {
					newX = newX + ANIMATION_STEPS;
				}

				if (mVerticalDirection == DIRECTION_NEGATIVE) {
					newY = newY - ANIMATION_STEPS;
				} else {
					newY = newY + ANIMATION_STEPS;
				}

				// See which direction the animation is at now and what we should do
				if (newX - (w/20) < 0) {
					mHorizontalDirection = DIRECTION_POSITIVE;
				} else if (newX + (w/20) > parentW - w) {
					mHorizontalDirection = DIRECTION_NEGATIVE;
				}

				if (newY - (h/20) < 0) {
					mVerticalDirection = DIRECTION_POSITIVE;
				} else if (newY + (h/20) > parentH - h) {
					mVerticalDirection = DIRECTION_NEGATIVE;
				}
			}

			view.setX(newX);
			view.setY(newY);

			// Posting itself again drives the next frame, and the direction state carries over
			// between runs.
			getHandler().post(this);
		}
	};

	private View mParent;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mParent = (View)getParent();
		getHandler().post(mRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the pending frame before super detaches the view.
		getHandler().removeCallbacks(mRunnable);
		super.onDetachedFromWindow();
	}
}
