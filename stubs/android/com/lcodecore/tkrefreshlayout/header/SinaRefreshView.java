package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for TwinklingRefreshLayout's SinaRefreshView: the pull-to-refresh header, a line of
 * text that follows the pull ("下拉刷新", "释放刷新", "正在刷新").
 */
public class SinaRefreshView extends FrameLayout {

    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        text = new TextView(context);
        text.setTextColor(Color.GRAY);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        reset();
    }

    /** fraction is the pull distance over the distance that starts a refresh. */
    public void onPullingDown(float fraction) {
        text.setText(fraction >= 1f ? "释放刷新" : "下拉刷新");
    }

    public void onRefreshing() {
        text.setText("正在刷新");
    }

    public void reset() {
        text.setText("下拉刷新");
    }
}
