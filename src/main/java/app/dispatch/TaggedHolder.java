package app.dispatch;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.helpers.DelegateHolder;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.adapter.LiveClassAdapter4;
import com.tornevo.core.adapter.LiveClassAdapter5;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPurchasedCourseData;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One holder type serves many roles: tag picks the variant, and each method casts value and extra
 * to the types its variant stores. Calling a method on a holder of another variant fails with
 * ClassCastException.
 */
public final class TaggedHolder implements com.google.android.exoplayer2.upstream.DataSource.Factory, retrofit2.Callback {
    public int tag;
    public Object value;
    public Object extra;
    public TaggedHolder(int tag, Object value, Object extra) {
        this.tag = tag;
        this.value = value;
        this.extra = extra;
    }
    /**
     * Blocks until this process holds an exclusive lock on the lock file in the app's files
     * directory. On success it returns a tag 9 holder with the channel as value and the lock as
     * extra, which releaseLock frees. On failure it returns null.
     */
    public static TaggedHolder acquireFidLock(Context context) {
        FileChannel fileChannel = null;
        FileLock lock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // lock() waits for other processes. It throws OverlappingFileLockException if this
            // process already holds a lock on the same file.
            lock = fileChannel.lock();
            return new TaggedHolder(9, fileChannel, lock);
        } catch (IOException | Error | OverlappingFileLockException ignored) {
        }
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        // A channel that opened but could not be locked is closed here so its file handle is not
        // kept.
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }
    /**
     * For group_size of 1 or more this is data_size divided by group_size, rounded down, so a
     * partial tail is not counted: 5 and 2 give 2, 4 and 2 give 2, 3 and 2 give 1. When group_size
     * is below 1, every item opens a group and the final check adds one more, so 3 items give 4.
     */
    public static int countGroups(int data_size, int group_size) {
        int groups = 0;
        int length = 0;
        for (int i = 0; i < data_size; i++) {
            length++;
            if (length == group_size) {
                groups++;
                length = 0;
            } else if (length > group_size) {
                groups++;
                length = 1;
            }
        }
        // Inside the loop length stays below group_size whenever group_size is at least 1, so this
        // can only add one when group_size is below 1.
        return length + 1 > group_size ? groups + 1 : groups;
    }

    private final void handleError(retrofit2.Call call, Throwable t) {
    }
    private final void handleFailure(retrofit2.Call call, Throwable t) {
    }
    public void add(Object entryValue, String name) {
        ((ArrayList) value).add(f5.ClassNameUtils.concat(name, "=", String.valueOf(entryValue)));
    }
    public void reset() {
        value = null;
        extra = null;
    }
    public boolean contains(int pos) {
        com.google.android.exoplayer2.util.FlagSet flags = (com.google.android.exoplayer2.util.FlagSet) value;
        return flags.contains(pos);
    }
    @Override
    public com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        Context context = (Context) value;
        com.google.android.exoplayer2.upstream.DataSource.Factory factory = (com.google.android.exoplayer2.upstream.DataSource.Factory) extra;
        return new com.google.android.exoplayer2.upstream.DefaultDataSource(context, factory.createDataSource());
    }
    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        // No variant handles failures.
        int currentTag = tag;
    }
    /**
     * Tag 11 opens the live class only when its course is among the purchased ones. Other tags
     * look the course up in the full catalogue first.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (tag) {
            case 11: {
                ModelLiveClassesData liveResp = (ModelLiveClassesData) this.value;
                LiveClassAdapter5 liveAdapter = (LiveClassAdapter5) this.extra;
                Object body = response.body();
                if (body != null) {
                    String courseId = liveResp.getCourse_id();
                    Iterator<ModelPurchasedCourseData> it = ((ModelPurchasedCourseResponse) body).getData().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ModelPurchasedCourseData course = it.next();
                        boolean eq = course.getId().equals(courseId);
                        if (eq) {
                            LiveClassAdapter5.setLiveClass(liveAdapter, liveResp);
                            LiveClassAdapter5.setPurchased(liveAdapter, true);
                            LiveClassAdapter5.openLiveClass(liveAdapter, liveResp);
                            return;
                        }
                    }
                }
                // Course not among the purchased ones.
                boolean networkConnected = AppUtils.isOnline(liveAdapter.context.getApplicationContext());
                if (networkConnected) {
                    ApiClient.getInstance(Appx.context).getApi().getAllCourses()
                            .enqueue(new TypedDispatcher(13, liveAdapter, liveResp));
                }
                return;
            }
            default: {
                ModelLiveClassesData liveResp = (ModelLiveClassesData) this.value;
                LiveClassAdapter4 liveAdapter = (LiveClassAdapter4) this.extra;
                Object body = response.body();
                if (body != null) {
                    ArrayList<ModelAllCourseData> courses =
                        ((ModelAllCourseResponse) body).getData();
                    String id = liveResp.getCourse_id();
                    ModelAllCourseData just = null;
                    Iterator<ModelAllCourseData> it = courses.iterator();
                    while (true) {
                        if (!it.hasNext()) break;
                        ModelAllCourseData thisVal = it.next();
                        boolean eq = thisVal.getId().equals(id);
                        if (eq) {
                            just = thisVal;
                            break;
                        }
                    }
                    // When no course matches, or the device is offline, nothing happens.
                    if (just != null) {
                        LiveClassAdapter4.setLiveClass(liveAdapter, liveResp);
                        liveAdapter.bundle.putSerializable("modelAllCourseData", just);
                        String id2 = liveResp.getId();
                        boolean networkConnected =
                            AppUtils.isOnline(
                                liveAdapter.context.getApplicationContext()
                            );
                        if (networkConnected) {
                            String uid = liveAdapter.loginManager.getUserId();
                            ApiClient.getInstance(Appx.context).getApi()
                                    .getClassTimetable("-1", uid, id2)
                                    .enqueue(new DelegateHolder(liveAdapter, 14));
                        }
                    }
                }
                return;
            }
        }
    }
    public void clear() {
        ((SparseIntArray) value).clear();
    }
    @Override
    public String toString() {
        // Tag 14 joins entries with ", " inside braces, and an empty list gives just the braces.
        switch (tag) {
            case 14:
                StringBuilder sb = new StringBuilder(100);
                sb.append(extra.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) value;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            case 18:
                String str = "[ ";
                if (((d3.Matrix3) value) != null) {
                    // Reads exactly 9 entries of values.
                    for (int i = 0; i < 9; i++) {
                        str = dk.StringBuilders.startingWith(str).append(((d3.Matrix3) value).values[i]).append(" ").toString();
                    }
                }
                return d3.EnumAndStringHelpers.builderOf(str, "] ").append((d3.Matrix3) value).toString();
            default:
                return super.toString();
        }
    }
    /**
     * Frees what acquireFidLock returned, releasing the lock before closing the channel.
     */
    public void releaseLock() {
        try {
            ((FileLock) extra).release();
            ((FileChannel) value).close();
        } catch (IOException ignored) {
        }
    }
    public TaggedHolder(int tag, boolean value) {
        this.tag = tag;
    }
    public TaggedHolder(RecyclerView.Adapter extra, ModelLiveClassesData value, int tag) {
        this.tag = tag;
        this.extra = extra;
        this.value = value;
    }
    public TaggedHolder(Object extra, int tag) {
        this.tag = tag;
        this.extra = extra;
    }
    /**
     * Tag 14 collects name=value strings, which toString prints after extra's simple class name.
     */
    public TaggedHolder(Object instance) {
        this.tag = 14;
        Preconditions.checkNotNull(instance);
        this.extra = instance;
        this.value = new ArrayList();
    }

    public TaggedHolder(CustomAppCompatActivity context, String appName) {
        this(context, namedTarget(appName));
        tag = 8;
    }

    private static com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory namedTarget(String appName) {
        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory val = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
        val.setUserAgent(appName);
        return val;
    }

    public TaggedHolder(Context context, com.google.android.exoplayer2.upstream.DataSource.Factory factory) {
        tag = 8;
        value = context.getApplicationContext();
        extra = factory;
    }

    /**
     * A key with no listener in listenerMap makes the getClass call throw, so construction fails
     * rather than storing a null listener. The new map is sized to the key count.
     */
    public TaggedHolder(com.google.android.exoplayer2.util.FlagSet leftKeys, SparseArray listenerMap) {
        tag = 22;
        this.value = leftKeys;
        SparseArray mapVar = new SparseArray(leftKeys.size());
        for (int offset = 0; offset < leftKeys.size(); offset++) {
            int contentId = leftKeys.get(offset);
            com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime listener = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) listenerMap.get(contentId);
            listener.getClass();
            mapVar.append(contentId, listener);
        }
        this.extra = mapVar;
    }

    /**
     * Tags 15, 16, 23 and 25 get the fields their methods expect. Any other tag gets two
     * SparseIntArrays.
     */
    public TaggedHolder(int variant) {
        switch (variant) {
            case 15:
            case 16:
            case 23:
            case 25:
                tag = variant;
                switch (variant) {
                    case 15:
                        value = new Rect();
                        extra = new Rect();
                        return;
                    case 16:
                        // One formatter slot per label kind, indexed by formatLabel.
                        value = new NumberFormat[2];
                        return;
                    case 23:
                        value = new HashSet();
                        extra = new HashMap();
                        return;
                    case 25:
                        value = new HashSet();
                        return;
                    default:
                        throw null;
                }
            default:
                tag = variant;
                value = new SparseIntArray();
                extra = new SparseIntArray();
        }
    }

    /* left out: copies of library internals (Firebase Auth user parsing and installation files, Firebase Database paths and filters, WorkManager tags, Room/retrofit adapters, coroutine flows, GraphView labels, WebView HTML dumps, file downloads) that nothing in the project creates and that reach only non-public library members; and the congratulations dialog (tag 7), which nothing creates and whose listener and delayed step exist nowhere

    public static String buildHtmlElement(fa.d_2 element, String html) {
        // These replace literal backslash sequences in the text, not control characters.
        String replace = html
            .replace("\\u003C", "<")
            .replace("\\n", "")
            .replace("\\\"", "\"");
        String htmlId = element.a;
        return String.format("<html id=\"%s\" data-rect=\"%d,%d,%d,%d\">%s</html>", htmlId, element.b, element.c, element.d, element.e, dk.d_2.r(1, 1, replace));
    }

    /**
     * The new tag 28 holder shares this holder's extra as its own extra.
     * /
    public TaggedHolder createWithAuth(lj.n_2 node, boolean b1, boolean b2) {
        return new TaggedHolder(28, new ij.a_2(node, b1, b2), (ij.a_2) extra);
    }

    /**
     * getString, getBoolean and getJSONArray throw when a key is missing. Any missing required
     * key, or an empty userInfos array, makes this return null instead of a partial user.
     * /
    public hi.e_2 parseUser(JSONObject json) {
        try {
            String string = json.getString("cachedTokenState");
            String string2 = json.getString("applicationName");
            boolean z1 = json.getBoolean("anonymous");
            String string3 = json.getString("version");
            if (string3 == null) {
                string3 = "2";
            }
            JSONArray jSONArray = json.getJSONArray("userInfos");
            int length = jSONArray.length();
            if (length == 0) {
                return null;
            }
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                String string4 = jSONArray.getString(i);
                arrayList.add(hi.c_2.h(string4));
            }
            vh.h_2 app = vh.h_2.f(string2);
            hi.e_2 user_account = new hi.e_2(app, arrayList);
            if (!TextUtils.isEmpty(string)) {
                zzafm tokenState = zzafm.zzb(string);
                Preconditions.checkNotNull(tokenState);
                user_account.a = tokenState;
            }
            // Only a non-anonymous flag writes this field. For anonymous users the value set by
            // the constructor stays.
            if (!z1) {
                user_account.h = false;
            }
            user_account.g = string3;
            if (json.has("userMetadata")) {
                hi.f_2 user_metadata = hi.f_2.a(json.getJSONObject("userMetadata"));
                if (user_metadata != null) {
                    user_account.i = user_metadata;
                }
            }
            if (json.has("userMultiFactorInfo")) {
                JSONArray jSONArray2 = json.getJSONArray("userMultiFactorInfo");
                if (jSONArray2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < jSONArray2.length(); i++) {
                        String string6 = jSONArray2.getString(i);
                        JSONObject jSONObject = new JSONObject(string6);
                        String string7 = jSONObject.optString("factorIdKey");
                        // Factor types other than phone and totp add a null entry, so list
                        // positions still match the JSON array.
                        arrayList2.add("phone".equals(string7) ? gi.r_2.n(jSONObject) : Objects.equals(string7, "totp") ? gi.u_2.n(jSONObject) : null);
                    }
                    user_account.S(arrayList2);
                }
            }
            return user_account;
        } catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | zzxv ignored) {
            ((ve.a_2) extra).getClass();
            return null;
        }
    }

    /**
     * The target's fields are filled before its callback runs, so the callback sees this file.
     * /
    @Override
    public void a(File file) {
        aa.g_2 target = (aa.g_2) value;
        target.g = (aa.d_2) extra;
        target.f = file;
        Runnable runnable = target.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends. Any finished
     * result becomes Unit.
     * /
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (tag) {
            case 2: {
                Object f = ((TypedHolder) value).collect(new StateSpinnerAdapter(collector, (e0_2) extra), continuation);
                return f == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? f : Unit.INSTANCE;
            }
            default: {
                Object f = ((kotlinx.coroutines.flow.Flow) value).collect(new androidx.slidingpanelayout.widget.d_2(0, collector,
                        (androidx.slidingpanelayout.widget.e_2) extra), continuation);
                return f == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? f : Unit.INSTANCE;
            }
        }
    }

    @Override
    public Type g() {
        return (Type) value;
    }

    /**
     * Only elements that have captured HTML are printed. Both collections are cleared afterward,
     * even if printing throws, so each entry is dumped at most once.
     * /
    public void dumpHtml(PrintWriter printWriter) {
        HashMap hashMap = (HashMap) extra;
        HashSet hashSet = (HashSet) value;
        try {
            for (fa.d_2 element : (HashSet<fa.d_2>) hashSet) {
                String str = (String) hashMap.get(element.a);
                if (str != null) {
                    printWriter.print("WebView HTML for ");
                    printWriter.print(element);
                    printWriter.println(":");
                    printWriter.println(buildHtmlElement(element, str));
                }
            }
        } catch (Exception ignored) {
        }
        hashSet.clear();
        hashMap.clear();
    }

    /**
     * Slot 1 serves labelBool true and slot 0 serves false. Each slot's formatter is built once,
     * and its digit count comes from the range seen at that moment. Later range changes do not
     * update it: a range of 0.5 gives 4 digits, 50 gives 1 and 250 gives 0.
     * /
    public String formatLabel(double labelValue, boolean labelBool) {
        NumberFormat numberFormat;
        NumberFormat[] numberFormats = (NumberFormat[]) value;
        if (numberFormats[labelBool ? 1 : 0] == null) {
            numberFormats[labelBool ? 1 : 0] = NumberFormat.getNumberInstance();
            com.jjoe64.graphview.m_2 graph = (com.jjoe64.graphview.m_2) extra;
            double dVal = labelBool ? graph.a(false) : graph.e.c;
            double range = dVal -
                (labelBool ? ((com.jjoe64.graphview.m_2) extra).b(false) : ((com.jjoe64.graphview.m_2) extra).e.d);
            // Fewer fraction digits the wider the visible range is.
            if (range < 0.1d) {
                numberFormats[labelBool ? 1 : 0].setMaximumFractionDigits(6);
            } else if (range < 1.0d) {
                numberFormats[labelBool ? 1 : 0].setMaximumFractionDigits(4);
            } else if (range < 20.0d) {
                numberFormats[labelBool ? 1 : 0].setMaximumFractionDigits(3);
            } else if (range < 100.0d) {
                numberFormats[labelBool ? 1 : 0].setMaximumFractionDigits(1);
            } else {
                numberFormats[labelBool ? 1 : 0].setMaximumFractionDigits(0);
            }
            numberFormat = numberFormats[labelBool ? 1 : 0];
        } else {
            numberFormat = numberFormats[labelBool ? 1 : 0];
        }
        return numberFormat.format(labelValue);
    }

    public lj.t_2 getCompleteValue() {
        ij.a_2 cache = (ij.a_2) value;
        return cache.b ? cache.a.a : null;
    }

    public lj.t_2 getCompleteExtra() {
        ij.a_2 cache = (ij.a_2) extra;
        return cache.b ? cache.a.a : null;
    }

    /**
     * The second null check under the lock makes concurrent first calls agree on a single File.
     * /
    public File getDataFile() {
        if (((File) value) == null) {
            synchronized (this) {
                if (((File) value) == null) {
                    vh.h_2 app = (vh.h_2) extra;
                    app.b();
                    value =
                        new File(
                            app.a.getFilesDir(),
                            "PersistedInstallation." + ((vh.h_2) extra).g() + ".json"
                        );
                }
            }
        }
        return (File) value;
    }

    /**
     * A null id is bound as SQL NULL. work_spec_id=NULL is never true, so that case returns an
     * empty list.
     * /
    public ArrayList getTagsForWorkSpec(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) value;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase_Impl.query(query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * With no executor the call is returned as is.
     * /
    @Override
    public Object q(as.u_2 call) {
        Executor executor = (Executor) extra;
        return executor == null ? call : new as.l_2(executor, call);
    }

    /**
     * The JSON goes to a temp file in the same directory and is then renamed onto the data file,
     * so a reader sees either the old file or the complete new one. Write and rename errors are
     * swallowed.
     * /
    public void writeEntry(ck.b_2 installationEntry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", installationEntry.a);
            jSONObject.put("Status", d3.g_2.c(installationEntry.b));
            jSONObject.put("AuthToken", installationEntry.c);
            jSONObject.put("RefreshToken", installationEntry.d);
            jSONObject.put(
                    "TokenCreationEpochInSecs",
                    installationEntry.f
            );
            jSONObject.put("ExpiresInSecs", installationEntry.e);
            jSONObject.put("FisError", installationEntry.g);
            vh.h_2 app = (vh.h_2) extra;
            app.b();
            File file = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!file.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (IOException | JSONException ignored) {
        }
    }

    /**
     * The pending set is copied and cleared before any callback runs, so sessions added during a
     * callback are kept for later and do not disturb this loop. Each session gets code 1 when z1
     * is set, otherwise 3.
     * /
    public void notifyError(Exception exc, boolean z1) {
        extra = null;
        HashSet hashSet = (HashSet) value;
        com.google.common.collect.ImmutableList pending = com.google.common.collect.ImmutableList.copyOf(hashSet);
        hashSet.clear();
        com.google.common.collect.UnmodifiableListIterator it = pending.listIterator(0);
        while (it.hasNext()) {
            hc.c_2 session = (hc.c_2) it.next();
            session.getClass();
            session.k(z1 ? 1 : 3, exc);
        }
    }

    /**
     * An entry passes only if its key is not in the excluded list and one of the two paths relates
     * to the other by n, in either direction.
     * /
    @Override
    public boolean w(Object item) {
        g0_2 entry = (g0_2) item;
        dj.i_2 path = (dj.i_2) extra;
        entry.getClass();
        dj.i_2 entryPath = entry.b;
        return !((List) value).contains(entry.a) && (entryPath.n(path) || path.n(entryPath));
    }

    public void execute(String str) {
        ((ScheduledExecutorService) value).execute(new dj.e_2((bj.b_2) extra, str, 0));
    }

    /**
     * A missing, unreadable or malformed file yields an empty object, so every field falls back to
     * its default: status 0, the numbers 0 and the strings null.
     * /
    public ck.b_2 readEntry() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getDataFile())) {
                while (true) {
                    // read returns -1 at end of file, which ends the loop. Any count of 0 or more
                    // is appended.
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read >= 0) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                }
            }
        } catch (IOException | JSONException ignored) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpoch = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int registrationStatusId = d3.g_2.d(5)[status];
        if (registrationStatusId == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (registrationStatusId == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ck.b_2(fid, registrationStatusId, authToken, refreshToken, expiresIn, tokenCreationEpoch, fisError);
    }

    /**
     * The dialog fills the screen (-1 is MATCH_PARENT), has no title bar and cannot be dismissed
     * by the user. After 3200 ms on the main thread the runnable receives this holder and the
     * listener.
     * /
    public TaggedHolder(CustomAppCompatActivity context, CongratulationsListener stats) {
        tag = 7;
        Dialog dialog = new Dialog(context);
        value = dialog;
        Handler handler = new Handler(Looper.getMainLooper());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        extra = layoutParams;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_congratulations, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.black);
        }
        Window window2 = dialog.getWindow();
        layoutParams.copyFrom(window2 != null ? window2.getAttributes() : null);
        layoutParams.width = -1;
        layoutParams.height = -1;
        // requestWindowFeature must come before setContentView, otherwise the platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        handler.postDelayed(new MessageRunnable(5, this, stats), 3200L);
    }

    public TaggedHolder(WorkDatabase_Impl workDatabase_Impl) {
        tag = 0;
        value = workDatabase_Impl;
        extra = new b_2(workDatabase_Impl, 6);
        new h_2(workDatabase_Impl, 15);
    }

    public TaggedHolder(h0.d_2 first, ListUtils second, h0.y_2 owner) {
        tag = 6;
        this.value = first;
        this.extra = second;
    }

    public TaggedHolder(boolean tapToZoom, List extra, dj.i_2 value) {
        tag = 21;
        this.value = extra;
        this.extra = value;
    }
    */
}
