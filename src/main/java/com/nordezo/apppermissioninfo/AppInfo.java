/*
 * Turns one PackageInfo into the values a list row displays. The label and icon are loaded through
 * the PackageManager once, in the constructor, and kept. The install date is formatted again from
 * firstInstallTime on each call, in the default locale's date style, and counts are handed out as
 * Strings so a row can show them as text.
 */
package com.nordezo.apppermissioninfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.text.DateFormat;
import java.util.Date;

/**
 * One installed app as a row of the list shows it.
 */
public class AppInfo {
    final String name;
    final String packageName;
    final int permissionCount;
    final PackageInfo packageInfo;
    private final Drawable icon;

    AppInfo(PackageInfo packageInfo, PackageManager pm) {
        this.packageInfo = packageInfo;
        name = packageInfo.applicationInfo.loadLabel(pm).toString();
        packageName = packageInfo.packageName;
        // requestedPermissions is null for an app that requests none.
        permissionCount = packageInfo.requestedPermissions == null ? 0 : packageInfo.requestedPermissions.length;
        icon = packageInfo.applicationInfo.loadIcon(pm);
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPermissionCount() {
        // The int field keeps the number and only this getter turns it into text, e.g. a count of
        // 2 gives "2".
        return String.valueOf(permissionCount);
    }

    public String getInstallDate() {
        return DateFormat.getDateInstance().format(new Date(packageInfo.firstInstallTime));
    }

    public Drawable getIcon() {
        return icon;
    }
}
