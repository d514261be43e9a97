/*
 * Shows an order-confirmation screen for a course package passed in through the launching Intent,
 * and turns a tap on the pay button into a charge request through the injected PayPresenter.
 * initViewsAndEvents reads the extras and fills the labels, and for a non-zero price it asks the
 * presenter for the user's cards. queryMyCardSuccess then overwrites the shared price field with
 * the discounted amount. The pay tap sends that price with a pay type of "balance" or "wxpay".
 * createBankChargeSuccess either finishes at once for balance or passes the order id to the WX pay
 * flow, whose result comes back through the listener registered in setListener.
 */
package com.selmelin.student.module.course.edu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.PayContract;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.main.bank.PayPresenter;
import com.selmelin.student.utils.PayUtils;
import com.selmelin.student.widget.listenet.OnWXPayListener;
import com.lib.common.constant.Constants;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EduCourseOrderActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.course_title_tv)
    TextView courseTitleTv;
    @BindView(R.id.course_time_tv)
    TextView courseTimeTv;
    @BindView(R.id.saleCount_tv)
    TextView saleCountTv;
    @BindView(R.id.wx_pay_ck)
    CheckBox wxPayCk;
    @BindView(R.id.back_pay_ck)
    CheckBox backPayCk;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.discounts_rl)
    RelativeLayout discountsRl;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv9)
    TextView tv9;

    /**
     * Package read from the "data" extra; its id is the only item in the list sent with each
     * charge request.
     */
    private GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage data;
    /**
     * Starts as the "price" extra and is replaced by the rounded, discounted amount when a card
     * arrives, so a pay tap sends whichever value is current at that moment.
     */
    private double price;
    /**
     * Passed on unchanged to JGBuySuccessActivity.toActivity after a successful payment.
     */
    private int type;
    private String id;
    /**
     * Sent as the first argument of createBankCharge.
     */
    private String chargeType;

    /**
     * Locale.US keeps '.' as the decimal separator, which Double.parseDouble in queryMyCardSuccess
     * relies on; for example 12.5 formats as "12.50".
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，不足的补0

    @Inject
    PayPresenter presenter;
    /**
     * Set on every pay tap and read back in createBankChargeSuccess to choose the balance branch
     * or the WX pay branch.
     */
    private String payType;

    /**
     * Starts the screen only when ClickUtils.isFastClick returns true; otherwise the call does
     * nothing.
     */
    public static void toActivity(Context context, int type, String chargeType, double price, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage data) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, EduCourseOrderActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            intent.putExtra("chargeType", chargeType);
            intent.putExtra("price", price);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_edu_order;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter is attached before any presenter call below, such as queryMyCard.
        presenter.attachView(this);
        setListener();
        // A missing "type" becomes 0 and a missing "price" becomes 0, which shows the free label
        // and skips the card query.
        type = getIntent().getIntExtra("type", 0);
        chargeType = getIntent().getStringExtra("chargeType");
        data = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) getIntent().getSerializableExtra("data");
        price = getIntent().getDoubleExtra("price", 0);
        tv5.setText("¥" + price);
        // data is dereferenced without a check, so the "data" extra must be present.
        id = data.getId();
        tvTitle.setText("确认订单");
        courseTitleTv.setText(data.getName());
        // With a non-empty course list the first course's begin time is shown; otherwise the label
        // text changes and the package's own begin date is shown.
        if (data.getCourseList() != null && data.getCourseList().size() > 0) {
            courseTimeTv.setText(data.getCourseList().get(0).getBeginTime());
        } else {
            tv3.setText("有效期：");
            courseTimeTv.setText(data.getBeginDate());
        }
        saleCountTv.setText(String.valueOf(data.getSaleCount()));
        // Only an exact price of 0 shows the free label; that case also skips the card lookup, so
        // the discount row stays hidden.
        if (price == 0) {
            priceTv.setText("免费");
        } else {
            // The result arrives in queryMyCardSuccess, or in failed if the request fails.
            presenter.queryMyCard("4");
            priceTv.setText("¥ " + price);
        }
    }

    /**
     * Registers the WX pay result callbacks and keeps the two payment check boxes from both being
     * checked at once.
     */
    private void setListener() {
        PayUtils.setOnWXPayListener(new OnWXPayListener() {
            @Override
            public void OnWXPaySuccess() {
                // On success, opens the purchase-success screen, closes JGCourseDetailsActivity
                // and finishes this screen.
                JGBuySuccessActivity.toActivity(mContext, type);
                ActivityManagerUtil.getInstance().finishActivity(JGCourseDetailsActivity.class);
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

        // Checking one box unchecks the other. Unchecking does nothing, so tapping a checked box
        // can leave both unchecked.
        wxPayCk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wxPayCk.setChecked(true);
                backPayCk.setChecked(false);
            }
        });

        backPayCk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wxPayCk.setChecked(false);
                backPayCk.setChecked(true);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.pay_tv, R.id.wx_pay_rl, R.id.back_pay_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.back_pay_rl:
                wxPayCk.setChecked(false);
                backPayCk.setChecked(true);
                break;
            case R.id.wx_pay_rl:
                wxPayCk.setChecked(true);
                backPayCk.setChecked(false);
                break;
            case R.id.pay_tv:
                // The dialog is closed in failed or in the balance branch of
                // createBankChargeSuccess.
                showLoadingDialog();
                List<Long> list = new ArrayList<>();
                // id must parse as a long; otherwise Long.parseLong throws NumberFormatException.
                list.add(Long.parseLong(id));
                // WX checked with price 0 sends "balance", WX checked with any other price sends
                // "wxpay", and WX unchecked always sends "balance".
                if (wxPayCk.isChecked()) {
                    if (price == 0) {
                        payType = "balance";
                    } else {
                        payType = "wxpay";
                    }
                    // String.valueOf on a double gives text such as "80.0" for 80 or "12.5" for
                    // 12.5.
                    presenter.createBankCharge(chargeType, list, String.valueOf(price), payType);
                } else {
                    payType = "balance";
                    presenter.createBankCharge(chargeType, list, String.valueOf(price), payType);
                }
                break;
        }
    }

    @Override
    public void createBankChargeSuccess(BankChargeBean.BankCharge charge) {
        // The balance branch closes the dialog and both detail screens, stores the returned
        // balance in Constants.balance, and then opens the success screen.
        if (TextUtils.equals(payType, "balance")) {
            closeLoadingDialog();
            ActivityManagerUtil.getInstance().finishActivity(JGCourseDetailsActivity.class);
            ActivityManagerUtil.getInstance().finishActivity(JGOfflineCourseDetailsActivity.class);
            Constants.balance = charge.getBalance();
            ToastUtil.showShort(mContext, "支付成功");
            JGBuySuccessActivity.toActivity(mContext, type);
            finish();
        } else {
            // The loading dialog stays open here, and the WX outcome reaches the OnWXPayListener
            // set in setListener.
            presenter.sendWxPay(charge.getOid());
        }
    }

    @Override
    public void failed(int code, String message) {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, message);
    }

    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> list) {
        // Only the first card's rate is used; a null or empty list leaves the price and the hidden
        // discount row unchanged.
        if (list != null && list.size() > 0) {
            discountsRl.setVisibility(View.VISIBLE);
            // The rate is a multiplier: a price of 100 with a rate of 0.8 shows "-￥20.00" and sets
            // price to 80.0.
            double discountRate = list.get(0).getCourseDiscountRate();
            tv7.setText("-￥" + df.format(price * (1 - discountRate)));
            // Rounded to two decimals through df and parsed back, so price holds the rounded
            // amount that is later charged.
            price = Double.parseDouble(df.format(price * (discountRate)));
            tv9.setText("¥" + price);
            if (price == 0) {
                priceTv.setText("免费");
            } else {
                priceTv.setText("¥ " + price);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pay listener registered in setListener so its callbacks no longer reach this
        // activity.
        PayUtils.destroyListener();
        presenter.detachView();
    }
}
