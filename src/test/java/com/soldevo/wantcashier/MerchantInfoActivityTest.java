/*
 * Drives MerchantInfoActivity and the screens it opens under Robolectric against a local HTTPS pay
 * server that each test starts from stubs/merchants.json and stops afterwards. Each test opens the
 * merchant screen with a store id and a status, waits for the reply, and checks labels, photo and
 * switch images read through imageOf, toasts, dialogs and started activities. Stores 1001, 1002
 * and 1003 come from the stub, while 9999 gets the 商户不存在 reply. Screens launched from the merchant
 * screen are rebuilt from the intent it started, so the extras it sends are what they read.
 */
package com.soldevo.wantcashier;

import static com.soldevo.wantcashier.MerchantInfoStart.imageOf;
import static com.soldevo.wantcashier.MerchantInfoStart.merchantIntent;
import static com.soldevo.wantcashier.MerchantInfoStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldevo.wantcashier.activity.homepage.AppChnnelActivity;
import com.soldevo.wantcashier.activity.homepage.AuditMerchantActivity;
import com.soldevo.wantcashier.activity.homepage.DisableSettingsActivity;
import com.soldevo.wantcashier.activity.homepage.FailureReasonActivity;
import com.soldevo.wantcashier.activity.homepage.MerchantInfoActivity;
import com.soldevo.wantcashier.activity.homepage.RateSettingActivity;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class MerchantInfoActivityTest {

    private HttpsServer server;

    @Before
    public void startPayServer() throws Exception {
        server = PayServer.start(new File("stubs/merchants.json"));
    }

    @After
    public void stopPayServer() throws Exception {
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
        // A photo load still under way when a test ends never completes, since Robolectric drops
        // the main looper's queue, and Glide would hand later loads of that photo to it.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        // tearDown is static, hence the null receiver.
        tearDown.invoke(null);
    }

    /**
     * setup() runs the screen through create, start and resume; the wait then ends on either
     * outcome of the request, a filled store number label or any toast, so it also serves error
     * replies.
     */
    private static ActivityController<MerchantInfoActivity> open(String storeId, int status) throws InterruptedException {
        ActivityController<MerchantInfoActivity> controller =
                Robolectric.buildActivity(MerchantInfoActivity.class, merchantIntent(storeId, status)).setup();
        waitFor(() -> text(controller.get(), R.id.tv_info_bianhao).length() > 0 || ShadowToast.shownToastCount() > 0);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String image(Activity activity, int id) {
        return imageOf((ImageView) activity.findViewById(id));
    }

    /**
     * Waits on each view in turn until imageOf reports 照片 for it.
     */
    private static void waitForPhotos(Activity activity, int... ids) throws InterruptedException {
        for (int id : ids) {
            waitFor(() -> image(activity, id).equals("照片"));
        }
    }

    /** Opens the screen that activity started last, with the intent it was given. */
    private static <T extends Activity> T next(Activity activity, Class<T> screen) {
        // The intent is consumed, so a later call sees only earlier starts, and a null result
        // means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from that exact intent, so it reads the extras the merchant screen
        // put in it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void showsTheStoreThatTheServerSends() throws InterruptedException {
        MerchantInfoActivity activity = open("1001", 0).get();

        assertEquals("商户信息", text(activity, R.id.title_tv));
        // The status bar must take the title bar color.
        assertEquals(activity.getColor(R.color.titlebar_main_color), activity.getWindow().getStatusBarColor());
        assertEquals("张记小吃店", text(activity, R.id.tv_info_dianming));
        assertEquals("个体", text(activity, R.id.tv_info_xingzhi));
        assertEquals("2026-03-15", text(activity, R.id.tv_info_time));
        assertEquals("open", image(activity, R.id.tb_set_shoukuan));
        assertEquals("open", image(activity, R.id.tb_set_todo));
        waitForPhotos(activity, R.id.iv_info_zheng, R.id.iv_info_fan, R.id.iv_info_mentou, R.id.iv_info_renzheng,
                R.id.iv_real_xuke, R.id.iv_real_qita, R.id.iv_real_diannei1, R.id.iv_real_diannei2);
        // No dialog may be left showing once the data and photos are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void optionalPhotoRowsHideWhenEmptyAndASinglePhotoTakesTheFirstSlot() throws InterruptedException {
        MerchantInfoActivity company = open("1002", 0).get();
        assertEquals("企业", text(company, R.id.tv_info_xingzhi));
        assertEquals("close", image(company, R.id.tb_set_shoukuan));
        assertEquals("close", image(company, R.id.tb_set_todo));
        // Company store 1002 has no optional photos, so both rows are removed rather than showing
        // placeholders.
        assertEquals(View.GONE, company.findViewById(R.id.ll_real_userxuke).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.ll_real_diannei).getVisibility());

        MerchantInfoActivity person = open("1003", 0).get();
        assertEquals("个人", text(person, R.id.tv_info_xingzhi));
        waitForPhotos(person, R.id.iv_real_xuke, R.id.iv_real_diannei1);
        // Store 1003 has one photo per optional set: it lands in the first slot and the second
        // keeps the 无图 image.
        assertEquals("无图", image(person, R.id.iv_real_qita));
        assertEquals("无图", image(person, R.id.iv_real_diannei2));
    }

    private static void assertSwitchFlips(int switchId) throws InterruptedException {
        MerchantInfoActivity activity = open("1001", 0).get();
        // The icon is waited for rather than read at once because the change goes through the
        // server.
        activity.findViewById(switchId).performClick();
        waitFor(() -> image(activity, switchId).equals("close"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen for the same store reads the switch back from the server, proving the
        // record changed, not only the icon.
        assertEquals("close", image(open("1001", 0).get(), switchId));
    }

    @Test
    public void collectionSwitchFlipsTheIconAndTheServerRecord() throws InterruptedException {
        assertSwitchFlips(R.id.tb_set_shoukuan);
    }

    @Test
    public void feeTypeSwitchFlipsTheIconAndTheServerRecord() throws InterruptedException {
        assertSwitchFlips(R.id.tb_set_todo);
    }

    @Test
    public void unknownStoreShowsTheServerMessage() throws InterruptedException {
        MerchantInfoActivity activity = open("9999", 0).get();
        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_info_dianming));
        // The loading dialog must still close on an error reply.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNetworkFailureIsShownAndTapsBeforeTheDataLoadsDoNothing() throws InterruptedException {
        MerchantInfoActivity loaded = open("1001", 0).get();
        // Stopping the server makes each later request fail at the connection.
        server.stop(0);
        for (int id : new int[] {R.id.tb_set_shoukuan, R.id.tb_set_todo}) {
            // Counting toasts first lets the wait tell the new failure toast from the earlier
            // ones.
            int toasts = ShadowToast.shownToastCount();
            loaded.findViewById(id).performClick();
            waitFor(() -> ShadowToast.shownToastCount() > toasts && !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
            // A failed change must leave the icon as it was.
            assertEquals("open", image(loaded, id));
        }

        // Without the reset the earlier failure toasts would satisfy open's wait at once, before
        // this screen's own request fails.
        ShadowToast.reset();
        // Status 2 gives this screen the 原因 action, so the loop below can also try it on a screen
        // with no data.
        MerchantInfoActivity empty = open("1001", 2).get();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (int id : new int[] {R.id.tb_set_shoukuan, R.id.tb_set_todo, R.id.tv_title_yuanyin, R.id.iv_info_zheng}) {
            empty.findViewById(id).performClick();
        }
        // A zoom or copy dialog would be the latest one and showing, and any started screen would
        // be returned below; neither may happen without data.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheReplyComesLeavesTheClosedScreenAlone() throws InterruptedException {
        // The screen is torn down right after resume, while its request is still out.
        Robolectric.buildActivity(MerchantInfoActivity.class, merchantIntent("1001", 0)).create().start().resume()
                .pause().stop().destroy();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        // Polls for up to 200 × 50 ms, 10 s, until the late reply puts work on the main looper;
        // idle() then runs it against the destroyed screen, and the test passes if nothing throws.
        for (int i = 0; i < 200 && main.isIdle(); i++) {
            Thread.sleep(50);
        }
        main.idle();
    }

    @Test
    public void photoTapZoomsItAndATapClosesIt() throws InterruptedException {
        MerchantInfoActivity activity = open("1001", 0).get();
        activity.findViewById(R.id.iv_info_zheng).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        // setContentView puts the ImageView as the only child of the dialog's android.R.id.content
        // frame.
        ImageView photo = (ImageView) ((ViewGroup) zoom.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> imageOf(photo).equals("照片"));

        photo.performClick();
        // Dismissal is checked at once since the tap listener dismisses directly.
        assertFalse(zoom.isShowing());
    }

    @Test
    public void copyRowPutsItsTextOnTheClipboardOnlyWhenConfirmed() throws InterruptedException {
        MerchantInfoActivity activity = open("1001", 0).get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        activity.findViewById(R.id.ll_info_phone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers the button listener through a main-looper message, so idle() runs
        // it before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clipboard.hasPrimaryClip());

        activity.findViewById(R.id.ll_info_daima).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("92330106MA2B1C3D4E", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachStatusActionOpensItsScreenAndConfirmingClosesTheMerchantScreen() throws InterruptedException {
        // Columns: status sent, action view, screen expected, its label id, label text, confirm
        // view; status 2 uses the white base, whose confirm id is tv_title_quediang.
        Object[][] cases = {
                {2, R.id.tv_title_yuanyin, FailureReasonActivity.class, R.id.tv_failure_reason, "营业执照照片不清晰，请重新上传", R.id.tv_title_quediang},
                {3, R.id.tv_title_shenhe, AuditMerchantActivity.class, R.id.tv_audit_store_id, "商户编号：1002", R.id.tv_title_queding},
                {1, R.id.tv_title_tongdao, AppChnnelActivity.class, R.id.tv_chnnel_store_id, "商户编号：1002", R.id.tv_title_queding},
        };
        for (Object[] c : cases) {
            MerchantInfoActivity merchant = open("1002", (Integer) c[0]).get();
            merchant.findViewById((Integer) c[1]).performClick();
            @SuppressWarnings("unchecked")
            Activity screen = next(merchant, (Class<? extends Activity>) c[2]);
            assertEquals(c[4], text(screen, (Integer) c[3]));

            screen.findViewById((Integer) c[5]).performClick();
            assertTrue(screen.isFinishing());
            // receiveResult hands the child's result code (1212 or 1313) and intent to the
            // merchant's onActivityResult, which must finish the merchant screen with 1111.
            shadowOf(merchant).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            assertTrue(merchant.isFinishing());
            assertEquals(1111, shadowOf(merchant).getResultCode());
        }
    }

    @Test
    public void settingRowsOpenTheirScreensWithTheServersStoreIdAndRates() throws InterruptedException {
        MerchantInfoActivity merchant = open("1002", 0).get();

        merchant.findViewById(R.id.ll_info_rate).performClick();
        RateSettingActivity rates = next(merchant, RateSettingActivity.class);
        assertEquals("商户编号：1002", text(rates, R.id.tv_rate_store_id));
        // Store 1002's ta rate arrives as null and is printed as such.
        assertEquals("ta费率：null", text(rates, R.id.tv_rate_ta));
        assertEquals("tb费率：0.55", text(rates, R.id.tv_rate_tb));

        merchant.findViewById(R.id.ll_info_jinyong).performClick();
        DisableSettingsActivity disable = next(merchant, DisableSettingsActivity.class);
        // title_tv here is the fenrun toolbar's title.
        assertEquals("禁用设置", text(disable, R.id.title_tv));
        assertEquals("商户编号：1002", text(disable, R.id.tv_disable_store_id));
    }

    @Test
    public void backButtonOfEachBaseClosesItsScreen() throws InterruptedException {
        ActivityController<MerchantInfoActivity> merchant = open("1002", 2);
        merchant.get().findViewById(R.id.tv_title_yuanyin).performClick();
        Activity white = next(merchant.get(), FailureReasonActivity.class);
        // Each base has its own back view id: iv_title on the white toolbar, title_iv on
        // DisableSettingsActivity's and on the merchant screen's.
        white.findViewById(R.id.iv_title).performClick();
        assertTrue(white.isFinishing());

        merchant.get().findViewById(R.id.ll_info_jinyong).performClick();
        Activity fenrun = next(merchant.get(), DisableSettingsActivity.class);
        fenrun.findViewById(R.id.title_iv).performClick();
        assertTrue(fenrun.isFinishing());

        merchant.get().findViewById(R.id.title_iv).performClick();
        assertTrue(merchant.get().isFinishing());
        // Drives the finishing merchant screen on through to destroy.
        merchant.pause().stop().destroy();
    }
}
