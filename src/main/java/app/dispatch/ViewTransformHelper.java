package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.api.ApiClient;
import app.config.ActionCallback;
import app.config.DialogClickListener;
import app.ui.handlers.ActionClickListener;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.LiveClassAdapter4;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPurchasedCourseData;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * One class plays many unrelated roles, chosen by type. Each method casts primary and secondary to
 * what one constructor stored, so calling a method on an instance built for another role fails
 * with a ClassCastException.
 */
public final class ViewTransformHelper implements com.google.android.exoplayer2.upstream.DataSource.Factory, retrofit2.Callback {
    // Which role this instance plays; set by the constructors.
    public final int type;

    public Object primary;
    public Object secondary;

    /**
     * flag is ignored, and the arguments arrive as secondary then primary.
     */
    public ViewTransformHelper(int type, Object secondary, Object primary, boolean flag) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ViewTransformHelper(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * flag is ignored; primary and secondary stay null.
     */
    public ViewTransformHelper(int type, boolean flag) {
        this.type = type;
    }

    public ViewTransformHelper(Context context, ActionCallback actionCallback) {
        this.type = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = actionCallback;
    }

    /**
     * Only the application context is kept, not the context passed in.
     */
    public ViewTransformHelper(Context context, com.google.android.exoplayer2.upstream.DataSource.Factory factory) {
        this.type = 8;
        this.primary = context.getApplicationContext();
        this.secondary = factory;
    }

    public ViewTransformHelper(File file, com.google.common.io.FileWriteMode[] modes) {
        this.type = 10;
        this.primary = file;
        this.secondary = com.google.common.collect.ImmutableSet.copyOf(modes);
    }

    @Override
    public com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        return new com.google.android.exoplayer2.upstream.DefaultDataSource((Context) this.primary, ((com.google.android.exoplayer2.upstream.DataSource.Factory) this.secondary).createDataSource());
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {}

    /**
     * A null body counts as no match. Without a match, course access is fetched again only while
     * the device is online.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        ModelLiveClassesData liveClass = (ModelLiveClassesData) this.primary;
        LiveClassAdapter4 adapter = (LiveClassAdapter4) this.secondary;
        Object body = response.body();
        if (body != null) {
            String courseId = liveClass.getCourse_id();
            for (ModelPurchasedCourseData data : ((ModelPurchasedCourseResponse) body).getData()) {
                if (data.getId().equals(courseId)) {
                    LiveClassAdapter4.openLiveClass(adapter, liveClass);
                    LiveClassAdapter4.setCourseAccess(adapter, true);
                    return;
                }
            }
        }
        if (AppUtils.isOnline(adapter.context.getApplicationContext())) {
            ApiClient.getInstance(Appx.appContext).getApi().getAllCourses().enqueue(new TaggedHolder(adapter, liveClass, 12));
        }
    }

    /**
     * The capacity adds 20 for the fixed text: 17 for "Files.asByteSink(", 2 for ", " and 1 for
     * ")". A 6-character path and "[]" give 28.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 10: {
                String file = String.valueOf((File) this.primary);
                String modes = String.valueOf((com.google.common.collect.ImmutableSet) this.secondary);
                int length = file.length() + 20;
                int capacity = modes.length() + length;
                return new StringBuilder(capacity).append("Files.asByteSink(").append(file).append(", ").append(modes)
                        .append(")").toString();
            }
            default:
                return super.toString();
        }
    }

    public void showPrePurchaseSheet() {
        Context context;
        BottomSheetDialog dialog = new BottomSheetDialog(context = (Context) this.primary, R.style.SheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_pre_purchase, null, false);
        // missingId tracks which lookup failed, so the exception names the view that is absent.
        // Both views are required.
        int missingId = R.id.btn_close;
        View closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (closeButton != null) {
            missingId = R.id.btn_continue;
            View continueButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btn_continue);
            if (continueButton != null) {
                CoordinatorLayout root = (CoordinatorLayout) view;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                continueButton.setOnClickListener(new ActionClickListener(1, this, dialog));
                closeButton.setOnClickListener(new DialogClickListener(dialog, 0));
                dialog.setContentView(root);
                dialog.show();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The file is appended to only when APPEND is among the modes; otherwise it is overwritten. On
     * failure the throwable is recorded on the closer before the stream is closed, and it is
     * rethrown (an IOException or unchecked one as it is, any other wrapped).
     */
    public void write(byte[] bytes) throws IOException {
        com.google.common.io.Closer closer = com.google.common.io.Closer.create();
        try {
            OutputStream stream = new FileOutputStream((File) this.primary, ((com.google.common.collect.ImmutableSet) this.secondary).contains(com.google.common.io.FileWriteMode.APPEND));
            closer.register(stream);
            stream.write(bytes);
            stream.flush();
        } catch (Throwable throwable) {
            try {
                throw closer.rethrow(throwable);
            } finally {
                closer.close();
            }
        }
        closer.close();
    }

    /* left out: copies of library internals (Compose layout nodes, Facebook login, WorkManager preferences, RecyclerView bounds, Firebase Database writes and websocket, Firebase Auth reCAPTCHA, ExoPlayer renderers and extractors, Glide registry, window insets of the slider and Material) that nothing in the project creates and that reach only non-public library members

    public ViewTransformHelper(Context context) {
        this.type = 20;
        this.primary = context;
        this.secondary = new c0_2(16);
    }

    /**
     * Both fields wrap the same database, which getLongValue and insertPreference use.
     * /
    public ViewTransformHelper(WorkDatabase workDatabase) {
        this.type = 0;
        this.primary = workDatabase;
        this.secondary = new PreferenceStore(workDatabase);
    }

    public ViewTransformHelper(g0.q_2 keyMapper) {
        this.type = 25;
        this.primary = keyMapper;
        a0_2 emptyCounts = j0_2.a;
        this.secondary = new a0_2();
    }

    public ViewTransformHelper(d1_2 callback) {
        this.type = 4;
        this.primary = callback;
        g2_2 boundFlags = new g2_2();
        boundFlags.b = 0;
        this.secondary = boundFlags;
    }

    public ViewTransformHelper(di.d_2 owner, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        this.type = 21;
        this.primary = executor;
        this.secondary = scheduledExecutorService;
    }

    public ViewTransformHelper(dj.f_2 context) {
        this.type = 29;
        this.primary = context.b;
        this.secondary = context.c("EventRaiser");
    }

    /**
     * fArray is scratch space reused by every call to transformMatrixToWindow, and the int[2]
     * holds the window location.
     * /
    public ViewTransformHelper(float[] fArray) {
        this.type = 23;
        this.primary = fArray;
        this.secondary = new int[2];
    }

    /**
     * Types 5, 16, 19 and 26 get dedicated fields; type 19 leaves secondary null. Any other type
     * gets two lj.h_2 values built with 0.
     * /
    public ViewTransformHelper(int type) {
        this.type = type;
        switch (type) {
            case 5:
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                return;
            case 16: {
                se.e_2 defaults = se.e_2.d;
                this.primary = new SparseIntArray();
                this.secondary = defaults;
                return;
            }
            case 19:
                this.primary = new s0.e_2(new f0_2[16]);
                return;
            case 26:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                return;
            default:
                this.primary = new lj.h_2(0);
                this.secondary = new lj.h_2(0);
                return;
        }
    }

    public ViewTransformHelper(y_2 connection, mj.c_2 socket) {
        this.type = 9;
        this.secondary = connection;
        this.primary = socket;
        // Registers this instance back on the socket.
        socket.c = this;
    }

    public ViewTransformHelper(SliderPager sliderPager) {
        this.type = 18;
        this.secondary = sliderPager;
        this.primary = new Rect();
    }

    public ViewTransformHelper(hc.w_2 loader) {
        this.type = 28;
        this.primary = loader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Walks the tree depth first and only descends into nodes whose h0 is above 0. Children are
     * still visited when the node itself is not idle or fails the other checks. g0 is cleared on
     * every node visited.
     * /
    public static void dispatchRecursive(f0_2 node) {
        if (node.h0 > 0) {
            b0_2 state = node.Y.d;
            b0_2 idle = b0_2.Idle;
            int index = 0;
            if (state == idle && !node.l() && !node.m() && !node.i0 && node.C()) {
                e1.l_2 head = (e1.l_2) node.X.g;
                if ((head.d & 0x100) != 0) {
                    for (; head != null; head = head.f) {
                        if ((head.c & 0x100) != 0) {
                            e1.l_2 current = head;
                            s0.e_2 stack = null;
                            while (current != null) {
                                if (current instanceof d2.m_2) {
                                    d2.m_2 target = (d2.m_2) current;
                                    target.S(d2.k_2.r(target, 256));
                                } else if ((current.c & 0x100) != 0 && current instanceof d2.j) {
                                    e1.l_2 child = ((d2.j) current).H;
                                    int matches = 0;
                                    for (; child != null; child = child.f) {
                                        if ((child.c & 0x100) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                // On the second match, the child held in current is
                                                // pushed before the new one, so no matching sibling
                                                // is lost.
                                                if (stack == null) {
                                                    stack = new s0.e_2(new e1.l_2[16]);
                                                }
                                                if (current != null) {
                                                    stack.c(current);
                                                    current = null;
                                                }
                                                stack.c(child);
                                            }
                                        }
                                    }
                                    // a single matching child is visited directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached when a node has no matching child or more than one, so
                                // the next node comes off the stack. When the stack is empty or
                                // null the inner walk ends.
                                current = d2.k_2.e(stack);
                            }
                        }
                        // The walk along the chain stops at the first node whose d field lacks bit
                        // 0x100.
                        if ((head.d & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            node.g0 = false;
            s0.e_2 children = node.t();
            Object[] content = children.a;
            int size = children.c;
            for (; index < size; index++) {
                dispatchRecursive((f0_2) content[index]);
            }
        }
    }

    /**
     * The token client's callback is detached and its reference cleared first, and the progress
     * view is hidden. A null bundle goes straight to handler.b.i().
     * /
    @Override
    public void completed(Bundle bundle) {
        com.facebook.login.m_2 handler = (com.facebook.login.m_2) this.secondary;
        com.facebook.login.p_2 request = (com.facebook.login.p_2) this.primary;
        u0_2 tokenClient = handler.c;
        if (tokenClient != null) {
            tokenClient.c = null;
        }
        handler.c = null;
        MultiTypeAdapter multiTypeAdapter = handler.b.e;
        if (multiTypeAdapter != null) {
            ((View) multiTypeAdapter.target).setVisibility(8);
        }
        if (bundle != null) {
            ArrayList<String> arrayList = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
            Set permissions = request.b;
            // Continues only when every requested permission was granted, or none was requested.
            if (arrayList != null && (permissions == null || arrayList.containsAll(permissions))) {
                String userId = bundle.getString("com.facebook.platform.extra.USER_ID");
                // With a user ID present, login completes at once without a profile lookup.
                if (userId != null && !userId.isEmpty()) {
                    handler.j(request, bundle);
                    return;
                }
                MultiTypeAdapter progressAdapter = handler.b.e;
                if (progressAdapter != null) {
                    ((View) progressAdapter.target).setVisibility(0);
                }
                String accessToken = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                s9.w_2 callback = new s9.w_2(handler, bundle, request, 3);
                ConcurrentHashMap profileCache = v0_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                JSONObject cached = (JSONObject) v0_2.a.get(accessToken);
                // A cached profile completes the login synchronously. Otherwise a Graph "me"
                // request fetches the listed fields with this token.
                if (cached != null) {
                    callback.c(cached);
                    return;
                }
                z0_2 graphCallback = new z0_2(callback, accessToken);
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,first_name,middle_name,last_name");
                parameters.putString("access_token", accessToken);
                com.facebook.GraphRequest graphRequest = new com.facebook.GraphRequest(null, "me", parameters, HttpMethod.GET, null);
                graphRequest.setCallback(graphCallback);
                graphRequest.executeAsync();
                return;
            }
            // Permissions not granted are reported as a comma-joined list. The request's
            // permission set is replaced by only those missing before handler.b.i() runs.
            HashSet missing = new HashSet<>();
            for (String permission : (Set<String>) permissions) {
                if (!arrayList.contains(permission)) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                handler.a("new_permissions", TextUtils.join(",", missing));
            }
            request.b = missing;
        }
        handler.b.i();
    }

    /**
     * The counter is cleared on each call and every key is read through the same slot, so it
     * counts across keys. With 10 keys, the first 7 are kept and the last 3 are removed from the
     * set.
     * /
    @Override
    public void b(b1_2 keys) {
        a0_2 counts = (a0_2) this.secondary;
        counts.a();
        Iterator iterator = keys.iterator();
        while (true) {
            fq.h_2 keyIterator = (fq.h_2) iterator;
            if (!keyIterator.hasNext()) {
                return;
            }
            Object key = keyIterator.next();
            ((g0.q_2) this.primary).b(key);
            int slot = counts.d(null);
            int count;
            if (slot >= 0) {
                count = counts.c[slot];
            } else {
                count = 0;
            }
            if (count == 7) {
                keys.remove(key);
                continue;
            }
            count++;
            counts.h(count, null);
        }
    }

    @Override
    public boolean c(Object first, Object second) {
        g0.q_2 keyMapper = (g0.q_2) this.primary;
        keyMapper.b(first);
        keyMapper.b(second);
        return true;
    }

    /**
     * onFailure runs only when converting the raw response throws. An exception thrown by
     * onResponse is printed and swallowed, not routed to onFailure, and nothing propagates to the
     * caller.
     * /
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
        retrofit2.Callback callback = (retrofit2.Callback) this.primary;
        u_2 apiCall = (u_2) this.secondary;
        retrofit2.Response response;
        try {
            response = apiCall.c(rawResponse);
        } catch (Throwable throwable) {
            as.v0_2.p(throwable);
            try {
                callback.onFailure(apiCall, throwable);
            } catch (Throwable throwable2) {
                as.v0_2.p(throwable2);
                throwable2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(apiCall, response);
            return;
        } catch (Throwable throwable) {
            as.v0_2.p(throwable);
            throwable.printStackTrace();
            return;
        }
    }

    @Override
    public void e(String errorCode, String errorMessage) {
        // A null error code means the write succeeded, so both notifications get a null error.
        com.google.firebase.database.DatabaseError error;
        if (errorCode != null) {
            error = com.google.firebase.database.DatabaseError.fromStatus(errorCode, errorMessage);
        } else {
            error = null;
        }
        dj.n_2 repo = (dj.n_2) this.secondary;
        g0_2 write = (g0_2) this.primary;
        dj.n_2.c(repo, "Persisted write", write.b, error);
        dj.n_2.d(repo, write.a, write.b, error);
    }

    @Override
    public void f(View view, float[] matrix) {
        x_2.o(matrix);
        transformMatrixToWindow(view, matrix);
    }

    /**
     * put, clear, containsKey and remove all lock primary, the plain Object from type 5, not the
     * map. Any new access to the map must take the same lock.
     * /
    public void put(int key, ao.b_2 value) {
        synchronized (this.primary) {
            Integer boxedKey = key;
            ((LinkedHashMap) this.secondary).put(boxedKey, value);
        }
    }

    public void clear() {
        synchronized (this.primary) {
            ((LinkedHashMap) this.secondary).clear();
        }
    }

    public boolean containsKey(int key) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((LinkedHashMap) this.secondary).containsKey(key);
        }
        return containsKey;
    }

    /**
     * Renderers are returned in a fixed order: video, audio, text, metadata, then spherical camera
     * motion.
     * /
    public dc.d_2[] createRenderers(Handler handler, e0_2 videoListener, e0_2 audioListener, e0_2 textOutput, e0_2 metadataOutput) {
        ArrayList list = new ArrayList<>();
        Context context = (Context) this.primary;
        c0_2 codecSelector;
        list.add(new de.h_2(context, codecSelector = (c0_2) this.secondary, handler, videoListener));
        UnpurchasedCourseLayoutBinding builder = new UnpurchasedCourseLayoutBinding();
        fc.g_2 capabilities = fc.g_2.c;
        builder.capabilities = capabilities;
        builder.config = fc.a0_2.a;
        Intent intent = ce.g0_2.N(context, null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        int sdkInt = ce.g0_2.a;
        // The first rule that matches wins. Amazon and Xiaomi devices on API 17 or later with
        // external surround sound enabled in global settings get fc.g_2.d. If no rule matches,
        // capabilities stay fc.g_2.c.
        detect: {
            if (sdkInt >= 17) {
                String manufacturer = ce.g0_2.c;
                if (("Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer))
                        && Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
                    capabilities = fc.g_2.d;
                    break detect;
                }
            }
            if (sdkInt >= 29 && (ce.g0_2.H(context)
                    || sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))) {
                capabilities = new fc.g_2(fc.f_2.a(), 8);
            } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                capabilities = new fc.g_2(intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                        intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
            }
        }
        builder.capabilities = capabilities;
        if (builder.processorChain == null) {
            builder.processorChain = new h0_2(new fc.i_2[0]);
        }
        z_2 audioSink = new z_2(builder);
        Context appContext = (Context) this.primary;
        list.add(new fc.d0_2(appContext, codecSelector, handler, audioListener, audioSink));
        Looper looper = handler.getLooper();
        list.add(new qd.j(textOutput, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new com.google.android.exoplayer2.metadata.MetadataRenderer(metadataOutput, metadataLooper));
        list.add(new com.google.android.exoplayer2.video.spherical.b_2());
        return (dc.d_2[]) list.toArray(new dc.d_2[0]);
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException iOException) {
        try {
            ((retrofit2.Callback) this.primary).onFailure((u_2) this.secondary, iOException);
            return;
        } catch (Throwable throwable) {
            as.v0_2.p(throwable);
            throwable.printStackTrace();
            return;
        }
    }

    /**
     * Scans from fromIndex toward toIndex, excluding toIndex, in either direction; 5 to 0 checks
     * 5, 4, 3, 2 and 1. A preferred match is returned at once. Otherwise the last acceptable match
     * is returned, or null. A flag value of 0 skips that test.
     * /
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        g2_2 bounds = (g2_2) this.secondary;
        d1_2 callback = (d1_2) this.primary;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.v(fromIndex);
                    break;
                default:
                    child = callback.b.v(fromIndex);
                    break;
            }
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            bounds.c = parentStart;
            bounds.d = parentEnd;
            bounds.e = childStart;
            bounds.f = childEnd;
            if (preferredFlags != 0) {
                bounds.b = preferredFlags;
                if (bounds.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                bounds.b = acceptableFlags;
                if (bounds.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * A missing class sets loadFailed for good, so later calls return null without retrying. Any
     * other loading error is thrown and leaves the flag false, so the next call tries again.
     * /
    public ic.j createExtractor(Object... objectArray) {
        AtomicBoolean loadFailed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        synchronized (loadFailed) {
            if (!loadFailed.get()) {
                try {
                    constructor = ((hc.w_2) this.primary).a();
                } catch (ClassNotFoundException classNotFoundException) {
                    // extension not on the classpath; stop trying
                    loadFailed.set(true);
                } catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // Instantiation happens outside the lock; only the constructor lookup is serialised.
        try {
            return (ic.j) constructor.newInstance(objectArray);
        } catch (Exception exception) {
            throw new IllegalStateException("Unexpected error creating extractor", exception);
        }
    }

    /**
     * Type 17 passes the listener a fresh copy of the initial padding. The stored padding is never
     * changed by the listener, so each dispatch starts from the same values.
     * /
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.type) {
            case 17: {
                k0_2 listener = (k0_2) this.primary;
                be.a0_2 initialPadding = (be.a0_2) this.secondary;
                be.a0_2 padding = new be.a0_2();
                padding.a = initialPadding.a;
                padding.b = initialPadding.b;
                padding.c = initialPadding.c;
                padding.d = initialPadding.d;
                return listener.o(view, insets, padding);
            }
            default: {
                ViewGroup pager = (SliderPager) this.secondary;
                // Every child gets the full insets. Each side is then cut to the smallest value
                // any child reports: with pager left 24 and children reporting 0 and 24, the pager
                // keeps left 0. The Rect is reused on every call.
                WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
                if (!applied.isConsumed()) {
                    Rect rect = (Rect) this.primary;
                    rect.left = applied.getSystemWindowInsetLeft();
                    rect.top = applied.getSystemWindowInsetTop();
                    rect.right = applied.getSystemWindowInsetRight();
                    rect.bottom = applied.getSystemWindowInsetBottom();
                    int childCount = pager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    applied = applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
            }
        }
    }

    /**
     * Returns null when no row matches or the column is SQL NULL. The cursor and query are
     * released even if reading throws.
     * /
    public Long getLongValue(String key) {
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.primary;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The bucket list keeps first-insertion order without duplicates, and each bucket's entry list
     * is created on first use.
     * /
    public synchronized List getOrAddEntries(String bucket) {
        if (!((ArrayList) this.primary).contains(bucket)) {
            ((ArrayList) this.primary).add(bucket);
        }
        List list = (List) ((HashMap) this.secondary).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) this.secondary).put(bucket, list);
        }
        return list;
    }

    /**
     * Buckets are searched in insertion order and each resource class is listed once. An entry
     * qualifies when its data class is a supertype of dataClass and its resource class is a
     * subtype of resourceClass.
     * /
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList list = new ArrayList<>();
        for (String bucket : (ArrayList<String>) this.primary) {
            List entries = (List) ((HashMap) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (h9.c_2 entry : (List<h9.c_2>) entries) {
                if (entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) && !list.contains(entry.b)) {
                    list.add(entry.b);
                }
            }
        }
        return list;
    }

    /**
     * the transaction is marked successful only when the insert returns normally; it ends in every case.
     * /
    public void insertPreference(PreferenceEntry preference) {
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.primary;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((PreferenceStore) this.secondary).insertPreference(preference);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public boolean isViewWithinBounds(View view) {
        g2_2 bounds = (g2_2) this.secondary;
        d1_2 callback = (d1_2) this.primary;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        bounds.c = parentStart;
        bounds.d = parentEnd;
        bounds.e = childStart;
        bounds.f = childEnd;
        // Uses one fixed flag set, unlike findViewWithinBounds, which takes its flags from the
        // caller.
        bounds.b = 24579;
        return bounds.a();
    }

    @Override
    public Object then(Task task) {
        v9.h_2 handler = (v9.h_2) this.secondary;
        String tenant = (String) this.primary;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
            String message = exception.getMessage();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(message);
            return Tasks.forException(new zzbu(message));
        }
        zzafj result = (zzafj) task.getResult();
        String siteKeyPath = result.zza();
        if (Strings.isNullOrEmpty(siteKeyPath)) {
            String message = text.ClassNameUtils.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant);
            return Tasks.forException(new zzbu(message));
        }
        // the site key is the last part of a four-part path
        List<String> parts = Splitter.on('/').splitToList(siteKeyPath);
        String siteKey;
        if (parts.size() != 4) {
            siteKey = null;
        } else {
            siteKey = parts.get(3);
        }
        if (TextUtils.isEmpty(siteKey)) {
            String message = text.ClassNameUtils.concat("Invalid siteKey format ", siteKeyPath);
            return Tasks.forException(new Exception(message));
        }
        Log.isLoggable("RecaptchaHandler", 4);
        // The result and the client task are stored on the handler before returning. The task is
        // cached in handler.e under this tenant.
        handler.a = result;
        vh.h_2 app = (vh.h_2) handler.b;
        app.b();
        Application application = (Application) app.a;
        Task<RecaptchaTasksClient> tasksClient = Recaptcha.getTasksClient(application, siteKey);
        ((HashMap) handler.e).put(tenant, tasksClient);
        return tasksClient;
    }

    /**
     * Errors are handed to the connection's executor instead of being handled on the calling
     * thread.
     * /
    public void handleError(WebSocketException exception) {
        ((y_2) this.secondary).i.execute(new fh.c_2(5, this, exception, false));
    }

    public void remove(int key) {
        synchronized (this.primary) {
            ((LinkedHashMap) this.secondary).remove(Integer.valueOf(key));
        }
    }

    /**
     * Locking the socket keeps frames from different threads from interleaving. Opcode 1 marks a
     * WebSocket text frame.
     * /
    public void sendText(String text) {
        mj.c_2 socket = (mj.c_2) this.primary;
        synchronized (socket) {
            socket.e((byte) 1, text.getBytes(mj.c_2.m));
        }
    }

    /**
     * The parent chain is applied first, so ancestors' offsets come before this view's. Each level
     * applies its negative scroll, then its position, then its own matrix only when that is not
     * the identity. The root view uses its window location in place of getLeft and getTop.
     * /
    public void transformMatrixToWindow(View view, float[] matrix) {
        float[] temp = (float[]) this.primary;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformMatrixToWindow((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            x_2.o(temp);
            x_2.w(temp, scrollX, scrollY);
            e2.h0_2.s(matrix, temp);
            float left = view.getLeft();
            float top = view.getTop();
            x_2.o(temp);
            x_2.w(temp, left, top);
            e2.h0_2.s(matrix, temp);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            x_2.o(temp);
            x_2.w(temp, scrollX, scrollY);
            e2.h0_2.s(matrix, temp);
            float x = location[0];
            float y = location[1];
            x_2.o(temp);
            x_2.w(temp, x, y);
            e2.h0_2.s(matrix, temp);
        }
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            x_2.p(temp, viewMatrix);
            e2.h0_2.s(matrix, temp);
        }
    }
    */
}
