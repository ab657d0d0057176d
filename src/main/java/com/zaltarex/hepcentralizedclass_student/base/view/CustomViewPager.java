/*
 * ViewPager whose swipe paging can be switched off and whose single-argument setCurrentItem jumps
 * to a page without the scroll animation.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    private boolean isScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, touches are neither intercepted nor consumed, so they pass to child
        // views, and setCurrentItem can still change pages.
        return  isScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void  setCurrentItem(int item) {
        this.setCurrentItem(item, false);
    }

}
