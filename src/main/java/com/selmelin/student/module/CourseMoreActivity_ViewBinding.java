/*
 * Connects `CourseMoreActivity` to its layout. It looks up the views by id, stores them in the
 * activity's fields, and routes clicks on the live tab, playback tab and back button to
 * `onViewClicked` through `DebouncingOnClickListener`. The three clickable views are also kept
 * here so that `unbind` can remove their listeners and drop every reference to the activity.
 */
package com.selmelin.student.module;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class CourseMoreActivity_ViewBinding implements Unbinder {
  private CourseMoreActivity target;

  private View tabLiveViewToUnbind;

  private View tabPlaybackViewToUnbind;

  private View backIvViewToUnbind;

  public CourseMoreActivity_ViewBinding(CourseMoreActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CourseMoreActivity_ViewBinding(final CourseMoreActivity target, View source) {
    this.target = target;

    // The required-view lookups throw if the id is absent from the layout or has the wrong type.
    // The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_live, "field 'tabLive' and method 'onViewClicked'");
    target.tabLive = Utils.castView(view, R.id.tab_live, "field 'tabLive'", TextView.class);
    tabLiveViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_playback, "field 'tabPlayback' and method 'onViewClicked'");
    target.tabPlayback = Utils.castView(view, R.id.tab_playback, "field 'tabPlayback'", TextView.class);
    tabPlaybackViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CourseMoreActivity target = this.target;
    // A second `unbind` call fails here, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before any other work, so a repeated call is rejected even if the
    // cleanup below throws.
    this.target = null;

    target.recyclerView = null;
    target.tabLive = null;
    target.tabPlayback = null;

    // Each listener is removed before the view reference is dropped, so a later click cannot reach
    // the released activity.
    tabLiveViewToUnbind.setOnClickListener(null);
    tabLiveViewToUnbind = null;
    tabPlaybackViewToUnbind.setOnClickListener(null);
    tabPlaybackViewToUnbind = null;
    backIvViewToUnbind.setOnClickListener(null);
    backIvViewToUnbind = null;
  }
}
