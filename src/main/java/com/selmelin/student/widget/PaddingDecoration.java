/*
 * Adds spacing around RecyclerView items, given in dp and turned into pixels once when
 * constructed. One constructor uses a single value for every side, the other sets each side and
 * marks isDiy, and getItemOffsets picks its branch from that flag.
 */
package com.selmelin.student.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.util.UIAdapterUtil;

public class PaddingDecoration extends RecyclerView.ItemDecoration {
    /**
     * True only after the four-side constructor; otherwise the single padding value is used on all
     * sides.
     */
    private boolean isDiy;
    private int padding;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    private int leftPadding;



    public PaddingDecoration(Context context, int unitDp) {
        padding = UIAdapterUtil.dip2px(context,unitDp);
    }


    public PaddingDecoration(Context context, int top, int right, int bottom, int left) {
        isDiy=true;
        topPadding = UIAdapterUtil.dip2px(context,top);
        rightPadding = UIAdapterUtil.dip2px(context,right);
        bottomPadding = UIAdapterUtil.dip2px(context,bottom);
        leftPadding = UIAdapterUtil.dip2px(context,left);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if(isDiy){
            outRect.bottom=bottomPadding;
            outRect.left=leftPadding;
            outRect.right=rightPadding;
            // Only the item at layout position 0 gets top spacing, so gaps between items come from
            // the bottom offset alone; with unitDp 8, item 0 gets 8dp above and below, later items
            // 8dp below.
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                outRect.top=topPadding;
            }
        }else{
            outRect.bottom=padding;
            outRect.left=padding;
            outRect.right=padding;
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                outRect.top=padding;
            }
        }

    }

}
