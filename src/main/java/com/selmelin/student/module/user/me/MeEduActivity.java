/*
 * Hosts three course-list fragments (live, playback and offline) in a swipeable pager under a tab
 * bar, reusing the followed-items layout. Callers open it through toActivity with a tab index,
 * which initViewsAndEvents reads from the type extra to pick the starting page.
 */
package com.selmelin.student.module.user.me;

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

/**
 * 机构课程
 */
public class MeEduActivity extends BaseActivity {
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

    public static void toActivity(Context context, int type) {
        // The activity starts only when ClickUtils.isFastClick() returns true; otherwise the call
        // does nothing.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, MeEduActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("机构课程");
        // Defaults to 0, the first tab, when no type extra was passed; the value is used as the
        // pager index, so 0, 1 and 2 select the three fragments in the order they are added below.
        int type = getIntent().getIntExtra("type", 0);

        strList.add("直播课");
        strList.add("点播课");
        strList.add("线下课程");

        MeLiveFragment liveFragment = new MeLiveFragment();
        MePlaybackFragment mePlaybackFragment = new MePlaybackFragment();
        MeOffCourseFragment offCourseFragment = new MeOffCourseFragment();

        list.add(liveFragment);
        list.add(mePlaybackFragment);
        list.add(offCourseFragment);

        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three fragments alive while swiping instead of recreating them.
        viewPager.setOffscreenPageLimit(3);//预加载的页面数
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(type);
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
