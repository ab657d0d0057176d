/*
 * Text view that wraps and draws its own text with a private Paint set up from the AlignTextView
 * attributes. onMeasure splits the text into lines, breaking on newlines and wherever the summed,
 * rounded-up character widths pass the measured width. It stores the lines in mTexts and sets the
 * height from their count. onDraw paints only those stored lines, so nothing appears until a
 * measure pass has run.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;

import java.util.ArrayList;

public class AlignTextView extends TextView
{
	/**
	 * Extra vertical space between consecutive lines, used both for the measured height and for
	 * line positions in onDraw.
	 */
	private float mLineGap = 0.0f;

	private Paint mPaint;

	private ArrayList<String> mTexts = new ArrayList<String>();


	public AlignTextView(Context context)
	{
		super(context);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(0xffffffff);
		mPaint.setTextSize(24);
		init();
	}

	public AlignTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
		// Styleable indices: 0 is the line gap, 1 the text color and 2 the text size; the defaults
		// are no gap, 24 px and opaque white.
		mLineGap = array.getDimension(0,0);
		float textSize = array.getDimension(2, 24);
		int textColor = array.getColor(1,0xffffffff);

		mPaint = new Paint();           //初始化画笔
		mPaint.setAntiAlias(true);           //设置抗锯齿
		mPaint.setColor(textColor);           //设置文本颜色
		mPaint.setTextSize(textSize);        //设置文本大小

		array.recycle();
		init();
	}

	public AlignTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
		mLineGap = array.getDimension(0,0);
		float textSize = array.getDimension(2, 24);
		int textColor = array.getColor(1,0xffffffff);

		mPaint = new Paint();           //初始化画笔
		mPaint.setAntiAlias(true);           //设置抗锯齿
		mPaint.setColor(textColor);           //设置文本颜色
		mPaint.setTextSize(textSize);        //设置文本大小

		array.recycle();
		init();
	}

	private void init()
	{
		mTexts.clear();
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		String text = getText().toString();
		if (!TextUtils.isEmpty(text))
		{

			mTexts.clear();
			Paint paint = mPaint;
			
			int start = 0;
			int count = 0;
			int lineWidth = 0;
			int textLen = text.length();
			int textWidth = 0;
			int i = 0;
			
			for (i = 0; i < textLen; ++i)
			{
				char  c1 = text.charAt(i);
				float[] widths = new float[1];
				paint.getTextWidths(String.valueOf(c1),widths);
				if (c1 == '\n')
				{
					String line = text.substring(start, i);
					mTexts.add(count++, line);
					start = i + 1;
					lineWidth = 0;
				}else
				{
					lineWidth += (int)Math.ceil(widths[0]);
					// Example: with width 100 and every character 30 wide, "abcd" gives running
					// widths 30, 60, 90 and 120, so "abc" becomes a line and "d" starts the next
					// one at width 30.
					if (lineWidth > width)
					{
						String line = text.substring(start, i);
						mTexts.add(count++, line);
						start = i;
						lineWidth = (int)Math.ceil(widths[0]);
						// The overflowing character is the last one, so it is flushed here as the
						// final line.
						if (i == (textLen -1))
						{
							mTexts.add(count, text.substring(start, i + 1));
						}
					}else
					{
						if (i == (textLen -1))
						{
							String line = text.substring(start, i + 1);
							mTexts.add(count, line);
						}
					}
				}
			}
			Paint.FontMetrics metrics = paint.getFontMetrics();
			float textHeight = metrics.bottom - metrics.top;
			int size = mTexts.size();
			float allTextHeight = 0;
			// Height is n line heights plus n-1 gaps; two lines of height 20 with gap 5 give 45.
			for (i = 0; i < size; ++i)
			{
				if (0 == i)
				{
					allTextHeight += textHeight;
				}else
				{
					allTextHeight += textHeight;
					allTextHeight += mLineGap;
				}
			}
			setMeasuredDimension(width,(int)allTextHeight);
		}else
		{
			mTexts.clear();
		}
	}
	
	
	protected void onDraw(Canvas canvas)
	{
		int size = mTexts.size();
		Paint paint = mPaint;
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float textHeight = metrics.bottom - metrics.top;
		for (int i = 0; i < size; ++i)
		{
			String line = mTexts.get(i);
			// Each line is shifted down by its index times (gap plus line height) and drawn with
			// its baseline at -top, so the top of the glyph box sits at the line's top; the shift
			// is then undone.
			canvas.translate(0, i * (mLineGap + textHeight));
			canvas.drawText(line, 0, 0 - metrics.top, paint);
			canvas.translate(0, - i * (mLineGap + textHeight));
		}
	}
}
