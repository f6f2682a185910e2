package app.dispatch;

import coroutine.BillingLogTransport;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import androidx.appcompat.view.ActionMode;


import app.api.ApiClient;


import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

import okio.BufferedSource;



import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.LiveClassAdapter5;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;
import com.facebook.FacebookException;
import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.zxing.NotFoundException;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.config.ContentType;
import config.PaidStatusMapType;

import kotlin.coroutines.Continuation;




import com.google.firebase.database.DatabaseError;

import events.EventTypes;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

import files.FileUris;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import com.bumptech.glide.util.MultiClassKey;

import kotlinx.coroutines.BuildersKt;

import logging.DebugLog;

import com.google.android.exoplayer2.offline.FilterableManifest;

import memcache.BitmapLruCache;
import memcache.CacheEntry;
import memcache.CacheKey;
import memcache.CachedValue;
import memcache.MemoryCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import net.CallbackExecutorCall;
import net.ResponseConverter;

import java.io.InputStream;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import qr.AlignmentPattern;
import qr.AlignmentPatternFinder;
import com.google.zxing.qrcode.detector.FinderPattern;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;



import com.google.android.exoplayer2.source.SampleQueue;



import com.google.android.datatransport.runtime.TransportRuntime;

import trees.Utilities;

import util.AdapterStyles;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import okhttp3.ResponseBody;
import java.io.Reader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance serves one role, chosen by kind, and every method casts primary and secondary to
 * the types that role's constructor stored; calling a method that belongs to another role fails
 * with a ClassCastException.
 */
public class TypedDispatcher implements OnApplyWindowInsetsListener, Callback, ResponseConverter, ParsingLoadable.Parser {
        // Selects which of the wrapped behaviours this instance performs.
        public final int kind;
        public Object primary;
        public Object secondary;

        /**
         * The first object argument is stored in secondary and the second in primary; the
         * four-argument constructor keeps them in the order given.
         */
        public TypedDispatcher(int kind, Object primary, Object secondary) {
                this.kind = kind;
                this.secondary = primary;
                this.primary = secondary;
        }

        private final void ignoreFailure(Call call, Throwable error) {
        }

        /**
         * A null id is bound as SQL NULL. The cursor and the query are released even if reading
         * fails. Null column values stay as null entries in the list.
         */
        public ArrayList findWorkSpecIdsByPrerequisite(String prerequisiteId) {
                RoomDatabase database = (WorkDatabase_Impl) this.primary;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
                if (prerequisiteId == null) {
                        query.bindNull(1);
                } else {
                        query.bindString(1, prerequisiteId);
                }
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(query);
                ArrayList list;
                try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                                list.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                } finally {
                        cursor.close();
                        query.release();
                }
                return list;
        }

        /**
         * The snapshot is taken once, on the first call, so later changes to the HashMap in
         * primary are not seen. Synchronization makes sure only one snapshot is built.
         */
        public synchronized Map getUnmodifiableMap() {
                if (((Map) this.secondary) == null) {
                        this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
                }
                return (Map) this.secondary;
        }

        public String getStringResource(String name) {
                int identifier = ((Resources) this.primary).getIdentifier(name, "string", (String) this.secondary);
                // An identifier of 0 means no such string resource, and the method returns null.
                if (identifier == 0) {
                        return null;
                }
                return ((Resources) this.primary).getString(identifier);
        }

        /* left out: RecyclerView's staggered-grid span lookup (renamed d2_2 full-span items); nothing creates that kind
        /**
         * Opens count slots of -1 at position and moves later entries right. For example, with
         * length 10, position 3 and count 2, entries 3..7 move to 5..9, the old entries 8 and 9
         * drop off the end, and slots 3 and 4 become -1. A null array or a position past the end
         * does nothing.
         * /
        public void insertGap(int position, int count) {
                if (((int[]) this.primary) == null || position >= ((int[]) this.primary).length) {
                        return;
                }
                int end = position + count;
                // Grows the array so that index end exists before the copy.
                ensureCapacity(end);
                System.arraycopy((int[]) this.primary, position, (int[]) this.primary, end, (((int[]) this.primary).length - position) - count);
                Arrays.fill((int[]) this.primary, position, end, -1);
                if (((ArrayList) this.secondary) != null) {
                        for (int index = ((ArrayList) this.secondary).size() - 1; index >= 0; index--) {
                                d2_2 item = (d2_2) ((ArrayList) this.secondary).get(index);
                                int itemPosition = item.a;
                                // Tracked items at or after the gap shift by the same count, so
                                // their stored positions stay in step with the array.
                                if (itemPosition >= position) {
                                        item.a = itemPosition + count;
                                }
                        }
                }
        }

        /**
         * Removes count slots at position and moves later entries left. For example, with length
         * 10, position 3 and count 2, entries 5..9 move to 3..7 and slots 8 and 9 become -1.
         * /
        public void removeRange(int position, int count) {
                if (((int[]) this.primary) == null || position >= ((int[]) this.primary).length) {
                        return;
                }
                int end = position + count;
                ensureCapacity(end);
                System.arraycopy((int[]) this.primary, end, (int[]) this.primary, position, (((int[]) this.primary).length - position) - count);
                Arrays.fill((int[]) this.primary, ((int[]) this.primary).length - count, ((int[]) this.primary).length, -1);
                if (((ArrayList) this.secondary) != null) {
                        // The loop runs backwards so that removing an item does not skip the one
                        // after it.
                        for (int index = ((ArrayList) this.secondary).size() - 1; index >= 0; index--) {
                                d2_2 item = (d2_2) ((ArrayList) this.secondary).get(index);
                                int itemPosition = item.a;
                                if (itemPosition >= position) {
                                        // Items inside the removed range are dropped. Items after
                                        // it move down by count.
                                        if (itemPosition < end) {
                                                ((ArrayList) this.secondary).remove(index);
                                        } else {
                                                item.a = itemPosition - count;
                                        }
                                }
                        }
                }
        }
        */

        /**
         * An empty name throws FileNotFoundException. A size below 1 does nothing. Every failure
         * leaves as an unchecked rethrow of the original throwable.
         */
        public void preallocateFile(long size, String file) {
                try {
                        Intrinsics.checkNotNullParameter(file, "file");
                        if (file.length() == 0) {
                                throw new FileNotFoundException(file.concat(" file_not_found"));
                        }
                        if (size >= 1L) {
                                Context context = (Context) this.primary;
                                Intrinsics.checkNotNullParameter(context, "context");
                                if (FileUris.isUri(file)) {
                                        Uri uri = Uri.parse(file);
                                        String scheme = uri.getScheme();
                                        if ("content".equals(scheme)) {
                                                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                                                if (descriptor == null) {
                                                        throw new IOException("file_allocation_error");
                                                }
                                                if (size > 0L) {
                                                        try (ParcelFileDescriptor owned = descriptor;
                                                                FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor())) {
                                                                // A file already at the requested size is left as it
                                                                // is. For a size of 1024, one byte is written at
                                                                // offset 1023.
                                                                if (stream.getChannel().size() == size) {
                                                                        return;
                                                                }
                                                                // Writing the last byte extends the file to the requested size.
                                                                stream.getChannel().position(size - 1L);
                                                                stream.write(1);
                                                                return;
                                                        } catch (Exception e) {
                                                                throw new IOException("file_allocation_error");
                                                        }
                                                }
                                                descriptor.close();
                                                return;
                                        } else if ("file".equals(scheme)) {
                                                String path = uri.getPath();
                                                AdapterStyles.allocateFile(new File(path != null ? path : file), size);
                                                return;
                                        }
                                        // Only content and file schemes are supported for URIs.
                                        throw new IOException("file_allocation_error");
                                }
                                AdapterStyles.allocateFile(new File(file), size);
                        }
                } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                }
        }

        public void putCachedList(Class first, Class second, Class third, List list) {
                // The map itself is the lock, so every access to it must synchronize on it.
                synchronized (((ArrayMap) this.secondary)) {
                        ((ArrayMap) this.secondary).put(new MultiClassKey(first, second, third), list);
                }
        }

        public void savePaidStatus(String status, ContentType contentType, String id) {
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(id, "id");
                // A missing preference parses as an empty object. The map is keyed by item id and
                // stored per content type.
                Object parsed = new Gson().fromJson(AppUtils.getSharedPreferences((Context) this.primary).getString("PAID_STATUS_" + contentType, "{}"), (Type) this.secondary);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                Map statusMap = (Map) parsed;
                // An empty or null parse result is replaced by a fresh map before the put.
                if (AppUtils.isNullOrEmpty(statusMap)) {
                        statusMap = new ArrayMap();
                }
                statusMap.put(id, status);
                // apply() persists asynchronously, so the write returns before it reaches storage.
                AppUtils.getSharedPreferences((Context) this.primary).edit().putString("PAID_STATUS_" + contentType, new Gson().toJson(statusMap)).apply();
        }

        /* left out: Firebase Database's sync tree (snapshot/sync renamed internals); nothing creates that kind
        public Node lookupCachedType(Path path) {
                // Returns null unless pending writes fully determine the node at this path.
                return ((CompoundWrite) ((SyncTree) this.secondary).writes).getCompleteNode(((Path) this.primary).appendPath(path));
        }
        */

        // Walks the line with Bresenham's algorithm and measures the black-white-black run length.
        public float measureLineEdgeDistance(int fromX, int fromY, int toX, int toY) {
                boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
                if (steep) {
                        int temp = fromX;
                        fromX = fromY;
                        fromY = temp;
                        temp = toX;
                        toX = toY;
                        toY = temp;
                }
                int dx = Math.abs(toX - fromX);
                int dy = Math.abs(toY - fromY);
                int error = -dx / 2;
                int xStep = fromX < toX ? 1 : -1;
                int yStep = fromY < toY ? 1 : -1;
                int state = 0;
                int xLimit = toX + xStep;
                for (int x = fromX, y = fromY; x != xLimit; x += xStep) {
                        int realX = steep ? y : x;
                        int realY = steep ? x : y;
                        // State 0 advances on the first white pixel, state 1 on the next black
                        // one, and state 2 ends the walk at the white pixel after that. Distances
                        // are measured in the swapped coordinates, which is fine because the swap
                        // preserves distance.
                        if ((state == 1) == ((BitMatrix) this.primary).get(realX, realY)) {
                                if (state == 2) {
                                        return MathUtils.distance(x, y, fromX, fromY);
                                }
                                state++;
                        }
                        error += dy;
                        if (error > 0) {
                                if (y == toY) {
                                        break;
                                }
                                y += yStep;
                                error -= dx;
                        }
                }
                // The line ended while still inside the last black run, so the end point counts as
                // the edge. Ending in state 0 or 1 yields NaN.
                if (state == 2) {
                        return MathUtils.distance(xLimit, toY, fromX, fromY);
                }
                return Float.NaN;
        }

        public float measureBidirectionalEdge(int fromX, int fromY, int toX, int toY) {
                BitMatrix matrix = (BitMatrix) this.primary;
                float result = measureLineEdgeDistance(fromX, fromY, toX, toY);
                // Mirror the line through the start point, clipped to the image.
                int otherToX = fromX - (toX - fromX);
                int otherToY = 0;
                float scale;
                if (otherToX < 0) {
                        scale = (float) fromX / (fromX - otherToX);
                        otherToX = 0;
                } else if (otherToX >= matrix.getWidth()) {
                        scale = (float) (matrix.getWidth() - 1 - fromX) / (otherToX - fromX);
                        otherToX = matrix.getWidth() - 1;
                } else {
                        scale = 1.0f;
                }
                int scaledY = (int) (fromY - (toY - fromY) * scale);
                float scaleY;
                if (scaledY < 0) {
                        scaleY = (float) fromY / (fromY - scaledY);
                } else if (scaledY >= matrix.getHeight()) {
                        scaleY = (float) (matrix.getHeight() - 1 - fromY) / (scaledY - fromY);
                        otherToY = matrix.getHeight() - 1;
                } else {
                        otherToY = scaledY;
                        scaleY = 1.0f;
                }
                // The start pixel is counted by both runs, so one is subtracted.
                return measureLineEdgeDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0f;
        }

        /**
         * The int array and the queue array are parallel, so index i in one matches index i in the
         * other. An unknown id is logged and its samples go to a discarding output.
         */
        public TrackOutput findByValue(int value) {
                int index = 0;
                while (true) {
                        if (index >= ((int[]) this.primary).length) {
                                break;
                        }
                        if (value == ((int[]) this.primary)[index]) {
                                return ((SampleQueue[]) this.secondary)[index];
                        }
                        index++;
                }
                DebugLog.logMissingTrack();
                return new DummyTrackOutput();
        }

        /* left out: Play Billing's event logger over its non-public zzga/zzge/zzhd protos; nothing creates that kind
        public void logStartEvent(zzga event) {
                // A null event is skipped. Any failure while building or sending the record is
                // logged and never propagated.
                if (event == null) {
                        return;
                }
                try {
                        zzhd builder = zzhe.zzy();
                        builder.zzn((zzgu) this.primary);
                        builder.zzl(event);
                        ((BillingLogTransport) this.secondary).log((zzhe) builder.zzf());
                } catch (Throwable th) {
                        Log.w("BillingLogger", "Unable to log.", th);
                }
        }

        public void logEndEvent(zzge event) {
                if (event == null) {
                        return;
                }
                try {
                        zzhd builder = zzhe.zzy();
                        builder.zzn((zzgu) this.primary);
                        builder.zzm(event);
                        ((BillingLogTransport) this.secondary).log((zzhe) builder.zzf());
                } catch (Throwable th) {
                        Log.w("BillingLogger", "Unable to log.", th);
                }
        }
        */

        /* left out: Coil's strong memory cache (the weak cache w_2's internals); nothing creates that kind
        @Override
        public void trimCache(int level) {
                // Level 40 and above clears the cache. Levels 10 to 19 halve it, for example 8 MB
                // to 4 MB. Other levels leave it unchanged.
                LruCache cache = (BitmapLruCache) this.secondary;
                if (level >= 40) {
                        cache.evictAll();
                } else if (10 <= level && level < 20) {
                        cache.trimToSize(cache.size() / 2);
                }
        }
        */

        @Override
        public Object parse(Uri uri, InputStream stream) throws IOException {
                FilterableManifest manifest = (FilterableManifest) ((ParsingLoadable.Parser) this.primary).parse(uri, stream);
                List list = (List) this.secondary;
                // A null or empty list returns the manifest unfiltered.
                return (list == null || list.isEmpty()) ? manifest : (FilterableManifest) manifest.copy(list);
        }

        /* left out: Coil's memory cache, AppCompat's action-mode callback wrapper (g0_2 delegate) and Firebase Database's sync tree; nothing creates these kinds
        @Override
        public CachedValue getCachedValue(CacheKey key) {
                CacheEntry entry = (CacheEntry) ((BitmapLruCache) this.secondary).get(key);
                if (entry != null) {
                        return new CachedValue(entry.bitmap, entry.extras);
                }
                return null;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return ((ActionMode.Callback) this.primary).onCreateActionMode(mode, menu);
        }

        @Override
        public void updateDataForKey(String code, String message) {
                // A null code means success, and handleError then receives null.
                DatabaseError error = code != null ? DatabaseError.fromStatus(code, message) : null;
                List events = ((SyncTree) this.primary).handleError(error);
                ((EventPoster) ((DelegateHolder) this.secondary).payload).postEvents(events);
        }
        */

        @Override
        public Object readJsonBody(Object value) throws IOException {
                ResponseBody downloadedFile = (ResponseBody) value;
                Gson gson = (Gson) this.primary;
                // The reader is created once and cached on the body, using the media type's
                // charset or UTF-8, and skipping a byte order mark.
                Reader body = downloadedFile.charStream();
                JsonReader jsonReader = gson.newJsonReader(body);
                try {
                        Object result = ((TypeAdapter) this.secondary).read(jsonReader);
                        // Trailing content after the value is rejected. The file is closed whether
                        // parsing succeeds or fails.
                        if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                                return result;
                        }
                        throw new JsonIOException("JSON document was not fully consumed.");
                } finally {
                        downloadedFile.close();
                }
        }

        /* left out: Facebook login's web-dialog listener (c0_2/p_2) and Compose's function/saver internals; nothing creates these kinds
        @Override
        public void g(Bundle bundle, FacebookException facebookException) {
                ((c0_2) this.secondary).m((com.facebook.login.p_2) this.primary, bundle, facebookException);
        }

        @Override
        public Object invokeFunction(Object value) {
                return ((Function1) this.secondary).invoke(value);
        }

        @Override
        public Object invokeWithArg(SaverScope scope, Object value) {
                return ((Function2) this.primary).invoke(scope, value);
        }
        */

        /* left out: journeyapps DecoratedBarcodeView's callback wrapper (its private viewFinder); nothing creates that kind
        @Override
        public void possibleResultPoints(List list) {
                // The view finder is updated before the wrapped callback runs.
                for (ResultPoint point : (List<ResultPoint>) list) {
                        ((DecoratedBarcodeView) this.secondary).viewFinder.addPossibleResultPoint(point);
                }
                ((BarcodeCallback) this.primary).possibleResultPoints(list);
        }
        */

        /* left out: Coil's memory cache, Compose's fling behaviour (renamed coroutine internals), AppCompat's action-mode callback wrapper and journeyapps' barcode callback wrapper; nothing creates these kinds
        @Override
        public void putBitmapCache(CacheKey key, Bitmap bitmap, Map extras) {
                int size = com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
                LruCache cache = (BitmapLruCache) this.secondary;
                // A bitmap larger than the whole cache is never stored. Any older entry under the
                // same key is removed and the bitmap is handed to the object in primary instead.
                if (size <= cache.maxSize()) {
                        cache.put(key, new CacheEntry(bitmap, extras, size));
                } else {
                        cache.remove(key);
                        ((androidx.constraintlayout.widget.w_2) this.primary).t(key, bitmap, extras, size);
                }
        }

        @Override
        public Object runSuspended(ScrollScope scope, float velocity, Continuation continuation) {
                // The fling block runs under the stored motion duration scale.
                return BuildersKt.withContext((MotionDurationScale) this.secondary, new FlingBlock(velocity, this, scope, null), continuation);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                ViewGroup viewGroup = ((g0_2) this.secondary).S;
                // Insets are requested again before the wrapped callback runs.
                ViewCompat.requestApplyInsets(viewGroup);
                return ((ActionMode.Callback) this.primary).onPrepareActionMode(mode, menu);
        }

        /**
         * Only the decoded result is forwarded. The view finder is not touched here.
         * /
        @Override
        public void barcodeResult(BarcodeResult result) {
                ((BarcodeCallback) this.primary).barcodeResult(result);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
                return ((ActionMode.Callback) this.primary).onActionItemClicked(mode, menuItem);
        }
        */

        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                // Consumed insets are returned untouched and children are not visited.
                WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
                if (applied.isConsumed()) {
                        return applied;
                }
                Rect rect = (Rect) this.primary;
                rect.left = applied.getSystemWindowInsetLeft();
                rect.top = applied.getSystemWindowInsetTop();
                rect.right = applied.getSystemWindowInsetRight();
                rect.bottom = applied.getSystemWindowInsetBottom();
                ViewPager viewPager = (ViewPager) this.secondary;
                int childCount = viewPager.getChildCount();
                // Keep the smallest inset consumed by any child page.
                for (int i = 0; i < childCount; i++) {
                        WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                }
                return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
        }

        @Override
        public void onFailure(Call call, Throwable error) {
                // Kind 6 re-posts the failure to the call's callback executor. Every other kind
                // ignores failures.
                switch (this.kind) {
                        case 6:
                                Executor executor = ((CallbackExecutorCall) this.secondary).callbackExecutor;
                                executor.execute(new androidx.fragment.app.DeferredStep(this, (Callback) this.primary, error, 2));
                                return;
                        default:
                                return;
                }
        }

        @Override
        public void onResponse(Call call, Response response) {
                // Kind 6 re-posts the response to the callback executor. Other kinds match the
                // live class against the returned courses.
                switch (this.kind) {
                        case 6:
                                Executor executor = ((CallbackExecutorCall) this.secondary).callbackExecutor;
                                executor.execute(new androidx.fragment.app.DeferredStep(this, (Callback) this.primary, response, 1));
                                break;
                        default:
                                ModelLiveClassesData liveClass = (ModelLiveClassesData) this.primary;
                                LiveClassAdapter5 adapter = (LiveClassAdapter5) this.secondary;
                                Object body = response.body();
                                if (body != null) {
                                        ArrayList<ModelAllCourseData> data = ((ModelAllCourseResponse) body).getData();
                                        String course_id = liveClass.getCourse_id();
                                        ModelAllCourseData course = null;
                                        for (ModelAllCourseData item : data) {
                                                if (item.getId().equals(course_id)) {
                                                        course = item;
                                                        break;
                                                }
                                        }
                                        // With no matching course, or while offline, nothing more
                                        // happens. A null body is ignored.
                                        if (course != null) {
                                                LiveClassAdapter5.bindLiveClass(adapter, liveClass);
                                                LiveClassAdapter5.storeLiveClass(adapter, liveClass);
                                                adapter.arguments.putSerializable("modelAllCourseData", course);
                                                String id = liveClass.getId();
                                                if (AppUtils.isOnline(adapter.context.getApplicationContext())) {
                                                        ApiClient.getInstance(Appx.instance).getApi().getClassTimetable("-1", adapter.loginManager.getUserId(), id).enqueue(new MultiTypeAdapter(adapter, 12));
                                                        return;
                                                }
                                        }
                                        return;
                                }
                                break;
                }
        }

        /* left out: Firebase Database's sync-tree internals and AppCompat's action-mode callback wrapper; nothing creates these kinds
        /**
         * A complete pending write wins. Otherwise pending writes are applied over the cached
         * child, but only if the cache is complete for that child. Null means the value is
         * unknown.
         * /
        public Node lookupResolvedValue(ChildKey childKey, CacheNode cacheNode) {
                SyncTree syncTree = (SyncTree) this.secondary;
                Path path = (Path) this.primary;
                Path childPath = path.appendKey(childKey);
                Node complete = ((CompoundWrite) syncTree.writes).getCompleteNode(childPath);
                if (complete != null) {
                        return complete;
                }
                if (cacheNode.isCompleteForChild(childKey)) {
                        return ((CompoundWrite) syncTree.writes).childCompoundWrite(childPath).apply(cacheNode.indexedNode.node.getImmediateChild(childKey));
                }
                return null;
        }

        /**
         * The wrapped callback finishes first and the delegate's own state is reset afterwards.
         * /
        @Override
        public void onDestroyActionMode(ActionMode mode) {
                ((ActionMode.Callback) this.primary).onDestroyActionMode(mode);
                g0_2 delegate = (g0_2) this.secondary;
                if (delegate.O != null) {
                        delegate.l.getDecorView().removeCallbacks(delegate.P);
                }
                if (delegate.N != null) {
                        ViewPropertyAnimatorCompat running = delegate.Q;
                        // A running animation is cancelled before the new fade-out replaces it.
                        if (running != null) {
                                running.cancel();
                        }
                        ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(delegate.N);
                        fadeOut.alpha(0.0f);
                        delegate.Q = fadeOut;
                        fadeOut.setListener(new y_2(this, 2));
                }
                ((androidx.appcompat.app.p_2) delegate.F).onSupportActionModeFinished(delegate.M);
                delegate.M = null;
                ViewGroup viewGroup = delegate.S;
                ViewCompat.requestApplyInsets(viewGroup);
                delegate.I();
        }

        public Node mergeAllEntries(Node node) {
                SyncTree syncTree = (SyncTree) this.secondary;
                Path path = (Path) this.primary;
                // With a complete pending node, only its children are returned, and a leaf yields
                // an empty node.
                Node result = EmptyNode.EMPTY;
                Node complete = ((CompoundWrite) syncTree.writes).getCompleteNode(path);
                if (complete != null) {
                        if (!complete.isLeafNode()) {
                                for (NamedNode entry : (Iterable<NamedNode>) complete) {
                                        result = result.updateImmediateChild(entry.name, entry.node);
                                }
                        }
                        return result;
                }
                CompoundWrite write = ((CompoundWrite) syncTree.writes).childCompoundWrite(path);
                for (NamedNode entry : (Iterable<NamedNode>) node) {
                        Node child = write.childCompoundWrite(new Path(entry.name)).apply(entry.node);
                        result = result.updateImmediateChild(entry.name, child);
                }
                // Children set directly by pending writes are applied last, so they override what
                // was merged from the given node.
                ArrayList list = new ArrayList<>();
                ImmutableTree tree = write.tree;
                Object value = tree.value;
                if (value != null) {
                        for (NamedNode entry : (Iterable<NamedNode>) (Node) value) {
                                list.add(new NamedNode(entry.name, entry.node));
                        }
                } else {
                        for (Map.Entry entry : (Iterable<Map.Entry>) tree.children) {
                                ImmutableTree childTree = (ImmutableTree) entry.getValue();
                                if (childTree.value != null) {
                                        list.add(new NamedNode((ChildKey) entry.getKey(), (Node) childTree.value));
                                }
                        }
                }
                for (NamedNode entry : (ArrayList<NamedNode>) list) {
                        result = result.updateImmediateChild(entry.name, entry.node);
                }
                return result;
        }

        public Node resolveAssignment(Path childPath, Node eventNode, Node serverNode) {
                SyncTree syncTree = (SyncTree) this.secondary;
                Path path = (Path) this.primary;
                char[] hexChars = Utilities.HEX_CHARS;
                Path fullPath = path.appendPath(childPath);
                // Null means pending writes already determine this path, so the server value is
                // not needed.
                if (((CompoundWrite) syncTree.writes).getCompleteNode(fullPath) != null) {
                        return null;
                }
                CompoundWrite write = ((CompoundWrite) syncTree.writes).childCompoundWrite(fullPath);
                // With no pending writes below the path, the server child is returned as is.
                return write.tree.isEmpty() ? serverNode.getChild(childPath) : write.apply(serverNode.getChild(childPath));
        }
        */

        public float computeModuleSize(FinderPattern pattern, FinderPattern otherPattern) {
                float size = measureBidirectionalEdge((int) pattern.getX(), (int) pattern.getY(), (int) otherPattern.getX(), (int) otherPattern.getY());
                float otherSize = measureBidirectionalEdge((int) otherPattern.getX(), (int) otherPattern.getY(), (int) pattern.getX(), (int) pattern.getY());
                if (Float.isNaN(size)) {
                        return otherSize / 7.0f;
                }
                if (Float.isNaN(otherSize)) {
                        return size / 7.0f;
                }
                // A finder pattern is 7 modules wide and each bidirectional run spans it. For
                // example, runs of 70 and 72 pixels give 142 / 14, about 10.1 pixels per module.
                // If only one run is NaN, the other is used alone. If both are NaN, the result is
                // NaN.
                return (size + otherSize) / 14.0f;
        }

        /**
         * Once the item list is cleared, later inserts and removals only touch the array.
         */
        public void clearAll() {
                if (((int[]) this.primary) != null) {
                        Arrays.fill((int[]) this.primary, -1);
                }
                this.secondary = null;
        }

        /**
         * A content URI is only checked by opening it for writing and closing it again, and the
         * string is returned unchanged. A file URI or plain path is handed to createFile. Other
         * schemes throw.
         */
        public String resolveFilePath(String file, boolean autoRename) {
                try {
                        Intrinsics.checkNotNullParameter(file, "file");
                        Context context = (Context) this.primary;
                        Intrinsics.checkNotNullParameter(context, "context");
                        if (FileUris.isUri(file)) {
                                Uri uri = Uri.parse(file);
                                String scheme = uri.getScheme();
                                if ("content".equals(scheme)) {
                                        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                                        if (descriptor == null) {
                                                throw new IOException("FNC");
                                        }
                                        descriptor.close();
                                        return file;
                                } else if ("file".equals(scheme)) {
                                        String path = uri.getPath();
                                        return AdapterStyles.createFile(path != null ? path : file, autoRename);
                                }
                                throw new IOException("FNC");
                        }
                        return AdapterStyles.createFile(file, autoRename);
                } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                }
        }

        /**
         * A new array gets max(position, 10) + 1 slots, so position 3 gives 11 and position 25
         * gives 26. A full array doubles until it exceeds position: 11 with position 30 becomes
         * 22, then 44. New slots are always -1.
         */
        public void ensureCapacity(int position) {
                int[] current = (int[]) this.primary;
                if (current == null) {
                        int[] created = new int[Math.max(position, 10) + 1];
                        this.primary = created;
                        Arrays.fill(created, -1);
                } else if (position >= current.length) {
                        int length = current.length;
                        while (length <= position) {
                                length *= 2;
                        }
                        int[] grown = new int[length];
                        this.primary = grown;
                        System.arraycopy(current, 0, grown, 0, current.length);
                        Arrays.fill(grown, current.length, grown.length, -1);
                }
        }

        /**
         * Any failure to open, including a missing provider or permission, reports false instead
         * of throwing. The descriptor is closed immediately.
         */
        public boolean canOpenFile(String file) {
                Intrinsics.checkNotNullParameter(file, "file");
                if (file.length() == 0) {
                        return false;
                }
                try {
                        ContentResolver contentResolver = ((Context) this.primary).getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        AdapterStyles.openFileDescriptor(contentResolver, file).close();
                        return true;
                } catch (Exception e) {
                        return false;
                }
        }

        /* left out: ZXing's alignment-pattern search (a renamed NotFoundException member) and Firebase Database's event generator; nothing creates these kinds
        public AlignmentPattern detectBarcode(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
                int allowance = (int) (allowanceFactor * moduleSize);
                int areaLeft = Math.max(0, estimatedX - allowance);
                BitMatrix matrix = (BitMatrix) this.primary;
                int areaWidth = Math.min(matrix.getWidth() - 1, estimatedX + allowance) - areaLeft;
                // The search window must be at least 3 modules wide and tall after clipping to the
                // image, or no pattern is looked for.
                float minimumSize = moduleSize * 3.0f;
                if (areaWidth < minimumSize) {
                        throw NotFoundException.c;
                }
                int areaTop = Math.max(0, estimatedY - allowance);
                int areaHeight = Math.min(matrix.getHeight() - 1, estimatedY + allowance) - areaTop;
                if (areaHeight < minimumSize) {
                        throw NotFoundException.c;
                }
                AlignmentPatternFinder finder = new AlignmentPatternFinder(matrix, areaLeft, areaTop, areaWidth, areaHeight, moduleSize, (ResultPointCallback) this.secondary);
                int startX = finder.startX;
                int maxX = finder.width + startX;
                int height = finder.height;
                int middleY = (height / 2) + finder.startY;
                int[] stateCount = new int[3];
                // Scan rows outward from the middle, alternating above and below.
                for (int step = 0; step < height; step++) {
                        // Step 0 scans the middle row, then steps 1, 2, 3 scan middle-1, middle+1,
                        // middle-2, and so on.
                        int row = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
                        stateCount[0] = 0;
                        stateCount[1] = 0;
                        stateCount[2] = 0;
                        int column = startX;
                        // Leading white pixels are skipped so each count starts on a black run.
                        while (column < maxX && !matrix.get(column, row)) {
                                column++;
                        }
                        int currentState = 0;
                        while (column < maxX) {
                                if (matrix.get(column, row)) {
                                        if (currentState == 1) {
                                                stateCount[1]++;
                                        } else if (currentState == 2) {
                                                if (finder.foundPatternCross(stateCount)) {
                                                        AlignmentPattern confirmed = finder.handlePossibleCenter(row, column, stateCount);
                                                        if (confirmed != null) {
                                                                return confirmed;
                                                        }
                                                }
                                                // After a full black-white-black window fails, the
                                                // last black run becomes the first one and the
                                                // current pixel starts a new run, so overlapping
                                                // candidates are still tried.
                                                stateCount[0] = stateCount[2];
                                                stateCount[1] = 1;
                                                stateCount[2] = 0;
                                                currentState = 1;
                                        } else {
                                                currentState++;
                                                stateCount[currentState]++;
                                        }
                                } else {
                                        if (currentState == 1) {
                                                currentState++;
                                        }
                                        stateCount[currentState]++;
                                }
                                column++;
                        }
                        // A run that reaches the right edge of the area is checked once more, with
                        // maxX as its end column.
                        if (finder.foundPatternCross(stateCount)) {
                                AlignmentPattern confirmed = finder.handlePossibleCenter(row, maxX, stateCount);
                                if (confirmed != null) {
                                        return confirmed;
                                }
                        }
                }
                ArrayList possibleCenters = finder.possibleCenters;
                if (possibleCenters.isEmpty()) {
                        throw NotFoundException.c;
                }
                // If no candidate is confirmed twice, the first unconfirmed candidate is returned
                // instead of failing.
                return (AlignmentPattern) possibleCenters.get(0);
        }

        public void buildIndexedNodes(ArrayList events, int eventType, ArrayList changes, List registrations, IndexedNode eventCache) {
                ArrayList matching = new ArrayList<>();
                // Only changes of the requested type are kept, and they are sorted before any
                // event is built.
                for (Change change : (ArrayList<Change>) changes) {
                        if (EventTypes.matches(change.eventType, eventType)) {
                                matching.add(change);
                        }
                }
                Collections.sort(matching, new ChangeComparator(this));
                for (Change change : (ArrayList<Change>) matching) {
                        for (EventRegistration registration : (List<EventRegistration>) registrations) {
                                if (registration.respondsTo(eventType)) {
                                        Change prepared;
                                        if (!EventTypes.matches(change.eventType, 5) && !EventTypes.matches(change.eventType, 1)) {
                                                ChildKey childKey = change.childKey;
                                                Node childNode = change.indexedNode.node;
                                                Index index = (Index) this.secondary;
                                                Index cacheIndex = eventCache.index;
                                                // The cache must use the default index or the
                                                // query's own index.
                                                if (!cacheIndex.equals(DefaultIndex.INSTANCE) && !cacheIndex.equals(index)) {
                                                        throw new IllegalArgumentException("Index not available in IndexedNode!");
                                                }
                                                eventCache.ensureIndexed();
                                                ChildKey prevName;
                                                // With the fallback set, the predecessor comes from
                                                // the node's own ordering. Otherwise it comes from
                                                // the sorted set for the index.
                                                if (com.google.android.gms.common.internal.Objects.equal(eventCache.indexedSet, IndexedNode.FALLBACK)) {
                                                        prevName = eventCache.node.getPredecessorChildKey(childKey);
                                                } else {
                                                        SortedNodeSet set = eventCache.indexedSet;
                                                        NamedNode namedNode = new NamedNode(childKey, childNode);
                                                        NamedNode predecessor = (NamedNode) set.map.predecessorKey(namedNode);
                                                        prevName = predecessor != null ? predecessor.name : null;
                                                }
                                                prepared = new Change(change.eventType, change.indexedNode, change.childKey, prevName, change.oldIndexedNode);
                                        } else {
                                                prepared = change;
                                        }
                                        events.add(registration.createEvent(prepared, (QuerySpec) this.primary));
                                }
                        }
                }
        }
        */

        /**
         * Objects are stored in the order given. The flag is not read.
         */
        public TypedDispatcher(int kind, Object primary, Object secondary, boolean flag) {
                this.kind = kind;
                this.primary = primary;
                this.secondary = secondary;
        }

        /**
         * Both objects stay null.
         */
        public TypedDispatcher(int kind, boolean flag) {
                this.kind = kind;
        }

        /* left out: Play Billing's logger (its non-public protos, datatransport); nothing creates it
        public TypedDispatcher(Context context, zzgu logContext) {
                this.kind = 12;
                BillingLogTransport transportHolder = new BillingLogTransport();
                try {
                        TransportRuntime.initialize(context);
                        transportHolder.transport = TransportRuntime.getInstance().newFactory(com.google.android.datatransport.cct.CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", com.google.android.datatransport.Encoding.of("proto"), new IncrementCounter(4));
                } catch (Throwable th) {
                        transportHolder.disabled = true;
                }
                this.secondary = transportHolder;
                this.primary = logContext;
        }
        */

        public TypedDispatcher(Context context, String defaultTempDir) {
                this.kind = 27;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(defaultTempDir, "defaultTempDir");
                this.primary = context;
                this.secondary = defaultTempDir;
        }

        public TypedDispatcher(Context context, int kind) {
                this.kind = kind;
                switch (kind) {
                case 14:
                        this.primary = context;
                        this.secondary = new ArrayList();
                        break;
                case 17:
                        Preconditions.checkNotNull(context);
                        Resources resources = context.getResources();
                        this.primary = resources;
                        // The package name is looked up from one of this app's own resource ids.
                        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                        break;
                default:
                        Intrinsics.checkNotNullParameter(context, "context");
                        this.primary = context;
                        Type type = new PaidStatusMapType().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                        this.secondary = type;
                        break;
                }
        }

        /* left out: WorkManager's dependency DAO (InsertionAdapter) and Firebase Database's query spec; nothing creates these kinds
        public TypedDispatcher(WorkDatabase_Impl database) {
                this.kind = 0;
                this.primary = database;
                this.secondary = new InsertionAdapter(database, 0);
        }

        public TypedDispatcher(QuerySpec querySpec) {
                this.kind = 28;
                this.primary = querySpec;
                this.secondary = querySpec.params.index;
        }
        */

        public TypedDispatcher(BitMatrix matrix) {
                this.kind = 11;
                this.primary = matrix;
        }

        /* left out: Coil's memory cache (w_2 internals); nothing creates it
        /**
         * The cache is given this instance, and oversized bitmaps go to the object in primary.
         * /
        public TypedDispatcher(int maxSize, androidx.constraintlayout.widget.w_2 weakCache) {
                this.kind = 29;
                this.primary = weakCache;
                this.secondary = new BitmapLruCache(maxSize, this);
        }
        */

        /**
         * Kind 25 holds a reference and a map. Every other kind holds only a HashMap in primary.
         */
        public TypedDispatcher(int kind) {
                this.kind = kind;
                switch (kind) {
                case 25:
                        this.primary = new AtomicReference();
                        this.secondary = new ArrayMap(0);
                        break;
                default:
                        this.primary = new HashMap();
                        break;
                }
        }

        public TypedDispatcher(ViewPager viewPager) {
                this.kind = 5;
                this.secondary = viewPager;
                // One Rect is reused for every inset pass on this pager.
                this.primary = new Rect();
        }

        /* left out: Compose's fling behaviour (DecaySpec, renamed coroutine internals); nothing creates it
        public TypedDispatcher(DecaySpec decaySpec) {
                this.kind = 1;
                MotionDurationScale durationScale = ScrollDefaults.motionDurationScale;
                this.primary = decaySpec;
                this.secondary = durationScale;
        }
        */

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is erased at run time, so the original throwable, checked or not,
                // propagates unchanged. Callers write "throw rethrow(...)" only to satisfy flow
                // analysis, because this method never returns normally.
                throw (T) thrown;
        }
}
