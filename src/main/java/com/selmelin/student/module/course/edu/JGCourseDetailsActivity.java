/*
 * Shows a group course package passed in through the Intent. That package drives the cover, the
 * dates, the prices, the first three lessons, the advantage tags, two explanation tabs and the
 * state of the buy button. The injected presenter is attached in initViewsAndEvents and detached
 * in onDestroy. In between, it loads group or teacher details, chosen by whether the package has a
 * teacher id, plus a list of other packages, and replies through the Contract.View callbacks.
 * Buying, lesson playback and the exam login each show a loading dialog, which the matching
 * success callback or onFailed closes.
 */
package com.selmelin.student.module.course.edu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.androidkun.xtablayout.XTabLayout;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.JGCourseDetailsContract;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.TeacherDetailsBean;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.adapter.IntroduceTagAdapter;
import com.selmelin.student.module.course.edu.adapter.JGCourseAdapter;
import com.selmelin.student.module.course.edu.adapter.JGSonCourseAdapter;
import com.selmelin.student.module.main.DialogCardActivity;
import com.selmelin.student.module.main.ExamH5Activity;
import com.selmelin.student.presenter.JGCourseDetailsPresenter;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.selmelin.student.widget.FlowLayout;
import com.selmelin.student.widget.TabPageAdapter;
import com.selmelin.student.widget.dialog.WeChatDialog;
import com.lib.common.constant.Constants;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

public class JGCourseDetailsActivity extends BaseActivity implements JGCourseDetailsContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.sketchImageView)
    SketchImageView sketchImageView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.download_file_tv)
    TextView downloadFileTv;
    @BindView(R.id.download_file_rl)
    RelativeLayout downloadFileRl;
    @BindView(R.id.createdTime_tv)
    TextView createdTimeTv;
    @BindView(R.id.course_size_tv)
    TextView courseSizeTv;
    @BindView(R.id.signupCount_tv)
    TextView signupCountTv;
    @BindView(R.id.vip_price_tv)
    TextView vipPriceTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.size_tv)
    TextView sizeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.vip_iv)
    ImageView vipIv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.tradeCount_tv)
    TextView tradeCountTv;
    @BindView(R.id.teacher_head_iv)
    ImageView imageView;
    @BindView(R.id.buyPackage_tv)
    TextView buyPackageTv;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.course_ll)
    LinearLayout courseLl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;


    /**
     * Tab pages and their titles must stay in the same order: index 0 is the course details page
     * and index 1 is the purchase notes page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    /**
     * Advantage tags parsed from the package in initData and handed to adapter1.
     */
    private List<String> list = new ArrayList<>();

    /**
     * adapter holds the lessons, adapter1 the advantage tags in a two-column grid, and adapter2
     * the other packages.
     */
    private JGSonCourseAdapter adapter;
    private JGCourseAdapter adapter2;
    private IntroduceTagAdapter adapter1;

    @Inject
    JGCourseDetailsPresenter presenter;

    /**
     * Assigned in initViewsAndEvents from the Intent and read by almost every handler and callback
     * afterwards.
     */
    private GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage data;

    /**
     * 0 by default. Only 0 shows course_ll, and the value is forwarded to EduCourseOrderActivity
     * when an order is placed.
     */
    private int type;

    /**
     * Set after the card dialog has been shown once, so that the next buy tap goes ahead with the
     * purchase.
     */
    private boolean isVipDialog = false;

    /**
     * Launches only when isFastClick() is true. gcp is read back with getSerializableExtra, so it
     * travels as a Serializable extra.
     */
    public static void toActivity(Context mContext, int type, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, JGCourseDetailsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("data", gcp);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The WeChat dialog opens every time this screen initialises, before the presenter is
        // attached.
        showWeChat();
        presenter.attachView(this);
        tvTitle.setText("课程详情");

        data = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) getIntent().getSerializableExtra("data");
        // An empty teacher id means the package belongs to a group, so group details are fetched
        // by group id; otherwise teacher details are fetched. Both replies fill the same header
        // views.
        if (TextUtils.isEmpty(data.getTeacherId())) {
            presenter.getGroupDetail(data.getGroupId());
        } else {
            presenter.getTeacherDetail(data.getTeacherId());
        }
        type = getIntent().getIntExtra("type",0);
        // Taken once from the package. It sets the buy button look and the download row
        // visibility, and the lesson adapter receives it too.
        isSignup = data.isSignup();
        if (isSignup){
            buyPackageTv.setBackgroundResource(R.drawable.btn_gray);
            buyPackageTv.setText("已购买");
            downloadFileRl.setVisibility(View.VISIBLE);
        }else {
            buyPackageTv.setBackgroundResource(R.drawable.btn_main);
            buyPackageTv.setText("立即购买");
            downloadFileRl.setVisibility(View.GONE);
        }
        if (type==0){
            courseLl.setVisibility(View.VISIBLE);
        }else {
            courseLl.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new JGSonCourseAdapter(mContext);
        adapter.isSignup(isSignup);
        recyclerView.setAdapter(adapter);

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView1.setLayoutManager(manager);
        adapter1 = new IntroduceTagAdapter();
        recyclerView1.setAdapter(adapter1);

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2 = new JGCourseAdapter(true);
        recyclerView2.setAdapter(adapter2);

        strList.add("课程详情");
        strList.add("购买说明");
        JGCourseExplainFragment courseDetailFragment = JGCourseExplainFragment.newInstance("1", data);
        JGCourseExplainFragment courseDetailFragment1 = JGCourseExplainFragment.newInstance("2", data);

        fragments.add(courseDetailFragment);
        fragments.add(courseDetailFragment1);

        // This local adapter shadows the lesson adapter field only inside this method.
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager(), fragments, strList);
        viewPager.setAdapter(adapter);
        // With exactly two pages, a limit of 2 keeps both pages alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        // The reply lands in querySuccess and fills adapter2.
        presenter.queryGroupCoursePackage("","3",0,6);

        // These run last because initData needs data and the adapters, and initListener needs
        // adapter and adapter2.
        initData();
        initListener();
    }

    private void initListener() {
        // A playback lesson first fetches a token, and getBjyTokenSuccess then opens the room.
        adapter.setOnToPBRoomListener(roomId -> {
            showLoadingDialog();
            presenter.getBjyToken(roomId);
        });

        adapter.setOnQSYLoginListener(qsyId -> {
            showLoadingDialog();
            presenter.getQSYLoginUrl(qsyId);
        });

        // Opening another package relaunches this screen with type 0 and finishes the current one,
        // so back does not return here. The relaunch is still gated by isFastClick.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage)adapter.getData().get(position);
            toActivity(mContext,0,gcp);
            finish();
        });
    }

    private void initData() {
        // An empty cover URL leaves both views as laid out. Otherwise CommonUtil.isImgUrl picks
        // either the zoomable image or the video player.
        if (!TextUtils.isEmpty(data.getCoverUrl())){
            if (CommonUtil.isImgUrl(data.getCoverUrl())){
                jzvdStd.setVisibility(View.GONE);
                sketchImageView.setVisibility(View.VISIBLE);
                sketchImageView.setZoomEnabled(true);
                sketchImageView.displayImage(data.getCoverUrl());
            }else{
                jzvdStd.setVisibility(View.VISIBLE);
                jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                sketchImageView.setVisibility(View.GONE);
                // Glide loads the same URL into the player's thumbnail and shows a placeholder
                // while loading and on error.
                jzvdStd.setUp(data.getCoverUrl(), "", 0, JZMediaExo.class);
                Glide.with(mContext).load(data.getCoverUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_video_placeholder).error(R.drawable.ic_video_placeholder).centerCrop()).into(jzvdStd.thumbImageView);
            }
        }
        titleTv.setText(data.getName());
        List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse> courseList = data.getCourseList();
        // The range uses the first and last entries in list order, not the earliest and latest
        // times. For example, lessons beginning on 3 March and 20 April show 03月03日 - 04月20日.
        if (data.getCourseList()!=null&&data.getCourseList().size()>0){
            createdTimeTv.setText(TimeFormatUtil.formatDate(data.getCourseList().get(0).getBeginTime(),"MM月dd日") +" - " + TimeFormatUtil.formatDate(data.getCourseList().get(data.getCourseList().size()-1).getBeginTime(),"MM月dd日"));
            courseSizeTv.setText("共" + data.getCourseList().size() + "课时可用");
        }
        signupCountTv.setText(String.valueOf(data.getSignupCount()));
        // A zero VIP price hides both the VIP price and the VIP icon.
        if (data.getVipPrice()!=0){
            vipPriceTv.setVisibility(View.VISIBLE);
            vipPriceTv.setText("¥" + data.getVipPrice());
        }else {
            vipPriceTv.setVisibility(View.GONE);
            vipIv.setVisibility(View.GONE);
        }
        // A zero price shows the free label and hides the text view next to the price.
        if (data.getPrice()!=0){
            priceTv.setText(String.valueOf(data.getPrice()));
        }else {
            text.setVisibility(View.GONE);
            priceTv.setText("免费");
        }


        // Every lesson gets a 1-based position, but only the first three go to the adapter, and
        // only the first is marked open. For example, 5 lessons get positions 1 to 5 and rows 1 to
        // 3 are shown. size_tv shows the full count and opens the complete list.
        if (courseList!=null&&courseList.size()>0){
            List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse> courseList1 = new ArrayList<>();
            for (int i = 0; i < courseList.size(); i++) {
                if (i<3){
                    if (i==0){
                        courseList.get(i).setOpen(true);
                    }
                    courseList1.add(courseList.get(i));
                }
                courseList.get(i).setPosition(i + 1);
            }
            adapter.setDatas(courseList1);
        }
        // A null course list counts as 0 lessons.
        sizeTv.setText("查看全部" + (courseList == null ? 0 : courseList.size()) + "次课");

        list = CommonUtil.getList(data.getAdvantage());
        adapter1.setNewData(list);
    }


    @Override
    public void querySuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> list) {
        // Replaces the whole list of other packages each time it is called.
        adapter2.setNewData(list);
    }

    @Override
    public void buyCoursePackageSuccess(double price) {
        closeLoadingDialog();
        // The order screen receives the type, the "6" code, the price from the reply and the
        // current package.
        EduCourseOrderActivity.toActivity(mContext,type,"6",price, data);
    }

    @Override
    public void getBjyTokenSuccess(String token, String roomId) {
        closeLoadingDialog();
        // Errors reported by the room entry are shown as a toast.
        PBRoomUI.enterPBRoom(mContext, token, roomId, "-1", s -> ToastUtil.showShort(mContext,s));
    }

    @Override
    public void onFailed(int code, String msg) {
        closeLoadingDialog();
        ToastUtil.showShort(mContext,msg);
    }

    /**
     * The group header shows tags on one line, the logo with a default head image on error, and
     * the trade count.
     */
    @Override
    public void getGroupDetailSuccess(EduGroupBean.EduGroupPage.EduGroup data) {
        flowLayout.setMaxLine(1);
        showTagView(flowLayout, CommonUtil.getList(data.getTags()));
        Glide.with(mContext).load(data.getLogo()).apply(new RequestOptions().error(R.drawable.ic_teacher_head)).into(imageView);
        nickNameTv.setText(data.getName());
        tradeCountTv.setText(data.getTradeCount() + "人预约");
    }

    /**
     * The teacher header fills the same views, but shows the teaching duration in minutes instead
     * of a trade count.
     */
    @Override
    public void getTeacherDetailsSuccess(TeacherDetailsBean.DataBean data) {
        flowLayout.setMaxLine(1);
        showTagView(flowLayout, CommonUtil.getList(data.getTags()));
        Glide.with(mContext).load(data.getAvatar()).apply(new RequestOptions().error(R.drawable.ic_teacher_head)).into(imageView);
        nickNameTv.setText(data.getNickName());
        tradeCountTv.setText("辅导：" + data.getTeachDuration() + "分钟");
    }

    /**
     * Detail failures only show a toast, because no loading dialog was opened for these requests.
     */
    @Override
    public void onDetailFailed(int code, String msg) {
        ToastUtil.showShort(mContext,msg);
    }

    @Override
    public void getQSYLoginUrlSuccess(String url, String referer) {
        closeLoadingDialog();
        ExamH5Activity.startAction(mContext, url, referer);
    }

    /**
     * Clearing first means a repeated reply replaces the tags instead of appending to them. One
     * teacher_tag view is inflated per string.
     */
    private void showTagView(FlowLayout mFlowLayout, List<String> tags) {
        mFlowLayout.removeAllViews();
        for (String tag : tags) {
            RelativeLayout view = (RelativeLayout) View.inflate(mContext, R.layout.teacher_tag, null);
            TextView textView = view.findViewById(R.id.item_tag);
            textView.setText(tag);
            mFlowLayout.addView(view);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_edu_course_details;
    }

    /**
     * Copied from the package in initViewsAndEvents. Once the package is bought, buy taps do
     * nothing.
     */
    private boolean isSignup;

    @OnClick({R.id.back_iv, R.id.right_iv, R.id.item_rl, R.id.phone_tv, R.id.size_tv, R.id.download_file_tv, R.id.vip_iv, R.id.buyPackage_tv, R.id.add_wx_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.right_iv:
                ToastUtil.showLong(mContext, "分享");
                break;
            case R.id.item_rl:
                if (TextUtils.isEmpty(data.getTeacherId())) {
                    JGDetailsActivity.startAction(mContext,data.getGroupId());
                }else{
                    TeacherDetailsActivity.startAction(mContext,data.getTeacherId());
                }
                break;
            case R.id.phone_tv:
                CommonUtil.actionDial(mContext,data.getPhone());
                break;
            case R.id.buyPackage_tv:
                if (!isSignup){
                    // The purchase goes ahead when the global Constants.isVipCard flag is set or
                    // the card dialog has already been shown. Otherwise the dialog opens and the
                    // flag is set, so the second tap buys.
                    if (Constants.isVipCard || isVipDialog){
                        showLoadingDialog();
                        presenter.buyCoursePackage(data.getId());
                    }else {
                        isVipDialog = true;
                        DialogCardActivity.showDialog(mContext);
                    }
                }
                break;
            case R.id.download_file_tv:
                PdfListActivity.toActivity(mContext,data.getId());
                break;
            case R.id.vip_iv:
                CoachCardDetailsActivity.toActivity(mContext);
                break;
            case R.id.add_wx_iv:
                showWeChat();
                break;
            case R.id.size_tv:
                JGCourserMoreActivity.toActivity(mContext,data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the video player has handled back and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all video playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Builds a new dialog on each call; both initialisation and the add_wx_iv tap open one.
     */
    private void showWeChat() {
        WeChatDialog weChatDialog = new WeChatDialog(mContext);
        weChatDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here matches the attach in initViewsAndEvents.
        presenter.detachView();
    }
}
