/*
 * Shows a list of Telegram items in a RecyclerView, or an empty-state view when there are none,
 * and opens the link of a tapped item. onCreateView builds the binding. onViewCreated then gets
 * the TelegramViewModel and asks it to fetch, passing this fragment as the callback target. The
 * two list overrides switch which of the recycler and the empty state is visible. Taps flow from
 * the adapter through onTelegramModelSelected into onClick, which picks WhatsApp, Telegram or a
 * generic view intent from the link text.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.NoNetworkLayoutBinding;
import app.binding.RelativeEmptyListBinding;
import app.callback.TelegramListView;
import com.tornevo.core.adapter.TelegramAdapter;
import com.tornevo.core.adapter.TelegramItemClickListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.classcast.studymantra.R;
import kotlin.text.StringsKt;
import v9.EmptyStateBinding;

import java.util.List;

public final class TelegramTestSeriesFragment extends CustomFragment implements TelegramListView, TelegramItemClickListener {

    private RelativeEmptyListBinding binding;
    private TelegramAdapter telegramAdapter;
    private TelegramViewModel telegramViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the returned view becomes the fragment's
        // root; the layout's root must be a RelativeLayout for the cast below to succeed.
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // Look up the required child views; a missing one fails with its resource name.
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
            id = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                // The no-network binding is created only to confirm that view exists; it is not
                // kept.
                NoNetworkLayoutBinding.bind(noNetworkView);
                id = R.id.recycler;
                RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
                if (recycler != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new RelativeEmptyListBinding(root, emptyState, recycler);
                    return root;
                }
            }
        }
        // id holds the resource of the last lookup tried, so if, for example, the recycler is
        // absent, the message names R.id.recycler rather than an earlier view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // The fragment itself is passed as the callback target, and binding is already set by then
        // because onCreateView runs first.
        telegramViewModel.fetch(this, "-1", "3");
    }

    @Override
    public void setNoDataLayout() {
        binding.recycler.setVisibility(View.GONE);
        binding.emptyState.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTelegramList(List<? extends TelegramModel> telegramModelList) {
        binding.emptyState.rootView.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are created on every call, so each list replaces the
        // previous one rather than being appended to it.
        telegramAdapter = new TelegramAdapter(getContext(), telegramModelList, this::onTelegramModelSelected);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(telegramAdapter);
    }

    private final void onTelegramModelSelected(TelegramModel model) {
        onClick(model);
    }

    @Override
    public void onClick(TelegramModel model) {
        // The checks are case-sensitive substring tests tried in order, so a link containing both
        // wa.me and t.me goes to WhatsApp; any other non-empty link is handed to the system as an
        // ACTION_VIEW intent.
        if (!AppUtils.isEmpty(model.getLink())) {
            if (StringsKt.contains(model.getLink(), "wa.me", false) || StringsKt.contains(model.getLink(), "whatsapp.com", false)) {
                AppUtils.openWhatsApp(context, model.getLink());
            } else if (StringsKt.contains(model.getLink(), "t.me", false)) {
                AppUtils.openTelegram(context, model.getLink());
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
            }
        } else {
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }
}
