/*
 * Routes many unrelated UI, PDF and track callbacks through one object that holds a kind, a target
 * and a payload. Each listener method casts target and payload to the types its branch expects and
 * forwards them, with the callback's own arguments, to a static handler. selectedPlan,
 * onItemSelected and createSelections switch on kind. onCancel, onError and onRefresh ignore kind
 * and always use the same handler. createSelections builds one immutable list of option objects
 * per track in a TrackGroup; kind 0 also marks which tracks fit a maximum viewport size.
 */
package app.player.tracks;

import android.graphics.Point;
import android.net.Uri;

import collections.ArrayUtils;
import collections.CapacityChecks;
import collections.ImmutableList;
import collections.ListType;
import collections.Lists;

import com.google.android.exoplayer2.util.Util;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.PlanSelectedListener;
import com.tornevo.core.fragment.AllCourseFragment;
import com.tornevo.core.fragment.AllTestSeriesFragment;
import com.tornevo.core.fragment.CtetFragment;
import com.tornevo.core.fragment.FolderAllCoursesFragment;
import com.tornevo.core.fragment.FreeTestSeriesFragment;
import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.fragment.MainHomeFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import events.EventCallback;

import com.google.android.exoplayer2.Format;

import androidx.core.os.CancellationSignal;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CallbackAdapter implements TrackInfoFactory, CancellationSignal.OnCancelListener, PlanSelectedListener, OnErrorListener,
        com.wdullaer.materialdatetimepicker.date.d_2, EventCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
        MaterialSpinner.OnItemSelectedListener {
    /**
     * Chooses the branch inside the switching callbacks. Because one constructor serves every
     * interface, the creator must pair kind with a target and payload of the matching types, or
     * the cast fails when the callback fires.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.tornevo.core.adapter.PlanSelectedListener
    public final void selectedPlan(CourseSubscriptionModel courseSubscriptionModel) {
        // Any kind not listed, including kinds meant for the other callbacks, reaches the default
        // branch, which casts target to MainHomeFragment and payload to TestSeriesModel.
        switch (this.kind) {
            case 3:
                // Course screens (3, 4, 6, 13, 26) receive a CourseModel payload; the test-series
                // fragments (24, 25, 27, 28 and the default) receive a TestSeriesModel.
                CategorizedCourseActivity.onPlanSelected((CategorizedCourseActivity) this.target, (CourseModel) this.payload, courseSubscriptionModel);
                return;
            case 4:
                CourseActivity.onPlanSelected((CourseActivity) this.target, (CourseModel) this.payload, courseSubscriptionModel);
                return;
            case 6:
                ExampurStyleCourseActivity.onPlanSelected((ExampurStyleCourseActivity) this.target, (CourseModel) this.payload, courseSubscriptionModel);
                return;
            case 13:
                MainActivity.onPlanSelected((MainActivity) this.target, (CourseModel) this.payload, courseSubscriptionModel);
                return;
            case 24:
                AllTestSeriesFragment.onSubscriptionSelected((AllTestSeriesFragment) this.target, (TestSeriesModel) this.payload, courseSubscriptionModel);
                return;
            case 25:
                CtetFragment.onSubscriptionSelected((CtetFragment) this.target, (TestSeriesModel) this.payload, courseSubscriptionModel);
                return;
            case 26:
                FolderAllCoursesFragment.onPlanSelected((FolderAllCoursesFragment) this.target, (CourseModel) this.payload, courseSubscriptionModel);
                return;
            case 27:
                FreeTestSeriesFragment.selectSubscriptionAndShowPayment((FreeTestSeriesFragment) this.target, (TestSeriesModel) this.payload, courseSubscriptionModel);
                return;
            case 28:
                LiveTestSeriesFragment.onSubscriptionSelected((LiveTestSeriesFragment) this.target, (TestSeriesModel) this.payload, courseSubscriptionModel);
                return;
            default:
                MainHomeFragment.launchPayment((MainHomeFragment) this.target, (TestSeriesModel) this.payload, courseSubscriptionModel);
                return;
        }
    }

    @Override
    public final void onCancel() {
        androidx.transition.t_2 transition = (androidx.transition.t_2) this.target;
        androidx.fragment.app.d_2 completion = (androidx.fragment.app.d_2) this.payload;
        // The transition is cancelled before the completion runs.
        transition.cancel();
        completion.run();
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        // Argument order varies by kind: for 5, 7, 10, 15, 16 and the default, target is the list
        // and payload the activity; for the others it is the reverse. Kinds 9 and 11 reach the
        // same handler.
        switch (this.kind) {
            case 5:
                CustomExoPlayerActivity.onSpinnerItemSelected((ArrayList) this.target, (CustomExoPlayerActivity) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 7:
                Exo2Activity.onSpinnerItemSelected((ArrayList) this.target, (Exo2Activity) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 8:
                ExoActivity.onSpinnerItemSelected((ExoActivity) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 9:
                ExoLiveActivity.onSpinnerItemSelected((ExoLiveActivity) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 10:
                InstantDoubtsAnswerActivity.onSpinnerItemSelected((ArrayList) this.target, (InstantDoubtsAnswerActivity) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 11:
                ExoLiveActivity.onSpinnerItemSelected((ExoLiveActivity) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 12:
                LivePlayer2Activity.onSpinnerItemSelected((LivePlayer2Activity) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 15:
                NewStreamingActivity.onSpinnerItemSelected((ArrayList) this.target, (NewStreamingActivity) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 16:
                // Unlike the other kinds, 16 takes target as any List and passes the selected item
                // uncast.
                NewStreamingActivity.onSpinnerObjectSelected((List) this.target, (NewStreamingActivity) this.payload, materialSpinner, i, j, obj);
                return;
            case 19:
                PlayerRecordYoutube2Activity.onSpinnerItemSelected((PlayerRecordYoutube2Activity) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 20:
                StreamingActivity.onSpinnerItemSelected((StreamingActivity) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            case 21:
                WebViewPlayerActivityLiveNew.onSpinnerItemSelected((WebViewPlayerActivityLiveNew) this.target, (ArrayList) this.payload, materialSpinner, i, j, (String) obj);
                return;
            default:
                YoutubePlayer2Activity.onSpinnerItemSelected((ArrayList) this.target, (YoutubePlayer2Activity) this.payload, materialSpinner, i, j, (String) obj);
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        // onError and onRefresh do not look at kind.
        PdfViewerActivity.onPdfError((PdfViewerActivity) this.target, (Uri) this.payload, error);
    }

    @Override
    public final void onRefresh() {
        AllCourseFragment.fetchStackedCourses((AllCourseFragment) this.target, (String) this.payload);
    }

    @Override
    public final Lists createSelections(int i, TrackGroup trackGroup, int[] support) {
        // In both branches target must be a RefreshListener; kind 0 reads its maxWidth, maxHeight
        // and allowRotation, and every option receives it.
        RefreshListener mainHomeFragment = (RefreshListener) this.target;
        switch (this.kind) {
            case 0:
                {
                    // payload must be an int array long enough to be indexed by i.
                    int maxLimit = ((int[]) this.payload)[i];
                    int maxWidth = mainHomeFragment.maxWidth;
                    int maxHeight = mainHomeFragment.maxHeight;
                    boolean useMaxPreferredResolutionIfNoManualSelection = mainHomeFragment.allowRotation;
                    int actualLowestBitrate;
                    // Searches for the smallest width*height among tracks that fill the viewport.
                    // If either limit is Integer.MAX_VALUE the search is skipped, and the value
                    // stays Integer.MAX_VALUE, which later marks every track as within the limit.
                    if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                        actualLowestBitrate = Integer.MAX_VALUE;
                        for (int index = 0; index < trackGroup.length; index++) {
                            Format format = trackGroup.getFormat(index);
                            int width = format.width;
                            int height = format.height;
                            // Tracks with a non-positive width or height take no part in the
                            // search.
                            if (width > 0 && height > 0) {
                                int viewportHeight;
                                int viewportWidth;
                                // swap the viewport when the track and the limits differ in orientation
                                if (useMaxPreferredResolutionIfNoManualSelection && (width > height) != (maxWidth > maxHeight)) {
                                    viewportHeight = maxWidth;
                                    viewportWidth = maxHeight;
                                } else {
                                    viewportWidth = maxWidth;
                                    viewportHeight = maxHeight;
                                }
                                // Fits the track's aspect ratio into the viewport. With track
                                // 1280x720 and viewport 1000x1000: scaledWidth 1280000 is at least
                                // scaledHeight 720000, so the fitted size is (1000,
                                // ceil(720000/1280)) = (1000, 563).
                                int scaledWidth = width * viewportHeight;
                                int scaledHeight = height * viewportWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(viewportWidth, Util.ceilDivide(scaledHeight, width));
                                } else {
                                    point = new Point(Util.ceilDivide(scaledWidth, height), viewportHeight);
                                }
                                int trackWidth = format.width;
                                int pixelCount = trackWidth * height;
                                // A track qualifies when each side reaches 98% of the fitted size,
                                // truncated to an int. For (1000, 563) that means width at least
                                // 980 and height at least 551, so a 1280x720 track qualifies with
                                // 921600 pixels; the smallest qualifying count is kept.
                                if (trackWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < actualLowestBitrate) {
                                    actualLowestBitrate = pixelCount;
                                }
                            }
                        }
                    } else {
                        actualLowestBitrate = Integer.MAX_VALUE;
                    }
                    // The option list starts with room for 4 and grows through
                    // ArrayUtils.growCapacity whenever it is full.
                    CapacityChecks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int count = 0;
                    for (int index = 0; index < trackGroup.length; index++) {
                        Format format = trackGroup.getFormat(index);
                        int width = format.width;
                        int height;
                        int pixelCount;
                        // A width or height of -1 gives a pixel count of -1.
                        if (width != -1 && (height = format.height) != -1) {
                            pixelCount = width * height;
                        } else {
                            pixelCount = -1;
                        }
                        // If no track qualified, every track is within the limit. Otherwise tracks
                        // of unknown size are out, and a count above the minimum is out: with a
                        // minimum of 921600, 1920x1080 (2073600) is out and 854x480 (409920) is
                        // in.
                        boolean withinLimit = actualLowestBitrate == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= actualLowestBitrate;
                        // support is indexed by track, so it needs at least trackGroup.length
                        // entries.
                        AppConfig option = new AppConfig(i, trackGroup, index, mainHomeFragment, support[index], maxLimit, withinLimit);
                        if (items.length < count + 1) {
                            items = Arrays.copyOf(items, ArrayUtils.growCapacity(items.length, count + 1));
                        }
                        items[count] = option;
                        count++;
                    }
                    // Only the first count slots become list elements; spare capacity is ignored.
                    return ImmutableList.fromArray(count, items);
                }
            default:
                {
                    // Branch for every other kind: payload is a String passed unchanged to each
                    // SelectionOption, and no size limit is applied.
                    String str = (String) this.payload;
                    ListType listType = ImmutableList.TYPE;
                    CapacityChecks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int count = 0;
                    for (int index = 0; index < trackGroup.length; index++) {
                        SelectionOption option = new SelectionOption(i, trackGroup, index, mainHomeFragment, support[index], str);
                        if (items.length < count + 1) {
                            items = Arrays.copyOf(items, ArrayUtils.growCapacity(items.length, count + 1));
                        }
                        items[count] = option;
                        count++;
                    }
                    return ImmutableList.fromArray(count, items);
                }
        }
    }
}
