/*
 * Shows a paged list of education groups filtered by a keyword and a subject taken from the
 * fragment arguments, with pull-to-refresh and load-more. initViewsAndEvents attaches the
 * presenter, reads the arguments, builds the list and requests the first page. The presenter
 * answers through queryEduGroupSuccess or onFailed. startIndex and isLoadMore are shared between
 * the refresh listener and those two callbacks: a load-more marks itself before sending, and
 * whichever callback answers clears the mark. Tapping a row opens the details screen for that
 * group's id.
 */
package com.selmelin.student.module.course;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.EduGroupContract;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.module.course.adapter.EduGroupAdapter;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.presenter.EduGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 教育机构
 */
public class EduGroupFragment extends BaseFragment implements EduGroupContract.View{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    EduGroupPresenter presenter;

    /**
     * Created in initViewsAndEvents before setListener runs, because setListener registers the
     * item click on this adapter.
     */
    private EduGroupAdapter adapter;
    private String keyStr;
    private String subject;
    /**
     * Offset of the page to request. A refresh resets it to 0 and each load-more adds pageSize, so
     * successive load-mores request offsets 10, 20, 30.
     */
    private int startIndex = 0;
    private int pageSize=10;
    /**
     * Set only by onLoadMore and cleared by the callback that answers; it tells
     * queryEduGroupSuccess whether to append to the list or replace it.
     */
    private boolean isLoadMore;

    /**
     * Both values go into the argument bundle so they survive fragment re-creation;
     * initViewsAndEvents reads them back under the same keys.
     */
    public static EduGroupFragment newInstance(String keyStr, String subject) {
        EduGroupFragment fragment = new EduGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyStr", keyStr);
        bundle.putString("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Attached before the first query so the presenter has a view to report to; onDestroyView
        // detaches it.
        presenter.attachView(this);

        keyStr = getArguments().getString("keyStr");
        subject = getArguments().getString("subject");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EduGroupAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(initEmptyView());
        presenter.queryEduGroup(subject,keyStr,startIndex,pageSize);
        setListener();
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The offset is advanced before the request is sent. onFailed steps it back.
                startIndex+=pageSize;
                presenter.queryEduGroup(subject,keyStr,startIndex,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at offset 0. isLoadMore is not set here, so the success
                // callback replaces the list instead of appending to it.
                startIndex=0;
                presenter.queryEduGroup(subject,keyStr,startIndex,pageSize);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which only ever receives EduGroup
            // lists, so the cast matches.
            EduGroupBean.EduGroupPage.EduGroup eduGroup =(EduGroupBean.EduGroupPage.EduGroup)adapter.getData().get(position);
            JGDetailsActivity.startAction(mContext,eduGroup.getId());
        });
    }


    @Override
    public void queryEduGroupSuccess(List<EduGroupBean.EduGroupPage.EduGroup> list) {
        // For a load-more, a page shorter than pageSize means the end was reached. With pageSize
        // 10, a reply of 7 items disables further loading, while a reply of 10 keeps load-more
        // available.
        if (isLoadMore){
            isLoadMore=false;
            if (list.size()<pageSize){
                // The null checks cover a reply that arrives after the bound views have been
                // cleared.
                if (refreshLayout!=null){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                if (refreshLayout!=null){
                    refreshLayout.finishLoadMore();
                }
            }
            adapter.addData(list);
        }else {
            adapter.setNewData(list);
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
            }
        }
        // Runs after both branches, so an empty first page or an empty refresh sets the empty
        // view's text with code 0.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        if (isLoadMore){
            isLoadMore=false;
            // Undoes the advance made in onLoadMore so the next load-more asks for the same page
            // again, e.g. moving 20 back to 10.
            startIndex-=pageSize;
            if (refreshLayout!=null){
                refreshLayout.finishLoadMore(true);
            }
        }else {
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
            }
        }
        // The failure code goes to the empty view's text for both refresh and load-more failures.
        initEmptyText(code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initViewsAndEvents.
        presenter.detachView();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.recycler_layout;
    }
}
