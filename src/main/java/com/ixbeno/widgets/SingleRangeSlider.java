/*
 * A one-thumb slider: a circular child view marks a step from 0 to mMax, and dispatchDraw fills
 * the track from its left end to the thumb's centre. mPer converts steps to pixels as the width
 * minus two radii, divided by mMax. onLayout recomputes mPer and places the thumb. onTouchEvent
 * drags the thumb grabbed on press, snapping it to steps and reporting changes to the listener.
 */
package com.ixbeno.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ixbeno.R;

public class SingleRangeSlider extends RelativeLayout {
    private Paint mFirstProgressPaint;
    private Paint mBackGroundPaint;

    private View mSecondView;
    private int mMax;
    private int radius;
    private int mSecondProgress;
    /**
     * Pixels per step; a step p puts the thumb's left edge at p * mPer and its centre one radius
     * further right.
     */
    private float mPer;
    private boolean mInSecondView;

    /**
     * Last step sent to the listener, so repeated moves within one step are not reported again.
     */
    private int mLastSecondProgress;

    private OnSingleRangeChangeListener mOnRangeChangeListener;

    public SingleRangeSlider(Context context) {
        super(context);
        init();
    }

    public SingleRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleRangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SingleRangeSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Resources resources = getResources();

        radius = resources.getDimensionPixelSize(R.dimen.play_radius);

        mFirstProgressPaint = new Paint();
        mFirstProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.c1));
        mFirstProgressPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.play_first_progress_height));

        mBackGroundPaint = new Paint();
        mBackGroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.slider_background));
        mBackGroundPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.play_progress_height));

        mSecondView = new View(getContext());
        mSecondView.setBackgroundResource(R.mipmap.slider_circle);
        LayoutParams params = new LayoutParams(radius * 2, radius * 2);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(mSecondView, params);

        // The default range is 0 to 81 with the thumb at the far end; getWidth() is still 0 here,
        // so onLayout recomputes mPer.
        setMax(81);
        mSecondProgress = 81;

        mLastSecondProgress = 81;
    }

    public void setOnRangeChangeListener(OnSingleRangeChangeListener l) {
        mOnRangeChangeListener = l;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The track goes first, then the filled part from the left end to the thumb, and then the
        // thumb child on top.
        canvas.drawLine(radius, getHeight() / 2, getWidth() - radius, getHeight() / 2, mBackGroundPaint);
        canvas.drawLine(radius, getHeight() / 2, getSecondProgressX(), getHeight() / 2, mFirstProgressPaint);

        super.dispatchDraw(canvas);
    }

    private float getSecondProgressX() {
        return mSecondProgress * mPer + radius;
    }

    public void setMax(int max) {
        mMax = max;

        mPer = (getWidth() - 2 * radius) / (float) mMax;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        // Touch position kept within the track for dragging; hit-testing uses the raw position
        float clampedX = x < radius ? radius : x;
        clampedX = clampedX > getWidth() - radius ? getWidth() - radius : clampedX;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (x > mSecondView.getX() && x < (mSecondView.getX() + mSecondView.getWidth())) {
                    mInSecondView = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInSecondView) {
                    // Rounds to the nearest step; because clampedX lies between radius and width
                    // minus radius, the result runs from 0 (0.5 truncated) up to mMax (mMax + 0.5
                    // truncated).
                    mSecondProgress = (int) ((clampedX - radius + mPer / 2f) / mPer);
                    if (mSecondProgress <= 0) {
                        mSecondProgress = 0;
                        clampedX = (mSecondProgress * mPer) + radius;
                    }

                    mSecondView.setX(clampedX - radius);
                    // A callback goes out only when the step differs from the last one reported.
                    if (mOnRangeChangeListener != null && mSecondProgress != mLastSecondProgress) {
                        mOnRangeChangeListener.onChange(mSecondProgress);
                    }
                    mLastSecondProgress = mSecondProgress;
                }
                break;
            case MotionEvent.ACTION_UP:
                mInSecondView = false;
                // onTouchUp fires on every release, even if the press missed the thumb.
                if (mOnRangeChangeListener != null) {
                    mOnRangeChangeListener.onTouchUp();
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Only the field changes: the fill follows at the next draw and the thumb at the next
     * onLayout, and mLastSecondProgress is left as it was.
     */
    public void setSecondProgress(int second) {
        mSecondProgress = second;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Rebuilds the step size from the laid-out width and moves the thumb from its step,
        // overriding its ALIGN_PARENT_RIGHT position.
        setMax(mMax);
        mSecondView.setX(mSecondProgress * mPer);
    }

    public interface OnSingleRangeChangeListener {
        void onChange(int progress);

        void onTouchUp();
    }
}
