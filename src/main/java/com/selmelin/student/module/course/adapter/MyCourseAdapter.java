/*
 * Binds a student's booked lessons to list rows. Each row shows the teacher's avatar, nickname,
 * lesson time and the first character of the subject, then picks a status label and up to two
 * action buttons from the lesson's status code. The host supplies an Activity, which is used for
 * entering the live room and for error toasts. It also supplies a CancelListener, which receives
 * the lesson id when a booked lesson's cancel button is pressed. The other buttons open the order,
 * teacher detail or rating screens directly.
 */
package com.selmelin.student.module.course.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.MyCourseListBean;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.utils.LiveSDKWithUI;
import com.lib.common.constant.Constants;
import com.lib.common.util.ToastUtil;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseListBean.DataBean.CourseListBean, BaseViewHolder> {

    /**
     * Kept apart from the base adapter's mContext because the live-room entry and its error toast
     * are given an Activity.
     */
    private Activity mActivity;
    private CancelListener cancelListener;

    public MyCourseAdapter(CancelListener mCancelListener, Activity activity) {
        super(R.layout.item_me_course);
        mActivity = activity;
        cancelListener = mCancelListener;
    }

    /**
     * Rows are recycled, so each status branch sets the visibility of both buttons again, and the
     * click listener of each button it shows. Each lambda captures the item of the current bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCourseListBean.DataBean.CourseListBean item) {
        ImageView headImg = helper.getView(R.id.teacher_head_iv);
        Glide.with(mContext).load(item.getTeacherAvatar())
                .apply(new RequestOptions().error(R.drawable.head_img)).into(headImg);
        helper.setText(R.id.nickName_tv, item.getTeacherNick());
        // The lesson is shown on the whole hour: hour 9 appends " 9:00" after the date text.
        helper.setText(R.id.date_tv, item.getDate() + " " + item.getHour() + ":00");
        helper.setText(R.id.subject_name_tv, getSubjectName(item.getSubjectName()));
        switch (item.getStatus()) {
            case -1://已失效
                helper.setText(R.id.statusName_tv, "已失效");
                // In this library setGone(id, false) makes the view GONE and setGone(id, true)
                // makes it VISIBLE, so an expired lesson shows only its label and no buttons.
                helper.setGone(R.id.enter_live_tv, false);
                helper.setGone(R.id.cancel_tv, false);
                break;
            case 1://待支付
                helper.setText(R.id.statusName_tv, "待支付");
                helper.setGone(R.id.enter_live_tv, true);
                helper.setGone(R.id.cancel_tv, false);
                helper.setText(R.id.enter_live_tv, "去支付");
                helper.getView(R.id.enter_live_tv).setOnClickListener(v -> CourseOrderActivity.startAction(mContext, item));
                break;
            case 2://已预约
                helper.setText(R.id.statusName_tv, "已预约");
                helper.setGone(R.id.enter_live_tv, true);
                helper.setGone(R.id.cancel_tv, true);
                helper.setText(R.id.enter_live_tv, "再约一节");
                helper.setText(R.id.cancel_tv, "取消预约");
                helper.getView(R.id.enter_live_tv).setOnClickListener(v -> TeacherDetailsActivity.startAction(mContext, String.valueOf(item.getTeacherId())));
                // The lesson id goes to the host as a string and the host performs the
                // cancellation; the adapter does not change the row itself.
                helper.getView(R.id.cancel_tv).setOnClickListener(v -> cancelListener.onCancelClick(String.valueOf(item.getId())));
                break;
            case 3://开课中
                helper.setText(R.id.statusName_tv, "开课中");
                helper.setGone(R.id.enter_live_tv, true);
                helper.setGone(R.id.cancel_tv, false);
                helper.setText(R.id.enter_live_tv, "进入教室");
                helper.getView(R.id.enter_live_tv).setOnClickListener(v -> {
                    // Passes the live SDK the student code, the nickname and avatar held in
                    // Constants, the fixed value 2 and the lesson id. Any error text the SDK
                    // reports is shown as a long toast.
                    LiveSDKWithUI.enterRoom(mActivity, item.getStudentCode(), Constants.nickName, Constants.avatar,
                            2, String.valueOf(item.getId()), error -> ToastUtil.showLong(mActivity, error));
                });
                break;
            case 4://已完成
                helper.setText(R.id.statusName_tv, "已完成");
                helper.setGone(R.id.enter_live_tv, true);
                helper.setText(R.id.enter_live_tv, "再约一节");
                helper.getView(R.id.enter_live_tv).setOnClickListener(v -> TeacherDetailsActivity.startAction(mContext, String.valueOf(item.getTeacherId())));
                // When getStarClass() is 0, the second button becomes the rating entry and opens
                // RatingActivity with the lesson id; any other value hides that button.
                if (item.getStarClass() == 0) {
                    helper.setGone(R.id.cancel_tv, true);
                    helper.setText(R.id.cancel_tv, "评价");
                    helper.getView(R.id.cancel_tv).setOnClickListener(v -> RatingActivity.toActivity(mContext, String.valueOf(item.getId()), false, true));
                } else {
                    helper.setGone(R.id.cancel_tv, false);
                }
                break;
        }
        // In every status the avatar opens the teacher's detail screen by teacher id.
        headImg.setOnClickListener(v -> TeacherDetailsActivity.startAction(mContext, String.valueOf(item.getTeacherId())));
    }

    /**
     * Returns only the first character of the subject name, so "数学" becomes "数"; null or empty
     * input yields an empty string.
     */
    private String getSubjectName(String subjectName) {
        return TextUtils.isEmpty(subjectName) ? "" : subjectName.substring(0, 1);
    }

    /**
     * Implemented by the host to cancel a booked lesson, which is identified by its id string.
     */
    public interface CancelListener {
        void onCancelClick(String id);
    }

}
