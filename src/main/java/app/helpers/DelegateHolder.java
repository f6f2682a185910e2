package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;


import app.config.PlayBillingHelper;



import app.callback.BillingView;

import com.tornevo.core.adapter.LiveClassAdapter4;
import com.tornevo.core.model.ModelTimeRemainingLiveClassData;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.classcast.studymantra.R;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.google.common.collect.ImmutableList;
import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;




import java.util.Optional;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;




import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


import okhttp3.ResponseBody;

/**
 * One holder type serves many callback roles: `kind` is fixed by the constructor, and each method
 * casts `payload` to the type its role expects, so calling a method on a holder built for another
 * role fails with ClassCastException.
 */
public class DelegateHolder implements retrofit2.Callback {
    public static DelegateHolder instance;
    public final int kind;
    public Object payload;

    public DelegateHolder(com.google.android.exoplayer2.audio.AudioAttributes config) {
        kind = 24;

        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(config.contentType)
                        .setFlags(config.flags)
                        .setUsage(config.usage);
        // The extra builder fields are applied only when the SDK is at least 29 (and, below, at
        // least 32); otherwise the attributes are built from content type, flags and usage alone.
        if (com.google.android.exoplayer2.util.Util.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setAllowedCapturePolicy(config.allowedCapturePolicy);
        }
        if (com.google.android.exoplayer2.util.Util.SDK_INT >= Build.VERSION_CODES.S_V2) {
            builder.setSpatializationBehavior(config.spatializationBehavior);
        }
        this.payload=builder.build();
    }

    public DelegateHolder(Context context) {
        kind = 12;

        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Flag 128 is PackageManager.GET_META_DATA; without it `metaData` comes back null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A missing metadata block becomes an empty bundle, so `isSessionsEnabled` never sees
            // a null payload.
            this.payload = bundle != null ? bundle : Bundle.EMPTY;
        } catch (Throwable thrown) {
            // A missing package is rethrown unchanged and unwrapped, even though the constructor
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public DelegateHolder(int kind) {
        this.kind = kind;

        // Kind 27 gets its own new list; every other kind shares the one empty immutable map.
        switch (kind){
            case 27:
                payload = new ArrayList<>();
                break;
            default:
                payload = com.google.common.collect.ImmutableMap.of();
                break;
        }
    }

    public DelegateHolder(Object object, int kind) {
        this.kind = kind;
        this.payload=object;
    }

    /* left out: Facebook's fragment wrapper (renamed e0_2); nothing creates that kind
    public DelegateHolder(e0_2 object) {
        kind=16;
        this.payload=object;
    }
    */

    public DelegateHolder(Field field) {
        kind=9;
        this.payload=field;
        // Access is opened once here so later reflective reads of a private field do not fail.
        field.setAccessible(true);
    }

    /**
     * `marker` only selects this overload; `payload` stays null until the caller assigns it, as
     * `createRetrofit` does.
     */
    public DelegateHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /* left out: a renamed value wrapper's internals (wk); nothing creates that kind
    public DelegateHolder(wk.ValueWrapper valueWrapper) {
        kind = 13;
        // Throws ClassCastException if the wrapper's value is not an ImmutableList.
        this.payload=(ImmutableList) valueWrapper.b;
    }
    */


    public DelegateHolder(java.util.concurrent.ThreadFactory threadFactory) {
        kind=22;
        // No core threads, no thread limit and a SynchronousQueue: each task is handed straight to
        // a free or new thread and never waits in a queue, and idle threads exit after 60 seconds.
        this.payload= new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public static DelegateHolder createRetrofit(String url) {
        DelegateHolder precursorWithBaseUrl = new DelegateHolder(26, false);
        Gson create = new GsonBuilder().setLenient().create();
        String baseUrl = text.ClassNameUtils.concat(url, "/");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(create));
        precursorWithBaseUrl.payload = builder.build();
        return precursorWithBaseUrl;
    }

    /* left out: Fetch2-style request headers and download lists (renamed da/xn/ui.settings), Compose Material3 state, Firebase Database's listen/unlisten, Material's swipe-dismiss and extended-FAB size internals (private paddings), a renamed Optional converter, Facebook's dialog and fragment wrapper, Coil's loader and a renamed flag holder; nothing creates these kinds
    public void setRequestHeader(ui.settings.SettingsItem header) {

        app.dispatch.TypedDispatcher settings = ((xn.DownloadHolder) ((app.crashlytics.ConfigBinder) payload).payload).f;
        da.RequestHeaders.q(header,"GET");
        String group = (String) settings.secondary;
        da.RequestHeaders.e(header.a,group);
    }
    @Override public long b() {
        y0_2 state=(y0_2) payload;
        return state.b;
    }

    /**
     * Stops a listen; the stop message is sent only when a listener for this spec exists and
     * `repo.a()` holds.
     * /
    @Override public void c(ij.h_2 query) {
        t_2 repo = ((n_2)payload).c;
        ArrayList unwrappedList = query.a.e();
        HashMap unwrappedParams = query.b.b();
        repo.getClass();
        s_2 spec = new s_2(unwrappedList, unwrappedParams);
        g_2 logger = repo.y;
        if (logger.R()) {
            logger.C(null, "unlistening on " + spec);
        }
        q_2 outstanding = repo.f(spec);
        if (outstanding != null) {
            s_2 spec2 = outstanding.b;
            if (repo.a()) {
                HashMap hashMap = new HashMap();
                hashMap.put("p", com.bumptech.glide.d_2.m(spec2.a));
                Long l = outstanding.d;
                // Query params ("q") and tag ("t") go with the path only for tagged listens; an
                // untagged listen sends the path alone.
                if (l != null) {
                    hashMap.put("q", spec2.b);
                    hashMap.put("t", l);
                }
                repo.n("n", false, hashMap, null);
            }
        }
        repo.b();

    }

    @Override
    public boolean d(View view2) {
        SwipeDismissBehavior behavior=((SwipeDismissBehavior)payload);

        boolean dismissed;
        if (behavior.s(view2)) {
            int rtl = view2.getLayoutDirection() == 1 ? 1 : 0;
            int swipeDirection = behavior.d;
            // Direction 0 in right-to-left layout, or direction 1 in left-to-right layout, slides
            // the view left by its full width; every other combination slides it right.
            if ((swipeDirection != 0 || rtl == 0) && (swipeDirection != 1 || rtl != 0)) {
                view2.offsetLeftAndRight(view2.getWidth());
            } else {
                view2.offsetLeftAndRight(-view2.getWidth());
            }
            view2.setAlpha(0.0F);
            sa.d_2 listener = behavior.b;
            // The dismiss listener is optional; the view is still offset and hidden without it.
            if (listener != null) {
                listener.G(view2);
            }
            dismissed = true;
        } else {
            dismissed = false;
        }
        return dismissed;
    }

    @Override
    public ViewGroup.LayoutParams e() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public Object f(Object value) {
        ResponseBody body=(ResponseBody)value;
        // A null result becomes an empty Optional instead of a failure.
        return Optional.ofNullable(((k_2)payload).f(body));
    }

    @Override
    public void g(Bundle bundle, FacebookException facebookException) {
        ((FacebookDialogFragment)payload).onCompleteWebFallbackDialog(bundle);
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton)payload).getMeasuredHeight();
    }
    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton)payload).extendedPaddingEnd;
    }
    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton)payload).extendedPaddingStart;
    }
    @Override
    public int getWidth() {
        // Width is the measured width without both collapsed paddings, plus the extended paddings.
        // For example, 200 measured with 16 collapsed padding gives 168, and start and end
        // paddings of 20 each give 208.
        int contentWidth = ((ExtendedFloatingActionButton) payload).getMeasuredWidth()
                - (((ExtendedFloatingActionButton) payload).getCollapsedPadding() * 2);
        return ((ExtendedFloatingActionButton) payload).extendedPaddingEnd
                + ((ExtendedFloatingActionButton) payload).extendedPaddingStart
                + contentWidth;
    }

    @Override
    public Object h(b7.e_2 continuation) {
        mq.k0_2 scoped=((c7.j)payload).g;
        Object load=mq.b0_2.j(new wk.ValueWrapper(scoped,9),continuation);
        return load;
    }

    public ArrayList replaceDownload(int index, xn.DownloadItem download) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "download");
        ArrayList arrayList = (ArrayList) ((ui.settings.SettingsList) payload).j(index);
        Iterator it = arrayList.iterator();
        int position = 0;
        // Linear search for the first item whose `a` matches the new download's `a`.
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            if (((ui.settings.SettingsItem) (xn.DownloadItem) it.next()).a == ((ui.settings.SettingsItem) download).a) {
                break;
            }
            position++;
        }
        // Without a match the list comes back unchanged; the new download is not appended.
        if (position != -1) {
            arrayList.set(position, download);
        }

        return arrayList;
    }

    @Override
    public Activity j() {
        e0_2 fragmentWrapper=(e0_2) payload;
        // The `a` target wins when set; otherwise `b` must be non-null.
        if (fragmentWrapper.a != null) {
            return fragmentWrapper.a.getActivity();
        } else {
            return fragmentWrapper.b.getActivity();
        }
    }

    @Override
    public boolean k() {
        return ((ao.FlagHolder)payload).f;
    }

    @Override
    public void l(ij.h_2 query, dj.d0_2 tag, l0_2 listenerCallback, l0_2 listenerCallback2) {

        t_2 repo=((n_2)payload).c;
        ArrayList unwrappedList = query.a.e();
        HashMap unwrappedParams = query.b.b();
        Long l = tag != null ? Long.valueOf(tag.a) : null;
        app.dispatch.TypedDispatcher dispatcher = new app.dispatch.TypedDispatcher(22,this,listenerCallback2);

        HashMap hashMap = repo.p;
        s_2 spec = new s_2(unwrappedList, unwrappedParams);
        g_2 logger = repo.y;
        if (logger.R()) {
            logger.C(null, "Listening on " + spec);
        }
        // Listening twice on an equal spec fails this check, so every spec maps to at most one
        // listener.
        com.bumptech.glide.d_2.i(!hashMap.containsKey(spec), "listen() called twice for same QuerySpec.");
        if (logger.R()) {
            logger.C(null, "Adding listen query: " + spec);
        }
        q_2 listener = new q_2(dispatcher, spec, l, listenerCallback);
        // The listener is recorded even when `repo.a()` is false, so it stays in the map without
        // being sent here.
        hashMap.put(spec, listener);
        if (repo.a()) {
            repo.l(listener);
        }
        repo.b();
    }
    */

    public Boolean isSessionsEnabled() {
        BaseBundle bundle = (Bundle) payload;
        // Returns null when the key is absent, so "unset" stays distinct from false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    /* left out: Material NavigationRailView's inset padding (private members), AppCompat's status-guard insets (g0_2 delegate) and AppBarLayout's package-private onWindowInsetChanged; nothing creates these kinds
    @Override
    public WindowInsetsCompat o(View view, WindowInsetsCompat windowInsets, be.a0_2 initialPadding) {
        NavigationRailView railView =((NavigationRailView) this.payload);

        if (railView.shouldApplyWindowInsetPadding(railView.paddingTopSystemWindowInsets)) {
            initialPadding.b += windowInsets.getInsets(519).top;
        }
        if (railView.shouldApplyWindowInsetPadding(railView.paddingBottomSystemWindowInsets)) {
            initialPadding.d += windowInsets.getInsets(519).bottom;
        }

        int rtl = view.getLayoutDirection() == 1 ? 1 : 0;
        int left = windowInsets.getSystemWindowInsetLeft();
        int right = windowInsets.getSystemWindowInsetRight();
        // Start padding grows by the right inset in right-to-left layout and by the left inset
        // otherwise. For example, left-to-right with a left inset of 24 and a start padding of 8
        // gives 32. End padding is not changed.
        initialPadding.a = (rtl != 0 ? right : left) + initialPadding.a;
        view.setPaddingRelative(initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d);
        return windowInsets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (kind){
            // The kind 3 holder keeps a status-bar guard view sized to the top inset; every other
            // kind passes the insets to the AppBarLayout.
            case 3:
                int layoutChanged = 1;
                int originalTop = windowInsetsCompat.getSystemWindowInsetTop();
                g0_2 activity=(g0_2)payload;
                Context context=activity.k;
                int consumedTop = windowInsetsCompat.getSystemWindowInsetTop();
                boolean guardVisible = false;
                View modeView=activity.N;
                if (modeView != null && (modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) activity.N.getLayoutParams();
                    boolean shown = activity.N.isShown();
                    if (shown) {
                        if (activity.u0 == null) {
                            activity.u0 = new Rect();
                            activity.v0 = new Rect();
                        }
                        Rect rect = activity.u0;
                        Rect rect2 = activity.v0;
                        rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                        ViewUtils.computeFitSystemWindows(activity.S, rect, rect2);
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup viewGroup = activity.S;
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(viewGroup);
                        int insetLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int insetRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        // Margins are written, and layout params reapplied, only when a value
                        // changed, so equal insets cause no new layout pass.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                            layoutChanged = 0;
                        } else {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                        }
                        // The guard is created once, hidden, the first time there is a positive
                        // top inset. It is full width (-1) with gravity 51 (top and left), its
                        // height is the top margin, and its side margins are the root's side
                        // insets.
                        if (top > 0 && activity.U == null) {
                            View newGuard = new View(context);
                            activity.U = newGuard;
                            newGuard.setVisibility(8);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = insetLeft;
                            layoutParams.rightMargin = insetRight;
                            activity.S.addView(activity.U, -1, layoutParams);
                        } else {
                            View existingGuard = activity.U;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                                    guardParams.height = marginLayoutParams.topMargin;
                                    guardParams.leftMargin = insetLeft;
                                    guardParams.rightMargin = insetRight;
                                    activity.U.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View guard = activity.U;
                        boolean hasGuard = guard != null;
                        // The color is set only while the guard is not yet visible (0 is VISIBLE).
                        if (hasGuard && guard.getVisibility() != 0) {
                            View guardView = activity.U;
                            // Light status bar flag picks the light guard color
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0
                                    ? androidx.core.content.ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                    : androidx.core.content.ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                        }
                        // When `Z` is false and a guard exists, the top inset is consumed here, so
                        // children are not padded a second time.
                        if (!activity.Z && hasGuard) {
                            consumedTop = 0;
                        }
                        guardVisible = hasGuard;
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                    } else {
                        layoutChanged = 0;
                        guardVisible = false;
                    }
                    if (layoutChanged != 0) {
                        activity.N.setLayoutParams(marginLayoutParams);
                    }
                }
                View statusGuard = activity.U;
                if (statusGuard != null) {
                    // 0 is VISIBLE and 8 is GONE.
                    statusGuard.setVisibility(guardVisible ? 0 : 8);
                }
                // New insets are built only when the consumed top differs, so unchanged insets are
                // passed on as they came.
                if (originalTop != consumedTop) {
                    windowInsetsCompat = windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), consumedTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                }
                return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        }
        return ((AppBarLayout)payload).onWindowInsetChanged(windowInsetsCompat);
    }
    */

    @Override
    public void onFailure(retrofit2.Call apiCall, Throwable th) {
        LiveClassAdapter4 liveClassAdapter4=(LiveClassAdapter4)payload;
        liveClassAdapter4.g.putInt("time", Integer.parseInt("300"));
        LiveClassAdapter4.t(liveClassAdapter4, false);
    }

    @Override
    public void onResponse(retrofit2.Call apiCall, retrofit2.Response apiResponse) {
        LiveClassAdapter4 liveClassAdapter4=(LiveClassAdapter4)payload;

        Object response = apiResponse.body();
        if (response != null) {
            response.toString();
        }
        logging.DebugLog.c();
        // A failed call, a null body or an empty data list all fall back to a "time" of 300.
        // Otherwise the first item's time is used, and a non-numeric value throws
        // NumberFormatException.
        if (!apiResponse.isSuccessful() || response == null) {
            liveClassAdapter4.g.putInt("time", Integer.parseInt("300"));
            LiveClassAdapter4.t(liveClassAdapter4, false);
        } else if (((ModelTimeRemainingLiveClassResponse) response).getData().size() < 1) {
            liveClassAdapter4.g.putInt("time", Integer.parseInt("300"));
            LiveClassAdapter4.t(liveClassAdapter4, false);
        } else {
            liveClassAdapter4.g.putInt("time", Integer.parseInt(((ModelTimeRemainingLiveClassData) ((ModelTimeRemainingLiveClassResponse) response).getData().get(0)).getTime()));
            LiveClassAdapter4.t(liveClassAdapter4, false);
        }
    }

    public void queryProducts(com.android.billingclient.api.BillingResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The billing connection result: PlayBillingHelper reports timeouts and disconnects, and on
        // OK queries the products and the purchases.
        ((PlayBillingHelper) payload).onBillingSetupFinished(billingResult);
    }

    /* left out: Guava's type resolver (renamed com.google.common.reflect internals), Facebook's fragment wrapper and Firebase Auth's reCAPTCHA continuation (RecaptchaActivity.zza); nothing creates these kinds
    public Type resolveTypeVariable(TypeVariable typeVariable, com.google.common.reflect.f_2 resolver) {
        Type type = (Type) ((com.google.common.collect.ImmutableMap) payload).get(new com.google.common.reflect.g_2(typeVariable));
        // With no mapping, a variable without bounds is returned as is. Otherwise a new variable
        // is built only when the flag is off or resolving changed the bounds.
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            if (bounds.length == 0) {
                return typeVariable;
            }
            Type[] resolvedBounds = new com.google.common.reflect.j(resolver).c(bounds);
            if (!com.google.common.reflect.f0_2.a || !Arrays.equals(bounds, resolvedBounds)) {
                return com.google.common.reflect.k0_2.e(
                        typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
            } else {
                return typeVariable;
            }
        } else {
            // A mapped type is resolved again, since it may itself contain variables.
            return new com.google.common.reflect.j(resolver).b(type);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        e0_2 fragmentWrapper=(e0_2) payload;
        // Same preference as `j()`: the `a` target, if set, starts the activity.
        if (fragmentWrapper.a != null) {
            fragmentWrapper.a.startActivityForResult(intent, requestCode);
        } else {
            fragmentWrapper.b.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public Object then(Task task) {
        Uri uri=(Uri)payload;
        return RecaptchaActivity.zza(uri, task);
    }
    */

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never reached; it lets callers write `throw
        // sneakyThrow(...)` so the compiler sees the branch end.
        throw (T) thrown;
    }
}
