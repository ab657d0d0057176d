package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for jfeinstein's SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu).
 * Holds the activity's content and the "behind" menu view. The menu starts hidden (GONE); toggle()
 * shows it over the left part of the content, leaving the behind offset of content visible under a
 * dim layer (fade degree) that closes the menu when tapped. In TOUCHMODE_FULLSCREEN a horizontal
 * swipe opens (right) or closes (left) the menu. Views of both parts are found through the
 * inherited findViewById.
 */
public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout content;
    private final FrameLayout behindLayer;
    private final FrameLayout behind;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_FULLSCREEN;
    private int shadowRes;
    private float fadeDegree;
    private float offsetFadeDegree;
    private float downX;
    private float downY;

    public SlidingMenu(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behindLayer = new FrameLayout(context);
        behindLayer.setVisibility(View.GONE);
        behindLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(behindLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind = new FrameLayout(context);
        // Swallows clicks on the menu's own background, so only the uncovered strip closes it.
        behind.setClickable(true);
        behind.setBackgroundColor(Color.WHITE);
        behindLayer.addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
    }

    /** The container that the activity's content view goes into. */
    public FrameLayout getContent() {
        return content;
    }

    public void setContent(View view) {
        content.removeAllViews();
        content.addView(view);
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    public void setShadowDrawable(int resId) {
        this.shadowRes = resId;
    }

    /** Width of the content left visible beside the open menu. */
    public void setBehindOffsetRes(int resId) {
        int offset = getResources().getDimensionPixelSize(resId);
        LayoutParams lp = (LayoutParams) behind.getLayoutParams();
        lp.rightMargin = offset;
        behind.setLayoutParams(lp);
    }

    /** How much the uncovered content is darkened while the menu is open (0..1). */
    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
        behindLayer.setBackgroundColor(Color.argb((int) (fadeDegree * 255), 0, 0, 0));
    }

    public void setOffsetFadeDegree(float offsetFadeDegree) {
        this.offsetFadeDegree = offsetFadeDegree;
    }

    public boolean isMenuShowing() {
        return behindLayer.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        behindLayer.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        behindLayer.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child took land here; they may still be a swipe.
        trackSwipe(event);
        return touchModeAbove == TOUCHMODE_FULLSCREEN || super.onTouchEvent(event);
    }

    /** Returns true once a horizontal swipe has opened or closed the menu. */
    private boolean trackSwipe(MotionEvent ev) {
        if (touchModeAbove != TOUCHMODE_FULLSCREEN) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > slop * 2 && Math.abs(dx) > Math.abs(dy) * 2
                        && (dx > 0) != isMenuShowing()) {
                    toggle();
                    downX = ev.getX();
                    return true;
                }
                break;
        }
        return false;
    }
}
