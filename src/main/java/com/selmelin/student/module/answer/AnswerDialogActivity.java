/*
 * A DownTimer counts down the waiting seconds and polls the presenter on ticks. The presenter
 * answers through getIncompleteQuestionSuccess, which switches to the teacher panel when this
 * question reaches status 1. Cancel and resubmit show a loading dialog that their success callback
 * or failed closes. The presenter is attached before the first wait starts and detached in
 * onDestroy after the timer stops.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.AnswerWaitContract;
import com.selmelin.student.data.module.QuestionDetailBean;
import com.selmelin.student.presenter.AnswerWaitPresenter;
import com.selmelin.student.utils.LiveSDKWithUI;
import com.selmelin.student.widget.DownTimer;
import com.selmelin.student.widget.listenet.DownTimerListener;
import com.lib.common.constant.Constants;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

/**
 * 提问成功弹框：倒计时等待老师接单，期间每 5 秒查询一次未完成的提问(question/getIncompleteQuestion)。
 * 老师接单(状态 1)后显示老师信息和“进入课堂”；可以取消提问(question/cancelQuestion)，
 * 超时无人接单时可以重新提交(question/resubmitQuestion)。
 */
public class AnswerDialogActivity extends BaseActivity implements AnswerWaitContract.View, DownTimerListener {

    @BindView(R.id.countDown_tv)
    TextView countDownTv;
    @BindView(R.id.countDown_rl)
    RelativeLayout countDownRl;
    @BindView(R.id.enter_live_rl)
    RelativeLayout enterLiveRl;
    @BindView(R.id.teacher_head_iv)
    ImageView roundImageView;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.subject_name_tv)
    TextView subjectNameTv;
    @BindView(R.id.teachDuration_tv)
    TextView teachDurationTv;
    @BindView(R.id.starClass_tv)
    TextView starClassTv;

    @Inject
    AnswerWaitPresenter presenter;

    private TextView continueTv;
    /**
     * Drives both the countdown label and the polling, so stopping it ends both.
     */
    private DownTimer mDownTimer;
    /**
     * Cancel, resubmit and entering the classroom all use this id, and replies about any other
     * question are ignored.
     */
    private String questionId;
    /**
     * Waiting time the screen was opened with, in seconds.
     */
    private long seconds;
    /**
     * The question once a teacher has taken it; its student code opens the classroom.
     */
    private QuestionDetailBean questionDetailBean;

    /**
     * Opened right after a question is created or reopened, so there is no click guard.
     */
    public static void toActivity(Context context, String questionId, long seconds) {
        Intent intent = new Intent(context, AnswerDialogActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("seconds", seconds);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_answer_dialog;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // A tap outside the dialog window cannot dismiss the wait.
        setFinishOnTouchOutside(false);
        continueTv = findViewById(R.id.continue_tv);
        // Attached before startWait, so the presenter already has its view when polling begins.
        presenter.attachView(this);
        questionId = getIntent().getStringExtra("questionId");
        // 0 when the extra is absent.
        seconds = getIntent().getLongExtra("seconds", 0);
        mDownTimer = new DownTimer();
        mDownTimer.setListener(this);
        startWait(seconds);
    }

    /**
     * Puts the screen back in the waiting state. Used for the first wait and again after each
     * successful resubmit.
     */
    private void startWait(long waitSeconds) {
        countDownRl.setVisibility(View.VISIBLE);
        enterLiveRl.setVisibility(View.GONE);
        continueTv.setVisibility(View.GONE);
        countDownTv.setText(waitSeconds + "s");
        // DownTimer takes milliseconds, so 60 seconds becomes 60000.
        mDownTimer.startDown(waitSeconds * 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59400 ms left shows as 59s.
        long second = millisUntilFinished / 1000;
        countDownTv.setText(second + "s");
        // Asks every 5 seconds whether a teacher has taken the question.
        if (second % 5 == 0) {
            presenter.getIncompleteQuestion();
        }
    }

    @Override
    public void onFinish() {
        // Time ran out with no teacher, so resubmit becomes available. The final poll still
        // catches a teacher who took the question at the last moment.
        countDownTv.setText("暂无老师接单");
        continueTv.setVisibility(View.VISIBLE);
        presenter.getIncompleteQuestion();
    }

    @OnClick({R.id.cancel_tv, R.id.continue_tv, R.id.enter_live_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                // cancelQuestionSuccess or failed closes this dialog.
                showLoadingDialog();
                presenter.cancelQuestion(questionId);
                break;
            case R.id.continue_tv:
                showLoadingDialog();
                presenter.resubmitQuestion(questionId);
                break;
            case R.id.enter_live_tv:
                // Null until a status-1 reply for this question has arrived, so an earlier tap
                // does nothing.
                if (questionDetailBean != null) {
                    // Enters the classroom with the question's student code and the current user's
                    // name and avatar. An error message from the SDK is shown as a toast.
                    LiveSDKWithUI.enterRoom(this, questionDetailBean.getStudentCode(), Constants.nickName,
                            Constants.avatar, 1, questionId, msg -> ToastUtil.showLong(mContext, msg));
                }
                break;
        }
    }

    /**
     * Status 1 means a teacher has taken this question: the wait ends and the teacher is shown.
     */
    @Override
    public void getIncompleteQuestionSuccess(QuestionDetailBean detailBean) {
        // Skips a null reply, one with an empty id (no open question) and one about a different
        // question.
        if (detailBean == null || TextUtils.isEmpty(detailBean.getId()) || !detailBean.getId().equals(questionId)) {
            return;
        }
        // Any other status leaves the countdown and the polling running.
        if (detailBean.getStatus() == 1) {
            questionDetailBean = detailBean;
            // Stopping the timer also stops the 5-second polling.
            mDownTimer.stopDown();
            countDownRl.setVisibility(View.GONE);
            enterLiveRl.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(detailBean.getTeacherAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_teacher_head)
                            .error(R.drawable.ic_teacher_head).circleCrop())
                    .into(roundImageView);
            nickNameTv.setText(detailBean.getTeacherNick());
            subjectNameTv.setText(detailBean.getSubjectName());
            // The duration is in minutes, so 30 shows as 30分钟.
            teachDurationTv.setText(detailBean.getTeachDuration() + "分钟");
            starClassTv.setText(detailBean.getTeacherStarClass() + "星");
        }
    }

    /**
     * The question waits again for the full valid time.
     */
    @Override
    public void resubmitQuestionSuccess() {
        closeLoadingDialog();
        // Uses the valid time from the profile when it is positive, else the first wait. With 0
        // stored and a screen opened with 60, the new wait is 60s.
        startWait(Constants.questionValidSeconds > 0 ? Constants.questionValidSeconds : seconds);
    }

    @Override
    public void cancelQuestionSuccess() {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, "已取消提问");
        finish();
    }

    @Override
    public void failed(int code, String msg) {
        // Closes any loading dialog from cancel or resubmit. The screen stays open so the user can
        // try again.
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped here so no tick reaches the presenter after it is detached.
        mDownTimer.stopDown();
        presenter.detachView();
    }
}
