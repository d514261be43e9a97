/*
 * Checkout screen that charges either a question fee or a study-card purchase. initViewsAndEvents
 * picks the mode from the intent: with a question id it loads the settlement from the server, and
 * without one it builds a single card line from the extras and treats the card id as the item id.
 * The pay button sends a charge through PayPresenter. createBankChargeSuccess then either finishes
 * a balance payment at once or passes the order id on to sendWxPay, whose result comes back
 * through the listener registered in setListener. After a successful payment the screen posts
 * "-1001" on EventBus and finishes.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.PayContract;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.QuestionSettleBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.answer.adapter.AnswerPayAdapter;
import com.selmelin.student.module.answer.adapter.CardDialogActivity;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.selmelin.student.module.main.bank.PayPresenter;
import com.selmelin.student.module.user.setting.FeedbackActivity;
import com.selmelin.student.utils.PayUtils;
import com.selmelin.student.widget.listenet.OnWXPayListener;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * payType balance：余额，wxpay：微信
 * chargeType 2：问题费用，4：学习卡
 */
public class PayActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.answer_amount_tv)
    TextView answerAmountTv;
    @BindView(R.id.wx_pay_ck)
    CheckBox wxPayCk;
    @BindView(R.id.back_pay_ck)
    CheckBox backPayCk;

    /**
     * Attached in initViewsAndEvents and detached in onDestroy.
     */
    @Inject
    PayPresenter presenter;
    private AnswerPayAdapter adapter;
    /**
     * Question id, or the card id in card mode; it is parsed as a long when paying, so it must
     * hold a numeric string.
     */
    private String questionId;
    /**
     * Price as text; it is set from the server in question mode or from the "cardAmount" extra in
     * card mode.
     */
    private String amount;
    private String cardId;
    private String cardKey;
    /**
     * Set on each pay click and read back in createBankChargeSuccess to choose between finishing
     * at once and starting the wxpay step.
     */
    private String payType;
    private String chargeType;

    /**
     * 问题支付
     */
    public static void startAction(Context context, String questionId) {
        // The activity is only started when ClickUtils.isFastClick returns true.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("id", questionId);
            context.startActivity(intent);
        }
    }

    /**
     * 学习卡支付
     *
     * @param cardKey    卡名
     * @param cardValue  卡内容
     * @param cardAmount 金额
     * @param cardId     学习卡id
     */
    public static void startAction(Context context, String cardKey, String cardValue, String cardAmount
            , String cardId) {
        // Without an "id" extra, initViewsAndEvents takes the card branch.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("cardKey", cardKey);
            intent.putExtra("cardValue", cardValue);
            intent.putExtra("cardAmount", cardAmount);
            intent.putExtra("cardId", cardId);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_answer_pay;
    }

    @Override
    protected void injectDagger() {
        final int colorId = R.color.white;
        // Colours the status bar before the component injects presenter.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(colorId));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The listener is registered before any charge can start, so a wxpay result is never
        // delivered without a handler.
        setListener();
        tvTitle.setText("购买结算");
        presenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnswerPayAdapter(R.layout.item_answer_pay);
        recyclerView.setAdapter(adapter);

        questionId = getIntent().getStringExtra("id");
        cardId = getIntent().getStringExtra("cardId");
        // A non-empty question id selects chargeType "2" and a server settlement; otherwise
        // chargeType "4" and the card extras are used.
        if (!TextUtils.isEmpty(questionId)) {
            chargeType = "2";
            showLoadingDialog();
            onRequest(questionId);
        } else {
            chargeType = "4";
            // Card mode reuses questionId for the card id, so the pay click sends the card id as
            // the item being charged.
            questionId = cardId;
            amount = getIntent().getStringExtra("cardAmount");
            cardKey = getIntent().getStringExtra("cardKey");
            String cardValue = getIntent().getStringExtra("cardValue");
            answerAmountTv.setText("¥ " + amount);
            QuestionSettleBean.QuestionSettle data = new QuestionSettleBean.QuestionSettle();
            QuestionSettleBean.QuestionSettle.KeyValue keyValue = new QuestionSettleBean.QuestionSettle.KeyValue();
            keyValue.setName(cardKey);
            keyValue.setValue(cardValue);
            List<QuestionSettleBean.QuestionSettle.KeyValue> list = new ArrayList<>();
            list.add(keyValue);
            data.setKvList(list);
            // The adapter receives one name/value row built from the card extras, in place of the
            // server's list.
            adapter.setNewData(list);
        }
    }

    private void setListener() {
        PayUtils.setOnWXPayListener(new OnWXPayListener() {
            @Override
            public void OnWXPaySuccess() {
                // A wxpay success posts the same "-1001" event as a balance payment before
                // closing.
                EventBus.getDefault().post("-1001");
                finish();

            }

            @Override
            public void OnWXPayFailed() {
                ToastUtil.showShort(mContext, "支付失败");
            }

            @Override
            public void OnWXPayCancel() {
                ToastUtil.showShort(mContext, "取消支付");
            }
        });
        // Keeps the two boxes exclusive: checking one unchecks the other. The other box's listener
        // then sees false and does nothing, so the two never loop.
        wxPayCk.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                wxPayCk.setChecked(true);
                backPayCk.setChecked(false);
            }
        });
        backPayCk.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                wxPayCk.setChecked(false);
                backPayCk.setChecked(true);
            }
        });

    }

    private void onRequest(String questionId) {
        HttpManager.getInstance(mContext).settleQuestion(questionId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                closeLoadingDialog();
                QuestionSettleBean bean = GsonUtil.getGson().fromJson(result, QuestionSettleBean.class);
                // The amount shown and later sent with the charge is the server's amount, not a
                // client value.
                amount = bean.getData().getAmount();
                answerAmountTv.setText("¥ " + amount);
                adapter.setNewData(bean.getData().getKvList());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                closeLoadingDialog();
                ToastUtil.showShort(mContext, errorMsg);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.answer_pay_tv, R.id.back_pay_rl, R.id.wx_pay_rl, R.id.feedback_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.answer_pay_tv:
                if (ClickUtils.isFastClick()) {
                    showLoadingDialog();
                    List<Long> list = new ArrayList<>();
                    // Only one id is ever sent; Long.parseLong throws if questionId is not
                    // numeric.
                    list.add(Long.parseLong(questionId));
                    if (wxPayCk.isChecked()) {
                        if (!TextUtils.isEmpty(amount)) {
                            // A zero price goes through balance even with wxpay selected, e.g.
                            // "0.00" parses to 0.0 and picks "balance"; any other value picks
                            // "wxpay".
                            if (Double.parseDouble(amount) == 0) {
                                payType = "balance";
                            } else {
                                payType = "wxpay";
                            }
                        }
                        presenter.createBankCharge(chargeType, list, amount, payType);
                    } else {
                        // If the wxpay box is not checked, including when neither box is checked,
                        // the charge is paid from balance.
                        payType = "balance";
                        presenter.createBankCharge(chargeType, list, amount, "balance");
                    }
                }
                break;
            case R.id.back_pay_rl:
                wxPayCk.setChecked(false);
                backPayCk.setChecked(true);
                break;
            case R.id.wx_pay_rl:
                wxPayCk.setChecked(true);
                backPayCk.setChecked(false);
                break;
            case R.id.feedback_tv:
                Intent intent = new Intent(mContext, FeedbackActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void createBankChargeSuccess(BankChargeBean.BankCharge data) {
        // A balance charge is complete once created, so the returned balance is stored globally,
        // the event is posted and the screen closes; otherwise the order id from the charge starts
        // the wxpay step.
        if (TextUtils.equals(payType, "balance")) {
            closeLoadingDialog();
            Constants.balance = data.getBalance();
            EventBus.getDefault().post("-1001");
            ToastUtil.showShort(mContext, "支付成功");
            finish();
        } else {
            presenter.sendWxPay(data.getOid());
        }
    }

    @Override
    public void failed(int errorCode, String msg) {
        // Closes the loading dialog opened by the pay click, for both the create-charge step and
        // the wxpay step.
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> content) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BuyCourseCardActivity is closed when the card key is the name its one caller passes.
        // CardDialogActivity is always closed.
        if ("会员卡".equals(cardKey)) {
            ActivityManagerUtil.getInstance().finishActivity(BuyCourseCardActivity.class);
        }
        ActivityManagerUtil.getInstance().finishActivity(CardDialogActivity.class);
        // Releases the listener registered in setListener, so a late wxpay callback does not reach
        // a finished activity.
        PayUtils.destroyListener();
        presenter.detachView();
    }

}
