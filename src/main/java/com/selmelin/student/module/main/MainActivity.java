/*
 * Hosts the student app's five bottom tabs. Each tab is backed by a fragment that is created on
 * first use, added once and afterwards only hidden or shown, so a fragment's state survives tab
 * switches. Setup opens the answer tab (position 2), attaches the presenter and requests the app
 * version. Every onStart refetches user info, which returns through setUserInfo either from the
 * presenter or from an EventBus event. The presenter and EventBus are attached in
 * initViewsAndEvents and released in onDestroy. Tab visuals are always reset with initBottomTab
 * and then highlighted with selectBottomPosition, in that order.
 */
package com.selmelin.student.module.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jzvd.Jzvd;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.MainContract;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.data.module.UpdateInfo;
import com.selmelin.student.module.answer.AnswerFragment;
import com.selmelin.student.module.course.CourseFragment;
import com.selmelin.student.module.home.HomeFragment;
import com.selmelin.student.module.message.MessageFragment;
import com.selmelin.student.module.user.me.MeFragment;
import com.selmelin.student.presenter.MainPresenter;
import com.selmelin.student.utils.UpdateAppUtil;
import com.selmelin.student.widget.dialog.CommonDialog;
import com.lib.common.constant.Constants;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 主页面
 */
public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * Icon and label pairs for tabs one to five; selectBottomPosition(0..4) highlights one pair
     * and initBottomTab resets all ten.
     */
    @BindView(R.id.iv_tab_one)
    ImageView ivTabOne;
    @BindView(R.id.tv_tab_one)
    TextView tvTabOne;
    @BindView(R.id.iv_tab_two)
    ImageView ivTabTwo;
    @BindView(R.id.tv_tab_two)
    TextView tvTabTwo;
    @BindView(R.id.iv_tab_three)
    ImageView ivTabThree;
    @BindView(R.id.tv_tab_three)
    TextView tvTabThree;
    @BindView(R.id.iv_tab_four)
    ImageView ivTabFour;
    @BindView(R.id.tv_tab_four)
    TextView tvTabFour;
    @BindView(R.id.iv_tab_five)
    ImageView ivTabFive;
    @BindView(R.id.tv_tab_five)
    TextView tvTabFive;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always takes the toast branch.
     */
    private long lastTime;
    /**
     * Tab fragments are created lazily on the first tap and kept for the activity's life, so
     * reselecting a tab reuses the same instance; mAnswerFragment alone is created eagerly at
     * setup.
     */
    private HomeFragment mHomeFragment;
    private CourseFragment mCourseFragment;
    private AnswerFragment mAnswerFragment;
    private MessageFragment mMessageFragment;
    private MeFragment mMeFragment;
    /**
     * Fragment currently visible in main_content_layout. replaceFragment hides it, so it must be
     * set before the first tab tap.
     */
    private Fragment currentFragment;

    /**
     * Injected by activityComponent().inject in injectDagger and used between attachView and
     * detachView.
     */
    @Inject
    MainPresenter presenter;
    /**
     * JPush plugin interface that receives onStart, onStop and request code 10001 results. onStart
     * dereferences it, so it must exist before the first onStart.
     */
    private JPluginPlatformInterface pHuaweiPushInterface;
    /**
     * Latest user data from setUserInfo, null until the first successful fetch; exposed through
     * getUserInfo.
     */
    private StudentDetailBean.DataBean userInfo;
    /**
     * Notification prompt, built on first need and reused afterwards.
     */
    private CommonDialog commonDialog;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectDagger() {
        // Status bar translucency is applied before injection and before any view setup.
        StatusBarUtil.setTranslucentStatus(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        requestPermission();
        EventBus.getDefault().register(this);
        initBottomTab();
        // Tab three is highlighted to match the answer fragment added just below.
        selectBottomPosition(2);
        mAnswerFragment = new AnswerFragment();
        currentFragment = mAnswerFragment;
        // A plain add is used instead of replaceFragment because there is no current fragment to
        // hide yet.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content_layout, currentFragment).commit();
        // Attached before any presenter request so results have a view to return to.
        presenter.attachView(this);
        pHuaweiPushInterface = new JPluginPlatformInterface(getApplicationContext());
        // The dialog is closed by setUserInfo or onReqFailed, which answer the getUserInfo request
        // sent in onStart, not by getAppVersionSuccess.
        showLoadingDialog();
        presenter.getAppVersion();
    }

    /**
     * 申请权限
     */

    private void requestPermission() {
        // Asks PermissionUtils for the phone-state permission.
        PermissionUtils.requestPermission(this, granted -> {

        }, "android.permission.READ_PHONE_STATE");
    }
    /**
     * Creates the dialog only once but resets its texts and listeners on every call. Confirm opens
     * the system settings through PermissionUtils.toSetting; the cancel listener does nothing
     * itself.
     */
    private void setCommonDialog(){
        if (commonDialog == null){
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitle("\"咯咯答\"想给你发送通知");
        commonDialog.setContent("\"通知\"可能包括提醒、声音。这些可在\"设置\"中配置");
        commonDialog.setOnCancelListener("不允许",v -> {
        });
        commonDialog.setOnConfirmListener("允许", v -> {
            PermissionUtils.toSetting(mContext);
        });
        commonDialog.show();
    }
    @Override
    protected void onStart() {
        // onStart runs on every return to the foreground. User info is refetched and the
        // notification check repeats, so after notifications are enabled in settings the dialog no
        // longer appears.
        super.onStart();
        presenter.getUserInfo();
        pHuaweiPushInterface.onStart(this);
        if(!PermissionUtils.isNotificationEnabled(mContext)){
            setCommonDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        pHuaweiPushInterface.onStop(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops every playing video whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the video player handled the back press, the exit logic is skipped.
        if (Jzvd.backPress()) {
            return;
        }
        long currTime = System.currentTimeMillis();
        // Example: lastTime 10000 and a press at 11500 gives a gap of 1500 ≤ 2000, so the app
        // exits. A press at 12500 gives 2500, so the toast shows again and lastTime becomes 12500.
        if (currTime - lastTime > 2000) {
            ToastUtil.showShort(getBaseContext(), "再按一次退出程序");
            lastTime = currTime;
        } else {
            exit();
        }
    }

    /**
     * Mapping: tab one is Home at position 0, two is Course at 1, three is Answer at 2, four is
     * Message at 3, five is Me at 4. Every case creates the fragment if needed, switches to it,
     * resets all tabs and highlights its own tab.
     */
    @OnClick({R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.ll_tab_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_five:
                if (mMeFragment == null) {
                    mMeFragment = new MeFragment();
                }
                replaceFragment(mMeFragment);
                initBottomTab();
                selectBottomPosition(4);
                break;
            case R.id.ll_tab_four:
                if (mMessageFragment == null) {
                    mMessageFragment = new MessageFragment();
                }
                replaceFragment(mMessageFragment);
                initBottomTab();
                selectBottomPosition(3);
                break;
            case R.id.ll_tab_one:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                }
                replaceFragment(mHomeFragment);
                initBottomTab();
                selectBottomPosition(0);
                break;
            case R.id.ll_tab_three:
                if (mAnswerFragment == null) {
                    mAnswerFragment = new AnswerFragment();
                }
                replaceFragment(mAnswerFragment);
                initBottomTab();
                selectBottomPosition(2);
                break;
            case R.id.ll_tab_two:
                if (mCourseFragment == null) {
                    mCourseFragment = new CourseFragment();
                }
                replaceFragment(mCourseFragment);
                initBottomTab();
                selectBottomPosition(1);
                break;
        }
    }

    /**
     * 切换Fragment
     */
    private void replaceFragment(Fragment fragment) {
        // Tapping the visible tab returns here without any transaction.
        if (currentFragment == fragment) {
            return;
        }
        // The first visit adds the fragment. Later visits only show it again, so its views and
        // state are kept rather than recreated.
        if (!fragment.isAdded()) { // 先判断是否被add过
            getSupportFragmentManager().beginTransaction().hide(currentFragment)
                    .add(R.id.main_content_layout, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        // Updated immediately, although commit only schedules the transaction.
        currentFragment = fragment;
    }

    /**
     * Puts all five tabs in the unselected icon and text colour; callers then highlight one with
     * selectBottomPosition.
     */
    private void initBottomTab() {
        ivTabOne.setImageResource(R.drawable.tab_home);
        ivTabTwo.setImageResource(R.drawable.tab_fudao);
        ivTabThree.setImageResource(R.drawable.tab_miaoda);
        ivTabFour.setImageResource(R.drawable.tab_message);
        ivTabFive.setImageResource(R.drawable.tab_me);
        tvTabOne.setTextColor(getResources().getColor(R.color.main_text_color));
        tvTabTwo.setTextColor(getResources().getColor(R.color.main_text_color));
        tvTabThree.setTextColor(getResources().getColor(R.color.main_text_color));
        tvTabFour.setTextColor(getResources().getColor(R.color.main_text_color));
        tvTabFive.setTextColor(getResources().getColor(R.color.main_text_color));
    }

    /**
     * 选中底部位置
     */
    private void selectBottomPosition(int position) {
        // Positions outside 0–4 match no case and leave every tab unselected. Each case also
        // switches the status bar to dark mode.
        switch (position) {
            case 0:
                ivTabOne.setImageResource(R.drawable.tab_home_pre);
                tvTabOne.setTextColor(getResources().getColor(R.color.main_color));
                StatusBarUtil.statusBarDarkMode(this);
                break;
            case 1:
                ivTabTwo.setImageResource(R.drawable.tab_fudao_pre);
                tvTabTwo.setTextColor(getResources().getColor(R.color.main_color));
                StatusBarUtil.statusBarDarkMode(this);
                break;
            case 2:
                ivTabThree.setImageResource(R.drawable.tab_miaoda_pre);
                tvTabThree.setTextColor(getResources().getColor(R.color.main_color));
                StatusBarUtil.statusBarDarkMode(this);
                break;
            case 3:
                ivTabFour.setImageResource(R.drawable.tab_message_pre);
                tvTabFour.setTextColor(getResources().getColor(R.color.main_color));
                StatusBarUtil.statusBarDarkMode(this);
                break;
            case 4:
                ivTabFive.setImageResource(R.drawable.tab_me_pre);
                tvTabFive.setTextColor(getResources().getColor(R.color.main_color));
                StatusBarUtil.statusBarDarkMode(this);
                break;
        }
    }

    private void exit() {
        // Finishes every activity tracked by ActivityManagerUtil, not only this one.
        ActivityManagerUtil.getInstance().finishAllActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request-code checks are independent: 10001 goes to the push plugin and 1002
        // triggers app installation.
        if (requestCode == 10001) {
            pHuaweiPushInterface.onActivityResult(this, requestCode, resultCode, data);
        }
        if (requestCode == 1002) {
            UpdateAppUtil.installApp(this);
        }
    }

    @Override
    public void setUserInfo(StudentDetailBean.DataBean data) {
        closeLoadingDialog();
        // The card type id is copied into global Constants before the answer fragment refreshes
        // its price label.
        Constants.cardTypeId = data.getCardTypeId();
        userInfo = data;
        // mAnswerFragment exists from setup onward, so this check normally passes.
        if (mAnswerFragment != null) {
            mAnswerFragment.setAnswerPriceTv();
        }
    }

    @Override
    public void onReqFailed(int code, String error) {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, "个人资料获取失败");
    }

    @Override
    public void getAppVersionSuccess(UpdateInfo info) {
        // A null result skips the update flow entirely.
        if (info != null) {
            UpdateAppUtil.updateApp(this, info);
        }
    }

    public StudentDetailBean.DataBean getUserInfo() {
        return userInfo;
    }

    /**
     * Runs on the main thread for every posted DataBean and goes through setUserInfo, so it also
     * closes the loading dialog and updates Constants.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(StudentDetailBean.DataBean studentDetailBean) {
        setUserInfo(studentDetailBean);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViewsAndEvents; detachView matches attachView there.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }
}
