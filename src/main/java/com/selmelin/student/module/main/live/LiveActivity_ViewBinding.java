/*
 * Binds views from the activity's layout to fields of LiveActivity and routes taps on eleven of
 * them to the activity's single onViewClicked method, then undoes this in unbind. The constructor
 * looks up each view by resource id under a root view. Where the activity needs a typed field, it
 * casts the view, and it keeps a private reference to every clickable view so unbind can later
 * detach its listener. The constructor must run once before unbind, and unbind may run only once:
 * it clears the activity's sixteen view fields and all eleven listeners, and a second call throws.
 */
package com.selmelin.student.module.main.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private LiveActivity target;

  /**
   * Each of these private View fields holds one clickable view so unbind can remove its listener.
   * For live_enlarge_iv, live_chat_tv and live_bank_iv the activity has no field, so this is the
   * only reference kept to them.
   */
  private View view7f0900fc;

  private View view7f0906a4;

  private View view7f0903a7;

  private View view7f0903bd;

  private View view7f0903a6;

  private View view7f0903bc;

  private View view7f090503;

  private View view7f0904b5;

  private View view7f0903b0;

  private View view7f0903ae;

  private View view7f0903aa;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent under source, the quoted description names the
   * field or method in the error raised, and binding stops at that view.
   */
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    target.pptFl = Utils.findRequiredViewAsType(source, R.id.ppt_fl, "field 'pptFl'", FrameLayout.class);
    // A view that is both a field and a click target is found once untyped and then cast, so the
    // same instance is stored on the activity and given the listener.
    view = Utils.findRequiredView(source, R.id.camera_fl, "field 'cameraFl' and method 'onViewClicked'");
    target.cameraFl = Utils.castView(view, R.id.camera_fl, "field 'cameraFl'", FrameLayout.class);
    view7f0900fc = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once. Every listener calls the same
    // method, and the view passed in is the only thing that tells which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_fl, "field 'videoFl' and method 'onViewClicked'");
    target.videoFl = Utils.castView(view, R.id.video_fl, "field 'videoFl'", FrameLayout.class);
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveListLl = Utils.findRequiredViewAsType(source, R.id.live_list_ll, "field 'liveListLl'", LinearLayout.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.liveCameraLl = Utils.findRequiredViewAsType(source, R.id.live_camera_ll, "field 'liveCameraLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_audio_iv, "field 'audioIv' and method 'onViewClicked'");
    target.audioIv = Utils.castView(view, R.id.live_audio_iv, "field 'audioIv'", ImageView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_video_iv, "field 'videoIv' and method 'onViewClicked'");
    target.videoIv = Utils.castView(view, R.id.live_video_iv, "field 'videoIv'", ImageView.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_audio_bg_iv, "field 'audioBgIv' and method 'onViewClicked'");
    target.audioBgIv = Utils.castView(view, R.id.live_audio_bg_iv, "field 'audioBgIv'", ImageView.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_video_bg_iv, "field 'videoBgIv' and method 'onViewClicked'");
    target.videoBgIv = Utils.castView(view, R.id.live_video_bg_iv, "field 'videoBgIv'", ImageView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveContentRl = Utils.findRequiredViewAsType(source, R.id.live_content_rl, "field 'liveContentRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_pen_iv, "field 'rightPenIv' and method 'onViewClicked'");
    target.rightPenIv = Utils.castView(view, R.id.right_pen_iv, "field 'rightPenIv'", ImageView.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppt_clear_iv, "field 'pptClearIv' and method 'onViewClicked'");
    target.pptClearIv = Utils.castView(view, R.id.ppt_clear_iv, "field 'pptClearIv'", ImageView.class);
    view7f0904b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveAudioLl = Utils.findRequiredViewAsType(source, R.id.live_audio_ll, "field 'liveAudioLl'", LinearLayout.class);
    target.liveBottomRl = Utils.findRequiredViewAsType(source, R.id.live_bottom_rl, "field 'liveBottomRl'", RelativeLayout.class);
    target.liveChatRv = Utils.findRequiredViewAsType(source, R.id.live_chat_rv, "field 'liveChatRv'", RecyclerView.class);
    // These last three views are bound only for clicks, so they are looked up without a cast or an
    // activity field.
    view = Utils.findRequiredView(source, R.id.live_enlarge_iv, "method 'onViewClicked'");
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_chat_tv, "method 'onViewClicked'");
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_bank_iv, "method 'onViewClicked'");
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's views and listeners. It must run no more than once per binding.
   */
  @Override
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before anything else, so any later call fails the check above.
    this.target = null;

    // After this, activity code that reads these fields gets null instead of a view.
    target.pptFl = null;
    target.cameraFl = null;
    target.videoFl = null;
    target.liveListLl = null;
    target.liveRl = null;
    target.liveCameraLl = null;
    target.audioIv = null;
    target.videoIv = null;
    target.audioBgIv = null;
    target.videoBgIv = null;
    target.liveContentRl = null;
    target.rightPenIv = null;
    target.pptClearIv = null;
    target.liveAudioLl = null;
    target.liveBottomRl = null;
    target.liveChatRv = null;

    // Removing each listener drops the anonymous listener object that captures target, and then
    // the held view reference is released as well.
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
  }
}
