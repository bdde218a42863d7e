/*
 * Shows a coin reward overlay. onCreateView inflates the layout, caches its views, preloads seven
 * animations and makes the root clickable, and start later plays those animations on the cached
 * views, so start must follow onCreateView. A run fades in the background and coin image, shows
 * the given amount, animates the left star at once and the right star at 800 ms. At 1400 ms it
 * fades the image and background out and hides the root when the image fade ends. A Handler holds
 * a time-based count-up that writes interpolated values into the amount text.
 */
package com.ixbeno.ui.coin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbeno.R;

import java.util.Locale;

public class GetCoinsAnimFragment extends Fragment implements View.OnClickListener {
    /**
     * Length of the count-up in milliseconds; it is a float so the elapsed fraction below is
     * computed in floating point.
     */
    private final static float DURATION = 1000f;
    private TextView mCoinNumber;
    private View mViewBg;
    private View mImageView;
    private View mLeftStar;
    private View mRightStar;
    private View mMainView;
    private Animation mAnimBgShow;
    private Animation mImageShow;
    private Animation mAnimBgHide;
    private Animation mImageHide;
    private Animation mAnimLeftStar;
    private Animation mAnimRightStar;
    private Animation mAnimText;
    /**
     * Wall-clock time of the last start call; the count-up measures elapsed time from here.
     */
    private long mStartTime;
    private int mNumber;
    // Counts the displayed number up to mNumber over DURATION milliseconds
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            long nowTime = System.currentTimeMillis();
            if (nowTime - mStartTime < DURATION) {
                // Elapsed time over DURATION, scaled by mNumber and truncated, e.g. 400 ms elapsed
                // with mNumber 500 gives 400/1000*500 = 200, shown as "+200".
                int currentNumber = (int) ((nowTime - mStartTime) / DURATION * mNumber);
                mCoinNumber.setText(String.format(Locale.getDefault(), "+%d", currentNumber));
                // Re-queues itself with no delay, so the text is refreshed on each pass of the
                // looper until DURATION has elapsed.
                mHandler.sendEmptyMessage(0);
            } else {
                // Once the time is up the exact target is written, so truncation in the last step
                // never leaves the label short.
                mCoinNumber.setText(String.format(Locale.getDefault(), "+%d", mNumber));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mMainView = inflater.inflate(R.layout.fm_get_coins_anim, null);
        mCoinNumber = mMainView.findViewById(R.id.fm_get_coins_anim_text);
        mViewBg = mMainView.findViewById(R.id.fm_get_coins_anim_bg);
        mLeftStar = mMainView.findViewById(R.id.fm_get_coins_anim_left_star);
        mRightStar = mMainView.findViewById(R.id.fm_get_coins_anim_right_star);
        mImageView = mMainView.findViewById(R.id.fm_get_coins_anim_coins);

        mAnimBgShow = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_bg_alpha_show);
        mImageShow = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_bg_alpha_show);
        mAnimBgHide = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_bg_alpha_hide);
        mImageHide = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_bg_alpha_hide);
        mAnimLeftStar = AnimationUtils.loadAnimation(getActivity(), R.anim.coin_star_alpha);
        mAnimRightStar = AnimationUtils.loadAnimation(getActivity(), R.anim.coin_star_alpha);
        mAnimText = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_text_anim);

        // Registering a listener makes the root clickable, so taps on the overlay are handled here
        // instead of passing to views behind it.
        mMainView.setOnClickListener(this);
        return mMainView;
    }

    public void start(String num) {
        mMainView.setVisibility(View.VISIBLE);
        mViewBg.startAnimation(mAnimBgShow);
        mImageView.startAnimation(mImageShow);
        mStartTime = System.currentTimeMillis();
        mCoinNumber.setText(String.format("+%s", num));
        mCoinNumber.startAnimation(mAnimText);
        mLeftStar.startAnimation(mAnimLeftStar);
        mLeftStar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            mRightStar.setVisibility(View.VISIBLE);
            mRightStar.startAnimation(mAnimRightStar);
        }, 800);


        new Handler().postDelayed(() -> {
                    mImageView.startAnimation(mImageHide);
                    mViewBg.startAnimation(mAnimBgHide);
                    mImageHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mMainView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                },
                1400);
    }

    @Override
    public void onClick(View v) {
    }
}
