/*
 * Runs the admin notice screen: a pager with a single AllMsgFragment page, plus a button that
 * opens SendMsgActivity for the current project. The adapter reads mFragments, so initData must
 * fill it before initView sets the adapter. msgFragment is kept so that upDate and a successful
 * send can tell that page to reload. The selected tab index is kept in position and set only
 * through refreshTab. Views are bound in onCreateView and released in onDestroyView.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.activity.SendMsgActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.childFragment.AllMsgFragment;

import java.util.ArrayList;

public class NoticeFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.ll_adminNotice_all)
    LinearLayout llAdminNoticeAll;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.notice_sendmsg)
    ImageView noticeSendmsg;
    Unbinder unbinder;
    /**
     * Pages in pager order; its size is the adapter's page count, one here.
     */
    private ArrayList<Fragment> mFragments;
    private AllMsgFragment msgFragment;
    /**
     * Index of the selected tab, written only by refreshTab; upDate forwards a refresh only while
     * it is 0.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_admin;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        msgFragment = new AllMsgFragment();
        mFragments.add(msgFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager.setScroll(false);
        viewPager.removeAllViews();
        viewPager.setOffscreenPageLimit(2);
        // The child fragment manager nests the pages in this fragment's lifecycle rather than the
        // activity's.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        // Selects the all-messages tab and hides noticeTopView1, which refreshTab shows only for
        // index 1.
        refreshTab(0, llAdminNoticeAll);
    }

    @Override
    protected void setListener() {
        super.setListener();
        noticeSendmsg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_notice_msg:
                refreshTab(0, llAdminNoticeAll);
                break;
            case R.id.notice_sendmsg:
                Intent intent1 = new Intent(getContext(), SendMsgActivity.class);
                // SendMsgActivity casts this extra to ProjectEntityByDetails and keys both the
                // draft and the new message by its id.
                intent1.putExtra("project", Config.getIns().getProjectEntityByDetails());
                startActivityForResult(intent1, Config.SEND_MSG);
                break;
        }
    }

    @Override
    public void upDate() {
        // Skips the refresh when another tab index is selected.
        if (position == 0) {
            msgFragment.upDate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This tests the result code, not the request code. SendMsgActivity sets Config.SEND_MSG
        // only after the server answers with code 0, so backing out without sending leaves the
        // list as it is.
        if (resultCode == Config.SEND_MSG) {
            msgFragment.up();
        }
    }

    /**
     * Serves pages directly from mFragments by index, so the pager shows exactly the fragments
     * added in initData.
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
     * Stores the index, then clears llAdminNoticeAll before selecting the given layout, so only
     * one tab stays selected when textView is a different layout.
     */
    private void refreshTab(int index, LinearLayout textView) {
        position = index;
        llAdminNoticeAll.setSelected(false);
        textView.setSelected(true);
        noticeTopView1.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView has inflated the layout; the Unbinder is kept so the
        // views can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }
}
