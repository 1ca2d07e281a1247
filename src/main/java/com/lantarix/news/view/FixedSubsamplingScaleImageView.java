/*
 * Makes a confirmed single tap on the zoomable image fire the view's regular click listener
 * through callOnClick. The gesture detector is fed from a touch listener that returns whatever the
 * detector reports; when that is false, the event still reaches the view's own touch handling for
 * panning and zooming.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class FixedSubsamplingScaleImageView extends SubsamplingScaleImageView {

	public FixedSubsamplingScaleImageView(Context context) {
		super(context);
		init(context, null);
	}

	public FixedSubsamplingScaleImageView(Context context, AttributeSet attr) {
		super(context, attr);
		init(context, attr);
	}

	private void init(Context context, AttributeSet attr) {
		setupGestureDetector(context);
	}

	private void setupGestureDetector(Context context) {
		GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				callOnClick();
				return super.onSingleTapConfirmed(e);
			}
		});
		setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
	}
}
