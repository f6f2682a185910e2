package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebinarPlayerActivity;
import com.tornevo.core.adapter.QualitySelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import app.config.DialogKeyListener;
import config.ModelClickListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;

import app.callback.RecordVideoView2;

public final class LiveRecordHolder implements QualitySelectionListener, androidx.appcompat.view.ActionMode.Callback {
    // General-purpose slots; what each one holds depends on the constructor used.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public LiveRecordHolder(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView) {
        first = firstView;
        second = secondView;
        third = thirdView;
        fourth = fourthView;
    }

    public static LiveRecordHolder bindMessageUser(View view) {
        // missingId always names the view about to be looked up, so the exception reports the
        // first one that is absent.
        int missingId = R.id.blueTick;
        ImageView blueTick = ViewBindings.findChildViewById(view, R.id.blueTick);
        if (blueTick != null) {
            missingId = R.id.dot;
            // The dot view must exist but is not kept.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.dot) != null) {
                LinearLayout layout = (LinearLayout) view;
                missingId = R.id.messageUser;
                TextView messageUser = ViewBindings.findChildViewById(view, R.id.messageUser);
                if (messageUser != null) {
                    missingId = R.id.tag;
                    TextView tag = ViewBindings.findChildViewById(view, R.id.tag);
                    if (tag != null) {
                        return new LiveRecordHolder(layout, blueTick, messageUser, tag);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveRecordHolder bindImageText(View view) {
        int missingId = R.id.imageView3;
        ImageView image = ViewBindings.findChildViewById(view, R.id.imageView3);
        if (image != null) {
            // The root fills the third slot as well as the first.
            LinearLayout layout = (LinearLayout) view;
            TextView text = ViewBindings.findChildViewById(view, R.id.textView2);
            if (text != null) {
                return new LiveRecordHolder(layout, image, layout, text);
            }
            missingId = R.id.textView2;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void openLivePlayer(AllRecordModel model) {
        Context context;
        Intent intent = new Intent(context = (Context) this.first, ExoLiveActivity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("classid", model.getId());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("is_folderwise", model.getFolderWiseCourse());
        context.startActivity(intent);
    }

    /**
     * Branches are tried in order, and the first match starts a screen and returns. A ytFlag 2
     * link that fails the host check, or a ytFlag other than 0, 1 or 2, matches nothing and opens
     * nothing.
     */
    public void playRecording(AllRecordModel model) {
        Dialog dialog = (Dialog) third;
        Context context = (Context) this.first;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "recordModel");
        if ("6".equals(model.getLiveType()) && !com.tornevo.core.utils.AppUtils.isBlank(model.getFileLink())) {
            String fileLink = model.getFileLink();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
            Intent intent = new Intent(context, WebinarPlayerActivity.class);
            intent.putExtra("url", fileLink);
            intent.putExtra("is_notification", false);
            intent.putExtra("goBack", true);
            context.startActivity(intent);
            return;
        }
        if (!com.tornevo.core.utils.AppUtils.isBlank(model.getVideo_player_token())) {
            logging.DebugLog.log();
            // The record is stored as JSON before the activity starts.
            com.tornevo.core.utils.AppUtils.saveRecordJson(context, new Gson().toJson(model));
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", model.getCurrentUrl());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("isPremiere", model.getIsPremiere());
            intent.putExtra("chatID", model.getRecordingSchedule());
            intent.putExtra("image", model.getThumbnail());
            intent.putExtra("courseID", model.getCourseId());
            intent.putExtra("liveCourseID", model.getVideoId());
            intent.putExtra("ytFlag", model.getYtFlag());
            intent.putExtra("isVideoSeekable", "false");
            intent.putExtra("chat_status", model.getChatStatus());
            intent.putExtra("live_quiz_id", model.getQuizTitleId());
            context.startActivity(intent);
            return;
        }
        // Meeting links are handed to an external app.
        meetingLink: {
            if (!com.tornevo.core.utils.AppUtils.isBlank(model.getFileLink())) {
                String meetLink = model.getFileLink();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(meetLink, "getFileLink(...)");
                // Links are lowercased with the default locale before the substring check, so host
                // matching ignores case.
                Locale meetLocale = Locale.getDefault();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(meetLocale, "getDefault(...)");
                String meetLowerLink = meetLink.toLowerCase(meetLocale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(meetLowerLink, "toLowerCase(...)");
                if (!kotlin.text.StringsKt.contains(meetLowerLink, "meet.google.com", false)) {
                    String zoomLink = model.getFileLink();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zoomLink, "getFileLink(...)");
                    Locale zoomLocale = Locale.getDefault();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zoomLocale, "getDefault(...)");
                    String zoomLowerLink = zoomLink.toLowerCase(zoomLocale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zoomLowerLink, "toLowerCase(...)");
                    if (!kotlin.text.StringsKt.contains(zoomLowerLink, "zoom.us", false)) {
                        break meetingLink;
                    }
                }
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getFileLink())));
                return;
            }
        }
        if (model.getYtFlag() == 0 && "2".equals(model.getLiveType())) {
            context.startActivity(new Intent(context, LiveInteractiveActivity.class));
            return;
        }
        if (model.getYtFlag() == 2) {
            String fileLink = model.getFileLink();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
            if (kotlin.text.StringsKt.contains(fileLink, "vimeo.com", false)) {
                model.toString();
                logging.DebugLog.log();
                model.toString();
                logging.DebugLog.log();
                model.getFileLink();
                logging.DebugLog.log();
                String eventCheckLink = model.getFileLink();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(eventCheckLink, "getFileLink(...)");
                // Among these links, ones containing "event" open in a rotatable web view. The
                // rest go to the fetcher in second.
                if (kotlin.text.StringsKt.contains(eventCheckLink, "event", false)) {
                    String eventLink = model.getFileLink();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(eventLink, "getFileLink(...)");
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", eventLink);
                    intent.putExtra("is_notification", false);
                    intent.putExtra("rotate", true);
                    context.startActivity(intent);
                    return;
                }
                ((RecordVideoView2) second).fetchVimeoUrls(model);
                return;
            }
        }
        if (model.getYtFlag() == 1) {
            // The dialog comes from the constructor and is reused. setContentView replaces
            // whatever an earlier call put in it.
            if (!com.tornevo.core.utils.AppUtils.isBlank(model.getDownloadLink())) {
                dialog.setContentView(R.layout.select_player_layout);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                View player1View = dialog.findViewById(R.id.player1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(player1View, "findViewById(...)");
                View player1 = (Button) player1View;
                View player2View = dialog.findViewById(R.id.player2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(player2View, "findViewById(...)");
                View player2 = (Button) player2View;
                View player3View = dialog.findViewById(R.id.player3);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(player3View, "findViewById(...)");
                View player3 = (Button) player3View;
                // The download link was just checked as non-blank, so player2 is always shown
                // here.
                if (com.tornevo.core.utils.AppUtils.isBlank(model.getDownloadLink())) {
                    player2.setVisibility(View.GONE);
                } else {
                    player2.setVisibility(View.VISIBLE);
                }
                View closeView = dialog.findViewById(R.id.close);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
                ImageView close = (ImageView) closeView;
                player1.setOnClickListener(new ModelClickListener(close, this, model));
                player2.setOnClickListener(new ModelClickListener(this, model, close));
                player3.setVisibility(View.GONE);
                close.setOnClickListener(new app.ui.handlers.ViewClickListener(this, 2));
                dialog.show();
                return;
            }
            openLivePlayer(model);
            return;
        }
        if (model.getYtFlag() == 0) {
            if (!com.tornevo.core.utils.AppUtils.isEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                // The dialog needs a live Activity window. With a non-Activity context or a
                // finishing activity, this only logs.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    logging.DebugLog.log();
                    return;
                }
                dialog.setContentView(R.layout.select_quality_layout);
                View recyclerView = dialog.findViewById(R.id.qualityButtonRecycler);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
                RecyclerView qualityRecycler = (RecyclerView) recyclerView;
                // The close view is kept in fourth so that onQualitySelected can click it to
                // dismiss the dialog.
                this.fourth = (ImageView) dialog.findViewById(R.id.close);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                com.tornevo.core.adapter.QualityButtonAdapter adapter = new com.tornevo.core.adapter.QualityButtonAdapter(model.getLiveStreamLinks(), model, this);
                qualityRecycler.setLayoutManager(new LinearLayoutManager(qualityRecycler.getContext()));
                qualityRecycler.setAdapter(adapter);
                boolean redirect = activity instanceof VideoRedirectActivity;
                // On the redirect screen an outside touch does not dismiss the dialog, and the
                // dialog gets its own key listener.
                dialog.setCanceledOnTouchOutside(!redirect);
                View close = (ImageView) this.fourth;
                if (close != null) {
                    close.setOnClickListener(new app.ui.handlers.ActionClickListener(3, this, activity));
                }
                if (redirect) {
                    dialog.setOnKeyListener(new DialogKeyListener(this, 0));
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    logging.DebugLog.log();
                    return;
                }
                try {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                        return;
                    }
                } catch (WindowManager.BadTokenException e) {
                    e.getMessage();
                    logging.DebugLog.log();
                    return;
                }
            } else {
                if (com.tornevo.core.utils.AppUtils.isBlank(model.getDownloadLink())) {
                    String fileLink = model.getFileLink();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                    // With no stream links and no download link, the file link plays directly with
                    // an empty quality and quality selection enabled.
                    openExoPlayer(model, fileLink, "", true);
                    return;
                }
                openSpecialClass(model);
            }
        }
    }

    public void openSpecialClass(AllRecordModel model) {
        model.toString();
        logging.DebugLog.log();
        // A reduced copy of the record is saved as JSON, while the special course model travels in
        // the intent.
        AllRecordModel specialModel = new AllRecordModel(model.getChatStatus(), model.getQuizTitleId(), "", model.getId(),
                model.getTitle(), model.getDownloadLink2(), model.getDownloadLink(), model.getThumbnail());
        String json = new Gson().toJson(specialModel);
        Context context = (Context) this.first;
        com.tornevo.core.utils.AppUtils.saveRecordJson(context, json);
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        context.startActivity(intent);
    }

    public void openExoPlayer(AllRecordModel model, String url, String quality, boolean qualitySelectionEnabled) {
        Context context;
        Intent intent = new Intent(context = (Context) this.first, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        intent.putExtra("is_folderwise", model.getFolderWiseCourse());
        intent.putExtra("recording_schedule", model.getRecordingSchedule());
        context.startActivity(intent);
    }

    @Override
    public void onQualitySelected(LiveStreamModel liveStreamModel, AllRecordModel model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveStreamModel, "liveStreamModel");
        // A null model is ignored. Otherwise the close view is clicked first, then the chosen path
        // plays with selection disabled because the quality is already picked.
        if (model != null) {
            View close = (ImageView) this.fourth;
            if (close != null) {
                close.callOnClick();
            }
            String path = liveStreamModel.getPath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            String quality = liveStreamModel.getQuality();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quality, "getQuality(...)");
            openExoPlayer(model, path, quality, false);
        }
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        actionmode.ActionModeWrapper wrapper = getActionModeWrapper(mode);
        androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) this.fourth;
        // Each platform menu is wrapped once and cached in fourth, so create and prepare hand the
        // callback the same wrapper.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) second, (androidx.appcompat.view.menu.MenuBuilder) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu);
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        actionmode.ActionModeWrapper wrapper = getActionModeWrapper(mode);
        androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) this.fourth;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) second, (androidx.appcompat.view.menu.MenuBuilder) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu);
    }

    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
        // Menu items get a fresh wrapper on every click.
        return ((ActionMode.Callback) first).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapperICS((Context) second, (androidx.core.internal.view.SupportMenuItem) item));
    }

    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ((ActionMode.Callback) first).onDestroyActionMode(getActionModeWrapper(mode));
    }

    public actionmode.ActionModeWrapper getActionModeWrapper(androidx.appcompat.view.ActionMode mode) {
        ArrayList wrappers = (ArrayList) third;
        int size = wrappers.size();
        for (int index = 0; index < size; index++) {
            actionmode.ActionModeWrapper wrapper = (actionmode.ActionModeWrapper) wrappers.get(index);
            // Wrappers are matched by identity of the wrapped mode. An unmatched mode gets a new
            // wrapper appended to third.
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        actionmode.ActionModeWrapper wrapper = new actionmode.ActionModeWrapper((Context) second, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    public LiveRecordHolder(ViewGroup root, View view, Object item, View otherView) {
        first = root;
        second = view;
        third = item;
        fourth = otherView;
    }

    public LiveRecordHolder(int kind) {
        switch (kind) {
            case 20:
                // Kind 20 sets up the queues: second holds ready calls, and third and fourth are
                // counted as running.
                second = new ArrayDeque<>();
                third = new ArrayDeque<>();
                fourth = new ArrayDeque<>();
                return;
            default:
                first = new androidx.collection.ArrayMap(0);
                second = new SparseArray<>();
                third = new androidx.collection.LongSparseArray();
                fourth = new androidx.collection.ArrayMap(0);
                return;
        }
    }

    public LiveRecordHolder(Context context, RecordVideoView2 fetcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        first = context;
        second = fetcher;
        // One dialog per holder, reused by every playRecording call.
        third = new Dialog(context);
    }

    public LiveRecordHolder() {}

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /* left out: OkHttp's dispatcher (ready/running call queues, executor); nothing in the project creates this role and its call types (httpcall.AsyncCall/RealCall) are OkHttp's internals.
    // Moves ready calls to the running queue (at most 64 running, 5 per host) and executes them.
    public void promoteAndExecute() {
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        ArrayList executableCalls = new ArrayList<>();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) second).iterator();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterator, "readyAsyncCalls.iterator()");
            while (iterator.hasNext()) {
                httpcall.AsyncCall asyncCall = (httpcall.AsyncCall) iterator.next();
                // Reaching 64 running calls ends the scan. A call whose host is already at 5 is
                // skipped and keeps its place in the ready queue for a later pass.
                if (((ArrayDeque) third).size() >= 64) {
                    break;
                }
                if (asyncCall.hostCallCount.get() < 5) {
                    iterator.remove();
                    // Raised here under the lock and lowered in finishAsyncCall; the two must stay
                    // paired or the host limit drifts.
                    asyncCall.hostCallCount.incrementAndGet();
                    executableCalls.add(asyncCall);
                    ((ArrayDeque) third).add(asyncCall);
                }
            }
            runningCallsCount();
        }
        // Calls are handed to the executor outside the lock. Finishing a call re-enters this
        // method and takes the lock again.
        int size = executableCalls.size();
        for (int index = 0; index < size; index++) {
            httpcall.AsyncCall asyncCall = (httpcall.AsyncCall) executableCalls.get(index);
            ExecutorService service = executorService();
            asyncCall.getClass();
            httpcall.RealCall call = asyncCall.call;
            byte[] callBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            try {
                try {
                    ((ThreadPoolExecutor) service).execute(asyncCall);
                    // A successful hand-off does not finish the call here.
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException rejected = new InterruptedIOException("executor rejected");
                    rejected.initCause(e);
                    // A rejected call is failed with an InterruptedIOException caused by the
                    // rejection. It is then finished below, which releases its running slot and
                    // host count.
                    call.releaseWith(rejected);
                    asyncCall.responseCallback.onFailure(call, rejected);
                }
            } catch (Throwable e) {
                // Any other throw still finishes the call before it propagates, so the running
                // queue keeps no dead entry.
                call.client.dispatcher.finishAsyncCall(asyncCall);
                throw e;
            }
            call.client.dispatcher.finishAsyncCall(asyncCall);
        }
    }

    public synchronized int runningCallsCount() {
        // Sum of the queues in third and fourth; ready calls in second are not counted.
        return ((ArrayDeque) third).size() + ((ArrayDeque) fourth).size();
    }

    // Synchronized so that concurrent first calls build only one executor.
    public synchronized ExecutorService executorService() {
        if ((ThreadPoolExecutor) this.first == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String name = okhttp3.internal.Util.okHttpName + " Dispatcher";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            java.util.concurrent.ThreadFactory threadFactory = okhttp3.internal.Util.threadFactory(name, false);
            // No core threads, no thread cap and a SynchronousQueue: each task starts at once on
            // an idle or new thread, and idle threads end after 60 seconds. The queue limits in
            // promoteAndExecute are what bound concurrency.
            this.first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
        }
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.first;
        kotlin.jvm.internal.Intrinsics.checkNotNull(executor);
        return executor;
    }

    public void finishCall(ArrayDeque queue, Object call) {
        synchronized (this) {
            // A call that is finished twice, or was never added, fails here instead of skewing the
            // counts.
            if (!queue.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        // Promotion runs after the lock is released, because a freed slot may let ready calls
        // start.
        promoteAndExecute();
    }

    public void finishAsyncCall(httpcall.AsyncCall call) {
        // The host count is lowered before removal, so the promotion that finishCall triggers sees
        // the freed host slot.
        call.hostCallCount.decrementAndGet();
        finishCall((ArrayDeque) third, call);
    }
    */

    /* left out: a coroutines channel sender (channels.BufferedChannel/ClosedResult are kotlinx.coroutines internals); nothing in the project creates this role.
    public void sendEvent(events.QueuedEvent event) {
        try {
            // trySend never suspends. A closed or failed result is turned into an exception here.
            Object result = ((channels.BufferedChannel) third).trySend(event);
            if (result instanceof channels.ClosedResult) {
                Throwable cause = ((channels.ClosedResult) result).cause;
                // A channel closed without a cause reports ClosedSendChannelException. Otherwise
                // the close cause is rethrown unchanged.
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (result instanceof channels.FailedResult) {
                throw new IllegalStateException("Check failed.");
            }
            // Start the consumer only for the first pending event.
            if (((AtomicInteger) fourth).getAndIncrement() == 0) {
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, null, 21));
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    */

    /* left out: the measurement library's persisted-bundle preference (measurement.MeasurementPrefs/MeasurementHost/FlagDefinition are its internals); nothing in the project creates this role.
    // Reads the bundle persisted as a JSON array of {n: name, t: type, v: value} entries.
    public Bundle getBundle() {
        measurement.MeasurementPrefs store = (measurement.MeasurementPrefs) this.fourth;
        // The loaded bundle is cached in third. Preferences are read until a bundle or the
        // fallback is cached; after that every call returns the cache.
        if ((Bundle) third == null) {
            String json = store.getPreferences().getString((String) first, null);
            loaded: {
                if (json != null) {
                    loadFailed: {
                        BaseBundle bundle;
                        JSONArray array;
                        int index;
                        JSONException loadError;
                        try {
                            bundle = new Bundle();
                            // A stored string that is not a JSON array abandons the whole load. It
                            // is logged once and the default bundle in second is used.
                            array = new JSONArray(json);
                            index = 0;
                        } catch (JSONException ex) {
                            loadError = ex;
                            break loadFailed;
                        }
                        while (true) {
                            nextEntry: {
                                valueFailed: {
                                    JSONObject entry;
                                    String name;
                                    String type;
                                    int hashCode;
                                    Exception valueError;
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                        if (index >= array.length()) {
                                            third = bundle;
                                            break loaded;
                                        }
                                        try {
                                            entry = array.getJSONObject(index);
                                            name = entry.getString("n");
                                            type = entry.getString("t");
                                            // Dispatch is on String.hashCode of the type tag: "d"
                                            // is 100, "l" is 108, "s" is 115, "ia" is 105 * 31 +
                                            // 97 = 3352 and "la" is 108 * 31 + 97 = 3445. Each
                                            // hash match is then confirmed with equals.
                                            hashCode = type.hashCode();
                                        } catch (JSONException | NumberFormatException ex) {
                                            // An entry missing "n" or "t" drops only that entry.
                                            // The loop logs it and moves on to the next index.
                                            valueError = ex;
                                            break valueFailed;
                                        }
                                    } catch (JSONException ex) {
                                        loadError = ex;
                                        break;
                                    }
                                    try {
                                        if (hashCode != 100) {
                                            if (hashCode != 108) {
                                                if (hashCode != 115) {
                                                    if (hashCode != 3352) {
                                                        if (hashCode == 3445 && type.equals("la")) {
                                                            // Array entries are read only while the array flag
                                                            // is on. Otherwise they are skipped without a log
                                                            // and are absent from the returned bundle.
                                                            if (zzpd.zza() && ((MeasurementHost) store.host).config.isEnabled(null, measurement.MeasurementFlags.ARRAY_BUNDLE_VALUES)) {
                                                                JSONArray values = new JSONArray(entry.getString("v"));
                                                                int length = values.length();
                                                                long[] longs = new long[length];
                                                                for (int position = 0; position < length; position++) {
                                                                    // optLong gives 0 for an element that is not a
                                                                    // number, so [1, "x"] loads as {1, 0}.
                                                                    longs[position] = values.optLong(position);
                                                                }
                                                                bundle.putLongArray(name, longs);
                                                            }
                                                            break nextEntry;
                                                        }
                                                    } else if (type.equals("ia")) {
                                                        if (zzpd.zza() && ((MeasurementHost) store.host).config.isEnabled(null, measurement.MeasurementFlags.ARRAY_BUNDLE_VALUES)) {
                                                            JSONArray values = new JSONArray(entry.getString("v"));
                                                            int length = values.length();
                                                            int[] ints = new int[length];
                                                            for (int position = 0; position < length; position++) {
                                                                ints[position] = values.optInt(position);
                                                            }
                                                            bundle.putIntArray(name, ints);
                                                        }
                                                        break nextEntry;
                                                    }
                                                } else if (type.equals("s")) {
                                                    bundle.putString(name, entry.getString("v"));
                                                    break nextEntry;
                                                }
                                            } else if (type.equals("l")) {
                                                // A value that does not parse as a number throws
                                                // NumberFormatException, which drops this entry
                                                // only.
                                                bundle.putLong(name, Long.parseLong(entry.getString("v")));
                                                break nextEntry;
                                            }
                                        } else if (type.equals("d")) {
                                            bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                                            break nextEntry;
                                        }
                                        // Unknown tags are logged and skipped, including a hash
                                        // match whose equals check fails.
                                        store.logger().error.logValue("Unrecognized persisted bundle type. Type", type);
                                        break nextEntry;
                                    } catch (JSONException | NumberFormatException ex) {
                                        valueError = ex;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    store.logger().error.log("Error reading value from SharedPreferences. Value dropped");
                                } catch (JSONException ex) {
                                    loadError = ex;
                                    break;
                                }
                            }
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                index++;
                            } catch (JSONException ex) {
                                loadError = ex;
                                break;
                            }
                        }
                    }
                    store.logger().error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Reached when nothing was stored or the whole load failed. The default bundle from
            // the constructor becomes the cache, so third is never null after this.
            if ((Bundle) third == null) {
                third = (Bundle) second;
            }
        }
        return (Bundle) third;
    }

    public void setBundle(Bundle bundle) {
        String key = (String) this.first;
        measurement.MeasurementPrefs store = (measurement.MeasurementPrefs) this.fourth;
        BaseBundle values;
        // Null is treated as an empty bundle, which removes the key.
        if (bundle == null) {
            values = new Bundle();
        } else {
            values = bundle;
        }
        SharedPreferences.Editor editor = store.getPreferences().edit();
        // Removing the key, rather than writing "[]", makes the next cold getBundle fall back to
        // the default bundle.
        if (values.size() == 0) {
            editor.remove(key);
        } else {
            JSONArray array = new JSONArray();
            for (String name : values.keySet()) {
                Object value = values.get(name);
                // Null values are skipped silently and are not persisted.
                if (value != null) {
                    JSONException error;
                    serializeFailed: {
                        putFailed: {
                            JSONObject object;
                            added: {
                                basicTypes: {
                                    measurement.MeasurementConfig config;
                                    FlagDefinition flag;
                                    try {
                                        object = new JSONObject();
                                        object.put("n", name);
                                        // Without the array check only String, Long and Double are
                                        // written; with the flag on, int[] and long[] are accepted
                                        // too. Integer, Boolean and other types are logged and not
                                        // stored.
                                        if (!zzpd.zza()) {
                                            break basicTypes;
                                        }
                                        config = ((MeasurementHost) store.host).config;
                                        flag = measurement.MeasurementFlags.ARRAY_BUNDLE_VALUES;
                                    } catch (JSONException ex) {
                                        error = ex;
                                        break serializeFailed;
                                    }
                                    try {
                                        if (config.isEnabled(null, flag)) {
                                            if (value instanceof String) {
                                                object.put("v", String.valueOf(value));
                                                object.put("t", "s");
                                                break added;
                                            }
                                            if (value instanceof Long) {
                                                object.put("v", String.valueOf(value));
                                                object.put("t", "l");
                                                break added;
                                            }
                                            if (value instanceof int[]) {
                                                // Arrays.toString gives "[1, 2, 3]", which getBundle
                                                // reads back with new JSONArray.
                                                object.put("v", Arrays.toString((int[]) value));
                                                object.put("t", "ia");
                                                break added;
                                            }
                                            if (value instanceof long[]) {
                                                object.put("v", Arrays.toString((long[]) value));
                                                object.put("t", "la");
                                                break added;
                                            }
                                            if (value instanceof Double) {
                                                object.put("v", String.valueOf(value));
                                                object.put("t", "d");
                                                break added;
                                            }
                                            store.logger().error
                                                    .logValue("Cannot serialize bundle value to SharedPreferences. Type",
                                                    value.getClass());
                                            continue;
                                        }
                                    } catch (JSONException ex) {
                                        error = ex;
                                        break putFailed;
                                    }
                                }
                                // Reached when the array check is off or the flag is disabled, so
                                // arrays fall to the unsupported-type log.
                                try {
                                    object.put("v", String.valueOf(value));
                                    if (value instanceof String) {
                                        object.put("t", "s");
                                    } else if (value instanceof Long) {
                                        object.put("t", "l");
                                    } else {
                                        if (!(value instanceof Double)) {
                                            store.logger().error
                                                    .logValue("Cannot serialize bundle value to SharedPreferences. Type",
                                                    value.getClass());
                                            continue;
                                        }
                                        object.put("t", "d");
                                    }
                                } catch (JSONException ex) {
                                    error = ex;
                                    break putFailed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                array.put(object);
                                continue;
                            } catch (JSONException ex) {
                                error = ex;
                            }
                        }
                    }
                    store.logger().error.logValue("Cannot serialize bundle value to SharedPreferences", error);
                }
            }
            // Entries are written in keySet order. One failed entry leaves the others in place.
            editor.putString(key, array.toString());
        }
        editor.apply();
        // The cache takes the whole bundle, including values that could not be serialized. Those
        // stay visible until a cold load drops them.
        third = values;
    }

    public LiveRecordHolder(measurement.MeasurementPrefs store, String key) {
        this.fourth = store;
        Preconditions.checkNotEmpty(key);
        this.first = key;
        // This empty bundle is the fallback that getBundle returns when nothing usable is stored.
        second = new Bundle();
    }
    */

    /* left out: a Compose animation spec over per-dimension animations (animation.Animations/AnimationVector/AnimatorSource are Compose internals); nothing in the project creates this role.
    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public animation.AnimationVector getValueFromNanos(long playTimeNanos, animation.AnimationVector initialValue, animation.AnimationVector targetValue, animation.AnimationVector initialVelocity) {
        // The result vector is created once from the first initialValue and then reused. Every
        // call returns the same object overwritten in place, so a caller that keeps a result must
        // copy it.
        if ((animation.AnimationVector) second == null) {
            second = initialValue.newVector();
        }
        animation.AnimationVector valueVector = (animation.AnimationVector) second;
        if (valueVector == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        // The loop length comes from that first vector, so later calls must pass vectors of the
        // same size.
        int size = valueVector.size();
        for (int index = 0; index < size; index++) {
            animation.AnimationVector vector = (animation.AnimationVector) second;
            if (vector == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            vector.set(((animation.Animations) first).get(index).getValueFromNanos(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index);
        }
        animation.AnimationVector result = (animation.AnimationVector) second;
        if (result == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return result;
    }

    @Override
    public animation.AnimationVector getVelocityFromNanos(long playTimeNanos, animation.AnimationVector initialValue, animation.AnimationVector targetValue, animation.AnimationVector initialVelocity) {
        // Kept in third and reused in the same way as the value vector.
        if ((animation.AnimationVector) third == null) {
            third = initialVelocity.newVector();
        }
        animation.AnimationVector velocityVector = (animation.AnimationVector) third;
        if (velocityVector == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = velocityVector.size();
        for (int index = 0; index < size; index++) {
            animation.AnimationVector vector = (animation.AnimationVector) third;
            if (vector == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            vector.set(((animation.Animations) first).get(index).getVelocityFromNanos(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index);
        }
        animation.AnimationVector result = (animation.AnimationVector) third;
        if (result == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public animation.AnimationVector getEndVelocity(animation.AnimationVector initialValue, animation.AnimationVector targetValue, animation.AnimationVector initialVelocity) {
        // Kept in fourth and reused in the same way as the other vectors.
        if ((animation.AnimationVector) this.fourth == null) {
            this.fourth = initialVelocity.newVector();
        }
        animation.AnimationVector endVelocityVector = (animation.AnimationVector) this.fourth;
        if (endVelocityVector == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = endVelocityVector.size();
        for (int index = 0; index < size; index++) {
            animation.AnimationVector vector = (animation.AnimationVector) this.fourth;
            if (vector == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            vector.set(((animation.Animations) first).get(index).getEndVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index);
        }
        animation.AnimationVector result = (animation.AnimationVector) this.fourth;
        if (result == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public long getDurationNanos(animation.AnimationVector initialValue, animation.AnimationVector targetValue, animation.AnimationVector initialVelocity) {
        int size = initialValue.size();
        long duration = 0L;
        // The overall duration is the longest per-dimension one: 300 ms and 500 ms give 500 ms.
        // With zero dimensions the result is 0.
        for (int index = 0; index < size; index++) {
            duration = Math.max(duration, ((animation.Animations) first).get(index).getDurationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        return duration;
    }

    public LiveRecordHolder(animation.Animations animations) {
        this.first = animations;
    }

    public LiveRecordHolder(AnimatorSource spec) {
        this(new indexing.SpecAnimations(spec, 27));
    }
    */

    /* left out: Firebase Database's range filter (snapshot/filter/indexing/queryparams/dbpath types are its internals); nothing in the project creates this role.
    @Override
    public indexing.IndexFilter getIndexedFilter() {
        return (indexing.IndexFilter) first;
    }

    @Override
    public snapshot.IndexedNode updateChild(snapshot.IndexedNode snap, snapshot.ChildKey key, Node newChild, dbpath.Path affectedPath, filter.ChildSource source, filter.ChangeAccumulator accumulator) {
        // Children outside the range are replaced by an empty node.
        Node child = !isInRange(new snapshot.NamedNode(key, newChild)) ? snapshot.EmptyNode.EMPTY : newChild;
        return ((indexing.IndexFilter) first).updateChild(snap, key, child, affectedPath, source, accumulator);
    }

    @Override
    public snapshot.Index getIndex() {
        return (snapshot.Index) second;
    }

    @Override
    public snapshot.IndexedNode updateFullNode(snapshot.IndexedNode oldSnap, snapshot.IndexedNode newSnap, filter.ChangeAccumulator accumulator) {
        snapshot.IndexedNode filtered;
        // A leaf has no children to keep, so it becomes an empty node under this index.
        if (newSnap.node.isLeafNode()) {
            snapshot.EmptyNode empty = snapshot.EmptyNode.EMPTY;
            snapshot.Index index = (snapshot.Index) second;
            filtered = new snapshot.IndexedNode(empty, index);
        } else {
            snapshot.EmptyNode empty = snapshot.EmptyNode.EMPTY;
            // Priority is dropped, and every child outside the range is replaced by the empty
            // node, which removes it.
            filtered = new snapshot.IndexedNode(newSnap.node.updatePriority(empty), newSnap.index, newSnap.indexed);
            for (snapshot.NamedNode child : (Iterable<snapshot.NamedNode>) newSnap) {
                if (!isInRange(child)) {
                    filtered = filtered.updateChild(child.name, snapshot.EmptyNode.EMPTY);
                }
            }
        }
        ((indexing.IndexFilter) first).updateFullNode(oldSnap, filtered, accumulator);
        // The inner filter sees the filtered snapshot, but its result is not used; the filtered
        // snapshot is returned.
        return filtered;
    }

    @Override
    public boolean filtersNodes() {
        return true;
    }

    @Override
    public snapshot.IndexedNode updatePriority(snapshot.IndexedNode snap, Node newPriority) {
        // Priority does not affect range membership, so the snapshot is returned as is.
        return snap;
    }

    // True when the node lies between the start (third) and end (fourth) bounds, inclusive.
    public boolean isInRange(snapshot.NamedNode node) {
        Comparator index = (snapshot.Index) second;
        return index.compare((snapshot.NamedNode) third, node) <= 0 && index.compare(node, (snapshot.NamedNode) fourth) <= 0;
    }

    public LiveRecordHolder(queryparams.QueryParams params) {
        snapshot.Index index;
        // first wraps an index filter over the same index. This range filter empties out-of-range
        // children before delegating to it.
        first = new indexing.IndexFilter(index = params.index, 2);
        second = index;
        snapshot.NamedNode start;
        if (params.hasStart()) {
            if (!params.hasStart()) {
                throw new IllegalArgumentException("Cannot get index start name if start has not been set");
            }
            snapshot.ChildKey startName = params.startName;
            // A start with no name begins at the lowest key for its value, and an end with no name
            // stops at the highest key. The bounds therefore include every key at a boundary
            // value.
            if (startName == null) {
                startName = snapshot.ChildKey.MIN_KEY;
            }
            snapshot.Index startIndex = params.index;
            if (!params.hasStart()) {
                throw new IllegalArgumentException("Cannot get index start value if start has not been set");
            }
            start = startIndex.makePost(startName, params.startValue);
        } else {
            // With no start the range is open below; with no end it runs to the index's max post.
            start = snapshot.NamedNode.MIN_NODE;
        }
        third = start;
        snapshot.NamedNode end;
        if (params.hasEnd()) {
            if (!params.hasEnd()) {
                throw new IllegalArgumentException("Cannot get index end name if start has not been set");
            }
            snapshot.ChildKey endName = params.endName;
            if (endName == null) {
                endName = snapshot.ChildKey.MAX_KEY;
            }
            snapshot.Index endIndex = params.index;
            if (!params.hasEnd()) {
                throw new IllegalArgumentException("Cannot get index end value if start has not been set");
            }
            end = endIndex.makePost(endName, params.endValue);
        } else {
            end = params.index.maxPost();
        }
        this.fourth = end;
    }
    */

    /* left out: WorkManager's SystemIdInfo DAO (WorkDatabase_Impl/EntityInsertionAdapter internals); nothing in the project creates this role.
    public SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        String workSpecId = id.getWorkSpecId();
        int generation = id.getGeneration();
        androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.first;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        // A null id binds SQL NULL, which equals nothing, so the lookup returns null.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, generation);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        SystemIdInfo info;
        try {
            int workSpecIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int generationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generation");
            int systemIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            // Only the first matching row is read. No row gives null.
            boolean moveToFirst = cursor.moveToFirst();
            String noSpecId = null;
            info = null;
            if (moveToFirst) {
                String specId = !cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : noSpecId;
                int rowGeneration = cursor.getInt(generationColumn);
                int systemId = cursor.getInt(systemIdColumn);
                info = new SystemIdInfo(specId, rowGeneration, systemId);
            }
        } finally {
            // The cursor and query are released even when reading a column throws.
            cursor.close();
            query.release();
        }
        return info;
    }

    public void insertSystemIdInfo(SystemIdInfo info) {
        androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter<SystemIdInfo>) second).insert(info);
            // Marked successful only after the insert returns. A throw skips this, and
            // endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    */

    /* left out: Kotlin's regex match result (text.MatchGroups is the Kotlin library's internal); nothing in the project creates this role.
    public LiveRecordHolder(Matcher matcher, CharSequence input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        this.first = matcher;
        second = input;
        third = new text.MatchGroups(this, 0);
    }
    */
}
