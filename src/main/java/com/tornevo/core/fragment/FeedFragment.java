/*
 * Shows a course or general feed with pull-to-refresh, paging, likes, polls and surveys.
 * onViewCreated gets the view models, reads the course arguments, builds the FeedAdapter and
 * requests the first page; results return through the FeedView callbacks setView and
 * setLayoutForNoResult. For paging, a null placeholder row is appended, its index is sent as the
 * next offset, and setView removes it before adding the page. Like states and counts from
 * FirebaseViewModel are copied into the adapter's maps, while static helpers let other classes
 * holding this fragment start reloads or paging and read its state.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.FeedAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.classcast.studymantra.R;

import listener.RefreshListener;
import app.binding.FeedPollHolder;
import app.binding.ListRefreshBinding;
import app.binding.QuestionOptionsBinding;
import app.callback.FeedView;
import app.config.FeedPollController;
import app.config.SuccessListenerAdapter;
import app.config.SurveyCheckAction;

import java.util.List;
import java.util.Map;

public class FeedFragment extends CustomFragment implements FeedView {
    public static final String TAG = "FeedFragment";
    /**
     * Set to this in onViewCreated before initAdapter, which hands it to the adapter.
     */
    private FeedFragment feedFragment;
    private FeedViewModel viewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private FeedAdapter adapter;
    private ListRefreshBinding binding;
    /**
     * Null or empty means the general feed: requests then send "-1" and a true flag instead of a
     * course id.
     */
    private String courseID;
    /**
     * True from addData's request until setView removes the placeholder or setLayoutForNoResult
     * reports a failure; reloadFeedData refuses to run while it is set.
     */
    private boolean isLoading = false;
    private boolean isFolderCourse = false;
    /**
     * Captured in onViewCreated; click and the poll and survey bindings start activities or build
     * controllers from it.
     */
    private Activity activity;
    /**
     * Mirrors the "prefernce_updated" preference read in onViewCreated, which clears both the
     * field and the stored value after using it.
     */
    private boolean isPrefernceUpdated = false;
    private FirebaseViewModel firebaseViewModel;

    private void initAdapter() {
        // feedFragment must already be set, which onViewCreated does before calling this.
        adapter = new FeedAdapter(feedFragment, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void addData() {
        // A null entry marks the loading row; its index equals the number of real items and is
        // sent as the offset, so 20 items put the null at index 20 and request offset 20.
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.items.size() - 1);
        isLoading = true;
        viewModel.getFeed(AppUtils.isNullOrEmpty(courseID) ? "-1" : courseID, this, AppUtils.isNullOrEmpty(courseID), adapter.items.size() - 1, isFolderCourse);
    }

    /**
     * Clearing first means setView finds no placeholder to remove and paging restarts at offset 0.
     * A refresh while a next page is still loading is ignored, so that page cannot land in the
     * refreshed list.
     */
    private void reloadFeedData() {
        if (isLoading) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        viewModel.init();
        if (isPrefernceUpdated) {
            sharedPreferences.edit().putBoolean("prefernce_updated", false).apply();
            viewModel.getFeedOnPrefernceChanges(AppUtils.isNullOrEmpty(courseID) ? "-1" : courseID, this, AppUtils.isNullOrEmpty(courseID), 0, isFolderCourse);
        } else {
            viewModel.getFeed(AppUtils.isNullOrEmpty(courseID) ? "-1" : courseID, this, AppUtils.isNullOrEmpty(courseID), 0, isFolderCourse);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Each required child is looked up in turn and id always holds the one last tried, so a
        // missing view is named in the exception thrown at the end.
        View view = layoutInflater.inflate(R.layout.feed_fragment_layout, viewGroup, false);
        int id = R.id.feedNoItem;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.feedNoItemLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.feedRecycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                    if (swipeRefreshLayout != null) {
                        // The inflated root must be a RelativeLayout, otherwise this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new ListRefreshBinding(root, textView, linearLayout, recyclerView, swipeRefreshLayout);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public void onLikeClicked(String postId, boolean isLiked) {
        // Passes the post id and its new like state to FirebaseViewModel.
        firebaseViewModel.togglePostLike(postId, isLiked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three view models are scoped to this fragment and must exist before any request or
        // observer below uses them.
        viewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        viewModel.init();
        firebaseViewModel=new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        feedFragment = this;
        activity = getActivity();
        // Missing arguments throw here; the exception is caught and logged, leaving courseID null
        // and isFolderCourse false, so the general feed is loaded.
        try {
            courseID = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preference flag is used once: when set, the field and the stored value are both
        // cleared and the first page comes from getFeedOnPrefernceChanges instead of getFeed.
        isPrefernceUpdated = sharedPreferences.getBoolean("prefernce_updated", false);
        initAdapter();
        if (isPrefernceUpdated) {
            isPrefernceUpdated = false;
            sharedPreferences.edit().putBoolean("prefernce_updated", false).apply();
            viewModel.getFeedOnPrefernceChanges(AppUtils.isNullOrEmpty(courseID) ? "-1" : courseID, this, AppUtils.isNullOrEmpty(courseID), 0, isFolderCourse);
        } else {
            viewModel.getFeed(AppUtils.isNullOrEmpty(courseID) ? "-1" : courseID, this, AppUtils.isNullOrEmpty(courseID), 0, isFolderCourse);
        }
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this,21));
        binding.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this,10));
        // The like data is requested, then observed with the view lifecycle owner, so the
        // observers stop when the view is destroyed even if the fragment lives on.
        firebaseViewModel.loadUserLikedPosts();
        firebaseViewModel.loadFeedLikeCounts();
        firebaseViewModel.getUserLikedPosts().observe(getViewLifecycleOwner(), new FeedObserver(this,0));
        firebaseViewModel.getFeedLikeCounts().observe(getViewLifecycleOwner(),new FeedObserver(this,1));
    }

    /**
     * A null map is ignored; otherwise the adapter's liked-state map is replaced wholesale and
     * every row is rebound.
     */
    public static void setUserLikedPosts(FeedFragment feedFragment, Map<String, Boolean> likedStatusMap) {
        if (likedStatusMap != null) {
            FeedAdapter adapter = feedFragment.adapter;
            adapter.userLikedPosts.clear();
            adapter.userLikedPosts.putAll(likedStatusMap);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same replace-and-rebind as for liked posts, applied to the like counts keyed by post id.
     */
    public static void setFeedLikeCounts(FeedFragment feedFragment, Map<String, Long> likeCountsMap) {
        if (likeCountsMap != null) {
            FeedAdapter adapter = feedFragment.adapter;
            adapter.feedLikeCounts.clear();
            adapter.feedLikeCounts.putAll(likeCountsMap);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * These static helpers give other classes that hold a FeedFragment access to its private
     * refresh, paging and state members.
     */
    public static void reloadFeed(FeedFragment feedFragment) {
        feedFragment.reloadFeedData();
    }

    public static ListRefreshBinding getBinding(FeedFragment feedFragment) {
        return feedFragment.binding;
    }

    public static boolean isLoading(FeedFragment feedFragment) {
        return feedFragment.isLoading;
    }

    public static void loadMoreFeed(FeedFragment feedFragment) {
        feedFragment.addData();
    }

    @Override
    public void setView(List<FeedDataModel> items) {
        // The refresh spinner is stopped for every result, whether or not it holds items.
        binding.refreshLayout.setRefreshing(false);
        // Only an empty page with nothing already shown counts as no data; an empty page after
        // earlier items just removes the placeholder.
        if (AppUtils.isEmpty(items) && adapter.items.size() == 0) {
            noData();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
            // A non-empty adapter means a page was being appended, so its last entry, the
            // placeholder from addData, is removed first: with 20 items plus the null, index 20 is
            // removed and reported, and isLoading clears.
            if (adapter.items.size() != 0) {
                adapter.items.remove(adapter.items.size() - 1);
                adapter.notifyItemRemoved(adapter.items.size());
                isLoading = false;
            }
            // Page items go after the existing rows, and the whole list is rebound.
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    private void noData() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // A failed page ends its loading, so a refresh can load the feed again.
        isLoading = false;
        binding.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        // The message passed in is shown in the title view of the empty-state container.
        binding.title.setText(message);
    }

    @Override
    public void click(FeedDataModel dataModel) {
        Intent intent = null;
        // The item type is parsed in each branch, so a non-numeric type throws
        // NumberFormatException, and a type that matches no branch starts nothing.
        if (Integer.parseInt(dataModel.getItemType()) == 1) {
            intent = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(dataModel.getItemType()) == 3) {
            intent = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(dataModel.getItemType()) == 2) {
            intent = new Intent(activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(dataModel.getItemType()) == 5) {
            if (!AppUtils.isNullOrEmpty(dataModel.getUrl())) {
                // A YouTube link opens straight in the YouTube app when its package has a launch
                // intent, returning before the shared extras are added; without the app it falls
                // back to WebViewActivity.
                if (AppUtils.isYoutubeUrl(dataModel.getUrl())) {
                    boolean appInstalled = context.getPackageManager().getLaunchIntentForPackage(AppUtils.getString(R.string.youtube_package)) != null;
                    if (appInstalled) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dataModel.getUrl())));
                        return;
                    } else {
                        intent = new Intent(activity, WebViewActivity.class);
                    }
                } else if (dataModel.getUrl().contains("wa.me") || dataModel.getUrl().contains("whatsapp.com")) {
                    // WhatsApp links are opened through AppUtils.openUrl and leave intent null, so
                    // no activity is started below.
                    AppUtils.openUrl(getContext(), dataModel.getUrl());
                } else {
                    intent = new Intent(activity, WebViewActivity.class);
                }
            } else {
                Toast.makeText(getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
            }
        } else if (Integer.parseInt(dataModel.getItemType()) == 6) {
            // The video is stored in videoRecordViewModel before StreamingActivity is started with
            // its download buttons hidden.
            AllRecordModel model = new AllRecordModel(dataModel.getId(), dataModel.getTitle(), dataModel.getVideoUrl());
            videoRecordViewModel.setSelectedRecordVideo(model);
            intent = new Intent(activity, StreamingActivity.class);
            intent.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(dataModel.getItemType()) == 7) {
            intent = new Intent(activity, StoreActivity.class);
        } else if (Integer.parseInt(dataModel.getItemType()) == 10) {
            intent = new Intent(activity, FolderNewCourseDetailActivity.class);
        } else if (Integer.parseInt(dataModel.getItemType()) == 0 && !AppUtils.isNullOrEmpty(dataModel.getImageUrl())) {
            intent = new Intent(activity, FullImageViewActivity.class);
            intent.putExtra("image", dataModel.getImageUrl());
        }

        // Every activity started here gets the same type, item id, url and is_notification false
        // extras.
        if (intent != null) {
            intent.putExtra("type", dataModel.getItemType());
            intent.putExtra("id", dataModel.getItemId());
            intent.putExtra("url", dataModel.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }
    }

    public void bindPoll(FeedDataModel currentPost, FeedPollHolder holder) {
        QuestionOptionsBinding questionOptionsBinding=holder.pollBinding;
        LinearLayout container = questionOptionsBinding.root;
        // The inflated poll view is cached in the container's tag, so a recycled holder reuses it
        // instead of adding a second poll view.
        QuestionOptionsBinding inflatedBinding = (QuestionOptionsBinding) container.getTag();

        if (inflatedBinding == null) {
            View pollView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.feed_poll, container, false);
            container.addView(pollView);
            inflatedBinding=QuestionOptionsBinding.bind(pollView);
            container.setTag(inflatedBinding);
        }

        // A new controller is built on every bind and handed to the view model with the poll id; a
        // post id of 42 gives "post_42".
        FeedPollController pollController=new FeedPollController(activity,inflatedBinding,viewModel, holder);
        String postId="post_"+currentPost.getId();
        pollController.pollId=postId;
        viewModel.getActiveFeedPoll(pollController,postId);
    }

    /**
     * The post's survey (active_survey/post_<id>, else the one active for all): its button shows
     * while the user has not answered it, and a tap opens the survey sheet.
     */
    public void bindSurvey(FeedDataModel currentPost, Button surveyButton) {
        // Hidden and reset first, so a recycled row never shows the previous post's survey button;
        // only the success action below can show it again.
        surveyButton.setVisibility(View.GONE);
        surveyButton.setText(R.string.take_survey);
        String postId = "post_" + currentPost.getId();
        com.google.firebase.database.DatabaseReference database = firebaseViewModel.getSurveyDbRef();
        // The host activity must be a CustomAppCompatActivity or the cast throws
        // ClassCastException; the same post key is passed twice to the action.
        database.child("active_survey").child(postId).child("survey_id").get().addOnSuccessListener(
                new SuccessListenerAdapter(new SurveyCheckAction((CustomAppCompatActivity) activity, firebaseViewModel, database, postId, postId, surveyButton), 1));
    }
}
