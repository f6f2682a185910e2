/*
 * Lists the stored notifications in the reverse of the order the view model returns them, and
 * shows an empty-state layout when there are none. onCreateView inflates the screen, obtains the
 * fragment-scoped NotificationViewModel and hides the empty layout. onViewCreated then clears the
 * notification count on the host MainActivity and binds the list to a TestSeriesAdapter4.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.TestSeriesAdapter4;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.classcast.studymantra.R;

import com.tornevo.core.utils.AppUtils;
import model.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationFragment extends CustomFragment{

    public static final String TAG = "NotificationFragment";
    private NotificationViewModel notificationViewModel;
    private LinearLayout noContentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        // The view model is scoped to this fragment, so it is kept across configuration changes
        // but not shared with the activity.
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        noContentLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        // Hidden by default, so the empty state only appears when onViewCreated finds no items.
        noContentLayout.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The count is cleared only when the host is a MainActivity; other hosts are left
        // untouched.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).DisableNotificationCount();
        }

        ArrayList<NotificationItem> model = notificationViewModel.getNotificationEntityList();
        // Reverses the returned list object in place, so for items [a, b, c] the screen shows c,
        // b, a.
        Collections.reverse(model);

        if (AppUtils.isNullOrEmpty(model)) {
            // A null or empty result is replaced with a fresh empty list so the adapter always
            // receives a non-null list.
            model = new ArrayList<>();
            noContentLayout.setVisibility(View.VISIBLE);
        }

        model.toString();
        logging.DebugLog.c();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notification_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TestSeriesAdapter4(getActivity(), model));
    }
}
