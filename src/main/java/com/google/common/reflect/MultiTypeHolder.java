/*
 * Bundles an int kind with three untyped slots (primary, secondary, tertiary), and each
 * constructor fills the slots for one role: type-variable value, deep-link request, audio chain,
 * emoji matching, network watching, WebSocket handshake, tree-node view, event buckets, keyframe
 * curve, crypto builders or a timed metadata reader. Each method casts the slots to the types its
 * role stored, so it works only on a holder built, or filled, for that role. Tree-node holders
 * (kind 8) link to their parent through secondary, which is how path building, visiting and
 * syncing walk up and down the tree. Kind drives equals, hashCode and toString, and other kinds
 * fall back to Object.
 */
package com.google.common.reflect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import com.tornevo.core.activity.FragmentTestOverviewBinding;
import com.classcast.studymantra.R;
import com.google.firebase.database.tubesock.WebSocketException;

import events.EntryList;

import com.google.android.exoplayer2.Format;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;

import feed.FeedObserver;

import store.Counters;

public final class MultiTypeHolder implements javax.inject.Provider, tracking.Tracker, com.google.android.exoplayer2.extractor.ts.SectionPayloadReader, lifecycle.Stoppable {
    /**
     * Read by equals, hashCode and toString: 0 is the type-variable role, 1 the deep-link request,
     * 5 the keyframe curve and 8 the tree node; other values get Object behaviour.
     */
    public final int kind;
    /**
     * The slot types differ per role, and every method casts without checking, so a slot filled by
     * another role's constructor gives a ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null, so builder methods such as buildKey or buildParameters throw
     * until the slots are set; the flag argument is not stored.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The root argument is not kept; the slots hold the view, the layout and the text view in that
     * order.
     */
    public MultiTypeHolder(LinearLayout root, View view, LinearLayout layout, TextView textView, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = layout;
        this.tertiary = textView;
    }

    public MultiTypeHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The strings are stored crosswise: str goes to secondary and str2 to primary.
     */
    public MultiTypeHolder(String str, String str2, Serializable serializable, int kind) {
        this.kind = kind;
        this.secondary = str;
        this.primary = str2;
        this.tertiary = serializable;
    }

    /**
     * Kind 15; the callback in tertiary is given this holder and the observer.
     */
    public MultiTypeHolder(FeedObserver observer) {
        this.kind = 15;
        this.primary = new state.StateMap(0);
        this.secondary = new buffers.GrowableArray(16);
        this.tertiary = new androidx.compose.material3.FeedCallback(7, this, observer);
    }

    /**
     * Only the first three components are used, and an array shorter than three throws
     * ArrayIndexOutOfBoundsException.
     */
    public MultiTypeHolder(components.Component[] parts) {
        this.kind = 3;
        this.primary = parts[0];
        this.secondary = parts[1];
        this.tertiary = parts[2];
    }

    /**
     * Kind 18: a Format carrying only the sample MIME type, which init sends to the track and
     * consume may later rebuild with a new subsample offset.
     */
    public MultiTypeHolder(String sampleType) {
        this.kind = 18;
        Format.Builder builder = new Format.Builder();
        builder.setSampleMimeType(sampleType);
        this.primary = builder.build();
    }

    /**
     * Kind 1: data URI, action and MIME type are copied as they are, any of them may be null, and
     * toString prints only the non-null ones.
     */
    public MultiTypeHolder(Intent intent) {
        this.kind = 1;
        Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.primary = data;
        this.secondary = action;
        this.tertiary = type;
    }

    public MultiTypeHolder(com.google.firebase.FirebaseApp appConfig, com.google.firebase.installations.FirebaseInstallationsApi idProvider, realtime.Fetcher fetcher,
            realtime.Storage storage, Context context, String name, realtime.Settings settings,
            ScheduledExecutorService executor) {
        this.kind = 28;
        // The same set object is handed to ConfigStream and kept in primary, so flushIfPending
        // sees listeners that the stream adds or removes.
        LinkedHashSet listeners = new LinkedHashSet<>();
        this.primary = listeners;
        this.secondary = new realtime.ConfigStream(appConfig, idProvider, fetcher, storage, context, name, listeners,
                settings, executor);
        this.tertiary = executor;
    }

    public MultiTypeHolder(ConnectivityManager connectivityManager, system.Wrapper wrapper) {
        this.kind = 11;
        this.primary = connectivityManager;
        this.secondary = wrapper;
        // The callback is kept in tertiary because shutdown must unregister this exact object.
        FragmentTestOverviewBinding callback = new FragmentTestOverviewBinding(this, 2);
        this.tertiary = callback;
        // Registration happens in the constructor, so a holder of kind 11 receives network events
        // from creation until shutdown is called.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), callback);
    }

    public MultiTypeHolder(int kind) {
        this.kind = kind;
        // Kind 7 leaves tertiary null as the empty cache for getCachedValue; kind 20 gets three
        // weak maps; kind 26 gets a set, a loader and an installer; every other kind gets the
        // three buckets used by dispatch, hasAnyPending and matchesFilter.
        switch (kind) {
            case 7:
                {
                    this.primary = new values.ValuePair();
                    long[] counters = Counters.values;
                    this.secondary = new store.ObjectMap();
                    return;
                }
            case 20:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            case 26:
                {
                    factories.SystemLoader loader = new factories.SystemLoader(17);
                    factories.Installer installer = new factories.Installer(17);
                    this.primary = new HashSet<>();
                    this.secondary = loader;
                    this.tertiary = installer;
                    return;
                }
            default:
                this.primary = new buckets.Bucket(19);
                this.secondary = new buckets.Bucket(19);
                this.tertiary = new buckets.Bucket(19);
                return;
        }
    }

    /**
     * Kind 6: the caller's processors run first, then silence skipping, then the speed stage; the
     * last two also sit in secondary and tertiary so they can be reached without indexing the
     * chain.
     */
    public MultiTypeHolder(com.google.android.exoplayer2.audio.AudioProcessor[] processors) {
        this.kind = 6;
        com.google.android.exoplayer2.audio.SilenceSkippingAudioProcessor silence = new com.google.android.exoplayer2.audio.SilenceSkippingAudioProcessor();
        // A new SonicAudioProcessor starts at speed and pitch 1.0, with every format NOT_SET, empty
        // buffers and its output rate unset (-1).
        com.google.android.exoplayer2.audio.SonicAudioProcessor speed = new com.google.android.exoplayer2.audio.SonicAudioProcessor();
        // Two extra slots for the built-in stages; with 2 caller processors the chain has length
        // 4, silence at index 2 and the speed processor at index 3.
        com.google.android.exoplayer2.audio.AudioProcessor[] chain = new com.google.android.exoplayer2.audio.AudioProcessor[processors.length + 2];
        this.primary = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        this.secondary = silence;
        this.tertiary = speed;
        chain[processors.length] = silence;
        chain[processors.length + 1] = speed;
    }

    /**
     * Kind 12: the slots are filled before the loop because processEmoji reads the repository from
     * secondary.
     */
    public MultiTypeHolder(metadata.EmojiRepository repository, app.api.AppCallbacks appCallbacks,
            emoji.PaintGlyphChecker checker, Set set) {
        this.kind = 12;
        this.primary = appCallbacks;
        this.secondary = repository;
        this.tertiary = checker;
        if (!set.isEmpty()) {
            // Each element must be an int array of code points; it is turned into a string and
            // matched at most once against the trie.
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                emoji.PrefillCallback callback = new emoji.PrefillCallback(str, 0);
                // replaceAll is true, so checkGlyph is never reached here and the font is not
                // consulted while prefilling.
                processEmoji(str, 0, str.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 0: the holder stands for a type variable with a declaration, a name and its bounds.
     */
    public MultiTypeHolder(GenericDeclaration declaration, String str, Type[] typeArr) {
        this.kind = 0;
        // Rejects a null bound before anything is stored.
        ArgumentChecks.checkNoNulls(typeArr, "bound for type variable");
        // getClass serves as a null check: a null declaration, or a null name below, throws
        // NullPointerException before the slot is set.
        declaration.getClass();
        this.primary = declaration;
        str.getClass();
        this.secondary = str;
        this.tertiary = com.google.common.collect.ImmutableList.copyOf(typeArr);
    }

    /**
     * Binds a LinearLayout row holding a tick image and a value text; the view must be a
     * LinearLayout or the cast throws.
     */
    public static MultiTypeHolder bind(View view) {
        // id follows the view being looked up, so the exception names the first missing child.
        int id = R.id.tick;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.tick);
        if (imageView != null) {
            id = R.id.value;
            TextView textView = ViewBindings.findChildViewById(view, R.id.value);
            if (textView != null) {
                // The cast to Object selects the four-slot constructor: primary is the row,
                // secondary the image, tertiary the text, kind 24.
                return new MultiTypeHolder((LinearLayout) view, imageView, (Object) textView, 24);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Keys are looked up exactly as "upgrade" and "connection", and the values must equal the
     * lower-case strings, so a value of "Upgrade" fails.
     */
    public static void checkHandshakeHeaders(HashMap headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new WebSocketException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new WebSocketException("connection failed: missing header field in server handshake: Connection");
        }
    }

    /**
     * Reads the three-digit status at characters 9 to 11, so "HTTP/1.1 101 Switching Protocols"
     * yields 101 and passes; a line shorter than 12 characters or with non-digits there throws a
     * runtime exception instead.
     */
    public static void checkStatusLine(String str) {
        int parseInt = Integer.parseInt(str.substring(9, 12));
        if (parseInt == 407) {
            throw new WebSocketException("connection failed: proxy authentication not supported");
        }
        if (parseInt == 404) {
            throw new WebSocketException("connection failed: 404 not found");
        }
        // 407 and 404 get their own messages; any other code except 101 is reported by number.
        if (parseInt != 101) {
            throw new WebSocketException(text.ClassNameUtils.concatInt(parseInt, "connection failed: unknown status code "));
        }
    }

    public static void debugFormat(String message, Object... args) {
        String.format(Locale.US, message, args);
    }

    /**
     * Deletes a whole glyph span with one key press so an emoji is never left half removed; it
     * returns true only when something was deleted.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        // Any modifier key, such as shift, leaves the event to normal handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Acts only on a collapsed cursor; -1 means the editable has no selection.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            emoji.GlyphSpan[] spans = (emoji.GlyphSpan[]) editable.getSpans(selectionStart, selectionEnd, emoji.GlyphSpan.class);
            if (spans != null && spans.length > 0) {
                for (emoji.GlyphSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // For a span covering 3 to 5: backspace at 5, forward delete at 3 or a cursor
                    // at 4 removes 3 to 5, while backspace at 3 does not match.
                    if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                        // Only the first matching span is removed.
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Derives whether any network is usable after a change: the changed network counts as usable
     * only when available is true, and each other network needs capability 12.
     */
    public static final void updateNetworkState(MultiTypeHolder holder, Network network, boolean available) {
        boolean usable;
        boolean online = false;
        // With networks A and B, network A and available false, the result is true only if B
        // reports capability 12; the loop stops at the first usable network.
        for (Network candidate : ((ConnectivityManager) holder.primary).getAllNetworks()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate, network)) {
                usable = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) holder.primary).getNetworkCapabilities(candidate);
                usable = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (usable) {
                online = true;
                break;
            }
        }
        // secondary must be the wrapper given to the kind 11 constructor.
        system.Wrapper wrapper = (system.Wrapper) holder.secondary;
        // The check and the write happen under the wrapper's lock, so the state is stored only
        // while the loader is still referenced; once it is gone the wrapper is released instead.
        synchronized (wrapper) {
            if (((images.Loader) wrapper.loaderRef.get()) != null) {
                wrapper.online = online;
            } else {
                wrapper.release();
            }
        }
    }

    /**
     * primary holds the GCM parameters, secondary the key material and tertiary an optional
     * Integer ID; all checks run before the key is built.
     */
    public aead.GcmKey buildKey() throws GeneralSecurityException {
        aead.GcmParameters parameters = (aead.GcmParameters) this.primary;
        if (parameters != null) {
            secrets.KeyMaterial material = (secrets.KeyMaterial) this.secondary;
            if (material != null) {
                // The byte length of the material must equal the parameter key size, for example
                // 16 bytes for a 16-byte setting.
                if (parameters.keySize != ((com.google.crypto.tink.util.Bytes) material.bytes).size()) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                aead.Variant variant = parameters.variant;
                aead.Variant none = aead.Variant.NONE;
                // An ID must be present exactly when the variant is not NONE; both mismatches are
                // rejected.
                if (variant != none && (Integer) this.tertiary == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (variant == none && (Integer) this.tertiary != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                // The output prefix is kept with the key
                com.google.crypto.tink.util.Bytes outputPrefix;
                // The prefix is empty for NONE and otherwise is five bytes: a marker byte, then
                // the ID in ByteBuffer's default big-endian order.
                if (variant == none) {
                    outputPrefix = com.google.crypto.tink.util.Bytes.copyFrom(new byte[0]);
                } else if (variant == aead.Variant.ZERO_PREFIX) {
                    // ID 0x01020304 gives 00 01 02 03 04.
                    outputPrefix = com.google.crypto.tink.util.Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                } else {
                    if (variant != aead.Variant.ONE_PREFIX) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((aead.GcmParameters) this.primary).variant);
                    }
                    // The same ID here gives 01 01 02 03 04.
                    outputPrefix = com.google.crypto.tink.util.Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                }
                return new aead.GcmKey(parameters, (com.google.crypto.tink.util.Bytes) material.bytes, outputPrefix, (Integer) this.tertiary);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Fields are checked in order key size, tag size, variant, so the first one that is unset
     * names the error; range checks are left to the library builder.
     */
    public com.google.crypto.tink.mac.AesCmacParameters buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        Integer tagSize = (Integer) this.secondary;
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        com.google.crypto.tink.mac.AesCmacParameters.Variant variant = (com.google.crypto.tink.mac.AesCmacParameters.Variant) this.tertiary;
        if (variant != null) {
            return com.google.crypto.tink.mac.AesCmacParameters.builder().setKeySizeBytes(keySize).setTagSizeBytes(tagSize).setVariant(variant).build();
        }
        throw new GeneralSecurityException("variant not set");
    }

    /**
     * state caches the font check in its low two bits: 0 unknown, 1 no glyph, 2 has glyph; bit
     * value 4 is kept untouched.
     */
    public boolean checkGlyph(CharSequence charSequence, int start, int end, emoji.GlyphInfo info) {
        // The font is queried only when the result is not cached yet; later calls use the stored
        // bits.
        if ((info.state & 3) == 0) {
            emoji.GlyphChecker checker = (emoji.GlyphChecker) this.tertiary;
            flatdata.GlyphRecord record = info.metadata();
            int fieldOffset = record.fieldOffset(8);
            if (fieldOffset != 0) {
                ((ByteBuffer) record.buffer).getShort(fieldOffset + record.position);
            }
            emoji.PaintGlyphChecker paintChecker = (emoji.PaintGlyphChecker) checker;
            ThreadLocal threadLocal = emoji.PaintGlyphChecker.builders;
            // One builder per thread is created lazily and reused, so repeated checks do not
            // allocate a new builder.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            // Cleared before each use because the builder keeps the previous call's text.
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = paintChecker.paint;
            String glyphText = sb.toString();
            int level = android.os.Build.VERSION.SDK_INT;
            boolean hasGlyph = paint.hasGlyph(glyphText);
            // State 4 with a glyph found becomes 6, and 6 & 3 is 2, so the method returns true.
            int kept = info.state & 4;
            info.state = hasGlyph ? kept | 2 : kept | 1;
        }
        return (info.state & 3) == 2;
    }

    @Override
    public boolean equals(Object obj) {
        // Only kind 0 compares by value; every other kind uses identity.
        if (this.kind != 0) {
            return super.equals(obj);
        }
        String str = (String) this.secondary;
        GenericDeclaration genericDeclaration = (GenericDeclaration) this.primary;
        // With proxies enabled, a kind 0 holder equals only a proxy whose handler wraps another
        // holder with the same name, declaration and bounds.
        if (ProxyFlags.enabled) {
            if (obj == null || !Proxy.isProxyClass(obj.getClass())) {
                return false;
            }
            InvocationHandler invocationHandler = Proxy.getInvocationHandler(obj);
            if (!(invocationHandler instanceof VariableInvocationHandler)) {
                return false;
            }
            MultiTypeHolder holder = ((VariableInvocationHandler) invocationHandler).holder;
            return str.equals((String) holder.secondary) && genericDeclaration.equals((GenericDeclaration) holder.primary) && ((com.google.common.collect.ImmutableList) this.tertiary).equals((com.google.common.collect.ImmutableList) holder.tertiary);
        } else if (!(obj instanceof TypeVariable)) {
            return false;
        } else {
            TypeVariable<?> typeVariable = (TypeVariable) obj;
            return str.equals(typeVariable.getName()) && genericDeclaration.equals(typeVariable.getGenericDeclaration());
        }
    }

    /**
     * Synchronized on the holder; kind 28 only.
     */
    public synchronized void flushIfPending() {
        LinkedHashSet listeners = (LinkedHashSet) this.primary;
        // A fetch is started only when at least one listener is registered.
        if (!listeners.isEmpty()) {
            ((realtime.ConfigStream) this.secondary).startAfter(0L);
        }
    }

    /**
     * Each call builds a new scheduler from fresh results of the three providers in the slots.
     */
    @Override
    public Object get() {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler((Context) ((javax.inject.Provider) this.primary).get(), (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) ((javax.inject.Provider) this.secondary).get(), (com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig) ((javax.inject.Provider) this.tertiary).get());
    }

    /**
     * Returns a file in the app's private "lib" directory, which Context.getDir creates if it is
     * missing.
     */
    public File getNativeLibraryFile(Context context) {
        ((factories.SystemLoader) this.secondary).getClass();
        // mapLibraryName adds the platform's prefix and suffix, which on Linux-based systems gives
        // libpl_droidsonroids_gif.so.
        String libraryName = System.mapLibraryName("pl_droidsonroids_gif");
        return new File(context.getDir("lib", 0), libraryName);
    }

    /**
     * primary is the server URI, secondary the Sec-WebSocket-Key value and tertiary a map of extra
     * headers.
     */
    public byte[] buildHandshakeRequest() {
        HashMap extraHeaders = (HashMap) this.tertiary;
        URI uri = (URI) this.primary;
        String path = uri.getPath();
        String query = uri.getQuery();
        // The query is appended only when present, so path /a with query b=1 gives /a?b=1.
        String resource = strings.Builders.start(path).append(query == null ? "" : "?".concat(query)).toString();
        String host = uri.getHost();
        String hostHeader = uri.getPort() != -1 ? textutil.Concat.builder(host, ":").append(uri.getPort()).toString() : host;
        LinkedHashMap headers = new LinkedHashMap<>();
        headers.put("Host", hostHeader);
        headers.put("Upgrade", "websocket");
        headers.put("Connection", "Upgrade");
        headers.put("Sec-WebSocket-Version", "13");
        headers.put("Sec-WebSocket-Key", (String) this.secondary);
        // Extra headers are added after the fixed ones and cannot replace them, because names
        // already present are skipped.
        for (String name : (Set<String>) extraHeaders.keySet()) {
            if (!headers.containsKey(name)) {
                headers.put(name, (String) extraHeaders.get(name));
            }
        }
        // The LinkedHashMap keeps insertion order, so the fixed headers are written first, each
        // line ending in CRLF.
        StringBuilder request = strings.Builders.start(formatting.StringParts.join("GET ", resource, " HTTP/1.1\r\n"));
        String headerLines = new String();
        for (String name : (Set<String>) headers.keySet()) {
            headerLines = strings.Builders.appendAll(new StringBuilder().append(headerLines).append(name).append(": "), (String) headers.get(name), "\r\n");
        }
        // A final CRLF closes the header block, and the text is encoded with the platform default
        // charset.
        byte[] encoded = text.ClassNameUtils.concat(request.append(headerLines).toString(), "\r\n").getBytes(Charset.defaultCharset());
        // The caller receives its own array.
        byte[] copy = new byte[encoded.length];
        System.arraycopy(encoded, 0, copy, 0, encoded.length);
        return copy;
    }

    /**
     * Kind 7: tertiary caches the result, so only the first call touches the map.
     */
    public values.ValuePair getCachedValue() {
        values.ValuePair cached = (values.ValuePair) this.tertiary;
        if (cached != null) {
            return cached;
        }
        store.ObjectMap map = (store.ObjectMap) this.secondary;
        // The entry is stored under the null key, so the map must accept null keys.
        Object value = map.get(null);
        if (value == null) {
            values.ValuePair source = (values.ValuePair) this.primary;
            values.ValuePair copy = new values.ValuePair();
            copy.first = source.first;
            copy.second = source.second;
            map.put(null, copy);
            value = copy;
        }
        values.ValuePair result = (values.ValuePair) value;
        // Later changes to primary do not reach the cached copy.
        this.tertiary = result;
        return result;
    }

    /**
     * Builds the path by recursion up the parent chain, so the depth of recursion equals the depth
     * of the node.
     */
    public paths.Path getKeyPath() {
        keys.Key key = (keys.Key) this.primary;
        MultiTypeHolder parent = (MultiTypeHolder) this.secondary;
        // A root with no key gives EMPTY, so a child a of that root gives EMPTY.child(a).
        if (parent != null) {
            char[] chars = trees.Utilities.HEX_CHARS;
            return parent.getKeyPath().child(key);
        } else if (key != null) {
            return new paths.Path(key);
        } else {
            return paths.Path.EMPTY;
        }
    }

    /**
     * Visits depth first in pre-order, wrapping each child node in a new kind 8 holder that points
     * back to this one.
     */
    public void visitChildren(app.wrapper2.MultiWrapper wrapper, boolean visitSelf) {
        if (visitSelf) {
            ((paths.Visitor) wrapper.target).visit(this);
        }
        // toArray takes a snapshot of the entries, so this loop is not disturbed if the visitor
        // changes the children map.
        Object[] entries = ((tree.Node) this.tertiary).children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry) entries[i];
            // Children are always visited with visitSelf true; only the starting node may be
            // skipped.
            new MultiTypeHolder((keys.Key) entry.getKey(), this, (tree.Node) entry.getValue(), 8).visitChildren(wrapper, true);
        }
    }

    /**
     * Keeps the parent's children map in step with this node: empty nodes are removed and
     * non-empty nodes that are missing are added.
     */
    public void syncEntry() {
        tree.Node node = (tree.Node) this.tertiary;
        MultiTypeHolder parent = (MultiTypeHolder) this.secondary;
        if (parent != null) {
            keys.Key key = (keys.Key) this.primary;
            tree.Node parentNode = (tree.Node) parent.tertiary;
            // A node is empty when it has neither a value nor children.
            boolean empty = node.value == null && node.children.isEmpty();
            HashMap map = parentNode.children;
            boolean containsKey = map.containsKey(key);
            // A change may make the parent empty or non-empty in turn, so the sync repeats upward
            // until a level needs no change or the root is reached.
            if (empty && containsKey) {
                map.remove(key);
                // A new node three levels down from resolveNode that gets a value is added to its
                // parent, then the parent to its own parent, and so on.
                parent.syncEntry();
            } else if (!empty && !containsKey) {
                map.put(key, node);
                parent.syncEntry();
            }
        }
    }

    /**
     * Requires init first; checkStateNotNull throws while no adjuster is set.
     */
    @Override
    public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) {
        com.google.android.exoplayer2.util.Assertions.checkStateNotNull((com.google.android.exoplayer2.util.TimestampAdjuster) this.secondary);
        com.google.android.exoplayer2.util.TimestampAdjuster clock = (com.google.android.exoplayer2.util.TimestampAdjuster) this.secondary;
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset time. Until a timestamp exists,
        // the adjuster's first sample timestamp is used.
        long sampleTime = clock.getLastAdjustedTimestampUs();
        long currentOffset = ((com.google.android.exoplayer2.util.TimestampAdjuster) this.secondary).getTimestampOffsetUs();
        // Until both the sample time and the offset are known, incoming data is dropped, not
        // buffered.
        if (sampleTime != -9223372036854775807L && currentOffset != -9223372036854775807L) {
            Format format = (Format) this.primary;
            // When the offset has changed, the track receives the new format before the sample
            // that depends on it.
            if (currentOffset != format.subsampleOffsetUs) {
                Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(currentOffset);
                Format updated = builder.build();
                this.primary = updated;
                ((com.google.android.exoplayer2.extractor.TrackOutput) this.tertiary).format(updated);
            }
            // All remaining bytes form one sample with flag 1, offset 0 and no crypto data.
            int size = data.bytesLeft();
            ((com.google.android.exoplayer2.extractor.TrackOutput) this.tertiary).sampleData(data, size);
            ((com.google.android.exoplayer2.extractor.TrackOutput) this.tertiary).sampleMetadata(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Must run before consume: it stores the adjuster and creates the track that consume writes
     * to.
     */
    @Override
    public void init(com.google.android.exoplayer2.util.TimestampAdjuster clock, com.google.android.exoplayer2.extractor.ExtractorOutput extractorOutput, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator params) {
        this.secondary = clock;
        // A new ID is generated before getTrackId is read.
        params.generateNewId();
        // getTrackId checks that an id has been generated.
        com.google.android.exoplayer2.extractor.TrackOutput track = extractorOutput.track(params.getTrackId(), 5);
        this.tertiary = track;
        // The initial format is sent at once, before any sample arrives.
        track.format((Format) this.primary);
    }

    /**
     * Mode 0 adds to the first and owned buckets, mode 1 to the second and owned buckets; modes 2
     * and 3 add an owned event only to the owned bucket and an unowned one to the first or the
     * second.
     */
    public void dispatch(events.Event event, events.Mode mode) {
        buckets.Bucket primaryBucket = (buckets.Bucket) this.primary;
        buckets.Bucket secondaryBucket = (buckets.Bucket) this.secondary;
        buckets.Bucket ownedBucket = (buckets.Bucket) this.tertiary;
        switch (mode.ordinal()) {
            case 0:
                primaryBucket.add(event);
                ownedBucket.add(event);
                return;
            case 1:
                secondaryBucket.add(event);
                ownedBucket.add(event);
                return;
            case 2:
                if (event.owner != null) {
                    ownedBucket.add(event);
                    return;
                } else {
                    primaryBucket.add(event);
                    return;
                }
            case 3:
                if (event.owner != null) {
                    ownedBucket.add(event);
                    return;
                } else {
                    secondaryBucket.add(event);
                    return;
                }
            // Any other ordinal throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the area under a piecewise-linear curve: secondary holds the sorted positions,
     * primary the values at them, and tertiary[lower] the area already accumulated up to each
     * position.
     */
    public double interpolate(double d) {
        if (d < 0.0d) {
            // Input is clamped to the range 0 to 1 before the search.
            d = 0.0d;
        } else if (d > 1.0d) {
            d = 1.0d;
        }
        int binarySearch = Arrays.binarySearch((double[]) this.secondary, d);
        if (binarySearch > 0) {
            return 1.0d;
        }
        // On a miss the insertion point gives the upper index, and the point before it is the
        // lower index.
        if (binarySearch != 0) {
            int upper = (-binarySearch) - 1;
            float upperValue = ((float[]) this.primary)[upper];
            int lower = upper - 1;
            float lowerValue = ((float[]) this.primary)[lower];
            double upperPosition = ((double[]) this.secondary)[upper];
            double lowerPosition = ((double[]) this.secondary)[lower];
            // Slope of the line between the two neighbouring points.
            double slope = (upperValue - lowerValue) / (upperPosition - lowerPosition);
            // Adds the integral of that line from the lower position to d; with positions 0 and 1,
            // values 1 and 3, tertiary[0] 0 and d 0.5, the slope is 2 and the result is 0.25 + 0.5
            // = 0.75.
            return (slope * ((d * d) - (lowerPosition * lowerPosition)) / 2.0d) + (((d - lowerPosition) * (lowerValue - (lowerPosition * slope))) + ((double[]) this.tertiary)[lower]);
        }
        return 0.0d;
    }

    /**
     * Walks the path one key at a time from this holder and returns the holder for the last key,
     * linked to every holder above it; an empty path returns this holder.
     */
    public MultiTypeHolder resolveNode(paths.Path path) {
        keys.Key front = path.getFront();
        MultiTypeHolder holder = this;
        while (true) {
            tree.Node node = (tree.Node) holder.tertiary;
            if (front == null) {
                return holder;
            }
            // A missing child is a new node that is not put into the parent's map; syncEntry adds
            // it once it holds something.
            tree.Node child = node.children.containsKey(front) ? (tree.Node) node.children.get(front) : new tree.Node();
            // Linking each new holder to the previous one lets getKeyPath and syncEntry find the
            // ancestors.
            holder = new MultiTypeHolder(front, holder, child, 8);
            path = path.popFront();
            front = path.getFront();
        }
    }

    /**
     * Removes the action from the list stored under the key and drops the key when the list
     * becomes empty.
     */
    public void removeFromList() {
        store.ObjectMap map = (store.ObjectMap) this.primary;
        String str = (String) this.secondary;
        // The entry is taken out first and put back below only if the list still has items, so no
        // empty list stays in the map.
        List list = (List) map.remove(str);
        if (list != null) {
            list.remove((actions.ClickAction) this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            map.put(str, list);
        }
    }

    /**
     * Takes the size in bytes: 16 or 32.
     */
    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size == 16 || size == 32) {
            this.primary = Integer.valueOf(size);
            return;
        }
        // The message gives bits, so 24 bytes reports 192.
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(size * 8)));
    }

    /**
     * Kind 11 only: unregisters the callback that the constructor registered.
     */
    @Override
    public void shutdown() {
        ((ConnectivityManager) this.primary).unregisterNetworkCallback((FragmentTestOverviewBinding) this.tertiary);
    }

    /**
     * True when any of the three buckets holds an entry.
     */
    public boolean hasAnyPending() {
        return (((EntryList) ((buckets.Bucket) this.primary).entries).isEmpty() && ((EntryList) ((buckets.Bucket) this.tertiary).entries).isEmpty() && ((EntryList) ((buckets.Bucket) this.secondary).entries).isEmpty()) ? false : true;
    }

    /**
     * Unlike updateNetworkState, every network is judged only by its own capability 12.
     */
    @Override
    public boolean hasInternetCapability() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.primary;
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 0 hashes only the declaration and the name; the bounds are left out because the
     * TypeVariable branch of equals ignores them.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return ((GenericDeclaration) this.primary).hashCode() ^ ((String) this.secondary).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Kind 5: inserts a keyframe while keeping the positions sorted; the two arrays must be
     * non-null and of equal length.
     */
    public void insertKeyframe(double position, float period) {
        int length = ((float[]) this.primary).length + 1;
        // An exact hit returns the existing index, so a duplicate position is inserted before the
        // existing one.
        int binarySearch = Arrays.binarySearch((double[]) this.secondary, position);
        if (binarySearch < 0) {
            binarySearch = -binarySearch - 1;
        }
        // With positions [0, 1], values [1, 3] and insertion of (0.5, 2), the index is 1, and
        // after shifting and writing the arrays become [0, 0.5, 1] and [1, 2, 3].
        this.secondary = Arrays.copyOf((double[]) this.secondary, length);
        this.primary = Arrays.copyOf((float[]) this.primary, length);
        this.tertiary = new double[length];
        double[] positions = (double[]) this.secondary;
        // Moves the positions and periods from the insertion index one slot right. The
        // length - index - 1 count keeps the copy inside the grown array.
        System.arraycopy(positions, binarySearch, positions, binarySearch + 1, (length - binarySearch) - 1);
        // tertiary was replaced just above by a zero-filled array of the new length, so earlier
        // accumulated values are gone.
        System.arraycopy((float[]) this.primary, binarySearch, (float[]) this.primary, binarySearch + 1, (length - binarySearch) - 1);
        ((double[]) this.secondary)[binarySearch] = position;
        ((float[]) this.primary)[binarySearch] = period;
    }

    /**
     * True only for an owned event found in the first or second bucket; the owned bucket is not
     * searched.
     */
    public boolean matchesFilter(events.Event event) {
        boolean unowned = event.owner == null;
        boolean listed = ((EntryList) ((buckets.Bucket) this.primary).entries).contains(event) || ((EntryList) ((buckets.Bucket) this.secondary).entries).contains(event);
        return !unowned && listed;
    }

    /**
     * Walks the emoji trie from the repository over the code points from start to end, counting at
     * most maxMatches matches; a callback returning false stops the walk, and the callback's
     * result is returned.
     */
    public Object processEmoji(CharSequence charSequence, int start, int end, int maxMatches, boolean replaceAll, emoji.MatchCallback callback) {
        emoji.MatchState matcher = new emoji.MatchState((emoji.TrieNode) ((metadata.EmojiRepository) this.secondary).root);
        int codePointAt = Character.codePointAt(charSequence, start);
        boolean proceed = true;
        int matches = 0;
        int matchStart = start;
        // Action 1 means no match at matchStart, action 2 means consume the code point and
        // continue, action 3 means a match ended just before the current code point.
        while (start < end && matches < maxMatches && proceed) {
            SparseArray children = matcher.node.children;
            emoji.TrieNode child = children == null ? null : (emoji.TrieNode) children.get(codePointAt);
            int action = 1;
            // State 2 means the matcher is inside a possible emoji.
            if (matcher.state != 2) {
                if (child == null) {
                    matcher.reset();
                } else {
                    matcher.state = 2;
                    matcher.node = child;
                    matcher.count = 1;
                    action = 2;
                }
            } else if (child != null) {
                matcher.node = child;
                matcher.count++;
                action = 2;
            } else if (codePointAt == 65038) {
                matcher.reset();
            } else if (codePointAt == 65039) {
                action = 2;
            } else if (matcher.node.data == null) {
                matcher.reset();
            } else if (matcher.count == 1) {
                if (matcher.hasVariation()) {
                    matcher.matched = matcher.node;
                    matcher.reset();
                    action = 3;
                } else {
                    matcher.reset();
                }
            } else {
                // Any sequence of two or more code points that ends on a node with data is a
                // match.
                matcher.matched = matcher.node;
                matcher.reset();
                action = 3;
            }
            matcher.lastCodePoint = codePointAt;
            // Order matters here: the match start moves only for actions 1 and 3, so action 2 can
            // extend the current match.
            if (action == 1) {
                // Restarts one code point after the failed start; a surrogate pair counts as two
                // chars, so the step uses charCount.
                start = matchStart + Character.charCount(Character.codePointAt(charSequence, matchStart));
                if (start < end) {
                    codePointAt = Character.codePointAt(charSequence, start);
                }
                matchStart = start;
            } else if (action == 2) {
                start += Character.charCount(codePointAt);
                if (start < end) {
                    codePointAt = Character.codePointAt(charSequence, start);
                }
            } else if (action == 3) {
                // start is not advanced, so the code point that ended the match is examined again
                // from the trie root; when replaceAll is false, emojis the font already draws are
                // skipped and not counted.
                if (replaceAll || !checkGlyph(charSequence, matchStart, start, matcher.matched.data)) {
                    proceed = callback.onMatch(charSequence, matchStart, start, matcher.matched.data);
                    matches++;
                }
                // The next search starts where this match ended.
                matchStart = start;
            }
        }
        // Handles a match still open when the input ends, under the same rules as inside the loop.
        if (matcher.state == 2 && matcher.node.data != null && (matcher.count > 1 || matcher.hasVariation())) {
            if (matches < maxMatches && proceed) {
                if (replaceAll || !checkGlyph(charSequence, matchStart, start, matcher.node.data)) {
                    callback.onMatch(charSequence, matchStart, start, matcher.node.data);
                }
            }
        }
        // The callback builds the result; processEmoji only reports match ranges to it.
        return callback.getResult();
    }

    /**
     * Kind 0 prints the name, kind 1 the request, kind 5 the keyframes, kind 8 the node; other
     * kinds use Object's text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return (String) this.secondary;
            case 1:
                String mimeType = (String) this.tertiary;
                String action = (String) this.secondary;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                String result = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNull(result, "sb.toString()");
                return result;
            // Only an action of VIEW gives "NavDeepLinkRequest{ action=VIEW }", since null fields
            // are left out.
            case 5:
                return "pos =" + Arrays.toString((double[]) this.secondary) + " period=" + Arrays.toString((float[]) this.primary);
            // Prints the key name, or <anon> when there is none, then the node's describe output
            // with tab indentation.
            case 8:
                keys.Key key = (keys.Key) this.primary;
                return text.ClassNameUtils.newBuilder("", key == null ? "<anon>" : key.name, "\n").append(((tree.Node) this.tertiary).describe("\t")).toString();
            default:
                return super.toString();
        }
    }

    /**
     * One unit of accumulated area is one full sine cycle; an area of 0.75 with phase 0 gives
     * sin(1.5π), which is -1.
     */
    public double wavePosition(double d, double phase) {
        return Math.sin((interpolate(d) + phase) * 6.283185307179586d);
    }
}
