/*
 * Shows an adapter's items in one row and scrolls them sideways by a pixel offset, mScrollX.
 * Touches reach ListGestureListener through the GestureDetector, which calls scrollList to move
 * the offset and tapAt to click an item. Each onLayout rebuilds the children from scratch for the
 * current offset: it returns the old children to mRecycled and binds only the items that overlap
 * the view. Item widths learned while laying out are kept in mItemWidths so later passes can skip
 * off-screen items unbound, and once a pass reaches the last item the total width fixes
 * mMaxScrollX.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.ralvenix.spidermanphotoframes.ResourceIds;

import java.util.ArrayList;

/**
 * A list that lays its items out left to right and scrolls sideways by touch. Each layout pass
 * adds only the items in view, reusing the views of the pass before.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /**
     * Scrolls the list and picks the tapped item; ListTouchListener hands it the touches.
     */
    GestureDetector mGestureDetector;

    /**
     * Flags that ListDataObserver sets on a data change. Layout needs neither: every pass binds
     * the items in view afresh.
     */
    boolean mDataChanged;
    boolean mDataNotified;

    private ListAdapter mAdapter;
    private ListDataObserver mDataObserver = new ListDataObserver(this);
    /**
     * Views handed back to the adapter as convertView, taken from the front. The pool is filled
     * from the children at the start of each pass and from bound items that turn out to end left
     * of the view.
     */
    private ArrayList<View> mRecycled = new ArrayList<>();
    /**
     * Measured width of item i at index i. Widths are only ever appended in order, so the list
     * covers a gapless run of positions from 0.
     */
    private ArrayList<Integer> mItemWidths = new ArrayList<>();
    private Drawable mDivider;
    private int mDividerWidth;
    private int mScrollX;
    /**
     * Largest allowed mScrollX. It stays unbounded until a pass reaches the last item, because
     * only then is the content width known.
     */
    private int mMaxScrollX = Integer.MAX_VALUE;
    /**
     * Adapter position of the leftmost child, or -1 when a pass added no child; tapAt adds a child
     * index to it.
     */
    private int mLeftPosition;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 to 3: fadingEdgeLength, divider, requiresFadingEdge, dividerWidth.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.HorizontalListView);
        setFadingEdgeLength(a.getDimensionPixelSize(0, 0));
        mDivider = a.getDrawable(1);
        setHorizontalFadingEdgeEnabled(a.getInt(2, 0) != 0);
        // Without an explicit dividerWidth attribute, the divider drawable's own width is used, or
        // 0 when no divider is set.
        mDividerWidth = a.getDimensionPixelSize(3, mDivider == null ? 0 : mDivider.getIntrinsicWidth());
        a.recycle();
        mGestureDetector = new GestureDetector(context, new ListGestureListener(this));
        setOnTouchListener(new ListTouchListener(this));
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only the old adapter is unregistered. The new adapter must not be null, since it is
        // registered at once.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataObserver);
        prepareForDataChange();
        reset();
    }

    /**
     * No selection is kept; taps are reported through performItemClick in tapAt instead.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Forgets the scroll position and the items laid out.
     */
    void reset() {
        mScrollX = 0;
        removeAllViewsInLayout();
    }

    /**
     * Drops what was known of the old data: the views kept for reuse and the items' widths.
     */
    void prepareForDataChange() {
        mRecycled.clear();
        mItemWidths.clear();
        mMaxScrollX = Integer.MAX_VALUE;
    }

    final void scrollList(float distanceX) {
        // Clamps the new offset to the range 0 to mMaxScrollX. GestureDetector gives distanceX as
        // the old finger x minus the new one, so dragging left 30 pixels from offset 100 gives
        // 130.
        mScrollX = Math.max(0, Math.min(mMaxScrollX, mScrollX + (int) distanceX));
        // Nothing is moved here: children only change position in onLayout. ListLayoutRunner is
        // posted to run later on the view's queue.
        post(new ListLayoutRunner(this));
    }

    final void tapAt(float x) {
        // x is in the list's own coordinates, the same as the children's left and right edges, so
        // no offset is added. A tap in a divider gap matches no child and is ignored. Child i is
        // at position mLeftPosition + i, because children are added in order with no gaps.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                performItemClick(child, mLeftPosition + i, mAdapter.getItemId(mLeftPosition + i));
                return;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        // Every pass starts from an empty view: the current children go to the reuse pool first,
        // and the adapter rebinds whatever is visible.
        for (int i = 0; i < getChildCount(); i++) {
            mRecycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = mAdapter.getCount();
        int x = 0;
        int position = 0;
        mLeftPosition = -1;
        // Stops at the first item that starts at or past the right edge. Example: item widths 100,
        // divider 10, view width 300 and mScrollX 250. Items 0 and 1 end at 100 and 210, so they
        // are skipped. Item 2 is placed at -30, item 3 at 80 and item 4 at 190. Item 5 would start
        // at 550, so the loop ends.
        for (; position < count && x < mScrollX + getWidth(); position++) {
            // An item whose width is known and that ends left of the view is passed over unbound.
            if (position < mItemWidths.size() && x + mItemWidths.get(position) <= mScrollX) {
                x += mItemWidths.get(position) + mDividerWidth;
                continue;
            }
            View child = mAdapter.getView(position, mRecycled.isEmpty() ? null : mRecycled.remove(0), this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // Width is measured unconstrained so each item reports its natural width; height is
            // forced to the list's height.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY), 0, params.height));
            int width = child.getMeasuredWidth();
            // Records a width only when it is the next one missing, which keeps mItemWidths
            // gapless. A width already known is not updated, even if the item now measures
            // differently.
            if (position == mItemWidths.size()) {
                mItemWidths.add(width);
            }
            // On a first pass no widths are known, so items left of the view are still bound and
            // measured. Such an item goes back to the pool here instead of being added.
            if (x + width > mScrollX) {
                addViewInLayout(child, -1, params, true);
                child.layout(x - mScrollX, 0, x - mScrollX + width, child.getMeasuredHeight());
                if (mLeftPosition < 0) {
                    mLeftPosition = position;
                }
            } else {
                mRecycled.add(child);
            }
            x += width + mDividerWidth;
        }
        // Example: five items of width 100, divider 10 and view width 300. x ends at 550, so the
        // content is 540 wide and mMaxScrollX is 240. An empty adapter gives 0.
        if (position == count) {
            // The last item is in view, so the scroll range is known now.
            mMaxScrollX = Math.max(0, x - mDividerWidth - getWidth());
            // After the data shrinks or the view widens, the offset can lie past the end; it is
            // clamped and another pass is queued.
            if (mScrollX > mMaxScrollX) {
                mScrollX = mMaxScrollX;
                post(new ListLayoutRunner(this));
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDivider != null) {
            // Draws one divider in each gap between consecutive children, from a child's right
            // edge across mDividerWidth, which matches the spacing onLayout leaves. No divider
            // follows the last child.
            for (int i = 0; i < getChildCount() - 1; i++) {
                int x = getChildAt(i).getRight();
                mDivider.setBounds(x, 0, x + mDividerWidth, getHeight());
                mDivider.draw(canvas);
            }
        }
    }
}
