package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Replacement for the banner library (com.ms.banner, not served): builds the view of one banner
 * page from its item.
 */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
