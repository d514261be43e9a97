/*
 * Shows one education group's courses as pager pages chosen by the group's course type. Type 2
 * gets offline only, type 3 gets live, playback and offline, and any other type gets live and
 * playback. When the group has subjects, the subject tab row is made visible and the first
 * subject's id goes to each child page. Picking a subject tab then pushes that subject's id to
 * every child through refreshSubject. Three text views act as page tabs: a click moves the pager,
 * and page changes restyle the text tabs through initTab.
 */
package com.selmelin.student.module.course.edu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.SubjectBean;
import com.selmelin.student.widget.AdapterFragment;

import java.util.ArrayList;
import java.util.List;

public class JGCourseFragment extends BaseFragment {
    @BindView(R.id.subject_tab)
    XTabLayout subjectTab;
    @BindView(R.id.tab_live)
    TextView tabLive;
    @BindView(R.id.tab_playback)
    TextView tabPlayback;
    @BindView(R.id.tab_offline)
    TextView tabOffline;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the pages in pager order. Its contents depend on courseType, so the offline page sits
     * at index 0 for type 2 but at index 2 for type 3.
     */
    private List<Fragment> list = new ArrayList<>();
    private AdapterFragment pageAdapter;
    private JGLiveFragment liveFragment;
    private JGPlaybackFragment playbackFragment;
    private JGOfflineFragment offlineFragment;


    private EduGroupBean.EduGroupPage.EduGroup data;
    private String id;
    private String subjectId;
    private int courseType;

    private List<SubjectBean> subjectList;


    public static JGCourseFragment newInstance(EduGroupBean.EduGroupPage.EduGroup data) {
        JGCourseFragment fragment = new JGCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {

        data = (EduGroupBean.EduGroupPage.EduGroup) getArguments().getSerializable("data");

        courseType = data.getCourseType();
        id = data.getId();
        subjectList = data.getSubjectList();


        // The group's subject list must be non-null. When it is empty, subjectId stays null and
        // the children start with a null subject.
        if (subjectList.size() > 0) {
            subjectTab.setVisibility(View.VISIBLE);

            subjectId = subjectList.get(0).getId();
            for (SubjectBean subjectBean : subjectList) {
                subjectTab.addTab(subjectTab.newTab().setText(subjectBean.getName()));
            }
        }

        // All three children are created whatever the type, so the subject listener's
        // refreshSubject calls also reach fragments that were never added to the pager.
        liveFragment = JGLiveFragment.newInstance(id, subjectId);
        playbackFragment = JGPlaybackFragment.newInstance(id, subjectId);
        offlineFragment = JGOfflineFragment.newInstance(id, subjectId);

        if (courseType == 2) {//离线视频
            tabLive.setVisibility(View.GONE);
            tabPlayback.setVisibility(View.GONE);
            tabOffline.setVisibility(View.VISIBLE);
            list.add(offlineFragment);

        } else if (courseType == 3) {//直播、录播和离线视频
            tabLive.setVisibility(View.VISIBLE);
            tabPlayback.setVisibility(View.VISIBLE);
            tabOffline.setVisibility(View.VISIBLE);
            list.add(liveFragment);
            list.add(playbackFragment);
            list.add(offlineFragment);
        } else {//直播和录播
            tabLive.setVisibility(View.VISIBLE);
            tabPlayback.setVisibility(View.VISIBLE);
            tabOffline.setVisibility(View.GONE);
            list.add(liveFragment);
            list.add(playbackFragment);
        }


        pageAdapter = new AdapterFragment(getChildFragmentManager(), list);
        viewPager.setAdapter(pageAdapter);
        // A limit of 3 covers every page the list can hold (at most three), so no page is dropped
        // when the user moves between them.
        viewPager.setOffscreenPageLimit(3);

        initListener();

    }


    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        subjectTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position indexes straight into subjectList because the tabs were added
                // in list order.
                int index = tab.getPosition();

                if (subjectList.size() > 0) {
                    if (liveFragment != null)
                        liveFragment.refreshSubject(subjectList.get(index).getId());

                    if (playbackFragment != null)
                        playbackFragment.refreshSubject(subjectList.get(index).getId());

                    if (offlineFragment != null)
                        offlineFragment.refreshSubject(subjectList.get(index).getId());
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }


    /**
     * Positions map to page kinds: 0 is live, 1 is playback, and anything else is offline. For
     * type 2 the only page is at 0, which this method would style as live, so the offline click
     * passes 2 directly instead of relying on the page index.
     */
    private void initTab(int position) {
        if (position == 0) {//选中直播课
            tabLive.setBackgroundResource(R.drawable.main_tab_bg);
            tabLive.setTextColor(getResources().getColor(R.color.main_color));
            tabPlayback.setBackgroundResource(R.drawable.gray_tab_bg);
            tabPlayback.setTextColor(getResources().getColor(R.color.minor_text_33));
            tabOffline.setBackgroundResource(R.drawable.gray_tab_bg);
            tabOffline.setTextColor(getResources().getColor(R.color.minor_text_33));

        } else if (position == 1) {//选中录播课
            tabLive.setBackgroundResource(R.drawable.gray_tab_bg);
            tabLive.setTextColor(getResources().getColor(R.color.minor_text_33));
            tabPlayback.setBackgroundResource(R.drawable.main_tab_bg);
            tabPlayback.setTextColor(getResources().getColor(R.color.main_color));
            tabOffline.setBackgroundResource(R.drawable.gray_tab_bg);
            tabOffline.setTextColor(getResources().getColor(R.color.minor_text_33));

        } else {//选中离线视频
            tabLive.setBackgroundResource(R.drawable.gray_tab_bg);
            tabLive.setTextColor(getResources().getColor(R.color.minor_text_33));
            tabPlayback.setBackgroundResource(R.drawable.gray_tab_bg);
            tabPlayback.setTextColor(getResources().getColor(R.color.minor_text_33));
            tabOffline.setBackgroundResource(R.drawable.main_tab_bg);
            tabOffline.setTextColor(getResources().getColor(R.color.main_color));
        }
    }


    @Override
    protected int getContentViewID() {
        return R.layout.fragment_jg_course;
    }

    /**
     * The text tabs move the pager: live to 0, playback to 1, offline to the position of its page.
     */
    @OnClick({R.id.tab_live, R.id.tab_offline, R.id.tab_playback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_live://直播课

                // The live and playback clicks leave the tab styling to onPageSelected.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_offline://离线视频
                // The offline page's index depends on courseType, so it is looked up in list
                // instead of being fixed.
                viewPager.setCurrentItem(list.indexOf(offlineFragment));
                initTab(2);
                break;
            case R.id.tab_playback://录播课
                viewPager.setCurrentItem(1);
                break;

        }
    }
}
