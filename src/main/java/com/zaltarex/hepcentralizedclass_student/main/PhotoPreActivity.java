/*
 * Shows either the list of image paths or URLs from the intent or a single bitmap from Config in a
 * ViewPager. initData chooses the mode by whether "urls" is present, and initView, the adapter and
 * showIndex all branch on urls being null. The "n/total" label appears only when there is more
 * than one URL.
 */
package com.zaltarex.hepcentralizedclass_student.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

import java.util.ArrayList;

/**
 * 图片预览: full-screen images, swiped page by page; a tap closes the screen.
 * Either the extras "urls" (paths or URLs) and "Index" (the first one shown), or, without
 * "urls", the one bitmap put in Config.setImgBitmap (a QR code).
 */
public class PhotoPreActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView indexText;
    private ArrayList<String> urls;
    private Bitmap bitmap;
    private int index;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // swipes page the images, not the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uibase_activity_photo_pre;
    }

    @Override
    protected void initData() {
        super.initData();
        // A null list here puts the whole screen into single-bitmap mode.
        urls = getIntent().getStringArrayListExtra("urls");
        index = getIntent().getIntExtra("Index", 0);
        if (urls == null) {
            bitmap = Config.getIns().getImgBitmap();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager = (ViewPager) findViewById(R.id.photo_pre_pager);
        indexText = (TextView) findViewById(R.id.photo_pre_index);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager clamps an out-of-range index to a valid page.
        viewPager.setCurrentItem(index);
        // onPageSelected does not fire when the item does not change, as with index 0, so the
        // label is set here directly from the page actually shown.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        if (urls != null && urls.size() > 1) {
            // Pages are 0-based and the label is 1-based: position 2 of 5 URLs shows "3/5".
            indexText.setText((position + 1) + "/" + urls.size());
        } else {
            // A single URL or the bitmap mode hides the label.
            indexText.setVisibility(View.GONE);
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Bitmap mode always has exactly one page.
            return urls != null ? urls.size() : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView for each page is also the key object returned, which
            // isViewFromObject compares by identity.
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (urls != null) {
                ImgUtils.loadImgToUrl(mActivity, urls.get(position), 0, imageView);
            } else {
                imageView.setImageBitmap(bitmap);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an image closes the preview.
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
