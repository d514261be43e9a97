/*
 * Shows one subject under two fixed tabs: a TeacherRecFragment first and an EduGroupFragment
 * second, both given the subject id from the launching Intent. The subject name becomes the screen
 * title.
 */
package com.selmelin.student.module.course;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.widget.TabPageAdapter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String subject;
    private String subjectName;

    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    /**
     * Puts both values in the Intent under the keys that initViewsAndEvents reads back. The launch
     * happens only when ClickUtils.isFastClick() returns true.
     */
    public static void toActivity(Context mContext, String subject, String  subjectName) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(mContext, TeacherActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("subjectName", subjectName);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_me_followed;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Both extras are read once here, and the fragments below get the id rather than reading
        // the Intent themselves.
        subject = getIntent().getStringExtra("subject");
        subjectName = getIntent().getStringExtra("subjectName");

        tvTitle.setText(subjectName);
        // Titles are added in the same order as the fragments below, because the adapter pairs
        // them by index.
        strList.add("教师");
        strList.add("机构");

        list.add(TeacherRecFragment.newInstance(subject));
        list.add(EduGroupFragment.newInstance("", subject));

        TabPageAdapter tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(tabPageAdapter);
        // With only two pages, this limit keeps both fragments attached once created.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        // Only the back button is bound, so no view id check is needed.
        finish();
    }
}
