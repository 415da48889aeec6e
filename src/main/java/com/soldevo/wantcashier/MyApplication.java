package com.soldevo.wantcashier;

import android.app.Application;
import android.content.SharedPreferences;

import com.soldevo.wantcashier.utils.AppManager;

/**
 * Holds what every screen reads: the app's shared preferences (the session token is stored under
 * token_q) and the activity manager that screens join in onCreate and leave in onDestroy.
 */
public class MyApplication extends Application {

    public static SharedPreferences sp;
    private static final AppManager appManager = new AppManager();

    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("config", MODE_PRIVATE);
    }

    public static AppManager getAppManager() {
        return appManager;
    }
}
