/*
 * Binds teacher list rows: avatar, nickname with id, subject initial, fan count, star level,
 * teaching minutes, an open-course badge and one line of tag chips. The contact button opens the
 * message screen for the teacher's id. showTagView rebuilds the tag chips on every bind, clearing
 * the FlowLayout before it inflates one chip per tag.
 */
package com.selmelin.student.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.module.message.MessageSendActivity;
import com.selmelin.student.widget.FlowLayout;
import com.lib.common.util.CommonUtil;

import java.util.List;

/***
 * 老师列表
 */

public class TeacherAdapter extends BaseQuickAdapter<TeacherListBean.DataBean.TeacherDeta, BaseViewHolder> {

    public TeacherAdapter() {
        super(R.layout.item_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.DataBean.TeacherDeta item) {
        ImageView headImg = helper.getView(R.id.teacher_head_iv);
        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // Limits the chip area to a single line, set again on each bind.
        flowLayout.setMaxLine(1);
        showTagView(flowLayout, CommonUtil.getList(item.getTags()));
        Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().error(R.drawable.ic_teacher_head)).into(headImg);
        helper.setText(R.id.nickName_tv, item.getNickName());
        // For example, id 42 shows "(ID:42)", star class 4 shows "4星" and 30 teaching minutes
        // shows "30分钟".
        helper.setText(R.id.id_tv, "(ID:" + item.getId() + ")");
        helper.setText(R.id.subject_name_tv, getSubjectName(item.getSubjectName()));
        helper.setText(R.id.fansCount_tv, String.valueOf(item.getFansCount()));
        helper.setText(R.id.starClass_tv, item.getStarClass() + "星");
        helper.setText(R.id.teachDuration_tv, item.getTeachDuration() + "分钟");
        // The badge is VISIBLE only when isOpenCourse() is true, and GONE otherwise.
        helper.setGone(R.id.openCourse_tv, item.isOpenCourse());
        helper.getView(R.id.contact_teacher_tv).setOnClickListener(v -> MessageSendActivity.toActivity(mContext, String.valueOf(item.getId())));
    }

    /**
     * Clearing first is needed because recycled rows would otherwise keep the previous teacher's
     * chips. Each chip's root must be a RelativeLayout for the cast to hold, and an empty list
     * leaves the area empty.
     */
    private void showTagView(FlowLayout flowLayout, List<String> tagList) {
        flowLayout.removeAllViews();
        for (String myTag : tagList) {
            //代表布局的根对象
            RelativeLayout mCardRoot = (RelativeLayout) View.inflate(mContext, R.layout.teacher_tag, null);
            TextView tag_name = mCardRoot.findViewById(R.id.item_tag);
            tag_name.setText(myTag);
            flowLayout.addView(mCardRoot);
        }
    }

    /**
     * Returns the first character of the subject name, or an empty string for null or empty input.
     */
    private String getSubjectName(String subjectName) {
        return TextUtils.isEmpty(subjectName) ? "" : subjectName.substring(0, 1);
    }
}
