/*
 * Places children in rows. onMeasure walks the visible children to find the widest row and the
 * total height of at most mMaxLine rows. onLayout repeats the same walk to set each child's
 * bounds. Both passes must break rows at the same child, so they use the spacing, margins and line
 * limit in the same way. Children need margin layout params; the generate and check methods below
 * make sure of that.
 */
package com.selmelin.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：children are placed left to right and wrap into a new line when the width is used
 * up. setMaxLine limits the lines shown; children that would fall on a later line are not shown.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Space between two tags in a line and between two lines.
     */
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    /**
     * Integer.MAX_VALUE means no limit on the number of rows.
     */
    private int mMaxLine = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 8dp and 6dp in pixels; at a density of 3 that gives 24 px between tags and 18 px between
        // rows.
        mHorizontalSpacing = (int) (8 * density);
        mVerticalSpacing = (int) (6 * density);
    }

    /**
     * 设置最多显示的行数
     */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the break test never passes, so every child lands on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row starts at the first child, or when the gap plus this child would pass
            // maxWidth. Example: maxWidth 300, gap 24, row at 200 and a child of 100 gives 200 +
            // 24 + 100 = 324 > 300, so the child opens row two. A child wider than maxWidth still
            // gets a row and overflows it.
            if (lines == 0 || (lineWidth > 0 && lineWidth + mHorizontalSpacing + childWidth > maxWidth)) {
                // Once mMaxLine rows are used the walk stops, so later children add nothing to the
                // measured size.
                if (lines >= mMaxLine) {
                    break;
                }
                if (lines > 0) {
                    // The vertical gap is added only between rows, never above the first.
                    usedHeight += lineHeight + mVerticalSpacing;
                }
                lines++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += mHorizontalSpacing + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop never closes the last row, so its height is added here; with no visible
        // children lineHeight is 0 and only padding remains.
        usedHeight += lineHeight;

        // EXACTLY takes the given width; otherwise the widest row plus padding is used, capped by
        // the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize applies the parent's height rule to the content height.
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge for content, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same break rule as onMeasure, tested on the running left edge, which already
            // includes the gap; left > getPaddingLeft() plays the part of lineWidth > 0. Once full
            // is set, no further row is opened.
            if (!full && (lines == 0 || (left > getPaddingLeft() && left + childWidth > maxRight))) {
                if (lines >= mMaxLine) {
                    full = true;
                } else {
                    if (lines > 0) {
                        top += lineHeight + mVerticalSpacing;
                    }
                    lines++;
                    left = getPaddingLeft();
                    lineHeight = 0;
                }
            }
            if (full) {
                // Past the last allowed line: the child takes no space.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            // The gap is added after every child, so the next break test already counts it.
            left += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Margin params are needed because both passes cast each child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // When a child is added with params of another type, ViewGroup converts them through
        // generateLayoutParams(LayoutParams) because this check fails.
        return p instanceof MarginLayoutParams;
    }
}
