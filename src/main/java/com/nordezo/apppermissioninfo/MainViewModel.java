/*
 * Holds the app list in LiveData for observers; setItems uses setValue, so it must run on the main
 * thread.
 */
package com.nordezo.apppermissioninfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class MainViewModel extends ViewModel {

    MutableLiveData<ArrayList<AppInfo>> items = new MutableLiveData<>();

    public void setItems(ArrayList<AppInfo> value) {
        items.setValue(value);
    }
}
