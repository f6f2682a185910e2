/*
 * Drives a home screen that greets the user, shows the selected app category's banner, an optional
 * looping video and a slider, and lists the courses whose exam category does not contain the
 * paid-filter key. onViewCreated sets the context and view models, then either builds the category
 * UI from saved categories or requests them, and requests all courses, passing itself as the
 * receiver; setUserAppCategories and setCourses consume the lists delivered. At most one ExoPlayer
 * lives in player: initHomeVideo releases and rebuilds it, click and scroll handlers toggle
 * playWhenReady, onPause and onStop stop it, onResume rebuilds an existing one, and onDestroyView
 * releases it. Mute and user-pause state persist in shared preferences under VIDEO_MUTE and
 * IS_VIDEO_PAUSED, so they carry over to each rebuilt player.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentVideoCourseHomeBinding;
import app.callback.CourseView;
import app.callback.SliderView3;
import app.callback.UserCategoriesView;
import app.config.AppConfig;
import app.media.TypedHolder;

import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.CardSliderAdapter;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseClickListener;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import helpers.PreferenceUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import kotlin.NotImplementedError;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the course, category and slider callback interfaces plus ExoPlayer's Player.Listener;
 * most of the listener methods here have empty bodies.
 */
public final class VideoCourseHomeFragment extends CustomFragment implements CourseView, com.google.android.exoplayer2.Player.Listener, UserCategoriesView, CourseClickListener, SliderView3 {

    /**
     * Null until onViewCreated assigns requireContext(); the explicit null checks below throw an
     * uninitialized-property exception rather than continue without it.
     */
    private Context context;
    private final AppConfig configHelper;
    private List<AppCategoryDataModel> appCategoriesList;
    private CourseViewModel courseViewModel;
    /**
     * Built in onViewCreated by joining the user's selected category IDs with
     * AppUtils.listToString; setCategoryUI picks the category whose id equals this whole string.
     */
    private String selectedAppCategoryID;
    private List<SliderModel> sliderList;
    /**
     * Set by setCategoryUI; supplies the banner and video URL, is read again in onResume, and is
     * passed to CourseExploreActivity in onClick.
     */
    private AppCategoryDataModel selectedAppCategory;
    /**
     * Null until initHomeVideo builds it and again after releasePlayer; every method touching it
     * checks for null first except startVideoFromClick.
     */
    private com.google.android.exoplayer2.ExoPlayer player;
    /**
     * Read once at construction; filterCategory upper-cases it and tests whether each course's
     * exam category contains it.
     */
    private final String paidCoursesFilterOneKey;
    /**
     * Volume the freshly built player reports before setMute can drop it to zero; unmuting
     * restores this value.
     */
    private float playerOriginalVolume;
    private FragmentVideoCourseHomeBinding binding;
    private CourseAdapter courseAdapter;
    /**
     * Read once at construction; setSlider uses it to show either the card slider or the video
     * card with the image slider.
     */
    private final boolean cardTypeSlider;

    public VideoCourseHomeFragment() {
        configHelper = AppConfig.INSTANCE;
        paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey();
        cardTypeSlider = AppConfig.isCardTypeSlider();
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted, because
     * PackageManager.PERMISSION_GRANTED is 0; it throws if called before onViewCreated sets the
     * context.
     */
    private boolean checkPermission() {
        int permissionState;
        Context context = this.context;
        if (context != null) {
            permissionState = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return permissionState == 0;
    }

    /**
     * Keeps the courses whose upper-cased exam category passes StringsKt.contains against the upper-cased
     * filter key when isMatchingCategory is true, and keeps the rest when it is false. The two
     * results split the input with no overlap. An empty input gives an empty list. A course with a
     * null exam category fails the not-null check.
     */
    private List<CourseModel> filterCategory(List<? extends CourseModel> list, boolean isMatchingCategory) {
        // Worked case: with a filter key of abc, exam category xABCx upper-cases to XABCX, which
        // contains ABC, so it lands in the matching list, while XYZ lands in the other. Both
        // branches upper-case with Locale.getDefault, so the test ignores case under the device
        // locale.
        ArrayList<CourseModel> filteredList = new ArrayList<>();
        
        if (isMatchingCategory) {
            for (CourseModel course : list) {
                String examCategory = course.getExamCategory();
                Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String examCategoryUpper = examCategory.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(examCategoryUpper, "toUpperCase(...)");
                
                String paidCoursesFilterOneKeyUpper = this.paidCoursesFilterOneKey;
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String filterKeyUpper = paidCoursesFilterOneKeyUpper.toUpperCase(locale2);
                Intrinsics.checkNotNullExpressionValue(filterKeyUpper, "toUpperCase(...)");
                
                if (kotlin.text.StringsKt.contains(examCategoryUpper, filterKeyUpper, false)) {
                    filteredList.add(course);
                }
            }
        } else {
            for (CourseModel course : list) {
                String examCategory = course.getExamCategory();
                Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String examCategoryUpper = examCategory.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(examCategoryUpper, "toUpperCase(...)");
                
                String paidCoursesFilterOneKey = this.paidCoursesFilterOneKey;
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String filterKeyUpper = paidCoursesFilterOneKey.toUpperCase(locale2);
                Intrinsics.checkNotNullExpressionValue(filterKeyUpper, "toUpperCase(...)");
                
                if (!kotlin.text.StringsKt.contains(examCategoryUpper, filterKeyUpper, false)) {
                    filteredList.add(course);
                }
            }
        }

        return filteredList;
    }

    /**
     * Defaults to false when VIDEO_MUTE was never written, so a first player starts at its
     * original volume.
     */
    private boolean getCachedMuteData() {
        return sharedPreferences.getBoolean("VIDEO_MUTE", false);
    }

    /**
     * Written true by the player's pause button and false by its play button; while true,
     * scrolling never restarts playback.
     */
    private boolean homeVideoIsPaused() {
        return sharedPreferences.getBoolean("IS_VIDEO_PAUSED", false);
    }

    /**
     * Replaces any existing player with a new one for videoUrl, left paused and with the cached
     * mute state applied. Because each call releases the prior player first, repeated calls from
     * setCategoryUI and onResume keep at most one instance alive.
     */
    private void initHomeVideo(String videoUrl) {
        com.google.android.exoplayer2.ExoPlayer exoPlayer;
        try {
            // A blank URL hides the video card and leaves any current player untouched.
            if (AppUtils.isBlank(videoUrl)) {
                binding.homeVideo.setVisibility(View.GONE);
                return;
            }
            binding.homeVideo.setVisibility(View.VISIBLE);
            logging.DebugLog.c();
            // The old instance is released before the field is overwritten below; without this its
            // decoders and buffers would stay held.
            if (player != null) {
                player.release();
            }
            Context context = this.context;
            if (context != null) {
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context);
                com.google.android.exoplayer2.DefaultLoadControl.Builder loadControlBuilder = new com.google.android.exoplayer2.DefaultLoadControl.Builder();
                loadControlBuilder.setAllocator(new com.google.android.exoplayer2.upstream.DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE));
                // Buffers at least 60 000 ms and at most 120 000 ms of media, keeping the library
                // defaults for how much must be buffered before playback starts and after a
                // rebuffer.
                loadControlBuilder.setBufferDurationsMs(60000, 120000, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
                // With no byte target and time thresholds prioritized, the durations above govern
                // buffering rather than memory size.
                loadControlBuilder.setTargetBufferBytes(com.google.android.exoplayer2.C.LENGTH_UNSET);
                loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true);
                com.google.android.exoplayer2.DefaultLoadControl loadControl = loadControlBuilder.build();
                Context context2 = this.context;
                if (context2 != null) {
                    com.google.android.exoplayer2.ExoPlayer.Builder playerBuilder = new com.google.android.exoplayer2.ExoPlayer.Builder(context2);
                    playerBuilder.setTrackSelector(trackSelector);
                    playerBuilder.setLoadControl(loadControl);
                    player = playerBuilder.build();
                    binding.playerView.setPlayer(player);
                    Uri uri = Uri.parse(videoUrl);
                    Context context3 = this.context;
                    if (context3 != null) {
                        com.google.android.exoplayer2.source.MediaSource videoSource = AppUtils.buildMediaSource(context3, uri);
                        com.google.android.exoplayer2.ExoPlayer exoPlayer2 = player;
                        // false keeps the current position instead of resetting it; on this fresh
                        // player it starts at zero either way. prepare must follow before any
                        // media loads.
                        exoPlayer2.setMediaSource(videoSource, false);
                        exoPlayer2.prepare();
                        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        // REPEAT_MODE_ALL loops the single video without end.
                        player.setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ALL);
                        exoPlayer = player;
                        playerOriginalVolume = exoPlayer.getVolume();  
                        // The video waits for the play overlay, the player's play button or a
                        // scroll event to start.
                        player.setPlayWhenReady(false);
                        // Applies the persisted mute flag to the new player and to the volume
                        // icon.
                        setMute(getCachedMuteData());
                        return;
                    }
                    // Each nested null check throws here, so no path builds a player without a
                    // context.
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } catch (Exception e) {
            binding.homeVideo.setVisibility(View.GONE);
            e.toString();
            logging.DebugLog.c();
        }
    }

    /**
     * Starts playback and hides the clicked overlay, relying on initHomeVideo having built a
     * player. Unlike resumeVideoFromClick it leaves IS_VIDEO_PAUSED as stored, so a saved pause
     * makes the next scroll pause again.
     */
    private static final void startVideoFromClick(VideoCourseHomeFragment fragment, View view) {
        fragment.player.setPlayWhenReady(true);
        view.setVisibility(View.GONE);
    }

    /**
     * Toggles from the persisted VIDEO_MUTE flag, not the player's volume; setMute writes the new
     * flag back only while a player exists, so consecutive clicks alternate only then.
     */
    private static final void toggleMuteFromClick(VideoCourseHomeFragment fragment, View view) {
        if (fragment.getCachedMuteData()) {
            fragment.setMute(false);
        } else {
            fragment.setMute(true);
        }
    }

    /**
     * Runs on every scroll change of the home NestedScrollView and ignores the offsets. Scrolling
     * the player view off-screen pauses it; scrolling it back plays it again unless
     * IS_VIDEO_PAUSED is true.
     */
    private static final void updatePlaybackOnScroll(VideoCourseHomeFragment fragment, NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<unused var>");

        if (!AppUtils.isViewVisible(fragment.binding.playerView) || fragment.homeVideoIsPaused()) {
            fragment.pausePlayer();
        } else {
            fragment.playPlayer();
        }
    }

    /**
     * Persisting true keeps later scrolls from resuming the video until the play button clears the
     * flag.
     */
    private static final void pauseVideoFromClick(VideoCourseHomeFragment fragment, View view) {
        fragment.pausePlayer();
        PreferenceUtils.putBoolean(fragment.sharedPreferences, "IS_VIDEO_PAUSED", true);
    }

    /**
     * Wired to the player view's exo_play button in onViewCreated, so pressing play resumes and
     * clears the stored pause.
     */
    public static void onUnmuteVideoClick(VideoCourseHomeFragment videoCourseHomeFragment, View view) {
        resumeVideoFromClick(videoCourseHomeFragment, view);
    }

    private static final void resumeVideoFromClick(VideoCourseHomeFragment fragment, View view) {
        fragment.playPlayer();
        PreferenceUtils.putBoolean(fragment.sharedPreferences, "IS_VIDEO_PAUSED", false);
    }

    /**
     * Null-safe, so scroll events before a player exists or after release do nothing.
     */
    private void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private void playPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * This and the other public static methods forward to the private handlers and are what the
     * lambdas registered in onViewCreated call.
     */
    public static void onPlayVideoClick(VideoCourseHomeFragment fragment, View view) {
        startVideoFromClick(fragment, view);
    }

    public static void onPauseVideoClick(VideoCourseHomeFragment videoCourseHomeFragment, View view) {
        pauseVideoFromClick(videoCourseHomeFragment, view);
    }

    /**
     * Nulling the field turns every later null-checked call into a no-op until initHomeVideo
     * builds a new player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static void onHomeScrollChanged(VideoCourseHomeFragment videoCourseHomeFragment, NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updatePlaybackOnScroll(videoCourseHomeFragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Stores the category whose id equals selectedAppCategoryID here and in courseViewModel; with
     * several matches the last wins, and with none the field keeps its earlier value, so the first
     * call needs a match before the banner line dereferences it. It then builds the video, shows
     * the slider from data already held, and requests fresh slider data.
     */
    private void setCategoryUI(List<AppCategoryDataModel> appCategoryDataModels) {
        for (AppCategoryDataModel category : appCategoryDataModels) {
            if (Intrinsics.areEqual(category.getId(), selectedAppCategoryID)) {
                selectedAppCategory = category;
                courseViewModel.setSelectedAppCategoryModel(category);
            }
        }

        AppUtils.loadImage(context, binding.homeBanner, selectedAppCategory.getBanner());
        initHomeVideo(selectedAppCategory.getVideo());
        // Runs after initHomeVideo, so the video-card visibility setSlider chooses is the one that
        // remains.
        setSlider();
        dashboardViewModel.fetchSliderData(this, false);
    }

    /**
     * Must run before setCourses, which appends to this adapter's list and throws if the adapter
     * is still unset.
     */
    private void setCoursesAdapter() {
        binding.homeRecycler.setVisibility(View.VISIBLE);
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(binding.homeRecycler.getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecycler.setHasFixedSize(true);
        courseAdapter = new CourseAdapter(this, this, this);
        binding.homeRecycler.setAdapter(courseAdapter);
    }

    /**
     * With no player this returns without saving the flag or changing the icon. Otherwise the icon
     * shows the new state, volume becomes 0 or playerOriginalVolume, and VIDEO_MUTE is saved so
     * the next player initHomeVideo builds starts the same way.
     */
    private void setMute(boolean mute) {
        if (player != null) {
            
            if (mute) {
                RequestBuilder requestBuilder = Glide.with(this)
                    .load(Integer.valueOf(R.drawable.ic_mute));
                requestBuilder.into(binding.volumeControl);
                player.setVolume(0.0f);
            } else {
                RequestBuilder requestBuilder2 = Glide.with(this)
                    .load(Integer.valueOf(R.drawable.ic_un_mute));
                requestBuilder2.into(binding.volumeControl);
                player.setVolume(playerOriginalVolume);
            }
            PreferenceUtils.putBoolean(sharedPreferences, "VIDEO_MUTE", mute);
        }
    }

    public static void onMuteToggleClick(VideoCourseHomeFragment fragment, View view) {
        toggleMuteFromClick(fragment, view);
    }

    public void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(com.google.android.exoplayer2.Player.Commands availableCommands) {
    }

    /**
     * Records the course in courseViewModel, then routes on isPaid: exactly "1" opens
     * MyCourseActivity with the course and test-series ids; any other value, null included, opens
     * CourseExploreActivity with the category and course models. isPurchased travels as the string
     * "1" or "0".
     */
    @Override
    public void onClick(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        courseViewModel.setSelectedCourse(courseModel);

        if (Intrinsics.areEqual(courseModel.getIsPaid(), "1")) {
            Context context = this.context;
            if (context != null) {
                Intent intent = new Intent(context, (Class<?>) MyCourseActivity.class);
                intent.putExtra("courseid", courseModel.getId());
                intent.putExtra("testid", courseModel.getTest_series_id());
                intent.putExtra("isPurchased", "1");
                startActivity(intent);
            } else {
                // This throws, so no activity starts without a context.
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

        } else {
            Context context2 = this.context;
            if (context2 != null) {
                Intent intent2 = new Intent(context2, (Class<?>) CourseExploreActivity.class);
                intent2.putExtra("appCategoryModel", selectedAppCategory);
                intent2.putExtra("courseModel", courseModel);
                intent2.putExtra("isPurchased", "0");
                startActivity(intent2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

        }
    }

    /**
     * Inflates the layout and binds its views by hand; i always holds the ID being looked up, so
     * the thrown NullPointerException names the first view the layout lacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(
                R.layout.fragment_video_course_home_layout,
                container, false);
        int i = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // setSlider casts this holder's first element to RelativeLayout and its second to
            // CardSliderViewPager, so the included layout must supply views of those types.
            TypedHolder cardSliderLayout = TypedHolder.createView(cardSliderView);
            i = R.id.home_banner;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.home_banner);
            if (imageView != null) {
                i = R.id.home_recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.home_recycler);
                if (recyclerView != null) {
                    i = R.id.home_video;
                    CardView cardView = ViewBindings.findChildViewById(inflate, R.id.home_video);
                    if (cardView != null) {
                        i = R.id.home_video_play;
                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.home_video_play);
                        if (imageView2 != null) {
                            // The root is itself the NestedScrollView and goes into the binding
                            // both as root and as the scroll view whose scrolling drives playback.
                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                            i = R.id.simple_exo_player_view;
                            PlayerView playerView = ViewBindings.findChildViewById(inflate, R.id.simple_exo_player_view);
                            if (playerView != null) {
                                i = R.id.slider;
                                SliderView sliderView = ViewBindings.findChildViewById(inflate, R.id.slider);
                                if (sliderView != null) {
                                    i = R.id.volume_control;
                                    ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.volume_control);
                                    if (imageView3 != null) {
                                        i = R.id.welcome;
                                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.welcome);
                                        if (textView != null) {
                                            binding = new FragmentVideoCourseHomeBinding(nestedScrollView, cardSliderLayout, imageView, recyclerView, cardView, imageView2, nestedScrollView, playerView, sliderView, imageView3, textView);
                                            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                            return nestedScrollView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cues) {
    }

    /**
     * Releases the player together with the view; a recreated view gets a new player through
     * setCategoryUI.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Empty, like the other Player.Listener methods here: these player events change nothing in
     * this fragment.
     */
    @Override
    public void onEvents(com.google.android.exoplayer2.Player Player, com.google.android.exoplayer2.Player.Events events) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
    }

    @Override
    public void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    /**
     * stop() leaves the player idle until it is prepared again, which is why onResume rebuilds it
     * instead of resuming.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(com.google.android.exoplayer2.MediaMetadata playlistMetadata) {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(com.google.android.exoplayer2.Player.PositionInfo oldPosition, com.google.android.exoplayer2.Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * Rebuilds only when a player already exists, which means setCategoryUI ran and
     * selectedAppCategory is set. The rebuilt player starts paused, so a scroll or a play button
     * is needed to continue.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            AppCategoryDataModel category = selectedAppCategory;
            initHomeVideo(category.getVideo());
        }
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Deprecated
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    /**
     * Usually runs after onPause, so this stop normally finds the player already idle.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public void onTracksChanged(com.google.android.exoplayer2.Tracks tracks) {
    }

    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
    }

    /**
     * Order matters: the context must be assigned first, the view models next, and the adapter
     * must exist before either data path can deliver courses.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        this.context = requireContext;
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        Context context = this.context;
        if (context != null) {
            // The joined ID string becomes the key setCategoryUI compares against each category
            // id.
            String categoryIds = AppUtils.listToString(LoginManager.getInstance(context).getSelectedCategoryIds());
            Intrinsics.checkNotNullExpressionValue(categoryIds, "listToString(...)");
            selectedAppCategoryID = categoryIds;
            setCoursesAdapter();
            List<AppCategoryDataModel> savedAppCategoryModel = dashboardViewModel.getSavedAppCategoryModel();
            Intrinsics.checkNotNullExpressionValue(savedAppCategoryModel, "getSavedAppCategoryModel(...)");
            appCategoriesList = savedAppCategoryModel;
            // Saved categories build the UI at once; otherwise getAppCategories is asked for them
            // with this fragment as receiver, and setUserAppCategories builds the UI later.
            if (!AppUtils.isEmpty(savedAppCategoryModel)) {
                List<AppCategoryDataModel> list = appCategoriesList;
                if (list != null) {
                    setCategoryUI(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appCategoriesList");
                    throw null;
                }
            } else {
                dashboardViewModel.getAppCategories(this);
            }
            // Requests every course; setCourses filters out those whose exam category contains the
            // filter key.
            CourseViewModel courseViewModel2 = courseViewModel;
            if (courseViewModel2 != null) {
                courseViewModel2.fetchAllCourses(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            // Registers the overlay play, mute toggle and scroll handlers; the scroll handler
            // pauses or plays on every scroll change.
            binding.homeVideoPlay.setOnClickListener(v -> onPlayVideoClick(this, v));
            binding.volumeControl.setOnClickListener(v -> onMuteToggleClick(this, v));
            binding.scrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                    onHomeScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY));
            
            // exo_pause and exo_play are found inside the PlayerView's controller layout; pause
            // stores IS_VIDEO_PAUSED true and play clears it.
            ImageButton pauseButton = binding.playerView.findViewById(R.id.exo_pause);
            pauseButton.setOnClickListener(v -> onPauseVideoClick(this, v));
            
            ImageButton playButton = binding.playerView.findViewById(R.id.exo_play);
            playButton.setOnClickListener(v -> onUnmuteVideoClick(this, v));

            // A name such as xYZ becomes Xyz: the first character is upper-cased and the rest
            // lower-cased, both with the default locale. The non-blank check guarantees
            // substring(0, 1) has a character to take.
            if (!AppUtils.isBlank(loginManager.getName())) {
                String name = loginManager.getName();
                Intrinsics.checkNotNull(name);
                String substring = name.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String upperCase = substring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String substring2 = name.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String lowerCase = substring2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String str = upperCase.concat(lowerCase);
                String string = getResources().getString(R.string.hello_);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TextView textView = binding.welcome;
                // Formats welcome_string with two arguments, the hello_ text and the name parsed
                // as HTML, into the welcome view.
                PreferenceUtils.setFormattedText(new Object[]{string, Html.fromHtml(str)}, 2, AppUtils.getString(R.string.welcome_string), textView);
                return;
            } else {
                // Blank names get the fixed hello_blank text instead.
                binding.welcome.setText(getResources().getString(R.string.hello_blank));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Keeps only courses whose exam category does not contain the filter key.
     */
    @Override
    public void setCourses(List<CourseModel> list) {
        Intrinsics.checkNotNullParameter(list, "courseModelList");
        CourseAdapter courseAdapter2 = courseAdapter;
        if (courseAdapter2 != null) {
            List<CourseModel> filteredCourses = filterCategory(list, false);
            // Appends to the adapter's existing list, so a second delivery adds to the first
            // rather than replacing it; notifyDataSetChanged then redraws every row.
            courseAdapter2.courseList.addAll(filteredCourses);
            courseAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            throw null;
        }
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
    }

    /**
     * Reads whatever slider list dashboardViewModel currently holds and shows either the card
     * slider or the video card with the image slider.
     */
    @Override
    public void setSlider() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        sliderList = sliderData;
        // Overrides the visibility initHomeVideo set, because setCategoryUI calls this after it.
        binding.homeVideo.setVisibility(cardTypeSlider ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.cardSliderLayout.first).setVisibility(cardTypeSlider ? View.VISIBLE : View.GONE);
        if (cardTypeSlider) {
            // An empty list attaches no adapter, but the visibility changes above still apply.
            if (!AppUtils.isEmpty(sliderList)) {
                List<SliderModel> list = sliderList;
                if (list != null) {
                    CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(list);
                    ((CardSliderViewPager) binding.cardSliderLayout.second).setAdapter(cardSliderAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
            }
        } else if (!AppUtils.isEmpty(sliderList)) {
            FragmentActivity activity = getActivity();
            List<SliderModel> list2 = sliderList;
            if (list2 != null) {
                // The image slider cycles back and forth and advances every 10 seconds once
                // startAutoCycle runs.
                SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(activity, list2, false);
                binding.slider.setSliderAdapter(sliderImageAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.slider.setIndicatorSelectedColor(-1);
                binding.slider.setIndicatorUnselectedColor(-7829368);
                binding.slider.setScrollTimeInSec(10);
                binding.slider.startAutoCycle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                throw null;
            }
        }
    }

    /**
     * An empty list is ignored, leaving any UI built from saved categories as it was.
     */
    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> appCategories) {
        if (!AppUtils.isEmpty(appCategories)) {
            Intrinsics.checkNotNull(appCategories);
            setCategoryUI(appCategories);
        }
    }

    @Override
    public void userCategoryUpdated() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void setLayoutForNoConnection() {
    }
}
