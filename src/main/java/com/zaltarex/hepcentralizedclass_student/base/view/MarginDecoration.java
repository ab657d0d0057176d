/*
 * Gives every item the same inset on all four sides, so neighbouring items end up twice the margin
 * apart.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a 4dp margin around every item of an image grid.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public MarginDecoration(Context context) {
        // Adding 0.5 rounds to the nearest pixel: density 2.625 gives 10.5 + 0.5, which truncates
        // to 11.
        margin = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
