/*
 * Lists answer-card types for sale and the user's own cards, and lets the user pick a type to pay
 * for, claim a pending card, or open code redemption. All data goes through the injected
 * AnswerCardPresenter, which answers through the View callbacks below. queryCardType runs once
 * during setup, while queryMyCard runs on every onStart and again after a card is claimed. The
 * chosen type lives in fields set by a list click and read by the pay button. Constants.cardTypeId
 * is shared state: a non-empty value shows the claim button, and a successful claim clears it.
 */
package com.selmelin.student.module.user.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.AnswerCardContract;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.user.card.adapter.AnswerCardAdapter;
import com.selmelin.student.module.user.card.adapter.MyAnswerCardAdapter;
import com.selmelin.student.presenter.AnswerCardPresenter;
import com.lib.common.constant.Constants;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnswerCardActivity extends BaseActivity implements AnswerCardContract.View {
    @Inject
    AnswerCardPresenter presenter;

    @Override
    protected void injectDagger() {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black_color));
        //注入
        activityComponent().inject(this);
    }

    private AnswerCardAdapter adapter;
    private MyAnswerCardAdapter adapter1;

    @Override
    protected void initViewsAndEvents() {
        // The view is attached before any presenter query, so results always have a view to
        // deliver to.
        presenter.attachView(this);
        // The claim button is shown only while a pending card type id is set; a null or empty id
        // hides it.
        if (TextUtils.isEmpty(Constants.cardTypeId)) {
            getCardTv.setVisibility(View.GONE);
        }else {
            getCardTv.setVisibility(View.VISIBLE);
        }
        presenter.queryCardType();
        //卡列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnswerCardAdapter();
        recyclerView.setAdapter(adapter);
        //我的卡列表
        myCardRv.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new MyAnswerCardAdapter();
        myCardRv.setAdapter(adapter1);
        setListener();
    }
    @Override
    protected void onStart() {
        // Querying here refreshes the user's cards each time the screen becomes visible again,
        // such as on return from payment or redemption.
        super.onStart();
        //查询我的卡
        presenter.queryMyCard();
    }


    /**
     * Selection for the pay button; while id is null or empty nothing is chosen and the pay click
     * only shows a toast.
     */
    private String id;
    private String cardName;
    private double discount;
    private double amount;
    private int questionTimes;

    private void setListener() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CardTypeBean.CardType bean = (CardTypeBean.CardType) baseQuickAdapter.getData().get(i);
            id = bean.getId();
            cardName = bean.getName();
            discount = bean.getDiscount();
            amount = bean.getAmount();
            questionTimes = bean.getQuestionTimes();
            // The adapter is told the chosen id and then fully redrawn, so every row can reflect
            // the new selection.
            adapter.setClickId(id);
            adapter.notifyDataSetChanged();
            // The price comes from plain double concatenation, so a discount of 9.9 shows "¥9.9"
            // and 10 shows "¥10.0".
            membersPriceTv.setText("¥" + discount);
        });
    }

    @Override
    public void queryCardTypeSuccess(List<CardTypeBean.CardType> cardTypeList) {
        adapter.setNewData(cardTypeList);
    }

    @Override
    public void queryCardTypeFailed(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void createBankChargeSuccess() {
        // This dialog was opened by the claim click. The id is cleared and the button hidden
        // before the next step, so the same claim cannot be sent again.
        closeLoadingDialog();
        Constants.cardTypeId = "";
        getCardTv.setVisibility(View.GONE);
        // Claiming runs as a chain: createBankCharge, then getRegisterCard, then queryMyCard in
        // getRegisterCardSuccess.
        presenter.getRegisterCard();
    }

    @Override
    public void getRegisterCardSuccess() {
        closeLoadingDialog();
        //再次查询我的卡
        presenter.queryMyCard();
    }

    /**
     * True while the list of extra cards is expanded; only the card_more_iv click and a
     * single-card result change it.
     */
    private boolean isMore;

    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> cardList) {
        // The first card always fills the header; every later card goes to adapter1.
        if (cardList != null && cardList.size() > 0) {
            myCardLl.setVisibility(View.VISIBLE);
            cardUserIv.setImageResource(R.drawable.ic_card_50);
            if (TextUtils.isEmpty(cardList.get(0).getStageName())) {
                cardNameTv.setText(cardList.get(0).getTypeName());
            } else {
                cardNameTv.setText(cardList.get(0).getTypeName() + "(" + cardList.get(0).getStageName() + ")");
            }
            cardTimeTv.setText(TimeFormatUtil.formatDate1(cardList.get(0).getInvalidTime()) + "到期");
            // A remaining count of 0 is shown as unlimited, while 5 shows "剩余5次".
            if (cardList.get(0).getQuestionSurplus() == 0) {
                cardCountTv.setText("无限次");
            } else {
                cardCountTv.setText("剩余" + cardList.get(0).getQuestionSurplus() + "次");
            }
            // With three cards, index 0 fills the header and indexes 1 and 2 go to the list. The
            // expanded or collapsed state from before is kept.
            if (cardList.size() > 1) {
                //有多张
                cardMoreIv.setVisibility(View.VISIBLE);
                List<StudentCardBean.StudentCardPage.StudentCard> datas = new ArrayList<>();
                for (int i = 1; i < cardList.size(); i++) {
                    datas.add(cardList.get(i));
                }
                //显示更多
                adapter1.setNewData(datas);
            } else {
                //不显示更多
                cardMoreIv.setVisibility(View.GONE);
                // With one card the extra list is collapsed and the toggle reset, so a later
                // result with several cards starts collapsed.
                isMore = false;
                cardMoreIv.setImageResource(R.drawable.ic_card_morebuy);
                myCardRv.setVisibility(View.GONE);
                adapter1.setNewData(new ArrayList<>());
            }
        } else {
            myCardLl.setVisibility(View.GONE);
            cardMoreIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // Shared failure path for presenter calls; closing the dialog here covers the case where a
        // claim request fails.
        closeLoadingDialog();
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detach, late presenter replies are no longer delivered to this destroyed view.
        presenter.detachView();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.get_card_tv)
    ImageView getCardTv;
    @BindView(R.id.my_card_rv)
    RecyclerView myCardRv;
    @BindView(R.id.card_user_iv)
    ImageView cardUserIv;
    @BindView(R.id.card_name_tv)
    TextView cardNameTv;
    @BindView(R.id.card_time_tv)
    TextView cardTimeTv;
    @BindView(R.id.card_count_tv)
    TextView cardCountTv;
    @BindView(R.id.card_more_iv)
    ImageView cardMoreIv;
    @BindView(R.id.my_card_ll)
    LinearLayout myCardLl;
    @BindView(R.id.members_price_tv)
    TextView membersPriceTv;

    @OnClick({R.id.back_iv, R.id.right_tv, R.id.bottom_rl, R.id.get_card_tv, R.id.card_more_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.right_tv:
                startActivity(new Intent(mContext, ActivationCodeActivity.class));
                break;
            case R.id.bottom_rl:
                if (!TextUtils.isEmpty(id)) {
                    // The times label is "无限次" when questionTimes is 0 and, for example, "3次" when
                    // it is 3. The price goes through String.valueOf, so 9.9 becomes "9.9".
                    PayActivity.startAction(mContext,cardName, questionTimes == 0 ? "无限次" : questionTimes + "次", String.valueOf(discount), id);
                } else {
                    ToastUtil.showShort(mContext, "请您选择购买卡劵");
                }
                break;
            case R.id.get_card_tv:
                showLoadingDialog();
                List<Long> ids = new ArrayList<>();
                // This button is visible only while cardTypeId is non-empty, and the id is parsed
                // as a long for the charge request.
                ids.add(Long.parseLong(Constants.cardTypeId));
                presenter.createBankCharge(ids);
                break;
            case R.id.card_more_iv:
                // Flips between an expanded and a collapsed extra-card list, swapping the icon to
                // match.
                if (isMore) {
                    isMore = false;
                    cardMoreIv.setImageResource(R.drawable.ic_card_morebuy);
                    myCardRv.setVisibility(View.GONE);
                } else {
                    isMore = true;
                    cardMoreIv.setImageResource(R.drawable.ic_card_hidebuy);
                    myCardRv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_answer_card;
    }
}
