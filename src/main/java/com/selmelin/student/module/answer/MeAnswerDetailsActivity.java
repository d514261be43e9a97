/*
 * Shows the details of one answered question: the teacher's profile, the answer image and text,
 * the rating, the price and a row of action buttons that depends on the question's status. The
 * question id arrives as an intent extra and is read in initViewsAndEvents. Each onStart fetches
 * the detail with getQuestionDetail, parses it into an AnswerDetailBean and hands it to
 * setAnswerDetail, which fills the views, draws the tags and then calls initStatus. The loaded
 * detail is kept in a field so the teacher row in onViewClicked can open that teacher's page.
 */
package com.selmelin.student.module.answer;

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
import com.selmelin.student.data.module.AnswerDetailBean;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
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
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.List;

public class MeAnswerDetailsActivity extends BaseActivity {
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
    @BindView(R.id.answer_iv)
    ImageView answerIv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.createdTime_tv)
    TextView createdTimeTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv1;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.status_tv1)
    TextView statusTv1;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;

    /**
     * Question id from the "id" extra that toActivity writes; it is sent to getQuestionDetail on
     * every start.
     */
    private String id;
    /**
     * Last detail loaded; it stays null until the first request succeeds, which is why the
     * teacher-row click checks it.
     */
    private AnswerDetailBean.AnswerDetail data;

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        id = getIntent().getStringExtra("id");
        // Caps the teacher tag row at one line, whatever the number of tags.
        flowLayout.setMaxLine(1);
    }

    public static void toActivity(Context context, String id) {
        // The activity is only started when ClickUtils.isFastClick returns true.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, MeAnswerDetailsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than initViewsAndEvents re-queries the detail each time the
        // screen becomes visible again, for example after returning from PayActivity or
        // RatingActivity, so the status buttons match the server.
        getQuestionDetail();
    }

    private void getQuestionDetail() {
        showLoadingDialog();
        HttpManager.getInstance(mContext).getQuestionDetail(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The reply can arrive after the activity is destroyed; returning early avoids
                // touching released views and dialogs.
                if (isDestroied) return;
                closeLoadingDialog();
                AnswerDetailBean bean = GsonUtil.getGson().fromJson(result, AnswerDetailBean.class);
                AnswerDetailBean.AnswerDetail data = bean.getData();
                // Goes through the local variable; the field is assigned inside setAnswerDetail.
                setAnswerDetail(data);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) return;
                closeLoadingDialog();
                ToastUtil.showShort(mContext, errorMsg);
            }
        });
    }

    private void setAnswerDetail(AnswerDetailBean.AnswerDetail data) {
        this.data = data;
        Glide.with(mContext)
                .load(data.getTeacherAvatar())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_teacher_head))
                .into(teacherHeadIv);
        nickNameTv.setText(data.getTeacherNick());
        subjectNameTv.setText(getSubjectName(data.getSubjectName()));
        // Wraps the id, e.g. teacherId 42 is shown as "(ID:42)".
        idTv.setText("(ID:" + data.getTeacherId() + ")");
        fansCountTv.setText(String.valueOf(data.getTeacherFansCount()));
        starClassTv.setText(data.getTeacherStarClass() + "星");
        showTagView(CommonUtil.getList(data.getTeacherTags()));
        Glide.with(mContext)
                .load(data.getImageUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_teacher_head))
                .into(answerIv);
        // An empty or null description hides the view with GONE, so it leaves no blank space in
        // the layout.
        if (TextUtils.isEmpty(data.getDescription())) {
            descriptionTv.setVisibility(View.GONE);
        } else {
            descriptionTv.setVisibility(View.VISIBLE);
            descriptionTv.setText(data.getDescription());
        }
        ratingBar.setStar(data.getStarClass());
        createdTimeTv.setText(data.getCreatedTime());
        subjectNameTv1.setText(data.getSubjectName());
        amountTv.setText("¥ " + data.getAmount());
        // The server's status name; initStatus overwrites it for status 3.
        statusName.setText(data.getStatusName());
        initStatus(data);
    }

    /**
     * Chooses the bottom buttons from the status code: -1, 0 and 4 offer only playback when a
     * token exists, 1 enters the live class, 2 offers pay and complain, 3 offers rating while
     * starClass is 0 plus playback when a token exists. Any other code leaves the views as they
     * were.
     */
    private void initStatus(AnswerDetailBean.AnswerDetail data) {
        switch (data.getStatus()) {
            case -1:
            case 0:
                // The bar is hidden first and shown again only when a playback token exists; with
                // no token the status has no action.
                bottomRl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getToken())) {
                    bottomRl.setVisibility(View.VISIBLE);
                    statusTv.setVisibility(View.GONE);
                    statusTv1.setVisibility(View.VISIBLE);
                    statusTv1.setText("查看回放");
                    // setOnClickListener replaces the listener bound to this view by the view
                    // binding, so after this the view no longer reaches onViewClicked.
                    statusTv1.setOnClickListener((view) -> {
                        PBRoomUI.enterPBRoom(mContext, data.getClassId(), data.getToken(), "-1", (msg) -> {
                            ToastUtil.showLong(mContext, msg);
                        });
                    });
                }
                break;
            case 1:
                bottomRl.setVisibility(View.VISIBLE);
                statusTv1.setText("进入课堂");
                statusTv.setVisibility(View.GONE);
                statusTv1.setVisibility(View.VISIBLE);
                statusTv1.setOnClickListener((view) -> {
                    // Enters the live room with the student code, the globally stored nickname and
                    // avatar, and this question's id; any error message is shown as a long toast.
                    LiveSDKWithUI.enterRoom(mContext, data.getStudentCode(), Constants.nickName,
                            Constants.avatar, 1, data.getId(), (msg) -> ToastUtil.showLong(mContext, msg));
                });
                break;
            case 2:
                bottomRl.setVisibility(View.VISIBLE);
                statusTv1.setText("去支付");
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("投诉");
                statusTv1.setVisibility(View.VISIBLE);
                // Opens PayActivity in question mode; that screen posts "-1001" and finishes on
                // success, and the re-fetch in onStart then redraws this status.
                statusTv1.setOnClickListener((view) -> {
                    PayActivity.startAction(mContext, data.getId());
                });
                statusTv.setOnClickListener((view) -> {
                    ComplainQuestionActivity.toActivity(mContext, data.getId());
                });
                break;
            case 3:
                statusIv.setImageResource(R.drawable.me_answer_achieve_btn);
                statusName.setText("已完成");
                // A starClass of 0 means no rating yet, so the rate button is shown; once rated,
                // both the bar and the button are hidden.
                if (data.getStarClass() == 0) {
                    bottomRl.setVisibility(View.VISIBLE);
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("评价");
                    statusTv.setOnClickListener((view) -> {
                        RatingActivity.toActivity(mContext, data.getId(), true, true);
                    });
                } else {
                    bottomRl.setVisibility(View.GONE);
                    statusTv.setVisibility(View.GONE);
                }
                // This check runs after the rating branch, so a playback token shows the bar again
                // even when the rating branch just hid it.
                if (!TextUtils.isEmpty(data.getToken())) {
                    bottomRl.setVisibility(View.VISIBLE);
                    statusTv1.setVisibility(View.VISIBLE);
                    statusTv1.setText("查看回放");
                    statusTv1.setOnClickListener((view) -> {
                        PBRoomUI.enterPBRoom(mContext, data.getClassId(), data.getToken(), "-1", (msg) -> {
                            ToastUtil.showLong(mContext, msg);
                        });
                    });
                } else {
                    statusTv1.setVisibility(View.GONE);
                }
                break;
            case 4:
                bottomRl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getToken())) {
                    bottomRl.setVisibility(View.VISIBLE);
                    statusTv.setVisibility(View.GONE);
                    statusTv1.setVisibility(View.VISIBLE);
                    statusTv1.setText("查看回放");
                    statusTv1.setOnClickListener((view) -> {
                        PBRoomUI.enterPBRoom(mContext, data.getClassId(), data.getToken(), "-1", (msg) -> {
                            ToastUtil.showLong(mContext, msg);
                        });
                    });
                }
                break;
        }
    }

    /**
     * Clears the old tags first so repeated loads from onStart do not stack duplicates; an empty
     * list leaves the row empty.
     */
    private void showTagView(List<String> list) {
        flowLayout.removeAllViews();
        for (String s : list) {
            RelativeLayout view = (RelativeLayout) View.inflate(mContext, R.layout.teacher_tag, null);
            TextView item_tag = view.findViewById(R.id.item_tag);
            item_tag.setText(s);
            flowLayout.addView(view);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_me_answer_details;
    }

    /**
     * Returns only the first character, e.g. "Math" gives "M"; a null or empty subject gives "".
     */
    private String getSubjectName(String subject) {
        if (!TextUtils.isEmpty(subject)) {
            return subject.substring(0, 1);
        }
        return "";
    }

    @OnClick({R.id.back_iv, R.id.status_tv1, R.id.status_tv, R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.status_tv1:
                break;
            case R.id.status_tv:
                break;
            case R.id.rl:
                // Clicks on the teacher row before the first successful load do nothing, because
                // data is still null.
                if (data != null)
                    TeacherDetailsActivity.startAction(mContext, String.valueOf(data.getTeacherId()));
                break;
        }
    }
}
