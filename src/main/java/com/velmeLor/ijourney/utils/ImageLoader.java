/*
 * Loads remote images into ImageViews through one Glide RequestManager tied to the application
 * context, so requests are not bound to any Activity or Fragment lifecycle. The display methods
 * skip Glide's memory cache, let Glide choose the disk cache strategy and show a placeholder
 * resource while loading. The loadImage variants center-crop the image and round its corners, with
 * the radius taken from a stored preference, a caller argument or a fixed value.
 */
package com.velmeLor.ijourney.utils;

import android.widget.ImageView;

import com.velmeLor.ijourney.common.AppContext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * Created when the class loads, so AppContext.getInstance() must already return the
     * application before any method here is called.
     */
    private static final RequestManager sManager = Glide.with(AppContext.getInstance());
    private static final boolean SKIP_MEMORY_CACHE = true;

    public static void display(String url, ImageView imageView) {
        // Passes 0 as the placeholder resource.
        display(url, imageView, 0);
    }

    private static RequestOptions getRequestOptions(int errorImageRes) {
        return RequestOptions.skipMemoryCacheOf(SKIP_MEMORY_CACHE).placeholder(errorImageRes).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static void display(String url, ImageView imageView, int errorImageRes) {
        sManager.asDrawable().load(url).apply(getRequestOptions(errorImageRes)).into(imageView);
    }

    public static void loadImage(String url, ImageView img) {

        // The boolean preference "image" (default false) picks the corner radius: 48 px when set,
        // 36 px otherwise. A null view loads nothing.
        if (SPUtils.getBoolean("image", false)) {
            if (img != null) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCorners(48));
                sManager.load(url).apply(options).into(img);
            }

        } else {
            if (img != null) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCorners(36));
                sManager.load(url).apply(options).into(img);
            }
        }
    }

    public static void loadImage(String url, ImageView img,int r) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(r));
        sManager.load(url).apply(options).into(img);

    }

    public static void loadImageNo(String url, ImageView img) {
        sManager.load(url).into(img);

    }

    /**
     * Crops with a 60 px corner radius rather than a circle crop, so the image looks circular only
     * when the cropped result is 120 px square.
     */
    public static void loadCircleImage(String url, ImageView img) {
        if (img != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCorners(60));
            sManager.load(url).apply(options).into(img);
        }
    }
}
