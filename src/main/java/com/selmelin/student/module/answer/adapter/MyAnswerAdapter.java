/*
 * Fills each row of the user's question list with the teacher's avatar and name, the subject,
 * duration and paid amount, and a status line. From the status it chooses an action button: enter
 * the live room, pay, or rate. Tapping the avatar opens the teacher's page. The Activity given to
 * the constructor is kept for entering the room and showing its messages, while the other calls
 * use the adapter's context. Because rows are reused, each status branch sets the visibility of
 * both the rating label and the button.
 */
package com.selmelin.student.module.answer.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.MyAnswerListBean;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.utils.LiveSDKWithUI;
import com.lib.common.constant.Constants;
import com.lib.common.util.TimeUtil;
import com.lib.common.util.ToastUtil;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerListBean.DataBean.QuestionListBean, BaseViewHolder> {
    private Activity mActivity;

    public MyAnswerAdapter(Activity activity) {
        super(R.layout.item_me_answer);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAnswerListBean.DataBean.QuestionListBean item) {
        // 头像
        ImageView iv_head = helper.getView(R.id.teacher_head_iv);
        // If the avatar fails to load, the default teacher head drawable is shown.
        Glide.with(mContext).load(item.getTeacherAvatar())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_teacher_head)).into(iv_head);
        // 老师名称
        helper.setText(R.id.nickName_tv, item.getTeacherNick());
        iv_head.setOnClickListener(v -> {
            // An empty or null teacher id leaves the tap without effect.
            if (!TextUtils.isEmpty(item.getTeacherId())) {
                TeacherDetailsActivity.startAction(mContext, item.getTeacherId());
            }
        });

        // 科目
        helper.setText(R.id.subjectName_tv, item.getSubjectName());
        // 时长
        int duration = item.getDuration() * 1000;
        // The stored duration is multiplied by 1000 before formatting, so 90 becomes 90000. Zero
        // skips TimeUtil and shows the fixed 0分钟 text.
        if (duration != 0) {
            helper.setText(R.id.duration_tv, TimeUtil.getTimeLength(duration));
        } else {
            helper.setText(R.id.duration_tv, "0" + "分钟");
        }
        // 支付金额
        helper.setText(R.id.amount_tv, "¥ " + item.getAmount());
        // Statuses -1 and 4 share one branch that differs only in the label text. Status 0 hides
        // the same views but has its own label.
        switch (item.getStatus()) {
            case -1:
            case 4:
                if (item.getStatus() == -1) {
                    helper.setText(R.id.status_tv, "已失效" );
                } else {
                    helper.setText(R.id.status_tv, "未进入教室" );
                }
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.minor_text_66));
                // 评分隐藏
                helper.setGone(R.id.isEvaluate_tv, false);
                // 按钮隐藏
                helper.setGone(R.id.status_tv1, false);
                break;
            case 0:
                helper.setText(R.id.status_tv, "未响应");
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.minor_text_66));
                // 评分隐藏
                helper.setGone(R.id.isEvaluate_tv, false);
                // 按钮隐藏
                helper.setGone(R.id.status_tv1, false);
                break;
            case 1: // 进行中
                helper.setText(R.id.status_tv, "进行中");
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.main_color));
                // 评分隐藏
                helper.setGone(R.id.isEvaluate_tv, false);
                // 按钮显示
                helper.setGone(R.id.status_tv1, true);
                helper.setBackgroundRes(R.id.status_tv1, R.drawable.main_text_bg);
                helper.setText(R.id.status_tv1, "进入课堂");
                helper.setTextColor(R.id.status_tv1, mContext.getResources().getColor(R.color.main_color));
                // The button joins the live room with the question's student code, the stored nick
                // name and avatar, the fixed value 1 and the question id. Any message passed to
                // the callback is shown as a long toast.
                helper.getView(R.id.status_tv1).setOnClickListener(v -> LiveSDKWithUI.enterRoom(mActivity, item.getStudentCode(),
                        Constants.nickName, Constants.avatar, 1, item.getId(), msg -> ToastUtil.showLong(mActivity, msg)));
                break;
            case 2:
                helper.setText(R.id.status_tv, "待支付");
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.main_color));
                // 评分隐藏
                helper.setGone(R.id.isEvaluate_tv, false);
                // 按钮显示
                helper.setGone(R.id.status_tv1, true);
                helper.setBackgroundRes(R.id.status_tv1, R.drawable.main_text_bg);
                helper.setText(R.id.status_tv1, "去支付");
                helper.setTextColor(R.id.status_tv1, mContext.getResources().getColor(R.color.main_color));
                // Opens payment for this question by its id alone, not with the card details that
                // CardDialogActivity passes.
                helper.getView(R.id.status_tv1).setOnClickListener(v -> PayActivity.startAction(mContext, item.getId()));
                break;
            case 3:
                helper.setText(R.id.status_tv, "已完成");
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.minor_text_66));
                // A star class of 0 offers the rating button; any other value hides the button and
                // shows the rating label instead.
                if (item.getStarClass() == 0) {
                    // 评分隐藏
                    helper.setGone(R.id.isEvaluate_tv, false);
                    // 按钮显示
                    helper.setGone(R.id.status_tv1, true);
                    helper.setBackgroundRes(R.id.status_tv1, R.drawable.gray_text_bg);
                    helper.setText(R.id.status_tv1, "评价");
                    helper.setTextColor(R.id.status_tv1, mContext.getResources().getColor(R.color.minor_text_33));
                    // The rating screen receives the question id and two true flags.
                    helper.getView(R.id.status_tv1).setOnClickListener(v -> RatingActivity.toActivity(mContext, item.getId(), true, true));
                } else {
                    // 评分显示
                    helper.setGone(R.id.isEvaluate_tv, true);
                    // 按钮隐藏
                    helper.setGone(R.id.status_tv1, false);
                }
                break;
            default:
                // Statuses not listed above show the item's own status name and keep whatever text
                // colour the reused row last had.
                helper.setText(R.id.status_tv, item.getStatusName());
                // 评分隐藏
                helper.setGone(R.id.isEvaluate_tv, false);
                // 按钮隐藏
                helper.setGone(R.id.status_tv1, false);
                break;
        }
    }
}
