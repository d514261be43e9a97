/*
 * Binds live-broadcast rows: cover, title, optional address, a status line, a phone or PC type
 * icon, and the teacher's name and avatar. The status code picks the status text and whether the
 * circle indicator is shown. Taps on the teacher avatar and name open the teacher page, while the
 * share icon forwards the item to an optional listener that is read at click time.
 */
package com.selmelin.student.module.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.LiveBean;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.widget.RoundImageView;
import com.lib.common.util.TimeFormatUtil;

public class LiveListAdapter extends BaseQuickAdapter<LiveBean.Live, BaseViewHolder> {
    private OnLiveShareListener mOnLiveShareListener;

    public LiveListAdapter() {
        super(R.layout.item_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.Live item) {
        // An empty or null cover URL uses the default live background directly instead of asking
        // Glide; a failed load falls back to the same image.
        if (TextUtils.isEmpty(item.getCoverUrl())) {
            helper.setImageResource(R.id.anchor_btn_cover, R.drawable.ic_item_live_bg);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_item_live_bg);
            Glide.with(mContext)
                    .load(item.getCoverUrl())
                    .apply(options)
                    .into((RoundImageView) helper.getView(R.id.anchor_btn_cover));
        }

        helper.setText(R.id.anchor_tv_title, item.getTitle());

        // The address row is hidden when there is no address, so rows without one collapse.
        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setGone(R.id.address_rl, false);
        } else {
            helper.setGone(R.id.address_rl, true);
            helper.setText(R.id.address_tv, item.getAddress());
        }

        // Status codes: -1 shows "已过期" (expired); 1 shows "直播中" (live) and 3 shows "即将开始"
        // (starting soon), both with the circle shown; 2 shows the server's statusName; any other
        // value, e.g. 0, shows the formatted begin time plus " 开播" (starts).
        int status = item.getStatus();
        if (status == -1) {
            helper.setGone(R.id.circle_iv, false);
            helper.setText(R.id.beginTime_tv, "已过期");
        } else if (status == 1) {
            helper.setGone(R.id.circle_iv, true);
            helper.setText(R.id.beginTime_tv, "直播中");
        } else if (status == 3) {
            helper.setGone(R.id.circle_iv, true);
            helper.setText(R.id.beginTime_tv, "即将开始");

        } else if (status == 2) {
            helper.setGone(R.id.circle_iv, false);
            helper.setText(R.id.beginTime_tv, item.getStatusName());
        } else {
            helper.setGone(R.id.circle_iv, false);
            helper.setText(R.id.beginTime_tv, TimeFormatUtil.formatDate(item.getBeginTime()) + " 开播");
        }

        // Only type 1 gets the phone icon; every other type, including 0, gets the PC icon.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.live_type_iv, R.drawable.ic_live_phone);
        } else {
            helper.setImageResource(R.id.live_type_iv, R.drawable.ic_live_pc);
        }

        helper.setText(R.id.teacherName_tv, item.getTeacherName());

        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(mContext)
                .load(item.getTeacherAvatar())
                .apply(options)
                .into((ImageView) helper.getView(R.id.teacherAvatar_iv));

        helper.getView(R.id.live_share_iv).setOnClickListener(view -> {
            if (null != mOnLiveShareListener) {
                // Without a listener the share tap does nothing.
                mOnLiveShareListener.onClick(item);
            }
        });

        // Avatar and name both open the same teacher page for this item's teacherId.
        helper.getView(R.id.teacherAvatar_iv).setOnClickListener(v -> {
            TeacherDetailsActivity.startAction(mContext, item.getTeacherId());
        });

        helper.getView(R.id.teacherName_tv).setOnClickListener(v -> {
            TeacherDetailsActivity.startAction(mContext, item.getTeacherId());
        });
    }

    public void setOnLiveShareListener(OnLiveShareListener onLiveShareListener) {
        mOnLiveShareListener = onLiveShareListener;
    }

    public interface OnLiveShareListener {
        void onClick(LiveBean.Live item);
    }
}
