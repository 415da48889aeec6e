package com.soldevo.wantcashier.view;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages for the user. showToast may be called from any thread; show2Toast only from the
 * UI thread.
 */
public class PublicDialog {

    public static void showToast(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show2Toast(activity, text);
            }
        });
    }

    public static void show2Toast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
