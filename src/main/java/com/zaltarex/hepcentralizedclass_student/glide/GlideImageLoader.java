/*
 * Loads images for the picker library through Glide. Each load cross-fades in, shows error_image
 * if it fails, and skips the disk cache, and center cropping is added only when ifcrop is true.
 */
package com.zaltarex.hepcentralizedclass_student.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaltarex.hepcentralizedclass_student.R;
import com.rain.library.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
	private static final String TAG = "GlideImageLoader";
	/**
	 * Does nothing, so Glide's memory cache is never cleared through this loader.
	 */
	@Override
	public void clearMemoryCache() {
	}

	@Override
	public void displayImage(Context context, String path, ImageView imageView, boolean ifcrop) {
		DrawableRequestBuilder<String> load = Glide.with(context).load(path);
		// The two branches differ only in the centerCrop call.
		if (ifcrop) {
			load.centerCrop()
					.crossFade()
					.error(context.getResources().getDrawable(R.drawable.error_image))//加载错误的图片
					.diskCacheStrategy(DiskCacheStrategy.NONE)//磁盘缓存
					.into(imageView);
		}else {

			load.crossFade()
					.error(context.getResources().getDrawable(R.drawable.error_image))//加载错误的图片
					.diskCacheStrategy(DiskCacheStrategy.NONE)//磁盘缓存
					.into(imageView);
		}

	}
}
