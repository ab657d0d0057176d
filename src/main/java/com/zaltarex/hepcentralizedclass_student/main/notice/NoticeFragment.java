/*
 * Runs the notice screen: a search bar that opens the message search activity for the current
 * project, four tab headers with matching top indicator views, and a pager whose pages come from a
 * fragment list. initData builds that list and initView hands it to the pager through MyAdapter,
 * so initData must run first or the adapter would read a null list. refreshTab keeps the header
 * highlight, the indicator views and the position field in step. upDate reads position to decide
 * whether to forward a refresh to the message page.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.notice.activity.NoticeSearchActivity;
import com.zaltarex.hepcentralizedclass_student.main.notice.childFragment.MsgFragment;

import java.util.ArrayList;

/**
 * 消息通知
 */
public class NoticeFragment extends BaseFragment {


    /**
     * View fields are filled in by NoticeFragment_ViewBinding, using the resource id on each
     * annotation.
     */
    @BindView(R.id.title_search)
    RelativeLayout titleSearch;
    @BindView(R.id.ll_notice_msg)
    LinearLayout llNoticeMsg;
    @BindView(R.id.ll_notice_letter)
    LinearLayout llNoticeLetter;
    @BindView(R.id.ll_notice_newFriend)
    LinearLayout llNoticeNewFriend;
    @BindView(R.id.ll_notice_group)
    LinearLayout llNoticeGroup;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.notice_top_view2)
    View noticeTopView2;
    @BindView(R.id.notice_top_view3)
    View noticeTopView3;
    @BindView(R.id.notice_top_view4)
    View noticeTopView4;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Pages backing the pager. It is built in initData and holds only the message page, so
     * getCount returns 1.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Also kept outside the list so upDate can call the message page directly without a cast.
     */
    private MsgFragment msgFragment;
    /**
     * Index of the selected tab header, 0 to 3, set only by refreshTab. It is 0 before any tab is
     * picked, which upDate treats as the message tab.
     */
    private int position;


    public NoticeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData() {
        super.initData();


        mFragments = new ArrayList<Fragment>();
        msgFragment = new MsgFragment();

        mFragments.add(msgFragment);

    }


    @Override
    protected void initView() {
        super.initView();


        viewPager.setScroll(false);
        viewPager.removeAllViews();
        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        viewPager.setOffscreenPageLimit(2);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);


        // Starts on the message tab, so the header highlight, the indicator and position all agree
        // with pager item 0.
        refreshTab(0, llNoticeMsg);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Every header and the search bar share this fragment as their listener, and onClick tells
        // them apart by view id.
        llNoticeMsg.setOnClickListener(this);
        llNoticeLetter.setOnClickListener(this);
        llNoticeNewFriend.setOnClickListener(this);
        llNoticeGroup.setOnClickListener(this);
        titleSearch.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_search://搜索
                Intent mIntent = new Intent(getContext(), NoticeSearchActivity.class);
                // The extra key "project" must match the key NoticeSearchActivity reads in
                // initData, where the value is cast to ProjectEntityByDetails.
                mIntent.putExtra("project", Config.getIns().getProjectEntityByDetails());
                startActivity(mIntent);
                break;
            case R.id.ll_notice_msg:
                refreshTab(0, llNoticeMsg);
                break;
            case R.id.ll_notice_letter:
                refreshTab(1, llNoticeLetter);
                break;
            case R.id.ll_notice_newFriend:
                refreshTab(2, llNoticeNewFriend);
                break;
            case R.id.ll_notice_group:
                refreshTab(3, llNoticeGroup);
                break;
            default:

                break;
        }
    }

    /**
     * Serves pages straight from mFragments by index, so indexes the pager asks for must stay
     * below mFragments.size().
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            return mFragments.get(index);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public void upDate() {
        if (position == 0){
            msgFragment.upDate();
        }
    }

    /**
     * All four headers are cleared before mSelected is set, so exactly one stays selected even
     * when the same tab is tapped twice. The caller must pass a header that matches the index.
     */
    private void refreshTab(int position, LinearLayout mSelected) {
        this.position = position;
        llNoticeMsg.setSelected(false);
        llNoticeLetter.setSelected(false);
        llNoticeNewFriend.setSelected(false);
        llNoticeGroup.setSelected(false);
        mSelected.setSelected(true);

        // Only the indicator for the chosen index is shown and the rest are GONE. For example,
        // refreshTab(2, llNoticeNewFriend) shows noticeTopView3 alone.
        noticeTopView1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        noticeTopView2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        noticeTopView3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        noticeTopView4.setVisibility(position == 3 ? View.VISIBLE : View.GONE);

    }


}
