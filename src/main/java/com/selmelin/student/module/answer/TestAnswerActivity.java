/*
 * Shows the timed-answer entry screen: a swipeable banner of five sample question images chosen by
 * grade, a share action for the current image, and an overlay for the user's unfinished question.
 * Each onStart fetches that question, and its status sets the overlay's prompt, button label and
 * countdown. Clicking the label dispatches on that text to payment, the answer screen or a live
 * classroom. The commit button either creates a new question from the selected sample, when
 * question cards are enabled, or opens the card screen, with lastPosition, questionDetailBean and
 * validQuestionId shared between the network callbacks and the click handlers.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.AnswerTestBean;
import com.selmelin.student.data.module.CreateQuestionBean;
import com.selmelin.student.data.module.QuestionDetailBean;
import com.selmelin.student.data.module.UnfinishedAnswerBean;
import com.selmelin.student.module.course.adapter.AnswerTestAdapter;
import com.selmelin.student.module.main.DialogActivity;
import com.selmelin.student.module.user.card.AnswerCardActivity;
import com.selmelin.student.utils.LiveSDKWithUI;
import com.selmelin.student.widget.DownTimer;
import com.selmelin.student.widget.listenet.DownTimerListener;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题test
 */
public class TestAnswerActivity extends BaseActivity implements DownTimerListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.enter_describe_tv)
    TextView enterDescribeTv;
    @BindView(R.id.complain_tv)
    TextView complainTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.meng_ceng_rl)
    RelativeLayout mengCengRl;
    @BindView(R.id.test_tv)
    TextView testTv;

    /**
     * Countdown behind the overlay, created in initViewsAndEvents and stopped in onDestroy, in
     * onFinish and before opening the answer screen.
     */
    private DownTimer mDownTimer;
    /**
     * Index of the banner page last selected, which starts at 0 so commit and share use the first
     * sample before any swipe.
     */
    private int lastPosition = 0;
    private List<AnswerTestBean> list;
    /**
     * Remaining time in milliseconds, refreshed by each onTick and set to zero by onFinish.
     */
    private long millisUntilFinished;
    private QuestionDetailBean questionDetailBean;
    /**
     * Set only when the fetched question has status 2, the one branch that also shows the complain
     * link and the pay label.
     */
    private String validQuestionId;

    public static void toActivity(Context context) {
        // The activity starts only when ClickUtils.isFastClick() returns true, and otherwise the
        // call does nothing.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, TestAnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_test_answer;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        mDownTimer = new DownTimer();
        mDownTimer.setListener(this);

        tvTitle.setText("秒答之旅");
        testTv.setText("<  请左右滑动选题  >");
        rightIv.setImageResource(R.drawable.practice_test_share);

        list = new ArrayList<>();

        // Constants.grade picks one of two fixed sets of five samples, and every entry carries
        // subject id "2", which createQuestion sends unchanged.
        if (Constants.grade < 20) {
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/xiaoxue_test1.png", "小学试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/xiaoxue_test2.png", "小学试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/xiaoxue_test3.png", "小学试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/xiaoxue_test4.png", "小学试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/xiaoxue_test5.png", "小学试题", "2"));
        } else {
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/chuzhong_test6.png", "初中试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/chuzhong_test7.png", "初中试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/chuzhong_test8.png", "初中试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/chuzhong_test9.png", "初中试题", "2"));
            list.add(new AnswerTestBean("https://ggda.oss-cn-beijing.aliyuncs.com/other/chuzhong_test10.png", "初中试题", "2"));
        }

        // The list must be filled before initBanner, because the banner pages and the later
        // list.get(lastPosition) calls both read this same list.
        initBanner(list);

        // A non-empty card type id opens DialogActivity on top of this screen each time the views
        // are initialised.
        if (!TextUtils.isEmpty(Constants.cardTypeId)) {
            Intent intent = new Intent(mContext, DialogActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching on every onStart refreshes the overlay whenever the user comes back to this
        // screen from another one.
        getIncompleteQuestion();
    }

    private void getIncompleteQuestion() {
        HttpManager.getInstance(mContext).getIncompleteQuestion(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // isDestroied makes the callback skip its work when the response arrives after the
                // activity is gone, when its views may no longer be usable.
                if (!isDestroied) {
                    UnfinishedAnswerBean unfinishedAnswerBean = GsonUtil.getGson().fromJson(result, UnfinishedAnswerBean.class);
                    getIncompleteQuestionSuccess(unfinishedAnswerBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errCode, String errMsg) {
                if (!isDestroied) {
                    ToastUtil.showLong(mContext, errMsg);
                }
            }
        });
    }

    public void getIncompleteQuestionSuccess(QuestionDetailBean questionDetailBean) {
        // An empty id means there is no unfinished question, so the overlay is hidden and the
        // fields set by an earlier response keep their values.
        if (TextUtils.isEmpty(questionDetailBean.getId())) {
            mengCengRl.setVisibility(View.GONE);
            return;
        }
        this.questionDetailBean = questionDetailBean;

        //计时器
        millisUntilFinished = questionDetailBean.getRemainSec() * 1000;
        // remainSec is in seconds and converted above, for example 90 becomes 90000 ms, and the
        // countdown starts before the status is checked, so it runs for every question with an id.
        mDownTimer.startDown(millisUntilFinished);
        mengCengRl.setVisibility(View.VISIBLE);
        // The complain link is hidden by default here and shown again only in the status-2 branch
        // below.
        complainTv.setVisibility(View.GONE);

        int status = questionDetailBean.getStatus();
        // Status 0 is waiting for a response, 2 is awaiting payment and 1 is in progress, each
        // with its own label, and clickStatus later matches on these exact label strings, so a
        // label changed here must also be changed in its case there.
        if (status == 0) {
            stateTv.setText("您有一个秒答正在等待响应");
            enterDescribeTv.setText("进入查看");
        } else if (status == 2) {
            stateTv.setText("您有一个秒答待支付");
            validQuestionId = questionDetailBean.getId();
            enterDescribeTv.setText("去支付");
            complainTv.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            stateTv.setText("您有一个秒答正在进行中");
            enterDescribeTv.setText("进入课堂");
        } else {
            // Any other status hides the overlay.
            mengCengRl.setVisibility(View.GONE);
        }

    }

    private void initBanner(List<AnswerTestBean> list) {
        // setPages hands the same list to the banner with an AnswerTestAdapter, then the chain
        // sets style 0 and the scale animation before starting it.
        banner.setPages(list, new AnswerTestAdapter())
                .setBannerStyle(0)
                .setBannerAnimation(Transformer.Scale)
                .start();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only the selected page index is tracked, and it is stored for the commit and
                // share handlers.
                lastPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.commit_tv, R.id.right_iv, R.id.enter_describe_tv, R.id.complain_tv})
    public void onViewClicked(View view) {
        // One handler serves the five ids named in @OnClick, and the generated binding routes each
        // view's debounced click here.
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.commit_tv:
                // With question cards enabled, the selected sample's picture URL, editor text and
                // subject id create a question under a loading dialog that createQuestion closes
                // on success or failure, and otherwise the user goes to the card screen.
                if (Constants.isQuestionCard) {
                    showLoadingDialog();
                    //拍照答题
                    AnswerTestBean answerTestBean = list.get(lastPosition);
                    createQuestion(answerTestBean.getPicUrl(), answerTestBean.getEditor(), answerTestBean.getSubjectId());
                } else {
                    startActivity(new Intent(mContext, AnswerCardActivity.class));
                }
                break;
            case R.id.right_iv:
                //分享
                shareAction();
                break;
            case R.id.enter_describe_tv:
                clickStatus();
                break;
            case R.id.complain_tv:
                // complain_tv is made visible only in the status-2 branch, which also sets
                // validQuestionId.
                ComplainQuestionActivity.toActivity(mContext, validQuestionId);
                break;
        }
    }

    private void clickStatus() {
        // Dispatches on the label text set by getIncompleteQuestionSuccess, not on the status
        // itself, and a label that matches no case does nothing.
        String stateTvText = enterDescribeTv.getText().toString();
        switch (stateTvText) {
            case "去支付":
                PayActivity.startAction(mContext, validQuestionId);
                break;
            case "进入查看":
                // The countdown stops before the answer screen opens, and onStart fetches again on
                // return and restarts it if the question is still unfinished.
                mDownTimer.stopDown();
                //进入问答
                AnswerActivity.toActivity(mContext, questionDetailBean);
                break;
            case "进入课堂":
                //直播间
                LiveSDKWithUI.enterRoom(TestAnswerActivity.this, questionDetailBean.getStudentCode(),
                        Constants.nickName, Constants.avatar, 1, questionDetailBean.getId(), message -> {
                            // Messages from the classroom entry callback are shown as a long
                            // toast.
                            ToastUtil.showLong(mContext,message);
                        });
                break;
        }
    }

    private void createQuestion(String urls, String editor, String subjectId) {
        // The new question's id and timeout from the response open AnswerDialogActivity, and the
        // loading dialog shown in onViewClicked is closed first on both paths.
        HttpManager.getInstance(mContext).createQuestion(urls, editor, subjectId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    CreateQuestionBean createQuestionBean = GsonUtil.getGson().fromJson(result, CreateQuestionBean.class);
                    QuestionDetailBean questionDetailBean = createQuestionBean.getData();
                    AnswerDialogActivity.toActivity(mContext, questionDetailBean.getId(), questionDetailBean.getTimeout());
                }
            }

            @Override
            public void onReqFailed(int errCode, String errMsg) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    ToastUtil.showShort(mContext, errMsg);
                }
            }
        });
    }

    private void shareAction() {
        //分享
        AnswerTestBean answerTestBean = list.get(lastPosition);
        // The share image is loaded from the selected sample's URL, and the panel offers four
        // targets and reports back to umShareListener.
        UMImage umImage = new UMImage(this, answerTestBean.getPicUrl());
        new ShareAction(this)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Every outcome except onStart shows a long toast for success, for an error with the
     * throwable's message, or for a cancel.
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

    /***
     * 复写微信用的参数
     * 下面的方法必须复写,
     * 否则无法正常回调
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, so the base activity still handles its own results before the
        // share SDK sees them.
        super.onActivityResult(requestCode, resultCode, data);

        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only stores the remaining time, and no view in this class shows it.
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Stopping and zeroing the timer and hiding the overlay end the unfinished-question prompt
        // until the next onStart fetch.
        mDownTimer.stopDown();
        millisUntilFinished = 0;
        mengCengRl.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initViewsAndEvents
        // has created the timer.
        if (mDownTimer != null)
            mDownTimer.stopDown();
    }
}
