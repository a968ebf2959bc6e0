/*
 * Shows the installed apps in a RecyclerView and wires the screen's controls to it. loadApps reads
 * every package with its permissions, wraps each in AppInfo and passes the list to the
 * MainViewModel. The activity observes the model's items and hands each new list to the adapter,
 * which is also told the sort mode and the search text. The fab opens a dialog of sort modes, the
 * search view filters on every keystroke, a pull reloads, and a tap on a row opens that package's
 * page in the system settings.
 */
package com.nordezo.apppermissioninfo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordezo.AppPermissionInfo.R;
import com.nordezo.apppermissioninfo.databinding.ActivityMainBinding;

import java.util.ArrayList;

/**
 * Lists the installed apps and hands on the clicks, the sort, the search and the pull.
 */
public class MainActivity extends AppCompatActivity implements AppInfoAdapter.OnItemClickListener {

    private ActivityMainBinding binding;
    private AppInfoAdapter adapter;
    private MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        adapter = new AppInfoAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // With the activity as owner, updates arrive only while it is at least started and stop
        // once it is destroyed.
        viewModel.items.observe(this, adapter::setItems);

        // which is the tapped entry's position, used straight as an index into SortMode.values(),
        // so the sort_modes array must list its entries in the enum's order; e.g. the third entry
        // picks Permission_count_asc.
        binding.fab.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(R.array.sort_modes, (dialog, which) -> adapter.setSortMode(SortMode.values()[which]))
                .show());
        // A pull calls the same loadApps as launch, which reads the packages on the main thread
        // and then stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadApps);
        loadApps();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // A Filter matches on a worker thread and publishes its result later, so the list
                // changes after this returns.
                adapter.getFilter().filter(text);
                return true;
            }
        });
        return true;
    }

    @Override
    public void onPackageClick(String packageName) {
        // The "package:" URI picks which app's details page the settings screen opens.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    private void loadApps() {
        PackageManager pm = getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        // GET_PERMISSIONS is what fills requestedPermissions; without it every AppInfo would count
        // 0.
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            apps.add(new AppInfo(info, pm));
        }
        viewModel.setItems(apps);
        // This also runs from onCreate when no refresh is in progress, where clearing the spinner
        // changes nothing.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
