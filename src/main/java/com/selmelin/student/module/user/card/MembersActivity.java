/*
 * Lets the user browse and buy study cards per subject. On start it registers with EventBus,
 * attaches the presenter and asks it for card-centre data; enterCardCenterSuccess builds one tab
 * per subject, and initHeaderRv fills a horizontal list of cards for sale and a list of owned
 * cards. After that, tab selections and item taps update the chosen package id, name and price.
 * Taps on the bottom bar or the trial button open PayActivity with those values, and a "-1001"
 * string event reloads the data.
 */
package com.selmelin.student.module.user.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.CardContract;
import com.selmelin.student.data.module.CardBean;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.user.card.adapter.MembersAdapter;
import com.selmelin.student.module.user.card.adapter.MyCardAdapter;
import com.selmelin.student.presenter.CardPresenter;
import com.selmelin.student.widget.TabPageAdapter;
import com.lib.common.constant.Constants;
import com.lib.common.util.LogUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MembersActivity extends BaseActivity implements CardContract.View {

  @BindView(R.id.tab_layout)
  XTabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.my_card_rv)
  RecyclerView myCardRv;
  @BindView(R.id.members_price_tv)
  TextView priceTv;
  @BindView(R.id.bottom_tv)
  TextView bottomTv;
  @BindView(R.id.get_card_tv)
  ImageView getCardTv;

  /**
   * Subject list from the last successful load; tab positions index into it, so the tabs and this
   * list must stay in the same order.
   */
  private List<CardBean.SubjectCard> cardData;
  private List<String> titles;
  private List<Fragment> fragments;
  @Inject
  CardPresenter presenter;

  private String discount;// 折扣价格
  private String cardTypeId;// 套餐id
  private String cardTypeName;// 套餐名称
  private String subjectName;
  private MembersAdapter salableCardAdapter;
  private MyCardAdapter myCardAdapter;
  private boolean isTest;// 是否是体验卡购买

  @Override
  protected int getContentViewID() {
    return R.layout.activity_members;
  }

  @Override
  protected void injectDagger() {
    StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black_color));
    activityComponent().inject(this);
  }

  @Override
  protected void initViewsAndEvents() {
    EventBus.getDefault().register(this);
    presenter.attachView(this);
    showLoadingDialog();
    presenter.enterCardCenter();
    // The trial-card button is shown only while the global trial package id is set; Event clears
    // that id after a trial purchase.
    if (TextUtils.isEmpty(Constants.cardTypeId)) {
      getCardTv.setVisibility(View.GONE);
    } else {
      getCardTv.setVisibility(View.VISIBLE);
    }
  }

  private void initListener() {
    // Registered only after both adapters exist, because the handler writes into both.
    tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(XTabLayout.Tab tab) {
        // subjectName follows the selected tab, so the normal purchase path passes the subject
        // currently shown to PayActivity.
        MembersActivity.this.subjectName = tab.getText().toString();
        int position = tab.getPosition();
        try {
          // The position matches cardData because enterCardCenterSuccess built the tabs from that
          // list one for one; the try/catch logs any failure, such as an index past the list,
          // instead of crashing the tab switch.
          CardBean.SubjectCard subjectCard = cardData.get(position);// 切换数据
          List<CardBean.SubjectCard.MyCard> cardList = subjectCard.getCardList();// 已有卡数据
          if (cardList != null && cardList.size() > 0) {// 有卡了
            bottomTv.setText("立即续费");
          } else {
            bottomTv.setText("立即购买");
          }
          myCardAdapter.setNewData(cardList);
          // 待购买卡数据
          List<CardBean.SubjectCard.SalableCardType> cardTypeList = subjectCard.getCardTypeList();
          // The first package is preselected: if its discount is "99", the price label reads "99元"
          // and cardTypeId becomes that package's id, ready for the bottom bar.
          if (cardTypeList != null && cardTypeList.size() > 0) {
            cardTypeName = cardTypeList.get(0).getCardTypeName();
            // 获取套餐id
            cardTypeId = cardTypeList.get(0).getCardTypeId();
            // 获取折扣价格
            discount = cardTypeList.get(0).getDiscount();
            // 当前价格
            priceTv.setText(discount + "元");

            salableCardAdapter.setCardTypeId(cardTypeId);
            salableCardAdapter.setNewData(cardTypeList);
          }
        } catch (Exception e) {
          LogUtil.e(e.toString());
        }
      }

      @Override
      public void onTabReselected(XTabLayout.Tab tab) {
      }

      @Override
      public void onTabUnselected(XTabLayout.Tab tab) {
      }
    });

    salableCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads back the adapter's own list, so position indexes exactly the rows shown.
        List<CardBean.SubjectCard.SalableCardType> cardTypeList = adapter.getData();
        if (cardTypeList != null && cardTypeList.size() > 0) {
          cardTypeName = cardTypeList.get(position).getCardTypeName();
          // 获取套餐id
          cardTypeId = cardTypeList.get(position).getCardTypeId();
          // 获取折扣价格
          discount = cardTypeList.get(position).getDiscount();
          // 当前价格
          priceTv.setText(discount + "元");
        }
        // Hands the chosen id to the adapter and redraws every row, since the previously chosen
        // row also has to change.
        salableCardAdapter.setCardTypeId(cardTypeId);
        adapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Runs on every successful load. It creates fresh adapters and fills in the first subject
   * directly, because the tab listener is not attached until the end of this method.
   */
  private void initHeaderRv() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    salableCardAdapter = new MembersAdapter();
    recyclerView.setAdapter(salableCardAdapter);

    myCardRv.setLayoutManager(new LinearLayoutManager(this));
    myCardAdapter = new MyCardAdapter();
    myCardRv.setAdapter(myCardAdapter);
    if (cardData != null && cardData.size() > 0) {
      // 初始化数据
      CardBean.SubjectCard subjectCard = cardData.get(0);
      List<CardBean.SubjectCard.MyCard> cardList = subjectCard.getCardList();
      List<CardBean.SubjectCard.SalableCardType> cardTypeList = subjectCard.getCardTypeList();
      if (cardList != null && cardList.size() > 0) {// 有卡了
        bottomTv.setText("立即续费");
      } else {
        bottomTv.setText("立即购买");
      }
      myCardAdapter.setNewData(cardList);
      if (cardTypeList != null && cardTypeList.size() > 0) {
        cardTypeName = cardTypeList.get(0).getCardTypeName();
        // 获取套餐id
        cardTypeId = cardTypeList.get(0).getCardTypeId();
        // 获取折扣价格
        discount = cardTypeList.get(0).getDiscount();
        // 当前价格
        priceTv.setText(discount + "元");

        salableCardAdapter.setCardTypeId(cardTypeId);
        salableCardAdapter.setNewData(cardTypeList);
      }

    }
    initListener();
  }

  @OnClick({R.id.back_iv, R.id.right_tv, R.id.bottom_rl, R.id.get_card_tv, R.id.card_agreement_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_iv:
        onBackPressed();
        break;
      case R.id.right_tv:
        startActivity(new Intent(mContext, ActivationCodeActivity.class));
        break;
      case R.id.bottom_rl:
        // The purchase needs a package id, which is set only after a subject with salable packages
        // has been shown or a package has been tapped.
        if (!TextUtils.isEmpty(cardTypeId)) {
          // Marks this as a normal purchase, so the later reload in Event does not jump to the
          // last tab.
          isTest = false;
          PayActivity.startAction(mContext, subjectName, cardTypeName, discount, cardTypeId);
        } else {
          ToastUtil.showShort(mContext, "请您选择购买卡劵");
        }
        break;
      case R.id.card_agreement_tv:
        H5Activity.startAction(mContext, "http://app.example/studentApp/cardAgreement.html");
        break;
      case R.id.get_card_tv:
        isTest = true;
        // The trial purchase passes a fixed name, a "0" price and the global trial package id
        // instead of the selected package.
        PayActivity.startAction(mContext, "秒答体验卡", "七天有效期", "0", Constants.cardTypeId);
        break;
    }
  }

  @Override
  public void enterCardCenterSuccess(CardBean data) {
    closeLoadingDialog();
    // Rebuilds the tab data from scratch on every successful load, including reloads triggered by
    // Event.
    titles = new ArrayList<>();
    fragments = new ArrayList<>();
    cardData = data.getData();
    for (CardBean.SubjectCard subjectCard : cardData) {
      titles.add(subjectCard.getSubjectName());
      // The pager only supplies tab titles: each page is an empty Fragment, and the card lists
      // outside the pager change with the tab instead.
      fragments.add(new Fragment());
    }
    TabPageAdapter tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), fragments, titles);
    viewPager.setAdapter(tabPageAdapter);
    // Keeps up to four pages on either side of the current one alive.
    viewPager.setOffscreenPageLimit(4);
    tabLayout.setupWithViewPager(viewPager);
    // With no subjects nothing is initialised, so cardTypeId stays unset and the bottom bar only
    // shows a toast.
    if (titles.size() > 0) {
      subjectName = titles.get(0);
      initHeaderRv();
    }

  }

  @Override
  public void enterCardCenterFailed(int ret, String msgInfo) {
    // Only the dialog is dismissed; the screen keeps whatever data it already had.
    closeLoadingDialog();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(String event) {
    // Any other string is ignored; on "-1001" it re-posts "loadInfo" for other subscribers and
    // starts a fresh load.
    if (event.equals("-1001") && presenter != null) {
      EventBus.getDefault().post("loadInfo");
      showLoadingDialog();
      presenter.enterCardCenter();
      if (isTest) { //体验支付成功后调到最后一个tab页面
        // The selection runs 100 ms later, using whatever titles list exists at that moment.
        tabLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            tabLayout.getTabAt(titles.size() - 1).select();
          }
        }, 100);
        // Clearing the global id keeps the trial button hidden on later visits too, because
        // initViewsAndEvents checks it.
        Constants.cardTypeId = "";
        getCardTv.setVisibility(View.GONE);
        presenter.getRegisterCard();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters so the bus no longer delivers to a destroyed activity, then detaches the
    // presenter from this view.
    EventBus.getDefault().unregister(this);
    presenter.detachView();
  }
}
