/*
 * Previews a remote file given by the url and type intent extras, choosing one of three paths in
 * initData. Image types are loaded into imageview. Txt files are fetched on a worker thread by
 * downloadText, which sniffs a byte-order mark and reads the text with the matching charset, and
 * the result is posted to text on the UI thread. Every other type is opened in the WebView, whose
 * clients show a progress dialog when a page starts and dismiss it once loading reaches 100; the
 * first two paths hide the WebView.
 */
package com.zaltarex.hepcentralizedclass_student.main.res_file;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 描述：在线文件预览
 */
public class OnlinePreFileActivity2 extends BaseTopActivity {

    @BindView(R.id.containWebView)
    WebView urlWebView;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.layout2)
    View layout2;

    private CourseResEntity informationEntity;//课程资料
    private AttachmentEntity attachmentEntity;//课程作业和考试的附件

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: sliding menu touch mode "none"
        this.getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_pre_file_;
    }

    @Override
    protected void initView() {
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "文件预览", null);

        WebSettings webSettings = urlWebView.getSettings();

        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //自適應手機屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        // Together with setUseWideViewPort, this opens pages zoomed out to fit their full width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setBuiltInZoomControls(true);//设置支持缩放 默认为false
        webSettings.setDomStorageEnabled(true);
        urlWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the dialog shown in onPageStarted; each new page start shows it again.
                if (newProgress == 100) {
                    dismissProgressDialog();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        urlWebView.setWebViewClient(new WebViewClient() {
            // Keeps every followed link inside this WebView, because returning true stops the
            // system from handing the URL to another app; a failed load is only logged.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    view.loadUrl(url);
                } catch (Exception e) {
                    Log.e("errUrl", url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog("加载中...", true);
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra("url");
        String filetype = getIntent().getStringExtra("type");
        // Type strings are compared exactly with the Config constants, so a type that matches none
        // of them falls through to the WebView.
        if (Config.JPEG.equals(filetype) || Config.JPG.equals(filetype) || Config.PNG.equals(filetype) || Config.GIF.equals(filetype)) {
            urlWebView.setVisibility(View.GONE);
            ImgUtils.loadImgToUrl(this, path, 0, imageview);
        } else {
            if (Config.TXT.equals(filetype)) {
                urlWebView.setVisibility(View.GONE);
                // Android does not allow network reads on the main thread, so the download runs on
                // a new thread. Views may only be touched on the UI thread, so the result goes
                // back through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String txt = downloadText(path);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                text.setText(txt);
                            }
                        });


                    }
                }).start();
            } else {
                // path is encoded and appended as the src parameter of an external web viewer page.
                urlWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(path));
            }
        }
    }

    /**
     * Returns the whole text at url, or an empty string when the connection cannot be opened or
     * reading fails. GBK is the default; the first bytes select another charset: EF BB BF gives
     * utf-8, FF FE gives unicode, FE FF gives utf-16be and FF FF gives utf-16le. The stream is
     * then closed and reopened, so decoding starts again from byte 0 and the mark bytes reach the
     * reader too.
     */
    private String downloadText(String url) {
        String encode = "GBK";
        InputStream fis;

        try {
            fis = openHttpConnection(url);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        try {
            BufferedInputStream bin = new BufferedInputStream(fis);
            bin.mark(4);
            byte[] first3bytes = new byte[3];
            // A response shorter than three bytes leaves the unread slots at zero, matches no mark
            // and keeps GBK.
            bin.read(first3bytes);

            if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB && first3bytes[2] == (byte) 0xBF) {
                encode = "utf-8";
            } else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFE) {
                encode = "unicode";
            } else if (first3bytes[0] == (byte) 0xFE && first3bytes[1] == (byte) 0xFF) {
                encode = "utf-16be";
            } else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFF) {
                encode = "utf-16le";
            }
            fis.close();
            // The sniffed bytes were consumed, so a fresh connection supplies the full content.
            fis = openHttpConnection(url);
        } catch (IOException e) {
            e.printStackTrace();
        }

        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(fis, encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // no stream (e.g. non-200 response): nothing to read
        if (isr == null) {
            return "";
        }
        StringBuffer data = new StringBuffer();
        // Reads 2000-char chunks until read returns -1, and each chunk appends only the i chars
        // actually read.
        char[] buf = new char[2000];

        try {
            for (int i = 0; (i = isr.read(buf)) != -1; ) {
                data.append(new String(buf, 0, i));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                isr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data.toString();
    }

    /**
     * Opens a GET with redirects followed and returns the body stream only for HTTP 200; any other
     * status returns null. A non-HTTP URL, or any failure while connecting, is thrown as an
     * IOException.
     */
    private InputStream openHttpConnection(String urlStr) throws IOException {
        InputStream in = null;
        int resCode = -1;
        URL url = new URL(urlStr);
        URLConnection urlConn = url.openConnection();
        if (!(urlConn instanceof HttpURLConnection)) {
            throw new IOException("It is not an HTTP connection");
        }

        try {
            HttpURLConnection httpConn = (HttpURLConnection) urlConn;
            httpConn.setAllowUserInteraction(false);
            httpConn.setInstanceFollowRedirects(true);
            httpConn.setRequestMethod("GET");
            httpConn.connect();
            resCode = httpConn.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_OK) {
                in = httpConn.getInputStream();
            }
        } catch (Exception ex) {
            throw new IOException("Error connecting");
        }
        return in;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
