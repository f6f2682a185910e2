/*
 * Adapts a single object to many callback and listener interfaces, with the integer kind recording
 * which behaviour an instance serves. Each method casts the shared target field to the type it
 * needs without checking, so a method called on an instance holding another type throws
 * ClassCastException. Constructors fix kind and fill target: the int constructor builds an empty
 * container, the long[] constructor builds a LongArrayList, and the Context constructor wraps a
 * PreferenceStore. That last one also backs a lazily built process-wide singleton. Only
 * onApplyWindowInsets reads kind itself; every other method relies on target's runtime type.
 */
package app.wrapper2;

import app.coroutine.IndexSet;
import app.coroutine.ScrollScope;

import adapter.StateSpinnerAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.g0_2;
import androidx.appcompat.widget.TintTypedArray;
import androidx.drawerlayout.widget.DrawerLayout;

import api.ApiCallback;

import zoom.ZoomController;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.installreferrer.api.ReferrerDetails;
import com.tornevo.core.utils.PaymentHelper;
import com.classcast.studymantra.R;
import com.facebook.internal.o0_2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.i0_2;
import com.journeyapps.barcodescanner.r_2;

import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import org.json.JSONException;

import validation.ValidationUtils;

import com.facebook.internal.InstallReferrerUtil;

import collection.LongArrayList;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import accessibility.ViewAction;

import animation.DecaySpec;

import kotlin.jvm.internal.Intrinsics;

import app.wrapper.LiveMediaSource;

public final class MultiWrapper
		implements androidx.appcompat.app.e_2, ViewAction, retrofit2.CallAdapter, gestures.FlingHandler, callback.ResultCallback,
		kotlinx.coroutines.flow.Flow, androidx.activity.result.ActivityResultCallback, ApiCallback, OnApplyWindowInsetsListener,
		com.google.android.material.floatingactionbutton.j, r_2, listener.EventListener, MediaDrmCallback, Continuation {
	/**
	 * Shared singleton, created on first use by obtainInstance and read and written only under the
	 * class lock.
	 */
	public static MultiWrapper instance;
	// Selects which of the wrapped behaviours this instance provides.
	public final int kind;
	/**
	 * Wrapped object; its runtime type must match the methods that will be called on this
	 * instance.
	 */
	public Object target;

	/**
	 * Kind 23 gets the set used by connected, kind 29 the map used by addMigrations, and any other
	 * value the IndexSet used by applyMode.
	 */
	public MultiWrapper(int i) {
		kind = i;
		switch(i) {
			case 22:
				i0_2 tmp = new i0_2();
				target = tmp;
				// Enters the store only once: if c is already set it raises the error, otherwise
				// it calls a() and marks c.
				if(!tmp.b) {
					if(tmp.c) kotlin.PreconditionsKt.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
					tmp.a();
					tmp.c = true;
				}
				break;
			case 23:
				target = new LinkedHashSet<>();
				break;
			case 29:
				target = new LinkedHashMap<>();
				break;
			default:
				target = new IndexSet(3);
				break;
		}
	}

	/**
	 * Stores obj as given with no checks, so the caller must pair kind with a matching object.
	 */
	public MultiWrapper(Object obj, int i) {
		kind = i;
		target = obj;
	}

	/**
	 * Leaves target null, so any method that dereferences it throws NullPointerException unless
	 * target is assigned later.
	 */
	public MultiWrapper(int i, boolean dummy) {
		kind = i;
	}

	/**
	 * Copies values into a new list; null yields an empty list of capacity 16. The copy is
	 * inserted at position size, which appends.
	 */
	public MultiWrapper(long[] values) {
		kind = 8;
		LongArrayList list;
		if(values != null) {
			long[] dst = Arrays.copyOf(values, values.length);
			list = new LongArrayList(dst.length);
			int i = list.size;
			if(i >= 0) {
				if(dst.length != 0) {
					int i2 = dst.length + i;
					long[] oldContent = list.content;
					// Grow the backing array when the copied values do not fit.
					if(oldContent.length < i2) {
						// New capacity is the larger of the needed size and 1.5 times the old one:
						// old 4, needed 10 gives 10; old 16, needed 17 gives 24.
						long[] dst2 = Arrays.copyOf(oldContent, Math.max(i2, (oldContent.length * 3) / 2));
						Intrinsics.checkNotNullExpressionValue(dst2, "copyOf(...)");
						list.content = dst2;
					}
					long[] content = list.content;
					int i3 = list.size;
					// Shifts any elements after the insertion point right by the copied length to
					// open a gap; when appending, i equals size and nothing moves.
					if(i != i3) {
						kotlin.collections.ArraysKt.copyInto(content, content, dst.length + i, i, i3);
					}
					// Fills the gap with the copy, then counts the new elements.
					kotlin.collections.ArraysKt.copyInto(dst, content, i, 0, dst.length);
					list.size += dst.length;
				}
			} else {
				preconditions.ArgumentErrors.throwIllegalArgument("");
				throw null;
			}
		} else {
			list = new LongArrayList(16);
		}
		target = list;
	}

	/**
	 * Reads the default account id and, when options are stored under a key built from it, parses
	 * them; a JSONException from parsing is swallowed, so construction still succeeds.
	 */
	public MultiWrapper(Context context) {
		kind = 0;
		PreferenceStore store = PreferenceStore.getInstance(context);
		target = store;
		store.readDefaultAccount();
		String accountId = store.get("defaultGoogleSignInAccount");
		if(TextUtils.isEmpty(accountId)) {
			return;
		}
		String options = store.get(PreferenceStore.makeKey("googleSignInOptions", accountId));
		if(options == null) {
			return;
		}
		try {
			GoogleSignInOptions.h(options);
		} catch(JSONException unused) {}
	}

	/**
	 * Only the client is stored; the second argument is ignored.
	 */
	public MultiWrapper(com.android.installreferrer.api.InstallReferrerClient client, ValidationUtils fa8) {
		kind = 13;
		target = client;
	}

	/**
	 * getClass() throws NullPointerException for a null array before it is stored;
	 * executeKeyRequest returns this array.
	 */
	public MultiWrapper(byte[] value) {
		kind = 25;
		value.getClass();
		target = value;
	}

	/**
	 * Passes the application context, so the singleton is built from the app-wide context rather
	 * than the caller's.
	 */
	public static synchronized MultiWrapper getInstance(Context context) {
		MultiWrapper b10;
		synchronized(MultiWrapper.class) {
			b10 = obtainInstance(context.getApplicationContext());
		}
		return b10;
	}

	/**
	 * Returns the existing instance whatever context is passed; only the first call's context is
	 * used.
	 */
	public static synchronized MultiWrapper obtainInstance(Context context) {
		synchronized(MultiWrapper.class) {
			if(instance != null) {
				return instance;
			}
			MultiWrapper b10 = new MultiWrapper(context);
			instance = b10;
			return b10;
		}
	}

	@Override
	public final boolean a() {
		g0_2 delegate = (g0_2) target;
		delegate.A();
		androidx.appcompat.app.c_2 actionBar = delegate.G;
		return actionBar != null && (actionBar.d() & 4) != 0;
	}

	@Override
	public void onActivityResult(Object obj) {
		androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
		((ProxyBillingActivityV2) target).zza(result);
	}

	@Override
	public final boolean perform(View view) {
		DrawerLayout drawerLayout = (DrawerLayout) target;
		boolean itemId = drawerLayout.isDrawerOpen(view);
		if(itemId && drawerLayout.getDrawerLockMode(view) != 2) {
			drawerLayout.closeDrawer(view);
			return true;
		}
		itemId = false;
		return itemId;
	}

	@Override
	public final ViewGroup.LayoutParams e() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
		return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
	}

	@Override
	public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
		Object i =
				((kotlinx.coroutines.flow.Flow) target).collect(new StateSpinnerAdapter(collector, 2), continuation);
		return i == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
	}

	@Override
	public final Type responseType() {
		Type val = (Type) target;
		return val;
	}

	@Override
	public final int getHeight() {
		return ((ExtendedFloatingActionButton) target).getCollapsedSize();
	}

	@Override
	public final int getPaddingEnd() {
		return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
	}

	@Override
	public final int getPaddingStart() {
		return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
	}

	@Override
	public final int getWidth() {
		return ((ExtendedFloatingActionButton) target).getCollapsedSize();
	}

	@Override
	public final Context h() {
		return ((g0_2) target).w();
	}

	@Override
	public byte[] executeProvisionRequest(UUID uuid, com.google.android.exoplayer2.drm.ExoMediaDrm.ProvisionRequest request) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object fling(ScrollScope scope, Float f, Float f10,
						  kotlin.jvm.functions.Function1 onSubmitCallback, gestures.FlingContinuation continuation) {
		Object qVar = gestures.DecayAnimations.animateDecay(scope, f.floatValue(),
				animation.AnimationStates.create(0.0f, f10.floatValue(), 28), (DecaySpec) target, onSubmitCallback, continuation);
		return qVar == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? qVar : (gestures.FlingResult) qVar;
	}

	/**
	 * Synchronized on this; removes the route from the set built for kind 23.
	 */
	public synchronized void connected(okhttp3.Route route) {
		Intrinsics.checkNotNullParameter(route, "route");
		((LinkedHashSet) target).remove(route);
	}

	public final void onClockSynced() {
		LiveMediaSource source = (LiveMediaSource) target;
		long offset;
		synchronized(com.google.android.exoplayer2.util.SntpClient.class) {
			// Reads both values under the clock lock. Until the clock is initialized,
			// Long.MIN_VALUE + 1 is used in place of an offset.
			offset = com.google.android.exoplayer2.util.SntpClient.isInitialized() ? com.google.android.exoplayer2.util.SntpClient.getElapsedRealtimeOffsetMs() : -9223372036854775807L;
		}
		// Stores the offset before refresh(true), so the refresh sees it.
		source.clockOffsetMs = offset;
		source.refresh(true);
	}

	@Override
	public final void p(int i, Drawable drawable) {
		g0_2 delegate = (g0_2) target;
		delegate.A();
		androidx.appcompat.app.c_2 actionBar = delegate.G;
		if(actionBar != null) {
			actionBar.s(drawable);
			actionBar.q(i);
		}
	}

	@Override
	public byte[] executeKeyRequest(UUID uuid, com.google.android.exoplayer2.drm.ExoMediaDrm.KeyRequest request) {
		return (byte[]) target;
	}

	@Override
	public final Object adapt(retrofit2.Call call) {
		api.CallFuture future = new api.CallFuture(call);
		call.enqueue(new api.FutureCallback(future, 0));
		return future;
	}

	@Override
	public final Drawable r() {
		Context context =
				((g0_2) target).w();
		TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, null,
				new int[]{R.attr.homeAsUpIndicator});
		Drawable drawable = obtainStyledAttributes.getDrawable(0);
		obtainStyledAttributes.recycle();
		return drawable;
	}

	public void onScale(float scaleFactor, float focusX, float focusY) {
		ZoomController controller = (ZoomController) target;
		// Stop zooming in once the maximum scale is reached; zooming out is still allowed.
		if(!(controller.getScale() < controller.maxScale) && !(scaleFactor < 1.0f)) {
			return;
		}
		controller.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
		controller.applyMatrix();
	}

	@Override
	public final void s(int i) {
		g0_2 delegate = (g0_2) target;
		delegate.A();
		androidx.appcompat.app.c_2 actionBar = delegate.G;
		if(actionBar != null) {
			actionBar.q(i);
		}
	}

	/**
	 * Rejects null, then hands the download to the dispatcher in target.
	 */
	public void enqueueDownload(com.tonyodev.fetch2.database.DownloadInfo downloadInfo) {
		Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
		((download.DownloadDispatcher) target).submit(downloadInfo);
	}

	@Override
	public void onError(String str) {
		((TaskCompletionSource) target).setException(new Exception(str));
	}

	/**
	 * Only adds; a false status never removes a type already in the set.
	 */
	public void applyMode(int type, boolean status) {
		if(status) {
			((IndexSet) target).add(type);
		}
	}

	@Override
	public void onSuccess(String str) {
		((TaskCompletionSource) target).setResult(str);
	}

	/**
	 * Clears all stored preferences while holding both this instance's monitor and the store's
	 * lock; apply() writes to disk asynchronously.
	 */
	public synchronized void clearStore() {
		PreferenceStore store = (PreferenceStore) target;
		ReentrantLock lock = store.lock;
		lock.lock();
		try {
			store.preferences.edit().clear().apply();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void onFailure(retrofit2.Call apiCall, Throwable th) {
		Toast.makeText(((PaymentHelper) target).context, "Transaction Failed", Toast.LENGTH_LONG).show();
		((PaymentHelper) target).reportFailure("Purchase API Call Failed");
	}

	/**
	 * Builds a map from start version to a TreeMap keyed by end version. For 1→2, 1→3 and 2→3 it
	 * yields {1:{2,3}, 2:{3}}; a later migration with the same pair replaces the earlier one.
	 */
	public void addMigrations(androidx.room.migration.Migration... migrations) {
		Intrinsics.checkNotNullParameter(migrations, "migrations");
		for(androidx.room.migration.Migration migration : migrations) {
			int i = migration.startVersion;
			int i10 = migration.endVersion;
			LinkedHashMap linkedHashMap = ((LinkedHashMap) target);
			Object obj = linkedHashMap.get(Integer.valueOf(i));
			if(obj == null) {
				obj = new TreeMap<>();
				linkedHashMap.put(Integer.valueOf(i), obj);
			}
			TreeMap treeMap = (TreeMap) obj;
			if(treeMap.containsKey(Integer.valueOf(i10))) {
				Objects.toString(treeMap.get(Integer.valueOf(i10)));
				migration.toString();
			}
			treeMap.put(Integer.valueOf(i10), migration);
		}
	}

	@Override
	public void onResponse(retrofit2.Call apiCall, retrofit2.Response apiResponse) {
		// Checks the raw HTTP status, so only codes 200–299 count as success; other codes report a
		// failure without a toast.
		if(apiResponse.raw().isSuccessful()) {
			Toast.makeText(((PaymentHelper) target).context, "Transaction Successful", Toast.LENGTH_LONG).show();
		} else {
			((PaymentHelper) target).reportFailure("Purchase Table not Updated");
		}
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		// Kind 15 delegates to the collapsing toolbar; any other kind treats target as a
		// BottomBar, records its bottom, left and right insets, updates margins and returns the
		// insets unconsumed.
		switch(kind) {
			case 15:
				return ((CollapsingToolbarLayout) target).onWindowInsetChanged(windowInsetsCompat);
			default:
				com.google.android.material.snackbar.BottomBar bar = (com.google.android.material.snackbar.BottomBar) target;
				bar.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
				bar.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
				bar.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
				bar.updateMargins();
				return windowInsetsCompat;
		}
	}

	public void exposeLoggedInUser(int type) {
		Set set = crashshield.CrashShield.disabledObjects;
		// Does nothing once CrashShield has disabled this instance; any Throwable below is handed
		// to CrashShield with this.
		if(set.contains(this)) {
			return;
		}
		try {
			if(type == 0) {
				com.android.installreferrer.api.InstallReferrerClient client = (com.android.installreferrer.api.InstallReferrerClient) target;
				ReferrerDetails details;
				// The finally block ends the connection whether or not the read succeeds; on
				// RemoteException the method returns without calling o0_2.a().
				try {
					details = client.getInstallReferrer();
				} catch(RemoteException unused) {
					return;
				} finally {
					client.endConnection();
				}
				String string = details.a.getString("install_referrer");
				// Remember referrers that come from Facebook.
				if(string != null && (string.contains("fb") || string.contains("facebook"))
						&& !set.contains(InstallReferrerUtil.class)) {
					// Saves the referrer under "install_referrer"; a failure here is charged to
					// InstallReferrerUtil, and o0_2.a() still runs afterwards.
					try {
						HashSet flags = sdk.SdkConfig.flags;
						o0_2.f();
						sdk.SdkConfig.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putString("install_referrer", string).apply();
					} catch(Throwable th) {
						crashshield.CrashShield.handle(th, InstallReferrerUtil.class);
					}
				}
				o0_2.a();
				return;
			}
			// Types other than 0 end the connection. Type 2 then also runs o0_2.a().
			((com.android.installreferrer.api.InstallReferrerClient) target).endConnection();
			if(type != 2) {
				return;
			}
			o0_2.a();
		} catch(Throwable th2) {
			crashshield.CrashShield.handle(th2, this);
		}
	}

	@Override
	public Object then(Task task) {
		recaptcha.RecaptchaRequest request = (recaptcha.RecaptchaRequest) target;
		if(!task.isSuccessful()) {
			Throwable exception = task.getException();
			Preconditions.checkNotNull(exception);
			exception.getMessage();
			return request.proceed("NO_RECAPTCHA");
		}
		return request.proceed((String) task.getResult());
	}
}
