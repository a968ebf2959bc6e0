/*
 * Base binding for the main screen layout. It exposes the app bar, floating button, list,
 * swipe-refresh container and toolbar as public fields, which the constructor fills.
 */
package com.nordezo.apppermissioninfo.databinding;

import android.view.View;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Also receives the ad view and the coordinator, but keeps only the five views declared above;
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.gms.ads.AdView adView, com.google.android.material.appbar.AppBarLayout appBar,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        com.google.android.material.floatingactionbutton.FloatingActionButton fab,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
