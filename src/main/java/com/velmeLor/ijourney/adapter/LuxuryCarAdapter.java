/*
 * Pager adapter showing one image per URL in the array, each in an ImageView created in code that
 * is its own page key.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.velmeLor.ijourney.utils.ImageLoader;

/**
 * 豪华车型图片翻页：每页一张车型图片。
 */
public class LuxuryCarAdapter extends PagerAdapter {
    private Context mContext;
    private String[] mPics;

    public LuxuryCarAdapter(Context context, String[] pics) {
        this.mContext = context;
        this.mPics = pics;
    }

    @Override
    public int getCount() {
        // The page count equals the array length, so an empty array gives no pages.
        return mPics.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView img = new ImageView(mContext);
        // FIT_CENTER scales the whole image to fit inside the page, keeping its aspect ratio.
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadImageNo(mPics[position], img);
        container.addView(img);
        // The returned view is the key that isViewFromObject matches and destroyItem removes.
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
