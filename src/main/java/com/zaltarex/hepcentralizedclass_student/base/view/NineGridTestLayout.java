/*
 * Rebuilds all of its children on every setUrlList call. Old rows are removed, then images are
 * added in horizontal rows of three equal-width cells, each 100dp tall. Each image is loaded
 * through ImgUtils. setIsShowAll only takes effect on the next setUrlList call.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

import java.util.List;

/**
 * 九宫格图片: the images of a post in rows of three. Unless setIsShowAll(true), at most nine are
 * shown.
 */
public class NineGridTestLayout extends LinearLayout {

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;

    private boolean isShowAll;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        removeAllViews();
        // A null list leaves the view empty, since the old rows are already removed.
        if (urlList == null) {
            return;
        }
        // With 12 URLs this gives 9 images in three rows, or all 12 in four rows when isShowAll is
        // true.
        int count = isShowAll ? urlList.size() : Math.min(urlList.size(), MAX_COUNT);
        float density = getResources().getDisplayMetrics().density;
        int cell = (int) (100 * density);
        int gap = (int) (2 * density);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at indexes 0, 3, 6 and so on, so row is never null when a cell is
            // added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 makes each cell a third of the row.
            LayoutParams lp = new LayoutParams(0, cell, 1);
            lp.setMargins(gap, gap, gap, gap);
            row.addView(imageView, lp);
            ImgUtils.loadImgToUrl(getContext(), urlList.get(i), 0, imageView);
        }
        // The last row keeps three cells wide, so its images line up with the rows above.
        if (row != null) {
            // With 7 images, 7 % 3 = 1 adds blank cells at i = 1 and 2; with 6, i starts at 0 and
            // the loop does not run.
            for (int i = count % COLUMNS; i > 0 && i < COLUMNS; i++) {
                LayoutParams lp = new LayoutParams(0, cell, 1);
                lp.setMargins(gap, gap, gap, gap);
                row.addView(new ImageView(getContext()), lp);
            }
        }
    }
}
