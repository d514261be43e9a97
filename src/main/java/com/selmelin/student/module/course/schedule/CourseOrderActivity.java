/*
 * Shows an order summary for one or more booked lesson slots and takes payment for them. A caller
 * enters through one of the two startAction overloads. initViewsAndEvents registers the pay
 * listener, attaches the presenter and builds the list, then initData fills in the total; when
 * that total is nonzero it asks the presenter for cards, and queryMyCardSuccess may then lower the
 * shared amount field. Tapping pay opens a two-option dialog whose select callback asks the
 * presenter to create a charge. createBankChargeSuccess either completes a balance payment or
 * passes the order id to sendWxPay, whose outcome comes back through the PayUtils listener.
 */
package com.selmelin.student.module.course.schedule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.PayContract;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.CourseOrderDetailsBean;
import com.selmelin.student.data.module.MyCourseListBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.course.adapter.CourseOrderAdapter;
import com.selmelin.student.module.main.bank.PayPresenter;
import com.selmelin.student.module.user.me.MeCourseActivity;
import com.selmelin.student.utils.PayUtils;
import com.selmelin.student.widget.dialog.CommonDialog;
import com.selmelin.student.widget.dialog.SelectPhotoDialog;
import com.selmelin.student.widget.listenet.OnWXPayListener;
import com.lib.common.constant.Constants;
import com.lib.common.util.TimeUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CourseOrderActivity extends BaseActivity implements PayContract.View , SelectPhotoDialog.selectTypeCallBack{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.course_size_tv)
    TextView courseSizeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.discounts_rl)
    RelativeLayout discountsRl;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv9)
    TextView tv9;
    /**
     * Always uses a dot as the decimal separator, whatever the device locale, so
     * queryMyCardSuccess can parse its output back with Double.parseDouble.
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * One inner list per day, holding the date followed by one label per hour; each inner list
     * becomes one adapter row.
     */
    private List<List<String>> lists = new ArrayList<>();
    /**
     * Sent with every charge request; in the new-booking path initData replaces this list with the
     * one from the intent.
     */
    private List<Long> courseIds = new ArrayList<>();
    private CourseOrderAdapter adapter;
    @Inject
    PayPresenter presenter;
    /**
     * Set only by the second startAction overload; it decides how initData reads the "bean" extra
     * and whether leaving the screen asks for confirmation.
     */
    private boolean isMyCoursePay;
    /**
     * Starts as the order total and is overwritten by the discounted value after the card query;
     * select sends whatever value it holds when the user taps.
     */
    private double amount;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Remembers the chosen option so createBankChargeSuccess can tell a finished balance charge
     * from one that still needs wxpay.
     */
    private String payType;
    private CommonDialog commonDialog;

    /**
     * Entry point for a new booking; courseId must be a Serializable List implementation, because
     * the cast to Serializable throws ClassCastException otherwise.
     */
    public static void startAction(Context context, List<Long> courseId, CourseOrderDetailsBean courseOrderDetailsBean) {
        Intent intent = new Intent(context, CourseOrderActivity.class);
        intent.putExtra("bean", courseOrderDetailsBean);
        intent.putExtra("courseIds", (Serializable) courseId);
        context.startActivity(intent);
    }

    /**
     * Entry point for paying one existing course from the course list; it sets isMyCoursePay so
     * initData reads a single course bean.
     */
    public static void startAction(Context context, MyCourseListBean.DataBean.CourseListBean courseListBean) {
        Intent intent = new Intent(context, CourseOrderActivity.class);
        intent.putExtra("bean", courseListBean);
        intent.putExtra("isMyCoursePay", true);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setListener();
        presenter.attachView(this);
        tvTitle.setText("约课详情");

        // The first label is option index 0, which select maps to balance; the second label maps
        // to wxpay.
        selectPhotoDialog = new SelectPhotoDialog(this, this, "余额", "微信");
        //显示列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseOrderAdapter(R.layout.item_course_order);
        recyclerView.setAdapter(adapter);

        // Runs last because it fills the adapter and calls the presenter, and both must already
        // exist.
        initData();
    }

    private void initData() {
        isMyCoursePay = getIntent().getBooleanExtra("isMyCoursePay", false);
        if (isMyCoursePay) {
            // Existing-booking path: one id and one row, made of the course date and its single
            // hour.
            MyCourseListBean.DataBean.CourseListBean courseBean = (MyCourseListBean.DataBean.CourseListBean) getIntent().getSerializableExtra("bean");
            amount = courseBean.getAmount();
            amountTv.setText("¥ " + amount);
            long id = courseBean.getId();
            courseIds.add(id);
            courseSizeTv.setText(courseIds.size() + "个课时");
            List<String> list = new ArrayList<>();
            list.add(courseBean.getDate());
            list.add(TimeUtil.setHour(courseBean.getHour()));
            lists.add(list);
        } else {
            // New-booking path: the ids come from their own extra, and each course day becomes a
            // row with its date followed by every hour label.
            CourseOrderDetailsBean courseBean = (CourseOrderDetailsBean) getIntent().getSerializableExtra("bean");
            courseIds = (List<Long>) getIntent().getSerializableExtra("courseIds");
            courseSizeTv.setText(courseIds.size() + "个课时");
            amount = courseBean.getData().getAmount();
            amountTv.setText("¥ " + amount);
            List<CourseOrderDetailsBean.DataBean.CourseListBean> courseList = courseBean.getData().getCourseList();
            for (CourseOrderDetailsBean.DataBean.CourseListBean cours : courseList) {
                List<String> list = new ArrayList<>();
                list.add(cours.getDate());
                for (CourseOrderDetailsBean.DataBean.CourseListBean.HourListBean hour : cours.getHourList()) {
                    list.add(TimeUtil.setHour(hour.getHour()));
                }
                lists.add(list);
            }
        }
        // With a zero total, the subtotal label is not set and no card lookup runs, so no discount
        // is applied.
        if (amount != 0) {
            tv5.setText("¥" + amount);
            presenter.queryMyCard("4");
        }
        adapter.setNewData(lists);
    }

    private void setListener() {
        // wxpay results arrive through this listener. Success opens MeCourseActivity and closes
        // this screen; failure shows a toast and the same leave dialog as back; cancel only shows
        // a toast and stays here.
        PayUtils.setOnWXPayListener(new OnWXPayListener() {
            @Override
            public void OnWXPaySuccess() {
                Intent intent = new Intent(mContext, MeCourseActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void OnWXPayFailed() {
                ToastUtil.showShort(mContext, "支付失败");
                showDialog();
            }

            @Override
            public void OnWXPayCancel() {
                ToastUtil.showShort(mContext, "取消支付");
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.course_pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                showDialog();
                break;
            case R.id.course_pay_tv:
                selectPhotoDialog.show();
                break;
        }
    }

    @Override
    public void createBankChargeSuccess(BankChargeBean.BankCharge bankCharge) {
        // A balance charge completes the payment, so this branch updates Constants.balance from
        // the response and leaves. Any other type passes the charge's oid to sendWxPay.
        if (TextUtils.equals(payType, "balance")) {
            closeLoadingDialog();
            ToastUtil.showShort(mContext, "支付成功");
            startActivity(new Intent(mContext, MeCourseActivity.class));
            Constants.balance = bankCharge.getBalance();
            finish();
        } else {
            presenter.sendWxPay(bankCharge.getOid());
        }
    }

    @Override
    public void failed(int code, String msg) {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
        showDialog();
    }

    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> studentCardList) {
        // Only the first card's rate is used; a null or empty list leaves amount unchanged.
        // Example: amount 100 and rate 0.8 give tv7 "-￥20.00", and amount becomes
        // parseDouble("80.00") = 80.0. Rounding to two places happens through df. A rate of 0
        // makes amount 0 and shows the zero-price text instead of a number.
        if (studentCardList != null && studentCardList.size() > 0) {
            discountsRl.setVisibility(View.VISIBLE);
            double courseDiscountRate = studentCardList.get(0).getCourseDiscountRate();
            tv7.setText("-￥" + df.format(amount * (1 - courseDiscountRate)));
            amount = Double.parseDouble(df.format(amount * courseDiscountRate));
            tv9.setText("¥" + amount);
            if (amount == 0) {
                amountTv.setText("免费");
            } else {
                amountTv.setText("¥ " + amount);
            }
        }
    }

    @Override
    public void select(int index) {
        if (index == 0) {
            payType = "balance";
            showLoadingDialog();
            presenter.createBankCharge("3", courseIds, String.valueOf(amount), "balance");
        } else {
            payType = "wxpay";
            showLoadingDialog();
            presenter.createBankCharge("3", courseIds, String.valueOf(amount), "wxpay");
        }
    }

    private void showDialog() {
        // New bookings get a confirmation dialog that is built once and reused: the cancel button
        // finishes the screen and the confirm button only dismisses. Existing bookings close at
        // once.
        if (!isMyCoursePay) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(this);
                commonDialog.setContent("已预约的课程请在\"我的约课\"里进行取消或支付");
                commonDialog.setOnCancelListener("确定放弃", dialog -> finish());
                commonDialog.setOnConfirmListener("继续支付", dialog -> commonDialog.dismiss());
            }
            commonDialog.show();
        } else finish();
    }

    @Override
    public void onBackPressed() {
        showDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter view and the listener registered in setListener, so later results
        // are not delivered to this finished screen.
        super.onDestroy();
        lists = null;
        courseIds = null;
        presenter.detachView();
        PayUtils.destroyListener();
    }
}
