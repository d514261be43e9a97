/*
 * Renders a live room's chat as item_live_message rows, each showing either a teacher-side or a
 * student-side bubble. notifyDataChange rebuilds the list from the room's chat view model and
 * hands it to the base adapter. If setNoticeMessage was called earlier, that notice comes first.
 * The type delegate sorts each message into text, emoji or image, and convert fills the matching
 * views. Once destroy has been called, convert binds nothing and pauses Glide requests instead.
 */
package com.selmelin.student.module.main.live.adapter;

import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.selmelin.student.R;
import com.selmelin.student.data.module.MessageNotice;
import com.selmelin.student.module.main.ShowPictureActivity;
import com.lib.common.util.UIAdapterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveMessageAdapter extends BaseQuickAdapter<IMessageModel, BaseViewHolder> {
    /**
     * Source of the chat messages; the constructor rejects null.
     */
    private LiveRoom room;
    private boolean isLandMessage;
    /**
     * Optional notice placed ahead of the chat messages on each rebuild; null means there is no
     * notice row.
     */
    private MessageNotice messageNotice;
    /**
     * Reused buffer that notifyDataChange clears and refills before passing it to setNewData.
     */
    private List<IMessageModel> messages;
    /**
     * Set by destroy and never reset; once true, convert stops binding rows.
     */
    private boolean destroy;
    /**
     * View types returned by the delegate; all three map to the same layout, so they only decide
     * which views convert fills and shows.
     */
    private static final int MESSAGE_TYPE_TEXT = 0;
    private static final int MESSAGE_TYPE_EMOJI = 1;
    private static final int MESSAGE_TYPE_IMAGE = 2;

    public LiveMessageAdapter(LiveRoom liveRoom) {
        // Starts with no data; rows appear only after notifyDataChange.
        super(null);
        Objects.requireNonNull(liveRoom, "LiveRoom is null");
        this.messages = new ArrayList<>();
        this.room = liveRoom;
        setMultiTypeDelegate(new MultiTypeDelegate<IMessageModel>() {
            @Override
            protected int getItemType(IMessageModel iMessageModel) {
                // Example: an EmojiWithName message gets type 1, an Image message type 2, and any
                // other message type, text included, falls through to 0.
                switch (iMessageModel.getMessageType()) {
                    case Emoji:
                    case EmojiWithName:
                        return MESSAGE_TYPE_EMOJI;
                    case Image:
                        return MESSAGE_TYPE_IMAGE;
                }
                return MESSAGE_TYPE_TEXT;
            }
        });
        // All three types share item_live_message, so each convert branch sets which bubble is
        // visible instead of relying on the inflated defaults.
        getMultiTypeDelegate().registerItemType(MESSAGE_TYPE_TEXT, R.layout.item_live_message)
                .registerItemType(MESSAGE_TYPE_EMOJI, R.layout.item_live_message)
                .registerItemType(MESSAGE_TYPE_IMAGE, R.layout.item_live_message);

    }


    /**
     * Takes effect only at the next notifyDataChange, which inserts the notice as the first row.
     */
    public void setNoticeMessage(String content, String link) {
        messageNotice = new MessageNotice(content, link);
    }


    public void isLandMessage(boolean isLand) {
        this.isLandMessage = isLand;
    }

    /**
     * Call after the chat changes; it copies messages 0 to count-1 from the chat view model in
     * order. Example: with a notice and 3 chat messages the list holds 4 rows, with the notice at
     * position 0.
     */
    public void notifyDataChange() {
        int count = room.getChatVM().getMessageCount();
        messages.clear();

        //将公告信息作为首个item
        if (messageNotice != null) {
            messages.add(messageNotice);
        }

        for (int i = 0; i < count; i++) {
            messages.add(room.getChatVM().getMessage(i));
        }
        setNewData(messages);
    }

    /**
     * Shared options that show head_img when an avatar fails to load.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.head_img);

    @Override
    protected void convert(final BaseViewHolder helper, IMessageModel item) {
        // After destroy, rows are left unbound and Glide requests for this context are paused, so
        // no more images load.
        if (destroy) {
            Glide.with(helper.itemView.getContext()).pauseRequests();
            return;
        }
        // Teachers and assistants get the teacher avatar view; every other user type is shown on
        // the student side.
        if (item.getFrom().getType() == LPConstants.LPUserType.Teacher || item.getFrom().getType() == LPConstants.LPUserType.Assistant) {
            String headImg = item.getFrom().getAvatar();
            Glide.with(helper.itemView.getContext())
                    .load(headImg)
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.teacher_head_iv));
        } else {
            String headImg = item.getFrom().getAvatar();
            Glide.with(helper.itemView.getContext())
                    .load(headImg)
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.student_head_iv));
        }

        // Branches on the view type the delegate chose from this item's message type.
        switch (helper.getItemViewType()) {

            case MESSAGE_TYPE_TEXT:
                if (item instanceof MessageNotice) {//公告
                    MessageNotice messageNotice = (MessageNotice) item;
                } else if (item.getFrom().getType() == LPConstants.LPUserType.Teacher || item.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                    helper.setText(R.id.teacher_live_msg_content_tv, item.getContent())
                            .setGone(R.id.teacher_chat_ll, true)
                            .setGone(R.id.teacher_live_msg_content_tv, true)
                            .setGone(R.id.student_chat_ll, false);
                    // Teacher text turns email addresses and web URLs into links, while student
                    // text clears the auto-link mask so it stays plain.
                    Linkify.addLinks((TextView) helper.getView(R.id.teacher_live_msg_content_tv),
                            Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS);
                } else {
                    helper.setText(R.id.student_live_msg_content_tv, item.getContent())
                            .setGone(R.id.student_chat_ll, true)
                            .setGone(R.id.student_live_msg_content_tv, true)
                            .setGone(R.id.teacher_chat_ll, false);
                    ((TextView) helper.getView(R.id.student_live_msg_content_tv)).setAutoLinkMask(0);
                }
                break;
            case MESSAGE_TYPE_EMOJI:
                if (item.getFrom().getType() == LPConstants.LPUserType.Teacher || item.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                    // The emoji goes into the emoji image view of the sender's side, and that
                    // side's text view is hidden.
                    helper.setGone(R.id.teacher_live_msg_content_tv, false)
                            .setGone(R.id.teacher_chat_ll, true)
                            .setGone(R.id.student_chat_ll, false);
                    // Emoji are resized to 32dp by 32dp, converted to pixels for the screen
                    // density.
                    Glide.with(helper.itemView.getContext())
                            .load(item.getUrl())
                            .apply(new RequestOptions().override(UIAdapterUtil.dip2px(helper.itemView.getContext(), 32), UIAdapterUtil.dip2px(helper.itemView.getContext(), 32)))
                            .into((ImageView) helper.getView(R.id.teacher_live_msg_emoji_iv));
                } else {
                    helper.setGone(R.id.student_live_msg_content_tv, false)
                            .setGone(R.id.teacher_chat_ll, false)
                            .setGone(R.id.student_chat_ll, true);
                    Glide.with(helper.itemView.getContext())
                            .load(item.getUrl())
                            .apply(new RequestOptions().override(UIAdapterUtil.dip2px(helper.itemView.getContext(), 32), UIAdapterUtil.dip2px(helper.itemView.getContext(), 32)))
                            .into((ImageView) helper.getView(R.id.student_live_msg_emoji_iv));
                }
                break;

            case MESSAGE_TYPE_IMAGE:
                if (item.getFrom().getType() == LPConstants.LPUserType.Teacher || item.getFrom().getType() == LPConstants.LPUserType.Assistant) {
                    helper.setGone(R.id.student_chat_ll, false)
                            .setGone(R.id.teacher_live_msg_content_tv, false)
                            .setGone(R.id.teacher_chat_ll, true);
                    // Images reuse the emoji image view but are resized to 100dp square.
                    Glide.with(helper.itemView.getContext())
                            .load(item.getUrl())
                            .apply(new RequestOptions().override(UIAdapterUtil.dip2px(helper.itemView.getContext(), 100), UIAdapterUtil.dip2px(helper.itemView.getContext(), 100)))
                            .into((ImageView) helper.getView(R.id.teacher_live_msg_emoji_iv));
                } else {
                    helper.setGone(R.id.student_live_msg_content_tv, false)
                            .setGone(R.id.teacher_chat_ll, false)
                            .setGone(R.id.student_chat_ll, true);
                    Glide.with(helper.itemView.getContext())
                            .load(item.getUrl())
                            .apply(new RequestOptions().override(UIAdapterUtil.dip2px(helper.itemView.getContext(), 100), UIAdapterUtil.dip2px(helper.itemView.getContext(), 100)))
                            .into((ImageView) helper.getView(R.id.student_live_msg_emoji_iv));
                }
                break;

        }

        // A new listener is set on every bind so it captures the current item; only image rows
        // react, opening ShowPictureActivity with the image URL.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getItemViewType() == MESSAGE_TYPE_IMAGE) {
                    ShowPictureActivity.startAction(v.getContext(), item.getUrl());
                }
            }
        });

    }

    /**
     * Call when the chat view is torn down so later binds stop loading images; there is no way to
     * undo it.
     */
    public void destroy() {
        destroy = true;
    }
}
