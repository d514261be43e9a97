/*
 * Looks up CourseFragment's views inside a source view, stores seventeen of them into the
 * fragment's fields, and wires seven views to its one onViewClicked handler through debounced
 * listeners. The constructor does every lookup, and the private View fields keep the seven
 * clickable views for later. unbind nulls the fragment's fields, removes those seven listeners and
 * clears target. Because of that, a second unbind throws, and no other method may be called after
 * it.
 */
package com.selmelin.student.module.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CourseFragment's views by id and routes seven clicks to onViewClicked. Every lookup is
 * required, so a layout missing any of these ids makes binding fail.
 */
public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CourseFragment target;

  /**
   * These are kept only for unbind, which needs each clickable view to remove its listener. Four
   * of them (vip_iv, teacher_more_tv, gift_iv, search_tv) are held nowhere else.
   */
  private View courseMoreTvView;

  private View vipIvView;

  private View teacherMoreTvView;

  private View giftIvView;

  private View gradeTvView;

  private View searchTvView;

  private View courseMoreTv1View;

  /**
   * If an id is missing, Utils throws partway through, leaving the fragment with only the fields
   * and listeners assigned up to that point.
   */
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that need a field but no listener.
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.groupCourseTv = Utils.findRequiredViewAsType(source, R.id.groupCourse_tv, "field 'groupCourseTv'", TextView.class);
    // Views that need both a field and a listener are found once with findRequiredView and then
    // cast, so the same View object goes into the fragment and into courseMoreTvView.
    view = Utils.findRequiredView(source, R.id.course_more_tv, "field 'courseMoreTv' and method 'onViewClicked'");
    target.courseMoreTv = Utils.castView(view, R.id.course_more_tv, "field 'courseMoreTv'", TextView.class);
    courseMoreTvView = view;
    // Debounced, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.courseRl = Utils.findRequiredViewAsType(source, R.id.course_rl, "field 'courseRl'", RelativeLayout.class);
    // The type check requires this id to hold a com.ms.banner Banner; any other widget class fails
    // binding here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.grade_tv, "field 'gradeTv' and method 'onViewClicked'");
    target.gradeTv = Utils.castView(view, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    gradeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // Bound only as a field; any refresh listeners have to be set by the fragment itself.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.course_more_tv1, "field 'courseMoreTv1' and method 'onViewClicked'");
    target.courseMoreTv1 = Utils.castView(view, R.id.course_more_tv1, "field 'courseMoreTv1'", TextView.class);
    courseMoreTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.privateCourseTv = Utils.findRequiredViewAsType(source, R.id.privateCourse_tv, "field 'privateCourseTv'", TextView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // These four views are click-only and have no fragment field. onViewClicked must tell them
    // apart by the View it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.vip_iv, "method 'onViewClicked'");
    vipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_more_tv, "method 'onViewClicked'");
    teacherMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_iv, "method 'onViewClicked'");
    giftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above before anything else
    // is touched.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its view hierarchy is
    // gone.
    target.liveRl = null;
    target.viewPager = null;
    target.scrollView = null;
    target.indicator = null;
    target.groupCourseTv = null;
    target.courseMoreTv = null;
    target.recyclerView2 = null;
    target.courseRl = null;
    target.banner = null;
    target.recyclerView1 = null;
    target.gradeTv = null;
    target.recyclerView3 = null;
    target.refreshLayout = null;
    target.titleRl = null;
    target.courseMoreTv1 = null;
    target.privateCourseTv = null;
    target.recyclerView4 = null;

    // Setting null drops the listeners, each of which captures the fragment.
    courseMoreTvView.setOnClickListener(null);
    courseMoreTvView = null;
    vipIvView.setOnClickListener(null);
    vipIvView = null;
    teacherMoreTvView.setOnClickListener(null);
    teacherMoreTvView = null;
    giftIvView.setOnClickListener(null);
    giftIvView = null;
    gradeTvView.setOnClickListener(null);
    gradeTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    courseMoreTv1View.setOnClickListener(null);
    courseMoreTv1View = null;
  }
}
