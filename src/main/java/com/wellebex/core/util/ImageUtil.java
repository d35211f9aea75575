/*
 * Loads an image URL into an ImageView with Universal Image Loader. One placeholder resource is
 * used for loading, an empty URL and failure, and results are cached in memory and on disk.
 */
package com.wellebex.core.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 图片显示工具（Universal Image Loader）
 */
public class ImageUtil {
    /**
     * 显示圆形头像：加载中、无地址、失败时显示 defaultRes；图片加载器未初始化时直接显示 defaultRes
     */
    public static void displayRoundImage(String url, ImageView view, int defaultRes) {
        // The placeholder is shown directly when the loader has not been initialized, so
        // displayImage is never called before init.
        if (!ImageLoader.getInstance().isInited() || url == null || url.length() == 0) {
            view.setImageResource(defaultRes);
            return;
        }
        // RGB_565 uses half the memory per pixel of ARGB_8888 but has no alpha. EXACTLY scales the
        // image to the view's target size.
        DisplayImageOptions options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes).cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(url, view, options);
    }
}
