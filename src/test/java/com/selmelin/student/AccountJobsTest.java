/*
 * Robolectric tests of starting the app, phone login, grade selection and the main screen's tabs,
 * driven through AppDriver. As these tests use it, driver.login returns the screen a login opened:
 * GradeSelectActivity for a new phone, MainActivity for a known one. AppDriver.follow opens
 * whatever a screen started and gives null when it started nothing. Each test gets a new AppDriver
 * in setUp and stops it in tearDown. shown and chooseGrade are the shared steps: find the visible
 * tab fragment, and pick a grade tag and confirm.
 */
package com.selmelin.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lib.common.constant.Constants;
import com.selmelin.student.module.answer.AnswerFragment;
import com.selmelin.student.module.course.CourseFragment;
import com.selmelin.student.module.home.HomeFragment;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.message.MessageFragment;
import com.selmelin.student.module.user.me.MeFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J1, J2 and J4: start, phone login, grade selection. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Recreated for every test, so phones and server state never carry over between tests.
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

    /** The fragment on screen in MainActivity's content area. */
    private static Fragment shown(FragmentActivity main) {
        // Several fragments can be added to the content container at once; only one that is not
        // hidden counts as on screen. The first match wins, and null means none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_content_layout && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Picks the grade tag at (row, position) and confirms; returns the screen it opened. */
    private static Activity chooseGrade(Activity gradeSelect, int row, int position) throws Exception {
        // row is the view id of one TagFlowLayout on the grade screen, and position is a child
        // index within it.
        TagFlowLayout tags = gradeSelect.findViewById(row);
        tags.getChildAt(position).performClick();
        AppDriver.click(gradeSelect, R.id.enter_tv);
        return AppDriver.follow(gradeSelect);
    }

    @Test
    public void j1_startShowsAnswerTabThenEachTabAndFillsConstants() throws Exception {
        // Choosing tag 1 of flowLayout1 is what makes the test expect Constants.grade to be 22
        // after the next start.
        Activity grade = driver.login("13800000001");
        chooseGrade(grade, R.id.flowLayout1, 1);

        // A fresh launch of the app after login; following it must reach MainActivity, on the
        // answer tab.
        MainActivity main = (MainActivity) AppDriver.follow(AppDriver.launchApp());
        assertTrue(shown(main) instanceof AnswerFragment);
        assertEquals("13800000001", Constants.phone);
        assertEquals(22, Constants.grade);
        assertNull("a complete profile opens no grade selection", AppDriver.follow(main));

        // tabs[i] is paired with fragments[i]. ll_tab_three comes last so the loop also checks
        // returning to the answer tab after the other four.
        int[] tabs = {R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_four, R.id.ll_tab_five, R.id.ll_tab_three};
        Class<?>[] fragments = {HomeFragment.class, CourseFragment.class, MessageFragment.class, MeFragment.class,
                AnswerFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.click(main, tabs[i]);
            assertEquals(fragments[i], shown(main).getClass());
        }
    }

    @Test
    public void j1_incompleteProfileOpensGradeSelection() throws Exception {
        // Login without choosing a grade leaves the profile incomplete, so MainActivity itself
        // starts grade selection.
        driver.login("13800000002");
        Activity main = AppDriver.follow(AppDriver.launchApp());
        assertTrue(AppDriver.follow(main) instanceof GradeSelectActivity);
    }

    @Test
    public void j2_newUserGoesToGradeSelectionKnownUserToMain() throws Exception {
        Activity first = driver.login("13800000003");
        assertTrue(first instanceof GradeSelectActivity);
        chooseGrade(first, R.id.flowLayout, 0);
        // The same number typed with spaces must match the user saved above, so login goes
        // straight to MainActivity.
        assertTrue("typed in groups", driver.login("138 0000 0003") instanceof MainActivity);
    }

    @Test
    public void j2_emptyPhoneAndWrongSmsCodeAreRefused() throws Exception {
        LoginActivity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.graph_code_et)).setText(driver.server.imageCode());
        AppDriver.click(login, R.id.code_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.phone_number_et)).setText("13800000004");
        AppDriver.click(login, R.id.code_btn);
        // The SMS code the server generated for this phone; the next line types a different one.
        String right = driver.server.smsCode("13800000004");
        ((EditText) login.findViewById(R.id.phone_code_et)).setText(right.equals("000000") ? "111111" : "000000");
        AppDriver.click(login, R.id.login_btn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.follow(login));
        // A refused login must leave no user on the server.
        assertNull(driver.server.user("13800000004"));
    }

    @Test
    public void j4_chosenGradeIsSavedAndMainOpens() throws Exception {
        Activity grade = driver.login("13800000005");
        // Confirming before any tag is chosen only shows a toast.
        AppDriver.click(grade, R.id.enter_tv);
        assertEquals("请选择你的年级", ShadowToast.getTextOfLatestToast());

        assertTrue(chooseGrade(grade, R.id.flowLayout2, 2) instanceof MainActivity);
        // Tag 2 of flowLayout2 must be stored on the server as grade 33, and confirming must open
        // MainActivity.
        assertEquals(33, driver.server.user("13800000005").get("grade").getAsInt());
    }
}
