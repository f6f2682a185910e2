/*
 * Lists current affairs videos page by page and opens the chosen one in the YouTube player
 * activity. onViewCreated builds an ExamSpecialAdapter, hooks up endless scrolling and a load-more
 * listener, and requests the first page at offset 0. Each response goes to FragmentCallback, which
 * works on this fragment through the static accessors to set specials, total and view state.
 * loadNextPage then advances count by the size of the static filteredList, and count, total and
 * specials together decide when paging stops.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.EndlessScrollListener;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.adapter.WatchClickListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.classcast.studymantra.R;

import app.api.ApiClient;
import databinding.LiveBinding;
import listener.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsVideoFragment extends CustomFragment implements WatchClickListener {

    private List<ExamSpecialModel> specials = new ArrayList<>();
    private ExamSpecialAdapter recyclerViewAdapter;
    /**
     * This list is static, so its contents are shared by every instance. loadNextPage reads its
     * size as the length of the last page.
     */
    public static List<ExamSpecialModel> filteredList = new ArrayList<>();
    /**
     * count is the offset sent with the next request, and total is the number of videos available,
     * which is set through setTotal.
     */
    private int count = 0;
    private int total = 0;

    private LiveBinding binding;

    public CurrentAffairsVideoFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        int id = R.id.no_data_image;
        ImageView noDataImage = ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_live);
                        if (recyclerView != null) {
                            FrameLayout rootView = (FrameLayout) view;
                            binding = new LiveBinding(rootView, noDataImage, noDataLayout, noDataText, progressBar, recyclerView);
                            return rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        ExamSpecialAdapter adapter = new ExamSpecialAdapter();
        adapter.layoutType = 2;
        adapter.items = new ArrayList<>();

        // The endless scroll listener is attached only when the layout already supplies a
        // LinearLayoutManager. With none, or another kind, this class adds no scroll listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new EndlessScrollListener(adapter, layoutManager, 1));
        }

        recyclerViewAdapter = adapter;
        binding.recyclerView.setAdapter(recyclerViewAdapter);

        // The first page is requested with count still 0, before the load-more and click listeners
        // are set.
        populateData(count);
        recyclerViewAdapter.loadMoreListener = new RefreshListener(this, 16);
        recyclerViewAdapter.watchClickListener = this;
    }

    private void populateData(int listSize) {
        // The progress bar is shown for every request, and nothing in this class hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance(getContext()).getService()
                .getCurrentAffairsVideos(String.valueOf(listSize))
                .enqueue(new FragmentCallback(this, 1));
    }

    @Override
    public void onWatchClick(ExamSpecialModel model) {
        // getId must be numeric text, because Integer.parseInt throws NumberFormatException
        // otherwise. The "Viewed" lead is recorded before the player opens.
        insertLead("Viewed", Integer.parseInt(model.getId()), 6);

        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        // These flags tell the player that the launch comes from the current affairs list and not
        // from a notification.
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    /**
     * Advances the offset by the last page size, stops once the offset reaches total, and otherwise
     * adds a null loading row. Example: total 25 with pages of 10, 10 and 5 gives count 10, 20, then
     * 25, which disables loading more without another request.
     */
    private void loadNextPage() {
        count += filteredList.size();
        if (count >= total) {
            recyclerViewAdapter.loadMoreEnabled = false;
            return;
        }
        // The insert position is taken from specials, so the null loader row lands at the
        // adapter's end only while the adapter shows that same list.
        specials.add(null);
        recyclerViewAdapter.notifyItemInserted(specials.size() - 1);
        populateData(count);
    }

    /**
     * Passing true shows the no_videos message, and false hides the whole no-data layout.
     */
    public void showNoDataLayout(boolean status) {
        if (status) {
            binding.noDataText.setText(requireContext().getResources().getString(R.string.no_videos));
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    // Static accessors used by the shared listener and callback classes.
    public static void callLoadNextPage(CurrentAffairsVideoFragment fragment) {
        fragment.loadNextPage();
    }

    public static LiveBinding getBinding(CurrentAffairsVideoFragment fragment) {
        return fragment.binding;
    }

    public static ExamSpecialAdapter getRecyclerViewAdapter(CurrentAffairsVideoFragment fragment) {
        return fragment.recyclerViewAdapter;
    }

    public static List getSpecials(CurrentAffairsVideoFragment fragment) {
        return fragment.specials;
    }

    public static void setSpecials(CurrentAffairsVideoFragment fragment, List specials) {
        fragment.specials = specials;
    }

    public static void setTotal(CurrentAffairsVideoFragment fragment, int total) {
        fragment.total = total;
    }
}
