/*
 * Builds a two-tab pager for one keyword. initViewsAndEvents shows the keyword as the title,
 * creates a course fragment and a teacher fragment from it, pairs them with two titles in
 * TabPageAdapter and links the tab bar to the pager.
 */
package com.selmelin.student.module.main.search;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.widget.TabPageAdapter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：按关键词分“课程”“老师”两个标签页显示。
 */
public class SearchResultActivity extends BaseActivity {

    /**
     * Filled once in initViewsAndEvents and passed to the adapter together with the support
     * fragment manager.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();

    public static void toActivity(Context context, String keyword) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("keyword", keyword);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        String keyword = getIntent().getStringExtra("keyword");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(keyword);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        XTabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        // Titles pair by index with the fragments.
        strList.add("课程");
        strList.add("老师");
        list.add(SearchCourseFragment.newInstance(keyword));
        list.add(SearchTeacherFragment.newInstance(keyword));

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps the other page built as well, so both fragments exist
        // and start their own searches when the screen opens.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter, because the tab bar takes its tabs and titles from the pager's
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
