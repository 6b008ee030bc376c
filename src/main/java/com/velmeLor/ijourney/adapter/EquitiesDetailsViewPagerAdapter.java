/*
 * Pager adapter that builds one page per picture, showing the image and the title at the same
 * index. The page view itself serves as the page key. It is added to the container on creation and
 * removed on destroy.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.utils.ImageLoader;

import java.util.List;

/**
 * 权益卡片翻页：每页一张权益图片和它的名称，图片和名称按下标一一对应。
 */
public class EquitiesDetailsViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mPics;
    private List<String> mTitle;

    public EquitiesDetailsViewPagerAdapter(Context context, List<String> pics, List<String> title) {
        this.mContext = context;
        this.mPics = pics;
        this.mTitle = title;
    }

    @Override
    public int getCount() {
        // The page count comes from the picture list alone, so mTitle needs at least as many
        // entries or get(position) throws IndexOutOfBoundsException.
        return mPics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, because the view is added to the container explicitly
        // below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_equities_details_pager, container, false);
        ImageView img = view.findViewById(R.id.img);
        TextView title = view.findViewById(R.id.title);
        ImageLoader.loadImage(mPics.get(position), img);
        title.setText(mTitle.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
