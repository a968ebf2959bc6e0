/*
 * Launches the real MainActivity under Robolectric on a shadow package manager seeded with three
 * packages, then reads the rows back from the laid-out RecyclerView. Each test acts as a user
 * would: it clicks the fab and a dialog entry, types in the toolbar's SearchView, taps a row or
 * fires the pull listener. It then compares the lower-cased text of each row. rows idles the main
 * looper and lays the list out before reading, so each check sees settled rows; namesOnceSized
 * polls instead where the change comes from the filter's worker thread.
 */
package com.nordezo.apppermissioninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordezo.AppPermissionInfo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives MainActivity as a user would. Besides the three apps installed here, the list holds this
 * app itself: "App Permission Info", one permission, installed at time 0.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Lower case because rows lower-cases every text it reads.
     */
    private static final String SELF = "app permission info";
    /**
     * In milliseconds, the unit of firstInstallTime; e.g. 2 * DAY is 172,800,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private MainActivity activity;

    /**
     * Given out of name order. beta and Beta differ only in letter case and have equal counts;
     * Gamma requests none.
     */
    @Before
    public void installApps() {
        // Install times put this app at 0, beta at one day, Gamma at two and Beta at three, so
        // date order splits the name ties.
        install("test.a", "Gamma", 2 * DAY);
        install("test.b2", "Beta", 3 * DAY, "p1", "p2");
        install("test.b1", "beta", DAY, "p1", "p2");
        // Set up only after the installs, so the loadApps in onCreate already sees all three
        // packages.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private static void install(String packageName, String label, long installTime, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // No permissions give null rather than an empty array, so Gamma takes the null branch in
        // AppInfo.
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.firstInstallTime = installTime;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The texts of one view in each shown row, top to bottom, lower-cased so that the tied beta
     * and Beta read alike.
     */
    private List<String> rows(int viewId) {
        // Runs pending main-thread work, such as LiveData and adapter updates, before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A zero spec is UNSPECIFIED, and the 5000-pixel tall layout leaves room for every row, so
        // the RecyclerView attaches a child view for each one.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString().toLowerCase());
        }
        return texts;
    }

    /** The filter runs on a worker thread, so this waits until the list has the given size. */
    private List<String> namesOnceSized(int size) throws InterruptedException {
        // Up to 200 waits of 10 ms, about two seconds; on timeout the rows as they stand are
        // returned and the assertion reports them.
        for (int i = 0; i < 200 && rows(R.id.name).size() != size; i++) {
            Thread.sleep(10);
        }
        return rows(R.id.name);
    }

    @Test
    public void launchListsInstalledAppsByName() {
        // This order holds only if names compare without regard to case, because by code point
        // "Gamma" would come before the lower-case "beta".
        assertEquals(Arrays.asList(SELF, "beta", "beta", "gamma"), rows(R.id.name));
        // Counts line up with the names: this app 1, the two betas 2 each, Gamma 0 from its null
        // permissions.
        assertEquals(Arrays.asList("1", "2", "2", "0"), rows(R.id.permissionCount));
    }

    /** Each pick of the fab's dialog, in SortMode's order; ties keep both rows. */
    @Test
    public void fabPickResortsRows() {
        // By count, Gamma's 0 comes first and this app's 1 comes before the tied 2s; by date, the
        // order is 0, 1, 2, 3 days.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList(SELF, "beta", "beta", "gamma"),
                Arrays.asList("gamma", "beta", "beta", SELF),
                Arrays.asList("gamma", SELF, "beta", "beta"),
                Arrays.asList("beta", "beta", SELF, "gamma"),
                Arrays.asList(SELF, "beta", "gamma", "beta"),
                Arrays.asList("beta", "gamma", "beta", SELF));
        // Going from the last pick down means the first check already differs from the launch
        // order, so a pick that changed nothing fails at once instead of passing.
        for (int pick = expected.size() - 1; pick >= 0; pick--) {
            activity.findViewById(R.id.fab).performClick();
            // Lets the dialog show before its list is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, pick, pick);
            assertEquals(expected.get(pick), rows(R.id.name));
        }
    }

    /** Matches name or package in any letter case, keeps the sort order, and clears to all rows. */
    @Test
    public void searchFiltersRows() throws InterruptedException {
        ((AppInfoAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter())
                .setSortMode(SortMode.Install_date_des);
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search).getActionView();
        // With submit false, only onQueryTextChange fires. "TEST" matches the three test.* package
        // names in upper case and leaves them in install-date order, newest first.
        search.setQuery("TEST", false);
        assertEquals(Arrays.asList("beta", "gamma", "beta"), namesOnceSized(3));
        // "gAm" matches only the name Gamma.
        search.setQuery("gAm", false);
        assertEquals(Arrays.asList("gamma"), namesOnceSized(1));
        search.setQuery("", false);
        // An empty query brings back all four rows, with this app last because it was installed at
        // time 0.
        assertEquals(Arrays.asList("beta", "gamma", "beta", SELF), namesOnceSized(4));
    }

    @Test
    public void tapOpensDetailsOfRowPackage() {
        // The package is read from the row itself, so the test holds whichever of the tied betas
        // is second.
        String packageName = rows(R.id.packageName).get(1);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // Robolectric records the started intent instead of opening settings.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + packageName, intent.getDataString());
    }

    @Test
    public void pullReloadsAppsAndStopsSpinner() throws Exception {
        // Changes the installed set after launch: Delta is added and Gamma's package removed, so
        // only a reload can show the change.
        install("test.d", "Delta", DAY);
        shadowOf(activity.getPackageManager()).deletePackage("test.a");
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipeRefreshLayout);
        // Set by hand so the test can see loadApps clear it.
        layout.setRefreshing(true);
        // Setting refreshing from code does not call the refresh listener, so the listener is read
        // from its private field and called as a pull would. getDeclaredField throws
        // NoSuchFieldException if the field is not there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        assertEquals(Arrays.asList(SELF, "beta", "beta", "delta"), rows(R.id.name));
        assertFalse(layout.isRefreshing());
    }
}
