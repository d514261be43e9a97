/*
 * Builds the course tab: a subject-icon pager with dot indicators, a banner carousel, a horizontal
 * live list, and vertical lists of group course packages, teachers and open courses. Each
 * pull-to-refresh asks the injected presenter for lives, course packages and teachers, and for
 * subject images only while no subject page exists. A refresh is also triggered every time the
 * fragment starts. The contract callbacks then fill the adapters and switch section visibility.
 * Open courses are requested from the course-package callbacks, and the open-course section reads
 * the package list to decide whether the shared container can be hidden.
 */
package com.selmelin.student.module.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.CourseContract;
import com.selmelin.student.data.module.BannerBean;
import com.selmelin.student.data.module.GbCoursePackageBean.GbCoursePackage;
import com.selmelin.student.data.module.GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage;
import com.selmelin.student.data.module.LiveBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.data.module.SubjectImgBean;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.module.CourseMoreActivity;
import com.selmelin.student.module.course.adapter.CustomViewAdapter;
import com.selmelin.student.module.course.adapter.PrivateCourseAdapter;
import com.selmelin.student.module.course.adapter.SpecialCourseAdapter;
import com.selmelin.student.module.course.adapter.TeacherAdapter;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.module.home.adapter.LiveListAdapter;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.main.search.SearchActivity;
import com.selmelin.student.module.tclive.TCAudienceActivity;
import com.selmelin.student.presenter.CoursePresenter;
import com.selmelin.student.widget.AdapterFragment;
import com.selmelin.student.widget.dialog.GradeDialog;
import com.selmelin.student.widget.dialog.ImageViewDialog;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.UIAdapterUtil;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseFragment extends BaseFragment implements CourseContract.View {

  @BindView(R.id.live_rl)
  RelativeLayout liveRl;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  @BindView(R.id.indicator)
  LinearLayout indicator;
  @BindView(R.id.groupCourse_tv)
  TextView groupCourseTv;
  @BindView(R.id.course_more_tv)
  TextView courseMoreTv;
  @BindView(R.id.recyclerView2)
  RecyclerView recyclerView2;
  @BindView(R.id.course_rl)
  RelativeLayout courseRl;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.recyclerView1)
  RecyclerView recyclerView1;
  @BindView(R.id.grade_tv)
  TextView gradeTv;
  @BindView(R.id.recyclerView3)
  RecyclerView recyclerView3;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.title_rl)
  RelativeLayout titleRl;
  @Inject
  CoursePresenter presenter;
  @BindView(R.id.course_more_tv1)
  TextView courseMoreTv1;
  @BindView(R.id.privateCourse_tv)
  TextView privateCourseTv;
  @BindView(R.id.recyclerView4)
  RecyclerView recyclerView4;

  /**
   * Dot images for the selected and unselected pager page; onPageSelected swaps between them.
   */
  private int mIndicatorSelectedResId = R.mipmap.indicator;
  private int mIndicatorUnselectedResId = R.mipmap.indicator2;
  /**
   * Index of the page whose dot is highlighted. It starts at 0, which matches the first dot that
   * initIndicator draws as selected.
   */
  private int lastPosition;
  private LiveListAdapter adapter1;
  private SpecialCourseAdapter adapter2;
  private TeacherAdapter adapter3;
  private PrivateCourseAdapter adapter4;

  /**
   * One dot per subject page, in page order, filled by initIndicator.
   */
  private List<ImageView> indicatorImages = new ArrayList<>();
  /**
   * Subject pages for the ViewPager. Whether this list is empty decides if a refresh asks for
   * subject images again.
   */
  private List<Fragment> list = new ArrayList<>();
  private List<BannerBean.Banner> banners;
  /**
   * True only after the latest course-package success returned a non-empty list; it is read when
   * the image dialog is confirmed.
   */
  private boolean isJgData;

  @Override
  protected void initDagger() {
    activityComponent().inject(this);
  }

  @Override
  protected int getContentViewID() {
    return R.layout.fragment_course;
  }

  @Override
  protected void initViewsAndEvents(View view) {

    // The grade label starts from the shared Constants value, and the grade dialog later replaces
    // its text.
    gradeTv.setText(Constants.gradeName);

    presenter.queryBanner();
    presenter.attachView(this);

    // The adapters must exist before initListener runs, because it registers item listeners on
    // them.
    initRecyclerView();

    initListener();

    setDialog();
  }

  @Override
  public void onStart() {
    super.onStart();

    // This runs on every start, so coming back to this fragment reloads lives, packages and
    // teachers through the refresh listener.
    refreshLayout.autoRefresh();
  }

  private void setDialog() {
    ImageViewDialog dialog = new ImageViewDialog(mContext);
    dialog.setOnConfirmListener(dialog1 -> {
      // Confirming opens the course list only when packages were loaded; otherwise the confirm
      // does nothing here.
      if (isJgData) CourseMoreActivity.toActivity(mContext);
    });
    dialog.show();
  }

  private void initRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    // Only the live list scrolls sideways; the other three lists use the default vertical
    // orientation.
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView1.setLayoutManager(manager);
    adapter1 = new LiveListAdapter();
    recyclerView1.setAdapter(adapter1);

    recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    adapter2 = new SpecialCourseAdapter();
    recyclerView2.setAdapter(adapter2);

    recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
    adapter3 = new TeacherAdapter();
    recyclerView3.setAdapter(adapter3);

    recyclerView4.setLayoutManager(new LinearLayoutManager(mContext));
    adapter4 = new PrivateCourseAdapter();
    recyclerView4.setAdapter(adapter4);
  }

  private void initListener() {
    // The lambda parameter hides the field of the same name, which is why the delayed task below
    // uses CourseFragment.this.refreshLayout.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      // Subject pages are built only once. After the first image result adds pages, later
      // refreshes skip this request, so no duplicate pages or dots are added.
      if (list.size() == 0) {
        presenter.querySubjectImage();
      }
      presenter.queryLive();
      presenter.queryCoursePackage();
      presenter.queryTeacher("", 0, 4);
      // The spinner stops after a fixed 1000 ms whether or not the requests have answered. The
      // null check covers the field being empty when the delay ends.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (CourseFragment.this.refreshLayout != null) {
            CourseFragment.this.refreshLayout.finishRefresh();
          }
        }
      }, 1000);
    });

    adapter1.setOnItemClickListener((adapter, view, position) -> {
      // The item is handled only when ClickUtils.isFastClick returns true.
      if (ClickUtils.isFastClick()) {
        List<LiveBean.Live> data = adapter.getData();
        int status = data.get(position).getStatus();
        int liveType = data.get(position).getType();
        // Status 1 is the only playable state. Type 1 plays through TCAudienceActivity. Any other
        // type enters a room through LiveSDKWithUI with the item's student code and the user's
        // nickname and avatar, and SDK messages appear as long toasts. Every other status just
        // shows the item's status name.
        if (status == 1) {
          if (liveType == 1) {
            startLivePlay(data.get(position));
          } else {
            LiveSDKWithUI.enterRoom(getActivity(), data.get(position).getStudentCode(),
              Constants.nickName, Constants.avatar, 100,
              message -> ToastUtil.showLong(mContext, message));
          }
        } else {
          showMessage(data.get(position).getStatusName());
        }
      }
    });

    //分享直播
    adapter1.setOnLiveShareListener(live -> {
      shareLive(live.getId());
    });

    adapter2.setOnItemClickListener((adapter, view, position) -> {
      // The cast relies on the package adapter holding GroupCoursePackage items, which
      // queryCoursePackageSuccess supplies.
      GroupCoursePackage gcp = (GroupCoursePackage) adapter.getData().get(position);
      JGCourseDetailsActivity.toActivity(mContext, 0, gcp);
    });

    adapter3.setOnItemClickListener((adapter1, view, position) -> {
      List<TeacherListBean.DataBean.TeacherDeta> data = adapter1.getData();
      TeacherDetailsActivity.startAction(mContext, String.valueOf(data.get(position).getId()));
    });

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Adding size before the modulo keeps the index inside 0..size-1. With two dots, moving
        // from page 0 to page 1 resets dot 0, highlights dot 1, and sets lastPosition to 1.
        indicatorImages.get((lastPosition + indicatorImages.size()) % indicatorImages.size()).setImageResource(mIndicatorUnselectedResId);
        indicatorImages.get((i + indicatorImages.size()) % indicatorImages.size()).setImageResource(mIndicatorSelectedResId);
        lastPosition = i;
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
      // i1 is the new vertical offset and i3 the old one. The title bar gets its image only while
      // scrolling down beyond 450 px and turns transparent only while scrolling up below 450 px.
      // So scrolling up from 600 to 500 keeps the image, while reaching the top always clears it.
      if (i1 > i3 && i1 > 450) {
        titleRl.setBackgroundResource(R.drawable.ic_course_top);
      }
      if (i1 < i3 && i1 < 450) {
        titleRl.setBackgroundResource(R.color.translate);
      }
      if (i1 == 0) {
        titleRl.setBackgroundResource(R.color.translate);
      }
    });
  }

  private void startLivePlay(LiveBean.Live data) {

    // The stream address is the teacher id with a .flv suffix, and the chat group id is "room_"
    // plus the same teacher id.
    String playUrl = "http://live.studyapp.example/live/YOUR_APP_ID_" + data.getTeacherId() + ".flv";

    String mPlayUrl = playUrl + "";// 播放地址
    String mShareId = data.getId();//主播分享id
    String mGroupId = "room_" + data.getTeacherId(); //群组Id
    boolean mIsFollowed = data.isFollowedTeacher();
    String mPusherName = data.getTeacherName();
    String mPusherAvatar = data.getTeacherAvatar();
    int mMemberCount = data.getViewsCount();
    // The heart count and the member count both start from the view count.
    int mHeartCount = data.getViewsCount();
    LiveBean.Live mLiveData = data;

    Intent intent = new Intent(mContext, TCAudienceActivity.class);

    intent.putExtra("play_url", mPlayUrl);
    intent.putExtra("pusher_id", data.getTeacherId());
    intent.putExtra("share_id", mShareId);
    intent.putExtra("is_followed", mIsFollowed);
    intent.putExtra("pusher_name", mPusherName);
    intent.putExtra("pusher_avatar", mPusherAvatar);
    intent.putExtra("heart_count", mHeartCount);
    intent.putExtra("member_count", mMemberCount);
    intent.putExtra("live_data", mLiveData);
    intent.putExtra("group_id", mGroupId);
    intent.putExtra("play_type", true);
    intent.putExtra("cover_pic", data.getCoverUrl());
    // The begin time is formatted by TimeFormatUtil before it becomes the timestamp extra.
    intent.putExtra("timestamp", TimeFormatUtil.formatDate(data.getBeginTime()));
    intent.putExtra("room_title", data.getTitle());

    startActivityForResult(intent, 100);
  }

  private void shareLive(String sId) {
    // The loading dialog stays up until the failure branch or shareLiveSuccess closes it.
    showLoadDialog();
    HttpManager.getInstance(mContext).shareLive(sId, new ReqCallBack<String>() {
      @Override
      public void onReqSuccess(String result) {
        // Responses that arrive after the fragment is destroyed are dropped.
        if (isDestroy) return;
        // The raw JSON is parsed into a ShareBean, and only its data part reaches the share sheet.
        ShareBean bean = GsonUtil.getGson().fromJson(result, ShareBean.class);
        shareLiveSuccess(bean.getData());
      }

      @Override
      public void onReqFailed(int errorCode, String errorMsg) {
        if (isDestroy) return;
        closeLoadDialog();
        showMessage(errorMsg);
      }
    });
  }

  @Override
  public void failed(int code, String errorMsg) {
    ToastUtil.showShort(mContext, errorMsg);
  }

  @Override
  public void querySubjectImage(SubjectImgBean bean) {
    initSubjectList(bean);
  }

  private void initSubjectList(SubjectImgBean bean) {
    List<SubjectImgBean.DataBean> list1 = new ArrayList<>();
    List<SubjectImgBean.DataBean> list2 = new ArrayList<>();

    List<SubjectImgBean.DataBean> data = bean.getData();

    // Items 0 to 9 go to the first page and every item from index 10 onward to the second. For
    // example, 14 images give pages of 10 and 4, and 25 give 10 and 15, so there are at most two
    // pages.
    for (int i = 0; i < data.size(); i++) {
      if (i < 10) {
        list1.add(data.get(i));
      } else {
        list2.add(data.get(i));
      }
    }

    // An empty half is skipped, so 0 images make no page and 7 images make one.
    if (list1.size() > 0) {
      SubjectImgBean bean1 = new SubjectImgBean();
      bean1.setData(list1);
      this.list.add(SubjectFragment.newInstance(bean1));
    }
    if (list2.size() > 0) {
      SubjectImgBean bean2 = new SubjectImgBean();
      bean2.setData(list2);
      this.list.add(SubjectFragment.newInstance(bean2));
    }

    AdapterFragment adapter = new AdapterFragment(getChildFragmentManager(), this.list);
    viewPager.setAdapter(adapter);
    // A limit of 2 keeps both possible pages alive while off screen.
    viewPager.setOffscreenPageLimit(2);

    // Adds one dot for each page now in list, with the first one highlighted.
    initIndicator();
  }

  private void initIndicator() {
    for (int i = 0; i < list.size(); i++) {
      ImageView imageView = new ImageView(mContext);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Margins of 4 dp on each side place adjacent dots 8 dp apart.
      params.leftMargin = UIAdapterUtil.dip2px(mContext, 4);
      params.rightMargin = UIAdapterUtil.dip2px(mContext, 4);
      if (i == 0) {
        imageView.setImageResource(mIndicatorSelectedResId);
      } else {
        imageView.setImageResource(mIndicatorUnselectedResId);
      }
      indicatorImages.add(imageView);
      indicator.addView(imageView, params);
    }
  }

  @Override
  public void queryBannerSuccess(BannerBean bean) {
    banners = bean.getData();
    initBanner(banners);
  }

  @Override
  public void queryLiveSuccess(List<LiveBean.Live> list) {
    adapter1.setNewData(list);
    // The live section is shown only when the result holds at least one live.
    if (list.size() > 0) {
      liveRl.setVisibility(View.VISIBLE);
    } else {
      liveRl.setVisibility(View.GONE);
    }
  }

  @Override
  public void queryTeacherSuccess(List<TeacherListBean.DataBean.TeacherDeta> list) {
    adapter3.setNewData(list);
  }

  @Override
  public void queryCoursePackageSuccess(List<GroupCoursePackage> list) {
    // Both package callbacks request open courses, so every package answer, success or failure, is
    // followed by an open-course request.
    presenter.queryOpenCourse();

    adapter2.setNewData(list);
    // A null or empty result clears isJgData and hides the package header and its more link.
    if (list == null || list.size() == 0) {
      isJgData = false;
      isShowCoursePackage(false);
    } else {
      isJgData = true;
      isShowCoursePackage(true);
    }
  }

  @Override
  public void queryCoursePackageFailed(int code, String errorMsg) {
    presenter.queryOpenCourse();

    // On failure the header is hidden only when no earlier data remains, so a failed refresh keeps
    // the packages already shown.
    List<GroupCoursePackage> list = adapter2.getData();
    if (list == null || list.size() == 0) {
      isShowCoursePackage(false);
    }
  }

  private void isShowCoursePackage(boolean isShow) {
    // The shared container is always made visible here. Only isShowOpenCourse can hide it, and
    // only when both lists are empty.
    courseRl.setVisibility(View.VISIBLE);
    if (isShow) {
      groupCourseTv.setVisibility(View.VISIBLE);
      courseMoreTv.setVisibility(View.VISIBLE);
    } else {
      groupCourseTv.setVisibility(View.GONE);
      courseMoreTv.setVisibility(View.GONE);
    }
  }

  @Override
  public void queryOpenCourseSuccess(List<GbCoursePackage> list) {
    adapter4.setNewData(list);
    if (list == null || list.size() == 0) {
      isShowOpenCourse(false);
    } else {
      isShowOpenCourse(true);
    }
  }

  @Override
  public void queryOpenCourseFailed(int code, String errorMsg) {
    // Same rule as for packages: a failed request hides the section only when nothing was loaded
    // before.
    List<GbCoursePackage> list = adapter4.getData();

    if (list == null || list.size() == 0) {
      isShowOpenCourse(false);
    }
  }

  private void isShowOpenCourse(boolean isShow) {
    if (isShow) {
      privateCourseTv.setVisibility(View.VISIBLE);
      courseMoreTv1.setVisibility(View.VISIBLE);
    } else {
      // The container disappears only when the package list is also empty. With no open courses
      // but three packages, courseRl stays visible with just the package header.
      List<GroupCoursePackage> list = adapter2.getData();
      if (list == null || list.size() == 0) {
        courseRl.setVisibility(View.GONE);
      }

      privateCourseTv.setVisibility(View.GONE);
      courseMoreTv1.setVisibility(View.GONE);
    }
  }

  /**
   * 轮播Banner
   *
   * @param list
   */
  private void initBanner(List<BannerBean.Banner> list) {
    // Pages are drawn by CustomViewAdapter and advance automatically every 3000 ms.
    banner.setAutoPlay(true)
      .setPages(list, new CustomViewAdapter())
      .setBannerStyle(1)
      .setBannerAnimation(Transformer.Default)
      .setDelayTime(3000)
      .start();
    banner.setOnBannerClickListener((view, position) -> {
      // A click opens the banner's content URL in H5Activity; banners with an empty URL ignore
      // clicks.
      if (list != null && !TextUtils.isEmpty(list.get(position).getContentUrl())) {
        H5Activity.startAction(mContext, list.get(position).getContentUrl());
      }
    });
  }

  @OnClick({R.id.course_more_tv, R.id.vip_iv, R.id.teacher_more_tv, R.id.gift_iv,
    R.id.grade_tv, R.id.search_tv, R.id.course_more_tv1})
  public void onViewClicked(View view) {
    // Each case sends one bound view id to its screen or action.
    switch (view.getId()) {
      case R.id.course_more_tv:
        CourseMoreActivity.toActivity(mContext);
        break;
      case R.id.vip_iv:
        // Opens this page outside the app through ACTION_VIEW, with the current user id added as
        // the studentId query value.
        String url = "http://studyapp.example/website/activity/student/companionRequest.html?studentId=" + Constants.userId;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
        break;
      case R.id.teacher_more_tv:
        TeacherListActivity.toActivity(mContext);
        break;
      case R.id.gift_iv:
        CoachCardDetailsActivity.toActivity(mContext);
        break;
      case R.id.grade_tv:
        GradeDialog dialog = new GradeDialog(mContext);
        // The chosen grade replaces the label, and autoRefresh reloads the lists through the
        // refresh listener.
        dialog.setOnConfirmListener(s -> {
          gradeTv.setText(s);
          //重新请求数据
          refreshLayout.autoRefresh();
        });
        dialog.show();
        break;
      case R.id.search_tv:
        //搜索
        SearchActivity.toActivity(mContext);
        break;
      case R.id.course_more_tv1:
        PrivateCourseMoreActivity.toActivity(mContext);
        break;
    }
  }

  /**
   * Share outcomes are reported as long toasts; the start event is ignored.
   */
  private UMShareListener umShareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
    }
  };

  private void shareLiveSuccess(ShareBean.AppShare data) {
    closeLoadDialog();
    // The thumbnail is loaded from the image URL. The sheet offers QQ, Qzone, WeChat and WeChat
    // Moments.
    UMImage image = new UMImage(mContext, data.getImageUrl());//网络图片
    UMWeb web = new UMWeb(data.getShareUrl());
    web.setTitle(data.getTitle());
    web.setThumb(image);
    web.setDescription(data.getDescription());

    new ShareAction(getActivity())
      .withMedia(web)
      .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
      .setCallback(umShareListener).open();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Pairs with the attachView call made in initViewsAndEvents.
    presenter.detachView();
  }
}
