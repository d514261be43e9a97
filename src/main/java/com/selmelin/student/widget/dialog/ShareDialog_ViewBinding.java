/*
 * Binding for ShareDialog. It looks up the title text, the three share rows and the cancel row,
 * stores them in the dialog's fields, and routes clicks on the four rows to the dialog's onClick.
 * The click views are also kept here so unbind can detach their listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.selmelin.student.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * These references are held only so unbind can remove the listeners set here.
   */
  private View wechatClick;
  private View friendClick;
  private View qqClick;
  private View cancelClick;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Searches the whole window tree; ShareDialog binds against its inflated content view through
    // the other constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // The title view gets a field but no click listener.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method
    // given here.
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'llShareWechat' and method 'onClick'");
    target.llShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    wechatClick = view;
    // Debouncing ignores further taps until the current one is handled, so a quick double tap
    // produces one share call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friend, "field 'llShareFriend' and method 'onClick'");
    target.llShareFriend = Utils.castView(view, R.id.ll_share_friend, "field 'llShareFriend'", LinearLayout.class);
    friendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onClick'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_cancle, "field 'tvShareCancle' and method 'onClick'");
    target.tvShareCancle = Utils.castView(view, R.id.tv_share_cancle, "field 'tvShareCancle'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.llShareWechat = null;
    target.llShareFriend = null;
    target.llShareQq = null;
    target.tvShareCancle = null;

    wechatClick.setOnClickListener(null);
    wechatClick = null;
    friendClick.setOnClickListener(null);
    friendClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
  }
}
