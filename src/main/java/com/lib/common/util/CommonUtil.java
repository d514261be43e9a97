package com.lib.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers used across the screens: dialling, keyboard, price text, tag lists, clipboard
 * invite code, version name, installing a downloaded APK, URL and phone checks, status bar height.
 */
public class CommonUtil {

    private static final Pattern INVITE_CODE = Pattern.compile("(?:inviteCode=|邀请码[:：]?)\\s*([A-Za-z0-9]+)");

    /**
     * Opens the dialler with the number filled in.
     */
    public static void actionDial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void closeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        closeKeyboard(activity, view);
    }

    /**
     * A price without a needless fraction: 12.0 gives "12", 12.50 gives "12.5".
     */
    public static String doubleTrans(double num) {
        if (num == Math.rint(num)) {
            return String.valueOf((long) num);
        }
        return new BigDecimal(String.valueOf(num)).stripTrailingZeros().toPlainString();
    }

    /**
     * The text on the clipboard, or "" when there is none.
     */
    public static String getClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * The invite code in a text ("inviteCode=XXX" of a shared link, or "邀请码：XXX"), or "".
     */
    public static String getInviteCode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Matcher matcher = INVITE_CODE.matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Splits a comma-separated text ("a,b,c") into its non-empty parts; null gives an empty list.
     */
    public static List<String> getList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        for (String s : text.split("[,，]")) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * Joins the list with commas: ["a", "b"] gives "a,b".
     */
    public static String getListString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * The app's version name from its package info.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the system installer for the downloaded APK. Since Android 7 a file:// address may not
     * leave the app, so the package goes out through the app's FileProvider (res/xml/update_paths).
     */
    public static void installAPK(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Whether the address points at a picture (by its file extension).
     */
    public static boolean isImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.toLowerCase();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                || path.endsWith(".gif") || path.endsWith(".bmp") || path.endsWith(".webp");
    }

    /**
     * Whether the text is a mainland mobile number (11 digits starting with 1).
     */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }

    /**
     * Gives the placeholder view the height of the system status bar.
     */
    public static void setStatusBarHeight(Context context, View view) {
        int height = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
