/*
 * Recharge screen: the user picks an amount from a row of fixed tags, and the recharge button asks
 * PayPresenter to create a charge. The charge's order id goes back to the presenter, which fetches
 * WeChat Pay parameters and opens WeChat. The payment outcome returns through the listener
 * registered with PayUtils; on success the chosen amount is added to the shared Constants.balance
 * and shown. The presenter is attached in initViewsAndEvents, and in onDestroy it is detached and
 * the PayUtils listener is removed, so late responses do not reach a destroyed screen.
 */
package com.selmelin.student.module.main.bank;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.PayContract;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.utils.PayUtils;
import com.selmelin.student.widget.dialog.SelectPhotoDialog;
import com.selmelin.student.widget.listenet.OnWXPayListener;
import com.lib.common.constant.Constants;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountActivity extends BaseActivity implements PayContract.View, SelectPhotoDialog.selectTypeCallBack {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.account_flowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.account_protocol_tv)
    TextView accountProtocolTv;
    @BindView(R.id.account_cz_tv)
    TextView accountCzTv;

    /**
     * Amount strings behind the tags; a tag's position indexes into this list.
     */
    private List<String> list;
    /**
     * Text of the last clicked tag; it stays null until a tag is clicked, and the recharge button
     * checks it before creating a charge.
     */
    private String tagBalance;
    private double balance;

    private SelectPhotoDialog selectPhotoDialog;

    @Inject
    PayPresenter presenter;

    /**
     * Starts the screen only when ClickUtils.isFastClick() returns true.
     */
    public static void startAction(Context context){
        if(com.lib.common.util.ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, AccountActivity.class));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_balance_pay;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Sets the presenter field; initViewsAndEvents calls attachView on it, so this injection
        // must have run by then.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("在线充值");
        rightTv.setText("消费记录");
        rightTv.setTextColor(getResources().getColor(R.color.main_color));

        presenter.attachView(this);

        selectPhotoDialog = new SelectPhotoDialog(this, this, "支付宝", "微信");

        // Shows the shared balance string as is; a successful payment updates the same field, so
        // reopening the screen shows the new total.
        balanceTv.setText(Constants.balance);

        list = new ArrayList<>();
        list.add("30");
        list.add("50");
        list.add("100");
        list.add("200");
        list.add("500");
        list.add("1000");
        setTagAdapter(list);

        setListener();
    }

    private void setListener() {
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position maps straight into list, so tapping the third tag sets tagBalance to
                // "100".
                tagBalance = list.get(position);
                return false;
            }
        });

        PayUtils.setOnWXPayListener(new OnWXPayListener() {
            @Override
            public void OnWXPaySuccess() {
                // Uses whatever tag is selected when success arrives, added to the balance shown.
                double tagDouble = Double.parseDouble(tagBalance);
                // Example: Constants.balance "20.5" with tag "50" gives 70.5, which is shown as
                // "70.5" and stored back so the next payment adds to it.
                balance = Double.parseDouble(Constants.balance) + tagDouble;
                balanceTv.setText(String.valueOf(balance));
                Constants.balance = String.valueOf(balance);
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

    }

    private void setTagAdapter(List<String> tagBalance) {
        TagAdapter adapter = new TagAdapter<String>(tagBalance) {
            @Override
            public View getView(FlowLayout parent, int position, String balance) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_account_tag,
                        parent, false);
                // Only the display gets the unit, so "30" shows as "30元" while the list value
                // stays bare for parsing and for the charge request.
                tv.setText(balance+"元");
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);

    }

    @OnClick({R.id.right_tv, R.id.account_cz_tv, R.id.back_iv, R.id.account_protocol_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:{//消费记录
                startActivity(new Intent(mContext, TradeRecordActivity.class));
                break;
            }
            case R.id.account_cz_tv:{//充值
                // TextUtils.isEmpty covers both null (no tag clicked yet) and an empty string.
                if(TextUtils.isEmpty(tagBalance)){
                    ToastUtil.showShort(mContext, "请您选择充值金额");
                } else {
                    // The loading dialog stays open across both requests; the presenter closes it
                    // when the pay parameters arrive, and failed closes it on an error.
                    showLoadingDialog();
                    // Starts the chain; a created charge comes back through
                    // createBankChargeSuccess.
                    presenter.createBankCharge("1", null, tagBalance, "wxpay");
                }
                break;
            }
            case R.id.account_protocol_tv:{//协议
                H5Activity.startAction(mContext, "http://app.example/studentApp/paytopup.html");
                break;
            }
            case R.id.back_iv:{
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void select(int index) {
        // Index 0 only shows a toast; every other index starts the same WeChat charge as the
        // recharge button.
        switch (index){
            case 0:{//支付宝支付
                ToastUtil.showShort(mContext, "暂未开通");
                break;
            }
            default:{//微信支付
                showLoadingDialog();
                presenter.createBankCharge("1", null, tagBalance, "wxpay");
                break;
            }
        }
    }

    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> list) {

    }

    @Override
    public void createBankChargeSuccess(BankChargeBean.BankCharge bankCharge) {
        // The order id of the new charge is what the presenter sends to get the WeChat Pay
        // parameters.
        String oid = bankCharge.getOid();
        presenter.sendWxPay(oid);
    }

    @Override
    public void failed(int apiResult, String msg) {
        // Reached when either the charge request or the pay-parameter request fails, so it ends
        // the loading started by the recharge action.
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pay listener and detaching the view keep later pay results and HTTP
        // callbacks away from this destroyed screen.
        PayUtils.destroyListener();
        presenter.detachView();
    }
}
