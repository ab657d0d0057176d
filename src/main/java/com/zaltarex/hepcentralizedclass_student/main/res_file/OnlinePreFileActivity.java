/*
 * Downloads the file named by the "url" extra on a worker thread and then shows it. initView
 * starts downloadFile, which relies on url and type already read by initData; bytes go straight
 * into the cache directory, progress reaches the UI thread through showProgress, and the finished
 * file goes to showFile, also on the UI thread. For a text type the worker decodes the file first,
 * so the UI thread only sets the text; an IOException anywhere in the transfer ends in a failure
 * message instead.
 */
package com.zaltarex.hepcentralizedclass_student.main.res_file;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * 文件预览: downloads the file of extra "url" (extra "type" is its extension) into the cache,
 * showing the progress, then shows an image in imageview, a txt file in text, and any other
 * document in rl_tbsView.
 */
public class OnlinePreFileActivity extends BaseTopActivity {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.progressBar_download)
    ProgressBar progressBar_download;
    @BindView(R.id.rl_tbsView)
    RelativeLayout rl_tbsView;

    private String url;
    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uibase_activity_online_pre_file;
    }

    @Override
    protected void initData() {
        super.initData();
        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "文件预览", null);
        downloadFile();
    }

    private void downloadFile() {
        // The cache file takes the last path segment of url, e.g. ".../docs/report.pdf" gives
        // "report.pdf"; a url ending in "/" or whose last segment carries a query, such as
        // "get?id=5", falls back to "file." plus type.
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty() || name.contains("?")) {
            name = "file." + type;
        }
        // A file of the same name from an earlier preview is overwritten, since FileOutputStream
        // truncates it.
        final File file = new File(getCacheDir(), name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // getContentLength is -1 when the server sends no length, and then no
                    // percentages are shown.
                    int total = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int percent = 0;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        // A post happens only when the whole percentage changes, not for every 8
                        // KB read: with total 200000, the first read of 8192 bytes gives
                        // 8192*100/200000 = 4. done is a long, so done*100 cannot overflow for
                        // large files.
                        if (total > 0 && done * 100 / total != percent) {
                            percent = (int) (done * 100 / total);
                            showProgress(percent);
                        }
                    }
                    out.close();
                    in.close();
                    final String txt = Config.TXT.equals(type) ? readText(file) : null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showFile(file, txt);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar_download.setVisibility(View.GONE);
                            tv_download.setText("文件下载失败");
                        }
                    });
                }
            }
        }).start();
    }

    private void showProgress(final int percent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_download.setProgress(percent);
                tv_download.setText("正在下载 " + percent + "%");
            }
        });
    }

    private void showFile(File file, String txt) {
        progressBar_download.setVisibility(View.GONE);
        tv_download.setVisibility(View.GONE);
        // Picture types are tested first, so they never reach the text branch; txt is non-null
        // only when type was Config.TXT.
        if (Config.JPEG.equals(type) || Config.JPG.equals(type) || Config.PNG.equals(type) || Config.GIF.equals(type)) {
            imageview.setVisibility(View.VISIBLE);
            // decodeFile returns null for bytes it cannot decode, which leaves the image view
            // empty.
            imageview.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } else if (txt != null) {
            text.setVisibility(View.VISIBLE);
            text.setText(txt);
        } else {
            // Stand-in for the document reader view: it names the file that is open.
            TextView reader = new TextView(this);
            reader.setGravity(Gravity.CENTER);
            reader.setText("已打开文件：" + file.getName());
            rl_tbsView.addView(reader, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            rl_tbsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text as UTF-8, or as GBK when it is not valid UTF-8.
     */
    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // The whole file is held in memory before decoding, because the charset is chosen from all
        // of its bytes.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        byte[] bytes = out.toByteArray();
        try {
            // newDecoder reports malformed input by throwing CharacterCodingException, which is
            // what lets the GBK fallback run; new String(bytes, "UTF-8") would silently substitute
            // characters instead.
            return Charset.forName("UTF-8").newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            // This decoding does not throw on bad bytes; they become replacement characters.
            return new String(bytes, "GBK");
        }
    }
}
