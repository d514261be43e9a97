/*
 * Binds the setting screen's views to a SettingActivity through Butter Knife. The constructor
 * looks up three views and stores them in the activity's fields. It also attaches a debounced
 * click listener to five more views, and each listener forwards to target.onViewClicked with the
 * clicked view, so the activity tells the clicks apart by view. Those five views are kept in
 * fields of this object so that unbind can detach their listeners. unbind works once after
 * construction. A second call throws, and after the first call the activity's three bound fields
 * are null again.
 */
package com.selmelin.student.module.user.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind; null here means the bindings were already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Keeps each clickable view so unbind can remove its listener without looking the view up again.
   */
  private View view2131230806;

  private View view2131230884;

  private View view2131231134;

  private View view2131231154;

  private View view2131231197;

  /**
   * Searches from the window's decor view, so any view in the activity's whole layout can be
   * found.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.upDataIv = Utils.findRequiredViewAsType(source, R.id.up_data_iv, "field 'upDataIv'", ImageView.class);
    target.settingPushCb = Utils.findRequiredViewAsType(source, R.id.setting_push_cb, "field 'settingPushCb'", CheckBox.class);
    // The local `view` is reused for each lookup, so the field assignment on the next line is what
    // keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131230806 = view;
    // Butter Knife's debouncing listener drops further clicks until it re-enables itself, so a
    // fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onViewClicked'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_rl, "method 'onViewClicked'");
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_upData_rl, "method 'onViewClicked'");
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_about_us_rl, "method 'onViewClicked'");
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call sees null and throws.
    this.target = null;

    target.tvTitle = null;
    target.upDataIv = null;
    target.settingPushCb = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that points back to the activity.
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
  }
}
