/*
 * Five-star rating view drawn as ★ glyphs. setStar and touches share starStep, the one value
 * onDraw colours from. A touch turns its x position into a whole star count from 1 to 5 and
 * reports it only when it differs from the current value. The view asks for 24dp per star.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分条: five stars; a touch sets whole stars and reports the new count. setClickable(false)
 * makes it display only.
 */
public class MRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float starStep;
    private OnRatingChangeListener onRatingChangeListener;

    public MRatingBar(Context context) {
        this(context, null);
    }

    public MRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStar(float star) {
        // Fractions are kept: 3.5 colours four stars, because onDraw fills every star whose index
        // is below the value.
        starStep = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStarStep() {
        return starStep;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize keeps the wanted 120dp by 24dp within the parent's limits.
        setMeasuredDimension(resolveSize(star * STAR_COUNT, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent take the touch when the bar is display only.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float starWidth = getWidth() / (float) STAR_COUNT;
            // With a width of 500 each star is 100 wide, so x = 250 gives ceil(2.5) = 3, and x = 0
            // gives 0, raised to 1 below.
            int star = (int) Math.ceil(event.getX() / starWidth);
            star = Math.max(1, Math.min(STAR_COUNT, star));
            // Reports only real changes, so dragging within one star does not call the listener
            // again.
            if (star != starStep) {
                setStar(star);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(starStep);
                }
            }
        }
        // Consuming the DOWN event is what brings the later MOVE and UP events here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float starWidth = getWidth() / (float) STAR_COUNT;
        paint.setTextSize(Math.min(starWidth, getHeight()) * 0.9f);
        // Moves the baseline by half the glyph's ascent plus descent, so the stars are centred
        // vertically.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < starStep ? Color.parseColor("#FFA000") : Color.parseColor("#DDDDDD"));
            canvas.drawText("★", starWidth * i + starWidth / 2, y, paint);
        }
    }
}
