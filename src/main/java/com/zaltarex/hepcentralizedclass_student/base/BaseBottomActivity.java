/*
 * Base screen that hosts three fragments (home, notice, resources) in a CustomViewPager and
 * switches between them from bottom tab layouts. initData fills mFragments, initView attaches an
 * adapter that reads that list, and setListener wires the tabs and the page listener. initData
 * must therefore run before initView. Tabs other than home only switch when Config holds project
 * details. A page change also refreshes the title bar and calls upDate on the selected fragment.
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
import com.zaltarex.hepcentralizedclass_student.main.home.HomeFragment;
import com.zaltarex.hepcentralizedclass_student.main.notice.NoticeFragment;
import com.zaltarex.hepcentralizedclass_student.main.res.ResFragment;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;

import java.util.ArrayList;

public abstract class BaseBottomActivity extends BaseTopActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Filled from an array resource by the binder; nothing in this class reads it.
     */
    @BindArray(R.array.table)
    String[] table;

    @BindView(R.id.ll_home)
    protected LinearLayout llHome;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_res)
    LinearLayout llRes;
    @BindView(R.id.ll_netvideo)
    LinearLayout llNetvideo;

    /**
     * List order fixes the page indices: 0 home, 1 notice, 2 resources. onClick, refTitleLayout
     * and onPageSelected all use these numbers.
     */
    private ArrayList<Fragment> mFragments;
    protected HomeFragment homeFragment;
    protected NoticeFragment noticeFragment;
    protected ResFragment resFragment;
    /**
     * Index from the most recent onPageSelected; haveProject passes it to setSlidMenu.
     */
    protected int position;

    @Override
    protected void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        noticeFragment = new NoticeFragment();
        resFragment = new ResFragment();
        mFragments.add(homeFragment);
        mFragments.add(noticeFragment);
        mFragments.add(resFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager.setScroll(false);
        viewPager.removeAllViews();
        // With three pages, a limit of 2 keeps every page alive from any position. For example,
        // from page 0 both pages 1 and 2 lie within two steps.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void setListener() {
        super.setListener();
        llHome.setOnClickListener(this);
        llNotice.setOnClickListener(this);
        llRes.setOnClickListener(this);
        llNetvideo.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Updates the title, then scrolls smoothly. Tab selection states are not changed here, so
     * callers must update them separately.
     */
    protected void setCurrentPage(int curIndex) {
        refTitleLayout(curIndex);
        viewPager.setCurrentItem(curIndex, true);
    }

    /**
     * No-op hook, called with a page index from the tab clicks.
     */
    protected void setSlidMenu(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Every page must be a BaseFragment, otherwise the cast throws.
     */
    @Override
    public void onPageSelected(int position) {
        this.position = position;
        BaseFragment cFragment = (BaseFragment) mFragments.get(position);
        cFragment.upDate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Reads mFragments directly, so the list must stay unchanged once the adapter is set.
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
     * Clears all four tabs before selecting one, so exactly one tab shows as selected.
     */
    private void tabSelected(LinearLayout layout) {
        llHome.setSelected(false);
        llNotice.setSelected(false);
        llRes.setSelected(false);
        llNetvideo.setSelected(false);
        layout.setSelected(true);
    }

    /**
     * Index 0 shows title images and no text. Indices 1 and 2 clear the images and set a page
     * title. Any other index leaves the title bar as it was.
     */
    private void refTitleLayout(int index) {
        switch (index) {
            case 0:
                setTitleImg(1, 0, 1, 0, 0);
                setTitleText(null, null, null, null);
                break;
            case 1:
                setTitleImg(0, 0, 0, 0, 0);
                setTitleText("通知", null, null, null);
                break;
            case 2:
                setTitleImg(0, 0, 0, 0, 0);
                setTitleText("资源", null, null, null);
                break;
        }
    }

    /**
     * super.onClick runs first for the base screen's own views. Clicks on other views, including
     * llNetvideo, are handled only there or by subclasses that override this.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_home:
                // The home tab always switches, with no project check and no scroll animation.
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
        }
    }

    /**
     * Requires project details in Config. Without them a centered toast is shown, and the page,
     * title and tab stay unchanged.
     */
    private void haveProject(int item, LinearLayout linearLayout) {
        if (Config.getIns().getProjectEntityByDetails() != null) {
            viewPager.setCurrentItem(item);
            refTitleLayout(item);
            tabSelected(linearLayout);
            setSlidMenu(position);
        } else {
            GenseeToast.showCenter(mActivity, "未获取到项目信息", Toast.LENGTH_SHORT);
        }
    }
}
