/*
 * Shows one course package, looked up by the "id" extra it is started with. Each onStart triggers
 * a refresh that asks the injected presenter for the package. The presenter answers through the
 * PrivateCourseContract.View callbacks: a success fills the header media, prices, teacher block,
 * tag row and a collapsible outline list, and a failure shows a toast. Taps lead to dialing,
 * messaging, sharing, the teacher or card screens, and signup, whose success hands the package
 * with its amount to the order screen. The description image is measured on a background thread
 * and then shown on the UI thread.
 */
package com.selmelin.student.module.course.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.PrivateCourseContract;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.data.module.OpenCourseDetailBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.course.adapter.PrivateCourseChildAdapter;
import com.selmelin.student.module.main.DialogCardActivity;
import com.selmelin.student.module.message.MessageSendActivity;
import com.selmelin.student.presenter.PrivateCoursePresenter;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.selmelin.student.widget.FlowLayout;
import com.selmelin.student.widget.dialog.PasswordDialog;
import com.lib.common.constant.Constants;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.LogUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

public class PrivateDetailsActivity extends BaseActivity implements PrivateCourseContract.View {

    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.course_title_tv)
    TextView courseTitleTv;
    @BindView(R.id.vip_price_tv)
    TextView vipPriceTv;
    @BindView(R.id.vip_iv)
    ImageView vipIv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.teacher_head_iv)
    ImageView teacherHeadIv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.teachDuration_tv)
    TextView teachDurationTv;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.show_pic_picture_iv)
    SketchImageView sketchImageView;
    @BindView(R.id.description_ll)
    LinearLayout descriptionLl;
    @BindView(R.id.size_tv)
    TextView sizeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.groupClassTime_tv)
    TextView groupClassTimeTv;
    @BindView(R.id.groupPrice_tv)
    TextView groupPriceTv;
    @BindView(R.id.singleClassTime_tv)
    TextView singleClassTimeTv;
    @BindView(R.id.singlePrice_tv)
    TextView singlePriceTv;
    @BindView(R.id.singleVipPrice_tv)
    TextView singleVipPriceTv;
    @BindView(R.id.cover_iv)
    SketchImageView coverIv;
    @BindView(R.id.course_size_tv)
    TextView courseSizeTv;
    @BindView(R.id.residue_tv)
    TextView residueTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_empty)
    View viewEmpty;

    /**
     * Package id read from the launching intent; it is the argument of every presenter request
     * here (detail, share and signup).
     */
    private String id;
    /**
     * Package from the most recent successful load; it stays null until openCourseDetailSuccess
     * runs, so the click cases that read it expect a load to have finished.
     */
    private GbCoursePackageBean.GbCoursePackage data;
    /**
     * Full outline list of the loaded package, shown when the list is expanded.
     */
    private List<GbCoursePackageBean.GbCoursePackage.GbCourseOutline> gbCourseOutlineList;
    /**
     * True while the adapter shows the full outline instead of the three-item preview.
     */
    private boolean isExpanded;
    private PasswordDialog passwordDialog;
    private PrivateCourseChildAdapter adapter;
    /**
     * Preview list holding at most the first three outline entries.
     */
    private List<GbCoursePackageBean.GbCoursePackage.GbCourseOutline> list;
    /**
     * Copied from the loaded package; while true, both purchase buttons only show a toast.
     */
    private boolean isSignup;
    @Inject
    PrivateCoursePresenter presenter;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_private_details;
    }

    /**
     * Starts the screen only when ClickUtils.isFastClick() returns true; otherwise the call does
     * nothing.
     */
    public static void toActivity(Context mContext, String id) {
        if (ClickUtils.isFastClick()) {
        Intent intent = new Intent(mContext, PrivateDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.statusBarDarkMode(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The empty view covers the page until the first successful load hides it.
        viewEmpty.setVisibility(View.VISIBLE);
        presenter.attachView(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        flowLayout.setMaxLine(1);
        // The refresh listener is the only place the detail request is sent, so every load goes
        // through a pull or autoRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.getOpenCourseDetail(id);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from another screen reloads the package, rebuilds
        // the adapter and collapses the outline again.
        refreshLayout.autoRefresh();
    }

    @Override
    public void openCourseDetailSuccess(GbCoursePackageBean.GbCoursePackage data) {
        this.data = data;
        setAda();
        viewEmpty.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        // A cover URL that CommonUtil recognises as an image is shown as a zoomable picture. Any
        // other non-empty URL is played as video, and the same URL is handed to Glide for the
        // player's thumbnail. An empty URL leaves both views unchanged.
        if (!TextUtils.isEmpty(data.getCoverUrl())) {
            if (CommonUtil.isImgUrl(data.getCoverUrl())) {
                jzvdStd.setVisibility(View.GONE);
                coverIv.setZoomEnabled(true);
                coverIv.displayImage(data.getCoverUrl());
            } else {
                jzvdStd.setVisibility(View.VISIBLE);
                jzvdStd.setUp(data.getCoverUrl(), "", JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
                Glide.with(mContext)
                        .load(data.getCoverUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_video_placeholder)
                                .error(R.drawable.ic_video_placeholder)
                                .centerCrop())
                        .into(jzvdStd.thumbImageView);
            }
        }
        courseTitleTv.setText(data.getName());
        // A group price of exactly 0 shows the free label instead of a formatted number.
        if (data.getGroupPrice() == 0) {
            priceTv.setText("免费");
        } else {
            priceTv.setText(CommonUtil.doubleTrans(data.getGroupPrice()));
        }
        // A non-zero VIP price is shown; a zero VIP price hides the VIP icon instead.
        if (data.getGroupVipPrice() != 0) {
            vipPriceTv.setText("¥ " + CommonUtil.doubleTrans(data.getGroupVipPrice()));
        } else {
            vipIv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getDescription())) {
            // getImgWH opens an HTTP connection, so it runs on a new thread and posts its result
            // back with runOnUiThread.
            new Thread(() -> {
                getImgWH(data.getDescription());
            }).start();
        }
        if (TextUtils.isEmpty(data.getDescription()) && TextUtils.isEmpty(data.getDescription())) {
            descriptionLl.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(data.getTeacherAvatar()).into(teacherHeadIv);
        nickNameTv.setText(data.getTeacherName());
        teachDurationTv.setText(data.getTeachDuration() + "分钟");
        List<String> teacherTags = CommonUtil.getList(data.getTeacherTags());
        showTagView(teacherTags);
        isSignup = data.isSignup();
        // Counts every outline entry, not just the three shown in the preview.
        courseSizeTv.setText("共" + data.getGbCourseOutlineList().size() + "课时可用");
        residueTv.setText("距拼课结束还剩" + data.getCloseDay() + "天");
        singleClassTimeTv.setText(data.getSingleClassTime());
        groupClassTimeTv.setText(data.getGroupClassTime());
        groupPriceTv.setText("¥ " + CommonUtil.doubleTrans(data.getGroupPrice()));
        singlePriceTv.setText("¥ " + CommonUtil.doubleTrans(data.getSingleVipPrice()));
        singleVipPriceTv.setText("¥ " + CommonUtil.doubleTrans(data.getSinglePrice()));
        // setFlags replaces all current paint flags, so anti-aliasing is set again next to
        // strike-through.
        singleVipPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Runs on every successful load and builds a new adapter that starts collapsed. For example, a
     * package with 5 outline entries shows 3 rows and a label that counts all 5.
     */
    private void setAda() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PrivateCourseChildAdapter();
        recyclerView.setAdapter(adapter);
        gbCourseOutlineList = data.getGbCourseOutlineList();
        sizeTv.setText("查看全部" + gbCourseOutlineList.size() + "次课");
        list = new ArrayList<>();
        // Copies only indices 0 to 2; a list shorter than three is copied whole, and an empty one
        // gives an empty preview.
        for (int i = 0; i < gbCourseOutlineList.size(); i++) {
            if (i < 3) {
                list.add(gbCourseOutlineList.get(i));
            }
        }
        adapter.setNewData(list);
        isExpanded = false;
    }

    private void showTagView(List<String> teacherTags) {
        // Clearing first stops a reload from adding the same tags twice.
        flowLayout.removeAllViews();
        for (String str : teacherTags) {
            RelativeLayout tag = (RelativeLayout) View.inflate(mContext,
                    R.layout.teacher_tag, null);
            TextView tv = tag.findViewById(R.id.item_tag);
            tv.setText(str);
            flowLayout.addView(tag);
        }
    }

    @Override
    public void enterOpenCourseSuccess(OpenCourseDetailBean data) {

    }

    /**
     * The amount from the signup reply is stored on the package before the package is passed to
     * the order screen.
     */
    @Override
    public void signupOpenCourseSuccess(double amount) {
        closeLoadingDialog();
        data.setAmount(amount);
        PrivateCourseOrderActivity.toActivity(mContext, data);
    }

    /**
     * This failure can answer the detail request, so the refresh spinner is stopped here as well;
     * enterReqFailed only closes the loading dialog.
     */
    @Override
    public void onReqFailed(int code, String msg) {
        closeLoadingDialog();
        refreshLayout.finishRefresh();
        ToastUtil.showLong(mContext, msg);
    }

    @Override
    public void enterReqFailed(int code, String msg) {
        closeLoadingDialog();
        ToastUtil.showLong(mContext, msg);
    }

    @Override
    public void shareOpenCourseDetailSuccess(ShareBean.AppShare data) {
        closeLoadingDialog();
        shareAction(data);
    }

    /**
     * Builds a web share card from the server's title, link, thumbnail and description, offers
     * four platforms, and reports the outcome through umShareListener.
     */
    private void shareAction(ShareBean.AppShare data){
        String shareUrl = data.getShareUrl();
        String imageUrl = data.getImageUrl();
        String description = data.getDescription();
        UMImage image = new UMImage(mContext, imageUrl);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(data.getTitle());
        web.setThumb(image);
        web.setDescription(description);
        new ShareAction(mContext)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE )
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Set on the first purchase tap made while Constants.isVipCard is false. From then on,
     * purchase taps in this activity instance go straight to signup, so the card dialog opens at
     * most once per instance.
     */
    private boolean isVipDialog = false;
    @OnClick({R.id.back_iv, R.id.service_tv, R.id.consult_tv, R.id.share_iv, R.id.teacher_rl,
            R.id.vip_iv, R.id.size_ll, R.id.pt_pay_rl, R.id.one_pay_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.service_tv:
                CommonUtil.actionDial(mContext, "13800000000");
                break;
            case R.id.consult_tv:
                MessageSendActivity.toActivity(mContext, data.getTeacherId());
                break;
            case R.id.share_iv:
                showLoadingDialog();
                presenter.shareOpenCourseDetail(id);
                break;
            case R.id.teacher_rl:
                TeacherDetailsActivity.startAction(mContext, data.getTeacherId());
                break;
            case R.id.vip_iv: // 查看教练卡
                CoachCardDetailsActivity.toActivity(mContext);
                break;
            case R.id.size_ll:
                // The adapter exists only after the first successful load, so before that this tap
                // does nothing.
                if (adapter == null) {
                    return;
                }
                // Swaps between the three-item preview and the full outline, flipping isExpanded
                // to match.
                if (isExpanded) {
                    adapter.setNewData(list);
                    isExpanded = false;
                } else {
                    adapter.setNewData(gbCourseOutlineList);
                    isExpanded = true;
                }
                break;
            case R.id.pt_pay_rl:
                if (isSignup) {
                    ToastUtil.showShort(mContext, "已购买");
                    return;
                }
                // The boolean argument chooses the purchase type: true for this group button,
                // false for the single button below.
                if (Constants.isVipCard || isVipDialog) {
                    showLoadingDialog();
                    presenter.signupOpenCourse(id, true);
                } else {
                    isVipDialog = true;
                    DialogCardActivity.showDialog(mContext);
                }
                break;
            case R.id.one_pay_rl:
                if (isSignup) {
                    ToastUtil.showShort(mContext, "已购买");
                    return;
                }
                if (Constants.isVipCard || isVipDialog) {
                    showLoadingDialog();
                    presenter.signupOpenCourse(id, false);
                } else {
                    isVipDialog = true;
                    DialogCardActivity.showDialog(mContext);
                }
                break;
        }
    }

    private void showDialog() {
        if (passwordDialog == null) {
            passwordDialog = new PasswordDialog(mContext);
        }
        passwordDialog.setOnConfirmListener((entranceKey, dialog) -> {

        });
        passwordDialog.show();
    }

    /**
     * Tells the user the share result with a toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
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

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching views after destroy.
        presenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result to finish a share and call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    // Downloads the image to measure it, then shows it scaled to the screen width.
    public void getImgWH(String img_url) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            URL url = new URL(img_url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream input = null;
            float ImageH;
            try {
                conn.setDoInput(true);
                conn.connect();
                input = conn.getInputStream();
                Bitmap bmp = BitmapFactory.decodeStream(input);
                // The image is scaled to the screen width while keeping its aspect ratio. For
                // example, with a screen 1080 px wide and a 540×800 bitmap, scale is 2.0 and
                // ImageH is 1600.
                float scale = (float) width / (float) bmp.getWidth();
                ImageH = bmp.getHeight() * scale;
                // Only the size is needed here; the view loads the image again by its URL, so the
                // decoded bitmap is released at once.
                bmp.recycle();
            } finally {
                if (input != null) {
                    input.close();
                }
                conn.disconnect();
            }
            // View changes must run on the UI thread, and the view is checked for null first.
            runOnUiThread(() -> {
                if (sketchImageView != null) {
                    sketchImageView.setZoomEnabled(true);
                    sketchImageView.getOptions().setShapeSize(width, (int) ImageH);
                    sketchImageView.getOptions().setMaxSize(width, (int) ImageH);
                    sketchImageView.displayImage(img_url);
                }
            });
        } catch (Exception e) {
            // Any failure, including a stream that BitmapFactory cannot decode, is only logged,
            // and the description image stays empty.
            LogUtil.e(e.toString());
        }
    }
}
