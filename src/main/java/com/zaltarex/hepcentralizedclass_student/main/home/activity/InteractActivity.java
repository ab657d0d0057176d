/*
 * Hosts a class-interaction screen with two tab headers above a pager. initData builds the
 * fragment list that the inner adapter serves, so it must run before initView attaches the
 * adapter. A click on either header goes through onClick to refreshTab, which records the chosen
 * index, moves the selected state between the headers and shows noticeTopView1 only for the first
 * tab. The screen starts on page 0 with the first header selected.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;
import com.zaltarex.hepcentralizedclass_student.main.home.fragment.ExpertTopicFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class InteractActivity extends BaseTopActivity {

    @BindView(R.id.ll_interact_expertTopic)
    LinearLayout llInteractExpertTopic;
    @BindView(R.id.ll_interact_expertQuiz)
    LinearLayout llInteractExpertQuiz;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.notice_top_view4)
    View noticeTopView4;
    /**
     * Pages served by MyAdapter, in order. initData fills it once with a single fragment, so the
     * adapter reports a count of one.
     */
    private ArrayList<Fragment> mFragments;
    private ExpertTopicFragment expertTopicFragment;
    /**
     * Index of the tab chosen most recently, written by refreshTab: 0 for the topic header and 1
     * for the quiz header.
     */
    private int position;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);// menu布局
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        expertTopicFragment = new ExpertTopicFragment();
        mFragments.add(expertTopicFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "课堂互动", null);
        viewPager.setScroll(false);
        viewPager.removeAllViews();
        // A standard ViewPager keeps up to two pages on each side of the current one alive, so the
        // single fragment in mFragments stays resident.
        viewPager.setOffscreenPageLimit(2);
        // The adapter reads mFragments directly, so initData must already have filled it, or
        // getCount and getItem hit a null list.
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        // Selects the first header to match page 0, set just above.
        refreshTab(0,llInteractExpertTopic);
    }

    @Override
    protected void setListener() {
        super.setListener();
        llInteractExpertQuiz.setOnClickListener(this);
        llInteractExpertTopic.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each header id maps to a tab index: the quiz header to 1 and the topic header to 0. Any
        // other id leaves the tabs unchanged.
        switch (v.getId()) {
            case R.id.ll_interact_expertQuiz:
                refreshTab(1, llInteractExpertQuiz);
                break;
            case R.id.ll_interact_expertTopic:
                refreshTab(0, llInteractExpertTopic);
                break;
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact;
    }

    /**
     * Serves fragments straight from mFragments by position. FragmentPagerAdapter keeps the
     * fragments it creates in the FragmentManager, so getItem is asked for a position only the
     * first time that page is built.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Clears both headers before selecting the given one, so exactly one stays selected.
     * noticeTopView1 is visible only when pos is 0; for example, refreshTab(1,
     * llInteractExpertQuiz) hides it.
     */
    private void refreshTab(int pos, LinearLayout layout) {
        this.position = pos;
        llInteractExpertTopic.setSelected(false);
        llInteractExpertQuiz.setSelected(false);
        layout.setSelected(true);
        noticeTopView1.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
    }

}
