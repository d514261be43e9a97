/*
 * Robolectric tests that drive the course screens end to end. Each test gets a fresh AppDriver,
 * which starts a local backend, points the app at it and launches the app once. The test then logs
 * a new phone number in and walks through fragments and activities, checking lists, texts and what
 * the backend recorded. A click only records an intent: AppDriver.follow launches it, and settle
 * runs the main looper until HTTP answers stop coming. The helpers find fragments by type or by
 * their "subject" argument, lay lists out so their rows exist, and space navigation clicks out in
 * time.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.GbCoursePackageBean.GbCoursePackage;
import com.selmelin.student.data.module.GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage;
import com.selmelin.student.data.module.SubjectImgBean;
import com.selmelin.student.data.module.TeacherListBean.DataBean.TeacherDeta;
import com.selmelin.student.module.CourseMoreActivity;
import com.selmelin.student.module.course.CourseFragment;
import com.selmelin.student.module.course.EduGroupFragment;
import com.selmelin.student.module.course.PrivateCourseFragment;
import com.selmelin.student.module.course.PrivateCourseMoreActivity;
import com.selmelin.student.module.course.SubjectFragment;
import com.selmelin.student.module.course.TeacherActivity;
import com.selmelin.student.module.course.TeacherListActivity;
import com.selmelin.student.module.course.TeacherRecFragment;
import com.selmelin.student.module.course.details.InstructionFragment;
import com.selmelin.student.module.course.details.PrivateCourseOrderActivity;
import com.selmelin.student.module.course.details.PrivateDetailsActivity;
import com.selmelin.student.module.course.details.ProductionFragment;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGCourserMoreActivity;
import com.selmelin.student.module.course.edu.JGCourseFragment;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.module.course.edu.JGOfflineFragment;
import com.selmelin.student.module.main.DialogCardActivity;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.search.SearchActivity;
import com.selmelin.student.module.message.MessageSendActivity;
import com.lib.common.constant.Constants;
import com.lib.common.util.GsonUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** Jobs J16–J20: the course tab, more packages, private courses, teachers and institutions, teacher profile. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Replaced in every setUp, so each test talks to its own backend through a freshly set
     * BASE_URL and a cleared HttpManager instance.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // The constructor has already launched the launcher activity and drained its started
        // intents, so a test begins with no navigation pending.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // ButterKnife turns all its clicks off until a posted task runs; let it run before the next test.
        AppDriver.settle();
        // stop() settles once more before shutting the server down, so replies still in flight are
        // handled while the server is still up.
        driver.stop();
        // Constants.gradeId is static and lives on across tests in the same process; resetting it
        // keeps one test's grade choice out of the next test.
        Constants.gradeId = "";
    }

    /** Logs a new user in and picks 初二 (grade 22); returns the main screen. */
    private MainActivity loggedIn(String phone) throws Exception {
        // enter picks the tag at index 1 of flowLayout1, so every test expecting 初二 depends on
        // that tag order in the grade screen.
        return driver.enter(phone);
    }

    /** Logs a new user in (初二) and opens the course tab. */
    private CourseFragment courseTab(String phone) throws Exception {
        MainActivity main = loggedIn(phone);
        // AppDriver.click drains earlier intents and settles, so the tab's first loads have
        // answered before the lists are read.
        AppDriver.click(main, R.id.ll_tab_two);
        // fragment() also searches child managers, so CourseFragment is found even though it sits
        // inside MainActivity's own fragment.
        return fragment(main, CourseFragment.class);
    }

    /** Clicks a view of a fragment, settles and launches the screen the click started. */
    private static Activity open(Fragment f, int id) throws Exception {
        // Waiting first keeps this navigation from being dropped when the previous one happened
        // moments ago.
        apart();
        // getView() is null until the fragment's view exists; a missing id throws
        // NullPointerException here instead of failing quietly.
        f.getView().findViewById(id).performClick();
        AppDriver.settle();
        // follow skips intents that have no component and returns null when nothing was started,
        // so the callers' instanceof checks then fail.
        return AppDriver.follow(f.requireActivity());
    }

    /**
     * Variant for a view the caller already holds, such as a laid-out list row, whose host
     * activity is passed in to read the started intent from.
     */
    private static Activity open(Activity a, View clicked) throws Exception {
        apart();
        clicked.performClick();
        AppDriver.settle();
        return AppDriver.follow(a);
    }

    /** The page fragment of a tabbed screen whose "subject" argument is that subject. */
    private static <T extends Fragment> T page(FragmentActivity a, Class<T> type, String subject) {
        // Only the activity's top-level fragments are searched, unlike fragment(), which also
        // descends into child managers.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // requireArguments throws if any fragment of the matching type carries no arguments,
            // so every fragment of that type here must have a bundle.
            if (type.isInstance(f) && subject.equals(f.requireArguments().getString("subject"))) {
                return type.cast(f);
            }
        }
        // Null when no page for that subject has been created, for instance a pager page not yet
        // instantiated; list() then throws on the null fragment.
        return null;
    }

    /** The first fragment of that type in the activity, nested ones included. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth first: a fragment that does not match is searched through its children before
            // its siblings, so the first match in that walk order wins.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** ClickUtils drops a second navigation within 500 ms; a user's taps are further apart. */
    private static void apart() throws InterruptedException {
        // A real sleep, 10 ms past the window, so each open() adds about half a second to a test.
        Thread.sleep(510);
    }

    private static RecyclerView list(Fragment f, int id) {
        // The generic findViewById returns null for an id not in the layout; callers then fail on
        // first use.
        return f.getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<String> names(RecyclerView rv, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data list, not the rendered rows, so it counts and names items even
        // if they were never laid out. Passing o -> "" just counts them.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // The cast is unchecked: a lambda written for the wrong item type fails with
            // ClassCastException only here, when it runs.
            out.add(name.apply((T) o));
        }
        return out;
    }

    /** Lays the list out so its rows exist, and returns row {@code position}. */
    private static View row(RecyclerView rv, int position) {
        // Without a measure and layout pass no view holders exist. The 4000 px height is tall
        // enough for the positions used here (0 to 2); a row outside the laid-out area gives a
        // null holder and a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a view tree out on a phone-sized screen and returns its visible texts. */
    private static List<String> shown(View root) {
        // A phone-sized layout first lets lists and pagers create their children, so their texts
        // are included when the tree is walked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (String t : AppDriver.texts(root)) {
            // Trimmed so that labels padded with spaces compare equal to the expected strings.
            out.add(t.trim());
        }
        return out;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void j16_courseTabShowsItsListsBannerOpensH5SearchOpensSearch() throws Exception {
        // Each test uses its own phone number, so the backend sees a new user and nothing carries
        // over between tests.
        CourseFragment course = courseTab("13800001601");
        View v = course.getView();

        ViewPager subjects = v.findViewById(R.id.view_pager);
        assertEquals(1, subjects.getAdapter().getCount());
        SubjectFragment page = fragment(course.requireActivity(), SubjectFragment.class);
        assertEquals(Arrays.asList("语文", "数学", "英语", "物理", "化学"),
                names(list(page, R.id.recyclerView), (SubjectImgBean.DataBean s) -> s.getName()));
        // Only the item count of recyclerView1 matters, so each item is mapped to an empty name.
        assertEquals(3, names(list(course, R.id.recyclerView1), o -> "").size());
        assertEquals(View.VISIBLE, v.findViewById(R.id.live_rl).getVisibility());
        assertEquals(Arrays.asList("初二数学春季直播班", "初三物理中考冲刺班"),
                names(list(course, R.id.recyclerView2), (GroupCoursePackage p) -> p.getName()));
        assertEquals(Arrays.asList("初二几何专项突破", "初中数学函数入门"),
                names(list(course, R.id.recyclerView4), (GbCoursePackage p) -> p.getName()));
        assertEquals(4, names(list(course, R.id.recyclerView3), (TeacherDeta t) -> t.getNickName()).size());
        List<String> screen = shown(v);
        // The message of a failed check is the whole list of visible texts, which shows what the
        // screen actually showed.
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("初二", "几何辅助线专题直播", "直播中", "剩余8个名额", "周明哲")));
        RecyclerView teachers = list(course, R.id.recyclerView3);
        // Rows 0 and 2 show openCourse_tv differently, so the per-teacher flag from the backend
        // data reaches the row layout.
        assertEquals(View.VISIBLE, row(teachers, 0).findViewById(R.id.openCourse_tv).getVisibility());
        assertEquals(View.GONE, row(teachers, 2).findViewById(R.id.openCourse_tv).getVisibility());

        // The banner's first child is its ViewPager; measuring and laying it out creates the page
        // views that getChildAt(0) then returns.
        ViewPager banners = (ViewPager) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banners.layout(0, 0, 1080, 400);
        apart();
        // The banner starts the activity at once, so follow is used straight away without a
        // settle.
        banners.getChildAt(0).performClick();
        Activity h5 = AppDriver.follow(course.requireActivity());
        assertTrue(h5 instanceof H5Activity);
        // The H5 url is the backend's base URL plus the banner path, so the banner link built by
        // the backend reaches the intent extra unchanged.
        assertEquals(driver.server.baseUrl() + "h5/banner/1", h5.getIntent().getStringExtra("url"));

        assertTrue(open(course, R.id.search_tv) instanceof SearchActivity);
    }

    @Test
    public void j16_gradeSwitchReloadsAndChangesTheLists() throws Exception {
        CourseFragment course = courseTab("13800001602");
        // The tab ends its pull-to-refresh spinner after a fixed 1000 ms; a refresh starts only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The grade click shows a dialog; getLatestDialog returns the one just shown, and tag 0 of
        // its flowLayout2 is the grade that the check below reads as 高一.
        course.getView().findViewById(R.id.grade_tv).performClick();
        ((TagFlowLayout) ShadowDialog.getLatestDialog().findViewById(R.id.flowLayout2)).getChildAt(0).performClick();
        // Lets the reload requests for the new grade answer before the lists are checked.
        AppDriver.settle();

        assertEquals("高一", ((TextView) course.getView().findViewById(R.id.grade_tv)).getText().toString());
        assertEquals(Arrays.asList(), names(list(course, R.id.recyclerView2), (GroupCoursePackage p) -> p.getName()));
        // With no group packages for this grade the heading is hidden as well as the list being
        // empty.
        assertEquals(View.GONE, course.getView().findViewById(R.id.groupCourse_tv).getVisibility());
        assertEquals(Arrays.asList("高中英语语法精讲"), names(list(course, R.id.recyclerView4), (GbCoursePackage p) -> p.getName()));
    }

    @Test
    public void j17_morePackagesLiveAndReplayTabsThenOutline() throws Exception {
        CourseFragment course = courseTab("13800001701");
        CourseMoreActivity more = (CourseMoreActivity) open(course, R.id.course_more_tv);
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("初二数学春季直播班", "初三物理中考冲刺班"), names(rv, (GroupCoursePackage p) -> p.getName()));

        // The playback tab reloads the same RecyclerView in place, so rv still refers to the list
        // on screen.
        AppDriver.click(more, R.id.tab_playback);
        assertEquals(Arrays.asList("初中英语语法回放课"), names(rv, (GroupCoursePackage p) -> p.getName()));
        Activity details = open(more, row(rv, 0));
        assertTrue(details instanceof JGCourseDetailsActivity);
        // Opening a row from the playback tab passes type 1; -1 would mean the extra was missing.
        assertEquals(1, details.getIntent().getIntExtra("type", -1));

        Activity outline = open(details, details.findViewById(R.id.size_tv));
        assertTrue(outline instanceof JGCourserMoreActivity);
        assertEquals("课程大纲", text(outline, R.id.tv_title));
        // At least two outline entries are required, not an exact count.
        assertTrue(((RecyclerView) outline.findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 2);
    }

    @Test
    public void j18_privateCoursesBySubjectDetailsSignUpOpensOrder() throws Exception {
        CourseFragment course = courseTab("13800001801");
        PrivateCourseMoreActivity more = (PrivateCourseMoreActivity) open(course, R.id.course_more_tv1);
        assertEquals(5, ((ViewPager) more.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Page "2" is looked up by its subject argument rather than by its pager position.
        RecyclerView rv = list(page(more, PrivateCourseFragment.class, "2"), R.id.recyclerView);
        assertEquals(Arrays.asList("初二几何专项突破", "初中数学函数入门"), names(rv, (GbCoursePackage p) -> p.getName()));

        PrivateDetailsActivity details = (PrivateDetailsActivity) open(more, row(rv, 0).findViewById(R.id.order_tv));
        assertEquals("初二几何专项突破", text(details, R.id.course_title_tv));
        assertEquals("360", text(details, R.id.price_tv));
        assertEquals("¥ 300", text(details, R.id.vip_price_tv));
        assertEquals("¥ 520", text(details, R.id.singlePrice_tv));
        TextView struck = details.findViewById(R.id.singleVipPrice_tv);
        assertEquals("¥ 600", struck.getText().toString());
        // The strike-through is checked on the paint flags as a bit mask, since the text alone
        // does not show it.
        assertTrue((struck.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // The same tap is done twice: the first opens DialogCardActivity and the second the order
        // screen, so the test depends on that order.
        assertTrue(open(details, details.findViewById(R.id.one_pay_rl)) instanceof DialogCardActivity);
        Activity order = open(details, details.findViewById(R.id.one_pay_rl));
        assertTrue(order instanceof PrivateCourseOrderActivity);
        assertEquals("初二几何专项突破", text(order, R.id.course_title_tv));
        assertEquals("¥ 600.0", text(order, R.id.price_tv));
        // The quote the backend stored for this user under "9:601" must equal the 600.0 shown on
        // the order screen.
        assertEquals(600.0, driver.server.user("13800001801").getAsJsonObject("quotes").get("9:601").getAsDouble(), 0);
    }

    @Test
    public void j18_groupCourseIsNotSoldPastItsPlaces() throws Exception {
        PrivateDetailsActivity details = groupCourse("13800001802", "剩余1个名额");
        // Puts 300 on the first buyer's account before paying for the last place.
        driver.server.credit("13800001802", 300);
        open(details, details.findViewById(R.id.pt_pay_rl));
        Activity order = open(details, details.findViewById(R.id.pt_pay_rl));
        // back_pay_rl is selected first, then pay_tv sends the payment.
        AppDriver.click(order, R.id.back_pay_rl);
        AppDriver.click(order, R.id.pay_tv);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // With the last place taken by the first buyer, a second new user sees 0 places left.
        details = groupCourse("13800001803", "剩余0个名额");
        open(details, details.findViewById(R.id.pt_pay_rl));
        apart();
        // AppDriver.click rather than open, because the full course opens no screen, only a toast.
        AppDriver.click(details, R.id.pt_pay_rl);
        assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
    }

    /** Logs a new user in and opens 初中数学函数入门 (group places 5, 4 sold in the seed), its places shown as given. */
    private PrivateDetailsActivity groupCourse(String phone, String places) throws Exception {
        // Row 1 of page "2" is the second package; its places text is checked before the row is
        // opened.
        PrivateCourseMoreActivity more = (PrivateCourseMoreActivity) open(courseTab(phone), R.id.course_more_tv1);
        View row = row(list(page(more, PrivateCourseFragment.class, "2"), R.id.recyclerView), 1);
        assertEquals(places, ((TextView) row.findViewById(R.id.number_tv)).getText().toString());
        return (PrivateDetailsActivity) open(more, row.findViewById(R.id.order_tv));
    }

    @Test
    public void j19_teachersAndInstitutionsBySubject() throws Exception {
        CourseFragment course = courseTab("13800001901");
        SubjectFragment subjects = fragment(course.requireActivity(), SubjectFragment.class);
        // The subject row's click starts TeacherActivity from the host activity, so follow reads
        // the intent from there.
        Activity teacher = open(subjects.requireActivity(), row(list(subjects, R.id.recyclerView), 1));
        assertTrue(teacher instanceof TeacherActivity);
        assertEquals("数学", text(teacher, R.id.tv_title));
        FragmentActivity t = (FragmentActivity) teacher;
        RecyclerView teachers = list(fragment(t, TeacherRecFragment.class), R.id.recyclerView);
        assertEquals(Arrays.asList("林思远", "陈一帆"), names(teachers, (TeacherDeta d) -> d.getNickName()));
        RecyclerView groups = list(fragment(t, EduGroupFragment.class), R.id.recyclerView);
        assertEquals(Arrays.asList("启航教育"), names(groups, (EduGroupBean.EduGroupPage.EduGroup g) -> g.getName()));
        assertTrue(open(teacher, row(teachers, 1)) instanceof TeacherDetailsActivity);
        Activity group = open(teacher, row(groups, 0));
        assertTrue(group instanceof JGDetailsActivity);
        // The institution id arrives as a String extra, not an int.
        assertEquals("301", group.getIntent().getStringExtra("id"));

        TeacherListActivity all = (TeacherListActivity) open(course, R.id.teacher_more_tv);
        assertEquals("1对1辅导", text(all, R.id.tv_title));
        assertEquals(5, ((ViewPager) all.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Page "1" of the teacher list shows only the teachers of that subject.
        assertEquals(Arrays.asList("苏婉清"), names(list(page(all, TeacherRecFragment.class, "1"), R.id.recyclerView),
                (TeacherDeta d) -> d.getNickName()));
    }

    /**
     * Opens teacher 201's profile as TeacherDetailsActivity.startAction builds it. The stand-in holds its
     * answers (its lock) until the screen is laid out, as on a phone where the first frame comes before
     * the network answers; an earlier answer finds the resume tab without views and is dropped.
     */
    private TeacherDetailsActivity profile() {
        TeacherDetailsActivity a;
        // setup() runs create, start, resume and the first layout pass inside the block, so the
        // views exist before any reply is let through.
        synchronized (driver.server) {
            a = Robolectric.buildActivity(TeacherDetailsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("teacherId", "201"))
                    .setup().get();
        }
        // Run after the lock is released, so the held replies are handled now that the resume tab
        // has its views.
        AppDriver.settle();
        return a;
    }

    @Test
    public void j20_teacherProfileResumeWorksCoursesFollowMessageShare() throws Exception {
        // The result is not needed; the login only makes this phone number the current user that
        // follow is recorded for.
        loggedIn("13800002001");
        TeacherDetailsActivity p = profile();
        assertEquals("林思远", text(p, R.id.nickName_tv));
        assertEquals("(ID:201)", text(p, R.id.id_tv));
        assertEquals("+关注", text(p, R.id.followed_tv));
        InstructionFragment resume = fragment(p, InstructionFragment.class);
        assertEquals("把难题拆成小台阶。", ((TextView) resume.getView().findViewById(R.id.teacher_introduce_tv)).getText().toString());
        assertEquals(2, list(resume, R.id.recyclerView).getAdapter().getItemCount());
        assertEquals(3, names(list(fragment(p, ProductionFragment.class), R.id.recyclerView), o -> "").size());
        // Fully qualified because a different PrivateCourseFragment, from module.course, is
        // imported for the subject pages.
        assertEquals(Arrays.asList("初二几何专项突破", "初中数学函数入门"),
                names(list(fragment(p, com.selmelin.student.module.course.details.PrivateCourseFragment.class), R.id.recyclerView),
                        (GbCoursePackage g) -> g.getName()));

        AppDriver.click(p, R.id.followed_tv);
        assertEquals("已关注", text(p, R.id.followed_tv));
        // The backend keeps follows as a JSON array of teacher ids on the user record; its text
        // form is compared here.
        assertEquals("[\"201\"]", driver.server.user("13800002001").get("followTeachers").toString());
        AppDriver.click(p, R.id.followed_tv);
        assertEquals("+关注", text(p, R.id.followed_tv));
        // The second click removes the follow on the backend too, not only in the label.
        assertEquals(0, driver.server.user("13800002001").getAsJsonArray("followTeachers").size());

        Activity message = open(p, p.findViewById(R.id.talk_tv));
        assertTrue(message instanceof MessageSendActivity);
        assertEquals("201", message.getIntent().getStringExtra("teacherId"));
        // The share click's result is checked only through its toast.
        AppDriver.click(p, R.id.share_iv);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j20_followIsKeptPerUser() throws Exception {
        loggedIn("13800002002");
        // This first user follows teacher 201.
        AppDriver.click(profile(), R.id.followed_tv);

        loggedIn("13800002003");
        // A different user on the same device sees no follow, on screen or on the backend.
        assertEquals("+关注", text(profile(), R.id.followed_tv));
        assertEquals(0, driver.server.user("13800002003").getAsJsonArray("followTeachers").size());

        // login rather than loggedIn, so logging the first user back in skips the grade pick that
        // enter adds.
        driver.login("13800002002");
        assertEquals("已关注", text(profile(), R.id.followed_tv));
    }

    /** Issue check: with courseType 2 the only page is offline (page 0); its tab asks for page 2, which the pager clamps to 0. */
    @Test
    public void jgCourseType2_offlineTabShowsTheOfflinePage() {
        // Parsed with the app's own Gson so fields map exactly as they do for data from the
        // backend.
        EduGroupBean.EduGroupPage.EduGroup group = GsonUtil.getGson().fromJson(
                "{\"id\":\"302\",\"courseType\":2,\"subjectList\":[{\"id\":\"4\",\"name\":\"物理\"}]}",
                EduGroupBean.EduGroupPage.EduGroup.class);
        // A bare FragmentActivity hosts the fragment without going through login or the app's
        // screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JGCourseFragment jg = JGCourseFragment.newInstance(group);
        // commitNow attaches the fragment and builds its views at once, so getView() below is not
        // null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, jg).commitNow();
        AppDriver.settle();

        jg.getView().findViewById(R.id.tab_offline).performClick();
        AppDriver.settle();
        ViewPager pages = jg.getView().findViewById(R.id.view_pager);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // getItem builds the page for position 0, which must be the offline page.
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof JGOfflineFragment);
    }
}
