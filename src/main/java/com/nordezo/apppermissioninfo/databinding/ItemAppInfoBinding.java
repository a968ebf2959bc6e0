/*
 * Base binding for one list row. It holds the row's icon, name, package name, install date and
 * permission count views, plus the AppInfo being shown, and it inflates the row layout.
 */
package com.nordezo.apppermissioninfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordezo.AppPermissionInfo.R;
import com.nordezo.apppermissioninfo.AppInfo;

public abstract class ItemAppInfoBinding extends ViewDataBinding {
    protected AppInfo appInfo;
    public final ImageView icon;
    public final TextView installDate;
    public final TextView name;
    public final TextView packageName;
    public final TextView permissionCount;

    protected ItemAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView name, TextView packageName, TextView installDate,
        TextView permissionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.installDate = installDate;
        this.permissionCount = permissionCount;
    }

    /**
     * Uses the default binding component; AppInfoAdapter passes attachToRoot as false because
     * RecyclerView adds row views itself.
     */
    public static ItemAppInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemAppInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates item_app_info and returns the binding created for that layout.
        return inflateInternal(inflater, R.layout.item_app_info, root, attachToRoot, bindingComponent);
    }
}
