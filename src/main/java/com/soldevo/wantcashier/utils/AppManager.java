package com.soldevo.wantcashier.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open screens in the order they were added.
 */
public class AppManager {

    private final Stack<Activity> activityStack = new Stack<Activity>();

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Drops the screen from the stack and finishes it if it is still running.
     */
    public void finishActivity(Activity activity) {
        if (activityStack.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
