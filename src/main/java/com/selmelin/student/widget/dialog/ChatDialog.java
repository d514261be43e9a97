/*
 * Bottom-docked input sheet that posts a comment on the courseware whose id it is built with.
 * onCreate inflates the layout, binds the views and listeners, then stretches the window full
 * width at the bottom. Sending reads the trimmed text, hands non-empty text to HttpManager, clears
 * the field and closes the dialog. The owner learns of a successful post through
 * OnDismissListener; a failure shows the returned message as a long toast.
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

public class ChatDialog extends Dialog {
    private Activity mContext;
    private Button dl_chat_bt;
    private EditText dl_chat_et;
    private OnDismissListener mOnDismissListener;
    private String id;

    public ChatDialog(Activity paramContext, String id) {
        super(paramContext, R.style.CommonDialog);
        this.mContext = paramContext;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.dialog_message_chat);
        initView();
        initEvent();
        setBottomLayout();
    }

    private void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the decor padding is zeroed so the
            // sheet reaches the screen edges.
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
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
        // Returning false leaves the editor's default handling of the action in place; the dialog
        // closes whether or not anything was sent.
        dl_chat_et.setOnEditorActionListener((v, actionId, event) -> {
            sendChatMsg(dl_chat_et);
            dismiss();
            return false;
        });
    }

    /**
     * When offline it returns quietly and the text stays in the field. Whitespace-only input such
     * as "  " trims to empty and sends nothing.
     */
    private void sendChatMsg(EditText editText) {
        if (!NetConnectUtil.isNetConnected(getContext())) {
            return;
        }
        String comment = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            comment(comment);
            editText.setText("");
        }
    }

    private void comment(String comment) {
        HttpManager.getInstance(mContext).commentCourseware(id, comment, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Success is forwarded to the owner, who registered through onDismissListener.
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
        CommonUtil.closeKeyboard(getContext(), dl_chat_bt);
        super.dismiss();
    }


    public void onDismissListener(OnDismissListener dismissListener) {
        this.mOnDismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void chatDismiss();
    }
}
