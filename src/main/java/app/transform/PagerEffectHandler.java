/*
 * Implements several unrelated callback interfaces in one class, and the int given to the
 * constructor picks the behaviour wherever a method branches on it. It maps download error codes
 * to DownloadRecord constants, creates key pair generators, and stores a user profile parsed from
 * JSON. It also transforms paged views in one of three styles, schedules a task when a feature
 * check completes, walks database children, and returns one of several measurement values. Several
 * other interface methods are empty or return fixed values. Only f and zza read the variant, so
 * every other method behaves the same for every instance.
 */
package app.transform;

import android.net.Uri;
import android.view.View;

import com.facebook.FacebookException;
import com.facebook.internal.a1_2;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.measurement.zzna;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zznz;
import com.google.android.gms.internal.measurement.zzof;
import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpo;
import com.smarteist.autoimageslider.j;

import java.util.Objects;

import java.io.File;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.adapters.DelayedScrollState;
import app.adapters.ItemInfo;
import app.adapters.ScrollState;
import app.crypto.KeyPairFactory;
import app.database.DatabaseError;
import app.database.DbReference;
import app.database.FirebaseResult;
import app.database.ValueListener;
import app.diskcache.CacheFileProvider;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import app.download.DownloadRecord;
import app.errors.ErrorReporter;
import app.features.Feature;
import app.keys.RequestEvent;
import logging.DebugLog;
import app.nodes.ChildEntry;
import app.nodes.ValueWrapper;
import app.parsing.ProfileParser;
import app.sdk.ExecutorHolder;
import app.sdk.SharedPrefsHelper;
import app.sdk.UserProfile;
import app.tasks.IndexedTask;
import app.util.EntryPair;

public final class PagerEffectHandler implements RequestListener, KeyPairFactory, j, a1_2, FeatureManager.Callback, ProfileParser, CacheFileProvider, ValueListener{

    // Selects which of the merged behaviours this instance performs.
    public final int variant;

    /**
     * The variant is fixed at construction. f treats 9 and 10 specially, zza treats 0 through 6
     * specially, and any other value takes their fallback branches.
     */
    public PagerEffectHandler(int i) {
        this.variant = i;
    }

    /**
     * Translates a numeric error code into a DownloadRecord. Codes with no case, such as 12, 14,
     * 18 or anything above 31, reach the final return and give UNKNOWN, the same result as -1.
     */
    public static DownloadRecord fromErrorCode(int errorCode) {
        switch (errorCode) {
            case -1:return DownloadRecord.UNKNOWN;
            case 0:return DownloadRecord.NONE;
            case 1:return DownloadRecord.FILE_NOT_CREATED;
            case 2:return DownloadRecord.CONNECTION_TIMED_OUT;
            case 3:return DownloadRecord.UNKNOWN_HOST;
            case 4:return DownloadRecord.HTTP_NOT_FOUND;
            case 5:return DownloadRecord.WRITE_PERMISSION_DENIED;
            case 6:return DownloadRecord.NO_STORAGE_SPACE;
            case 7:return DownloadRecord.NO_NETWORK_CONNECTION;
            case 8:return DownloadRecord.EMPTY_RESPONSE_FROM_SERVER;
            case 9:return DownloadRecord.REQUEST_ALREADY_EXIST;
            case 10:return DownloadRecord.DOWNLOAD_NOT_FOUND;
            case 11:return DownloadRecord.FETCH_DATABASE_ERROR;
            case 13:return DownloadRecord.REQUEST_WITH_ID_ALREADY_EXIST;
            case 15:return DownloadRecord.REQUEST_NOT_SUCCESSFUL;
            case 16:return DownloadRecord.UNKNOWN_IO_ERROR;
            case 17:return DownloadRecord.FILE_NOT_FOUND;
            case 19:return DownloadRecord.FETCH_FILE_SERVER_URL_INVALID;
            case 20:return DownloadRecord.INVALID_CONTENT_HASH;
            case 21:return DownloadRecord.FAILED_TO_UPDATE_REQUEST;
            case 22:return DownloadRecord.FAILED_TO_ADD_COMPLETED_DOWNLOAD;
            case 23:return DownloadRecord.FETCH_FILE_SERVER_INVALID_RESPONSE;
            case 24:return DownloadRecord.REQUEST_DOES_NOT_EXIST;
            case 25:return DownloadRecord.ENQUEUE_NOT_SUCCESSFUL;
            case 26:return DownloadRecord.COMPLETED_NOT_ADDED_SUCCESSFULLY;
            case 27:return DownloadRecord.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;
            case 28:return DownloadRecord.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE;
            case 29:return DownloadRecord.FAILED_TO_RENAME_FILE;
            case 30:return DownloadRecord.FILE_ALLOCATION_FAILED;
            case 31:return DownloadRecord.HTTP_CONNECTION_NOT_ALLOWED;
        }
        return DownloadRecord.UNKNOWN;
    }

    @Override
    public void onRequestEvent(RequestEvent requestEvent, UnpurchasedCourseLayoutBinding binding) {
    }

    @Override
    public Object getKeyPairGenerator(String keyType, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup, and otherwise the given provider is
        // asked directly. Either call throws NoSuchAlgorithmException for an unsupported key type.
        if (provider == null) {
            return KeyPairGenerator.getInstance(keyType);
        }
        return KeyPairGenerator.getInstance(keyType, provider);
    }

    @Override
    public void c(JSONObject json) {
        // Without an id nothing is stored, so a response missing id leaves the saved profile
        // unchanged.
        String id = json.optString("id", null);
        if(id == null) {
            return;
        }
        // The link is read with a null default, so an absent link becomes a null Uri instead of
        // being parsed.
        String link = json.optString("link", null);
        UserProfile profile =
                new UserProfile(
                        id,
                        json.optString("first_name"),
                        json.optString("middle_name"),
                        json.optString("last_name"),
                        json.optString("name"),
                        link == null ? null : Uri.parse(link));
        SharedPrefsHelper.getInstance().setProfile(profile, true);
    }

    @Override
    public void clear() {

    }

    @Override
    public long getDelay(ItemInfo itemInfo) {
        // Returns -1 for every item, whatever the ItemInfo holds.
        return -1L;
    }

    @Override
    public ScrollState createScrollState() {
        // Each call makes a new DelayedScrollState starting from a value one above Long.MIN_VALUE.
        return new DelayedScrollState(-9223372036854775807L);
    }

    @Override
    public void f(View view, float position) {
        switch(variant) {
            // Variant 9 swings pages about their shared edge. A page left of centre pivots on its
            // right edge and a page right of centre pivots on its left, turning 90 degrees per
            // page of offset, so at position -0.5 rotationY is -45 degrees. Pages more than one
            // page away are hidden by zero alpha.
            case 9: {
                if(position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if(position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(((float)view.getWidth()));
                    view.setRotationY(-90.0f * Math.abs(position));
                } else if(position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(90.0f * Math.abs(position));
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            }

            case 10: {
                // Offsetting the page by minus its position times its width keeps it over the same
                // spot, so it only rotates and fades. At position -0.25 it turns 22.5 degrees
                // about its top-left corner with alpha 0.75.
                view.setTranslationX(-position * ((float)view.getWidth()));
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                if(position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if(position <= 0.0f) {
                    view.setRotation(90.0f * Math.abs(position));
                    view.setAlpha(1.0f - Math.abs(position));
                } else if(position <= 1.0f) {
                    // Pages on the right reset rotation to 0, so a page that turned while on the
                    // left is upright again once it is on the right.
                    view.setRotation(0.0f);
                    view.setAlpha(1.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            }

            default: {
                // The default variant also holds pages in place and flips them about the
                // horizontal axis. The large camera distance reduces perspective distortion during
                // that 3D rotation.
                view.setTranslationX(-position * ((float)view.getWidth()));
                view.setCameraDistance(1000000000.0f);
                // Only the page within half a width of centre is VISIBLE; the others are
                // INVISIBLE, so just one face shows mid-flip.
                if (((double) position) < 0.5d && ((double) position) > -0.5d) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    // rotationX is 180 times (2 - |position|). That gives 360 at position 0, 270
                    // at -0.5 and 180 at -1, and the value is negated on the right, so at 0.25 it
                    // is -315.
                    view.setRotationX(180.0f * (1.0f - Math.abs(position) + 1.0f));
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationX(-180.0f * (1.0f - Math.abs(position) + 1.0f));
                } else {
                    view.setAlpha(0.0f);
                }
            }
        }

    }

    @Override
    public void onCompleted(boolean enabled) {
        // Work is scheduled only when the check reports enabled and Feature is not in the
        // reporter's ignored set.
        if (enabled && !ErrorReporter.ignoredClasses.contains(Feature.class)) {
            try {
                try {
                    // An Exception from getting the executor, creating task 14 or submitting it is
                    // caught by the inner handler and is not reported. Only other Throwables reach
                    // ErrorReporter.report, tagged with Feature.
                    ExecutorHolder.getExecutor().execute(new IndexedTask(14));
                }
                catch(Exception e) {
                    HashSet behaviors = ExecutorHolder.behaviors;
                }
            }
            catch(Throwable e) {
                ErrorReporter.report(e, Feature.class);
            }
        }
    }

    @Override
    public File getCacheFile(RequestEvent requestEvent) {
        // No cache file is supplied for any request event.
        return null;
    }

    @Override
    public void onProgress(long progress) {
    }

    @Override
    public void m(FacebookException exception) {
        Objects.toString(exception);
    }

    @Override
    public void onCancelled(DatabaseError dbError) {
    }

    @Override
    public void onDataChange(FirebaseResult result) {
        // Each child of the result is visited through the iterator held in the pair. The child
        // reference is built from the pair's result reference plus the entry key's name.
        EntryPair pair = result.getChildrenPair();
        Iterator iterator = (Iterator) pair.iterator;
        while(iterator.hasNext()) {
            ChildEntry entry = (ChildEntry) iterator.next();
            DbReference childRef = ((FirebaseResult) pair.result).reference.child(entry.key.name);
            ValueWrapper valueWrapper = ValueWrapper.of(entry.value);
            // Each child's reference is loaded in iteration order, before its value is read.
            childRef.load();
            valueWrapper.node.getValue().toString();
            childRef.toString();
            DebugLog.log();
        }
    }

    @Override
    public Object zza() {
        // Variants 0 to 6 each select one measurement value. Any other variant, including 9 and
        // 10, returns zzok.zzb().
        switch(variant) {
        case 0:
            return zzna.zzf();
        case 1:
            return zznz.zzd();
        case 2:
            return zzow.zzc();
        case 3:
            return zzpo.zzc();
        case 4:
            return zzof.zzb();
        case 5:
            // The value from zzna.zzaj is cast to int and boxed, so callers using this variant get
            // an Integer.
            return (int)zzna.zzaj();
        case 6:
            return zzns.zzc();
        }
        return zzok.zzb();
    }
}
