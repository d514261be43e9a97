/*
 * Lets a student rate a finished question answer or course with one to five stars, optional
 * complaint tags and free text, then submits the rating and closes the screen. initViewsAndEvents
 * reads the intent extras and builds four fixed complaint tags. It then requests the question or
 * course detail that fills the teacher header. For a question it also sends a settlement request,
 * and when that reports a zero amount with status 2 it charges the balance and sets isFinish. Tag
 * taps toggle each ComplainBean flag and a list of checked tag names, which goes ahead of the
 * typed text on submit. onBackPressed uses isFinish, isAnswer, isMeTo and isDialog to decide
 * whether PayActivity opens before the screen finishes.
 */
package com.selmelin.student.module.main.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.AnswerDetailBean;
import com.selmelin.student.data.module.ComplainBean;
import com.selmelin.student.data.module.CourseDetailBean;
import com.selmelin.student.data.module.QuestionSettleBean;
import com.selmelin.student.module.answer.ComplainQuestionActivity;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.widget.CheckableTextView;
import com.selmelin.student.widget.RatingBar;
import com.selmelin.student.widget.dialog.CommonDialog;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.TimeUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * //评价
 */

public class RatingActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView teacherNameTv;
    @BindView(R.id.complain_tv)
    TextView complainTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.rating_content_et)
    EditText ratingContentEt;
    @BindView(R.id.teacher_head_iv)
    ImageView teacherHeadIv;
    @BindView(R.id.subject_name_tv)
    TextView subjectNameTv;
    @BindView(R.id.tab_iv)
    ImageView tabIv;
    @BindView(R.id.tab_iv1)
    ImageView tabIv1;
    @BindView(R.id.duration_tv)
    TextView durationTv;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rating_tv)
    TextView ratingTv;
    /**
     * The question or course id from the intent, passed to the detail, settlement, complaint,
     * rating and pay calls; Long.parseLong in the settlement path needs it to be numeric.
     */
    private String id;//id
    /**
     * True selects the question flow: complaint entry shown, question detail and settlement
     * requested, and PayActivity possibly opened on back.
     */
    private boolean isAnswer = false;//放的是老师还是问答
    /**
     * Set when a question's status is 4 or 7; while true, back never opens PayActivity.
     */
    private boolean isDialog = false;//是否弹窗
    /**
     * Index i matches flow-layout position i and viewList index i.
     */
    private List<ComplainBean> complainBeans = new ArrayList<>();
    private String teacherPhone;
    private long teacherId;
    /**
     * Only toActivity passes this extra; screens opened through startAction read it as false.
     */
    private boolean isMeTo = false;//true 直接跳过PayActivity
    /**
     * Set only when the balance charge succeeds.
     */
    private boolean isFinish = false;//true 直接跳过PayActivity
    /**
     * Filled in the order getView creates views, so setOnTagClick can find a tag's view by its
     * position.
     */
    private List<CheckableTextView> viewList = new ArrayList<>();
    /**
     * Names of checked tags in the order they were tapped.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Starts the screen only when ClickUtils.isFastClick() returns true; no isMeTo extra is sent.
     */
    public static void startAction(Context mContext, boolean isAnswer, String id) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, RatingActivity.class);
            intent.putExtra("isAnswer", isAnswer);
            intent.putExtra("id", id);
            mContext.startActivity(intent);
        }

    }

    /**
     * Same as startAction but also passes isMeTo; note that id comes before isAnswer here.
     */
    public static void toActivity(Context mContext, String id, boolean isAnswer, boolean isMeTo) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, RatingActivity.class);
            intent.putExtra("isAnswer", isAnswer);
            intent.putExtra("isMeTo", isMeTo);
            intent.putExtra("id", id);
            mContext.startActivity(intent);
        }

    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_rating1;
    }

    @Override
    protected void initViewsAndEvents() {
        // Missing boolean extras default to false.
        isMeTo = getIntent().getBooleanExtra("isMeTo", false);
        isAnswer = getIntent().getBooleanExtra("isAnswer", false);
        id = getIntent().getStringExtra("id");
        // All four tags start unchecked, and this order fixes each tag's position.
        complainBeans.add(new ComplainBean("老师未进入教室", false));
        complainBeans.add(new ComplainBean("网络差", false));
        complainBeans.add(new ComplainBean("讲课不够专业", false));
        complainBeans.add(new ComplainBean("讲课态度差", false));
        setTagAdapter(complainBeans);
        setListener();
        // Only the detail callbacks close this dialog; the settlement request does not.
        showLoadingDialog();
        // In the question flow, detail and settlement requests run side by side, and neither waits
        // for the other.
        if (isAnswer) {
            complainTv.setVisibility(View.VISIBLE);
            getQuestionDetail();
            onRequest(id);
        } else {
            complainTv.setVisibility(View.GONE);
            getCourseDetail();
        }
    }

    //设置标签适配器
    private void setTagAdapter(final List<ComplainBean> tagList) {
        // Cleared so views from an earlier adapter don't shift the position-to-view mapping.
        viewList.clear();
        TagAdapter tagAdapter = new TagAdapter<ComplainBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, ComplainBean bean) {
                CheckableTextView ctv = (CheckableTextView) LayoutInflater.from(
                        mContext).inflate(R.layout.item_tag, parent, false);
                ctv.setText(bean.getName());
                viewList.add(ctv);
                setChecked(ctv, bean);
                return ctv;
            }
        };
        flowLayout.setAdapter(tagAdapter);

    }

    /**
     * Both overloads apply the same two styles: white text on main_btn_bg when checked, grey text
     * on tag_btn_bg otherwise.
     */
    private void setChecked(CheckableTextView view, ComplainBean bean) {
        if (bean.isChecked()) {
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.main_btn_bg);
        } else {
            view.setTextColor(getResources().getColor(R.color.minor_text_66));
            view.setBackgroundResource(R.drawable.tag_btn_bg);
        }
    }

    private void setChecked(TextView view, boolean bean) {
        if (bean) {
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.main_btn_bg);
        } else {
            view.setTextColor(getResources().getColor(R.color.minor_text_66));
            view.setBackgroundResource(R.drawable.tag_btn_bg);
        }
    }

    private void setListener() {
        // Clicks are forwarded by position; setOnTagClick does the toggling.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            setOnTagClick(position);
            return false;
        });
        // Only whole values 1 to 5 change the caption; any other rating leaves the previous text.
        ratingBar.setOnRatingChangeListener(rating -> {
            if (rating == 1) {
                ratingTv.setText("讲解很糟糕，各方面都很差");
            } else if (rating == 2) {
                ratingTv.setText("讲解糟糕，比较差");
            } else if (rating == 3) {
                ratingTv.setText("讲解一般，还需改善");
            } else if (rating == 4) {
                ratingTv.setText("讲解还行，认可改善");
            } else if (rating == 5) {
                ratingTv.setText("讲解很棒，无可挑剔");
            }
        });
    }

    /**
     * Toggles one tag. Example: tapping position 1 twice checks "网络差" and adds its name, then
     * unchecks it and removes the name again.
     */
    private void setOnTagClick(int position) {
        ComplainBean bean = complainBeans.get(position);
        if (bean.isChecked()) {
            bean.setChecked(false);
            setChecked((TextView) viewList.get(position), false);
            stringList.remove(bean.getName());
        } else {
            bean.setChecked(true);
            setChecked((TextView) viewList.get(position), true);
            stringList.add(bean.getName());
        }
    }


    private void getQuestionDetail() {
        HttpManager.getInstance(mContext).getQuestionDetail(id, new ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        // A response after the screen is destroyed is dropped before touching any
                        // view.
                        if (isDestroied) {
                            return;
                        }
                        closeLoadingDialog();
                        AnswerDetailBean item = GsonUtil.getGson().fromJson(result, AnswerDetailBean.class);
                        setAnswerDetail(item.getData());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (isDestroied) {
                            return;
                        }
                        closeLoadingDialog();
                        ToastUtil.showShort(mContext, errorMsg);
                    }
                });
    }

    /**
     * Fills the teacher header and keeps teacherId and teacherPhone for the head and phone taps.
     */
    private void setAnswerDetail(AnswerDetailBean.AnswerDetail bean) {
        Glide.with(mContext).load(bean.getTeacherAvatar()).apply(new RequestOptions()
                .placeholder(R.drawable.head_img).circleCrop()).into(teacherHeadIv);
        teacherNameTv.setText(bean.getTeacherNick());
        teacherId = bean.getTeacherId();
        teacherPhone = bean.getTeacherPhone();
        subjectNameTv.setText(getSubjectName(bean.getSubjectName()));
        // The duration is shown with the "秒" suffix appended as is.
        durationTv.setText(bean.getDuration() + "秒");
        // Status 4 only blocks PayActivity on back; status 7 does the same and also shows the
        // free-answer notice.
        if (bean.getStatus() == 4) {
            isDialog = true;
        }
        if (bean.getStatus() == 7) {
            isDialog = true;
            setDialog(bean);
        }
    }

    //获取老师课程详情
    private void getCourseDetail() {
        HttpManager.getInstance(mContext).getCourseDetail(id, new ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        if (isDestroied) {
                            return;
                        }
                        closeLoadingDialog();
                        CourseDetailBean item = GsonUtil.getGson().fromJson(result, CourseDetailBean.class);
                        setCourseDetail(item.getData());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (isDestroied) {
                            return;
                        }
                        closeLoadingDialog();
                        ToastUtil.showShort(mContext, errorMsg);
                    }
                });
    }

    /**
     * Keeps only the first character, e.g. "Math" gives "M"; null or empty gives "".
     */
    private String getSubjectName(String subject) {
        if (!TextUtils.isEmpty(subject)) {
            return subject.substring(0, 1);
        } else {
            return "";
        }
    }

    /**
     * The course flow has no status check, so isDialog stays false here.
     */
    private void setCourseDetail(CourseDetailBean.CourseDetail bean) {
        if (isDestroied) {
            return;
        }
        Glide.with(mContext).load(bean.getTeacherAvatar()).apply(new RequestOptions()
                .placeholder(R.drawable.head_img).circleCrop()).into(teacherHeadIv);
        teacherNameTv.setText(bean.getTeacherNick());
        teacherId = bean.getTeacherId();
        subjectNameTv.setText(getSubjectName(bean.getTeacherSubject()));
        teacherPhone = bean.getTeacherPhone();
        durationTv.setText(bean.getDuration() + "秒");
    }


    //弹窗
    private void setDialog(AnswerDetailBean.AnswerDetail bean) {
        CommonDialog commonDialog = new CommonDialog(mContext);
        commonDialog.setTitle("提示");
        // The free-time threshold comes from getNonpaymentTime, formatted by
        // TimeUtil.getTimeString.
        commonDialog.setContent("解答时间少于" + TimeUtil.getTimeString(bean.getNonpaymentTime()) + "分钟无需付款");
        commonDialog.setOnConfirmListener("知道了", dialog -> dialog.dismiss());
        commonDialog.show();
    }

    //结算
    private void onRequest(String id) {
        // The amount arrives as a string and is parsed to a double. Only an amount of exactly 0
        // together with status 2 reaches the balance charge.
        HttpManager.getInstance(mContext).settleQuestion(id, new ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        QuestionSettleBean bean = GsonUtil.getGson().fromJson(result, QuestionSettleBean.class);
                        String moneySum = bean.getData().getAmount();
                        double mMoneySum = Double.parseDouble(moneySum);
                        int status = bean.getData().getStatus();
                        // 金额为零且状态为2时，直接用余额结算
                        if (mMoneySum != 0 || status != 2) {

                        } else {

                            List<Long> list = new ArrayList<>();
                            // The charge takes a one-element list holding this question's id.
                            list.add(Long.parseLong(id));
                            // 余额支付
                            createBankCharge("2", list, moneySum, "balance");
                        }

                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * On success, isFinish makes the next back press finish without PayActivity. On failure
     * isFinish stays false, so PayActivity can still open.
     */
    public void createBankCharge(String orderType, List<Long> idList, final String money,
                                 String payChannel) {
        HttpManager.getInstance(mContext).createBankCharge(orderType, idList,
                money, payChannel, new ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        isFinish = true;
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {

                    }
                });
    }

    @OnClick({R.id.complain_tv, R.id.back_iv, R.id.rating_submit, R.id.phone_iv, R.id.head_rl, R.id.tab_iv, R.id.tab_iv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two face icons only swap images; submit does not read this choice.
            case R.id.tab_iv:
                tabIv.setImageResource(R.drawable.evaluate_unhappy_pre);
                tabIv1.setImageResource(R.drawable.evaluate_happy_nor);
                break;
            case R.id.tab_iv1:
                tabIv.setImageResource(R.drawable.evaluate_unhappy_nor);
                tabIv1.setImageResource(R.drawable.evaluate_happy_pre);
                break;
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.complain_tv:
                ComplainQuestionActivity.toActivity(mContext, id);
                break;
            case R.id.rating_submit:
                // The rating is truncated, so 2.5 stars is sent as 2.
                int rateStars = (int) ratingBar.getRatingNumber();
                String ratingContent = ratingContentEt.getText().toString().trim();
                // Zero stars is rejected, and one star needs typed text. Example: one star with
                // only tags checked is still rejected, because the check looks at ratingContent
                // and not at stringList.
                if (rateStars == 0) {
                    ToastUtil.showShort(mContext, "评级不能少于1颗星");
                } else if (rateStars < 2 && TextUtils.isEmpty(ratingContent)) {
                    ToastUtil.showShort(mContext, "少于两星需要提交评价");
                } else {
                    // The checked complaint tags go ahead of the text, as the complaint screen sends them.
                    starRating(String.valueOf(rateStars), CommonUtil.getListString(stringList) + ratingContent);
                }
                break;
            case R.id.phone_iv:
                // teacherPhone stays null until a detail response has arrived.
                CommonUtil.actionDial(mContext, teacherPhone);
                break;
            case R.id.head_rl:
                // teacherId is 0 until a detail response has arrived.
                TeacherDetailsActivity.startAction(mContext, String.valueOf(teacherId));
                break;
            default:
                break;
        }
    }

    /**
     * 评级
     */
    private void starRating(String score, String content) {
        // Success and failure both leave through onBackPressed, so on failure the error toast
        // shows as the screen closes.
        showLoadingDialog();
        HttpManager.getInstance(mContext).starRating(isAnswer, id, score, content, new ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        closeLoadingDialog();
                        onBackPressed();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        closeLoadingDialog();
                        ToastUtil.showShort(mContext, errorMsg);
                        onBackPressed();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super runs first, and every branch below then calls finish.
        super.onBackPressed();
        if (isFinish) {
            finish();
        } else {
            // Example: a question opened through startAction, with a status other than 4 or 7 and
            // no balance charge, opens PayActivity on back.
            if (isAnswer && !isMeTo && !isDialog) {
                PayActivity.startAction(mContext, id);
            }
            finish();
        }
    }

}
