/*
 * Base for the app's activities. onCreate adds the activity to a shared activity stack, sets the
 * subclass layout and binds its views with ButterKnife. It then runs the subclass's Dagger setup,
 * prepares a loading dialog and finally calls initViewsAndEvents. Subclasses fill in the three
 * abstract hooks and can then use the loading dialog, the toast helper and an optional empty-state
 * view. onDestroy undoes this setup: it dismisses a showing dialog, unbinds the views and takes
 * the activity off the stack.
 */
package com.selmelin.student.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selmelin.student.Application;
import com.selmelin.student.R;
import com.selmelin.student.injection.component.ActivityComponent;
import com.selmelin.student.injection.component.DaggerActivityComponent;
import com.selmelin.student.injection.module.ActivityModule;
import com.selmelin.student.module.main.splash.SplashActivity;
import com.selmelin.student.widget.dialog.LoadingDialog;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.AppStatusManager;
import com.lib.common.util.ToastUtil;

public abstract class BaseActivity extends FragmentActivity implements BaseView{

    /**
     * Set to this activity in onCreate; the dialog helpers treat null as not yet created.
     */
    protected Activity mContext = null;//上下文

    private LoadingDialog mLoadingDialog;//加载等待框

    /**
     * Holds the shared singleton; this activity is pushed onto it in onCreate and popped in
     * onDestroy.
     */
    public ActivityManagerUtil activityManagerUtil;//activity 管理集合

    private Unbinder mUnBinder;

    /**
     * Built lazily by activityComponent and reused for the rest of the activity's life.
     */
    private ActivityComponent mActivityComponent;//Dagger2

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityManagerUtil = ActivityManagerUtil.getInstance();
        // Pushed first, so the entry exists even when the activity is sent back to the splash
        // screen below.
        activityManagerUtil.pushOneActivity(this);

        // The layout must be set before ButterKnife.bind further down, because binding looks the
        // views up in it. An ID of 0 skips this step.
        if (getContentViewID() != 0) {//设置布局局文件
            setContentView(getContentViewID());
        }

        int appStatus = AppStatusManager.getInstance().getAppStatus();
        // A status of -1 restarts from the splash screen. protectApp calls finish(), but onCreate
        // does not return, so the setup below still runs.
        if(appStatus == -1){
            protectApp();
        }

        // Assigned only here, so createLoadingDialog below and later calls to initEmptyView use
        // this activity as their context.
        mContext = this;

        // The Unbinder is kept so onDestroy can release the bound views.
        mUnBinder = ButterKnife.bind(this);//开启绑定

        // Runs before initViewsAndEvents, so whatever injectDagger sets up is in place when the
        // subclass sets up its views.
        injectDagger();//初始化Dagger

        createLoadingDialog(mContext);//初始化加载等待框

        initViewsAndEvents();

    }

    /*应用状态为 -1 时重新回到启动页*/
    private void protectApp() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if a splash instance is already in the task, the
        // activities above it are closed instead of a new copy being stacked on top.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 创建组件
     */
    public ActivityComponent activityComponent() {
        // Built on the first call from an ActivityModule wrapping this activity and the
        // Application's app-level component; later calls return the cached instance.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(Application.getInstance().getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }

    /**
     * 构造对应Activity的View
     */
    protected abstract int getContentViewID();

    /**
     * 初始化Dagger
     */
    protected abstract void injectDagger();

    /**
     * 初始化控件和事件
     */
    protected abstract void initViewsAndEvents();

    /**
     * 初始化加载框
     *
     * @param context
     */
    public void createLoadingDialog(Context context) {
        // The dialog is created only once; a second call keeps the existing dialog and its current
        // text.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setLoadText("正在加载...");
        }
    }

    /**
     * Changes the text of the dialog created in onCreate. closeLoadingDialog puts the default text
     * back after dismissing, so a custom text lasts for one showing.
     */
    public void setLoadingDialodText(String text) {
        mLoadingDialog.setLoadText(text);
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // Does nothing while the activity is finishing or the dialog is already up, so repeated
        // calls show it only once.
        if (mContext != null && !mContext.isFinishing()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * 加载框消失
     */
    public void closeLoadingDialog() {
        // Only a dialog that is actually showing is dismissed and has its text reset; calls made
        // while the activity is finishing do nothing.
        if (mContext != null && !mContext.isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                setLoadingDialodText("正在加载...");
            }
        }
    }

    /**
     * Set to true in onDestroy and never cleared, so late callbacks can tell that the activity is
     * gone.
     */
    protected boolean isDestroied;
    //空布局
    public View emptyView;
    public TextView emptyCodeTv;
    public TextView emptyTv;
    public ImageView emptyIv;

    public View initEmptyView(){
        // Inflated with no parent, so the caller must add the returned view to a layout. It starts
        // hidden until initEmptyText is called.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null,false);
        emptyIv= emptyView.findViewById(R.id.empty_iv);
        emptyCodeTv = emptyView.findViewById(R.id.empty_code_tv);
        emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyView.setVisibility(View.GONE);
        return emptyView;
    }


    /**
     * 初始化空布局的内容
     * @param code
     */
    public void initEmptyText(int code){
        // initEmptyView must run first; otherwise emptyView and its child views are null.
        emptyView.setVisibility(View.VISIBLE);
        // -1001 shows the network picture and message, and 0 shows the empty-content one. Any
        // other code, such as 500, shows the loading picture and makes emptyCodeTv visible without
        // setting its text.
        if (code == -1001){
            emptyIv.setBackgroundResource(R.drawable.ic_empty_net);
            emptyTv.setText("网络出问题了～");
            emptyCodeTv.setVisibility(View.GONE);
        }else if(code == 0){
            emptyIv.setBackgroundResource(R.drawable.ic_empty_content);
            emptyTv.setText("空空如也，看看其它吧～");
            emptyCodeTv.setVisibility(View.GONE);
        }else{
            emptyIv.setBackgroundResource(R.drawable.ic_empty_load);
            emptyTv.setText("正在努力加载中～");
            emptyCodeTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroied=true;
        // A dialog still showing is dismissed so it is not left attached to the destroyed window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mUnBinder!=null){
            mUnBinder.unbind();
        }
        // Matches the push in onCreate.
        activityManagerUtil.popOneActivity(this);
    }



    /**
     * 显示消息
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Uses the activity as the toast context; mContext is null until onCreate has run.
        ToastUtil.showShort(mContext,message);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
