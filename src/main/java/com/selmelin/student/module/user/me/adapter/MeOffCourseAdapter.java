/*
 * Binds each offline course to an item_deu_off_course row: cover image, title, class time and
 * status name, plus a look button that opens the course success screen.
 */
package com.selmelin.student.module.user.me.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.OfflineCourseBean;
import com.selmelin.student.module.user.me.OfflineCourseSuccessActivity;

public class MeOffCourseAdapter extends BaseQuickAdapter<OfflineCourseBean.StudentOfflineCourse, BaseViewHolder> {

    public MeOffCourseAdapter() {
        super(R.layout.item_deu_off_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineCourseBean.StudentOfflineCourse item) {
        // Glide shows the placeholder while loading and on failure, so a missing or broken cover
        // URL still fills the image.
        ImageView headIv = helper.getView(R.id.teacher_head_iv);
        //显示头像
        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder)
                        .error(R.drawable.ic_video_placeholder))
                .into(headIv);

        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.time_tv, item.getClassTimeDesc());
        helper.setText(R.id.statusName_tv, item.getOfflineStatusName());

        // The listener is set again on every bind, so a recycled row always opens the course it
        // currently shows. It passes that course's code and getGroupPone value.
        helper.getView(R.id.look_tv).setOnClickListener(v -> {
            OfflineCourseSuccessActivity.toActivity(mContext, item.getCode(), item.getGroupPone());
        });

    }

}
