package com.nordezo.apppermissioninfo;

import androidx.lifecycle.q;
import androidx.lifecycle.y;

import java.util.ArrayList;

/**
 * View model whose only state is the app list in items.
 */
public class MainViewModel extends y {

    q<ArrayList<AppInfo>> items = new q<>();

    public void setItems(ArrayList<AppInfo> value) {
        items.h(value);
    }
}
