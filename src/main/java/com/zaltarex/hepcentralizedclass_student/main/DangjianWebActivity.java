package com.zaltarex.hepcentralizedclass_student.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.MyWebChromeClient;

/**
 * 党建: the party-building web page opened from the home page's 党建 entry, in a WebView.
 */
public class DangjianWebActivity extends BaseTopActivity {

    /**
     * The tree does not give the page's address; this placeholder follows the service URLs'.
     */
    private static final String DANGJIAN_URL = "http://dangjian.example/";

    private WebView webView;

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, DangjianWebActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uibase_activity_dangjian_web;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "党建", null);
        webView = (WebView) findViewById(R.id.dangjian_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new MyWebChromeClient());
        // links open in this WebView
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(DANGJIAN_URL);
    }
}
