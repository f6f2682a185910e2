/*
 * Shows a list of quick links and opens each one according to what its URL looks like.
 * onViewCreated creates the adapter with this fragment as its click listener, then requests the
 * home-page quick links from QuickLinkViewModel with this fragment as the LoadingListView, and
 * attaches the adapter. setList appends the results to the adapter and then notifies the optional
 * ApiCallback. onClick sends PDF links to PdfViewerActivity, links matching a set of social,
 * messaging and store patterns to the system VIEW intent, and everything else to WebViewActivity.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callbacks.ApiCallback;
import app.callback.LoadingListView;

import app.binding.ListBinding;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.HomeQuickLinkAdapter;
import com.tornevo.core.adapter.QuickLinkClickListener;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.QuickLinkViewModel;
import com.classcast.studymantra.R;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FreeEpisodesFragment extends CustomFragment implements QuickLinkClickListener, LoadingListView {
    /**
     * Optional listener told when a setList result has been applied. setApiCallback and
     * setCallback both write it.
     */
    @Nullable
    private ApiCallback callback;

    public static final int $stable = 8;

    /**
     * Null until onViewCreated assigns it. setList reads it, so it must exist before the request
     * is made.
     */
    public HomeQuickLinkAdapter homeQuickLinkAdapter;
    private ListBinding binding;

    @Nullable
    private RecyclerView quicklinksRecycler;

    @Nullable
    private QuickLinkViewModel quickLinkViewModel;

    @NotNull
    public final HomeQuickLinkAdapter getHomeQuickLinkAdapter() {
        return this.homeQuickLinkAdapter;
    }

    public final void setHomeQuickLinkAdapter(@NotNull HomeQuickLinkAdapter homeQuickLinkAdapter) {
        this.homeQuickLinkAdapter = homeQuickLinkAdapter;
    }

    @Override // com.tornevo.core.adapter.QuickLinkClickListener
    public void onClick(@NotNull QuickLinkDataModel model) {
        // The extension check is case-sensitive, so a link ending in ".PDF" skips the PDF viewer
        // and falls through to the checks below.
        if (StringsKt.endsWith(model.getLink(), ".pdf", false)) {
            Intent pdfIntent = new Intent(getActivity(), PdfViewerActivity.class);
            pdfIntent.putExtra("url", model.getLink());
            pdfIntent.putExtra("title", model.getTitle());
            startActivity(pdfIntent);
        } else if (StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "instagram", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "youtube", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://yt", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://youtu.be", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "t.me", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://api.whatsapp.com/", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://whatsapp.com/", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://www.whatsapp.com/", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://www.facebook.com/", false) || StringsKt.contains((CharSequence) model.getLink(), (CharSequence) "https://play.google.com/", false)) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
        } else {
            // Any other link opens inside the app's web view, with the notification and rotate
            // flags both false.
            Intent intentW = new Intent(getActivity(), WebViewActivity.class);
            intentW.putExtra("url", model.getLink());
            intentW.putExtra("is_notification", false);
            intentW.putExtra("rotate", false);
            startActivity(intentW);
        }
    }

    @Override // com.tornevo.core.fragment.CustomFragment, androidx.fragment.app.Fragment
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_free_episodes, container, false);
        int i = R.id.quicklinksRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.quicklinksRecycler);
        if (recyclerView != null) {
            LinearLayout root = (LinearLayout) view;
            this.binding = new ListBinding(root, recyclerView);
            return root;
        }
        // Reached only when the quicklinksRecycler child is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListBinding listBinding = this.binding;
        this.quicklinksRecycler = listBinding.quicklinksRecycler;

        // The adapter is created before the request below, so a reply arriving in setList always
        // finds it.
        setHomeQuickLinkAdapter(new HomeQuickLinkAdapter(this));
        QuickLinkViewModel quickLinkViewModel = new ViewModelProvider(this).get(QuickLinkViewModel.class);
        this.quickLinkViewModel = quickLinkViewModel;
        // The fragment is passed as the LoadingListView, so the results arrive in setList.
        quickLinkViewModel.getQuickLinksForHomePage(this, 0);
        RecyclerView recyclerView = this.quicklinksRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.quicklinksRecycler;
        recyclerView2.setHasFixedSize(true);
        RecyclerView recyclerView3 = this.quicklinksRecycler;
        recyclerView3.setAdapter(getHomeQuickLinkAdapter());
    }

    /**
     * Loading state changes are ignored on this screen.
     */
    @Override // app.callback.LoadingListView
    public void loading(boolean z) {
    }

    @Override // app.callback.LoadingListView
    public void setList(@Nullable List<QuickLinkDataModel> list) {
        // A null or empty list leaves the adapter unchanged.
        Integer numValueOf = list != null ? Integer.valueOf(list.size()) : null;
        if (numValueOf != null && numValueOf.intValue() > 0) {
            HomeQuickLinkAdapter homeQuickLinkAdapter = getHomeQuickLinkAdapter();
            // Appends rather than replaces, so items from repeated setList calls build up in the
            // adapter.
            homeQuickLinkAdapter.items.addAll(list);
            homeQuickLinkAdapter.notifyDataSetChanged();
        }
        // The callback is notified even when the list was null or empty.
        ApiCallback apiCallback = this.callback;
        if (apiCallback != null) {
            apiCallback.onSuccess();
        }
    }

    @Nullable
    public final ApiCallback getCallback() {
        return this.callback;
    }

    /**
     * Has the same effect as setCallback, but declares a non-null argument.
     */
    public final void setApiCallback(@NotNull ApiCallback apiCallback) {
        this.callback = apiCallback;
    }

    public final void setCallback(@Nullable ApiCallback apiCallback) {
        this.callback = apiCallback;
    }
}
