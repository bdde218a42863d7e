/*
 * A two-thumb range picker: two circular child views sit over a track painted in dispatchDraw,
 * with a highlighted segment between their centres. Progress is an integer step from 0 to mMax,
 * and mPer converts steps to pixels, so a thumb's left edge is progress * mPer and its centre is
 * one radius further right. onLayout rebuilds mPer from the real width and places the thumbs.
 * onTouchEvent drags the thumb grabbed on press, snapping it to steps and reporting changes to the
 * listener.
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

import com.torririx.base.util.ex.IntExKt;
import com.ixbeno.R;

public class RangeSlider extends RelativeLayout {
    private Paint mFirstProgressPaint;
    private Paint mBackGroundPaint;

    private View mFirstView;
    private View mSecondView;
    private int mMax;
    private int mFirstProgress;
    private int mSecondProgress;
    /**
     * Pixels per step; the track spans the width minus one radius at each end.
     */
    private float mPer;
    private int radius;
    /**
     * Which thumb the current gesture grabbed: set on press, cleared on release.
     */
    private boolean mInFirstView;
    private boolean mInSecondView;

    private int mLastFirstProgress;
    private int mLastSecondProgress;

    private static final int MAX = 62;
    private static final int MAX_INTERVAL = 1;

    private OnRangeChangeListener mOnRangeChangeListener;

    public RangeSlider(Context context) {
        super(context);
        init();
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Width is only known after layout, so the step size is rebuilt here and the thumbs are
        // placed from their progress, overriding their RelativeLayout positions.
        setMax(mMax);
        mFirstView.setX(mFirstProgress * mPer);
        mSecondView.setX(mSecondProgress * mPer);
    }

    public void setMax(int max) {
        mMax = max;

        // Example: width 720, radius 20 and mMax 62 give 680 / 62, about 10.97 pixels per step.
        // Thumbs only move at the next onLayout.
        mPer = (getWidth() - 2 * radius) / (float) mMax;
    }

    private void init() {
        Resources resources = getResources();

        radius = resources.getDimensionPixelSize(R.dimen.play_radius);

        mFirstProgressPaint = new Paint();
        mFirstProgressPaint.setColor(IntExKt.getColor(R.color.c1));
        mFirstProgressPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.play_first_progress_height));

        mBackGroundPaint = new Paint();
        mBackGroundPaint.setColor(IntExKt.getColor(R.color.slider_background));
        mBackGroundPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.play_progress_height));

        mFirstView = new View(getContext());
        mFirstView.setBackgroundResource(R.mipmap.slider_circle);
        LayoutParams params = new LayoutParams(radius * 2, radius * 2);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mFirstView, params);

        mSecondView = new View(getContext());
        mSecondView.setBackgroundResource(R.mipmap.slider_circle);
        params = new LayoutParams(radius * 2, radius * 2);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(mSecondView, params);

        // getWidth() is still 0 here, so onLayout replaces this mPer.
        setMax(MAX);
        mFirstProgress = 0;
        mSecondProgress = MAX;

        mLastFirstProgress = 0;
        mLastSecondProgress = MAX;
    }

    public void setOnRangeChangeListener(OnRangeChangeListener l) {
        mOnRangeChangeListener = l;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The track is painted before the children so the thumbs draw over it.
        canvas.drawLine(radius, getHeight() / 2, getWidth() - radius, getHeight() / 2, mBackGroundPaint);
        canvas.drawLine(getFirstProgressX(), getHeight() / 2, getSecondProgressX(), getHeight() / 2, mFirstProgressPaint);

        super.dispatchDraw(canvas);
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
                // The first thumb is tested first, so where the thumbs overlap, a press grabs it.
                if (x > mFirstView.getX() && x < (mFirstView.getX() + mFirstView.getWidth())) {
                    mInFirstView = true;
                    mInSecondView = false;
                } else if (x > mSecondView.getX() && x < (mSecondView.getX() + mSecondView.getWidth())) {
                    mInFirstView = false;
                    mInSecondView = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move drives only the thumb the press began on.
                if (mInFirstView) {
                    bringChildToFront(mFirstView);

                    // Adding half a step before truncating rounds to the nearest step: with mPer
                    // 10.97 and radius 20, clampedX 300 gives (280 + 5.48) / 10.97 = 26.02, so
                    // step 26.
                    mFirstProgress = (int) ((clampedX - radius + mPer / 2f) / mPer);
                    // The first thumb stays at least one step left of the second: with the second
                    // at 30, dragging the first to 30 sets it to 29 and snaps the thumb to that
                    // step.
                    if (mSecondProgress - mFirstProgress <= 1) {
                        mFirstProgress = mSecondProgress - 1;
                        clampedX = (mFirstProgress * mPer) + radius;
                    }

                    mFirstView.setX(clampedX - radius);
                    // Only a changed step is reported, so moves within one step give one callback.
                    if (mOnRangeChangeListener != null && mLastFirstProgress != mFirstProgress) {
                        mOnRangeChangeListener.onChangeFirst(mFirstProgress);
                    }
                    mLastFirstProgress = mFirstProgress;
                } else if (mInSecondView) {
                    bringChildToFront(mSecondView);

                    mSecondProgress = (int) ((clampedX - radius + mPer / 2f) / mPer);
                    // Same rule mirrored: the second thumb stays at least one step right of the
                    // first.
                    if (mSecondProgress - mFirstProgress <= 1) {
                        mSecondProgress = mFirstProgress + 1;
                        clampedX = (mSecondProgress * mPer) + radius;
                    }

                    mSecondView.setX(clampedX - radius);
                    if (mOnRangeChangeListener != null && mSecondProgress != mLastSecondProgress) {
                        mOnRangeChangeListener.onChangeSecond(mSecondProgress);
                    }
                    mLastSecondProgress = mSecondProgress;
                }
                break;
            case MotionEvent.ACTION_UP:
                mInFirstView = false;
                mInSecondView = false;
                // onTouchUp fires on every release, even when no thumb was grabbed.
                if (mOnRangeChangeListener != null) {
                    mOnRangeChangeListener.onTouchUp();
                }
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming here, even if the press missed both
        // thumbs.
        return true;
    }

    private float getFirstProgressX() {
        return mFirstProgress * mPer + radius;
    }

    private float getSecondProgressX() {
        return mSecondProgress * mPer + radius;
    }

    /**
     * Values are stored without range checks; the mLast values are set so the next drag reports
     * only steps that differ from these.
     */
    public void setProgress(int first, int second) {
        mFirstProgress = first;
        mSecondProgress = second;

        mLastFirstProgress = first;
        mLastSecondProgress = second;

        mFirstView.setX(mFirstProgress * mPer);
        mSecondView.setX(mSecondProgress * mPer);
        invalidate();
    }

    public interface OnRangeChangeListener {
        void onChangeFirst(int progress);

        void onChangeSecond(int progress);

        void onTouchUp();
    }
}
