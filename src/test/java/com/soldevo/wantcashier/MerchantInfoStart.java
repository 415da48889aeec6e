/*
 * Drives MerchantInfoActivity through scripted taps under Robolectric, keeping a stack of activity
 * controllers that follows the screens the app opens and finishes. Each tap word is looked up by
 * find, first in a showing dialog and then in the top activity's window. After the click, settle
 * lets the main looper and background threads run for two seconds before any started intent is
 * built into a new top controller. Finished screens are popped and destroyed, and a screen opened
 * for a result hands its result to the screen beneath. print dumps the visible views plus any new
 * toast or clipboard text, and the local HTTPS server is stopped in the finally block whatever
 * happens.
 */
package com.soldevo.wantcashier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldevo.wantcashier.activity.homepage.MerchantInfoActivity;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payserver.PayServer;

/**
 * The start (see README): opens MerchantInfoActivity under Robolectric for the store -Dstore and
 * status -Dstatus against the pay server's stand-in loaded from -Ddata, and prints what the
 * screen shows. Then it taps each word of -Dtaps in turn (a view's id name or its shown text, or
 * "dialog" for the open dialog's picture), follows the screens that open and close, and prints
 * again. Surefire runs it only when it is named, as ./start does.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantInfoStart {

    /**
     * Number of toasts already reported, because ShadowToast's count grows over the whole run and
     * print should report only a toast shown since its last call.
     */
    private int toastsShown;
    /**
     * Last clipboard text printed, so print shows the clipboard again only when the first item's
     * text has changed.
     */
    private CharSequence copied;

    @Test
    public void start() throws Exception {
        // Started before any activity is built, so it is already listening when the screen's setup
        // runs.
        HttpsServer server = PayServer.start(new File(System.getProperty("data")));
        // The top of this deque is the screen that receives the next tap.
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        // Only activities in this set pass their result code and intent down to the screen below
        // when they close.
        Set<Activity> startedForResult = new HashSet<>();
        try {
            // setup() drives the activity through create, start, resume and visible, and
            // Integer.valueOf throws NumberFormatException when -Dstatus is absent or not a
            // number.
            screens.push(Robolectric.buildActivity(MerchantInfoActivity.class,
                    merchantIntent(System.getProperty("store"), Integer.valueOf(System.getProperty("status")))).setup());
            settle();
            print(screens.peek().get());
            // trim removes a leading empty word, and an empty -Dtaps splits into one empty word
            // that the check below skips; for example " a  b " gives "a" and "b".
            for (String word : System.getProperty("taps", "").trim().split("\\s+")) {
                // Once every screen has closed there is nothing left to tap, so the remaining
                // words are skipped without output.
                if (word.isEmpty() || screens.isEmpty()) {
                    continue;
                }
                System.out.println("\n> " + word);
                Activity activity = screens.peek().get();
                View target = find(word, activity);
                if (target == null) {
                    System.out.println("没有找到 " + word);
                    continue;
                }
                target.performClick();
                settle();
                // This takes and removes the oldest intent the tapped activity started, so at most
                // one new screen is followed per tap.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    screens.push(Robolectric.buildActivity(screen, next).setup());
                    // This is asked of the tapped activity, since that is the one that started the
                    // new screen.
                    if (shadowOf(activity).getNextStartedActivityForResult() != null) {
                        startedForResult.add(screens.peek().get());
                    }
                }
                // A loop rather than a single check: if a screen pushed just now finishes during
                // its own setup and the screen under it had also finished on the tap, both are
                // popped here.
                while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                    Activity closed = screens.peek().get();
                    System.out.println("关闭 " + closed.getClass().getSimpleName() + "，结果 " + shadowOf(closed).getResultCode());
                    screens.pop().pause().stop().destroy();
                    if (!screens.isEmpty() && startedForResult.contains(closed)) {
                        // The intent the closed screen was started with lets Robolectric match the
                        // request and call the parent's onActivityResult.
                        shadowOf(screens.peek().get()).receiveResult(closed.getIntent(),
                                shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
                    }
                }
                if (!screens.isEmpty()) {
                    print(screens.peek().get());
                }
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * Builds the launch intent with the store id as a String extra and the status as an int extra.
     */
    static Intent merchantIntent(String storeId, int status) {
        return new Intent(RuntimeEnvironment.getApplication(), MerchantInfoActivity.class)
                .putExtra("shangpin_id_q", storeId)
                .putExtra("shangpin_status_q", status);
    }

    /**
     * Runs the main looper until the condition holds, while OkHttp and Glide work on their own
     * threads; fails after ten seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper so that results posted from background threads run,
        // then sleeps 50 ms; 200 rounds make the ten-second limit.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more after the loop, so a condition that became true during the last sleep
        // still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    private static void settle() throws InterruptedException {
        // The condition turns true only after 2000 ms, so waitFor runs about 40 rounds of 50 ms
        // and cannot reach its ten-second timeout.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * A resource image by its name (open, close), "照片" for a loaded photo, "无图" for none.
     */
    static String imageOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return "无图";
        }
        // Only a drawable made from a resource reports a positive id, so any other drawable, such
        // as a downloaded photo, prints as 照片.
        int resId = shadowOf(drawable).getCreatedFromResId();
        return resId > 0 ? view.getResources().getResourceEntryName(resId) : "照片";
    }

    private static Dialog openDialog() {
        // The latest dialog is kept even after it is dismissed, so isShowing is what tells whether
        // one is still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View find(String word, Activity activity) {
        Dialog dialog = openDialog();
        if (dialog != null) {
            if (word.equals("dialog")) {
                // The first child of the content frame is the root of the dialog's own layout,
                // which is what gets clicked for "dialog".
                return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            }
            // If the word is not found in the dialog, the search continues in the activity below
            // it.
            View view = find(word, dialog.getWindow().getDecorView());
            if (view != null) {
                return view;
            }
        }
        return find(word, activity.getWindow().getDecorView());
    }

    /**
     * The visible view named or showing word, or the nearest ancestor of it that takes taps.
     */
    private static View find(String word, View view) {
        // A view that is not visible is skipped together with its whole subtree, so hidden rows
        // cannot be tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the shown CharSequence by its characters, so styled text still
        // matches a plain word.
        if (word.equals(name(view)) || view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            // A plain label inside a clickable row resolves to that row; if no ancestor has a
            // listener, the climb stops at the window's root view.
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Depth-first in child order, so the first matching view in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(word, ((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View view) {
        try {
            // An id of zero or less, such as View.NO_ID, has no name, and an id with no resource
            // entry throws NotFoundException, which is caught below and also gives null.
            return view.getId() <= 0 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        describe(activity.getWindow().getDecorView());
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("-- 对话框");
            describe(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item's text is compared and printed.
        if (clipboard.hasPrimaryClip() && !clipboard.getPrimaryClip().getItemAt(0).getText().equals(copied)) {
            copied = clipboard.getPrimaryClip().getItemAt(0).getText();
            System.out.println("剪贴板: " + copied);
        }
    }

    private static void describe(View view) {
        String name = name(view);
        // Hidden views print nothing, except a named LinearLayout, which is reported as 隐藏 so that
        // hidden sections show in the output.
        if (view.getVisibility() != View.VISIBLE) {
            if (view instanceof LinearLayout && name != null) {
                System.out.println(name + ": 隐藏");
            }
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println((name == null ? "" : name + ": ") + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println((name == null ? "" : name + ": ") + imageOf((ImageView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
