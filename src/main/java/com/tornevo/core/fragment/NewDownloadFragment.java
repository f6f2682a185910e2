/*
 * Shows the downloads screen as a tabbed pager with a video tab and a PDF tab, each built for the
 * course passed in. Configuration flags decide which tab titles appear. When the alternate UI flag
 * is set, it also shows a storage panel. That panel is filled on a single background thread and
 * refreshed every ten seconds through a main-thread handler loop. The loop is started in
 * onViewCreated and onResume and removed in onPause and onDestroyView. The thread is shut down
 * only in onDestroy.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import pager.DownloadPagerAdapter;
import androidx.collection.ArrayMap;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import app.config.AppConfig;
import app.binding.FragmentNewDownloadBinding;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NewDownloadFragment extends CustomFragment {

    private FragmentNewDownloadBinding binding;

    protected DashboardViewModel dashboardViewModel;
    private List<String> tabTitles;
    private Map<String, Fragment> tabs;
    private int tab = 0;
    private String courseid = "";
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Config stores the flag as the string "1". Before any configuration update, both tabs default
     * to shown.
     */
    private final Boolean videos = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getVIDEOS_IN_DOWNLOADS()) : true;
    private final Boolean pdf = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getPDF_IN_DOWNLOADS()) : true;
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    private final boolean enableHRankerUi = AppConfig.isAlternateTypeUi();
    private final Handler storageHandler = new Handler();
    /**
     * Only created for the alternate UI; updateStorageInfo returns before touching it when that UI
     * is off, so it is never used while null.
     */
    private final ExecutorService executor = enableHRankerUi ? Executors.newSingleThreadExecutor() : null;
    
    /**
     * Milliseconds, so ten seconds between storage readings.
     */
    private static final int STORAGE_UPDATE_INTERVAL = 10000;
    /**
     * -1 cannot equal a real byte count, so the first reading after a reset always reaches the UI.
     */
    private long lastUsedSize = -1;
    private long lastDownloadSize = -1;
    
    // Refreshes the storage info and schedules the next refresh
    private final Runnable storageUpdater = new Runnable() {
        @Override
        public void run() {
            if (enableHRankerUi) {
                updateStorageInfo();
                storageHandler.postDelayed(this, STORAGE_UPDATE_INTERVAL);
            }
        }
    };

    public NewDownloadFragment() {
        // Required empty constructor
    }

    private long getTotalInternalMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Total bytes are block size times block count, e.g. 4096 × 1,000,000 blocks =
        // 4,096,000,000 bytes.
        long bytesTotal = (long) stat.getBlockSizeLong() * (long) stat.getBlockCountLong();
        return bytesTotal;
    }

    private String getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesTotal = (long) stat.getBlockSizeLong() * (long) stat.getBlockCountLong();
        return formatSize(bytesTotal);
    }

    private long getUsedInternalMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Available blocks are the ones usable by apps, so space reserved by the system is counted
        // as used below.
        long bytesAvailable = (long) stat.getBlockSizeLong() * (long) stat.getAvailableBlocksLong();
        long bytesTotal = (long) stat.getBlockSizeLong() * (long) stat.getBlockCountLong();
        return bytesTotal - bytesAvailable;
    }

    /**
     * Sums file sizes with an explicit stack instead of recursion, so deep trees cannot overflow
     * the call stack. A missing folder or one whose listing fails returns 0. An unreadable
     * subfolder simply adds nothing.
     */
    private long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) return 0;

        File[] files = folder.listFiles();
        if (files == null) return 0;

        long size = 0;
        Deque<File> stack = new ArrayDeque<>(Arrays.asList(files));
        while (!stack.isEmpty()) {
            File file = stack.pop();
            if (file.isFile()) {
                size += file.length();
            } else if (file.isDirectory()) {
                File[] subFiles = file.listFiles();
                if (subFiles != null && subFiles.length > 0) {
                    stack.addAll(Arrays.asList(subFiles));
                }
            }
        }
        return size;
    }

    /**
     * Picks the largest unit that is at least 1, e.g. 1536 bytes gives kb 1.5 and so "1.50 KB",
     * while 500 bytes stays "500 B". String.format uses the default locale, so the decimal
     * separator may be a comma.
     */
    private String formatSize(long size) {
        double kb = size / 1024.0;
        double mb = kb / 1024.0;
        double gb = mb / 1024.0;
        if (gb >= 1) return String.format("%.2f GB", gb);
        if (mb >= 1) return String.format("%.2f MB", mb);
        if (kb >= 1) return String.format("%.2f KB", kb);
        return size + " B";
    }

    private void populateFragments() {
        if (this.videos) {
            this.tabTitles.add(AppUtils.getString(R.string.video));
        }
        if (this.pdf) {
            this.tabTitles.add(AppUtils.getString(R.string.pdfs));
        }
        // Both fragments go into the map whatever the flags, keyed by the same localized strings
        // used as titles.
        this.tabs.put(AppUtils.getString(R.string.video), new NewDownloadVideoFragment(this.courseid));
        this.tabs.put(AppUtils.getString(R.string.pdfs), new NewDownloadPdfFragment(this.courseid));

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = FragmentNewDownloadBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (enableHRankerUi) {
            storageHandler.removeCallbacks(storageUpdater);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor lives as long as the fragment, since a view created again reads storage with it.
        if (executor != null) executor.shutdownNow();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (enableHRankerUi) storageHandler.removeCallbacks(storageUpdater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause stopped the refresh; start it again, once, for the shown panel.
        if (enableHRankerUi) {
            // onViewCreated has already posted the updater before the first onResume. Removing
            // first keeps a single pending callback instead of two parallel refresh chains.
            storageHandler.removeCallbacks(storageUpdater);
            storageHandler.postDelayed(storageUpdater, STORAGE_UPDATE_INTERVAL);
        }
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            final Bundle savedInstanceState
    ) {
        // New collections on every view creation, so a recreated view does not append tabs twice.
        this.tabTitles = new ArrayList<>();
        this.tabs = new ArrayMap<>(0);
        if (getArguments() != null) {
            // Missing keys fall back to the field's current value: tab 0 and an empty course id
            // unless the two-argument constructor set them.
            this.tab = getArguments().getInt("tab", this.tab);
            this.courseid = getArguments().getString("courseid", this.courseid);
        }

        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.dashboardViewModel.getDeletedDisabledItems();
        this.populateFragments();

        // Child fragment manager, so the tab fragments are owned by this fragment and follow its
        // lifecycle.
        final DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(tabTitles, tabs);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 2 keeps the neighbouring pages alive, so with two tabs neither is destroyed
        // when switching.
        binding.viewPager.setOffscreenPageLimit(2);
        // The index counts shown titles, so when videos are disabled, index 0 is the PDF tab.
        binding.viewPager.setCurrentItem(tab);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(binding.viewPager, 1));

        // custom tab layout if enabled
        if (enableCustomTabLayout) {
            FragmentUtils.applyCustomTabLayout(binding.tabLayout, getCustomTabLayoutType);
        }

        if (enableHRankerUi) {
            binding.storageLayout.setVisibility(View.VISIBLE);
            // A view created again starts blank, so its first reading must reach it too.
            lastUsedSize = -1;
            lastDownloadSize = -1;
            updateStorageInfo();
            storageHandler.postDelayed(storageUpdater, STORAGE_UPDATE_INTERVAL);
        } else {
            binding.storageLayout.setVisibility(View.GONE);
        }

    }

    private void updateStorageInfo() {
        // Before onCreateView the binding is still null, and there is no panel to fill.
        if (!enableHRankerUi || binding == null) return;
        // Taken here, while attached: the reading may end after the fragment has left its activity.
        final Activity activity = requireActivity();
        // StatFs and the folder walk read the disk, so they run on the executor rather than the
        // main thread.
        executor.execute(() -> {
            long used = getUsedInternalMemory();
            // Downloads are measured as the "sm" folder inside this app's external files
            // directory.
            long downloads = getFolderSize(new File(activity.getExternalFilesDir(null), "sm"));

            // Nothing changed since the last reading, so skip the UI update. Past onViewCreated,
            // only the single executor thread writes these fields.
            if (used == lastUsedSize && downloads == lastDownloadSize) {
                return;
            }

            lastUsedSize = used;
            lastDownloadSize = downloads;

            // Views may only be changed on the main thread. binding is checked again because the
            // view may have gone by the time this runs.
            activity.runOnUiThread(() -> {
                if (binding == null) return;
                binding.tvTotalStorage.setText("Total Device Storage: " + getTotalInternalMemorySize());
                binding.tvUsedStorage.setText("Used Storage: " + formatSize(used));
                binding.tvDownloadsStorage.setText("Used by Downloads: " + formatSize(downloads));
                // Percentage of total space, e.g. 32 GB used of 64 GB gives 50. Total is read
                // again here rather than cached.
                binding.storageProgressBar.setProgress((int) ((double) used / getTotalInternalMemory() * 100));
            });
        });
    }

    /**
     * Stores the values in fields for immediate use as well as in the arguments, which
     * onViewCreated reads back.
     */
    public NewDownloadFragment(int tab, String courseid) {
        this.tab = tab;
        this.courseid = courseid;
        // Kept in the arguments too, so a fragment the system recreates opens the same tab and course.
        Bundle arguments = new Bundle();
        arguments.putInt("tab", tab);
        arguments.putString("courseid", courseid);
        setArguments(arguments);
    }

    /** The work posted to run later (DispatchRunnable kind 20). */
    public static void runDeferred(NewDownloadFragment fragment) {
        // Runs the updater at once on the calling thread. It takes a reading and posts the next
        // one on the handler, and does nothing when the alternate UI is off.
        fragment.storageUpdater.run();
    }
}
