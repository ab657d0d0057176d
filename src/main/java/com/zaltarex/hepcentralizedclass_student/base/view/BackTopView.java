package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 回到顶部按钮: once joined to a MyScrollView it shows after the view has scrolled more than its
 * own height, and a tap scrolls back to the top.
 */
public class BackTopView extends ImageView {

    public BackTopView(Context context) {
        super(context);
    }

    public BackTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(final MyScrollView scrollView) {
        setVisibility(GONE);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                setVisibility(scrollY > scrollView.getHeight() ? VISIBLE : GONE);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }
}
