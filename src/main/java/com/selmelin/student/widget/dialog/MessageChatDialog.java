/*
 * Bottom-anchored text input that posts a student message for the given id through HttpManager.
 * The send button and the editor action both trim the text, post it if it is non-empty and the
 * device is online, then dismiss at once without waiting for the request. Only a successful
 * response calls the registered listener's chatDismiss, so the caller learns when the server
 * accepted the message; a failure shows the server's error text.
 */
package com.selmelin.student.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.selmelin.student.R;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.NetConnectUtil;
import com.lib.common.util.ToastUtil;

public class MessageChatDialog extends Dialog {
    private Activity mContext;

    private EditText dl_chat_et;
    private Button dl_chat_bt;

    /**
     * onReqSuccess calls this directly, so one must be registered before any send can succeed.
     */
    private OnDismissListener mOnDismissListener;

    /**
     * Passed unchanged as the target of sendStudentMessage.
     */
    private String id;

    public MessageChatDialog(Activity context, String id) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_message_chat);

        initView();
        initEvent();

        setBottomLayout();
    }

    private void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void initView() {
        dl_chat_et = findViewById(R.id.dl_chat_et);
        dl_chat_bt = findViewById(R.id.dl_chat_bt);
    }

    private void initEvent() {
        dl_chat_bt.setOnClickListener(view -> {
            sendChatMsg(dl_chat_et);
            dismiss();
        });
        dl_chat_et.setOnEditorActionListener((v, actionId, event) -> {
            sendChatMsg(dl_chat_et);
            dismiss();
            return false;
        });
    }

    private void sendChatMsg(EditText etContent) {
        // Offline, nothing is sent and the text stays, but both callers still dismiss afterwards.
        if (!NetConnectUtil.isNetConnected(getContext())) return;
        String content = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            comment(content);
            etContent.setText("");
        }
    }

    private void comment(String content) {
        // The callback usually runs after the dialog has closed, which is why it reports only
        // through the listener and mContext and never touches the dialog's views.
        HttpManager.getInstance(mContext).sendStudentMessage(id, content, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mOnDismissListener.chatDismiss();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                ToastUtil.showLong(mContext, errorMsg);
            }
        });
    }

    @Override
    public void dismiss() {
        // Closes the keyboard on every close path before the window goes away.
        CommonUtil.closeKeyboard(getContext(), dl_chat_bt);
        super.dismiss();
    }

    public void onDismissListener(OnDismissListener l) {
        mOnDismissListener = l;
    }

    /**
     * Separate from Dialog's own dismiss listener: it fires when the server accepts a message, not
     * when the dialog closes.
     */
    public interface OnDismissListener {
        void chatDismiss();
    }
}
