/*
 * Confirms and pays for one private course package. The package arrives as a serializable extra
 * from toActivity. initViewsAndEvents fills the order screen from it and, for a paid package, asks
 * the presenter for the student's cards, whose reply may lower the shared price field. Pressing
 * pay sends price and the package id to presenter.createBankCharge. createBankChargeSuccess then
 * either finishes a balance payment directly or hands the returned order id to
 * presenter.sendWxPay, whose outcome comes back through the PayUtils listener registered in
 * setListener. Both success routes open MePrivateCourseActivity and finish this screen.
 */
package com.selmelin.student.module.course.details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.PayContract;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.main.bank.PayPresenter;
import com.selmelin.student.module.user.me.MePrivateCourseActivity;
import com.selmelin.student.utils.PayUtils;
import com.selmelin.student.widget.listenet.OnWXPayListener;
import com.lib.common.constant.Constants;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 私教课程的确认订单
 */
public class PrivateCourseOrderActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.course_title_tv)
    TextView courseTitleTv;
    @BindView(R.id.course_time_tv)
    TextView courseTimeTv;
    @BindView(R.id.teacherNick_tv)
    TextView teacherNickTv;
    @BindView(R.id.wx_pay_ck)
    CheckBox wxPayCk;
    @BindView(R.id.back_pay_ck)
    CheckBox backPayCk;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.discounts_rl)
    RelativeLayout discountsRl;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv9)
    TextView tv9;
    /**
     * Locale.US fixes '.' as the decimal separator, which Double.parseDouble in queryMyCardSuccess
     * needs in order to read the formatted price back.
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private GbCoursePackageBean.GbCoursePackage data;
    private String id, payType;
    /**
     * The amount to charge. It starts as the package amount and is replaced by the discounted
     * amount once queryMyCardSuccess runs, so a pay tap before that reply sends the full amount.
     */
    private double price;
    private String chargeType = "9";
    @Inject
    PayPresenter presenter;

    /**
     * The activity starts only when ClickUtils.isFastClick() returns true.
     */
    public static void toActivity(Context mContext, GbCoursePackageBean.GbCoursePackage data) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, PrivateCourseOrderActivity.class);
            intent.putExtra("data", data);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_private_order;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // attachView comes first because queryMyCard below replies to this view.
        presenter.attachView(this);
        setListener();
        data = (GbCoursePackageBean.GbCoursePackage) getIntent().getSerializableExtra("data");
        id = data.getId();
        price = data.getAmount();
        tv5.setText("¥" + price);
        tvTitle.setText("确认订单");
        courseTitleTv.setText(data.getName());
        courseTimeTv.setText(data.getCloseTime() + "截止");
        teacherNickTv.setText(data.getTeacherName());
        // A free package skips the card query, so no discount is applied and price stays 0.
        if (data.getAmount() == 0) {
            priceTv.setText("免费");
        } else {
            priceTv.setText("¥ " + data.getAmount());
            presenter.queryMyCard("4");
        }
    }

    private void setListener() {
        PayUtils.setOnWXPayListener(new OnWXPayListener() {
            @Override
            public void OnWXPaySuccess() {
                //支付成功回调
                startActivity(new Intent(mContext, MePrivateCourseActivity.class));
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

        // These two listeners keep at most one box checked: checking either one unchecks the
        // other. Unchecking a box does not check the other, so both can end up unchecked.
        wxPayCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wxPayCk.setChecked(true);
                    backPayCk.setChecked(false);
                }
            }
        });

        backPayCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wxPayCk.setChecked(false);
                    backPayCk.setChecked(true);
                }
            }
        });
    }

    private String getSubjectName(String subjectId) {
        if (!TextUtils.isEmpty(subjectId)) {
            return subjectId.substring(0, 1);
        } else {
            return "";
        }
    }

    @OnClick({R.id.back_iv, R.id.wx_pay_rl, R.id.pay_tv, R.id.back_pay_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.wx_pay_rl:
                //微信支付
                wxPayCk.setChecked(true);
                backPayCk.setChecked(false);
                break;
            case R.id.back_pay_rl:
                //余额支付
                wxPayCk.setChecked(false);
                backPayCk.setChecked(true);
                break;
            case R.id.pay_tv:
                //付款
                showLoadingDialog();
                List<Long> list = new ArrayList<>();
                // id must be a decimal number string; Long.parseLong throws NumberFormatException
                // otherwise.
                list.add(Long.parseLong(id));
                // With neither box checked, the else branch runs and the order is paid from
                // balance.
                if (wxPayCk.isChecked()) {
                    //微信支付
                    if (price == 0) {
                        payType = "balance";
                    } else {
                        payType = "wxpay";
                    }
                    presenter.createBankCharge(chargeType, list, String.valueOf(price), payType);
                } else {
                    //余额支付
                    payType = "balance";
                    presenter.createBankCharge(chargeType, list, String.valueOf(price), payType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void createBankChargeSuccess(BankChargeBean.BankCharge data) {
        // payType still holds the value chosen at the last pay tap. Only the balance route
        // finishes here; the wxpay route continues in the PayUtils listener.
        if (TextUtils.equals(payType, "balance")) {
            closeLoadingDialog();
            Constants.balance = data.getBalance();
            ToastUtil.showShort(mContext, "支付成功");
            startActivity(new Intent(mContext, MePrivateCourseActivity.class));
            finish();
        } else {
            presenter.sendWxPay(data.getOid());
        }
    }

    @Override
    public void failed(int errorCode, String errorMsg) {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, errorMsg);
    }

    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> list) {
        // Only the first card's course discount rate is used; an empty or null list leaves price
        // and the discount row as they were.
        if (list != null && list.size() > 0) {
            discountsRl.setVisibility(View.VISIBLE);
            double discountRate = list.get(0).getCourseDiscountRate();
            // Example: price 100 and rate 0.8 give a saving shown as "-￥20.00" and a new price of
            // 80.0 shown as "¥80.0". Rounding through df keeps price to two decimals before it is
            // sent.
            tv7.setText("-￥" + df.format(price * (1 - discountRate)));
            price = Double.parseDouble(df.format(price * discountRate));
            tv9.setText("¥" + price);
            // A rate of 0 makes the discounted price 0, which is shown as free and later paid
            // through balance.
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
        // Undoes setOnWXPayListener from setListener and attachView from initViewsAndEvents.
        PayUtils.destroyListener();
        presenter.detachView();
    }
}
