/*
 * Renders the same three-level tree of course packages, lessons and test papers as a RecyclerView
 * list. The base tree adapter assigns each item a view type. Creation maps that type to a layout
 * and holder, and binding casts the item to the bean of that level. A toggle on a package or
 * lesson flips its open flag and refreshes the whole list. Live entry is started directly, while
 * replay and paper clicks go through listeners the host sets before use.
 */
package com.selmelin.student.module.user.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.module.course.edu.PdfListActivity;
import com.selmelin.student.module.course.edu.adapter.JGChildViewHolder;
import com.selmelin.student.module.course.edu.adapter.JGParentViewHolder;
import com.lib.common.constant.Constants;
import com.lib.common.tree.adapter.BaseTreeRVAdapter;
import com.lib.common.tree.vo.TreeItem;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.TimeUtil;
import com.lib.common.util.ToastUtil;

public class MePlaybackAdapter extends BaseTreeRVAdapter<TreeItem> {

    /**
     * Context for image loading, activity launches, the live SDK and toasts.
     */
    private Context mContext;
    /**
     * Host callback for replay taps; it is null until setOnToPBRoomListener is called.
     */
    private OnToPBRoomListener mOnToPBRoomListener;
    /**
     * Host callback for test-paper taps; it is null until setOnQSYLoginListener is called.
     */
    private OnQSYLoginListener mOnQSYLoginListener;

    public MePlaybackAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnToPBRoomListener(OnToPBRoomListener onToPBRoomListener) {
        this.mOnToPBRoomListener = onToPBRoomListener;
    }

    public void setOnQSYLoginListener(OnQSYLoginListener onQSYLoginListener) {
        this.mOnQSYLoginListener = onQSYLoginListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only types 0 and 1 get their own layouts; type 2 and any unknown type both inflate the
        // paper child layout.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_parent, parent, false);
                holder = new ParentViewHolder(view);
                break;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_course_parent, parent, false);
                holder = new JGParentViewHolder(view);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_course_child, parent, false);
                holder = new JGChildViewHolder(view);
                break;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_course_child, parent, false);
                holder = new JGChildViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(int viewType, TreeItem item, RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0: {
                // This cast assumes viewType 0 is given only to package beans; another class would
                // throw ClassCastException.
                GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage groupCoursePackage = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) item;
                ParentViewHolder parentHolder = (ParentViewHolder) holder;
                parentHolder.titleTv.setText(groupCoursePackage.getName());
                // The shown span runs from the first lesson's begin date to the last lesson's, in
                // list order. Without lessons nameTv keeps text from a previous binding of this
                // holder.
                if (groupCoursePackage.getCourseList() != null && groupCoursePackage.getCourseList().size() > 0) {
                    parentHolder.nameTv.setText(TimeFormatUtil.formatDate(groupCoursePackage.getCourseList().get(0).getBeginTime(), "MM月dd日") + " - "
                            + TimeFormatUtil.formatDate(groupCoursePackage.getCourseList().get(groupCoursePackage.getCourseList().size() - 1).getBeginTime(), "MM月dd日"));
                }
                // The count falls back to 0 when the lesson list is null, so the label reads " ·
                // 共0课时".
                parentHolder.courseSizeTv.setText(" · 共" + (groupCoursePackage.getCourseList() == null ? 0 : groupCoursePackage.getCourseList().size()) + "课时");
                // Set on each bind so a recycled holder never shows another row's arrow state.
                parentHolder.iv.setImageResource(item.isExpand() ? R.drawable.down_arrow : R.drawable.ic_arrow_right);
                //显示头像
                Glide.with(mContext).load(groupCoursePackage.getCoverUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_video_placeholder))
                        .into(parentHolder.headIv);

                // The open flag flips on every tap, but notifyDataSetChanged runs only if the
                // package has lessons.
                parentHolder.iv.setOnClickListener(v -> {
                    item.setOpen(!item.isExpand());
                    if (groupCoursePackage != null && groupCoursePackage.getCourseList() != null && groupCoursePackage.getCourseList().size() > 0) {
                        notifyDataSetChanged();
                    }
                });
                // Opens handouts for the package, looked up by its id.
                parentHolder.downloadFileTv.setOnClickListener(v -> {
                    //讲义资料
                    String code = groupCoursePackage.getId();
                    PdfListActivity.toActivity(mContext,code );
                });
                // Row taps open package details, passing mode 0 and the package bean.
                parentHolder.itemView.setOnClickListener(v -> {
                    JGCourseDetailsActivity.toActivity(mContext,0, groupCoursePackage);
                });
                break;
            }
            case 1: {
                GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse groupCourse = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse) item;
                JGParentViewHolder holder2 = (JGParentViewHolder) holder;


                // Positions are zero-based in the bean, so position 2 is shown as "3.".
                int position = groupCourse.getPosition();
                holder2.positionTv.setText((position+1) + ".");
                holder2.courseTv.setText(groupCourse.getTitle());
                // Duration is added in seconds, scaled to milliseconds. Starting at 19:00 with
                // duration 3600, the range reads "… 19:00 - 20:00".
                String endTime = TimeUtil.unixTimestamp2BeijingTime(TimeUtil.getTimeMillis(groupCourse.getBeginTime())
                        + (groupCourse.getDuration() * 1000), "yyyy-MM-dd HH:mm:ss");
                holder2.courseDateTv.setText(TimeFormatUtil.formatDate(groupCourse.getBeginTime(), "MM月dd日 · E HH:mm") + " - " + TimeFormatUtil.formatDate(endTime, "HH:mm"));

                // Icon and divider track the expanded flag; an expanded lesson hides its divider
                // but keeps its space.
                holder2.openIv.setImageResource(item.isExpand() ? R.drawable.fudao_foldclass_btn : R.drawable.fudao_openclass_btn);
                if (item.isExpand()) {
                    holder2.lineView.setVisibility(View.INVISIBLE);
                } else {
                    holder2.lineView.setVisibility(View.VISIBLE);
                }

                // Only status 1 (live) and status 2 with a class id show the state area; every
                // other case sets it GONE.
                if (groupCourse.getStatus() == 1) {
                    holder2.stateLl.setVisibility(View.VISIBLE);
                    holder2.stateTv.setText("进入教室");
                    holder2.stateTv.setTextColor(Color.parseColor("#FF7D00"));
                    holder2.stateIv.setImageResource(R.drawable.fudao_jinruclass_icon);
                    holder2.stateTv.setOnClickListener(v -> {
                        // Enters the live room with the lesson's student code and the user data in
                        // Constants; the SDK's error text is toasted.
                        LiveSDKWithUI.enterRoom(mContext, groupCourse.getStudentCode(), Constants.nickName, Constants.avatar, s -> ToastUtil.showLong(mContext, s));
                    });
                } else if (groupCourse.getStatus() == 2) {
                    // A finished lesson without a class id has nothing to replay, so its state
                    // area is hidden.
                    if (TextUtils.isEmpty(groupCourse.getClassId())) {
                        holder2.stateLl.setVisibility(View.GONE);
                    } else {
                        holder2.stateLl.setVisibility(View.VISIBLE);
                        holder2.stateTv.setText("查看回放");
                        holder2.stateTv.setTextColor(Color.parseColor("#00B7FF"));
                        holder2.stateIv.setImageResource(R.drawable.fudao_chakanclass_icon);
                        holder2.stateTv.setOnClickListener(v -> {
                            // The replay itself is opened by the host through the listener.
                            mOnToPBRoomListener.toPBRoomClick(groupCourse.getClassId());
                        });
                    }
                } else {
                    holder2.stateLl.setVisibility(View.GONE);
                }
                // Toggles the lesson's expanded flag; the list refreshes only when test papers
                // exist under it.
                holder2.itemView.setOnClickListener(v -> {
                    item.setOpen(!item.isExpand());
                    if (groupCourse != null && groupCourse.getPaperList() != null && groupCourse.getPaperList().size() > 0) {
                        notifyDataSetChanged();
                    }
                });
                break;
            }
            case 2: {
                GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse.GroupCoursePaper paper = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse.GroupCoursePaper) item;
                JGChildViewHolder holder2 = (JGChildViewHolder) holder;
                holder2.testPaperTitle.setText(paper.getName());
                holder2.testPaperTime.setText(TimeFormatUtil.formatDate(paper.getStartTime(), "MM月dd日 · E HH:mm"));
                // Taken papers show the view button. Untaken papers show the test-now button only
                // while enabled, and otherwise hide it.
                if (paper.isTested()) {
                    holder2.stateTv.setVisibility(View.VISIBLE);
                    holder2.stateTv.setText("查看测试");
                } else {
                    if (paper.isEnable()) {
                        holder2.stateTv.setVisibility(View.VISIBLE);
                        holder2.stateTv.setText("立即测试");
                    } else {
                        holder2.stateTv.setVisibility(View.GONE);
                    }
                }
                // Whichever label is shown, the tap sends the paper URL to the same host listener.
                holder2.stateTv.setOnClickListener(v -> {
                    mOnQSYLoginListener.onLoginClick(paper.getUrl());
                });
                break;
            }
        }
    }

    /**
     * Host hook for opening a replay by class id.
     */
    public interface OnToPBRoomListener {
        void toPBRoomClick(String classId);
    }

    /**
     * Host hook for opening a test paper by URL.
     */
    public interface OnQSYLoginListener {
        void onLoginClick(String url);
    }

}
