/*
 * Base for the app's fragments, with setup spread over the fragment lifecycle. onCreate records
 * the host activity and runs the subclass's Dagger setup, and onCreateView inflates the subclass
 * layout. onViewCreated then binds that layout with ButterKnife and calls initViewsAndEvents, and
 * onDestroyView unbinds it. Loading-dialog calls are passed to the host when it is a BaseActivity,
 * and an optional empty-state view mirrors the one in BaseActivity.
 */
package com.selmelin.student.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selmelin.student.Application;
import com.selmelin.student.R;
import com.selmelin.student.injection.component.ActivityComponent;
import com.selmelin.student.injection.component.DaggerActivityComponent;
import com.selmelin.student.injection.module.ActivityModule;
import com.lib.common.util.ToastUtil;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * 上下文
     */
    protected Context mContext;

    //false表示fragment还未被销毁，正常显示
    protected boolean isDestroy = false;

    /**
     * Filled in onViewCreated and released in onDestroyView, so each created view gets its own
     * binding.
     */
    private Unbinder mUnBinder;

    /**
     * Cached apart from the host activity's own component, so the fragment builds its own graph on
     * first use.
     */
    private ActivityComponent mActivityComponent;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, after the fragment is attached, for use by toasts and the empty view.
        mContext = getActivity();
        // Runs in onCreate, before any view exists, so the subclass cannot reach its views here.
        initDagger();

    }

    /**
     * 构造Fragment的View
     */
    protected abstract int getContentViewID();

    /**
     * Butterknife绑定之前调用
     */

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. An ID of 0 falls back to Fragment's default view.
        if (getContentViewID() != 0) {
            return inflater.inflate(getContentViewID(),container,false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the inflated view rather than to the activity, then passes the same view to
        // initViewsAndEvents.
        mUnBinder = ButterKnife.bind(this, view);
        initViewsAndEvents(view);
    }

    /**
     * 初始化依赖注入的Component
     */
    protected abstract void initDagger();

    /**
     * 初始化控件和事件
     */
    protected abstract void initViewsAndEvents(View view);

    /**
     * 创建组件
     */
    public ActivityComponent activityComponent() {
        // Built lazily from an ActivityModule over getActivity(), so the first call must come
        // while the fragment is attached.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(getActivity()))
                    .applicationComponent(Application.getInstance().getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set when the view is torn down rather than in onDestroy, so callbacks that arrive after
        // the view is gone can see it. The flag is not reset if a new view is created later.
        isDestroy = true;
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(mContext,message);
    }

    protected void showLoadDialog(){
        // Does nothing when the host is not a BaseActivity. Otherwise the host's own checks for a
        // finishing activity and an already-showing dialog apply.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity mActivity = (BaseActivity)getActivity();
            mActivity.showLoadingDialog();
        }
    }

    protected void closeLoadDialog(){
        // Dismissing is delegated the same way, including the host's reset of the dialog text.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity mActivity = (BaseActivity)getActivity();
            mActivity.closeLoadingDialog();
        }
    }

    //空布局
    public View emptyView;
    public TextView emptyCodeTv;
    public TextView emptyTv;
    public ImageView emptyIv;

    public View initEmptyView(){
        // Needs mContext, so call it after onCreate. The view has no parent and starts hidden, so
        // the caller must add it to a layout.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null,false);
        emptyIv = emptyView.findViewById(R.id.empty_iv);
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
        // emptyView must come from initEmptyView first. For example, -1001 shows the network
        // message and 0 the empty-content message, while 404 shows the loading picture with
        // emptyCodeTv reading "404".
        emptyView.setVisibility(View.VISIBLE);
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
            emptyCodeTv.setText(String.valueOf(code));
        }
    }



}
