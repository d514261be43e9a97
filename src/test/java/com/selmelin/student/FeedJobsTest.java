/*
 * Robolectric tests that drive the student app from its launcher into the home feed, the video
 * detail screen, the live list, messages, search and web screens. They check both the views and
 * the per-user records that driver.server keeps. setUp makes a fresh AppDriver, launches the app
 * and drains the launch's started intents, so each AppDriver.follow call returns a screen the test
 * itself opened. Helpers lay lists out on a tall canvas so every row is bound, read back texts and
 * drawable resource ids, and replay finger drags. Interactions are followed by AppDriver.settle()
 * so that answers and posted UI work land before assertions, and guard() runs before clicks that
 * must start a new screen.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selmelin.student.module.home.HomeFragment;
import com.selmelin.student.module.home.LiveListActivity;
import com.selmelin.student.module.main.ExamH5Activity;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.main.Html5VideoAutoPlay;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.main.search.SearchActivity;
import com.selmelin.student.module.main.search.SearchCourseFragment;
import com.selmelin.student.module.main.search.SearchResultActivity;
import com.selmelin.student.module.main.search.SearchTeacherFragment;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.module.message.MessageFragment;
import com.selmelin.student.module.message.MessagePraiseActivity;
import com.selmelin.student.module.message.MessageSendActivity;
import com.selmelin.student.module.message.MessageSystemActivity;
import com.selmelin.student.module.tclive.TCAudienceActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs J10–J15: the home feed, video detail, lives, messages, search and web pages. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * Created fresh for every test in setUp and stopped in tearDown, so no test sees another
     * test's users or screens.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // launchApp returns the launcher activity; draining it leaves its queue of started intents
        // empty before any test step.
        drain(AppDriver.launchApp());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** A new user logged in with a grade chosen: the main screen. */
    private MainActivity mainAs(String phone) throws Exception {
        // Per the Javadoc, enter logs a new user in with that phone number and picks a grade;
        // draining afterwards lets the first AppDriver.follow(main) return the screen the test
        // opens rather than one started during login.
        MainActivity main = driver.enter(phone);
        drain(main);
        return main;
    }

    /** Forgets the activities started so far, so that follow() gets the next one. */
    private static void drain(Activity activity) {
        // Each call pops one started intent, so the loop ends once the queue is empty; the pop is
        // the whole job and the body stays empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Waits out ClickUtils' 500 ms double-click guard. */
    private static void guard() throws InterruptedException {
        // A real sleep of 550 ms, 50 ms past the 500 ms guard, so every guard() call adds about
        // half a second to the test.
        Thread.sleep(550);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first attached fragment of that class, or null when none matches; callers
        // chain getView() straight on, so a missing fragment fails as a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The list under root laid out tall enough to bind every row. */
    private static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // Measured exactly 720 px wide and 40000 px tall, then laid out, so the layout manager
        // binds every row that fits in 40000 px. Without this, findViewHolderForAdapterPosition
        // returns null for unbound rows. Calling list() again after the data changes re-lays the
        // list out so that newly added rows are bound too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 40000);
        return rv;
    }

    private static List<?> data(RecyclerView rv) {
        // The adapter is cast to BaseQuickAdapter; getData is its backing list, so sizes count
        // loaded items, not rows on screen.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        // Throws a NullPointerException when the row is not bound, which is why lists pass through
        // list() first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int image(View root, int id) {
        // The shadow reports the resource id the drawable was created from, so tests compare it
        // with R.drawable constants.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A finger drag over a refresh layout: downwards pulls to refresh, upwards loads more. */
    private static void drag(View layout, float fromY, float toY) {
        // All events share down time t and x = 100. One DOWN is followed by four MOVEs at quarter
        // steps and an UP 50 ms later. For example, drag(layout, 400, 100) moves through 325, 250,
        // 175 and 100, which is an upward swipe that loads more.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, toY, 0));
        // Lets the refresh or load-more request finish before the caller reads the list.
        AppDriver.settle();
    }

    private static void clickRow(RecyclerView rv, int position, int id) {
        row(rv, position).findViewById(id).performClick();
        AppDriver.settle();
    }

    private static Dialog typeInDialog(String text) {
        // The latest dialog is the input dialog that the preceding click opened; the text goes
        // into dl_chat_et and dl_chat_bt sends it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dl_chat_et)).setText(text);
        dialog.findViewById(R.id.dl_chat_bt).performClick();
        AppDriver.settle();
        return dialog;
    }

    private static String lastUrl(Activity activity) {
        // The shadow records the last URL handed to the activity's webView; no page is actually
        // fetched.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static boolean scored(JsonObject user, String typeName) {
        return scores(user, typeName) > 0;
    }

    /** How many points entries of that kind the stand-in logged for the user. */
    private static int scores(JsonObject user, String typeName) {
        // Serialises scoreLog to JSON text and splits it on the quoted type name, so the number of
        // pieces minus one is the number of occurrences. Two matches give three pieces, so the
        // result is 2. Limit -1 keeps trailing empty pieces, so a match at the very end still
        // counts. Any quoted occurrence is counted, not only typeName fields.
        return user.get("scoreLog").toString().split("\"" + typeName + "\"", -1).length - 1;
    }

    @Test
    public void j10_feedPagesLikesFollowsAndShares() throws Exception {
        // The home tab's first page holds 10 items. Pulling up appends one, giving 11. Likes and
        // follows each toggle on and then off, and both the row and the server record are checked
        // after each click.
        MainActivity main = mainAs("13800001001");
        AppDriver.click(main, R.id.ll_tab_one);
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView rv = list(home);
        assertEquals(10, data(rv).size());
        assertEquals("128", text(row(rv, 0), R.id.praised_tv));
        assertEquals("林思远", text(row(rv, 0), R.id.teacher_name_tv));

        // Dragging from 400 to 100 is an upward swipe, which the drag Javadoc calls load-more.
        drag(home.findViewById(R.id.refreshLayout), 400, 100);
        assertEquals("load-more appends the last courseware", 11, data(list(home)).size());

        // rv is the same RecyclerView that list(home) returned and re-laid out, so its rows
        // include the appended one.
        clickRow(rv, 0, R.id.praised_iv);
        assertEquals("129", text(row(rv, 0), R.id.praised_tv));
        assertEquals(R.drawable.video_praise_pre1, image(row(rv, 0), R.id.praised_iv));
        // The user's praised array must now contain the courseware id of row 0; the second click
        // must empty it again.
        assertTrue(driver.server.user("13800001001").getAsJsonArray("praised").toString().contains("401"));
        clickRow(rv, 0, R.id.praised_iv);
        assertEquals("128", text(row(rv, 0), R.id.praised_tv));
        assertEquals(R.drawable.video_praise1, image(row(rv, 0), R.id.praised_iv));
        assertEquals(0, driver.server.user("13800001001").getAsJsonArray("praised").size());

        clickRow(rv, 0, R.id.followed_tv);
        assertEquals("已关注", text(row(rv, 0), R.id.followed_tv));
        assertTrue(driver.server.user("13800001001").getAsJsonArray("followTeachers").toString().contains("201"));
        clickRow(rv, 0, R.id.followed_tv);
        assertEquals("关注", text(row(rv, 0), R.id.followed_tv));
        assertEquals(0, driver.server.user("13800001001").getAsJsonArray("followTeachers").size());

        clickRow(rv, 0, R.id.more_iv);
        // Sharing from the row's more icon shows this toast and logs a share score for the user.
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        assertTrue(scored(driver.server.user("13800001001"), "分享"));
    }

    @Test
    public void j10_refreshReplacesPageAndSecondLikeIsRefused() throws Exception {
        // After a load-more to 11 items, a downward drag refreshes the list back to the first 10.
        // Two like taps are then sent before any answer arrives, and the server accepts only one.
        MainActivity main = mainAs("13800001002");
        AppDriver.click(main, R.id.ll_tab_one);
        View home = fragment(main, HomeFragment.class).getView();
        list(home);
        drag(home.findViewById(R.id.refreshLayout), 400, 100);
        assertEquals(11, data(list(home)).size());
        // Dragging from 100 to 400 is a downward pull, which refreshes the list.
        drag(home.findViewById(R.id.refreshLayout), 100, 400);
        RecyclerView rv = list(home);
        assertEquals("a refresh replaces the list with the first page", 10, data(rv).size());

        // Two taps before the first answer: both send a like; the stand-in counts one.
        row(rv, 0).findViewById(R.id.praised_iv).performClick();
        // No settle between the taps, so both requests are in flight before the first answer
        // updates the row.
        row(rv, 0).findViewById(R.id.praised_iv).performClick();
        AppDriver.settle();
        assertEquals("已点赞", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading dialog shown for the like request; it must close on the
        // refused answer as well.
        assertFalse("the refusal closes the loading dialog", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("the refusal leaves the list state alone", View.GONE,
                fragment(main, HomeFragment.class).emptyView.getVisibility());
        assertEquals("129", text(row(rv, 0), R.id.praised_tv));
        // One praised entry shows that only one of the two likes was stored; the count text at 129
        // agrees with that.
        assertEquals(1, driver.server.user("13800001002").getAsJsonArray("praised").size());
        assertEquals(10, data(rv).size());
    }

    @Test
    public void j11_detailCommentsAndPerUserCollection() throws Exception {
        // The comment icon of the first feed row opens the video detail screen. That screen shows
        // 2 comments, and collecting the video there is recorded for this user only. A typed
        // comment is added at the top and raises the count to 3, while blank comments are not
        // sent. Going back reloads the feed.
        MainActivity main = mainAs("13800001101");
        AppDriver.click(main, R.id.ll_tab_one);
        View home = fragment(main, HomeFragment.class).getView();
        clickRow(list(home), 0, R.id.comment_iv);
        VideoPlayerActivity video = (VideoPlayerActivity) AppDriver.follow(main);
        // android.R.id.content is the activity's content root, used as the search root for views
        // and for list().
        View screen = video.findViewById(android.R.id.content);
        assertEquals("林思远", text(screen, R.id.teacher_name_tv));
        assertEquals("2", text(screen, R.id.totalCount_tv));

        AppDriver.click(video, R.id.collect_ll);
        assertEquals(R.drawable.video_collect_pre, image(screen, R.id.video_collect_iv));
        assertTrue(driver.server.user("13800001101").getAsJsonArray("collected").toString().contains("401"));

        AppDriver.click(video, R.id.chat_rl);
        Dialog dialog = typeInDialog("讲得真好");
        assertFalse(dialog.isShowing());
        // The comment list sits under the detail screen's root; after the send, the new comment is
        // at position 0.
        RecyclerView comments = list(screen);
        assertEquals(3, data(comments).size());
        assertEquals("讲得真好", text(row(comments, 0), R.id.comment_tv));
        assertEquals("3", text(screen, R.id.totalCount_tv));

        AppDriver.click(video, R.id.chat_rl);
        // One comment is only spaces and the other is empty; neither may add a comment score.
        typeInDialog("   ");
        AppDriver.click(video, R.id.chat_rl);
        typeInDialog("");
        // Exactly one comment score means only the first, real comment reached the server.
        assertEquals("an empty comment is not sent", 1, scores(driver.server.user("13800001101"), "评论视频"));

        AppDriver.click(video, R.id.back_iv);
        assertEquals("back reloads the feed", "3", text(row(list(home), 0), R.id.commentCount_tv));

        // A second user logs in through the same driver. Their detail screen must show the video
        // as not collected, and two collect clicks toggle it on and back off.
        MainActivity other = mainAs("13800001102");
        AppDriver.click(other, R.id.ll_tab_one);
        clickRow(list(fragment(other, HomeFragment.class).getView()), 0, R.id.comment_iv);
        VideoPlayerActivity otherVideo = (VideoPlayerActivity) AppDriver.follow(other);
        View otherScreen = otherVideo.findViewById(android.R.id.content);
        assertEquals(R.drawable.video_collect, image(otherScreen, R.id.video_collect_iv));
        AppDriver.click(otherVideo, R.id.collect_ll);
        AppDriver.click(otherVideo, R.id.collect_ll);
        assertEquals(R.drawable.video_collect, image(otherScreen, R.id.video_collect_iv));
        assertEquals(0, driver.server.user("13800001102").getAsJsonArray("collected").size());
        // The first user's collection still holds one entry, so toggling by the second user did
        // not touch it.
        assertEquals(1, driver.server.user("13800001101").getAsJsonArray("collected").size());
    }

    @Test
    public void j12_livesListShareAndEnter() throws Exception {
        // The home live icon opens a list of 3 lives. Sharing from row 0 scores a share. Row 0
        // enters the audience screen with its title, row 1 only shows a toast, and row 2 shows a
        // not-started toast and starts nothing.
        MainActivity main = mainAs("13800001201");
        AppDriver.click(main, R.id.ll_tab_one);
        // guard() precedes every click that must start a screen, because a click inside the 500 ms
        // window would be dropped.
        guard();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.live_iv).performClick();
        LiveListActivity lives = (LiveListActivity) AppDriver.follow(main);
        RecyclerView rv = list(lives.findViewById(android.R.id.content));
        assertEquals(3, data(rv).size());
        assertEquals("直播中", text(row(rv, 0), R.id.beginTime_tv));

        clickRow(rv, 0, R.id.live_share_iv);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        assertTrue(scored(driver.server.user("13800001201"), "分享"));

        guard();
        row(rv, 0).performClick();
        Activity audience = AppDriver.follow(lives);
        assertTrue(audience instanceof TCAudienceActivity);
        assertEquals("几何辅助线专题直播", text(audience.findViewById(android.R.id.content), R.id.tv_title));

        guard();
        row(rv, 1).performClick();
        assertEquals("百家云直播教室不可用，未进入教室", ShadowToast.getTextOfLatestToast());
        guard();
        row(rv, 2).performClick();
        assertEquals("未开始", ShadowToast.getTextOfLatestToast());
        // follow returns null here because tapping the not-started row queued no activity.
        assertNull(AppDriver.follow(lives));
    }

    @Test
    public void j13_messagesChatNoticesAndPraise() throws Exception {
        // A message sent from the chat with teacher 201 shows on the right-hand side and creates
        // one conversation in the message tab. The system-notice list opens a web page for notice
        // 2, and the praise screen shows its title.
        MainActivity main = mainAs("13800001301");
        guard();
        // Opens the chat screen directly through its static starter instead of through a click.
        MessageSendActivity.toActivity(main, "201");
        MessageSendActivity chat = (MessageSendActivity) AppDriver.follow(main);
        // bottom_rl opens the input dialog that typeInDialog fills and sends.
        AppDriver.click(chat, R.id.bottom_rl);
        typeInDialog("老师，第三题怎么做？");
        RecyclerView sent = list(chat.findViewById(android.R.id.content));
        assertEquals(1, data(sent).size());
        assertEquals("老师，第三题怎么做？", text(row(sent, 0), R.id.right_content_tv));

        AppDriver.click(main, R.id.ll_tab_four);
        View messages = fragment(main, MessageFragment.class).getView();
        RecyclerView rv = list(messages);
        assertEquals(1, data(rv).size());
        assertEquals("林思远", text(row(rv, 0), R.id.studentNick_tv));
        guard();
        row(rv, 0).performClick();
        assertTrue(AppDriver.follow(main) instanceof MessageSendActivity);

        guard();
        AppDriver.click(main, R.id.message_system_ll);
        MessageSystemActivity notices = (MessageSystemActivity) AppDriver.follow(main);
        RecyclerView noticeList = list(notices.findViewById(android.R.id.content));
        assertEquals("春季课程开课提醒", text(row(noticeList, 0), R.id.notice_title_tv));
        guard();
        row(noticeList, 0).performClick();
        H5Activity page = (H5Activity) AppDriver.follow(notices);
        // The notice page URL is built from the server's base URL and the notice id shown at row
        // 0.
        assertEquals(driver.server.baseUrl() + "h5/notice/2", lastUrl(page));

        guard();
        MessagePraiseActivity.toActivity(main);
        Activity praise = AppDriver.follow(main);
        assertEquals("收到的赞", text(praise.findViewById(android.R.id.content), R.id.title_tv));
    }

    @Test
    public void j14_searchByKeywordTagAndTypedText() throws Exception {
        // The search screen shows 5 keyword tags, and searching with an empty box only shows a
        // toast. Tag 3 opens a result whose title is that keyword, with 2 courses and no teachers.
        // Typed text then gives 3 courses and 1 teacher.
        MainActivity main = mainAs("13800001401");
        AppDriver.click(main, R.id.ll_tab_one);
        guard();
        AppDriver.click(main, R.id.search_tv);
        SearchActivity search = (SearchActivity) AppDriver.follow(main);
        TagFlowLayout tags = search.findViewById(R.id.keyword_flowLayout);
        assertEquals(5, tags.getChildCount());

        AppDriver.click(search, R.id.search_tv);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        guard();
        // Tapping a tag starts a search for that keyword without typing anything.
        tags.getChildAt(3).performClick();
        SearchResultActivity result = (SearchResultActivity) AppDriver.follow(search);
        assertEquals("函数", text(result.findViewById(android.R.id.content), R.id.tv_title));
        RecyclerView courses = list(fragment(result, SearchCourseFragment.class).getView());
        assertEquals(2, data(courses).size());
        assertEquals(0, data(list(fragment(result, SearchTeacherFragment.class).getView())).size());

        guard();
        ((EditText) search.findViewById(R.id.search_et)).setText("数学");
        AppDriver.click(search, R.id.search_tv);
        result = (SearchResultActivity) AppDriver.follow(search);
        assertEquals(3, data(list(fragment(result, SearchCourseFragment.class).getView())).size());
        RecyclerView teachers = list(fragment(result, SearchTeacherFragment.class).getView());
        assertEquals(1, data(teachers).size());
        assertEquals("林思远", text(row(teachers, 0), R.id.nickName_tv));
    }

    @Test
    public void j15_webPagesLoadTheirCallersUrls() throws Exception {
        // The login screen's policy link and the main screen's know-video entry each load a fixed
        // URL. The exam page first loads the URL it was given as its first argument and loads the
        // paper URL only after that page finishes.
        LoginActivity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        guard();
        AppDriver.click(login, R.id.privacy_policy_tv);
        assertEquals("http://edu-portal.example/studentApp/userAgreement.html", lastUrl(AppDriver.follow(login)));

        MainActivity main = mainAs("13800001501");
        guard();
        AppDriver.click(main, R.id.know_iv);
        Activity know = AppDriver.follow(main);
        guard();
        // The know screen's video entry opens Html5VideoAutoPlay, which must load the video
        // address directly.
        AppDriver.click(know, R.id.video_iv);
        Activity video = AppDriver.follow(know);
        assertTrue(video instanceof Html5VideoAutoPlay);
        assertEquals("https://video-host.example/other/miaoda_dir_video.mp4", lastUrl(video));

        ExamH5Activity.startAction(main, driver.server.baseUrl() + "h5/exam?student=1", driver.server.baseUrl() + "h5/paper/9");
        ExamH5Activity exam = (ExamH5Activity) AppDriver.follow(main);
        WebView web = exam.findViewById(R.id.webView);
        assertEquals(driver.server.baseUrl() + "h5/exam?student=1", lastUrl(exam));
        // The shadow WebView never loads pages, so the test calls the client's onPageFinished by
        // hand to make the exam screen move on to the paper URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, driver.server.baseUrl() + "h5/exam?student=1");
        assertEquals("the paper opens once the login page has loaded", driver.server.baseUrl() + "h5/paper/9", lastUrl(exam));
    }
}
