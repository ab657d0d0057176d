package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Stand-in for SlidingMenu's SlidingFragmentActivity. The activity's real content is a
 * SlidingMenu; setContentView puts the given layout into the menu's content part and
 * setBehindContentView puts the menu layout into its behind part, so the activity's findViewById
 * finds the views of both.
 */
public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;

    private SlidingMenu installedMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
            super.setContentView(slidingMenu);
        }
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        SlidingMenu menu = installedMenu();
        setContentView(getLayoutInflater().inflate(layoutResID, menu.getContent(), false));
    }

    @Override
    public void setContentView(View view) {
        installedMenu().setContent(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        installedMenu().setContent(view);
    }

    public void setBehindContentView(int layoutResID) {
        SlidingMenu menu = installedMenu();
        menu.setMenu(getLayoutInflater().inflate(layoutResID, menu, false));
    }

    public SlidingMenu getSlidingMenu() {
        return installedMenu();
    }
}
