/*
 * Shows a list of AppInfo rows in a RecyclerView, kept in order by a SortedList whose comparator
 * reads the current sortMode. setItems stores the full list and a separate working copy. The
 * filter matches a keyword against name and package name and copies the matches into that copy.
 * setSortMode then pushes the copy into the SortedList, which re-sorts it and notifies the
 * adapter. Tapping a row reports its package name to the listener.
 */
package com.nordezo.apppermissioninfo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.nordezo.apppermissioninfo.databinding.ItemAppInfoBinding;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.AppInfoViewHolder> {

    private static final String TAG = "AppInfoAdapter";
    private final OnItemClickListener listener;
    /**
     * Full list as last given to setItems; the filter always searches this list, never the
     * narrowed copy.
     */
    private ArrayList<AppInfo> allItems;
    /**
     * Own copy of the current filter result, so clearing it in publishResults leaves allItems
     * intact; it is null until setItems runs, so setSortMode and filtering need setItems first.
     */
    private ArrayList<AppInfo> visibleItems;
    /**
     * What the RecyclerView actually shows; a position in this list is the adapter position.
     */
    private SortedList<AppInfo> sortedList;
    private SortMode sortMode = SortMode.Alphabet_asc;
    AppInfoFilter filter;

    public AppInfoAdapter(OnItemClickListener listener) {
        this.listener = listener;

        sortedList = new SortedList<>(AppInfo.class, new SortedListAdapterCallback<AppInfo>(this) {

            @Override
            public int compare(AppInfo a, AppInfo b) {
                Log.d(TAG, "compare:" + sortMode);
                // sortMode is read on every comparison, so changing it alone reorders nothing and
                // replaceAll must run afterwards. For Permission_count_des, counts 3 and 7 give
                // compare(3,7) = Integer.compare(7,3) = 1, so 7 comes first.
                switch (sortMode) {
                    case Permission_count_asc:
                        return Integer.compare(a.permissionCount, b.permissionCount);
                    case Permission_count_des:
                        return Integer.compare(b.permissionCount, a.permissionCount);
                    case Alphabet_des:
                        return b.name.compareToIgnoreCase(a.name);
                    // Alphabet_asc lands here, compared ignoring case.
                    default:
                        return a.name.compareToIgnoreCase(b.name);
                    case Install_date_asc:
                        return Long.compare(a.packageInfo.firstInstallTime, b.packageInfo.firstInstallTime);
                    case Install_date_des:
                        return Long.compare(b.packageInfo.firstInstallTime, a.packageInfo.firstInstallTime);
                }
            }

            @Override
            public boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
                // Both checks return false, so replaceAll never matches an old row to a new one
                // and treats every item as a fresh entry.
                return false;
            }

            @Override
            public boolean areItemsTheSame(AppInfo item1, AppInfo item2) {
                return false;
            }

        });
    }

    /**
     * Created once and reused, so every filter request goes through the same Filter instance.
     */
    public AppInfoFilter getFilter() {
        if (filter == null) {
            filter = new AppInfoFilter();
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(AppInfoViewHolder holder, int position) {
        holder.bind(sortedList.get(position));
        Log.d(TAG, "onBindViewHolder");
    }

    @Override
    public AppInfoAdapter.AppInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppInfoBinding binding = ItemAppInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Log.d(TAG, "onCreateViewHolder");
        return new AppInfoAdapter.AppInfoViewHolder(binding);
    }

    public void setSortMode(SortMode m) {
        sortMode = m;
        Log.d(TAG, "setSortMode:" + sortMode);
        // Re-adds the visible items so the SortedList sorts them again under the new mode.
        sortedList.replaceAll(visibleItems);

    }

    public void setItems(ArrayList<AppInfo> items) {
        // A null list is ignored and the previous contents stay shown.
        if (items == null) {
            return;
        }

        allItems = items;
        visibleItems = new ArrayList<>(items);
        // Setting items drops any filter: all items are visible until the filter runs again.
        sortedList.replaceAll(items);
        Log.d(TAG, "setItem:" + items.size());
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount:" + sortedList.size());
        return sortedList.size();
    }

    public interface OnItemClickListener {
        void onPackageClick(String packageName);
    }

    class AppInfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemAppInfoBinding binding;

        public AppInfoViewHolder(ItemAppInfoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            Log.d(TAG, "ViewHolder");
        }

        void bind(AppInfo appInfo) {
            // 1 is the binding id of the appInfo variable
            binding.setVariable(1, appInfo);

            // A new listener is set on each bind, so a recycled row reports the package it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPackageClick(appInfo.packageName);
                }
            });

            Log.d(TAG, "bind");
        }
    }

    class AppInfoFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            final FilterResults oReturn = new FilterResults();
            final ArrayList<AppInfo> results = new ArrayList<>();
            // Matching is a case-insensitive substring test on name or package name, so keyword
            // "lo" keeps an app named "Clock"; a null or empty keyword returns every item.
            if (keyword != null && keyword.length() > 0) {
                for (final AppInfo appInfo : allItems) {
                    if (StringUtils.containsIgnoreCase(appInfo.name, keyword) || StringUtils.containsIgnoreCase(appInfo.packageName, keyword)) {
                        results.add(appInfo);
                    }
                }
                oReturn.count = results.size();
                oReturn.values = results;
            } else {
                oReturn.count = allItems.size();
                oReturn.values = allItems;
            }
            return oReturn;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            visibleItems.clear();
            visibleItems.addAll((ArrayList<AppInfo>) filterResults.values);
            // Re-applying the current mode pushes the new visible list into the SortedList.
            setSortMode(sortMode);
        }
    }
}
