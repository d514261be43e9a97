/*
 * Card-wallet screen with two summary panels, one for a course card and one for an answer card,
 * each showing the user's avatar and masked phone number. On each onStart it opens one loading
 * dialog and sends two queryMyCard requests, one for type "5" and one for types "1" and "3". Each
 * reply is parsed with Gson into StudentCardBean and sent to the panel that matches the type
 * requested. A panel shows the first card's type name and expiry with a renew label, or
 * promotional text with a buy label when the list is null or empty.
 */
package com.selmelin.student.module.user.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CardBagActivity extends BaseActivity {
    /**
     * Opens the screen only when ClickUtils.isFastClick() returns true; when it returns false
     * nothing happens.
     */
    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, CardBagActivity.class));
        }
    }

    @Override
    protected void injectDagger() {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.white));
        //注入
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("卡包");
        // Both panels get the same avatar from Constants.avatar and the same masked number from
        // Constants.phone.
        Glide.with(mContext).load(Constants.avatar).into(cardUserIv);
        setPhone(Constants.phone);
        Glide.with(mContext).load(Constants.avatar).into(cardUserIv1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // One dialog covers both requests, and whichever reply comes first closes it.
        showLoadingDialog();
        queryMyCard("1");
        queryMyCard("5");
    }

    private String invalidTime;
    /**
     * "1" expands to the list ["1", "3"]; any other value, such as "5", is sent as a one-item
     * list.
     */
    private void queryMyCard(String cardType) {
        List<String> cardTypes = new ArrayList<>();
        if ("1".equals(cardType)) {
            cardTypes.add("1");
            cardTypes.add("3");
        }else {
            cardTypes.add(cardType);
        }
        HttpManager.getInstance(mContext).queryMyCard(cardTypes,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    StudentCardBean bean = GsonUtil.getGson().fromJson(result, StudentCardBean.class);
                    // The cardType captured by this callback picks the panel: "5" fills the course
                    // panel and anything else fills the answer panel.
                    if (cardType.equals("5")){
                        queryCourseCard(bean.getData().getCardList());
                    }else {
                        queryAnswerCard(bean.getData().getCardList());
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode,String message) {
                // As on success, nothing touches the views once the activity is destroyed.
                if (!isDestroied) {
                    closeLoadingDialog();
                    showMessage(message);
                }
            }
        });
    }

    private void queryAnswerCard(List<StudentCardBean.StudentCardPage.StudentCard> cardList) {
        // The dialog may already be closed by the callback; it is closed again here so the panel
        // methods end with no dialog open.
        closeLoadingDialog();
        if (cardList!=null && cardList.size()>0) {
            // Only the first card in the list is summarised, even when the user has several.
            subjectTv1.setText("答疑卡种类：" + cardList.get(0).getTypeName());
            String time = TimeFormatUtil.formatDate1(cardList.get(0).getInvalidTime());
            cardTimeTv1.setText(time+"到期");
            stateTv1.setText("立即续费");
        }else {
            subjectTv1.setText("多一次提问，多一点进步");
            cardTimeTv1.setText("辅导优惠享不停");
            stateTv1.setText("立即购买");
        }
    }

    private void queryCourseCard(List<StudentCardBean.StudentCardPage.StudentCard> cardList) {
        closeLoadingDialog();
        // A null or empty list shows promotional text and a buy label in place of card details.
        if (cardList!=null && cardList.size()>0) {
            subjectTv.setText("年卡种类：" + cardList.get(0).getTypeName());
            invalidTime = TimeFormatUtil.formatDate1(cardList.get(0).getInvalidTime());
            cardTimeTv.setText(invalidTime+"到期");
            stateTv.setText("立即续费");
        }else {
            subjectTv.setText("学习辅导省心省钱");
            cardTimeTv.setText("小初高88折购课");
            stateTv.setText("立即购买");
        }
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.card_user_iv)
    RoundedImageView cardUserIv;
    @BindView(R.id.card_phone_tv)
    TextView cardPhoneTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.card_time_tv)
    TextView cardTimeTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.card_user_iv1)
    RoundedImageView cardUserIv1;
    @BindView(R.id.card_phone_tv1)
    TextView cardPhoneTv1;
    @BindView(R.id.subject_tv1)
    TextView subjectTv1;
    @BindView(R.id.card_time_tv1)
    TextView cardTimeTv1;
    @BindView(R.id.state_tv1)
    TextView stateTv1;

    /**
     * card_bg_rl opens course-card details, card_bg_rl1 opens the answer-card screen, and state_tv
     * opens course-card purchase.
     */
    @OnClick({R.id.back_iv, R.id.card_bg_rl, R.id.card_bg_rl1,R.id.state_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.card_bg_rl:
                CoachCardDetailsActivity.toActivity(mContext);
                break;
            case R.id.card_bg_rl1:
                startActivity(new Intent(mContext, AnswerCardActivity.class));
                break;
            case R.id.state_tv:
                BuyCourseCardActivity.toActivity(mContext);
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_card_bag;
    }

    /**
     * Masks characters 4 to 7 of the number and shows the result in both panels.
     */
    private void setPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        //手机号校验
        if (mobile.length() <= 6) {
            return;
        }
        //手机号脱敏，第4至7位替换为*
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mobile.length(); i++) {
            char c = mobile.charAt(i);
            // Indexes 3 to 6 become '*', so "12345678901" shows "123****8901" and a
            // seven-character "1234567" shows "123****".
            if (i >= 3 && i <= 6) {
                stringBuilder.append('*');
            } else {
                stringBuilder.append(c);
            }
        }
        cardPhoneTv.setText(stringBuilder.toString());
        cardPhoneTv1.setText(stringBuilder.toString());
    }
}
