/*
 * Robolectric tests for the balance and trade records, points, favourites, follows, one-to-one
 * bookings and bought courses. setUp only creates the AppDriver; each test logs a user in through
 * main() and then seeds state in two ways. Some state goes directly through driver.server (credit,
 * startCourse, record lookups), and some goes through the app's own HttpManager via call(), which
 * captures the callback answer after settle(). occupy and payByBalance book and pay one-to-one
 * lessons, so balances follow plain arithmetic. Screens are then reached through the Me tab with
 * openFromMe, and both their views and the server records are checked.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.tree.adapter.BaseTreeRVAdapter;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OfflineCourseBean;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.data.module.TeacherScoreLogBean;
import com.selmelin.student.module.course.MeCourseDetailsActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.bank.AccountActivity;
import com.selmelin.student.module.main.bank.TradeRecordActivity;
import com.selmelin.student.module.main.live.LiveActivity;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.module.user.me.IntegralActivity;
import com.selmelin.student.module.user.me.MeCourseActivity;
import com.selmelin.student.module.user.me.MeEduFragment;
import com.selmelin.student.module.user.me.MeFragment;
import com.selmelin.student.module.user.me.MeLiveFragment;
import com.selmelin.student.module.user.me.MeOffCourseFragment;
import com.selmelin.student.module.user.me.MePlaybackFragment;
import com.selmelin.student.module.user.me.MeTeacherFragment;
import com.selmelin.student.module.user.me.OfflineCourseSuccessActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/** Jobs J9 and J33–J35: balance and trades, points / favourites / follows, bookings, bought courses. */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {

    /**
     * Created per test and stopped in tearDown after each one.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Starts the app (its launcher screen), then logs a new user in and picks a grade; MainActivity. */
    private MainActivity main(String phone) throws Exception {
        return driver.enter(phone);
    }

    /** Waits out ClickUtils' double-click guard (500 ms) so the next start is not dropped. */
    private static void pause() throws InterruptedException {
        // A real 550 ms sleep, 50 ms past the 500 ms guard; it is called before any click that
        // must start a new screen.
        Thread.sleep(550);
    }

    /** Shows the Me tab, clicks one of its entries and launches the screen it opened. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromMe(MainActivity main, int entry) throws Exception {
        // Switches to the fifth tab and waits past the click guard, then clicks the entry in each
        // MeFragment found. It settles and returns the screen that was started. The unchecked cast
        // means a wrong T surfaces as a ClassCastException at the caller's assignment.
        AppDriver.click(main, R.id.ll_tab_five);
        pause();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                f.getView().findViewById(entry).performClick();
            }
        }
        AppDriver.settle();
        return (T) AppDriver.follow(main);
    }

    /** Sends one request through HttpManager as the app's screens do; returns the answer body or "failed: msg". */
    private static String call(Consumer<ReqCallBack<String>> request) {
        // A one-element array because the anonymous callback cannot assign a local variable; it
        // stays null if neither callback has run by the time settle() returns.
        String[] out = new String[1];
        request.accept(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                out[0] = result;
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // Failures are prefixed so that a returned string tells a refusal apart from an
                // answer body.
                out[0] = "failed: " + errorMsg;
            }
        });
        AppDriver.settle();
        return out[0];
    }

    private static HttpManager http() {
        // The HttpManager instance bound to the test application, the same one the screens use.
        return HttpManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Books teacher 201's lesson tomorrow at that hour (course/occupyCourse, as the booking screen does); its id. */
    private static long occupy(int hour) {
        // The lesson id joins "201", tomorrow's date as yyyyMMdd and the hour padded to two
        // digits. For a tomorrow D and hour 9, the id is "201" + D + "09". Tomorrow is taken as
        // now plus 86,400,000 ms (24 hours), formatted in the default time zone.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        long id = Long.parseLong("201" + day + String.format(Locale.CHINA, "%02d", hour));
        // The answer is discarded; callers check the booking through later screens and server
        // records.
        call(cb -> http().occupyCourse(Collections.singletonList(id), cb));
        return id;
    }

    /** Pays an order from the balance (finance/createBankCharge, as the checkout screens do). */
    private static String payByBalance(String chargeType, long id, String amount) {
        // The caller passes the charge type code and the amount as strings; the pay method is
        // always "balance", so the amount is taken from the user's balance on the server.
        return call(cb -> http().createBankCharge(chargeType, Collections.singletonList(id), amount, "balance", cb));
    }

    /** Lays a list out so its rows are bound, and returns the row at that position. */
    private static View row(RecyclerView list, int position) {
        // Re-measures at 1080 by 6000 px before each lookup so that rows loaded since the last
        // call are bound. findViewByPosition returns null for a position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Unlike the null-returning lookup in FeedJobsTest, a missing fragment fails at once with
        // its class name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View root) {
        // Takes the list with id recyclerView under root and returns its adapter's backing data,
        // typed as the caller chooses.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static String started(Activity from) {
        // Pops the next started intent and returns only its class name, so a test can check which
        // screen was requested without building it.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String balance(String phone) {
        return driver.server.user(phone).get("balance").getAsString();
    }

    private List<String> tradeNames(String phone) {
        List<String> out = new ArrayList<>();
        // Lists the typeName of each of the user's trades, in the order the server record stores
        // them.
        for (JsonElement t : driver.server.user(phone).getAsJsonArray("trades")) {
            out.add(t.getAsJsonObject().get("typeName").getAsString());
        }
        return out;
    }

    @Test
    public void j9_balanceShownTopUpStaysUnpaidTradesListed() throws Exception {
        String phone = "13900000901";
        MainActivity main = main(phone);
        driver.server.credit(phone, 500);
        payByBalance("3", occupy(9), "120");

        AccountActivity account = openFromMe(main, R.id.balance_ll);
        assertEquals("380.00", text(account.getWindow().getDecorView(), R.id.balance_tv));
        ((TagFlowLayout) account.findViewById(R.id.account_flowLayout)).getChildAt(1).performClick();
        // Counting toasts before the top-up click lets the test assert that the top-up showed
        // none.
        int toasts = ShadowToast.shownToastCount();
        AppDriver.click(account, R.id.account_cz_tv);
        assertFalse("order made and WeChat pay parameters fetched", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("WeChat pay stays unpaid", "380.00", balance(phone));
        // Two trades: the 500 credit and the 120 booking payment; the top-up added none.
        assertEquals(2, tradeNames(phone).size());

        AppDriver.click(account, R.id.right_tv);
        TradeRecordActivity trades = (TradeRecordActivity) AppDriver.follow(account);
        RecyclerView list = trades.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> first = AppDriver.texts(row(list, 0));
        // The first row is the booking payment, with the amount taken off and the balance left
        // after it, 380.00.
        assertTrue(first.toString(), first.contains("支出·一对一课程") && first.contains("- 120.0") && first.contains("余额: 380.00"));
        assertTrue(AppDriver.texts(row(list, 1)).contains("+ 500.0"));
    }

    @Test
    public void j33_pointsFavouritesAndFollowsListTheUsersOwn() throws Exception {
        // The test seeds one favourite video (401), follows teacher 201 and institution 301, and
        // posts one comment. Only the comment shows in the points log, and the total is 1. Each Me
        // screen then lists exactly the user's own entries.
        String phone = "13900000933";
        MainActivity main = main(phone);
        call(cb -> http().collection("401", cb));
        call(cb -> http().addFollow("201", cb));
        call(cb -> http().followEduGroup("301", true, cb));
        call(cb -> http().commentCourseware("401", "讲得很清楚", cb));

        IntegralActivity integral = openFromMe(main, R.id.me_integral_rl);
        // score_tv shows 1 after the four actions above, with the comment as the newest log entry.
        assertEquals("1", text(integral.getWindow().getDecorView(), R.id.score_tv));
        List<TeacherScoreLogBean.TeacherScoreLog> log = data(integral.getWindow().getDecorView());
        assertEquals("评论视频", log.get(0).getTypeName());

        Activity collection = openFromMe(main, R.id.me_collection_rl);
        List<BrushQuestionBean.DataBean.CoursewareListBean> videos = data(collection.getWindow().getDecorView());
        assertEquals(1, videos.size());
        assertEquals("401", String.valueOf(videos.get(0).getId()));
        pause();
        row(collection.findViewById(R.id.recyclerView), 0).performClick();
        // Tapping the favourite requests the video player; started() checks the request without
        // launching it.
        assertEquals(VideoPlayerActivity.class.getName(), started(collection));

        FragmentActivity followed = openFromMe(main, R.id.me_followed_rl);
        // The follow screen holds two fragments, one for institutions and one for teachers, each
        // with its own list.
        List<EduGroupBean.EduGroupPage.EduGroup> groups = data(fragment(followed, MeEduFragment.class).getView());
        List<TeacherListBean.DataBean.TeacherDeta> teachers = data(fragment(followed, MeTeacherFragment.class).getView());
        assertEquals(1, groups.size());
        assertEquals("301", String.valueOf(groups.get(0).getId()));
        assertEquals(1, teachers.size());
        assertEquals("201", String.valueOf(teachers.get(0).getId()));
    }

    @Test
    public void j34_myBookingsPayCancelEnterRateReplay() throws Exception {
        // A 300 credit is followed by two bookings: the 10 o'clock one is paid at once (300 - 120
        // = 180), and the 9 o'clock one is left unpaid. The unpaid one is paid through its detail
        // and checkout screens (180 - 120 = 60). Cancelling the other refunds it (60 + 120 = 180).
        // Once the teacher starts the lesson it can be entered, and once it is finished it offers
        // a replay and a rating.
        String phone = "13900000934";
        MainActivity main = main(phone);
        driver.server.credit(phone, 300);
        long unpaid = occupy(9);
        long toCancel = occupy(10);
        payByBalance("3", toCancel, "120");

        // Pay the unpaid one from its detail page, through the checkout, by balance.
        MeCourseActivity courses = openFromMe(main, R.id.me_course_rl);
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        // Row 1 is the unpaid 9 o'clock booking, and row 0 is the paid one that is later
        // cancelled.
        assertEquals("待支付", text(row(list, 1), R.id.statusName_tv));
        row(list, 1).performClick();
        MeCourseDetailsActivity details = (MeCourseDetailsActivity) AppDriver.follow(courses);
        assertEquals("待支付", text(details.getWindow().getDecorView(), R.id.status_name));
        AppDriver.click(details, R.id.status_tv1);
        CourseOrderActivity order = (CourseOrderActivity) AppDriver.follow(details);
        AppDriver.click(order, R.id.course_pay_tv);
        // tv_camera is the option in the payment-choice dialog that the checkout shows; choosing
        // it pays by balance, which is why the balance drops to 60.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        AppDriver.settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A status of 2 in the server's record for that booking is what the test expects after
        // payment.
        assertEquals(2, driver.server.record(String.valueOf(unpaid)).get("status").getAsInt());
        assertEquals("60.00", balance(phone));

        // Cancel the other paid one from the list: refunded, shown as lapsed.
        courses = (MeCourseActivity) AppDriver.follow(order);
        list = courses.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.cancel_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv).performClick();
        AppDriver.settle();
        assertEquals("180.00", balance(phone));
        assertEquals("已失效", text(row(list, 0), R.id.statusName_tv));

        // The teacher starts the paid one: enter; once finished: rate and replay.
        driver.server.startCourse(String.valueOf(unpaid));
        pause();
        row(list, 1).performClick();
        details = (MeCourseDetailsActivity) AppDriver.follow(courses);
        assertEquals("开课中", text(details.getWindow().getDecorView(), R.id.status_name));
        // RECORD_AUDIO and CAMERA are granted to the application so that the enter click runs with
        // both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        AppDriver.click(details, R.id.status_tv1);
        assertEquals(LiveActivity.class.getName(), started(details));

        // finishCourse goes through HttpManager, while startCourse goes straight to driver.server;
        // the list is reopened on row 1 to read the new status.
        call(cb -> http().finishCourse(String.valueOf(unpaid), cb));
        pause();
        row(list, 1).performClick();
        details = (MeCourseDetailsActivity) AppDriver.follow(courses);
        View page = details.getWindow().getDecorView();
        assertEquals("已完成", text(page, R.id.status_name));
        assertEquals("查看回放", text(page, R.id.status_tv1));
        AppDriver.click(details, R.id.status_tv1);
        assertEquals("百家云回放不可用，未打开回放", ShadowToast.getTextOfLatestToast());
        pause();
        AppDriver.click(details, R.id.status_tv);
        assertEquals(RatingActivity.class.getName(), started(details));
    }

    @Test
    public void j34_cancelledBookingIsRefundedOnce() throws Exception {
        // After a 200 credit and a 120 payment the balance is 80. Two course-list screens are
        // opened before cancelling. Cancelling on the first refunds 120, back to 200, on the
        // server and in Constants.balance. The second screen still shows the booking as booked,
        // and cancelling there is refused with no second refund.
        String phone = "13900000935";
        MainActivity main = main(phone);
        driver.server.credit(phone, 200);
        payByBalance("3", occupy(15), "120");

        MeCourseActivity first = openFromMe(main, R.id.me_course_rl);
        // A second openFromMe starts another list while the first is still alive, so this one
        // holds data loaded before the cancel.
        MeCourseActivity stale = openFromMe(main, R.id.me_course_rl);
        row(first.findViewById(R.id.recyclerView), 0).findViewById(R.id.cancel_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv).performClick();
        AppDriver.settle();
        assertEquals("200.00", balance(phone));
        assertEquals("200.00", Constants.balance);

        // A second screen still shows it booked; cancelling again there is refused and pays nothing.
        View staleRow = row(stale.findViewById(R.id.recyclerView), 0);
        assertEquals("已预约", text(staleRow, R.id.statusName_tv));
        staleRow.findViewById(R.id.cancel_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv).performClick();
        AppDriver.settle();
        assertEquals("当前课程不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals("200.00", balance(phone));
        // The refund trade type appears exactly once, so the refused second cancel logged nothing.
        assertEquals(Collections.frequency(tradeNames(phone), "退款·一对一课程"), 1);
    }

    @Test
    public void j35_myPrivateAndInstitutionCoursesWithReplayAndVoucher() throws Exception {
        // After a 2000 credit the user pays for open course 601 (600), packages 701 (399) and 702
        // (199), and offline course 801 (99). That leaves 2000 - 1297 = 703. Each Me course screen
        // then lists those purchases, and the offline voucher shows the code the server stored for
        // 801.
        String phone = "13900000936";
        MainActivity main = main(phone);
        driver.server.credit(phone, 2000);
        call(cb -> http().signupOpenCourse("601", false, cb));
        payByBalance("9", 601, "600");
        call(cb -> http().buyCoursePackage("701", cb));
        payByBalance("6", 701, "399");
        call(cb -> http().buyCoursePackage("702", cb));
        payByBalance("6", 702, "199");
        payByBalance("7", 801, "99");
        assertEquals("703.00", balance(phone));

        Activity privates = openFromMe(main, R.id.me_private_course_rl);
        RecyclerView list = privates.findViewById(R.id.recyclerView);
        // The tree adapter holds one top-level course, the signed-up open course.
        assertEquals(1, ((BaseTreeRVAdapter<?>) list.getAdapter()).getDatas().size());
        // Clicking the top-level row expands it, so its lesson becomes row 1.
        row(list, 0).performClick();
        View lesson = row(list, 1);
        assertEquals("查看回放", text(lesson, R.id.enter_live_tv));
        lesson.findViewById(R.id.enter_live_tv).performClick();
        AppDriver.settle();
        assertEquals("百家云回放不可用，未打开回放", ShadowToast.getTextOfLatestToast());

        FragmentActivity edu = openFromMe(main, R.id.me_edu_rl);
        MeLiveFragment live = fragment(edu, MeLiveFragment.class);
        MePlaybackFragment replay = fragment(edu, MePlaybackFragment.class);
        // The live tab and the replay tab each list one package, one for each bought package;
        // name() checks the count and reads the name.
        assertEquals("初二数学春季直播班", name(live.getView()));
        assertEquals("初中英语语法回放课", name(replay.getView()));
        View offline = fragment(edu, MeOffCourseFragment.class).getView();
        List<OfflineCourseBean.StudentOfflineCourse> bought = data(offline);
        assertEquals(1, bought.size());
        pause();
        row(offline.findViewById(R.id.recyclerView), 0).findViewById(R.id.look_tv).performClick();
        OfflineCourseSuccessActivity voucher = (OfflineCourseSuccessActivity) AppDriver.follow(edu);
        JsonObject codes = driver.server.user(phone).getAsJsonObject("offlineCodes");
        assertNotNull(codes.get("801"));
        // The voucher screen must show the same code that the server record keeps under
        // offlineCodes for 801.
        assertEquals(codes.get("801").getAsString(), text(voucher.getWindow().getDecorView(), R.id.code_tv));
    }

    /** The only package a MeLiveFragment / MePlaybackFragment lists. */
    private static String name(View page) {
        // The tree adapter's data is read, and the count of exactly one is asserted before the
        // element is cast to a package bean to take its name.
        List<?> packages = ((BaseTreeRVAdapter<?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getDatas();
        assertEquals(1, packages.size());
        return ((GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) packages.get(0)).getName();
    }
}
