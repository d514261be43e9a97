/*
 * Complaint form for one answer, identified by the id passed at launch. It has four fixed reason
 * tags in a flow layout and a free-text field with a live count out of 400. A tag tap toggles the
 * ComplainBean's checked flag, recolours the matching view and adds or removes the reason name in
 * stringList. On submit, the chosen reasons are joined by CommonUtil.getListString and put before
 * the trimmed text, and the result is sent with the id through HttpManager. On success this screen
 * closes, along with any tracked RatingActivity.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.ComplainBean;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.widget.CheckableTextView;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉提问
 *
 */

public class ComplainQuestionActivity extends BaseActivity {

    // 投诉内容最大字数
    private static final int MAX_COUNT = 400;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.id_editor_detail)
    EditText idEditorDetail;
    @BindView(R.id.id_editor_detail_font_count)
    TextView idEditorDetailFontCount;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;

    /**
     * The answer id from the "id" extra, sent with every complaint.
     */
    private String id;

    /**
     * complainBeans and viewList are index-aligned: viewList.get(i) is the view for
     * complainBeans.get(i) only if getView has run for positions in order. stringList keeps the
     * selected names in tap order.
     */
    private List<ComplainBean> complainBeans = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private List<CheckableTextView> viewList = new ArrayList<>();

    public static void toActivity(Context context, String answerId) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, ComplainQuestionActivity.class);
            intent.putExtra("id", answerId);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("投诉");
        commitTv.setText("提交投诉");
        id = getIntent().getStringExtra("id");

        complainBeans.add(new ComplainBean("老师没有进入教室", false));
        complainBeans.add(new ComplainBean("老师没有讲课", false));
        complainBeans.add(new ComplainBean("老师没有讲清楚", false));
        complainBeans.add(new ComplainBean("网络不好", false));
        setTagAdapter(complainBeans);
        setListener();
    }

    private void setListener() {
        // Each tag tap hands its position to setOnTagClick.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            setOnTagClick(position);
            return false;
        });
    }

    private void setOnTagClick(int position) {
        // Example: tapping position 1 while it is unchecked marks it checked, turns its view white
        // on the main background, and appends "老师没有讲课" to stringList. A second tap reverses all
        // three.
        ComplainBean complain = complainBeans.get(position);
        if (complain.isChecked()) {
            complain.setChecked(false);
            setChecked(viewList.get(position), false);
            // remove(Object) drops the first equal string; the four names are distinct, so it
            // removes exactly this reason.
            stringList.remove(complain.getName());
        } else {
            complain.setChecked(true);
            setChecked(viewList.get(position), true);
            stringList.add(complain.getName());
        }
    }

    private void setTagAdapter(List<ComplainBean> complains) {
        // Cleared before a new adapter is set so the views it creates start again at index 0.
        viewList.clear();
        TagAdapter<ComplainBean> tagAdapter = new TagAdapter<ComplainBean>(complains) {
            @Override
            public View getView(FlowLayout parent, int position, ComplainBean complain) {
                CheckableTextView tv = (CheckableTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag,
                        parent, false);
                tv.setText(complain.getName());
                viewList.add(tv);
                setChecked(tv, complain);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
    }


    /**
     * Used when a view is created and reads the state from the bean. The boolean overload below
     * applies the same two styles on a tap.
     */
    private void setChecked(CheckableTextView tv, ComplainBean complain) {
        if (complain.isChecked()) {
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.main_btn_bg);
        } else {
            tv.setTextColor(getResources().getColor(R.color.minor_text_66));
            tv.setBackgroundResource(R.drawable.tag_btn_bg);
        }
    }

    private void setChecked(TextView tv, boolean isChecked) {
        if (isChecked) {
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.main_btn_bg);
        } else {
            tv.setTextColor(getResources().getColor(R.color.minor_text_66));
            tv.setBackgroundResource(R.drawable.tag_btn_bg);
        }
    }

    /**
     * islMaxCount arms the limit toast, so the toast shows once each time the length climbs
     * through 399.
     */
    private int detailLength;
    private boolean islMaxCount;

    @OnTextChanged(value = R.id.id_editor_detail, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable s) {
        // Example: 12 characters shows "12/400"; the literal 400 matches MAX_COUNT.
        detailLength = s.length();
        idEditorDetailFontCount.setText(detailLength + "/" + 400);
        // Typing from 399 to 400 arms the flag and then shows the toast once. A change that jumps
        // from below 399 straight to 400, such as a paste, never sets the flag and shows no toast.
        if (detailLength == 399) {
            islMaxCount = true;
        }
        if (detailLength == MAX_COUNT && islMaxCount) {
            ToastUtil.showShort(mContext, "您已达上线（" + MAX_COUNT + "字）");
            islMaxCount = false;
        }
    }

    @OnClick({R.id.back_iv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.commit_tv:
                // Submits only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    String tag = CommonUtil.getListString(stringList);
                    String editText = idEditorDetail.getText().toString().trim();

                    // The check is on the combined string, so either selected reasons or typed
                    // text on its own lets the complaint through. Only when both are empty does
                    // the prompt toast show.
                    String content = tag + editText;
                    if (!TextUtils.isEmpty(content)) {
                        complainQuestion(content);
                    } else {
                        ToastUtil.showShort(mContext, "请您输入所要反馈的问题");
                    }
                }
                break;
        }
    }


    private void complainQuestion(String content) {
        showLoadingDialog();
        HttpManager.getInstance(mContext).complainQuestion(id, content, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                closeLoadingDialog();
                ToastUtil.showShort(mContext, "提交成功");
                // Before this screen finishes, ActivityManagerUtil also finishes any
                // RatingActivity it tracks, so both close after a successful complaint.
                ActivityManagerUtil.getInstance().finishActivity(RatingActivity.class);
                finish();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                closeLoadingDialog();
                ToastUtil.showShort(mContext, errorMsg);
            }
        });
    }
}
