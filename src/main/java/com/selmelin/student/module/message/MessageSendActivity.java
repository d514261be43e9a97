/*
 * Shows the message thread with one teacher, whose id arrives in the "teacherId" intent extra set
 * by toActivity. initViewsAndEvents attaches the presenter, reads the id, builds a bottom-stacked
 * list and starts an automatic refresh. A pull-to-refresh and the dismissal of the chat dialog
 * both call queryStudentMessage with the same teacherId, offset and size. A success replaces the
 * whole list; a failure ends the refresh and shows a toast. The presenter is detached in
 * onDestroy.
 */
package com.selmelin.student.module.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.MessageSendContract;
import com.selmelin.student.data.module.StudentMessageBean;
import com.selmelin.student.module.message.adapter.MessageSendAdapter;
import com.selmelin.student.presenter.MessageSendPresenter;
import com.selmelin.student.widget.dialog.MessageChatDialog;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class MessageSendActivity extends BaseActivity implements MessageSendContract.View {

    @Inject
    MessageSendPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private MessageSendAdapter adapter;
    private int startIndex = 0;
    /**
     * There is no load-more listener and startIndex is never changed, so every query asks for up
     * to 100 messages from offset 0.
     */
    private int pageSize = 100;
    private String teacherId;
    /**
     * Created on the first tap of the bottom bar and reused afterwards.
     */
    private MessageChatDialog chatDialog;

    public static void toActivity(Context context, String teacherId) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, MessageSendActivity.class);
            // The key must match the one read in initViewsAndEvents.
            intent.putExtra("teacherId", teacherId);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_color));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        presenter.attachView(this);
        // Read before autoRefresh, so the first query already carries the teacher id.
        teacherId = getIntent().getStringExtra("teacherId");
        initRecyclerView();
        refreshLayout.autoRefresh();
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.queryStudentMessage(teacherId, startIndex, pageSize);
            }
        });
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Fills the list from the bottom, so a short thread sits at the bottom of the screen.
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        // Tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        adapter = new MessageSendAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void queryStudentMessageSuccess(List<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage> recordsBeans) {
        // Replaces all rows, since every query returns the thread from offset 0.
        adapter.setNewData(recordsBeans);
        recyclerView.smoothScrollToPosition(recordsBeans.size());
        refreshLayout.finishRefresh();
    }

    @Override
    public void onReqFailed(int errorCode, String failMsg) {
        refreshLayout.finishRefresh();
        // Leaves the current rows as they are and shows the server message as a long toast.
        ToastUtil.showLong(mContext, failMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached when the activity is destroyed, so late results are not delivered to it.
        presenter.detachView();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_message_send;
    }

    @OnClick({R.id.back_iv, R.id.bottom_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.bottom_rl:
                showChatDialog();
                break;
        }
    }

    private void showChatDialog() {
        if (chatDialog == null) {
            // teacherId is captured only when the dialog is first built; the same dialog is shown
            // again later.
            chatDialog = new MessageChatDialog(mContext, teacherId);
        }
        chatDialog.show();
        // The dismiss callback is set on each show and reloads the thread from offset 0 once the
        // dialog closes.
        chatDialog.onDismissListener(() -> {
            presenter.queryStudentMessage(teacherId, startIndex, pageSize);
        });
    }
}
