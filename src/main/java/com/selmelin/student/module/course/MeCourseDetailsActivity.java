/*
 * Shows the details of one of the student's booked lessons, opened through toActivity with an item
 * from a course list. initViewsAndEvents reads the item's id, and every onStart fetches the
 * details again, so the screen reloads whenever it becomes visible. The reply fills the teacher
 * header, tags, rating, time and price. initStatus then picks the bottom actions from the lesson
 * status: pay, enter the live room, rate, or watch the replay. The last detail loaded is kept so
 * the teacher row can open the teacher's profile.
 */
package com.selmelin.student.module.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.CourseDetailBean;
import com.selmelin.student.data.module.MyCourseListBean;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.utils.LiveSDKWithUI;
import com.selmelin.student.widget.FlowLayout;
import com.selmelin.student.widget.RatingBar;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.TimeUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.List;

/**
 * 课时详情
 */
public class MeCourseDetailsActivity extends BaseActivity {
    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.teacher_head_iv)
    ImageView teacherHeadIv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.subject_name_tv)
    TextView subjectNameTv;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.fansCount_tv)
    TextView fansCountTv;
    @BindView(R.id.starClass_tv)
    TextView starClassTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.duration_tv)
    TextView durationTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.status_tv1)
    TextView statusTv1;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;

    /**
     * Item passed in the intent. It supplies the id and is handed on unchanged to the payment
     * screen.
     */
    private MyCourseListBean.DataBean.CourseListBean courseListBean;
    private String id;
    /**
     * Stays null until the first successful fetch, so taps on the teacher row do nothing before
     * the details arrive.
     */
    private CourseDetailBean.CourseDetail data;

    public static void toActivity(Context mContext, MyCourseListBean.DataBean.CourseListBean courseListBean) {
        // The screen opens only when ClickUtils.isFastClick() returns true; otherwise the call
        // does nothing.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, MeCourseDetailsActivity.class);
            intent.putExtra("data", courseListBean);
            mContext.startActivity(intent);
        }
    }
    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Expects the extra put by toActivity. Without it, courseListBean is null and the next
        // line throws.
        courseListBean = (MyCourseListBean.DataBean.CourseListBean) getIntent().getSerializableExtra("data");
        id=String.valueOf(courseListBean.getId());
        flowLayout.setMaxLine(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here instead of once at creation reloads the status each time the screen is
        // shown again, e.g. after returning from payment or rating.
        getCourseDetail();
    }

    private void getCourseDetail() {
        showLoadingDialog();
        HttpManager.getInstance(mContext).getCourseDetail(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The reply is asynchronous, so isDestroied keeps it from touching views or
                // showing a toast after the activity is gone.
                if (!isDestroied){
                    closeLoadingDialog();
                    // The raw JSON string is parsed into CourseDetailBean, and the lesson fields
                    // sit under its data member.
                    CourseDetailBean bean = GsonUtil.getGson().fromJson(result, CourseDetailBean.class);
                    CourseDetailBean.CourseDetail data = bean.getData();
                    setCourseDetail(data);
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied){
                    closeLoadingDialog();
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    private void setCourseDetail(CourseDetailBean.CourseDetail data) {
        this.data = data;
        Glide.with(mContext).load(data.getTeacherAvatar()).apply(new RequestOptions().error(R.drawable.ic_teacher_head)).into(teacherHeadIv);
        nickNameTv.setText(data.getTeacherNick());
        subjectNameTv.setText(getSubjectName(data.getTeacherSubject()));
        // For example, teacher id 1024 is shown as "(ID:1024)".
        idTv.setText("(ID:"+data.getTeacherId()+")");
        fansCountTv.setText(String.valueOf(data.getTeacherFansCount()));
        starClassTv.setText(data.getTeacherStarClass()+"星");
        showTagView(CommonUtil.getList(data.getTeacherTags()));
        ratingBar.setStar(data.getStarClass());
        // Shows the date followed by the whole hour, so hour 9 appears as the date plus " 9:00".
        dateTv.setText(data.getDate()+" "+data.getHour()+":00");
        durationTv.setText(TimeUtil.formatDurationPB(data.getDuration()));
        amountTv.setText("¥ "+data.getAmount());
        initStatus(data);
    }

    /**
     * Each handled status sets the label and decides whether the bottom bar is shown. statusTv1
     * holds the main action and statusTv holds the rating action. A status with no case, such as
     * 0, leaves every view as it was.
     */
    private void initStatus(CourseDetailBean.CourseDetail data) {
        switch (data.getStatus()){
            case -1:
                statusName.setText("已失效");
                bottomRl.setVisibility(View.GONE);
                break;
            case 1:
                statusName.setText("待支付");
                bottomRl.setVisibility(View.VISIBLE);
                statusTv1.setText("去支付");
                statusTv.setVisibility(View.GONE);
                statusTv1.setVisibility(View.VISIBLE);
                // Payment is given the item from the intent, not the fetched detail.
                statusTv1.setOnClickListener(v -> CourseOrderActivity.startAction(mContext,courseListBean));
                break;
            case 2:
                statusName.setText("已预约");
                bottomRl.setVisibility(View.GONE);
                break;
            case 3:
                statusName.setText("开课中");
                bottomRl.setVisibility(View.VISIBLE);
                statusTv1.setText("进入教室");
                statusTv.setVisibility(View.GONE);
                statusTv1.setVisibility(View.VISIBLE);
                statusTv1.setOnClickListener(v -> {
                    // Enters the live room with the lesson's student code and the nickname and
                    // avatar held in Constants; any error message is shown as a long toast.
                    LiveSDKWithUI.enterRoom(mContext,data.getStudentCode(),Constants.nickName,Constants.avatar, 2, String.valueOf(data.getId()),
                            message -> {
                                ToastUtil.showLong(mContext,message);
                            });
                });
                break;
            case 4:
                statusName.setText("已完成");
                statusIv.setImageResource(R.drawable.me_answer_achieve_btn);
                // A star class of exactly 0 is treated as not yet rated, so the rating button
                // appears.
                if (data.getStarClass()==0.0f){
                    //待评价
                    bottomRl.setVisibility(View.VISIBLE);
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("评价");
                    statusTv.setOnClickListener(v -> RatingActivity.toActivity(mContext,String.valueOf(data.getId()),false,true));
                }else {
                    bottomRl.setVisibility(View.GONE);
                    statusTv.setVisibility(View.GONE);
                }
                // This check runs after the rating branch and can show the bottom bar again even
                // when the branch above hid it. A lesson with a token therefore shows the replay
                // button, with or without the rating button beside it.
                if (!TextUtils.isEmpty(data.getToken())){
                    bottomRl.setVisibility(View.VISIBLE);
                    statusTv1.setVisibility(View.VISIBLE);
                    statusTv1.setText("查看回放");
                    statusTv1.setOnClickListener(v ->
                            PBRoomUI.enterPBRoom(mContext, data.getClassId(), data.getToken(), "-1", message -> ToastUtil.showLong(mContext,message)));
                }else {
                    statusTv1.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Old tags are cleared first because setCourseDetail runs again on every onStart. flowLayout
     * was limited to one line in initViewsAndEvents.
     */
    private void showTagView(List<String> list) {
        flowLayout.removeAllViews();
        for (String tag:list){
            RelativeLayout view = (RelativeLayout) View.inflate(mContext, R.layout.teacher_tag, null);
            TextView tagTv = view.findViewById(R.id.item_tag);
            tagTv.setText(tag);
            flowLayout.addView(view);
        }
    }

    /**
     * Returns only the first character of the subject, so "Math" gives "M". A null or empty
     * subject gives an empty string.
     */
    private String getSubjectName(String teacherSubject) {
        if (!TextUtils.isEmpty(teacherSubject)){
            return teacherSubject.substring(0,1);
        }
        return "";
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_me_course_details;
    }


    @OnClick({R.id.back_iv, R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rl:
                // Guards against tapping the teacher row before any detail has loaded.
                if (data!=null){
                    TeacherDetailsActivity.startAction(mContext,String.valueOf(data.getTeacherId()));
                }
                break;
        }
    }
}
