/*
 * Drives an expandable course schedule where view type 1 rows are courses and view type 2 rows are
 * the papers under them, each bound from a TreeItem cast to the matching bean. Course rows show a
 * time range, an open/fold icon and, depending on status, a live or replay action; paper rows show
 * a test action. These actions depend on the signup flag and on two listener interfaces. The host
 * must set both listeners before any replay or paper click, because those clicks call them
 * directly.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.selmelin.student.R;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.lib.common.constant.Constants;
import com.lib.common.tree.adapter.BaseTreeRVAdapter;
import com.lib.common.tree.vo.TreeItem;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.TimeUtil;
import com.lib.common.util.ToastUtil;

public class JGSonCourseAdapter extends BaseTreeRVAdapter<TreeItem> {

    private Context mContext;

    /**
     * Read when a lesson action is clicked, not at bind time, so calling isSignup later affects
     * rows already on screen.
     */
    private boolean isSignup;

    public void isSignup(boolean isSignup) {
        this.isSignup = isSignup;
    }

    public JGSonCourseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Receives the classId when a replay is opened.
     */
    private OnToPBRoomListener mOnToPBRoomListener;

    public void setOnToPBRoomListener(OnToPBRoomListener onToPBRoomListener) {
        mOnToPBRoomListener = onToPBRoomListener;
    }

    public interface OnToPBRoomListener {
        void toPBRoomClick(String classId);
    }

    /**
     * Receives a paper's URL when its state label is tapped.
     */
    private OnQSYLoginListener mOnQSYLoginListener;

    public void setOnQSYLoginListener(OnQSYLoginListener onQSYLoginListener) {
        mOnQSYLoginListener = onQSYLoginListener;
    }

    public interface OnQSYLoginListener {
        void onLoginClick(String url);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 inflates a course row; type 2 and any other value fall through to a paper row, so
        // an unknown type still gets a holder.
        switch (viewType) {

            case 1://课程
                holder = new JGParentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_course_parent, parent, false));
                break;
            default:
            case 2://考试
                holder = new JGChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deu_course_child, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(int viewType, TreeItem item, RecyclerView.ViewHolder holder) {
        // Any type other than 1 or 2 is left unbound. The casts below assume type 1 items are
        // GroupCourse and type 2 items are GroupCoursePaper.
        switch (viewType) {
            default:
                break;
            case 1:
                GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse course = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse) item;

                JGParentViewHolder parentHolder = (JGParentViewHolder) holder;

                parentHolder.positionTv.setText(course.getPosition() + ".");
                parentHolder.courseTv.setText(course.getTitle());
                // Adds duration times 1000 to the begin time's millisecond value and formats the
                // sum as a full date string, so formatDate can parse it again for just HH:mm; a
                // duration of 5400 adds 5,400,000.
                String endTime = TimeUtil.unixTimestamp2BeijingTime(TimeUtil.getTimeMillis(course.getBeginTime()) + (course.getDuration() * 1000), "yyyy-MM-dd HH:mm:ss");
                parentHolder.courseDateTv.setText(TimeFormatUtil.formatDate(course.getBeginTime(), "MM月dd日 · E HH:mm") + " - " + TimeFormatUtil.formatDate(endTime, "HH:mm"));

                // The icon and divider follow the expanded flag: expanded rows show the fold icon
                // and hide the divider while keeping its space.
                parentHolder.openIv.setImageResource(item.isExpand() ? R.drawable.fudao_foldclass_btn : R.drawable.fudao_openclass_btn);

                if (item.isExpand()) {
                    parentHolder.lineView.setVisibility(View.INVISIBLE);
                } else {
                    parentHolder.lineView.setVisibility(View.VISIBLE);
                }

                // Status 1 offers entering the live room, status 2 offers a replay when a classId
                // exists, and every other status hides the action block.
                if (course.getStatus() == 1) {//直播
                    parentHolder.stateLl.setVisibility(View.VISIBLE);
                    parentHolder.stateTv.setText("进入教室");
                    parentHolder.stateTv.setTextColor(Color.parseColor("#FF7D00"));
                    parentHolder.stateIv.setImageResource(R.drawable.fudao_jinruclass_icon);
                    parentHolder.stateTv.setOnClickListener(v -> {
                        // Lessons with position below 3 open for everyone; later lessons need
                        // isSignup, otherwise a short 未购买 toast appears. Messages from entering
                        // the room are shown as a long toast.
                        if (course.getPosition() < 3) {
                            //前几节为公开课，进入直播
                            LiveSDKWithUI.enterRoom(mContext, course.getStudentCode(), Constants.nickName, Constants.avatar, s -> ToastUtil.showLong(mContext, s));
                        } else {
                            if (isSignup) {
                                LiveSDKWithUI.enterRoom(mContext, course.getStudentCode(), Constants.nickName, Constants.avatar, s -> ToastUtil.showLong(mContext, s));
                            } else {
                                ToastUtil.showShort(mContext, "未购买");
                            }
                        }

                    });
                } else if (course.getStatus() == 2) {//回放
                    // Without a classId there is nothing to replay, so the whole action block is
                    // hidden.
                    if (TextUtils.isEmpty(course.getClassId())) {
                        parentHolder.stateLl.setVisibility(View.GONE);
                    } else {
                        parentHolder.stateLl.setVisibility(View.VISIBLE);
                        parentHolder.stateTv.setText("查看回放");
                        parentHolder.stateTv.setTextColor(Color.parseColor("#00B7FF"));
                        parentHolder.stateIv.setImageResource(R.drawable.fudao_chakanclass_icon);
                        parentHolder.stateTv.setOnClickListener(v -> {
                            if (course.getPosition() < 3) {
                                //前几节为公开课，进入回放
                                mOnToPBRoomListener.toPBRoomClick(course.getClassId());
                            } else {
                                if (isSignup) {
                                    mOnToPBRoomListener.toPBRoomClick(course.getClassId());
                                } else {
                                    ToastUtil.showShort(mContext, "未购买");
                                }
                            }


                        });
                    }

                } else {
                    parentHolder.stateLl.setVisibility(View.GONE);
                }


                // Each tap flips the expanded flag, but the list is redrawn only when the course
                // has at least one paper. The listener is set on every bind, replacing the one
                // left from the holder's previous item.
                parentHolder.itemView.setOnClickListener(v -> {
                    item.setOpen(!item.isExpand());//取反
                    if (course != null && course.getPaperList() != null) {
                        if (course.getPaperList().size() > 0) {
                            notifyDataSetChanged();
                        }
                    }

                });

                break;
            case 2:
                GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse.GroupCoursePaper paper = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse.GroupCoursePaper) item;

                JGChildViewHolder childHolder = (JGChildViewHolder) holder;

                childHolder.testPaperTitle.setText(paper.getName());
                childHolder.testPaperTime.setText(TimeFormatUtil.formatDate(paper.getStartTime(), "MM月dd日 · E HH:mm"));
                // Tested papers show 查看测试 on a transparent background, untested enabled ones show
                // 立即测试, and the rest hide the label.
                if (paper.isTested()) {
                    childHolder.stateTv.setVisibility(View.VISIBLE);
                    childHolder.stateTv.setText("查看测试");
                    childHolder.stateTv.setBackgroundResource(R.color.translate);
                } else {
                    if (paper.isEnable()) {
                        childHolder.stateTv.setVisibility(View.VISIBLE);
                        childHolder.stateTv.setText("立即测试");
                        childHolder.stateTv.setBackgroundResource(R.drawable.gray_text_bg1);
                    } else {
                        childHolder.stateTv.setVisibility(View.GONE);
                    }
                }

                // The click always forwards the paper URL, whichever label is showing.
                childHolder.stateTv.setOnClickListener(v -> {
                    mOnQSYLoginListener.onLoginClick(paper.getUrl());
                });

                break;
        }

    }

    private void toPCClassDialog(GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage.GroupCourse course) {
    }

}
