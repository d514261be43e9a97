/*
 * Shows a course package's course list in a RecyclerView and turns the adapter's two callbacks
 * into network requests. A class id first becomes a playback token and then a playback room. A URL
 * first becomes a login address and then an H5 page. Each request shows a loading dialog before it
 * starts, and results that arrive after the activity is destroyed are ignored. toActivity passes
 * the package in the "data" extra, and initViewsAndEvents reads it back.
 */
package com.selmelin.student.module.course.edu;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.module.course.edu.adapter.JGSonCourseAdapter;
import com.selmelin.student.module.main.ExamH5Activity;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 课程大纲
 */
public class JGCourserMoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private JGSonCourseAdapter adapter;

    private GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage data;

    /**
     * The activity starts only when ClickUtils.isFastClick() returns true; otherwise the call does
     * nothing.
     */
    public static void toActivity(Context context, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp) {
        if (ClickUtils.isFastClick()) {
            Intent myIntent = new Intent(context, JGCourserMoreActivity.class);
            myIntent.putExtra("data", gcp);
            context.startActivity(myIntent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_rec;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("课程大纲");
        // The activity must be started with the "data" extra, because the next lines call isSignup
        // and getCourseList on this value.
        data = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JGSonCourseAdapter(mContext);
        adapter.isSignup(data.isSignup());
        recyclerView.setAdapter(adapter);
        // The list is handed over after isSignup and setAdapter, so the adapter already has its
        // signup flag when it receives the rows.
        adapter.setDatas(data.getCourseList());
        initListener();
    }

    private void initListener() {
        /**
         * @describe 点击播放视频回调
         */
        adapter.setOnToPBRoomListener(classId -> {
            showLoadingDialog();
            getBjyToken(classId);
        });
        /**
         * @describe 点击跳转H5页面回调
         */
        adapter.setOnQSYLoginListener(url -> {
            showLoadingDialog();
            getQSYLoginUrl(url);
        });
    }

    /**
     * @describe 获取百家云播放token
     */
    public void getBjyToken(String classId) {
        HttpManager.getInstance(mContext).getBjyToken(classId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                try {
                    // Skips the follow-up if the activity is gone. optString does not throw for a
                    // missing "data" field, so only malformed JSON reaches the catch.
                    if (!isDestroied) {
                        JSONObject obj = new JSONObject(result);
                        String token = obj.optString("data");
                        getBjyTokenSuccess(classId, token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON closes the dialog without showing any message to the user.
                    closeLoadingDialog();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    showMessage(errorMsg);
                }
            }
        });
    }

    /**
     * @describe 获取登录地址
     */
    public void getQSYLoginUrl(String url) {
        // The login request is keyed on Constants.nickName, and url is captured for use in the
        // success callback.
        HttpManager.getInstance(mContext).getQSYLoginUrl(Constants.nickName, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String loginUrl = obj.optString("data");
                        getQSYLoginUrlSuccess(loginUrl, url);
                    } catch (Exception e) {
                        closeLoadingDialog();
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    showMessage(errorMsg);
                }
            }
        });
    }

    /**
     * @describe 百家云token返回结果
     */
    public void getBjyTokenSuccess(String classId, String token) {
        closeLoadingDialog();
        // The dialog is closed before entering the room, and the lambda shows any message PBRoomUI
        // reports as a short toast.
        PBRoomUI.enterPBRoom(mContext, classId, token, "-1", message -> ToastUtil.showShort(mContext, message));
    }

    /**
     * @describe 登录地址返回结果
     */
    public void getQSYLoginUrlSuccess(String qsyLogin, String url) {
        closeLoadingDialog();
        // Forwards the login address first and the target url second to ExamH5Activity.
        ExamH5Activity.startAction(mContext, qsyLogin, url);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // The back icon behaves the same as the system back action.
        onBackPressed();
    }
}
