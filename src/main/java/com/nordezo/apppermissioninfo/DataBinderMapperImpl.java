/*
 * Creates the binding object for an already inflated view, chosen by the layout id it was inflated
 * from. The stub DataBindingUtil's inflate and setContentView both end here.
 */
package com.nordezo.apppermissioninfo;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordezo.AppPermissionInfo.R;
import com.nordezo.apppermissioninfo.databinding.ActivityMainBindingImpl;
import com.nordezo.apppermissioninfo.databinding.ItemAppInfoBindingImpl;

/**
 * Gives the binding class for a layout id, as the data-binding build generates it.
 */
public class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_app_info) {
            return new ItemAppInfoBindingImpl(component, view);
        }
        // Any other layout id gives null, so each new data-bound layout needs its own branch
        // above.
        return null;
    }
}
