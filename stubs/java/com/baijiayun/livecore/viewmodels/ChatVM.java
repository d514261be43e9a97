package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.utils.LPChatMessageParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the chat of the
 * stand-in room. There is no chat server: a message the current user sends joins the room's
 * message list and comes straight back through the receive stream, as a room echoes it. The
 * data-change stream gives the whole list (empty at first) on subscribe and after each message.
 */
public class ChatVM {
    /**
     * The room's expression set. The images are Android's own drawables, so they load without a
     * server.
     */
    private static final List<IExpressionModel> EXPRESSIONS = Arrays.<IExpressionModel>asList(
            new LPExpressionModel("赞", "android.resource://android/drawable/star_big_on"),
            new LPExpressionModel("提示", "android.resource://android/drawable/ic_dialog_info"),
            new LPExpressionModel("注意", "android.resource://android/drawable/ic_dialog_alert"),
            new LPExpressionModel("疑问", "android.resource://android/drawable/ic_menu_help"));

    private final IUserModel currentUser;
    private final List<IMessageModel> messages = new ArrayList<>();
    private final PublishSubject<IMessageModel> receiveMessage = PublishSubject.create();
    private final BehaviorProcessor<List<IMessageModel>> notifyDataChange =
            BehaviorProcessor.createDefault(new ArrayList<>());

    public ChatVM(IUserModel currentUser) {
        this.currentUser = currentUser;
    }

    public List<IExpressionModel> getExpressions() {
        return EXPRESSIONS;
    }

    public void sendMessage(String text) {
        add(LPConstants.MessageType.Text, text, null, null, 0, 0);
    }

    /**
     * The text is the expression key in square brackets, e.g. "[赞]". An unknown key gives a
     * message with no image.
     */
    public void sendEmojiMessage(String text) {
        String key = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        String url = null;
        for (IExpressionModel expression : EXPRESSIONS) {
            if (expression.getKey().equals(key)) {
                url = expression.getUrl();
            }
        }
        add(LPConstants.MessageType.Emoji, text, key, url, 0, 0);
    }

    /**
     * The text is made by LPChatMessageParser.toImageMessage.
     */
    public void sendImageMessage(String text, int width, int height) {
        add(LPConstants.MessageType.Image, text, null, LPChatMessageParser.imageUrlOf(text), width, height);
    }

    public int getMessageCount() {
        return messages.size();
    }

    public IMessageModel getMessage(int position) {
        return messages.get(position);
    }

    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return receiveMessage;
    }

    public Flowable<List<IMessageModel>> getObservableOfNotifyDataChange() {
        return notifyDataChange;
    }

    private void add(LPConstants.MessageType type, String content, String key, String url, int width, int height) {
        IMessageModel message = new LPMessageModel(String.valueOf(messages.size() + 1), currentUser,
                type, content, key, url, width, height);
        messages.add(message);
        receiveMessage.onNext(message);
        notifyDataChange.onNext(new ArrayList<>(messages));
    }
}
