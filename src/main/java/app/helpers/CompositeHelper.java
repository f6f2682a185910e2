package app.helpers;

import android.content.Context;
import android.graphics.Typeface;



import com.tornevo.core.fragment.SettingsInterface4;
import com.google.firebase.perf.session.SessionManager;


import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import kotlin.coroutines.CoroutineContext;

import okio.Buffer;
import okio.ByteString;

import q2.t_2;
import q2.v_2;
import q2.w_2;



import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

public final class CompositeHelper implements retrofit2.Callback, SettingsInterface4, CoroutineContext.Key, com.google.android.gms.dynamite.DynamiteModule.VersionPolicy, com.bumptech.glide.manager.RequestManagerTreeNode, javax.inject.Provider, w_2 {
    public static CompositeHelper sInstance = null;
    // Selects the behaviour of the shared interface methods.
    public final int type;

    public CompositeHelper(int type) {
        this.type = type;
    }

    /**
     * obj is ignored; only type is kept.
     */
    public CompositeHelper(Object obj, int type) {
        this.type = type;
    }

    /**
     * Drops HTTP_1_0 and maps the remaining protocols to their names in input order. Empty input
     * gives an empty list.
     */
    public static ArrayList toProtocolStrings(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList supported = new ArrayList();
        for (Object next : (Iterable) protocols) {
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                supported.add(next);
            }
        }
        ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(supported, 10));
        Iterator it = supported.iterator();
        while (it.hasNext()) {
            names.add(((Protocol) it.next()).toString());
        }
        return names;
    }

    // Writes every protocol name prefixed with its length.
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        Iterator it = toProtocolStrings(protocols).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // The length is name.length(), counted in chars.
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray();
    }

    public static Typeface createTypeface(String familyName, t_2 fontWeight, int fontStyle) {
        int hasName;
        Typeface typeface;
        // Because of short-circuiting, typeface is assigned only when fontStyle is 0, the weight equals
        // t_2.g and familyName is null or empty. DEFAULT is then returned; every other case takes the
        // branch.
        if (fontStyle != 0 || !Intrinsics.areEqual(fontWeight, t_2.g) || ((familyName != null && familyName.length() != 0) || (typeface = Typeface.DEFAULT) == null)) {
            int style = v9.d_2.j(fontWeight, fontStyle);
            // A null or empty name falls back to the default family with the combined style.
            if (familyName == null || familyName.length() == 0) {
                hasName = 0;
            } else {
                hasName = 1;
            }
            if (hasName == 0) {
                return Typeface.defaultFromStyle(style);
            }
            return Typeface.create(familyName, style);
        }
        return typeface;
    }

    /**
     * An odd length throws IllegalArgumentException, and an empty string gives zero bytes. Each
     * pair forms one byte, first char high: digit values 10 and 15 give (10<<4)+15 = 175.
     */
    public static ByteString hexToBytes(String hex) {
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[(hex.length() / 2)];
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                bytes[i] = (byte) (((pr.HexDigits.valueOf(hex.charAt(offset)) << 4) + pr.HexDigits.valueOf(hex.charAt(offset + 1))) & 255);
            }
            return ByteString.of(bytes);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(hex).toString());
    }

    public static ByteString toByteString(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return ByteString.of(bytes);
    }

    /**
     * Both locks are the class monitor, so the inner block re-enters it. Only the first successful
     * call creates the instance. Nothing happens when the crash shield lists this class, and any Throwable
     * goes to the crash shield instead of the caller.
     */
    public static synchronized void ensureInstance() {
        synchronized (CompositeHelper.class) {
            if (!crashshield.CrashShield.disabledObjects.contains(CompositeHelper.class)) {
                try {
                    if (sInstance == null) {
                        sInstance = new CompositeHelper(0);
                        new HashMap();
                    }
                } catch (Throwable th) {
                    crashshield.CrashShield.handleThrowable(th, CompositeHelper.class);
                }
            }
        }
    }

    public static boolean isDalvik() {
        // The literal is the receiver, so a missing property just gives false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /* left out: Facebook SDK Logger/Utility internals (s9.i_2, p0_2); nothing calls them
    public static void logBehavior(LoggingBehavior behavior, String tag, String string) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        i_2.e();
    }
    */

    /* left out: Firebase analytics-connector registrar factory and ii.d_2's c(long); nothing creates these kinds
    @Override
    public Object b(v9.h_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public long c(long value) {
        // Identity: the value is returned unchanged.
        return value;
    }
    */

    @Override
    public Typeface d(v_2 fontFamily, t_2 fontWeight, int i) {
        String str;
        // A null family throws NullPointerException here; the family is not used otherwise.
        fontFamily.getClass();
        // Weight maps to a family by hundreds: 0–199 thin, 200–399 light, 500–599 medium, 800–1099
        // black, everything else plain sans-serif. For example, 300 gives bucket 3 and light,
        // while 700 gives bucket 7 and sans-serif.
        int weightBucket = fontWeight.a / 100;
        Typeface typeface = null;
        if (!(weightBucket >= 0 && weightBucket < 2)) {
            if (2 <= weightBucket && weightBucket < 4) {
                str = "sans-serif-light";
            } else {
                if (weightBucket != 4) {
                    if (weightBucket != 5) {
                        if ((6 > weightBucket || weightBucket >= 8) && 8 <= weightBucket && weightBucket < 11) {
                            str = "sans-serif-black";
                        } else {
                            str = "sans-serif";
                        }
                    } else {
                        str = "sans-serif-medium";
                    }
                } else {
                    str = "sans-serif";
                }
            }
        } else {
            str = "sans-serif-thin";
        }
        // str is always non-empty here, so this block always runs.
        if (str.length() != 0) {
            Typeface createTypeface = createTypeface(str, fontWeight, i);
            Typeface create = Typeface.create(Typeface.DEFAULT, v9.d_2.j(fontWeight, i));
            // The named face is kept only if it differs from both the style-only default and the
            // unnamed face. If it matches either, the name had no effect and plain sans-serif is
            // returned.
            if (!Intrinsics.areEqual(createTypeface, create) && !Intrinsics.areEqual(createTypeface, createTypeface((String) null, fontWeight, i))) {
                typeface = createTypeface;
            }
        }
        if (typeface == null) {
            return createTypeface("sans-serif", fontWeight, i);
        }
        return typeface;
    }

    @Override
    public Typeface e(t_2 fontWeight, int i) {
        return createTypeface((String) null, fontWeight, i);
    }

    /* left out: profile-installer diagnostics callback (i5.b_2); nothing creates that kind
    @Override
    public void f(int i, Object obj) {
    }
    */

    @Override
    public Object get() {
        SessionManager instance = SessionManager.getInstance();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    /* left out: ExoPlayer loader callback (be.* internals); nothing creates that kind
    @Override
    public b0_2 h(e0_2 loadable, IOException iOException, int i) {
        // Every load error gets the same result, whatever the exception or count i.
        return be.g0_2.e;
    }
    */

    @Override
    public com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions versions) throws com.google.android.gms.dynamite.DynamiteModule.LoadingException {
        int order;
        com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult result = new com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult();
        int first = versions.zzb(context, moduleId);
        result.localVersion = first;
        int second = versions.zza(context, moduleId, true);
        result.remoteVersion = second;
        // order is 0 when both are 0, and -1 when first >= second, including equal non-zero
        // values, otherwise 1. So 3 and 5 give 1, and 5 and 5 give -1.
        if (first == 0 && second == 0) {
            order = 0;
        } else if (first >= second) {
            order = -1;
        } else {
            order = 1;
        }
        result.selection = order;
        return result;
    }

    /* left out: ExoPlayer loader callback (be.* internals); nothing creates that kind
    @Override
    public void l(e0_2 loadable, long j, long j2, boolean z) {
    }

    @Override
    public void o(e0_2 loadable, long j, long j2) {
    }
    */

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        logging.DebugLog.c();
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        if (response.isSuccessful()) {
            logging.DebugLog.c();
        }
    }

    /* left out: Facebook SDK Logger/Utility internals (s9.i_2, p0_2); nothing calls them
    public synchronized void updateAccessToken(String str) {
        Intrinsics.checkNotNullParameter(str, "accessToken");
        i_2.e();
        redactToken(str);
    }

    /**
     * The raw token becomes a key in the shared p0_2.d map; a repeated token overwrites the same
     * entry.
     * /
    public synchronized void redactToken(String str) {
        Intrinsics.checkNotNullParameter(str, "original");
        p0_2.d.put(str, "ACCESS_TOKEN_REMOVED");
    }
    */

    @Override
    public String toString() {
        switch (this.type) {
            // Only type 9 has its own name; other types use Object.toString.
            case 9:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public Set getDescendants() {
        // Always the same empty, immutable set.
        return Collections.EMPTY_SET;
    }

    /* left out: measurement flag supplier over Play services' non-public zzna; nothing creates kinds 23-28
    @Override
    public Object zza() {
        // Types 23–28 pick specific getters, and any other type, including 0, falls through to
        // zzv. Three results are cast to int and boxed.
        switch (this.type) {
            case 23:
                return zznn.zzb();
            case 24:
                return Integer.valueOf((int) zzna.zzj());
            case 25:
                return zzna.zzb();
            case 26:
                return zzna.zzal();
            case 27:
                return Integer.valueOf((int) zzna.zzg());
            case 28:
                return Integer.valueOf((int) zzna.zzm());
            default:
                return zzna.zzv();
        }
    }
    */
}
