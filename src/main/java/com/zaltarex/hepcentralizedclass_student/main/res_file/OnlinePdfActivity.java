/*
 * Downloads a PDF from the url intent extra and shows it page by page in a RemotePDFViewPager.
 * setListener starts the download and shows a progress dialog. The library then calls either
 * onSuccess, which attaches a PDFPagerAdapter and swaps the pager into root, or onFailure, which
 * only hides the dialog and shows a toast. onDestroy closes the adapter if one was created.
 */
package com.zaltarex.hepcentralizedclass_student.main.res_file;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * 描述：在线PDF预览页面
 */
public class OnlinePdfActivity extends BaseTopActivity implements DownloadFile.Listener, ViewPager.OnPageChangeListener {

    @BindView(R.id.remote_pdf_root)
    LinearLayout root;
    private String url;
    /**
     * Created in setListener, which needs url already set by initData; it is added to root only
     * after a successful download.
     */
    RemotePDFViewPager remotePDFViewPager;
    /**
     * Null until onSuccess, so onDestroy checks it before closing.
     */
    PDFPagerAdapter adapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(final int position) {
    }

    /**
     * Progress is not shown beyond the indeterminate dialog.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The behind view is the menu layout; the touch mode set next keeps it from being swiped
        // open.
        setBehindContentView(R.layout.menu);
        // 2: sliding menu touch mode "none"
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_pre_file;
    }

    @Override
    protected void initView() {
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "PDF文件预览", null);

    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void setListener() {
        super.setListener();
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);

        showProgressDialog("加载中", true);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given only the file name extracted from the URL.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        remotePDFViewPager.addOnPageChangeListener(this);
        updateLayout();
    }

    private void updateLayout() {
        dismissProgressDialog();
        // Removes whatever root held before, so the pager becomes its only child, full width and
        // wrapping its height.
        root.removeAllViewsInLayout();
        root.addView(remotePDFViewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        dismissProgressDialog();
        GenseeToast.showCenter(OnlinePdfActivity.this, "数据加载错误", Toast.LENGTH_SHORT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
