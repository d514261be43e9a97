/*
 * Renders a flattened package and lesson tree from BaseTreeRVAdapter, choosing the holder by each
 * row's view type. Package rows toggle their own expansion flag and redraw the whole list. Lesson
 * rows set their action button from the lesson status: a live lesson enters the room through
 * LiveSDKWithUI, and a replay is handed to the listener set by setOnToPBRoomListener.
 */
package com.selmelin.student.module.user.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.lib.common.constant.Constants;
import com.lib.common.tree.adapter.BaseTreeRVAdapter;
import com.lib.common.tree.vo.TreeItem;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.ToastUtil;

/**
 * 我的私享课：两级列表。View type 0 is a course package (ParentViewHolder), 1 one lesson of its
 * outline (ChildViewHolder). A lesson in progress enters the room; a finished one with a class id
 * offers its replay through OnToPBRoomListener.
 */
public class PrivateCourseAdapter extends BaseTreeRVAdapter<TreeItem> {

    private Context mContext;
    private OnToPBRoomListener mOnToPBRoomListener;

    public PrivateCourseAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnToPBRoomListener(OnToPBRoomListener onToPBRoomListener) {
        this.mOnToPBRoomListener = onToPBRoomListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the lesson layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_parent, parent, false);
            return new ParentViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_private_course, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(int viewType, TreeItem item, RecyclerView.ViewHolder holder) {
        if (viewType == 0) {
            GbCoursePackageBean.GbCoursePackage gbCoursePackage = (GbCoursePackageBean.GbCoursePackage) item;
            ParentViewHolder parentHolder = (ParentViewHolder) holder;
            parentHolder.titleTv.setText(gbCoursePackage.getName());
            parentHolder.nameTv.setText(gbCoursePackage.getTeacherName());
            // Counts the lessons for the summary, e.g. 12 outline entries show " · 共12课时"; a null
            // outline counts as 0.
            int size = gbCoursePackage.getGbCourseOutlineList() == null ? 0 : gbCoursePackage.getGbCourseOutlineList().size();
            parentHolder.courseSizeTv.setText(" · 共" + size + "课时");
            // Private courses have no handouts.
            parentHolder.downloadFileTv.setVisibility(View.GONE);
            parentHolder.downloadFileIv.setVisibility(View.GONE);
            // The arrow reflects the expansion flag only at bind time, so it changes when the list
            // is redrawn.
            parentHolder.iv.setImageResource(item.isExpand() ? R.drawable.down_arrow : R.drawable.ic_arrow_right);
            Glide.with(mContext).load(gbCoursePackage.getCoverUrl())
                    .apply(new RequestOptions().error(R.drawable.ic_video_placeholder))
                    .into(parentHolder.headIv);
            // Opens or closes the outline; an empty outline only flips the flag.
            parentHolder.itemView.setOnClickListener(v -> {
                item.setOpen(!item.isExpand());
                // With no lessons nothing is redrawn, so the arrow keeps its old image until the
                // row is bound again.
                if (size > 0) {
                    notifyDataSetChanged();
                }
            });
            // Tapping the arrow forwards to the row's own click, so both toggle the package the
            // same way.
            parentHolder.iv.setOnClickListener(v -> parentHolder.itemView.performClick());
        } else {
            GbCoursePackageBean.GbCoursePackage.GbCourseOutline outline = (GbCoursePackageBean.GbCoursePackage.GbCourseOutline) item;
            ChildViewHolder childHolder = (ChildViewHolder) holder;
            // MePrivateCourseActivity numbers the lessons from 1.
            childHolder.positionTv.setText(outline.getPosition() + ".");
            childHolder.titleTv.setText(outline.getTitle());
            childHolder.beginTimeTv.setText(TimeFormatUtil.formatDate(outline.getStartTime(), "MM月dd日 · E HH:mm"));
            // Status 1 is in class, status 2 finished; other lessons have no action.
            if (outline.getStatus() == 1) {
                // Visibility, text and listener are all set again on each bind, since a recycled
                // holder may still carry another lesson's button.
                childHolder.enterLiveTv.setVisibility(View.VISIBLE);
                childHolder.enterLiveTv.setText("进入教室");
                // Enters with the lesson's student code and the stored nickname and avatar; the
                // room's error messages show as a long toast.
                childHolder.enterLiveTv.setOnClickListener(v ->
                        LiveSDKWithUI.enterRoom(mContext, outline.getStudentCode(), Constants.nickName, Constants.avatar, s -> ToastUtil.showLong(mContext, s)));
            } else if (outline.getStatus() == 2 && !TextUtils.isEmpty(outline.getClassId())) {
                childHolder.enterLiveTv.setVisibility(View.VISIBLE);
                childHolder.enterLiveTv.setText("查看回放");
                childHolder.enterLiveTv.setOnClickListener(v -> {
                    // Without a listener the replay button does nothing.
                    if (mOnToPBRoomListener != null) {
                        mOnToPBRoomListener.toPBRoomClick(outline.getClassId());
                    }
                });
            } else {
                // Any other status, or a finished lesson without a class id, hides the button.
                childHolder.enterLiveTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter; it receives the finished lesson's class id.
     */
    public interface OnToPBRoomListener {
        void toPBRoomClick(String classId);
    }
}
