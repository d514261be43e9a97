/*
 * Lists the subjects as swipeable tabs, each page a TeacherRecFragment for one subject id.
 * initViewsAndEvents sets the title and fetches the subjects. On success, querySubjectSuccess
 * fills the fragment and title lists side by side and attaches them to the pager, and the tab
 * layout then mirrors the pager. The back and gift buttons go through one click handler.
 */
package com.selmelin.student.module.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.StudyBean;
import com.selmelin.student.widget.TabPageAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Fragments and their tab titles are kept in step: position i in one list matches position i
     * in the other.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    public static void toActivity(Context mContext) {
        // Nothing is started unless ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        mContext.startActivity(new Intent(mContext, TeacherListActivity.class));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_teacher_list;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("1对1辅导");
        querySubject();
    }

    private void querySubject() {
        // Both callbacks close this dialog unless the activity has already been destroyed.
        showLoadingDialog();
        HttpManager.getInstance(mContext)
                .querySubject(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // Late responses after destruction are dropped so no views are touched.
                        if (isDestroied) {
                            return;
                        }
                        closeLoadingDialog();
                        StudyBean studyBean = GsonUtil.getGson().fromJson(result, StudyBean.class);
                        querySubjectSuccess(studyBean.getData());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (isDestroied) {
                            return;
                        }
                        // A failed request only closes the dialog; no tabs are built, so the pager
                        // stays empty.
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Adds to the existing lists instead of clearing them. The subject's id goes to its fragment
     * and its name becomes the tab title.
     */
    private void querySubjectSuccess(List<StudyBean.DataBean> data) {
        for (StudyBean.DataBean bean : data) {
            strList.add(bean.getName());
            list.add(TeacherRecFragment.newInstance(bean.getId()));
        }
        TabPageAdapter tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(tabPageAdapter);
        // An offscreen limit equal to the subject count keeps every page attached once it has been
        // created.
        viewPager.setOffscreenPageLimit(data.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back_iv, R.id.gift_iv})
    public void onClick(View view) {
        // One handler serves both bound buttons, choosing the action by view id.
        switch (view.getId()) {
            case R.id.gift_iv:
                CoachCardDetailsActivity.toActivity(mContext);
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
