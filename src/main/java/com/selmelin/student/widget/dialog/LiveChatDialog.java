/*
 * Bottom-anchored chat input sheet for a live session that sends plain text, an emoji picked from
 * a grid, or a picked and compressed image through the LiveContract presenter. onCreate looks up
 * the views, fills the grid from presenter.getEmojiList(), wires the listeners, then pins the
 * window to the bottom edge at full width. Each send path dismisses the dialog, and the overridden
 * dismiss closes the keyboard and collapses the grid, so every later show starts with the grid
 * hidden. setEmoji must be called before the dialog is first created to stop it from toggling the
 * keyboard on open.
 */
package com.selmelin.student.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.selmelin.student.R;
import com.selmelin.student.contract.LiveContract;
import com.selmelin.student.module.main.live.adapter.EmojiListAdapter;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.LubanUtil;
import com.lib.common.util.NetConnectUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;

import java.util.List;

public class LiveChatDialog extends Dialog {
    /**
     * Held as an Activity because the permission request, the image picker and the compression
     * helper are all given it.
     */
    private Activity mContext;

    private EditText dl_chat_et;
    private RecyclerView dl_chat_rv;
    private ImageView dl_chat_pic_iv;
    private ImageView dl_chat_emoji_iv;
    private Button dl_chat_bt;

    /**
     * Read only in onCreate: true skips the initial keyboard toggle.
     */
    private boolean emoji;
    /**
     * Same list the adapter displays, so a clicked grid position indexes the matching expression.
     */
    private List<IExpressionModel> emojis;
    private EmojiListAdapter emojiAdapter;

    private final LiveContract.Presenter presenter;

    public LiveChatDialog(Activity context, LiveContract.Presenter presenter) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_chat);

        // Order matters: initData and initEvent use the views looked up here, and initEvent also
        // needs the adapter that initData creates.
        initView();
        initData();
        initEvent();

        setBottomLayout();

        // Opens the keyboard for typing unless the caller asked for the emoji grid.
        if (!emoji) softInputToggle();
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
        dl_chat_rv = findViewById(R.id.dl_chat_rv);
        dl_chat_pic_iv = findViewById(R.id.dl_chat_pic_iv);
        dl_chat_emoji_iv = findViewById(R.id.dl_chat_emoji_iv);
        dl_chat_bt = findViewById(R.id.dl_chat_bt);
    }

    private void initData() {
        // Eight emoji per row; fixed size tells RecyclerView that adapter changes won't resize the
        // grid itself.
        dl_chat_rv.setLayoutManager(new GridLayoutManager(getContext(), 8));
        dl_chat_rv.setHasFixedSize(true);

        emojis = presenter.getEmojiList();
        emojiAdapter = new EmojiListAdapter(emojis);
        dl_chat_rv.setAdapter(emojiAdapter);
    }

    private void initEvent() {
        dl_chat_bt.setOnClickListener(view -> {
            sendChatMsg(dl_chat_et);
            dismiss();
        });
        // Any editor action sends and closes; returning false leaves the action unconsumed.
        dl_chat_et.setOnEditorActionListener((v, actionId, event) -> {
            sendChatMsg(dl_chat_et);
            dismiss();
            return false;
        });
        // Tapping back into the text field collapses the grid so it and the keyboard don't both
        // occupy the bottom.
        dl_chat_et.setOnClickListener(view -> {
            if (dl_chat_rv.getVisibility() != View.GONE) dl_chat_rv.setVisibility(View.GONE);
        });
        dl_chat_emoji_iv.setOnClickListener(view -> changeFaceBar());
        // Sends the expression's key rather than its image and closes at once.
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> {
            presenter.sendEmojiMessage(emojis.get(position).getKey());
            dismiss();
        });
        // Both storage permissions must be granted before the picker opens; the dialog closes
        // right after launching it, and the picker callback still reaches the presenter through
        // the captured fields.
        dl_chat_pic_iv.setOnClickListener(view ->
                PermissionUtils.requestPermission(mContext, isGranted -> {
                    if (isGranted) {
                        choicePhoto();
                        dismiss();
                    } else {
                        ToastUtil.showShort(mContext, "请您在设置中打开读写权限");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
    * 从本地相册或图库获取的图片
    */
    private void choicePhoto() {
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.setMainElementsColor(ContextCompat.getColor(mContext, R.color.main_color));
        BJCommonImageCropHelper.openImageSingleAblum(mContext, BJCommonImageCropHelper.PhotoCropType.Free, builder.build(), new BJCommonImageCropHelper.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<PhotoInfo> photoInfos) {
                // Only the first selected photo is used and an empty result sends nothing; the
                // compressed file's path, not the original, goes to the presenter.
                if (photoInfos.size() > 0) {
                    LubanUtil.compressImage(mContext, photoInfos.get(0).getPhotoPath(), file -> presenter.sendImageMessage(file.getPath()));
                }
            }

            @Override
            public void onHandlerFailure(String errorMsg) {
                ToastUtil.showShort(mContext, errorMsg);
            }
        });
    }

    private void sendChatMsg(EditText etContent) {
        // Offline, nothing is sent and the text stays in the field, though both callers still
        // dismiss afterwards.
        if (!NetConnectUtil.isNetConnected(getContext())) return;
        String content = etContent.getText().toString().trim();
        // Whitespace-only input trims to empty and is dropped; the field is cleared only after a
        // real send.
        if (!TextUtils.isEmpty(content)) {
            presenter.sendMessage(content);
            etContent.setText("");
        }
    }

    private void changeFaceBar() {
        // Grid shown: hide it and bring the keyboard back. Otherwise close the keyboard first and
        // then show the grid, so the two never stack.
        if (dl_chat_rv.getVisibility() == View.VISIBLE) {
            dl_chat_rv.setVisibility(View.GONE);
            softInputToggle();
        } else {
            CommonUtil.closeKeyboard(getContext(), dl_chat_rv);
            dl_chat_rv.setVisibility(View.VISIBLE);
        }
    }

    private void softInputToggle() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This flips the keyboard state (shown becomes hidden and vice versa), so it is only
        // called where the keyboard is expected to be closed.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void dismiss() {
        // Runs on every close path, resetting the grid to hidden for the next show.
        CommonUtil.closeKeyboard(getContext(), dl_chat_rv);
        dl_chat_rv.setVisibility(View.GONE);
        super.dismiss();
    }

    public void setEmoji(boolean emoji) {
        this.emoji = emoji;
    }

    /**
     * Only valid after onCreate has looked up the grid view.
     */
    public void showEmojiList() {
        dl_chat_rv.setVisibility(View.VISIBLE);
    }
}
