/*
 * Backs the profile tab. UserInfoPresenter fetches the student's profile whenever the tab is
 * resumed or shown again, and setUserInfo renders it and keeps it in userInfo for the entries that
 * pass it on. Clicks on the thirteen entry rows all go through one onClick switch, which opens the
 * matching screen; the header sends a user without a stored token to login instead. Answers that
 * arrive after isDestroy is set are dropped.
 */
package com.selmelin.student.module.user.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.UserInfoContract;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.main.bank.AccountActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.user.card.CardBagActivity;
import com.selmelin.student.module.user.card.MembersActivity;
import com.selmelin.student.module.user.info.UserInfoActivity;
import com.selmelin.student.module.user.setting.SettingActivity;
import com.selmelin.student.presenter.UserInfoPresenter;
import com.lib.common.util.SharedPreferencesUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

/**
 * “我的”页面：student/getStudentDetail 取回个人资料，显示昵称、头像、年级、余额和会员卡，
 * 各入口进入个人资料、充值、卡包、我的秒答/辅导/私享课/机构课程/收藏/关注/积分、会员年卡、会员中心和设置。
 */
public class MeFragment extends BaseFragment implements UserInfoContract.UserInfoView, View.OnClickListener {

    /**
     * Filled through initDagger; package-private so MeFragment_MembersInjector can assign it
     * directly.
     */
    @Inject
    UserInfoPresenter presenter;

    private ImageView headIv;
    private TextView nickNameTv;
    private TextView gradeTv;
    private TextView balanceTv;
    private TextView cardNameTv;

    /**
     * The last profile received; null until the first answer.
     */
    private StudentDetailBean.DataBean userInfo;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        headIv = view.findViewById(R.id.head_iv);
        nickNameTv = view.findViewById(R.id.nick_name_tv);
        gradeTv = view.findViewById(R.id.grade_tv);
        balanceTv = view.findViewById(R.id.balance_tv);
        cardNameTv = view.findViewById(R.id.card_name_tv);

        // Each id needs a view in fragment_me and a case in onClick. A missing view makes
        // findViewById return null and the setOnClickListener call fail; a missing case makes the
        // row do nothing.
        int[] ids = {R.id.user_info_ll, R.id.balance_ll, R.id.card_ll, R.id.me_answer_rl, R.id.me_course_rl,
                R.id.me_private_course_rl, R.id.me_edu_rl, R.id.me_collection_rl, R.id.me_followed_rl,
                R.id.me_integral_rl, R.id.me_vip_card_rl, R.id.me_members_rl, R.id.setting_rl};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
        // getUserInfo reports to the info view, not to the view attachView sets.
        presenter.attachInfoView(this);
    }

    /**
     * Loads the profile each time the page comes back while it is the shown tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            presenter.getUserInfo();
        }
    }

    /**
     * MainActivity hides and shows the tabs, so showing this tab again loads the profile again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void setUserInfo(StudentDetailBean.DataBean user) {
        // A response that arrives after the fragment is destroyed neither updates userInfo nor
        // touches the views.
        if (isDestroy) return;
        userInfo = user;
        Glide.with(mContext).load(user.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.head_img).error(R.drawable.head_img).circleCrop())
                .into(headIv);
        nickNameTv.setText(user.getNickName());
        gradeTv.setText(user.getGradeName());
        // The balance is concatenated as returned, with no formatting, e.g. 25.5 shows as "25.5元".
        balanceTv.setText(user.getBalance() + "元");
        if (TextUtils.isEmpty(user.getCardName())) {
            cardNameTv.setText("暂无会员卡");
        } else {
            cardNameTv.setText(user.getCardName());
        }
    }

    @Override
    public void onReqFailed(int code, String msg) {
        if (isDestroy) return;
        // Only a short toast with the server message; the profile already shown stays as it was.
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_ll:
                // A visitor (no stored token) signs in from the header.
                if (TextUtils.isEmpty(SharedPreferencesUtil.getString(mContext, "token", ""))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // userInfo is still null if no profile has arrived yet, and is passed on as it
                    // is.
                    UserInfoActivity.toActivity(mContext, userInfo, "fragment");
                }
                break;
            case R.id.balance_ll:
                AccountActivity.startAction(mContext);
                break;
            case R.id.card_ll:
                CardBagActivity.toActivity(mContext);
                break;
            case R.id.me_answer_rl:
                MeAnswerActivity.toActivity(mContext);
                break;
            case R.id.me_course_rl:
                startActivity(new Intent(mContext, MeCourseActivity.class));
                break;
            case R.id.me_private_course_rl:
                startActivity(new Intent(mContext, MePrivateCourseActivity.class));
                break;
            case R.id.me_edu_rl:
                // Opens on the live-course tab.
                MeEduActivity.toActivity(mContext, 0);
                break;
            case R.id.me_collection_rl:
                startActivity(new Intent(mContext, MeCollectionActivity.class));
                break;
            case R.id.me_followed_rl:
                startActivity(new Intent(mContext, MeFollowedActivity.class));
                break;
            case R.id.me_integral_rl:
                // Before the first profile arrives, the points screen opens with 0 points.
                IntegralActivity.toActivity(mContext, userInfo == null ? 0 : userInfo.getScore());
                break;
            case R.id.me_vip_card_rl:
                CoachCardDetailsActivity.toActivity(mContext);
                break;
            case R.id.me_members_rl:
                startActivity(new Intent(mContext, MembersActivity.class));
                break;
            case R.id.setting_rl:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }
}
