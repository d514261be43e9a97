/*
 * Shows one subject's course packages as a paged, pull-to-refresh list. The subject comes from the
 * arguments Bundle built by newInstance. initViewsAndEvents sets up the list and starts an
 * automatic refresh, and the refresh layout's listener then calls queryOpenCourse with startIndex
 * and pageSize. The success and failure handlers end the refresh or load-more animation and either
 * replace or append the adapter's data, using isLoadMore to tell which kind of request just
 * finished. A tab strip filled by queryOpenCourseTag keeps the selected tab's text in tags and
 * restyles tabs as they are selected and unselected; selecting a tab also starts a refresh.
 */
package com.selmelin.student.module.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.data.module.StudyBean;
import com.selmelin.student.module.course.adapter.PrivateCourseAdapter;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.LogUtil;
import com.lib.common.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PrivateCourseFragment extends BaseFragment {

    /**
     * Trimmed text of the selected tab, set by initTab for the first tab and by onTabSelected
     * after that.
     */
    private String tags;
    /**
     * Subject id read from the arguments Bundle and sent with both the tag query and the course
     * query.
     */
    private String subject;
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Offset of the first item of the page last requested: reset to 0 on refresh and moved forward
     * by pageSize on each load-more.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * True while a load-more request is pending, so the shared success and failure handlers know
     * to append rather than replace, and which animation to finish.
     */
    private boolean isLoadMore;
    private PrivateCourseAdapter adapter;

    /**
     * Stores subject under the "subject" key that initViewsAndEvents reads back; keeping it in the
     * arguments lets the value survive the fragment being recreated.
     */
    public static PrivateCourseFragment newInstance(String subject) {
        PrivateCourseFragment fragment = new PrivateCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentViewID() {
        return R.layout.fragment_private_course;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }


    @Override
    protected void initViewsAndEvents(View view) {
        // Relies on the fragment having been built through newInstance, since otherwise no
        // arguments Bundle is set.
        subject = getArguments().getString("subject");
        mTabLayout.setVisibility(View.GONE);
        refreshLayout.setBackgroundResource(R.color.white);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PrivateCourseAdapter();
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);
        // autoRefresh fires the onRefresh callback registered in initListener, which requests the
        // first page, so no separate first query is made here.
        refreshLayout.autoRefresh();
        initListener();
    }

    //查询私教课标签
    private void queryOpenCourseTag() {
        // Both callbacks close this dialog, unless the fragment has been destroyed by the time
        // they run.
        showLoadDialog();
        // Integer division drops the last digit of Constants.grade; for example, 35 gives 3.
        int gradeId = Constants.grade / 10;
        HttpManager.getInstance(mContext)
                .queryOpenCourseTag(subject, String.valueOf(gradeId), new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // A response can arrive after the fragment is destroyed; returning early
                        // keeps it from touching views and resources that are gone.
                        if (isDestroy) {
                            return;
                        }
                        closeLoadDialog();
                        StudyBean bean = GsonUtil.getGson().fromJson(result, StudyBean.class);
                        initTab(bean.getData());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (isDestroy) {
                            return;
                        }
                        closeLoadDialog();
                        ToastUtil.showShort(mContext, errorMsg);
                    }
                });
    }

    /**
     * Inflates one custom text view per tag and adds it as a tab, then gives the first tab the
     * selected colours and background and stores its text in tags. This is done directly rather
     * than through onTabSelected.
     */
    private void initTab(List<StudyBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            TextView textView = view.findViewById(R.id.tab_text);
            textView.setText(list.get(i).getName());
            XTabLayout.Tab tab = mTabLayout.newTab();
            mTabLayout.addTab(tab);
            tab.setCustomView(view);
        }
        if (list != null && list.size() > 0) {
            TextView textView = (TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
            tags = textView.getText().toString().trim();
            textView.setTextColor(getResources().getColor(R.color.main_color));
            textView.setBackgroundResource(R.drawable.main_tab_bg);
        }
    }

    private void initListener() {
        // The selected look lives in each tab's custom TextView, so the selected and unselected
        // callbacks each restyle their own tab. Only a selection updates tags and restarts the
        // list from the first page.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                LogUtil.i("======我选中了====");
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_text);
                    tags = textView.getText().toString().trim();
                    textView.setTextColor(getResources().getColor(R.color.main_color));
                    textView.setBackgroundResource(R.drawable.main_tab_bg);
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                LogUtil.i("======我未被选中====");
                // 未选中tab的逻辑
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView textView = view.findViewById(R.id.tab_text);
                        textView.setTextColor(getResources().getColor(R.color.minor_text_66));
                        textView.setBackgroundResource(R.drawable.grey_btn_bg);
                    }
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The flag is set before the request so the handler appends; the offset moves
                // forward one page, for example from 0 to 10 with pageSize 10.
                isLoadMore = true;
                startIndex = startIndex + pageSize;
                queryOpenCourse(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again at offset 0, and with isLoadMore false the result
                // replaces the list.
                startIndex = 0;
                queryOpenCourse(startIndex, pageSize);
            }
        });
    }

    // 查询公共课私教课
    private void queryOpenCourse(int startIndex, int pageSize) {
        // Requests pageSize packages starting at startIndex for the current subject. The
        // parameters hide the fields of the same name, so the values passed in are the ones sent.
        HttpManager.getInstance(mContext)
                .queryGbOpenCourse( subject, startIndex, pageSize, new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (isDestroy) {
                            return;
                        }
                        GbCoursePackageBean bean = GsonUtil.getGson().fromJson(result, GbCoursePackageBean.class);
                        queryOpenCourseSuccess(bean.getData());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (isDestroy) {
                            return;
                        }
                        queryOpenCourseFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * A refresh replaces the adapter's list and a load-more appends to it. The page size marks the
     * end: a load-more page with fewer items than pageSize, say 7 of 10, ends with no more data,
     * while a full page of 10 keeps loading enabled.
     */
    private void queryOpenCourseSuccess(List<GbCoursePackageBean.GbCoursePackage> data) {
        if (isLoadMore) {
            isLoadMore = false;
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
            refreshLayout.finishRefresh();
        }
        // After either path, an adapter left with no items gets its empty-state text set.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    /**
     * A failed load-more moves startIndex back one page, for example from 20 to 10, so the next
     * load-more asks for the same page again; a failed refresh only ends the animation.
     */
    private void queryOpenCourseFailed(int errorCode, String errorMsg) {
       if (isLoadMore) {
           isLoadMore = false;
           startIndex = startIndex - pageSize;
           refreshLayout.finishLoadMore(true);
       } else {
           refreshLayout.finishRefresh();
       }
        initEmptyText(0);
    }

}
