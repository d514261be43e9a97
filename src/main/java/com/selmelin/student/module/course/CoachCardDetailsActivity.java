/*
 * Shows the membership card details screen: the masked phone and avatar, two course lists, the
 * user's card status and a discount rate, all filled through CoachCardDetailsPresenter callbacks.
 * The presenter is attached before the first requests in initViewsAndEvents and detached in
 * onDestroy. Course packages and the card type load once, while the user's own card is re-queried
 * on every start behind a loading dialog that both own-card callbacks close. Tapping the card
 * background or the state view opens BuyCourseCardActivity, and tapping a course package item
 * opens its details.
 */
package com.selmelin.student.module.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.CoachCardDetailsContract;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OpenCourseBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.module.course.adapter.HomeCoursePrivateAdapter;
import com.selmelin.student.module.course.adapter.SpecialCourseAdapter;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.presenter.CoachCardDetailsPresenter;
import com.lib.common.constant.Constants;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * 教练卡详情
 */
@SuppressWarnings("all")
public class CoachCardDetailsActivity extends BaseActivity implements CoachCardDetailsContract.View {

    /**
     * Supplied by the members injector during injectDagger. It must be attached before any query,
     * because its results come back through this view.
     */
    @Inject
    CoachCardDetailsPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    /**
     * Package list on recyclerView. Its current data decides whether a failed load hides ll.
     */
    private SpecialCourseAdapter adapter;
    /**
     * Open-course list on recyclerView1, used the same way for ll1.
     */
    private HomeCoursePrivateAdapter adapter1;
    @BindView(R.id.card_user_iv)
    RoundedImageView cardUserIv;
    @BindView(R.id.card_phone_tv)
    TextView cardPhoneTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.card_time_tv)
    TextView cardTimeTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.state_tv1)
    TextView stateTv1;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Formatted expiry of the first owned card, kept after queryMyCardSuccess.
     */
    private String invalidTime;

    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick())
            context.startActivity(new Intent(context, CoachCardDetailsActivity.class));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_coach_card_details;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }


    /**
     * attachView comes first so the two queries below have a view to report to.
     */
    @Override
    protected void initViewsAndEvents() {
        presenter.attachView(this);
        tvTitle.setText("会员年卡");
        Glide.with(mContext).load(Constants.avatar).into(cardUserIv);
        setPhone(Constants.phone);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SpecialCourseAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter1 = new HomeCoursePrivateAdapter();
        recyclerView1.setAdapter(adapter1);
        initListener();
        presenter.queryCoursePackage();
        presenter.queryCardType();
    }

    /**
     * Same masking as the purchase screen: indices 3 to 6 become asterisks, and input of 6 or
     * fewer characters is not shown.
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

    /**
     * Runs on each start, so returning from the purchase screen re-reads the card and updates the
     * renew or buy labels.
     */
    @Override
    protected void onStart() {
        super.onStart();
        showLoadingDialog();
        presenter.queryMyCard("5");

    }

    private void initListener() {
        // The item at position is cast to a course package, which matches what
        // queryCoursePackageSuccess puts in this adapter. The value 0 is passed through as the
        // first argument.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp =
                    (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) adapter.getData().get(position);
            JGCourseDetailsActivity.toActivity(mContext, 0, gcp);
        });
    }

    @OnClick({R.id.card_bg_rl, R.id.back_iv,R.id.state_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.card_bg_rl:
            case R.id.state_tv1:
                BuyCourseCardActivity.toActivity(mContext);
                break;
        }
    }


    /**
     * A failed load hides the section only when nothing is shown yet, so earlier data survives a
     * later failure.
     */
    @Override
    public void queryOpenCourseFailed(int errorCode, String errorMsg) {
        List<OpenCourseBean.OpenCoursePage.OpenCourse> courseList = adapter1.getData();
        if (courseList == null || courseList.size() == 0)
            ll1.setVisibility(View.GONE);
    }

    @Override
    public void queryCoursePackageFailed(int errorCode, String errorMsg) {
        List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> gcpList = adapter.getData();
        if (gcpList == null || gcpList.size() == 0)
            ll.setVisibility(View.GONE);
    }

    /**
     * A null or empty list hides the whole section. Otherwise the list replaces the adapter data.
     */
    @Override
    public void queryCoursePackageSuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> list) {
        if (list == null || list.size() == 0) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        }

    }

    @Override
    public void queryOpenCourseSuccess(List<OpenCourseBean.OpenCoursePage.OpenCourse> list) {
        if (list == null || list.size() == 0) {
            ll1.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
            adapter1.setNewData(list);
        }
    }

    /**
     * Only the first card is read. Having one sets the shared Constants.isVipCard to true, and
     * this class never sets it back to false. Without a card, the texts fall back to buy prompts.
     */
    @Override
    public void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> list) {
        closeLoadingDialog();
        if (list != null && list.size() > 0) {
            Constants.isVipCard = true;
            subjectTv.setText("年卡种类：" + list.get(0).getSubjectName());
            invalidTime = TimeFormatUtil.formatDate1(list.get(0).getInvalidTime());
            cardTimeTv.setText(invalidTime + "到期");
            stateTv.setText("立即续费");
            stateTv1.setText("立即续费");

        } else {
            subjectTv.setText("学习辅导省心省钱");
            cardTimeTv.setText("小初高88折购课");
            stateTv.setText("立即购买");
            stateTv1.setText("立即购买");
        }
    }

    /**
     * Converts the first card type's rate to percent text and trims a trailing zero. For example,
     * 0.88 gives 88, and 0.9 gives 90, which becomes 9. A null or empty list leaves rateTv
     * unchanged.
     */
    @Override
    public void queryCardTypeSuccess(List<CardTypeBean.CardType> list) {

      if (list != null && list.size() > 0) {
        String s = "" + (int) Math.round(list.get(0).getCourseDiscountRate() * 100.0);
        rateTv.setText(subZeroAndDot(s));
      }
    }

    // Drops one trailing "0", e.g. "90" becomes "9"
    public String subZeroAndDot(String s) {
        try {
            if (!TextUtils.isEmpty(s) && "0".equals(s.substring(s.length() - 1)))
                return s.substring(0, s.length() - 1);
            return s;
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Without a card type there is no rate, so tv2 is hidden.
     */
    @Override
    public void queryCardTypeFailed(int errorCode, String errorMsg) {
      tv2.setVisibility(View.GONE);
    }

    /**
     * Only closes the loading dialog opened in onStart. The labels keep what they showed before.
     */
    @Override
    public void queryMyCardFailed(int errorCode, String errorMsg) {
        closeLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
