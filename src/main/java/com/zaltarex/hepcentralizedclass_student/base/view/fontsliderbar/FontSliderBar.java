/*
 * Draws a horizontal font-size slider and turns touches into a tick index. onMeasure sets the
 * height from text size, padding, tick height and thumb radius. left(), step() and barY() turn the
 * laid-out size into tick positions, and both onDraw and moveTo use them, so the drawn thumb and
 * the touch hit test agree. Touches set pressed and call moveTo, which snaps to the nearest tick
 * and tells the listener only when the index changes. The setters only store values until applay()
 * asks for a new layout and a redraw.
 */
package com.zaltarex.hepcentralizedclass_student.base.view.fontsliderbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字体大小滑块: a bar with tickCount ticks and a thumb that stops on a tick. An "A" above each
 * tick grows with it. The setters return this and take effect with applay(). Dragging the thumb
 * reports the new index to the listener.
 */
public class FontSliderBar extends View {

    /**
     * Told the new index each time a touch moves the thumb to a different tick; setThumbIndex does
     * not call it.
     */
    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar rangeBar, int index);
    }

    /**
     * Kept at 2 or more by setTickCount, which keeps step() from dividing by zero.
     */
    private int tickCount = 3;
    private int tickHeight = 30;
    private int barColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private int textPadding = 20;
    private int textSize = 28;
    private int thumbRadius = 20;
    private int thumbColorNormal = Color.GRAY;
    private int thumbColorPressed = Color.GRAY;
    /**
     * Starts at 0, the leftmost tick; setThumbIndex and moveTo keep it within 0..tickCount-1.
     */
    private int currentIndex;
    private boolean animation;
    /**
     * True from touch down until up or cancel; onDraw uses it to pick the thumb colour.
     */
    private boolean pressed;
    private OnSliderBarChangeListener listener;

    /**
     * Every draw call shares this paint, so colour and text size are set again before each use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FontSliderBar(Context context) {
        super(context);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSliderBar setTickCount(int tickCount) {
        this.tickCount = Math.max(2, tickCount);
        return this;
    }

    public FontSliderBar setTickHeight(int tickHeight) {
        this.tickHeight = tickHeight;
        return this;
    }

    public FontSliderBar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public FontSliderBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontSliderBar setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        return this;
    }

    public FontSliderBar setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontSliderBar setThumbRadius(int thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public FontSliderBar setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        return this;
    }

    public FontSliderBar setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        return this;
    }

    public FontSliderBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public FontSliderBar setThumbIndex(int currentIndex) {
        // Clamps against the tickCount in force at the time of the call, so set the tick count
        // first; with 3 ticks, 5 becomes 2 and -1 becomes 0.
        this.currentIndex = Math.max(0, Math.min(tickCount - 1, currentIndex));
        return this;
    }

    public FontSliderBar withAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    /**
     * requestLayout is needed because the height from onMeasure depends on text size, padding,
     * tick height and thumb radius; invalidate redraws with the new colours and index.
     */
    public void applay() {
        requestLayout();
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults and no padding: 28*2 + 20 + max(30, 40) = 116 px; the width is
        // whatever the parent spec gives.
        int height = getPaddingTop() + getPaddingBottom() + textSize * 2 + textPadding + Math.max(tickHeight, thumbRadius * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The x of the first tick, inset by thumbRadius so the thumb circle at index 0 stays inside
     * the padding.
     */
    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float step() {
        // Tick spacing over the width left after both insets: with width 500, no padding, radius
        // 20 and 3 ticks, (500 - 20 - 20) / 2 = 230, so the ticks sit at 20, 250 and 480; it needs
        // the laid-out width.
        return (getWidth() - getPaddingRight() - thumbRadius - left()) / (tickCount - 1);
    }

    private float barY() {
        // The bar's centre line, half the taller of tick and thumb above the bottom padding; a 116
        // px view with the defaults gives 96.
        return getHeight() - getPaddingBottom() - Math.max(tickHeight, thumbRadius * 2) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = barY();
        float step = step();
        paint.setStrokeWidth(3);
        paint.setColor(barColor);
        canvas.drawLine(left(), y, left() + step * (tickCount - 1), y, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickCount; i++) {
            float x = left() + step * i;
            paint.setColor(barColor);
            canvas.drawLine(x, y - tickHeight / 2f, x, y + tickHeight / 2f, paint);
            paint.setColor(textColor);
            // Each tick's "A" is 25% larger than the one before: 28, 35 and 42 px for three ticks.
            paint.setTextSize(textSize * (1 + i * 0.25f));
            // Centred on the tick, with its baseline textPadding above the tick's top end.
            canvas.drawText("A", x, y - tickHeight / 2f - textPadding, paint);
        }
        paint.setColor(pressed ? thumbColorPressed : thumbColorNormal);
        // Drawn last so the thumb covers the bar and the tick beneath it.
        canvas.drawCircle(left() + step * currentIndex, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                moveTo(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                moveTo(event.getX());
                break;
        }
        invalidate();
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the MOVE and
        // UP events that follow.
        return true;
    }

    private void moveTo(float x) {
        // Picks the nearest tick by rounding: with the 230 px step above, x = 140 gives (140 - 20)
        // / 230 ≈ 0.52, which is index 1; points past either end are clamped on the next line.
        int index = Math.round((x - left()) / step());
        index = Math.max(0, Math.min(tickCount - 1, index));
        // Only a real change reaches the listener, so dragging within one tick's range sends
        // nothing.
        if (index != currentIndex) {
            currentIndex = index;
            if (listener != null) {
                listener.onIndexChanged(this, currentIndex);
            }
        }
    }
}
