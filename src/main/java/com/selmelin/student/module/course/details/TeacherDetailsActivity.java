/*
 * Shows one teacher's profile page and lets the student follow or unfollow the teacher, message
 * them, create a course with them, or share the page. initViewsAndEvents reads the teacher id,
 * attaches the presenter, sets up the toolbar fade and the three tab fragments, and then requests
 * the details. The presenter answers through the callbacks getTeacherDetailsSuccess,
 * addFollowSuccess, cancelFollowSuccess, shareTeacherDetailSuccess and failed. Those callbacks
 * fill the header views and keep isFollowed and teacherPhone up to date for the click handler. The
 * first tab's fragment must already exist when the details arrive, because it is handed the loaded
 * bean.
 */
package com.selmelin.student.module.course.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.TeacherDetailsContract;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.data.module.TeacherDetailsBean;
import com.selmelin.student.module.course.CreateCourseActivity;
import com.selmelin.student.module.message.MessageSendActivity;
import com.selmelin.student.presenter.TeacherDetailsPresenter;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.selmelin.student.widget.FlowLayout;
import com.selmelin.student.widget.TabPageAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

/**
 * 类描述：教师详情页
 */

public class TeacherDetailsActivity extends BaseActivity implements TeacherDetailsContract.View {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sketchImageView)
    SketchImageView sketchImageView;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.followed_tv)
    TextView followedTv;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.answerTimes_tv)
    TextView answerTimesTv;
    @BindView(R.id.teachDuration_tv)
    TextView teachDurationTv;
    @BindView(R.id.starClass_tv)
    TextView starClassTv;
    @BindView(R.id.teachPrice_tv)
    TextView teachPriceTv;
    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @Inject
    TeacherDetailsPresenter presenter;
    /**
     * Tab fragments and their titles share the same index order, and TabPageAdapter receives both
     * lists together.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    private InstructionFragment fragment1;
    private ProductionFragment fragment2;
    private PrivateCourseFragment fragment3;
    /**
     * Read from the launching intent; every presenter call and every tab fragment uses this same
     * id.
     */
    private String teacherId;
    /**
     * Stays null until the details load, so a create-course tap before then passes null.
     */
    private String teacherPhone;
    /**
     * Decides whether a tap on the follow button calls cancelFollow or addFollow; it is set from
     * the details and flipped by the follow callbacks.
     */
    private boolean isFollowed;
    private double teachPrice;

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.statusBarDarkMode(this);
        activityComponent().inject(this);
    }

    /**
     * The activity is started only when ClickUtils.isFastClick() returns true, so for any other
     * result the call does nothing.
     */
    public static void startAction(Context context, String teacherId) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, TeacherDetailsActivity.class);
            intent.putExtra("teacherId", teacherId);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_teacher_details;
    }

    @Override
    protected void initViewsAndEvents() {
        // The id must be read before initTabView, since each fragment is created with it.
        teacherId = getIntent().getStringExtra("teacherId");
        // The view is attached before the request so the presenter has a target for its callbacks.
        presenter.attachView(this);
        setAvatorChange();
        // Runs before the details request because getTeacherDetailsSuccess calls
        // fragment1.setData.
        initTabView();
        showLoadingDialog();
        presenter.getTeacherDetails(teacherId);
    }

    private void initTabView() {
        strList.add("个人简介");
        strList.add("我的作品");
        strList.add("私享课");
        fragment1 = InstructionFragment.newInstance(teacherId);
        fragment2 = ProductionFragment.newInstance(teacherId);
        fragment3 = PrivateCourseFragment.newInstance(teacherId);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(adapter);
        // A limit of 3 covers all three pages, so every fragment is created and kept alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third tab, the PrivateCourseFragment page, where the bottom
                // action bar is hidden; on the other two tabs it is shown.
                if (position == 2) {
                    bottomRl.setVisibility(View.GONE);
                } else {
                    bottomRl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setAvatorChange() {
        // The offset i runs from 0 when fully expanded down to minus the total scroll range when
        // collapsed, so the toolbar goes from transparent to solid white as the header collapses.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            try {
                // The binding's unbind sets toolbar to null, so a scroll event that arrives after
                // that is ignored.
                if (toolbar != null) {
                    // For example, with a scroll range of 400 and i = -100, multiple is 0.25,
                    // which changeAlpha turns into alpha 63 on white.
                    float multiple = Math.abs(i * 1f) / appBarLayout.getTotalScrollRange();
                    toolbar.setBackgroundColor(changeAlpha(Color.WHITE, multiple));
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * The colour's own alpha is scaled by fraction and truncated, while RGB is kept. For
     * Color.WHITE with fraction 0.5, alpha becomes (int) 127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Receives the outcome of the share panel opened in shareAction and shows a long toast for
     * success, error (with the error message) or cancel; the start of a share shows nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 获取教师详情成功
     *
     * @param bean
     */
    @Override
    public void getTeacherDetailsSuccess(TeacherDetailsBean.DataBean bean) {
        // Closes the dialog that was shown in initViewsAndEvents before the request.
        closeLoadingDialog();
        fragment1.setData(bean);
        // The header media has three cases: a cover URL that CommonUtil treats as an image is
        // shown zoomable; any other cover URL is played as video, with Glide loading that same URL
        // as the thumbnail; no cover falls back to the avatar image.
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            if (CommonUtil.isImgUrl(bean.getCoverUrl())) {
                jzvdStd.setVisibility(View.GONE);
                sketchImageView.setZoomEnabled(true);
                sketchImageView.displayImage(bean.getCoverUrl());
            } else {
                jzvdStd.setVisibility(View.VISIBLE);
                jzvdStd.setUp(bean.getCoverUrl(), "", 0, JZMediaExo.class);
                Glide.with(mContext).load(bean.getCoverUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_video_placeholder)
                                .error(R.drawable.ic_video_placeholder)
                                .centerCrop())
                        .into(jzvdStd.thumbImageView);
            }
        } else {
            jzvdStd.setVisibility(View.GONE);
            sketchImageView.setZoomEnabled(true);
            sketchImageView.displayImage(bean.getAvatar());
        }
        teacherPhone = bean.getPhone();
        nickNameTv.setText(bean.getNickName());
        idTv.setText("(ID:" + bean.getId() + ")");
        subjectNameTv.setText(bean.getSubjectName());
        answerTimesTv.setText(String.valueOf(bean.getAnswerTimes()));
        teachDurationTv.setText(String.valueOf(bean.getTeachDuration()));
        starClassTv.setText(String.valueOf(bean.getStarClass()));
        teachPrice = bean.getTeachPrice();
        teachPriceTv.setText(String.valueOf(teachPrice));
        showTagView(CommonUtil.getList(bean.getTags()));
        // The assignment inside the condition stores the follow state for onViewClicked and picks
        // the button style in one step.
        if ((isFollowed = bean.isFollowed())) {
            followedTv.setText("已关注");
            followedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
            followedTv.setBackgroundResource(R.drawable.gray_btn_bg);
        } else {
            followedTv.setText("+关注");
            followedTv.setTextColor(getResources().getColor(R.color.white));
            followedTv.setBackgroundResource(R.drawable.main_btn_bg);
        }
    }

    private void showTagView(List<String> list) {
        // Clearing first means a later call replaces the tags instead of adding to them.
        flowLayout.removeAllViews();
        for (String s : list) {
            // Each tag is inflated with no parent and is added to flowLayout only after its text
            // is set.
            RelativeLayout container = (RelativeLayout) View.inflate(mContext, R.layout.teacher_tag, null);
            TextView textView = container.findViewById(R.id.item_tag);
            textView.setText(s);
            flowLayout.addView(container);
        }
    }

    /**
     * 添加关注成功
     */
    @Override
    public void addFollowSuccess() {
        // Flipping the flag makes the next tap call cancelFollow; the styling matches the followed
        // branch of getTeacherDetailsSuccess.
        isFollowed = true;
        followedTv.setText("已关注");
        followedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
        followedTv.setBackgroundResource(R.drawable.gray_btn_bg);
    }

    /**
     * 取消关注成功
     */
    @Override
    public void cancelFollowSuccess() {
        // Resetting the flag makes the next tap call addFollow again.
        isFollowed = false;
        followedTv.setText("+关注");
        followedTv.setTextColor(getResources().getColor(R.color.white));
        followedTv.setBackgroundResource(R.drawable.main_btn_bg);
    }

    @Override
    public void failed(int errorCode, String errorMessage) {
        // The same handler serves the details, share and follow requests, and it closes the
        // loading dialog even for follow requests, which never opened it.
        closeLoadingDialog();
        ToastUtil.showLong(mContext, errorMessage);
    }

    /**
     * 分享教师详情成功
     *
     * @param shareInfo
     */
    @Override
    public void shareTeacherDetailSuccess(ShareBean.AppShare shareInfo) {
        // Closes the dialog opened by the share button before the panel appears.
        closeLoadingDialog();
        shareAction(shareInfo);
    }

    private void shareAction(ShareBean.AppShare shareInfo) {
        // The server's image URL becomes the web card's thumbnail; the title, link and description
        // also come from shareInfo.
        UMImage image = new UMImage(mContext, shareInfo.getImageUrl());//网络图片
        UMWeb web = new UMWeb(shareInfo.getShareUrl());
        web.setTitle(shareInfo.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareInfo.getDescription());//描述
        // Opens the share panel with four target platforms; umShareListener reports the outcome.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player handles the press itself, for example
        // when leaving fullscreen; the activity closes only when it returns false.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching ends the presenter's link to this view; it pairs with attachView in
        // initViewsAndEvents.
        presenter.detachView();
    }

    @OnClick({R.id.back_iv, R.id.create_course_tv, R.id.followed_tv, R.id.talk_tv, R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // teacherPhone is forwarded as-is, so it is null if the details have not loaded yet.
            case R.id.create_course_tv:
                CreateCourseActivity.toActivity(mContext, teacherId, teacherPhone);
                break;
            // Uses the current isFollowed flag; the follow callbacks update it once the server
            // responds.
            case R.id.followed_tv:
                if (isFollowed) {
                    presenter.cancelFollow(teacherId);
                } else {
                    presenter.addFollow(teacherId);
                }
                break;
            case R.id.talk_tv:
                MessageSendActivity.toActivity(mContext, teacherId);
                break;
            case R.id.share_iv:
                // The dialog is closed by shareTeacherDetailSuccess or failed.
                showLoadingDialog();
                presenter.shareTeacherDetail(teacherId);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can finish the share flow that ShareAction
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
