/*
 * Fades an image view in over 500 ms the first time a URI finishes loading. URIs already in the
 * static synchronized list, which every instance shares, are shown without animation, and a null
 * bitmap or a view that is not an ImageView is skipped.
 */
package com.wellebex.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片第一次加载后显示效果类
 * 
 * 
 */
public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

	static {
		fixHelper.fixfunc(new int[]{306, 1});
	}
	
	static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// 第一次显示的图片淡入
		if (loadedImage != null && view instanceof android.widget.ImageView && !displayedImages.contains(imageUri)) {
			com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(view, 500);
			// Entries are never removed here, so a recorded URI is not animated again while the
			// process lives.
			displayedImages.add(imageUri);
		}
	}
	
}
