/*
 * Binds one courseware entry per row of item_search_course. Glide loads the cover into cover_iv,
 * and the title, teacher name and play count are set as text.
 */
package com.selmelin.student.module.main.search.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.BrushQuestionBean;

/**
 * 课程（讲解视频）列表：封面、标题、老师和播放次数。搜索结果和我的收藏共用。
 */
public class SearchCourseAdapter extends BaseQuickAdapter<BrushQuestionBean.DataBean.CoursewareListBean, BaseViewHolder> {

    public SearchCourseAdapter() {
        super(R.layout.item_search_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrushQuestionBean.DataBean.CoursewareListBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        // The same placeholder shows while the cover loads and after a failed load, so a row never
        // stays blank.
        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder)
                        .error(R.drawable.ic_video_placeholder))
                .into(coverIv);
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.teacher_name_tv, item.getTeacherName());
        helper.setText(R.id.play_times_tv, item.getPlayTimes() + "次播放");
    }
}
