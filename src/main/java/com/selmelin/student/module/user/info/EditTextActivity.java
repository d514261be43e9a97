/*
 * Lets the user edit one piece of text and hands it back through EventBus. startAction passes the
 * title, type and initial content as extras, and initViewsAndEvents reads them. The right-hand
 * button then posts a MessageEvent carrying the type and the trimmed text before closing the
 * screen. Type "1" also shows the tv view and caps the length with the watcher.
 */
package com.selmelin.student.module.user.info;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.MessageEvent;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class EditTextActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.content_et)
    EditText contentEt;

    private String type;

    /**
     * The extra keys titleStr, type and et must match the ones read in initViewsAndEvents.
     */
    public static void startAction(Context context, String type, String title, String content) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra("titleStr", title);
        intent.putExtra("type", type);
        intent.putExtra("et", content);
        context.startActivity(intent);
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra("titleStr");
        type = getIntent().getStringExtra("type");
        String et = getIntent().getStringExtra("et");
        tvTitle.setText(title);

        if (!TextUtils.isEmpty(et)) {
            contentEt.setText(et);
        }
        // Only type "1" gets the length limit; any other type, including null, accepts text of any
        // length.
        if ("1".equals(type)) {
            tv.setVisibility(View.VISIBLE);
            contentEt.addTextChangedListener(watcher);
        }
    }

    @OnClick({R.id.back_iv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.right_tv:
                // Trimmed text that is empty, including whitespace-only input, is rejected with a
                // toast and the screen stays open.
                String content = contentEt.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    EventBus.getDefault().post(new MessageEvent(type, content));
                    finish();
                } else {
                    ToastUtil.showShort(mContext, "请您编辑内容");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_edit_text;
    }

    /**************字数限制****************/
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field rather than the changed range and measures its trimmed text,
            // so leading and trailing spaces do not count.
            Editable editable = contentEt.getText();
            String newStr = editable.toString().trim();
            int len = 0;
            int selEndIndex = Selection.getSelectionEnd(editable);
            for (int i = 0; i < newStr.length(); i++) {
                // ' '到'z'之间的字符长度为1，其余为2
                char temp = newStr.charAt(i);
                // Weighted length: characters from space (0x20) through 'z' (0x7a) count 1 and all
                // others count 2, so the limit of 10 allows 10 such characters or 5 Chinese ones.
                if (temp >= 0x20 && temp <= 0x7a) {
                    len = len + 1;
                } else {
                    len = len + 2;
                }

                if (len > 10) {
                    // Keeps the characters before the one that crossed the limit. For "abcdefghi"
                    // plus one Chinese character, len goes 9 then 11 at i = 9, leaving
                    // "abcdefghi". setText fires this watcher again, but the shorter text stays
                    // within 10, so nothing further happens.
                    String strNew = newStr.substring(0, i);
                    contentEt.setText(strNew);
                    editable = contentEt.getText();
                    int newLen = editable.length();
                    // The old cursor position may lie past the shortened text, so it is clamped to
                    // the new length before being restored.
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                    ToastUtil.showLong(mContext, "最大长度为10个字符或5个汉字！");
                    break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
