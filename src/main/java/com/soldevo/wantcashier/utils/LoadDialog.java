/*
 * Keeps the one open ProgressDialog in a shared instance: show closes any earlier dialog before
 * opening its own, and removeDialog forgets the reference at once but posts the dismissal to the
 * main looper.
 */
package com.soldevo.wantcashier.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * One progress dialog at a time: loadDialog shows 加载中, xiugai shows 修改中, and removeDialog
 * closes whichever is open. removeDialog may be called from any thread.
 */
public class LoadDialog {

    private static final LoadDialog loadDialog = new LoadDialog();
    private ProgressDialog dialog;

    public static LoadDialog getLoadDialog() {
        return loadDialog;
    }

    public void loadDialog(Activity activity) {
        show(activity, "加载中...");
    }

    public void xiugai(Activity activity) {
        show(activity, "修改中...");
    }

    private void show(Activity activity, String message) {
        // The old dialog only disappears when the posted dismissal runs, after the current
        // main-thread work.
        removeDialog();
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.show();
        dialog = progressDialog;
    }

    public void removeDialog() {
        final ProgressDialog progressDialog = dialog;
        // Cleared before posting, so a second call does nothing and a show that follows is not
        // dismissed by this one.
        dialog = null;
        if (progressDialog != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }
}
