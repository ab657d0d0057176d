/*
 * Opens a page in a WebView for the LiveEntity passed in the intent, using either its web URL or
 * its review URL depending on an integer type. initData reads both extras. initView configures the
 * WebView through initWebView, then builds a query string from the user's nickname and a token.
 * The load waits one second on a background thread and is then posted to the main handler. The
 * progress dialog shown before loading is dismissed by the WebViewClient when a page finishes.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.MyWebChromeClient;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.LiveEntity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 直播
 */
public class LiveWebActivity extends BaseTopActivity {
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Read from the "live" extra in initData; initView dereferences it with no null check, so the
     * extra must be present, as toActivity ensures.
     */
    private LiveEntity liveEntity;
    StringBuffer urlBuff;
    /**
     * A value of 1 selects getWeburl with getCompere_token; any other value, including the default
     * 0 for a missing extra, selects getReview_url with getInstructor_token.
     */
    private int type;
    private WebSettings settings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: sliding menu touch disabled
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    protected void initData() {
        super.initData();
        liveEntity = (LiveEntity) getIntent().getSerializableExtra("live");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "观看直播", null);
        initWebView();
        urlBuff = new StringBuffer();
        // Example: with type 1 the result is "<weburl>?nickName=<encoded nickname>&token=<compere
        // token>&idcId=", and idcId stays empty. Only the nickname goes through Uri.encode; the
        // token is appended as stored.
        if (type == 1) {
            urlBuff.append(liveEntity.getWeburl() + "?");
        } else {
            urlBuff.append(liveEntity.getReview_url() + "?");
        }
        urlBuff.append("nickName=" + Uri.encode(userEntity.getNick_name()));
        urlBuff.append("&token=" + (type == 1 ? liveEntity.getCompere_token() : liveEntity.getInstructor_token()));
        urlBuff.append("&idcId=");
        showProgressDialog("加载中..");
        // The sleep runs off the main thread so the UI keeps responding, and the load is posted
        // back because WebView methods must be called on the UI thread.
        new Thread() {
            @Override
            public void run() {
                SystemClock.sleep(1000);
                MyApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(urlBuff.toString());
                        webView.reload();
                    }
                });
            }
        }.start();

    }

    public void initWebView() {
        // The two file-URL setters exist from API 16, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setJavaScriptEnabled(true);
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    view.loadUrl(url);
                } catch (Exception e) {
                    Log.e("errUrl", url);
                    GenseeToast.showCenter(mActivity, "链接错误", 0);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("onPageFinished", url);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_web;
    }


    public static void toActivity(Context context, int type, LiveEntity liveEntity) {
        Intent intent = new Intent(context, LiveWebActivity.class);
        intent.putExtra("live", liveEntity);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
