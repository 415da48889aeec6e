/*
 * Two dialog helpers for the merchant screen: photoZoom fills a fullscreen dialog with one
 * ImageView that Glide loads into after the dialog is up, and copyDialog asks before writing text
 * to the clipboard.
 */
package com.soldevo.wantcashier.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * The merchant screen's photo zoom and copy confirmation.
 */
public class PhotoZoom {

    /**
     * Shows the photo at url over the whole screen; a tap closes it.
     */
    public static void photoZoom(String url, Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown before the load starts, so it opens at once with an empty image that
        // fills in when Glide finishes.
        dialog.setContentView(imageView);
        dialog.show();
        // Glide.with(activity) ties the load to that activity's lifecycle.
        Glide.with(activity).load(url).into(imageView);
    }

    /**
     * Asks question; 确定 puts text on the clipboard, 取消 leaves it as it was.
     */
    public static void copyDialog(String question, final String text, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(question)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip has no label; only the text is kept.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                        // The toast follows only a confirmed copy; 取消 has no listener and just
                        // closes the dialog.
                        Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
