/*
 * Butter Knife view binding for TestAnswerActivity: it fills eight view fields from the source
 * layout and attaches a debouncing listener that calls onViewClicked on five views, matching the
 * ids in the activity's @OnClick. Three of them, right_iv, complain_tv and enter_describe_tv, are
 * both fields and click targets, while back_iv and commit_tv are found only for their clicks.
 * unbind clears the fields first and then each stored listener, and a second call throws.
 */
package com.selmelin.student.module.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.ms.banner.Banner;

public class TestAnswerActivity_ViewBinding implements Unbinder {
  private TestAnswerActivity target;

  private View view7f0900b4;

  private View view7f090143;

  private View view7f090502;

  private View view7f090148;

  private View view7f090235;

  @UiThread
  public TestAnswerActivity_ViewBinding(TestAnswerActivity target) {
    // The decor view is the lookup root, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnswerActivity_ViewBinding(final TestAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.testTv = Utils.findRequiredViewAsType(source, R.id.test_tv, "field 'testTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A view that is both a field and a click target is found once as a View, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onViewClicked'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mengCengRl = Utils.findRequiredViewAsType(source, R.id.meng_ceng_rl, "field 'mengCengRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.complain_tv, "field 'complainTv' and method 'onViewClicked'");
    target.complainTv = Utils.castView(view, R.id.complain_tv, "field 'complainTv'", TextView.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_describe_tv, "field 'enterDescribeTv' and method 'onViewClicked'");
    target.enterDescribeTv = Utils.castView(view, R.id.enter_describe_tv, "field 'enterDescribeTv'", TextView.class);
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit_tv has no activity field, and this stored reference exists only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onViewClicked'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a second unbind fails at the check above instead
    // of reaching views that were already released.
    this.target = null;

    target.tvTitle = null;
    target.testTv = null;
    target.banner = null;
    target.rightIv = null;
    target.mengCengRl = null;
    target.complainTv = null;
    target.stateTv = null;
    target.enterDescribeTv = null;

    // Listeners are removed through the stored views, since the activity's fields were nulled
    // above and back_iv and commit_tv never had fields.
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
