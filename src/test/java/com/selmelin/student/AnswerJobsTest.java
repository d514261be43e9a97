/*
 * Robolectric end-to-end tests of the answer features: photo questions, the overlay for an
 * unfinished question, live class, rating, payment, the first-run guide, the challenge and the
 * card screens. Each runs against the fake server held by AppDriver. Screens are opened through
 * open or next, which keep every ActivityController in screens so that comeBack and destroy can
 * later drive lifecycle steps, and tearDown closes whatever is still open. Server side effects are
 * checked through driver.server.record(id) and user(phone). The app's clock is moved only by
 * passTime, so count-downs and the 5 s acceptance check advance on purpose.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lib.common.util.SharedPreferencesUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelin.student.module.answer.AnswerActivity;
import com.selmelin.student.module.answer.AnswerDialogActivity;
import com.selmelin.student.module.answer.AnswerFragment;
import com.selmelin.student.module.answer.AnswerSignActivity;
import com.selmelin.student.module.answer.AnswerSignDialogActivity;
import com.selmelin.student.module.answer.ComplainQuestionActivity;
import com.selmelin.student.module.answer.KnowAnswerActivity;
import com.selmelin.student.module.answer.MeAnswerDetailsActivity;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.answer.TestAnswerActivity;
import com.selmelin.student.module.answer.adapter.CardDialogActivity;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.main.Html5VideoAutoPlay;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.live.LiveActivity;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.module.user.card.ActivationCodeActivity;
import com.selmelin.student.module.user.card.AnswerCardActivity;
import com.selmelin.student.module.user.card.CardBagActivity;
import com.selmelin.student.module.user.card.MembersActivity;
import com.selmelin.student.module.user.me.MeAnswerActivity;
import com.selmelin.student.widget.dialog.CardActivityDialog;
import com.selmelin.student.widget.dialog.ChallengeDialog;
import com.selmelin.student.widget.dialog.LiveChatDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs J26–J32: photo questions, unfinished questions, live class and rating, my questions, the intro, the challenge, cards. */
@RunWith(RobolectricTestRunner.class)
public class AnswerJobsTest {

    private AppDriver driver;
    private Application app;
    /**
     * Insertion order is kept so tearDown can close screens newest first.
     */
    private final Map<Activity, ActivityController<?>> screens = new LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so screens that check audio or camera permission carry on instead of
        // stopping at a request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The launch result is not used; the app is started only so each test begins from a
        // launched app.
        AppDriver.launchApp();
    }

    @After
    public void tearDown() {
        // Newest first, so a screen is never destroyed while one it opened is still running.
        List<ActivityController<?>> open = new ArrayList<>(screens.values());
        Collections.reverse(open);
        for (ActivityController<?> c : open) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        driver.stop();
    }

    // ---- small helpers ----

    /** Launches like AppDriver.launch, keeping the controller so the screen can be stopped, restarted or closed. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent: the class comes from the component name.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the screen is live when
        // returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Keyed by instance so comeBack and destroy can find this controller later.
        screens.put(c.get(), c);
        AppDriver.settle();
        return c.get();
    }

    /** The activity that {@code from} started last (explicit intents only), opened; null if none. */
    private Activity next(Activity from) throws ClassNotFoundException {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Implicit intents such as share or system picks have no component and cannot be opened,
        // so they are skipped.
        while (i != null && i.getComponent() == null) {
            i = shadowOf(from).getNextStartedActivity();
        }
        return i == null ? null : open(i);
    }

    /** The user leaves the screen and comes back to it (onStop, onRestart, onStart, onResume). */
    private void comeBack(Activity a) {
        // Only works for screens opened through open or next; for any other activity get returns
        // null and this throws. The tests use it to make a screen reload after the server changed,
        // since the reload happens on coming back.
        screens.get(a).pause().stop().restart().resume();
        AppDriver.settle();
    }

    /** A finished screen is destroyed by the system. */
    private void destroy(Activity a) {
        // Same precondition as comeBack; removing the controller keeps tearDown from destroying it
        // a second time.
        screens.remove(a).pause().stop().destroy();
        AppDriver.settle();
    }

    /**
     * Taps a view as a user would: not within ClickUtils' 500 ms double-click window. Starts that are
     * still queued are dropped first, so next() sees only what this tap starts.
     */
    private void tap(View v) throws InterruptedException {
        // The loop body is empty on purpose: each call removes one queued start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop
        }
        // 550 ms is more than the 500 ms window, so a tap right after the previous one is not
        // swallowed as a double click.
        Thread.sleep(550);
        // Tapping a hidden view would still run its listener, so this stops tests from passing
        // through taps a user could not make.
        assertTrue("tapped view is shown", v.isShown());
        v.performClick();
        AppDriver.settle();
    }

    private void tap(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
    }

    /** Lets the app's clock run (count-downs tick), then settles the HTTP answers. */
    private static void passTime(int seconds) {
        // idleFor moves the main looper's clock, so delayed posts and count-down ticks within that
        // span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        AppDriver.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of a list, laid out so that it is bound. */
    private static View row(RecyclerView rv, int i) {
        // Forces a measure and layout at a fixed 1080 x 1920 so row i is bound; otherwise
        // findViewHolderForAdapterPosition can return null and the next line throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<?> data(Activity a, int id) {
        // Only for lists backed by a BaseQuickAdapter; the cast fails for any other adapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shownDialog(Class<T> cls) {
        // The first showing dialog of the class wins; null if none is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                return (T) d;
            }
        }
        return null;
    }

    /** A new user logs in and picks grade 初二 (22); MainActivity opens on the answer tab. */
    private MainActivity start(String phone, boolean guideSeen) throws Exception {
        if (guideSeen) {
            // Marks the first-run guide as seen before login; j30 passes false and expects the
            // guide overlay meng_ceng_rl1 to show.
            SharedPreferencesUtil.setBoolean(app, "isFirstDialog", true);
        }
        Activity grade = driver.login(phone);
        ((TagFlowLayout) grade.findViewById(R.id.flowLayout1)).getChildAt(1).performClick();
        AppDriver.click(grade, R.id.enter_tv);
        // Opened through next, so the main screen is tracked in screens and comeBack(main) works.
        return (MainActivity) next(grade);
    }

    private static View answerTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerFragment) {
                return f.getView();
            }
        }
        // Fails the test outright rather than returning null when the tab fragment is missing.
        throw new AssertionError("no answer tab");
    }

    /** Takes the trial card on AnswerCardActivity; back on the main screen the profile is reloaded. */
    private void takeTrialCard(MainActivity main) throws Exception {
        AnswerCardActivity cards = open(new Intent(main, AnswerCardActivity.class));
        // Taking the trial card changes the profile on the server, and main shows it only after
        // comeBack.
        tap(cards, R.id.get_card_tv);
        comeBack(main);
    }

    /** Asks the first sample question on TestAnswerActivity; returns the waiting screen. */
    private AnswerDialogActivity askSample() throws Exception {
        TestAnswerActivity test = open(new Intent(app, TestAnswerActivity.class));
        tap(test, R.id.commit_tv);
        return (AnswerDialogActivity) next(test);
    }

    private static String questionId(AnswerDialogActivity wait) {
        // The waiting screen carries the question id in its intent; every server lookup for the
        // question uses it.
        return wait.getIntent().getStringExtra("questionId");
    }

    /** Teacher 201 takes the question; the waiting screen sees it at its next 5 s check and enters the class. */
    private LiveActivity enterClass(AnswerDialogActivity wait) throws Exception {
        driver.server.acceptQuestion(questionId(wait), "201");
        // Five seconds is enough for one acceptance check to run and see the teacher.
        passTime(5);
        tap(wait, R.id.enter_live_tv);
        return (LiveActivity) next(wait);
    }

    /** Back in the classroom, then "下课" in the quit dialog (question/finishQuestion). */
    private void endClass(LiveActivity live) throws InterruptedException {
        live.onBackPressed();
        // The quit dialog is assumed to be the latest one shown.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm_tv));
    }

    private JsonObject question(String id) {
        return driver.server.record(id);
    }

    // ---- jobs ----

    @Test
    public void j26_photoQuestionIsUploadedAskedWaitedResubmittedAndCancelled() throws Exception {
        MainActivity main = start("13900000001", true);
        // With no card yet, the photo button only toasts and opens the card screen.
        tap(answerTab(main).findViewById(R.id.answer_photo_iv));
        assertEquals("购买答疑卡，才能挑战任务", ShadowToast.getTextOfLatestToast());
        AnswerCardActivity cards = (AnswerCardActivity) next(main);
        tap(cards, R.id.get_card_tv);
        comeBack(main);

        tap(answerTab(main).findViewById(R.id.answer_photo_iv));
        // The second tap, now with a card, starts the picture picker. It is not opened; its result
        // is faked below.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertTrue(pick.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File photo = new File(app.getCacheDir(), "question.jpg");
        // A real 200 x 100 JPEG, so the upload sends actual image bytes.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // Delivers the picker result to main, which must then start AnswerActivity with the photo.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        AnswerActivity ask = (AnswerActivity) next(main);
        assertEquals(View.VISIBLE, ask.findViewById(R.id.img_delete).getVisibility());
        TagFlowLayout subjects = ask.findViewById(R.id.flowLayout);
        assertEquals("数学", AppDriver.texts(subjects).get(1));
        // Tag 1 is 数学; the server must record subject "2" for it.
        subjects.getChildAt(1).performClick();
        ((EditText) ask.findViewById(R.id.id_editor_detail)).setText("这道题怎么做");
        tap(ask, R.id.commit_btn);

        AnswerDialogActivity wait = (AnswerDialogActivity) next(ask);
        String id = questionId(wait);
        // Either value is accepted, because one tick may already have passed when the text is
        // read.
        assertTrue(text(wait, R.id.countDown_tv).matches("60s|59s"));
        JsonObject q = question(id);
        assertEquals(0, q.get("status").getAsInt());
        assertEquals("2", q.get("subject").getAsString());
        assertEquals("这道题怎么做", q.get("description").getAsString());
        assertTrue(q.get("imageUrl").getAsString().startsWith(driver.server.baseUrl() + "files/upload/"));

        // 61 s runs the 60 s count-down past zero to reach the no-teacher text.
        passTime(61);
        assertEquals("暂无老师接单", text(wait, R.id.countDown_tv));
        long asked = q.get("createdAt").getAsLong();
        tap(wait, R.id.continue_tv);
        assertTrue(text(wait, R.id.countDown_tv).matches("60s|59s"));
        // Resubmitting must renew createdAt on the same question, not create a new one.
        assertTrue(question(id).get("createdAt").getAsLong() > asked);

        tap(wait, R.id.cancel_tv);
        assertEquals("已取消提问", ShadowToast.getTextOfLatestToast());
        assertTrue(wait.isFinishing());
        // Status -1 is what a cancelled question looks like on the server.
        assertEquals(-1, question(id).get("status").getAsInt());
    }

    @Test
    public void j27_unfinishedQuestionOverlayLeadsToViewClassAndPay() throws Exception {
        MainActivity main = start("13900000002", true);
        takeTrialCard(main);
        // The waiting screen stays open; only the main screen is refreshed next.
        String id = questionId(askSample());

        comeBack(main);
        View tab = answerTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.meng_ceng_rl).getVisibility());
        assertEquals("您有一个秒答正在等待响应", text(tab, R.id.state_tv));
        tap(tab.findViewById(R.id.enter_describe_tv));
        // While the question waits, the overlay leads to AnswerActivity, which opens the waiting
        // screen again for the same question id.
        AnswerActivity view = (AnswerActivity) next(main);
        assertEquals(id, questionId((AnswerDialogActivity) next(view)));

        driver.server.acceptQuestion(id, "201");
        // After acceptance the overlay text changes, and the same button goes straight to the
        // classroom.
        comeBack(main);
        assertEquals("您有一个秒答正在进行中", text(tab, R.id.state_tv));
        tap(tab.findViewById(R.id.enter_describe_tv));
        LiveActivity live = (LiveActivity) next(main);
        assertTrue(question(id).get("enteredAt").getAsLong() > 0);
        endClass(live);

        comeBack(main);
        // Once the class ends unpaid, the overlay offers both complaint and payment.
        assertEquals("您有一个秒答待支付", text(tab, R.id.state_tv));
        tap(tab.findViewById(R.id.complain_tv));
        assertTrue(next(main) instanceof ComplainQuestionActivity);
        tap(tab.findViewById(R.id.enter_describe_tv));
        PayActivity pay = (PayActivity) next(main);
        // A question asked with the trial card costs 0.00, so the payment goes through without
        // credit.
        assertEquals("¥ 0.00", text(pay, R.id.answer_amount_tv));
        tap(pay, R.id.answer_pay_tv);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Status 3 is the paid state, and it hides the overlay.
        assertEquals(3, question(id).get("status").getAsInt());

        comeBack(main);
        assertEquals(View.GONE, tab.findViewById(R.id.meng_ceng_rl).getVisibility());
    }

    @Test
    public void j28_liveClassChatEndAndRating() throws Exception {
        MainActivity main = start("13900000003", true);
        takeTrialCard(main);
        AnswerDialogActivity wait = askSample();
        String id = questionId(wait);
        driver.server.acceptQuestion(id, "201");
        passTime(5);
        // Once a teacher accepts, the waiting screen shows the teacher's name and the enter
        // button.
        assertEquals(View.VISIBLE, wait.findViewById(R.id.enter_live_rl).getVisibility());
        assertEquals("林思远", text(wait, R.id.nickName_tv));
        tap(wait, R.id.enter_live_tv);
        LiveActivity live = (LiveActivity) next(wait);
        assertTrue(question(id).get("enteredAt").getAsLong() > 0);

        tap(live, R.id.live_chat_tv);
        LiveChatDialog chat = shownDialog(LiveChatDialog.class);
        ((EditText) chat.findViewById(R.id.dl_chat_et)).setText("老师好");
        tap(chat.findViewById(R.id.dl_chat_bt));
        // The sent message must appear in the classroom's own chat list, not just in the dialog.
        List<?> messages = data(live, R.id.live_chat_rv);
        assertEquals(1, messages.size());
        assertEquals("老师好", ((IMessageModel) messages.get(0)).getContent());

        endClass(live);
        // Right after the class ends the question is in status 2; it reaches 3 only once the
        // rating screen opens.
        assertEquals(2, question(id).get("status").getAsInt());
        RatingActivity rating = (RatingActivity) next(live);
        assertEquals("林思远", text(rating, R.id.name_tv));
        assertEquals("card-covered bill settled at 0", 3, question(id).get("status").getAsInt());
        // Child 4 is the fifth star, giving starClass 5 and its matching text.
        tap(((ViewGroup) rating.findViewById(R.id.rating_bar)).getChildAt(4));
        assertEquals("讲解很棒，无可挑剔", text(rating, R.id.rating_tv));
        ((TagFlowLayout) rating.findViewById(R.id.flowLayout)).getChildAt(1).performClick();
        tap(rating, R.id.rating_submit);
        assertEquals(5, question(id).get("starClass").getAsInt());
        assertEquals("网络差", question(id).get("comment").getAsString());
        assertTrue(rating.isFinishing());
        // The bill is already settled, so submitting the rating opens no payment screen.
        assertNull("paid already: no PayActivity", next(rating));
    }

    @Test
    public void j29_myQuestionsDetailComplainPayRateReplay() throws Exception {
        MainActivity main = start("13900000004", true);
        takeTrialCard(main);
        AnswerDialogActivity wait = askSample();
        String id = questionId(wait);
        // The class ends without payment, so the question stays payable for the detail screen.
        endClass(enterClass(wait));

        // ll_tab_five is the Me tab; the my-questions entry lives there.
        tap(main, R.id.ll_tab_five);
        tap(main, R.id.me_answer_rl);
        MeAnswerActivity mine = (MeAnswerActivity) next(main);
        assertEquals(1, data(mine, R.id.recyclerView).size());
        tap(row(mine.findViewById(R.id.recyclerView), 0));
        MeAnswerDetailsActivity details = (MeAnswerDetailsActivity) next(mine);
        assertEquals("待支付", text(details, R.id.status_name));
        assertEquals("林思远", text(details, R.id.nickName_tv));

        // While payment is pending, the two buttons read 投诉 and 去支付; after payment they become 评价
        // and 查看回放.
        assertEquals("投诉", text(details, R.id.status_tv));
        tap(details, R.id.status_tv);
        ComplainQuestionActivity complain = (ComplainQuestionActivity) next(details);
        ((TagFlowLayout) complain.findViewById(R.id.flowLayout)).getChildAt(2).performClick();
        ((EditText) complain.findViewById(R.id.id_editor_detail)).setText("没听懂");
        tap(complain, R.id.commit_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored complaint is the chosen tag's text followed directly by the typed detail.
        assertEquals("老师没有讲清楚没听懂", question(id).get("complaint").getAsString());

        assertEquals("去支付", text(details, R.id.status_tv1));
        tap(details, R.id.status_tv1);
        tap((PayActivity) next(details), R.id.answer_pay_tv);
        assertEquals(3, question(id).get("status").getAsInt());

        // The detail screen shows the paid state only after coming back.
        comeBack(details);
        assertEquals("已完成", text(details, R.id.status_name));
        assertEquals("查看回放", text(details, R.id.status_tv1));
        tap(details, R.id.status_tv1);
        assertEquals("百家云回放不可用，未打开回放", ShadowToast.getTextOfLatestToast());
        assertEquals("评价", text(details, R.id.status_tv));
        tap(details, R.id.status_tv);
        RatingActivity rating = (RatingActivity) next(details);
        assertTrue(rating.getIntent().getBooleanExtra("isMeTo", false));
        // Child 3 is the fourth star, so starClass becomes 4.
        tap(((ViewGroup) rating.findViewById(R.id.rating_bar)).getChildAt(3));
        tap(rating, R.id.rating_submit);
        assertEquals(4, question(id).get("starClass").getAsInt());
        // The rating from the detail screen also opens nothing afterwards.
        assertNull(next(rating));
    }

    @Test
    public void j30_firstRunGuideOnceIntroVideoSampleQuestionAndShare() throws Exception {
        MainActivity main = start("13900000005", false);
        View tab = answerTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.meng_ceng_rl1).getVisibility());
        tap(tab.findViewById(R.id.know_iv1));
        KnowAnswerActivity know = (KnowAnswerActivity) next(main);
        tap(know, R.id.video_iv);
        Html5VideoAutoPlay video = (Html5VideoAutoPlay) next(know);
        assertEquals("秒答介绍", text(video, R.id.tv_title));

        tap(tab.findViewById(R.id.test_iv1));
        TestAnswerActivity test = (TestAnswerActivity) next(main);
        // Opening the sample screen hides the guide, and the fresh MainActivity below shows it is
        // remembered.
        assertEquals(View.GONE, tab.findViewById(R.id.meng_ceng_rl1).getVisibility());
        MainActivity again = open(new Intent(app, MainActivity.class));
        assertEquals("guide shows once", View.GONE, answerTab(again).findViewById(R.id.meng_ceng_rl1).getVisibility());

        ViewPager samples = (ViewPager) ((ViewGroup) test.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is its ViewPager, with 5 sample pages.
        assertEquals(5, samples.getAdapter().getCount());
        tap(test, R.id.right_iv);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());

        // The card is taken while TestAnswerActivity stays open; committing afterwards must see
        // the new card.
        takeTrialCard(main);
        tap(test, R.id.commit_tv);
        JsonObject q = question(questionId((AnswerDialogActivity) next(test)));
        // The question is sent with the sample image and subject "2" instead of a user photo.
        assertTrue(q.get("imageUrl").getAsString().endsWith("chuzhong_test6.png"));
        assertEquals("2", q.get("subject").getAsString());
    }

    @Test
    public void j31_alertsChallengeLadderPrizeAndShare() throws Exception {
        MainActivity main = start("13900000006", true);
        CardActivityDialog offer = shownDialog(CardActivityDialog.class);
        // The offer is clicked directly rather than through tap, so the double-click window is
        // waited out here.
        Thread.sleep(550);
        offer.findViewById(R.id.right_view).performClick();
        CardDialogActivity cardDialog = (CardDialogActivity) next(main);
        tap(cardDialog, R.id.bottom_rl);
        PayActivity pay = (PayActivity) next(cardDialog);
        assertTrue(AppDriver.texts(pay.getWindow().getDecorView()).contains("7天无限次答疑卡"));
        // Credits 9.9 to the balance for the card bought from the offer; the card lands as typeId
        // "106".
        driver.server.credit("13900000006", 9.9);
        // back_pay_rl switches to balance payment. Without it the pay button stays on WeChat,
        // which j32 shows adds no card.
        tap(pay, R.id.back_pay_rl);
        tap(pay, R.id.answer_pay_tv);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("106", driver.server.user("13900000006").getAsJsonArray("cards").get(0).getAsJsonObject().get("typeId").getAsString());

        tap(answerTab(main).findViewById(R.id.gift_iv));
        AnswerSignActivity sign = (AnswerSignActivity) next(main);
        // Seven stages are listed, and the first one is shown.
        assertEquals(7, data(sign, R.id.recyclerView).size());
        assertEquals("第1天 初出茅庐", text(sign, R.id.stage_title_tv));
        tap(sign, R.id.join_tv);
        assertEquals("参与成功，快去提问闯关吧", ShadowToast.getTextOfLatestToast());

        takeTrialCard(main);
        AnswerDialogActivity wait = askSample();
        endClass(enterClass(wait));

        // Reopened so the screen loads the progress made by the class just finished.
        sign = open(new Intent(app, AnswerSignActivity.class));
        tap(row(sign.findViewById(R.id.recyclerView), 0));
        assertEquals("已完成 1/1 题", text(sign, R.id.progress_tv));
        tap(sign, R.id.receive_tv);
        AnswerSignDialogActivity prize = (AnswerSignDialogActivity) next(sign);
        // The prize code shown starts with LJ, and the sign screen's award total rises to 1.00.
        assertTrue(text(prize, R.id.data_tv).startsWith("LJ"));
        assertEquals("本期已获得 1.00 元学习金", text(sign, R.id.award_tv));
        tap(prize, R.id.share_iv);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        assertTrue(prize.isFinishing());

        open(new Intent(app, MainActivity.class));
        // A new MainActivity shows the challenge dialog for day 1.
        ChallengeDialog challenge = shownDialog(ChallengeDialog.class);
        assertEquals("开始第1天挑战吧", text(challenge.getWindow().getDecorView(), R.id.challenge_tv));
    }

    @Test
    public void j32_cardsBuyRedeemCentreBagAndCourseCard() throws Exception {
        MainActivity main = start("13900000007", true);
        String phone = "13900000007";
        AnswerCardActivity cards = open(new Intent(main, AnswerCardActivity.class));
        // Two purchasable card types are listed; the trial card is taken separately.
        assertEquals(2, data(cards, R.id.recyclerView).size());
        RecyclerView types = cards.findViewById(R.id.recyclerView);
        assertEquals("无限次", text(row(types, 0), R.id.questionTimes_tv));
        tap(cards, R.id.get_card_tv);
        assertEquals("秒答体验卡", text(cards, R.id.card_name_tv));
        assertEquals("剩余3次", text(cards, R.id.card_count_tv));

        tap(row(types, 0));
        assertEquals("¥69.0", text(cards, R.id.members_price_tv));
        tap(cards, R.id.bottom_rl);
        PayActivity pay = (PayActivity) next(cards);
        List<String> shown = AppDriver.texts(pay.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("秒答月卡") && shown.contains("无限次"));
        tap(pay, R.id.answer_pay_tv);
        // Only the trial card exists, because paying by WeChat adds no card on this server.
        assertEquals("WeChat pay stays unpaid", 1, driver.server.user(phone).getAsJsonArray("cards").size());
        tap(pay, R.id.back_pay_rl);
        tap(pay, R.id.answer_pay_tv);
        // The balance starts at 0, so balance payment is refused before the credit.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        driver.server.credit(phone, 100);
        tap(pay, R.id.answer_pay_tv);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 100 credited minus the 69.0 month card leaves 31.00.
        assertEquals("31.00", driver.server.user(phone).get("balance").getAsString());
        assertEquals(2, driver.server.user(phone).getAsJsonArray("cards").size());


        tap(cards, R.id.right_tv);
        ActivationCodeActivity redeem = (ActivationCodeActivity) next(cards);
        ((EditText) redeem.findViewById(R.id.card_code_et)).setText("NO-SUCH-CODE");
        tap(redeem, R.id.commit_btn);
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        // The code is registered on the server for card type 102 only just before it is redeemed.
        driver.server.addActivationCode("SM-2024-0001", "102");
        ((EditText) redeem.findViewById(R.id.card_code_et)).setText("SM-2024-0001");
        tap(redeem, R.id.commit_btn);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, driver.server.user(phone).getAsJsonArray("cards").size());

        MembersActivity centre = open(new Intent(app, MembersActivity.class));
        assertTrue(AppDriver.texts(centre.findViewById(R.id.tab_layout)).containsAll(java.util.Arrays.asList("数学", "全科")));
        assertEquals("立即续费", text(centre, R.id.bottom_tv));

        CardBagActivity bag = open(new Intent(app, CardBagActivity.class));
        assertEquals("学习辅导省心省钱", text(bag, R.id.subject_tv));
        tap(bag, R.id.state_tv);
        BuyCourseCardActivity buy = (BuyCourseCardActivity) next(bag);
        assertEquals("辅导会员卡", text(buy, R.id.card_name_tv));
        // Credited on top of the 31.00 left over, so the course card can be paid from the balance.
        driver.server.credit(phone, 199);
        tap(buy, R.id.bottom_rl);
        PayActivity payCard = (PayActivity) next(buy);
        tap(payCard, R.id.back_pay_rl);
        tap(payCard, R.id.answer_pay_tv);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The purchase screen must be finishing by the time PayActivity is destroyed.
        destroy(payCard);
        assertTrue("PayActivity closes the purchase screen", buy.isFinishing());

        CoachCardDetailsActivity coach = open(new Intent(app, CoachCardDetailsActivity.class));
        assertEquals("年卡种类：全科", text(coach, R.id.subject_tv));
        assertEquals("88", text(coach, R.id.rate_tv));
        assertEquals(2, data(coach, R.id.recyclerView).size());
    }

    // ---- rules ----

    @Test
    public void cardGate_withoutAnswerCardTheQuestionScreensSendToCards() throws Exception {
        MainActivity main = start("13900000011", true);
        tap(answerTab(main).findViewById(R.id.answer_photo_iv));
        // Without a card the photo button opens the card screen instead of the picker.
        assertTrue(next(main) instanceof AnswerCardActivity);
        TestAnswerActivity test = open(new Intent(app, TestAnswerActivity.class));
        tap(test, R.id.commit_tv);
        // The sample-question screen applies the same gate when committing.
        assertTrue(next(test) instanceof AnswerCardActivity);
    }

    @Test
    public void questionIsCancelledOnlyOnceAndThenNotResubmitted() throws Exception {
        MainActivity main = start("13900000012", true);
        takeTrialCard(main);
        AnswerDialogActivity first = askSample();
        comeBack(main);
        tap(answerTab(main).findViewById(R.id.enter_describe_tv));
        // The overlay opens AnswerActivity, and that opens a second waiting screen for the same
        // question.
        AnswerDialogActivity second = (AnswerDialogActivity) next(next(main));
        tap(second, R.id.cancel_tv);
        assertEquals("已取消提问", ShadowToast.getTextOfLatestToast());

        tap(first, R.id.cancel_tv);
        // The first screen still exists but the server already holds -1, so cancelling is refused.
        assertEquals("当前状态不能取消", ShadowToast.getTextOfLatestToast());
        // 61 s brings the first screen to the point where continue is offered, which is then
        // refused too.
        passTime(61);
        tap(first, R.id.continue_tv);
        assertEquals("当前状态不能重新提问", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, question(questionId(first)).get("status").getAsInt());
        comeBack(main);
        // A cancelled question leaves no overlay.
        assertEquals(View.GONE, answerTab(main).findViewById(R.id.meng_ceng_rl).getVisibility());
    }

    @Test
    public void trialCardIsGrantedOnce() throws Exception {
        MainActivity main = start("13900000013", true);
        takeTrialCard(main);
        // A single card after taking the trial once.
        assertEquals(1, driver.server.user("13900000013").getAsJsonArray("cards").size());
        // Both card screens hide the trial button once the card has been taken.
        assertEquals(View.GONE, open(new Intent(main, AnswerCardActivity.class)).findViewById(R.id.get_card_tv).getVisibility());
        assertEquals(View.GONE, open(new Intent(main, MembersActivity.class)).findViewById(R.id.get_card_tv).getVisibility());
    }
}
