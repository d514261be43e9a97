/*
 * Drives the student app under Robolectric through WeChat login with phone binding, the update
 * check and download, the Me tab and its entries, profile editing, settings and logout. Each test
 * checks both the screens reached and what the driver's test server recorded. A fresh AppDriver is
 * made before each test and stopped after it, so server users, versions and tokens do not carry
 * from one test to the next. Helpers wrap the driver: mainOf lands a logged-in phone on the main
 * screen, meTab switches tabs, bind fills the binding form with the code read back from the
 * server, and pick, editText and shown reach into dialogs and child screens. Taps on guarded
 * entries are spaced with waitClickGuard.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.lib.common.util.SharedPreferencesUtil;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.main.bank.AccountActivity;
import com.selmelin.student.module.main.login.BindActivity;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.user.card.CardBagActivity;
import com.selmelin.student.module.user.card.MembersActivity;
import com.selmelin.student.module.user.info.UserInfoActivity;
import com.selmelin.student.module.user.me.IntegralActivity;
import com.selmelin.student.module.user.me.LookLongImgActivity;
import com.selmelin.student.module.user.me.MeAnswerActivity;
import com.selmelin.student.module.user.me.MeCollectionActivity;
import com.selmelin.student.module.user.me.MeCourseActivity;
import com.selmelin.student.module.user.me.MeEduActivity;
import com.selmelin.student.module.user.me.MeFollowedActivity;
import com.selmelin.student.module.user.me.MePrivateCourseActivity;
import com.selmelin.student.module.user.setting.SettingActivity;
import com.selmelin.student.widget.dialog.DownloadDialog;
import com.selmelin.student.widget.dialog.UpdateDialog;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Jobs J3, J5, J6, J7 and J8: WeChat login and binding, app update, the Me page, profile, settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Replaced in every setUp; driver.server is the test server whose user records, codes and
     * versions the assertions read and set.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // A new driver per test keeps the users, versions and tokens set by one test out of the
        // next.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so whatever the driver started is stopped
        // before the next setUp makes another.
        driver.stop();
    }

    private static String token() {
        // Reads the saved login token from shared preferences, or an empty string when none is
        // stored; the logout checks compare against that empty default.
        return SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** Logs in a new user through the phone login, picks a grade and returns MainActivity. */
    private Activity mainOf(String phone) throws Exception {
        // Each test passes a phone number of its own, so each gets a separate server user.
        return driver.enter(phone);
    }

    /** Opens the Me tab of MainActivity. */
    private static Activity meTab(Activity main) {
        // Tab five is the Me tab; the same activity is returned so calls chain as
        // meTab(mainOf(...)).
        AppDriver.click(main, R.id.ll_tab_five);
        return main;
    }

    /** Taps WeChat login on a fresh LoginActivity and returns the screen it opened. */
    private static Activity weChatLogin() throws Exception {
        // Built from the application context, so each call gets a LoginActivity of its own.
        LoginActivity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppDriver.click(login, R.id.login_we_chat_iv);
        // Gives BindActivity for a WeChat id with no phone yet and GradeSelectActivity once one is
        // bound, as j3 checks.
        return AppDriver.follow(login);
    }

    /** Fills BindActivity (captcha, SMS code requested, then the sent code or a wrong one) and taps bind. */
    private void bind(Activity bind, String phone, boolean rightCode) {
        ((EditText) bind.findViewById(R.id.phone_number_et)).setText(phone);
        ((EditText) bind.findViewById(R.id.graph_code_et)).setText(driver.server.imageCode());
        // The image code is filled before this click asks for an SMS; the next line reads back
        // what the server sent to this phone.
        AppDriver.click(bind, R.id.code_btn);
        String sent = driver.server.smsCode(phone);
        ((EditText) bind.findViewById(R.id.phone_code_et)).setText(rightCode ? sent : sent.equals("000000") ? "111111" : "000000");
        AppDriver.click(bind, R.id.login_btn);
    }

    /** The last shown dialog of that class, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shown(Class<T> cls) {
        // The list holds every dialog shown so far, so it is walked from the newest end and a
        // dialog counts only while still showing.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return (T) dialogs.get(i);
            }
        }
        // Null means no dialog of that class is open, which j5 asserts when the version is
        // unchanged.
        return null;
    }

    /** Clicks a row that opens a picker, turns its wheels to the given indexes (none: as it opens) and submits. */
    private static void pick(Activity activity, int row, int... indexes) {
        AppDriver.click(activity, row);
        // The picker is taken to be the latest dialog; its window's decor view holds the wheels
        // and the submit label.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // k matches indexes to wheels in the breadth-first order all() gives; e.g. pick(info,
        // R.id.rl_sex, 1) turns only the first wheel to 1, and with no indexes no wheel is turned.
        int k = 0;
        for (View v : all(root)) {
            if (v instanceof WheelView && k < indexes.length) {
                ((WheelView) v).setValue(indexes[k++]);
            }
        }
        // A second pass, after every wheel is set, clicks any view showing either submit label, so
        // the picker reports the turned values.
        for (View v : all(root)) {
            if (v instanceof TextView && ("完成".contentEquals(((TextView) v).getText())
                    || "确定".contentEquals(((TextView) v).getText()))) {
                v.performClick();
            }
        }
        // Lets the work posted by the submit run before the caller reads the row's new text.
        AppDriver.settle();
    }

    /** A view and all views under it. */
    private static List<View> all(View root) {
        // Breadth-first without recursion: the list is its own queue, growing as children are
        // appended while i walks it.
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int c = 0; c < g.getChildCount(); c++) {
                    out.add(g.getChildAt(c));
                }
            }
        }
        return out;
    }

    /** Opens EditTextActivity from a row, types the text and submits it. */
    private static void editText(Activity activity, int row, String text) throws Exception {
        AppDriver.click(activity, row);
        // The row starts an editor screen; its content field takes the text and its right-hand
        // title action submits it.
        Activity edit = AppDriver.follow(activity);
        ((EditText) edit.findViewById(R.id.content_et)).setText(text);
        AppDriver.click(edit, R.id.right_tv);
        // Finishing shows the editor accepted the text instead of refusing it.
        assertTrue(edit.isFinishing());
    }

    /** ClickUtils lets one click through every 500 ms; waits that long before the next. */
    private static void waitClickGuard() throws InterruptedException {
        // 520 ms leaves a small margin over the guard's window so the next tap is not swallowed.
        Thread.sleep(520);
    }

    @Test
    public void j3_weChatLoginWithoutPhoneBindsOneThenLogsInDirectly() throws Exception {
        Activity bind = weChatLogin();
        assertTrue(bind instanceof BindActivity);
        // The right code for an unbound WeChat id leads to grade selection, stores the WeChat
        // openid on this phone's server user and saves a login token.
        bind(bind, "13800000031", true);
        assertTrue(AppDriver.follow(bind) instanceof GradeSelectActivity);
        assertEquals("standin-wechat-openid", driver.server.user("13800000031").get("openid").getAsString());
        assertFalse(token().isEmpty());

        // The second WeChat login, now that the id has a phone, skips BindActivity.
        assertTrue("a bound WeChat id logs in without binding", weChatLogin() instanceof GradeSelectActivity);
    }

    @Test
    public void j5_newerVersionOffersUpdateDownloadsAndAsksToInstall() throws Exception {
        // First start with the server's default version; following the launch screen shows no
        // update dialog.
        AppDriver.follow(AppDriver.launchApp());
        assertNull("the same version shows nothing", shown(UpdateDialog.class));

        // With 2.4.0 and 2.3.0 the dialog shows notes and a cancel button; the forced-update rule
        // passes 2.4.0 twice and gets none.
        driver.server.setAppVersion("2.4.0", "2.3.0", "发现新版本", "课程页面改版");
        Application app = RuntimeEnvironment.getApplication();
        // Install permission is granted on the shadow package manager before launch so the flow
        // can reach the install intent asserted below.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Activity main = AppDriver.follow(AppDriver.launchApp());
        UpdateDialog update = shown(UpdateDialog.class);
        assertTrue(AppDriver.texts(update.getWindow().getDecorView()).contains("课程页面改版"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.dialog_update_cancel_tv).getVisibility());

        // Run before the tap so the next start read from main below is the one the download leads
        // to.
        AppDriver.drainStarted();
        update.findViewById(R.id.dialog_update_ok_tv).performClick();
        AppDriver.settle();
        // The download dialog is found by type among all shown dialogs; after settle its label
        // reads 100% and the update dialog is closed.
        DownloadDialog download = (DownloadDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DownloadDialog).findFirst().get();
        assertEquals("100%", ((TextView) download.findViewById(R.id.dialog_download_tv)).getText().toString());
        assertFalse(update.isShowing());
        // The install request is a VIEW intent for an APK content URI with read permission
        // granted, which another app needs to read a FileProvider file.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Rebuilding the URI from the file through the app's FileProvider authority ties the
        // intent to download/<name> under the external cache dir; the file's text shows the 2.4.0
        // package was saved there.
        File apk = new File(app.getExternalCacheDir(), "download/" + install.getData().getLastPathSegment());
        assertEquals(install.getData(), FileProvider.getUriForFile(app, "com.selmelin.student.fileprovider", apk));
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("stand-in update package 2.4.0"));
    }

    @Test
    public void j6_meTabShowsProfileAndEachEntryOpensItsScreen_visitorReachesLogin() throws Exception {
        Activity visitor = meTab(AppDriver.follow(AppDriver.launchApp()));
        AppDriver.click(visitor, R.id.user_info_ll);
        // With no token, the profile row sends a visitor to LoginActivity.
        assertTrue(AppDriver.follow(visitor) instanceof LoginActivity);

        Activity main = mainOf("13800000061");
        // Credit is added before the Me tab loads, so the balance 12.5 shows with two decimals as
        // 12.50元.
        driver.server.credit("13800000061", 12.5);
        meTab(main);
        // Texts come from the whole window so the balance and card labels are included wherever
        // they sit.
        List<String> texts = AppDriver.texts(main.findViewById(R.id.user_info_ll).getRootView());
        assertTrue(texts.toString(), texts.contains("学员0061"));
        assertTrue(texts.toString(), texts.contains("12.50元"));
        assertTrue(texts.toString(), texts.contains("暂无会员卡"));

        // entries and screens are parallel: the row at index i must open the class at index i, so
        // both arrays change together.
        int[] entries = {R.id.user_info_ll, R.id.balance_ll, R.id.card_ll, R.id.me_answer_rl, R.id.me_course_rl,
                R.id.me_private_course_rl, R.id.me_edu_rl, R.id.me_collection_rl, R.id.me_followed_rl,
                R.id.me_integral_rl, R.id.me_vip_card_rl, R.id.me_members_rl, R.id.setting_rl};
        Class<?>[] screens = {UserInfoActivity.class, AccountActivity.class, CardBagActivity.class,
                MeAnswerActivity.class, MeCourseActivity.class, MePrivateCourseActivity.class, MeEduActivity.class,
                MeCollectionActivity.class, MeFollowedActivity.class, IntegralActivity.class,
                CoachCardDetailsActivity.class, MembersActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Without the wait, taps after the first would fall inside the guard, open nothing,
            // and follow would not return the expected class.
            waitClickGuard();
            AppDriver.click(main, entries[i]);
            assertEquals(screens[i], AppDriver.follow(main).getClass());
        }
    }

    @Test
    public void j7_editedProfileIsSavedAndTheMeTabShowsIt() throws Exception {
        Activity main = meTab(mainOf("13800000071"));
        // Storage permissions are granted first so the avatar row can pick and upload a picture;
        // the saved avatar is checked at the end.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        waitClickGuard();
        AppDriver.click(main, R.id.user_info_ll);
        Activity info = AppDriver.follow(main);

        AppDriver.click(info, R.id.rl_head);
        editText(info, R.id.rl_name, "小明");
        editText(info, R.id.rl_ideal, "考上大学");
        // Sex wheel index 1 is saved as sex 2 on the server, per the assert below; the grade wheel
        // goes to index 3 and its label is read back rather than hard-coded.
        pick(info, R.id.rl_sex, 1);
        pick(info, R.id.rl_grade, 3);
        // Birthday and address pickers submit as they open: the birthday then defaults to today,
        // matching the yyyy-M-d check, and the address to the first entry of the region data.
        pick(info, R.id.rl_time);
        pick(info, R.id.rl_address);
        String site = ((TextView) info.findViewById(R.id.site_tv)).getText().toString();
        String gradeName = ((TextView) info.findViewById(R.id.grade_tv)).getText().toString();
        assertFalse("the city picker has region.json's data", site.isEmpty());
        // The save button sends every field at once; the success toast and the screen finishing
        // show the server accepted them.
        AppDriver.click(info, R.id.user_details_tv);
        assertEquals("完善成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        JsonObject user = driver.server.user("13800000071");
        assertEquals("小明", user.get("nickName").getAsString());
        assertEquals("考上大学", user.get("signature").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        // The address row shows province and city run together, so their concatenation must equal
        // the row text.
        assertEquals(site, user.get("province").getAsString() + user.get("city").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date()), user.get("birthday").getAsString());
        assertTrue(user.get("avatar").getAsString().startsWith(driver.server.baseUrl() + "files/upload/"));

        // Leaving the Me tab and coming back makes it show the new name and grade read from the
        // server.
        AppDriver.click(main, R.id.ll_tab_one);
        meTab(main);
        List<String> texts = AppDriver.texts(main.findViewById(R.id.user_info_ll));
        assertTrue(texts.toString(), texts.contains("小明"));
        assertTrue(texts.toString(), texts.contains(gradeName));
    }

    @Test
    public void j8_settingsVersionFeedbackAboutAndLogout() throws Exception {
        Activity main = meTab(mainOf("13800000081"));
        waitClickGuard();
        AppDriver.click(main, R.id.setting_rl);
        Activity settings = AppDriver.follow(main);
        // The update marker stays hidden because the server reports no newer version; the version
        // row then only toasts.
        assertEquals(View.GONE, settings.findViewById(R.id.up_data_iv).getVisibility());
        AppDriver.click(settings, R.id.version_upData_rl);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        AppDriver.click(settings, R.id.feedback_rl);
        Activity feedback = AppDriver.follow(settings);
        // An empty submit is refused with a toast and the screen stays; after text is entered the
        // second submit finishes it and the server stores the text as the user's first feedback
        // entry.
        AppDriver.click(feedback, R.id.submit_tv);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("希望增加夜间模式");
        AppDriver.click(feedback, R.id.submit_tv);
        assertTrue(feedback.isFinishing());
        assertEquals("希望增加夜间模式", driver.server.user("13800000081").getAsJsonArray("feedback")
                .get(0).getAsJsonObject().get("content").getAsString());

        AppDriver.click(settings, R.id.settings_about_us_rl);
        Activity about = AppDriver.follow(settings);
        // The about screen shows the installed version 2.3.0, the one the update tests compare
        // against.
        assertEquals("当前版本 V2.3.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        waitClickGuard();
        AppDriver.click(about, R.id.know_app_rl);
        assertTrue(AppDriver.follow(about) instanceof LookLongImgActivity);

        // Logout asks in a common dialog; confirming clears the token and opens LoginActivity.
        AppDriver.click(settings, R.id.logout_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.follow(settings) instanceof LoginActivity);
        assertEquals("", token());
    }

    @Test
    public void rule_bindingRefusesAWrongSmsCode() throws Exception {
        Activity bind = weChatLogin();
        // The wrong-code path of bind(): the server refuses, no screen opens and no user is made
        // for the phone.
        bind(bind, "13800000032", false);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.follow(bind));
        assertNull(driver.server.user("13800000032"));
    }

    @Test
    public void rule_forcedUpdateHasNoCancelAndCannotBeDismissed() throws Exception {
        // Passing 2.4.0 twice makes the update forced: no cancel button, and a back press leaves
        // the dialog showing.
        driver.server.setAppVersion("2.4.0", "2.4.0", "重要更新", "必须更新");
        AppDriver.follow(AppDriver.launchApp());
        UpdateDialog update = shown(UpdateDialog.class);
        assertEquals(View.GONE, update.findViewById(R.id.dialog_update_cancel_tv).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void rule_tokenOfALoggedOutSessionIsRefused() throws Exception {
        Activity main = meTab(mainOf("13800000082"));
        // Kept so it can be written back after logout, as a client still holding a token the
        // server has dropped.
        String old = token();
        waitClickGuard();
        AppDriver.click(main, R.id.setting_rl);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.logout_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv).performClick();
        AppDriver.settle();

        SharedPreferencesUtil.setString(main, "token", old);
        // Leaving and reopening the Me tab makes it send the stale token; the server refuses it
        // and a login prompt toast appears instead of the profile.
        AppDriver.click(main, R.id.ll_tab_one);
        meTab(main);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
