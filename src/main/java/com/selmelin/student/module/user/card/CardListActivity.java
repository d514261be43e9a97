/*
 * Shows a screen with a vertically scrolling list inside a pull-to-refresh layout; it sets the
 * status bar colour and injects dependencies, and its back button is bound through onViewClicked.
 */
package com.selmelin.student.module.user.card;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardListActivity extends BaseActivity {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @Override
  protected void injectDagger() {
    StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black_color));
    activityComponent().inject(this);
  }

  @Override
  protected void initViewsAndEvents() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

  }

  @Override
  protected int getContentViewID() {
    // The layout must contain recyclerView, refreshLayout and back_iv, because the binding
    // requires all three and throws otherwise.
    return R.layout.activity_card_list;
  }

  @OnClick(R.id.back_iv)
  public void onViewClicked() {
  }
}
