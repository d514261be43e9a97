/*
 * Shows the student's score, which the launcher passes in, and lists the score log fetched from
 * the server. toActivity puts the score into an Intent extra, and initViewsAndEvents reads it
 * back. initViewsAndEvents then sets up the list with an empty view and starts queryScoreLog,
 * whose callback fills the adapter or shows the error. The back and introduce buttons close the
 * screen or open a web page.
 */
package com.selmelin.student.module.user.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.TeacherScoreLogBean;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.user.me.adapter.IntegralAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private IntegralAdapter adapter;

    private int score;

    /**
     * Starts the screen only when ClickUtils.isFastClick returns true, so a rejected call opens
     * nothing; the score travels under the "score" key that initViewsAndEvents reads.
     */
    public static void toActivity(Context context, int score) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, IntegralActivity.class);
            intent.putExtra("score", score);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Falls back to 0 when the extra is absent, for example when the activity is started
        // without toActivity.
        score = getIntent().getIntExtra("score", 0);
        scoreTv.setText(String.valueOf(score));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralAdapter();
        // The empty view is set before any data arrives, so it shows until the log loads and stays
        // if the server returns an empty list.
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);
        queryScoreLog();
    }

    private void queryScoreLog() {
        showLoadingDialog();
        HttpManager.getInstance(mContext).queryScoreLog(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Both callbacks return early once the activity is destroyed, so they never touch
                // views after teardown; otherwise the loading dialog shown above is closed on
                // either path.
                if (isDestroied) return;
                closeLoadingDialog();
                TeacherScoreLogBean bean = GsonUtil.getGson().fromJson(result, TeacherScoreLogBean.class);
                // setNewData replaces the whole list, and there is no paging here, so one request
                // carries the entire log.
                adapter.setNewData(bean.getData());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) return;
                closeLoadingDialog();
                showMessage(errorMsg);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.introduce_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.introduce_tv:
                H5Activity.startAction(mContext, "http://student.example/studentApp/score.html");
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_integral;
    }
}
