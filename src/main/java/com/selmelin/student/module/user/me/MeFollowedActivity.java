/*
 * Shows the user's followed institutions and teachers as two tabs over a ViewPager, each tab
 * backed by its own list fragment that loads its own data. The tab titles in strList and the
 * fragments in list are added in matching order, institutions first, and both lists go to
 * TabPageAdapter together.
 */
package com.selmelin.student.module.user.me;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.widget.TabPageAdapter;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注
 */
public class MeFollowedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    @Override
    protected int getContentViewID() {
        return R.layout.activity_me_followed;
    }

    @Override
    protected void injectDagger() {
        //设置状态栏的颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的关注");

        strList.add("机构");
        strList.add("教师");

        MeEduFragment eduFragment = new MeEduFragment();
        MeTeacherFragment teacherFragment = new MeTeacherFragment();

        list.add(eduFragment);
        list.add(teacherFragment);

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both fragments alive, so switching tabs does not recreate them or
        // rerun their first-page query.
        viewPager.setOffscreenPageLimit(2);//预加载的页面数
        tabLayout.setupWithViewPager(viewPager);
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

}
