/*
 * Plays a one-shot overlay for a sent gift. onCreateView inflates the layout, caches its four
 * animated views and preloads five animations, and showAnim later reuses them. showAnim must only
 * run after onCreateView, because every view and animation field is null until then. Each call
 * makes the overlay visible and plays the show animations together. 1600 ms later it fades the
 * whole layout out and sets it GONE when that fade ends.
 */
package com.ixbeno.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ixbeno.R;
import com.ixbeno.content.response.Sugar;

public class SendGiftAnimFragment extends Fragment {
    private View mAnimLayout;
    private Animation mBgAnim, mSugarAnim, mBgShowAnim, mBgHideAnim, mTextAnim;
    private ImageView mAminSugar;
    private View mAnimBg;
    private TextView mAnimText;
    private View mAnimLight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第一步：创建视图
        mAnimLayout = inflater.inflate(R.layout.fm_send_gift_anim, null);
        mAminSugar = mAnimLayout.findViewById(R.id.ac_send_sugar_anim_sugar);
        mAnimBg = mAnimLayout.findViewById(R.id.ac_send_gifts_anim_bg);
        mAnimLight = mAnimLayout.findViewById(R.id.ac_send_gifts_anim_light);
        mAnimText = mAnimLayout.findViewById(R.id.ac_send_gifts_anim_plus);

        //第二步：设置动画
        mBgAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_alpha);
        mSugarAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_scale_up);
        mBgShowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_bg_alpha_show);
        mBgHideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_bg_bg_alpha_hide);
        mTextAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sugar_text_anim);

        return mAnimLayout;
    }

    public void showAnim(Sugar incentive, String num) {
        // Glide loads the icon asynchronously, so the image can appear after the scale animation
        // has already begun.
        Glide.with(mAminSugar).load(incentive.getSugar_icon()).into(mAminSugar);
        // num is shown exactly as given, e.g. "3" becomes "+3".
        mAnimText.setText("+" + num);
        mAnimLayout.setVisibility(View.VISIBLE);
        mAnimLight.startAnimation(mBgAnim);
        mAnimBg.startAnimation(mBgShowAnim);
        mAminSugar.startAnimation(mSugarAnim);
        mAnimText.startAnimation(mTextAnim);

        // new Handler() binds to the calling thread's Looper, so showAnim must be called on a
        // looper thread such as the main thread; every call schedules its own delayed hide.
        new Handler().postDelayed(() -> {
            mAnimLayout.startAnimation(mBgHideAnim);
            mBgHideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }, 1600);
    }
}
