/*
 * Checks server update info against the installed version, shows an update prompt, downloads the
 * package into a cache folder with a progress dialog, then installs it. getUpdateInfo uses
 * compareVersion to write flag "3" (forced), "2" (optional) or "1" (up to date) into the
 * UpdateInfo, and updateApp acts on that flag. The downloaded file is kept in the static apkFile
 * so that installApp can read it, including after it asks for install permission. Cancelling a
 * download works through the shared static OKHttpRequest.STOP_DOWNLOAD flag.
 */
package com.selmelin.student.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.selmelin.student.data.module.UpdateInfo;
import com.selmelin.student.widget.dialog.DownloadDialog;
import com.selmelin.student.widget.dialog.UpdateDialog;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.OKHttpRequest;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.LogUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;

import java.io.File;

public class UpdateAppUtil {
    /**
     * Set only when a download succeeds, and read by installApp, so it stays null until the first
     * successful download.
     */
    private static File apkFile;

    public static void updateApp(Activity context, UpdateInfo updateInfo) {
        String downloadPath = "/download/";
        updateInfo = getUpdateInfo(context.getApplicationContext(), updateInfo);
        String forceFlag = updateInfo.getForceFlag();
        if (TextUtils.isEmpty(forceFlag)) return;
        try {
            // getExternalCacheDir returns null when shared storage is unavailable, and the
            // resulting exception sends the download to the internal cache instead.
            downloadPath = context.getExternalCacheDir().getAbsolutePath() + "/download/";
        } catch (Exception e) {
            downloadPath = context.getCacheDir().getAbsolutePath() + "/download/";
        }
        String downloadDir = downloadPath;
        UpdateInfo finalUpdateInfo = updateInfo;
        // Flag "1" means the local version is not older than the latest one, so no dialog is
        // shown.
        if ("1".equals(forceFlag)) {//已最新版本
            return;
        }
        // The dialog gets the flag so it can tell a forced update ("3") from an optional one
        // ("2").
        UpdateDialog dialog = new UpdateDialog(context, forceFlag);
        dialog.setTitle(updateInfo.getLastVersionTitle());
        dialog.setContent(updateInfo.getDescription());
        dialog.setCancelable(false);
        dialog.setOnButtonClickListener(udialog -> {
            // Clears the shared static flag that the download dialog's cancel button sets to true.
            OKHttpRequest.STOP_DOWNLOAD = false;
            DownloadDialog downloadDialog = new DownloadDialog(context);
            downloadDialog.setCancelable(false);
            downloadDialog.setOnButtonClickListener(dialog1 -> {
                OKHttpRequest.STOP_DOWNLOAD = true;
                dialog1.dismiss();
                // Only for a forced update does cancelling also dismiss the prompt dialog handed
                // to the listener.
                if ("3".equals(forceFlag))
                    udialog.dismiss();
            });

            dialog.dismiss();
            downloadDialog.show();

            // Each callback does its work inside runOnUiThread, because dialogs may only be
            // changed on the UI thread.
            HttpManager.getInstance(context).downLoadFile(finalUpdateInfo.getPackageUrl(), downloadDir, new OKHttpRequest.ReqProgressCallBack<File>() {
                @Override
                public void onProgress(long total, long current) {
                    context.runOnUiThread(() -> {
                        // Multiplying by 1.0 first avoids integer division: for total 2000 and
                        // current 500 this gives 25.0 and progress 25, where long division would
                        // give 0.
                        double rate = current * 1.0 / total * 100;
                        downloadDialog.setProgress((int) rate);
                        LogUtil.e("appdev", total + "----" + current + "---" + rate);
                    });
                }

                @Override
                public void onReqSuccess(File result) {
                    context.runOnUiThread(() -> {
                        LogUtil.e("appdev", "下载成功,文件地址=" + result.getAbsolutePath());

                        downloadDialog.dismiss();
                        udialog.dismiss();
                        // Stored before the call because installApp reads only this static field.
                        UpdateAppUtil.apkFile = result;
                        UpdateAppUtil.installApp(context);

                    });
                }

                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                    context.runOnUiThread(() -> {
                        downloadDialog.dismiss();
                        LogUtil.e("appdev", errorMsg);
                    });
                }
            });

        });
        dialog.show();
    }

    public static void installApp(Activity activity) {
        // From API 26, installing packages needs the per-app "install unknown apps" permission,
        // which canRequestPackageInstalls reports.
        if (Build.VERSION.SDK_INT >= 26) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                CommonUtil.installAPK(activity, apkFile);
            } else {
                PermissionUtils.requestPermission(activity, isGranted -> {
                    if (isGranted) {
                        CommonUtil.installAPK(activity, apkFile);
                    } else {
                        // When the permission is refused, the system settings screen for this
                        // package opens with request code 1002, and a toast asks the user to turn
                        // the permission on.
                        Intent intent0 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        intent0.setData(Uri.parse("package:com.selmelin.student"));
                        activity.startActivityForResult(intent0, 1002);
                        ToastUtil.showShort(activity, "请开启应用安装权限");
                    }
                }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
        } else {
            CommonUtil.installAPK(activity, apkFile);
        }
    }

    public interface OnExiApptListener {
        void OnExiApp();
    }

    public static UpdateInfo getUpdateInfo(Context context, UpdateInfo updateInfo) {

        String versionName = CommonUtil.getVersionName(context);
        String serviceVersionName = updateInfo.getLatestVersion();
        String forceVersion = updateInfo.getForceVersion();
        // The forced check comes first, so local 1.2.0 with force 1.3 and latest 1.5 gets "3"
        // rather than "2". An empty forceVersion compares as equal and never forces an update.
        if (compareVersion(versionName, forceVersion) == -1) {//强制更新
            updateInfo.setForceFlag("3");
            return updateInfo;
        } else if (compareVersion(versionName, serviceVersionName) == -1) {//有版本更新
            updateInfo.setForceFlag("2");
            return updateInfo;
        } else {//无
            updateInfo.setForceFlag("1");
        }
        return updateInfo;
    }

    /**
     * 版本号比较
     *
     * @return 0代表相等，1代表version1大于version2，-1代表version1小于version2
     */
    public static int compareVersion(String version1, String version2) {
        // An empty or null version on either side counts as equal.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) return 0;
        if (version1.equals(version2)) {
            return 0;
        }
        // Splits on dots or underscores, so "1.2_3" becomes ["1","2","3"].
        String[] version1Array = version1.split("[._]");
        String[] version2Array = version2.split("[._]");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        // diff keeps the last segment difference; the loop stops at the first unequal segment or
        // at the end of the shorter array.
        long diff = 0;

        // 循环判断每位的大小
        while (index < minLen
                && (diff = Long.parseLong(version1Array[index])
                - Long.parseLong(version2Array[index])) == 0) {
            index++;
        }
        // If the shared prefix is equal, extra segments decide: "1.2.0" vs "1.2" returns 0 because
        // the extra 0 is not positive, while "1.2.1" vs "1.2" returns 1.
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Long.parseLong(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Long.parseLong(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Segments compare as numbers, not text, so "1.10" vs "1.9" gives diff 1 and returns
            // 1.
            return diff > 0 ? 1 : -1;
        }
    }


}
