/*
 * Shows a paged, endlessly looping banner built from a list of BannerBean. Each page inflates
 * banner_img_layout and fills it from the bean at position modulo the page count, colouring every
 * label with that bean's colour resource. getCount reports a near-infinite page count so the pager
 * can keep scrolling in one direction. Taps on a page's image report the bean index, not the raw
 * pager position, to the registered OnClickImagesListener. LoadImage is a separate Glide helper
 * shaped by the defaultImg and mRoundCorners settings.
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
import com.velmeLor.ijourney.mvp.bean.BannerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<BannerBean> mList;
    /**
     * Number of distinct pages, between 0 and 9; it is the modulus that folds pager positions back
     * into list indexes.
     */
    private int mMaxNumber;
    private int defaultImg = R.mipmap.ic_launcher;
    /**
     * -1 means no rounding in LoadImage; any other value is passed to RoundedCorners as the corner
     * radius.
     */
    private int mRoundCorners = -1;
    private OnClickImagesListener mImagesListener;

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners = mRoundCorners;
    }

    public interface OnClickImagesListener {
        public void onImagesClick(int position);
    }

    public void setOnClickImagesListener(OnClickImagesListener mImagesListener) {
        this.mImagesListener = mImagesListener;
    }

    /**
     * Items past the ninth are never shown. An empty list gives no pages.
     */
    public BannerPagerAdapter(List<BannerBean> mList, Context mContext) {

        this.mContext = mContext;
        // The field is still null during construction, so the passed list is the one kept.
        if (this.mList == null) {
            this.mList = mList;
        }
        if (mList.size() > 9) {
            this.mMaxNumber = 9;
        } else {
            this.mMaxNumber = mList.size();
        }

    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE stands in for an unbounded page count so the banner loops; 0 keeps an
        // empty list from producing pages and from dividing by zero below.
        return mMaxNumber == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout,
                container, false);
        ImageView img = view.findViewById(R.id.img);
        ImageView Arrows = view.findViewById(R.id.arrows);
        TextView num = view.findViewById(R.id.num);
        TextView enjoy_value = view.findViewById(R.id.enjoy_value);
        TextView bus_number = view.findViewById(R.id.bus_number);
        TextView integral = view.findViewById(R.id.integral);
        TextView vip_name = view.findViewById(R.id.vip_name);

        // Folds the pager position into the list, e.g. position 11 with 9 pages gives index 2, and
        // with 3 pages position 7 gives index 1.
        int index = position % mMaxNumber;
        img.setBackground(mContext.getResources().getDrawable(mList.get(index).getImg()));

        // Type 1 means the level is reached. Otherwise the last bean in the list keeps the
        // layout's default num text and arrow, and every other bean shows how much more is needed
        // and which level comes next.
        if (mList.get(index).getType() == 1) {
            num.setText("已达成");

        } else {
            if (mList.size() - 1 == index) {

            } else {
                num.setText("再累计" + mList.get(index).getNum() + "尊享值可升级为" + mList.get(index).getUpgrade_vip());
                num.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
                Arrows.setBackground(mContext.getResources().getDrawable(mList.get(index).getArrows()));

            }
        }
        enjoy_value.setText(mList.get(index).getEnjoy_value());
        enjoy_value.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        bus_number.setText(mList.get(index).getBus_number());
        bus_number.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        integral.setText(mList.get(index).getIntegral());
        integral.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        vip_name.setText(mList.get(index).getVip_name());
        vip_name.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));

        TextView hint = view.findViewById(R.id.hint);
        TextView title1 = view.findViewById(R.id.title1);
        TextView title3 = view.findViewById(R.id.title3);
        TextView title = view.findViewById(R.id.title);
        hint.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        title1.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        title3.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        title.setTextColor(mContext.getResources().getColor(mList.get(index).getColor()));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickImagesListener must be
                // called before a page can be tapped.
                mImagesListener.onImagesClick(index);
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * defaultImg is shown while loading and when loading fails. The only difference between the
     * two branches is the RoundedCorners transform.
     */
    public void LoadImage(String url, ImageView imageview) {
        if (mRoundCorners == -1)
            Glide.with(mContext)
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageview);
        else
            Glide.with(mContext)
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .transform(new RoundedCorners(mRoundCorners))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageview);


    }
}
