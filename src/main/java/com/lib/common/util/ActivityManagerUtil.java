package com.lib.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the app's open activities: BaseActivity pushes on create and pops on destroy; screens
 * finish others by class or all of them.
 */
public class ActivityManagerUtil {

    private static ActivityManagerUtil instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManagerUtil() {
    }

    public static synchronized ActivityManagerUtil getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }

    /**
     * Adds an activity on top of the stack.
     */
    public void pushOneActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * Removes that activity from the stack.
     */
    public void popOneActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        List<Activity> toFinish = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                toFinish.add(activity);
            }
        }
        for (Activity activity : toFinish) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every open activity and empties the stack.
     */
    public void finishAllActivity() {
        List<Activity> toFinish = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : toFinish) {
            activity.finish();
        }
    }
}
