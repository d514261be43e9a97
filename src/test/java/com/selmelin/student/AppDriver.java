package com.selmelin.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;



import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;

import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;

/**
 * Test and start helper: runs the backend stand-in, points the API setting at it, launches activities
 * the way the app starts them and lets the main looper settle while HTTP answers come back.
 */
public final class AppDriver {

    public final BackendStandIn server;

    /** The stand-in of the running test, watched by settle(). */
    private static BackendStandIn current;

    public AppDriver() throws Exception {
        server = new BackendStandIn().start(0);
        current = server;
        Constants.BASE_URL = server.baseUrl();
        HttpManager.mInstance = null;
        // The app is started once (its splash marks it running), so later screens are not sent back.
        launchApp();
        drainStarted();
    }

    /** Forgets the activities started so far, so that follow() sees only what comes next. */
    public static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    public void stop() {
        // Lets posted work run (ButterKnife re-enables clicks in a posted task) before the next test.
        settle();
        server.stop();
    }

    /** Runs the main looper until nothing has been posted for a short while (HTTP answers arrive from other threads). */
    public static void settle() {
        long now = System.currentTimeMillis();
        long end = now + 8000;
        long lastBusy = now;
        while (now < end && now - lastBusy < 300) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                lastBusy = System.currentTimeMillis();
            } else if (current != null && current.busySince(lastBusy)) {
                lastBusy = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            now = System.currentTimeMillis();
        }
    }

    /** Starts an activity by intent, like the system would, and settles. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The manifest's launcher activity. */
    public static Activity launchApp() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch(intent);
    }

    /** Launches the activity that {@code from} started last, or null when it started none. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next == null ? null : launch(next);
    }

    /**
     * Logs in by phone through LoginActivity as a user would: captcha read off the stand-in, SMS code
     * requested and typed in, login clicked. Returns the screen the login opened.
     */
    public Activity login(String phone) throws ClassNotFoundException {
        LoginActivity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.phone_number_et)).setText(phone);
        ((EditText) login.findViewById(R.id.graph_code_et)).setText(server.imageCode());
        click(login, R.id.code_btn);
        ((EditText) login.findViewById(R.id.phone_code_et)).setText(server.smsCode(phone.replace(" ", "")));
        click(login, R.id.login_btn);
        return follow(login);
    }

    /** Logs a new user in and picks 初二 (grade 22) on GradeSelectActivity; returns MainActivity. */
    public MainActivity enter(String phone) throws ClassNotFoundException {
        Activity grade = login(phone);
        ((TagFlowLayout) grade.findViewById(R.id.flowLayout1)).getChildAt(1).performClick();
        click(grade, R.id.enter_tv);
        return (MainActivity) follow(grade);
    }

    /** Clicks a view and settles. */
    public static void click(Activity activity, int id) {
        drainStarted();
        activity.findViewById(id).performClick();
        settle();
    }

    /** Visible texts of a view tree, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
