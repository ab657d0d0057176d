/*
 * Admin variant of the bottom-tab base screen, with four fragments (home, notice, resources,
 * manage) in a CustomViewPager. initData builds the list that the adapter set in initView reads,
 * so initData must run first. Here position is recorded by refTitleLayout rather than by page
 * selection. Every tab except home is gated on project details in Config. The title bar shows two
 * extra right images on home, and a second text on the resources and manage pages.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.HomeFragment;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.ManageFragment;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.NoticeFragment;
import com.zaltarex.hepcentralizedclass_student.main.admin.res.ResFragment;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;

import java.util.ArrayList;

public abstract class BaseBottomActivity_Admin extends BaseTopActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Loaded from an array resource by the binder; this class does not read it.
     */
    @BindArray(R.array.table)
    String[] table;
    @BindView(R.id.ll_home)
    protected LinearLayout llHome;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_res)
    LinearLayout llRes;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;

    /**
     * Order gives the page indices 0 home, 1 notice, 2 resources, 3 manage. These match the
     * numbers used in onClick and refTitleLayout.
     */
    private ArrayList<Fragment> mFragments;
    protected HomeFragment homeFragment;
    protected NoticeFragment noticeFragment;
    protected ResFragment resFragment;
    protected ManageFragment manageFragment;
    /**
     * Set only by refTitleLayout, so it holds the index of the title last shown. It does not track
     * swipes or page selections.
     */
    protected int position;

    @Override
    protected void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        noticeFragment = new NoticeFragment();
        resFragment = new ResFragment();
        manageFragment = new ManageFragment();
        mFragments.add(homeFragment);
        mFragments.add(noticeFragment);
        mFragments.add(resFragment);
        mFragments.add(manageFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager.setScroll(false);
        viewPager.removeAllViews();
        // With four pages, a limit of 3 keeps all of them alive from any page. For example, from
        // page 0, pages 1 to 3 lie within three steps.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void setListener() {
        super.setListener();
        llHome.setOnClickListener(this);
        llNotice.setOnClickListener(this);
        llRes.setOnClickListener(this);
        llManage.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Title and page change together, but the tab states are not updated here.
     */
    protected void setCurrentPage(int curIndex) {
        refTitleLayout(curIndex);
        viewPager.setCurrentItem(curIndex, true);
    }

    protected void setSlidMenu(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Unlike the non-admin base, this does not update position. It only asks the newly selected
     * page to refresh, and that page must be a BaseFragment.
     */
    @Override
    public void onPageSelected(int position) {
        BaseFragment cFragment = (BaseFragment) mFragments.get(position);
        cFragment.upDate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Serves pages straight from mFragments, so the list must not change after the adapter is set.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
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
     * Deselects all four tabs, then selects the given one, leaving exactly one selected.
     */
    private void tabSelected(LinearLayout layout) {
        llHome.setSelected(false);
        llNotice.setSelected(false);
        llRes.setSelected(false);
        llManage.setSelected(false);
        layout.setSelected(true);
    }

    /**
     * Stores index in position before the switch. An index outside 0 to 3 still changes position
     * but leaves the title as it was.
     */
    private void refTitleLayout(int index) {
        position = index;
        switch (index) {
            case 0:
                setTitleImg(1, 0, 0, 0, 0);
                setTitleText(null, null, null, null);
                // Runs after setTitleImg so that these two views end up visible on the home page,
                // whatever setTitleImg set for them.
                base_title_rightimg.setVisibility(View.VISIBLE);
                base_title_rightimg_left.setVisibility(View.VISIBLE);
                break;
            case 1:
                setTitleImg(0, 0, 0, 0, 0);
                setTitleText("通知", null, null, null);
                break;
            case 2:
                setTitleImg(0, 0, 0, 0, 0);
                // Resources and manage pass a second text; home and notice pass null there.
                setTitleText("资源", "切换项目", null, null);
                break;
            case 3:
                setTitleImg(0, 0, 0, 0, 0);
                setTitleText("管理", "切换项目", null, null);
                break;
        }
    }

    /**
     * super.onClick handles the base screen's views first. Home switches without a project check,
     * while the other three tabs go through haveProject.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_home:
                viewPager.setCurrentItem(0);
                refTitleLayout(0);
                setSlidMenu(0);
                tabSelected(llHome);
                break;
            case R.id.ll_notice:
                haveProject(1, llNotice);
                break;
            case R.id.ll_res:
                haveProject(2, llRes);
                break;
            case R.id.ll_manage:
                haveProject(3, llManage);
                break;
        }
    }

    /**
     * refTitleLayout runs before setSlidMenu, so position already holds the new index. Clicking
     * manage, for example, gives refTitleLayout(3), which sets position to 3, and then
     * setSlidMenu(3). With no project details, only a centered toast appears.
     */
    private void haveProject(int item, LinearLayout linearLayout) {
        if (Config.getIns().getProjectEntityByDetails() != null) {
            viewPager.setCurrentItem(item);
            refTitleLayout(item);
            setSlidMenu(position);
            tabSelected(linearLayout);
        } else {
            GenseeToast.showCenter(mActivity, "未获取到项目信息", Toast.LENGTH_SHORT);
        }
    }
}
