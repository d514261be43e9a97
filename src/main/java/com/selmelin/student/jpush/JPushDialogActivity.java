package com.selmelin.student.jpush;

import android.text.TextUtils;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;

/**
 * 推送消息弹框：shows a pushed notice, given as the extras "title" and "content", over the
 * current screen; 知道了 closes it.
 */
public class JPushDialogActivity extends BaseActivity {

    @Override
    protected int getContentViewID() {
        return R.layout.activity_jpush_dialog;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        TextView titleTv = findViewById(R.id.push_title_tv);
        TextView contentTv = findViewById(R.id.push_content_tv);
        String title = getIntent().getStringExtra("title");
        // Without a title the layout's own one stays.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        contentTv.setText(getIntent().getStringExtra("content"));
        findViewById(R.id.push_confirm_tv).setOnClickListener(v -> finish());
    }
}
