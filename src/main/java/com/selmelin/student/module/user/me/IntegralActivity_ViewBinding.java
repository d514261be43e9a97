/*
 * Connects IntegralActivity to its layout. The constructor looks up score_tv and recyclerView into
 * the activity's fields and sends clicks on back_iv and introduce_tv to onViewClicked. unbind
 * clears all of these again and throws if it is called a second time.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View backIvView;

  private View introduceTvView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // gets the clicked view so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv, "method 'onViewClicked'");
    introduceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreTv = null;
    target.recyclerView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    introduceTvView.setOnClickListener(null);
    introduceTvView = null;
  }
}
