/*
 * Connects UserInfoActivity's layout to its fields and click handler. The constructor looks up
 * nine views by id into the activity's fields and gives ten clickable views a debouncing listener,
 * each forwarding to onViewClicked. Each clickable view is kept in a field so that unbind can
 * detach its listener later. unbind clears everything once, and a second call throws.
 */
package com.selmelin.student.module.user.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Each of these ten fields holds one clickable view only so that unbind can remove its listener
   * and drop the reference.
   */
  private View view2131296436;

  private View view2131297567;

  private View view2131297557;

  private View view2131297565;

  private View view2131297553;

  private View view2131297549;

  private View view2131297552;

  private View view2131297944;

  private View view2131297548;

  private View view2131297554;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable lookup before it is stored in its own field.
    View view;
    // A missing id or a view of another class throws, and the description string names the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.siteTv = Utils.findRequiredViewAsType(source, R.id.site_tv, "field 'siteTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.idealTv = Utils.findRequiredViewAsType(source, R.id.ideal_tv, "field 'idealTv'", TextView.class);
    target.nationalityTv = Utils.findRequiredViewAsType(source, R.id.nationality_tv, "field 'nationalityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296436 = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted by the
    // previous click has run, and that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to the same method, which tells the rows apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onViewClicked'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_details_tv, "method 'onViewClicked'");
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ideal, "method 'onViewClicked'");
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The field is nulled right after the check, so any later call fails here instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so that it no longer holds the layout's views.
    target.tvTitle = null;
    target.imgHead = null;
    target.nameTv = null;
    target.siteTv = null;
    target.dateTv = null;
    target.genderTv = null;
    target.gradeTv = null;
    target.idealTv = null;
    target.nationalityTv = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
  }
}
