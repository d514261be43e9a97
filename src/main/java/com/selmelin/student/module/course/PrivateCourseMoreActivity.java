/*
 * Lists the subjects as swipeable tabs, each page a PrivateCourseFragment for one subject id.
 * initViewsAndEvents sets the title and requests the subject list. On success, querySubjectSuccess
 * builds the fragment and title lists in matching order and hands them to the pager, which the tab
 * layout then follows. The back and gift buttons share one click handler.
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

public class PrivateCourseMoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages and tab titles are parallel lists: entry i of one belongs with entry i of the other.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    public static void toActivity(Context mContext) {
        // The screen opens only when ClickUtils.isFastClick() returns true; otherwise the call
        // returns without doing anything.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        mContext.startActivity(new Intent(mContext, PrivateCourseMoreActivity.class));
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
        tvTitle.setText("更多私享课");
        querySubject();
    }

    private void querySubject() {
        showLoadingDialog();
        HttpManager.getInstance(mContext)
                .querySubject(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // A response that arrives after the activity is destroyed is ignored, so
                        // its views are left alone.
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
                        // On failure the dialog closes and no tabs are built, so the pager stays
                        // empty.
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Appends to both lists rather than replacing them. Each subject's id goes to its fragment and
     * its name to the tab title.
     */
    private void querySubjectSuccess(List<StudyBean.DataBean> data) {
        for (StudyBean.DataBean bean : data) {
            strList.add(bean.getName());
            list.add(PrivateCourseFragment.newInstance(bean.getId()));
        }
        TabPageAdapter tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(tabPageAdapter);
        // Using the subject count as the offscreen limit keeps every page attached once it has
        // been created, rather than only its neighbours.
        viewPager.setOffscreenPageLimit(data.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back_iv, R.id.gift_iv})
    public void onClick(View view) {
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
