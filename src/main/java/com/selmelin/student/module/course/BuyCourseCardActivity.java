/*
 * Shows the membership card purchase screen. It masks and displays the user's phone number, loads
 * the first card type once on creation to fill the price, stage and validity fields, and
 * re-fetches the user's own cards on every start to switch the bottom button between buy and
 * renew. The card-type response stores the name, id and discounted price, and the bottom button
 * needs these before it opens the payment screen. The own-card response sets isBuy, which decides
 * whether back finishes at once or first shows a leave dialog whose cancel closes the screen.
 */
package com.selmelin.student.module.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.widget.dialog.BackCardDialog;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买课程卡
 */

@SuppressWarnings("all")
public class BuyCourseCardActivity extends BaseActivity {

    @BindView(R.id.card_user_iv)
    RoundedImageView cardUserIv;
    @BindView(R.id.card_phone_tv)
    TextView cardPhoneTv;
    @BindView(R.id.members_price_tv)
    TextView membersPriceTv;
    @BindView(R.id.bottom_tv)
    TextView bottomTv;

    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.card_name_tv)
    TextView cardNameTv;
    @BindView(R.id.discounts_tv)
    TextView discountsTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.stage_tv)
    TextView stageTv;
    @BindView(R.id.validDays_tv)
    TextView validDaysTv;
    @BindView(R.id.card_rl)
    RelativeLayout cardRl;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    /**
     * Discounted price as text. It stays null until queryCardTypeSuccess runs with a non-empty
     * list, and while it is null or empty the bottom button opens nothing.
     */
    private String discount;
    /**
     * Set to true only when the first owned card has a non-empty formatted expiry time. Nothing
     * here resets it, so once it is true, back closes the screen without the dialog.
     */
    private boolean isBuy = false;
    private String cardTypeName;
    private String cardTypeId;

    /**
     * The screen starts only when ClickUtils.isFastClick returns true, so the launch depends on
     * that check.
     */
    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick())
            context.startActivity(new Intent(context, BuyCourseCardActivity.class));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_course_card;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        activityComponent().inject(this);
    }


    /**
     * Avatar and phone come from shared Constants values. The card type is requested once per
     * creation, while the user's own cards are requested in onStart.
     */
    @Override
    protected void initViewsAndEvents() {
        Glide.with(mContext).load(Constants.avatar).into(cardUserIv);
        setPhone(Constants.phone);
        queryCardType();
    }

    /**
     * Runs on every start, so the buy or renew state is re-read each time the screen becomes
     * visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        queryMyCard();
    }

    private void queryMyCard() {
        // The request takes a list of type codes, and only "5" is sent.
        List<String> typeList = new ArrayList<>();
        typeList.add("5");
        HttpManager.getInstance(mContext).queryMyCard(typeList, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Callbacks can arrive after the activity is destroyed, and the isDestroied check
                // skips view updates in that case.
                if (!isDestroied) {
                    StudentCardBean studentCardBean = GsonUtil.getGson().fromJson(result, StudentCardBean.class);
                    StudentCardBean.StudentCardPage data = studentCardBean.getData();
                    queryMyCardSuccess(data.getCardList());
                }

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied)
                    ToastUtil.showShort(mContext, errorMsg);

            }
        });

    }

    /**
     * Only the first card is read. An empty formatted expiry keeps the buy label and hides the
     * time row. A non-empty one switches to renew, shows the date and hides tv1. A null or empty
     * list leaves the views as the layout set them.
     */
    private void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> list) {
        if (list != null && list.size() > 0) {
            String time = TimeFormatUtil.formatDate1(list.get(0).getInvalidTime());
            if (TextUtils.isEmpty(time)) {
                bottomTv.setText("立即购买");
                timeLl.setVisibility(View.GONE);
                tv1.setVisibility(View.VISIBLE);
            } else {
                isBuy = true;
                bottomTv.setText("立即续费");
                timeLl.setVisibility(View.VISIBLE);
                timeTv.setText(time);
                tv1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Masks the characters at indices 3 to 6 with asterisks and keeps the rest, so 12345678901
     * becomes 123****8901. Numbers that are empty or 6 characters or shorter leave the text view
     * unchanged.
     */
    private void setPhone(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 6) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < phoneNumber.length(); i++) {
                char phoneChar = phoneNumber.charAt(i);
                if (i >= 3 && i <= 6) {
                    stringBuilder.append('*'); // 替换指定位为星号
                } else {
                    stringBuilder.append(phoneChar);
                }
            }
            cardPhoneTv.setText(stringBuilder.toString());
        }
    }

    @OnClick({R.id.bottom_rl, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.bottom_rl:
                // Payment opens only after the card type has loaded, and it receives that type's
                // name, discounted price and id.
                if (!TextUtils.isEmpty(discount))
                    PayActivity.startAction(mContext, "会员卡", cardTypeName, discount, cardTypeId);
                break;
        }
    }

    /**
     * Shows a loading dialog that both callbacks close, unless the activity has already been
     * destroyed.
     */
    public void queryCardType() {
        showLoadingDialog();
        HttpManager.getInstance(mContext).queryCardType("0", "5", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    CardTypeBean cardTypeBean = GsonUtil.getGson().fromJson(result, CardTypeBean.class);
                    queryCardTypeSuccess(cardTypeBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    ToastUtil.showShort(mContext, errorMsg);
                }
            }
        });
    }


    /**
     * Uses only the first card type. Its values are kept in fields for the bottom button and shown
     * in the card views. A null or empty list hides the whole card layout.
     */
    private void queryCardTypeSuccess(List<CardTypeBean.CardType> list) {
        if (list != null && list.size() > 0) {
            CardTypeBean.CardType cardType = list.get(0);
            cardTypeName = cardType.getName();
            cardTypeId = cardType.getId();
            discount = String.valueOf(cardType.getDiscount());
            stageTv.setText("仅限" + cardType.getStageName() + "阶段使用");
            cardNameTv.setText(cardType.getName());
            priceTv.setText("¥" + cardType.getDiscount());
            int validDays = cardType.getValidDays();
            validDaysTv.setText("(有效期" + validDays + "天)");
            // When the original amount equals the discounted price, the original-price view is
            // made invisible but keeps its space. Otherwise it shows the amount struck through and
            // drawn with anti-aliasing.
            if (cardType.getAmount() == cardType.getDiscount()) {
                amountTv.setVisibility(View.INVISIBLE);
            } else {
                amountTv.setText("原价¥" + cardType.getAmount());
                amountTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                amountTv.getPaint().setAntiAlias(true);
                cardType.getAmount();
                cardType.getDiscount();
            }
        } else {
            cardRl.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        if (isBuy) {
            finish();
        } else {
            setDialog();
        }
    }

    /**
     * Back without a card goes through BackCardDialog, and only its cancel listener finishes the
     * activity.
     */
    private void setDialog() {
        BackCardDialog backCardDialog = new BackCardDialog(this);
        backCardDialog.setOnCancelListener((BackCardDialog.OnCancelListener) dialog -> finish());
        backCardDialog.show();
    }

}
