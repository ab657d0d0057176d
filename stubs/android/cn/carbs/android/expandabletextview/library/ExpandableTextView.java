package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for carbs' ExpandableTextView: a TextView that starts shrunk to a few lines (ending in
 * "…") and shows all lines once expanded; toggleClick() switches between the two and tells the
 * OnExpandListener.
 */
public class ExpandableTextView extends TextView {

    private static final int SHRINK_LINES = 3;

    private boolean expanded;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void toggleClick() {
        expanded = !expanded;
        applyState();
        if (expandListener != null) {
            if (expanded) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }

    private void applyState() {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(SHRINK_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }
}
