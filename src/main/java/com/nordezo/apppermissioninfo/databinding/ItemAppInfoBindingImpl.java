/*
 * Copies an AppInfo into one list row. setAppInfo stores the object, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under a lock, reads the five getters
 * and writes the results into the icon and four text views. Flag 0x1 means appInfo changed and 0x2
 * means everything was invalidated.
 */
package com.nordezo.apppermissioninfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordezo.apppermissioninfo.AppInfo;

public class ItemAppInfoBindingImpl extends ItemAppInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the six slots without looking up any view ids.
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;

    public ItemAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 goes to installDate and slot 4 goes to
        // permissionCount.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared once the binding holds a reference to it.
        this.icon.setTag(null);
        this.name.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageName.setTag(null);
        this.installDate.setTag(null);
        this.permissionCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so right after construction the flags are exactly
                // 0x2 until setAppInfo adds 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 1, so callers can tell the variable was not taken.
        boolean variableSet = true;
        // 1 is the binding id of the appInfo variable
        if (1 == variableId) {
            setAppInfo((AppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        synchronized(this) {
            // The lock makes this OR atomic with executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together, so a change arriving after this block keeps its bit
        // and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appInfoPermissionCount = null;
        java.lang.String appInfoName = null;
        java.lang.String appInfoInstallDate = null;
        android.graphics.drawable.Drawable appInfoIcon = null;
        com.nordezo.apppermissioninfo.AppInfo appInfo = this.appInfo;
        java.lang.String appInfoPackageName = null;

        // Either bit triggers the reads, for example 0x3 after construction plus setAppInfo, or
        // 0x2 alone after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null appInfo all five values stay null, so the views are set to null and
                // show nothing.
                if (appInfo != null) {
                    // read appInfo.permissionCount
                    appInfoPermissionCount = appInfo.getPermissionCount();
                    // read appInfo.name
                    appInfoName = appInfo.getName();
                    // read appInfo.installDate
                    appInfoInstallDate = appInfo.getInstallDate();
                    // read appInfo.icon
                    appInfoIcon = appInfo.getIcon();
                    // read appInfo.packageName
                    appInfoPackageName = appInfo.getPackageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, appInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, appInfoPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installDate, appInfoInstallDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionCount, appInfoPermissionCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
