/*
 * Lays a full-screen image over an activity's content until the user taps it.
 */
package com.velmeLor.ijourney.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 首次进入时的引导图：盖在页面最上层，点击后移除
 */
public class GuideUtil {

    private static GuideUtil instance;

    private GuideUtil() {
    }

    public static GuideUtil getInstance() {
        if (instance == null) {
            instance = new GuideUtil();
        }
        return instance;
    }

    public void initGuide(Activity context, int drawable) {
        // android.R.id.content is the FrameLayout that holds the activity's layout, so the view
        // added last is drawn on top of it.
        final FrameLayout frameLayout = (FrameLayout) context.getWindow().getDecorView().findViewById(android.R.id.content);
        final ImageView guideImage = new ImageView(context);
        guideImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the screen without keeping its proportions.
        guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
        guideImage.setImageResource(drawable);
        // The tap removes only this image; every call adds another overlay.
        guideImage.setOnClickListener(v -> frameLayout.removeView(guideImage));
        frameLayout.addView(guideImage);
    }
}
