/*
 * Runs the student app's purchase flows under Robolectric: booking hours with a teacher, an
 * institution page with its tabs, package lessons and checkout, handouts, offline-course vouchers,
 * and paying by balance, by course card or by a way that does not pay. A fresh AppDriver is made
 * per test, and its server's records are read back after the screens act. Screens are reached
 * either by tap, which waits out the start guard, drains earlier start intents and clicks, or by
 * open, which runs a screen's own static start call the same way; both end in AppDriver.follow.
 * Lists are read through their BaseQuickAdapter data, or laid out at a fixed size so their rows
 * exist to click.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonPrimitive;
import com.lib.common.constant.Constants;
import com.selmelin.student.data.module.GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage;
import com.selmelin.student.data.module.HourCourseBean;
import com.selmelin.student.data.module.OfflineCourseBean.StudentOfflineCourse;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.selmelin.student.module.course.CreateCourseActivity;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.EduCourseOrderActivity;
import com.selmelin.student.module.course.edu.ExaminePdfActivity;
import com.selmelin.student.module.course.edu.JGBuySuccessActivity;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGCourseFragment;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.module.course.edu.JGIntroduceFragment;
import com.selmelin.student.module.course.edu.JGLiveFragment;
import com.selmelin.student.module.course.edu.JGOfflineCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGOfflineFragment;
import com.selmelin.student.module.course.edu.JGPlaybackFragment;
import com.selmelin.student.module.course.edu.JGVideoFragment;
import com.selmelin.student.module.course.edu.PdfListActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.module.main.DialogCardActivity;
import com.selmelin.student.module.main.ExamH5Activity;
import com.selmelin.student.module.user.card.ActivationCodeActivity;
import com.selmelin.student.module.user.me.OfflineCourseSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Locale;

/** Jobs J21 to J25: 1-to-1 booking, institutions, packages, handouts, offline courses and checkout. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    /**
     * Replaced in every setUp; driver.server holds the users, records and balances the tests
     * assert on.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // A new driver per test keeps bookings, credits and codes from one test out of the next.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones too, before the next setUp makes another driver.
        driver.stop();
    }

    /** Starts the app, logs in, picks a grade and returns MainActivity. */
    private Activity enter(String phone) throws Exception {
        return driver.enter(phone);
    }

    /** The screens open through a double-tap guard that lets one start pass per 500 ms. */
    private static void waitGuard() throws InterruptedException {
        // 550 ms leaves a margin over the guard's 500 ms window.
        Thread.sleep(550);
    }

    /** Forgets the screens started so far, so that follow() sees only what comes next. */
    private static void drain(Activity activity) {
        // Each call pops one recorded start; looping until null empties the queue.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Clicks past the double-tap guard and returns the screen the click opened (null if none). */
    private static Activity tap(Activity activity, int id) throws Exception {
        // Order matters: wait, drain, then click; draining after the click would drop the screen
        // being looked for.
        waitGuard();
        drain(activity);
        AppDriver.click(activity, id);
        return AppDriver.follow(activity);
    }

    /** Runs a screen's own start call from {@code from} and returns the screen it opened. */
    private static Activity open(Activity from, Runnable start) throws Exception {
        waitGuard();
        drain(from);
        // The lambda lets each caller use the screen's own static start method with its own
        // arguments, run on the test thread.
        start.run();
        return AppDriver.follow(from);
    }

    /** The laid-out row of a list at a position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only after measure and layout; 1080 by 20000 pixels is tall
        // enough for the rows these tests read, so the view holder lookup finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(Activity activity, int listId) {
        // Casts the adapter to BaseQuickAdapter and returns its backing data typed as the caller
        // names; any other adapter type would throw ClassCastException.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    /** Opens the booking screen of a teacher from the teacher's page, as a user would. */
    private static CreateCourseActivity booking(Activity from, String teacherId) throws Exception {
        // Goes through the teacher's page so the booking screen is started with whatever that page
        // passes it.
        Activity teacher = open(from, () -> TeacherDetailsActivity.startAction(from, teacherId));
        return (CreateCourseActivity) tap(teacher, R.id.create_course_tv);
    }

    /** Shows next month (every day ahead) and chooses its first free day; returns the hours listed. */
    private static List<HourCourseBean.HourCourse> chooseDay(CreateCourseActivity create) {
        AppDriver.click(create, R.id.next_month_tv);
        // Clicking the day asks for its hours; settle lets the answer arrive before data() reads
        // the hour list.
        freeDay(create).performClick();
        AppDriver.settle();
        return data(create, R.id.hour_rv);
    }

    /** The first day of the shown month that can be chosen. */
    private static View freeDay(CreateCourseActivity create) {
        RecyclerView calendar = create.findViewById(R.id.calendar_rv);
        for (int i = 0; i < calendar.getAdapter().getItemCount(); i++) {
            // Only choosable days carry a click listener, so the first day_tv with one is the
            // first free day.
            View day = row(calendar, i).findViewById(R.id.day_tv);
            if (day.hasOnClickListeners()) {
                return day;
            }
        }
        // Fails the test when the shown month has no clickable day.
        throw new AssertionError("no free day");
    }

    /** Ticks hour rows of the booking screen. */
    private static void tick(CreateCourseActivity create, int... positions) {
        for (int p : positions) {
            // Lays the list out again before each click, since a click can rebind rows; each
            // clicked row adds its hour to the total.
            row(create.findViewById(R.id.hour_rv), p).performClick();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the whole screen out (view pagers create their pages then) and lets the answers come in. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // View pagers need a measured size before they make pages, so the decor view gets a fixed
        // 1080x1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppDriver.settle();
    }

    /** A fragment of a type anywhere in a screen's fragments and their children. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Depth first through child managers; a fragment with no host is skipped, as its child
            // manager cannot be read before it is attached.
            T found = type.isInstance(f) ? (T) f : f.getHost() == null ? null : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static RecyclerView list(Fragment fragment) {
        // Needs the fragment's view to exist, which layout() brings about; before that getView
        // returns null.
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Fragment fragment) {
        return ((BaseQuickAdapter<T, ?>) list(fragment).getAdapter()).getData();
    }

    /** The institution page of 启航教育 with its three tabs and its course pages made. */
    private static JGDetailsActivity institution(Activity from) throws Exception {
        // Institution 301 is the one whose name, tabs and follow state the tests check.
        JGDetailsActivity page = (JGDetailsActivity) open(from, () -> JGDetailsActivity.startAction(from, "301"));
        layout(page);
        layout(page); // the second pass makes the course tab's own pages
        return page;
    }

    /** The action button of the first lesson row (or test row) that shows this text. */
    private static View lessonAction(RecyclerView lessons, String label) {
        // Rows whose state label is hidden are skipped; the first shown label with the text wins.
        for (int i = 0; i < lessons.getAdapter().getItemCount(); i++) {
            TextView action = row(lessons, i).findViewById(R.id.state_tv);
            if (action.isShown() && label.contentEquals(action.getText())) {
                return action;
            }
        }
        throw new AssertionError("no lesson shows " + label);
    }

    /** Pays an order screen by balance (its pay-by-balance row ticked first). */
    private static Activity payByBalance(Activity order) throws Exception {
        // The balance row is clicked without waiting; only the pay button goes through tap, so its
        // result is the screen the payment opens.
        AppDriver.click(order, R.id.back_pay_rl);
        return tap(order, R.id.pay_tv);
    }

    /** Opens CourseOrderActivity's way-of-paying sheet and picks one row of it. */
    private static void payWith(Activity order, int option) {
        // option is the id of a row in the sheet; j25 uses tv_select and tv_camera as the two
        // ways.
        AppDriver.click(order, R.id.course_pay_tv);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        AppDriver.settle();
    }

    @Test
    public void j21_bookTwoHoursOpensTheOrderWithTheirAmount() throws Exception {
        Activity main = enter("13900000021");
        CreateCourseActivity create = booking(main, "201");
        List<HourCourseBean.HourCourse> hours = chooseDay(create);
        // The chosen day lists six hours; hours 0 and 1 together come to 240.0.
        assertEquals(6, hours.size());
        tick(create, 0, 1);
        assertEquals("合计：240.0元", text(create, R.id.total_tv));

        // Submitting books the hours: both records are at status 1 on the server, the same status
        // j25 sees before payment and 2 after it.
        CourseOrderActivity order = (CourseOrderActivity) tap(create, R.id.submit_tv);
        assertEquals("¥ 240.0", text(order, R.id.amount_tv));
        assertEquals("2个课时", text(order, R.id.course_size_tv));
        assertEquals(1, driver.server.record(String.valueOf(hours.get(0).getCourseId())).get("status").getAsInt());
        assertEquals(1, driver.server.record(String.valueOf(hours.get(1).getCourseId())).get("status").getAsInt());
    }

    @Test
    public void j21_anHourIsBookedOnlyOnce() throws Exception {
        Activity main = enter("13900000022");
        // Two booking screens for the same teacher are opened before either submits, so the second
        // still lists the hour the first takes.
        CreateCourseActivity first = booking(main, "201");
        CreateCourseActivity second = booking(main, "201");
        List<HourCourseBean.HourCourse> hours = chooseDay(first);
        chooseDay(second);

        tick(first, 0);
        assertTrue(tap(first, R.id.submit_tv) instanceof CourseOrderActivity);
        tick(second, 0);
        // The second submit is refused: nothing opens, the toast names the 9:00 hour, and a fresh
        // booking screen lists one hour fewer.
        assertNull(tap(second, R.id.submit_tv));
        assertTrue(toast().endsWith(" 9:00 已被预约"));
        assertEquals(hours.size() - 1, chooseDay(booking(main, "201")).size());
    }

    @Test
    public void j21_hoursOfADayLeftBeforeTheyCameAreNotListed() throws Exception {
        CreateCourseActivity create = booking(enter("13900000026"), "201");
        chooseDay(create);
        // The day is tapped and the month changed before settle lets the hours answer in, so the
        // list stays empty: hours for a day no longer shown are not listed.
        freeDay(create).performClick();
        AppDriver.click(create, R.id.next_month_tv);
        assertEquals(0, data(create, R.id.hour_rv).size());
    }

    @Test
    public void j22_institutionPageShowsItsTabsFollowsNavigatesAndShares() throws Exception {
        Activity main = enter("13900000023");
        JGDetailsActivity page = institution(main);
        assertEquals("启航教育", text(page, R.id.name_tv));
        assertEquals("2", ((TextView) find(page, JGIntroduceFragment.class).getView().findViewById(R.id.Abstract_tv)).getText());
        View teacher = row(find(page, JGIntroduceFragment.class).getView().findViewById(R.id.recyclerView2), 0);
        assertEquals("6年教龄", ((TextView) teacher.findViewById(R.id.teachDuration_tv)).getText().toString());
        assertEquals(2, rows(find(page, JGVideoFragment.class)).size());
        assertEquals("初二数学春季直播班", this.<GroupCoursePackage>rows(find(page, JGLiveFragment.class)).get(0).getName());
        assertEquals(0, rows(find(page, JGPlaybackFragment.class)).size());
        assertEquals("数学思维线下体验课", this.<StudentOfflineCourse>rows(find(page, JGOfflineFragment.class)).get(0).getTitle());

        ((XTabLayout) find(page, JGCourseFragment.class).getView().findViewById(R.id.subject_tab)).getTabAt(1).select();
        AppDriver.settle();
        assertEquals(0, rows(find(page, JGLiveFragment.class)).size());
        assertEquals("初中英语语法回放课", this.<GroupCoursePackage>rows(find(page, JGPlaybackFragment.class)).get(0).getName());

        // Following flips the label and adds 301 to the user's followGroups on the server.
        AppDriver.click(page, R.id.followed_tv);
        assertEquals("已关注", text(page, R.id.followed_tv));
        assertTrue(driver.server.user("13900000023").getAsJsonArray("followGroups").contains(new JsonPrimitive("301")));

        // Permissions are granted so the address and share taps get past permission checks; the
        // address tap then only toasts and opens no screen.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        assertNull(tap(page, R.id.address_rl));
        assertEquals("请在设置中打开定位服务开关", toast());
        AppDriver.click(page, R.id.share_iv);
        assertEquals("成功了", toast());
    }

    @Test
    public void j23_packageLessonsThenCardOfferThenPurchase() throws Exception {
        String phone = "13900000024";
        Activity main = enter(phone);
        JGDetailsActivity page = institution(main);
        waitGuard();
        drain(page);
        // Waiting and draining first make follow return the detail screen this row click opens.
        row(list(find(page, JGLiveFragment.class)), 0).performClick();
        JGCourseDetailsActivity detail = (JGCourseDetailsActivity) AppDriver.follow(page);
        assertEquals("初二数学春季直播班", text(detail, R.id.title_tv));

        RecyclerView lessons = detail.findViewById(R.id.recyclerView);
        // The replay and classroom actions end in a toast and open nothing; the test action opens
        // ExamH5Activity.
        lessonAction(lessons, "查看回放").performClick();
        AppDriver.settle();
        assertEquals("百家云回放不可用，未打开回放", toast());
        lessonAction(lessons, "进入教室").performClick();
        assertEquals("百家云直播教室不可用，未进入教室", toast());
        // Drops any start the earlier taps left so the exam screen is the one followed.
        drain(detail);
        lessonAction(lessons, "立即测试").performClick();
        AppDriver.settle();
        assertTrue(AppDriver.follow(detail) instanceof ExamH5Activity);

        // The first buy tap shows a card offer screen; the next one opens the order.
        assertTrue(tap(detail, R.id.buyPackage_tv) instanceof DialogCardActivity);
        EduCourseOrderActivity order = (EduCourseOrderActivity) tap(detail, R.id.buyPackage_tv);
        assertEquals("¥ 399.0", text(order, R.id.price_tv));
        // Credited exactly the price, so a balance of 0 after paying shows the whole 399 was
        // taken.
        driver.server.credit(phone, 399);
        assertTrue(payByBalance(order) instanceof JGBuySuccessActivity);
        assertTrue(driver.server.user(phone).getAsJsonArray("groupPackages").contains(new JsonPrimitive("701")));
        assertEquals(0, driver.server.user(phone).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void j24_handoutOpensInTheViewerAndAnOfflineCourseGivesAVoucher() throws Exception {
        String phone = "13900000025";
        Activity main = enter(phone);
        Activity handouts = open(main, () -> PdfListActivity.toActivity(main, "701"));
        assertEquals(2, data(handouts, R.id.recyclerView).size());
        waitGuard();
        drain(handouts);
        row(handouts.findViewById(R.id.recyclerView), 0).performClick();
        ExaminePdfActivity viewer = (ExaminePdfActivity) AppDriver.follow(handouts);
        assertEquals("勾股定理讲义", text(viewer, R.id.tv_title));
        // The viewer saves handout 0 of package 701 into download/ under the external cache before
        // showing it, and its loading dialog is closed.
        assertTrue(new File(viewer.getExternalCacheDir(), "download/handout-701-0.pdf").length() > 0);
        assertFalse("loading closed, file shown", ShadowDialog.getLatestDialog().isShowing());

        String base = Constants.BASE_URL;
        // BASE_URL is static and shared by every request; pointing it under down/ makes the detail
        // fail to load, and finally restores it even if open throws, so later steps reach the
        // server.
        Constants.BASE_URL = base + "down/";
        Activity failed;
        try {
            failed = open(main, () -> JGOfflineCourseDetailsActivity.toActivity(main, "801"));
        } finally {
            Constants.BASE_URL = base;
        }
        // With no detail loaded, the buy button opens nothing.
        assertNull("no detail, nothing to buy", tap(failed, R.id.buyPackage_tv));

        Activity course = open(main, () -> JGOfflineCourseDetailsActivity.toActivity(main, "801"));
        assertEquals("数学思维线下体验课", text(course, R.id.title_tv));
        EduCourseOrderActivity order = (EduCourseOrderActivity) tap(course, R.id.buyPackage_tv);
        assertEquals("¥ 99.0", text(order, R.id.price_tv));
        driver.server.credit(phone, 99);
        assertTrue(payByBalance(order) instanceof JGBuySuccessActivity);

        // The voucher code the server issued for course 801 on purchase; reopening the course
        // changes the button label, and the voucher screen shows this same code.
        String code = driver.server.user(phone).getAsJsonObject("offlineCodes").get("801").getAsString();
        Activity again = open(main, () -> JGOfflineCourseDetailsActivity.toActivity(main, "801"));
        assertEquals("查看券码", text(again, R.id.buyPackage_tv));
        OfflineCourseSuccessActivity voucher = (OfflineCourseSuccessActivity) tap(again, R.id.buyPackage_tv);
        assertEquals(code, text(voucher, R.id.code_tv));
    }

    @Test
    public void j25_courseCardDiscountThenWeChatStaysUnpaidAndBalancePays() throws Exception {
        String phone = "13900000026";
        Activity main = enter(phone);
        driver.server.credit(phone, 300);
        // Registers a code for card 104; exchanging it gives the user a course card that discounts
        // the order below.
        driver.server.addActivationCode("J25-CARD", "104");
        Activity exchange = open(main, () -> ActivationCodeActivity.toActivity(main));
        ((EditText) exchange.findViewById(R.id.card_code_et)).setText("J25-CARD");
        AppDriver.click(exchange, R.id.commit_btn);
        assertEquals("兑换成功", toast());

        CreateCourseActivity create = booking(main, "201");
        String booked = String.valueOf(chooseDay(create).get(0).getCourseId());
        tick(create, 0, 1);
        Locale locale = Locale.getDefault();
        // The order opens under a German default locale, restored in finally; the discount must
        // still read -￥24.00 with a dot, so its formatting does not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        CourseOrderActivity order;
        try {
            order = (CourseOrderActivity) tap(create, R.id.submit_tv);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("-￥24.00", text(order, R.id.tv7));
        // 240.0 for the two hours minus the 24.00 card discount gives 216.0.
        assertEquals("¥ 216.0", text(order, R.id.amount_tv));

        // The toast count, taken before, shows the first way is not refused, yet it pays nothing:
        // the hour stays at status 1 and the balance at 300.
        int toasts = ShadowToast.shownToastCount();
        payWith(order, R.id.tv_select);
        assertEquals("no refusal", toasts, ShadowToast.shownToastCount());
        assertEquals(1, driver.server.record(booked).get("status").getAsInt());
        assertEquals(300, driver.server.user(phone).get("balance").getAsDouble(), 0.001);
        // The second way pays from the balance: status becomes 2 and 300 − 216 leaves 84.
        payWith(order, R.id.tv_camera);
        assertEquals("支付成功", toast());
        assertEquals(2, driver.server.record(booked).get("status").getAsInt());
        assertEquals(84, driver.server.user(phone).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void j25_balancePaymentIsRefusedWhenShort() throws Exception {
        String phone = "13900000027";
        Activity main = enter(phone);
        Activity cards = open(main, () -> BuyCourseCardActivity.toActivity(main));
        // This user was never credited, so paying for the course card from the balance is refused,
        // no card is added and the pay screen stays open.
        Activity pay = tap(cards, R.id.bottom_rl);
        AppDriver.click(pay, R.id.back_pay_rl);
        // Spaces the pay tap from the balance row's click so the guard lets it through.
        waitGuard();
        AppDriver.click(pay, R.id.answer_pay_tv);
        assertEquals("余额不足，请先充值", toast());
        assertEquals(0, driver.server.user(phone).getAsJsonArray("cards").size());
        assertFalse(pay.isFinishing());
    }
}
