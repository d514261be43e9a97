/*
 * Looks up AnswerFragment's views inside a source view, stores ten of them into the fragment's
 * fields, and wires eight views to the fragment's single onViewClicked handler, which must tell
 * the clicked view apart by itself. The constructor does all of the binding in one pass. Each
 * clickable view is also kept in a private field so that unbind can later detach its listener.
 * unbind clears the fragment's fields and those listeners and nulls target, so one instance
 * supports one bind followed by one unbind, in that order.
 */
package com.selmelin.student.module.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds AnswerFragment's views by id and routes eight clicks to onViewClicked. Every lookup is
 * required, so a layout missing any of these ids makes binding fail.
 */
public class AnswerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and unbind treats null
   * as the already-cleared marker.
   */
  private AnswerFragment target;

  /**
   * These View fields exist only so unbind can remove the click listeners. Three of them
   * (answer_photo_iv, know_iv, test_iv) have no matching field on the fragment, so these are the
   * only references held to those views.
   */
  private View knowIv1View;

  private View testIv1View;

  private View answerPhotoIvView;

  private View giftIvView;

  private View complainTvView;

  private View knowIvView;

  private View testIvView;

  private View enterDescribeTvView;

  /**
   * Lookups run in order. If an id is absent, Utils throws partway through, and the fields and
   * listeners assigned before that point stay set.
   */
  public AnswerFragment_ViewBinding(final AnswerFragment target, View source) {
    this.target = target;

    View view;
    // Utils uses this description string in the error it raises when the id is absent, naming both
    // the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.complain_tv, "field 'complainTv' and method 'onViewClicked'");
    // castView checks the found view against TextView, so a layout that uses another widget type
    // for this id fails here rather than at first use.
    target.complainTv = Utils.castView(view, R.id.complain_tv, "field 'complainTv'", TextView.class);
    complainTvView = view;
    // Debounced, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.answerPriceTv = Utils.findRequiredViewAsType(source, R.id.answer_price_tv, "field 'answerPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gift_iv, "field 'giftIv' and method 'onViewClicked'");
    target.giftIv = Utils.castView(view, R.id.gift_iv, "field 'giftIv'", GifImageView.class);
    giftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment's testIv and knowIv fields come from the ids ending in 1. The plain test_iv and
    // know_iv further down are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.test_iv1, "field 'testIv' and method 'onViewClicked'");
    target.testIv = Utils.castView(view, R.id.test_iv1, "field 'testIv'", ImageView.class);
    testIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.know_iv1, "field 'knowIv' and method 'onViewClicked'");
    target.knowIv = Utils.castView(view, R.id.know_iv1, "field 'knowIv'", ImageView.class);
    knowIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_describe_tv, "field 'enterDescribeTv' and method 'onViewClicked'");
    target.enterDescribeTv = Utils.castView(view, R.id.enter_describe_tv, "field 'enterDescribeTv'", TextView.class);
    enterDescribeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mengCengRl = Utils.findRequiredViewAsType(source, R.id.meng_ceng_rl, "field 'mengCengRl'", RelativeLayout.class);
    target.mengCengRl1 = Utils.findRequiredViewAsType(source, R.id.meng_ceng_rl1, "field 'mengCengRl1'", RelativeLayout.class);
    // This is a click-only lookup: the view gets a listener but no fragment field, so the fragment
    // sees it only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.answer_photo_iv, "method 'onViewClicked'");
    answerPhotoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.know_iv, "method 'onViewClicked'");
    knowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_iv, "method 'onViewClicked'");
    testIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails on the check above before it touches any
    // field or view.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // holding on to those views.
    target.complainTv = null;
    target.answerPriceTv = null;
    target.giftIv = null;
    target.testIv = null;
    target.knowIv = null;
    target.stateTv = null;
    target.titleTv = null;
    target.enterDescribeTv = null;
    target.mengCengRl = null;
    target.mengCengRl1 = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment, from views
    // that may still be alive.
    knowIv1View.setOnClickListener(null);
    knowIv1View = null;
    testIv1View.setOnClickListener(null);
    testIv1View = null;
    answerPhotoIvView.setOnClickListener(null);
    answerPhotoIvView = null;
    giftIvView.setOnClickListener(null);
    giftIvView = null;
    complainTvView.setOnClickListener(null);
    complainTvView = null;
    knowIvView.setOnClickListener(null);
    knowIvView = null;
    testIvView.setOnClickListener(null);
    testIvView = null;
    enterDescribeTvView.setOnClickListener(null);
    enterDescribeTvView = null;
  }
}
