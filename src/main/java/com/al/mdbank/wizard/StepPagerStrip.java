/*
 * Draws mPageCount equal tabs across the padded width with a fixed gap between them, and turns a
 * tap's x position back into a tab index. setPageCount and setCurrentPage each store a value and
 * call invalidate, so onDraw repaints with the new state. onTouchEvent reuses tabWidth, so drawing
 * and hit testing share the same geometry.
 */
package com.al.mdbank.wizard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.al.mdbank.R;

/**
 * A strip of one tab per wizard step: steps done and the current one in the primary colour, the
 * rest grey. A tap on a tab reports its position.
 */
public class StepPagerStrip extends View {

    /**
     * The gap is in dp and is converted to pixels by the screen density each time it is used.
     */
    private static final int TAB_GAP_DP = 4;

    private int mPageCount;
    private int mCurrentPage;
    private OnPageSelectedListener mOnPageSelectedListener;
    private final Paint mDonePaint = new Paint();
    private final Paint mNextPaint = new Paint();

    public interface OnPageSelectedListener {
        void onPageStripSelected(int position);
    }

    public StepPagerStrip(Context context) {
        this(context, null);
    }

    public StepPagerStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDonePaint.setColor(ContextCompat.getColor(context, R.color.primary));
        mNextPaint.setColor(ContextCompat.getColor(context, R.color.grey));
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        mOnPageSelectedListener = onPageSelectedListener;
    }

    public void setPageCount(int count) {
        mPageCount = count;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        invalidate();
    }

    private float tabWidth() {
        float gap = TAB_GAP_DP * getResources().getDisplayMetrics().density;
        // The width left after padding and the gaps is split evenly. For example, 320px with no
        // padding, 4 tabs and a 4px gap gives (320 - 12) / 4 = 77px. Zero pages give 0 instead of
        // dividing by zero.
        return mPageCount == 0 ? 0 : (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (mPageCount - 1)) / mPageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = TAB_GAP_DP * getResources().getDisplayMetrics().density;
        float width = tabWidth();
        for (int i = 0; i < mPageCount; i++) {
            float left = getPaddingLeft() + i * (width + gap);
            // Tabs up to and including mCurrentPage use the done paint; for example, a current
            // page of 2 fills tabs 0, 1 and 2.
            canvas.drawRect(left, getPaddingTop(), left + width, getHeight() - getPaddingBottom(),
                    i <= mCurrentPage ? mDonePaint : mNextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnPageSelectedListener != null && mPageCount > 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
            float gap = TAB_GAP_DP * getResources().getDisplayMetrics().density;
            // Each tab plus its gap is one slot. With the sizes above, x = 160 gives 160 / 81 = 1,
            // the second tab. A tap in a gap counts toward the tab on its left, and the clamp
            // keeps taps in the padding within 0 to mPageCount - 1.
            int position = (int) ((event.getX() - getPaddingLeft()) / (tabWidth() + gap));
            mOnPageSelectedListener.onPageStripSelected(Math.max(0, Math.min(position, mPageCount - 1)));
        }
        // Returning true for every event makes the strip receive the whole gesture, including the
        // ACTION_UP it acts on.
        return true;
    }
}
