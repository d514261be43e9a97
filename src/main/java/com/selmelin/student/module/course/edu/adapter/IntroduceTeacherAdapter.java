/*
 * Fills teacher rows for a group introduction with a circular avatar loaded by Glide, the
 * nickname, the subject and the years of teaching.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.EduGroupBean;

public class IntroduceTeacherAdapter extends BaseQuickAdapter<EduGroupBean.EduGroupPage.EduGroup.TeacherPage.TeacherAbstract, BaseViewHolder> {

    public IntroduceTeacherAdapter() {
        super(R.layout.item_introduce_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduGroupBean.EduGroupPage.EduGroup.TeacherPage.TeacherAbstract item) {
        ImageView headImg = helper.getView(R.id.head_img);

        // The avatar is cropped to a circle, and the default head image shows while it loads and
        // when loading fails.
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.head_img)
                        .error(R.drawable.head_img)
                        .circleCrop()
                ).into(headImg);

        helper.setText(R.id.name_tv, item.getNickName());
        helper.setText(R.id.subjectName_tv, item.getSubjectName());
        // Appends the teaching-years suffix to the raw duration, so a value of 5 shows as 5年教龄.
        helper.setText(R.id.teachDuration_tv, item.getTeachDuration() + "年教龄");
    }
}
