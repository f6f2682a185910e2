/*
 * Adapts one object to several single-method callback interfaces, with the integer kind chosen at
 * construction deciding which body runs for launch, accept and onApplyWindowInsets. apply and
 * invoke ignore the kind and behave the same for every instance. Each branch casts its argument to
 * the type its handler expects and hands off to a static handler elsewhere or to a platform API.
 * The two static helpers let callers cast to and set platform window types in one call.
 */
package bo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import ce.ItemSource;

import com.tornevo.core.activity.MarketingCampaignActivity;
import com.tornevo.core.activity.NewOnBoardingActivity;
import com.tornevo.core.activity.WorkshopActivity;
import com.tornevo.core.activity.WorkshopDetailsActivity;
import com.tornevo.core.fragment.NewDownloadPdfFragment;
import com.tornevo.core.fragment.NewDownloadVideoFragment;
import com.tornevo.core.fragment.DownloadListener;
import com.tornevo.core.fragment.RefreshListener;
import com.tornevo.core.fragment.SelectListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.material.textfield.TextFieldCallback;
import com.google.androidbrowserhelper.trusted.TwaLauncher.FallbackStrategy;
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata;
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import ec.ItemSourceWrapper;

import androidx.core.util.Consumer;

import ah.ResultCallback;

import androidx.browser.customtabs.CustomTabsIntent;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import xn.DownloadEntry;
import xn.DownloadRecord;

import java.util.List;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class CallbackAdapter implements Consumer, OnApplyWindowInsetsListener, DownloadListener, RefreshListener, SelectListener, TextFieldCallback, FallbackStrategy, ResultCallback, ListenerSet.Event {
   // Selects which callback body this instance runs.
   public final int kind;

   /**
    * The kind must equal a case value of the interface the instance is used through; any other
    * value falls to that switch's default branch.
    */
   public CallbackAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Throws ClassCastException if the object is not a WindowInsetsController.
    */
   public static WindowInsetsController toWindowInsetsController(Object controller) {
      return (WindowInsetsController)controller;
   }

   /**
    * Only writes the field; the window sees the new mode once these params are applied to it.
    */
   public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
      params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
   }

   @Override
   public void launch(Context context, TrustedWebActivityIntentBuilder request, String packageName, Runnable callback) {
      // Kind 25 opens the URI in a custom tab; every other kind opens it in the WebView fallback
      // activity.
      switch (this.kind) {
         case 25:
            CustomTabsIntent browserIntent = request.buildCustomTabsIntent();
            Intent intent = browserIntent.intent;
            // With a null package name the intent stays unbound, so the system chooses which
            // browser handles it.
            if (packageName != null) {
               intent.setPackage(packageName);
            }
            // On ChromeOS (ARC) the tab has to be asked to open as a trusted web activity.
            if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
               intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
            }
            browserIntent.launchUrl(context, request.getUri());
            // Both branches run the callback right after the launch call returns, not when the
            // page finishes loading.
            callback.run();
            break;
         default:
            // The fallback activity is configured from launcher metadata parsed from the same
            // context.
            context.startActivity(WebViewFallbackActivity.createLaunchIntent(context, request.getUri(),
                  LauncherActivityMetadata.parse(context)));
            callback.run();
      }

   }

   @Override
   public Object apply(Object source) {
      // Every instance wraps the source the same way; a source that is not an ItemSource throws
      // ClassCastException.
      return new ItemSourceWrapper((ItemSource)source);
   }

   @Override
   public void accept(Object value) {
      // The cast must match the kind: 15 and 17 take a DownloadEntry, and 16 or any unlisted kind,
      // such as 18, takes a DownloadRecord, or a ClassCastException is thrown.
      switch (this.kind) {
         case 0: {
            List<?> downloads = (List<?>)value;
            downloads.isEmpty();
            break;
         }
         case 1: {
            List<?> downloads = (List<?>)value;
            downloads.isEmpty();
            break;
         }
         case 15:
            NewDownloadPdfFragment.handleDownloadEntry((DownloadEntry)value);
            break;
         case 16:
            NewDownloadPdfFragment.handleDownloadRecord((DownloadRecord)value);
            break;
         case 17:
            NewDownloadVideoFragment.handleDownloadEntry((DownloadEntry)value);
            break;
         default:
            NewDownloadVideoFragment.handleDownloadRecord((DownloadRecord)value);
      }

   }

   @Override
   public void invoke(Object target) {
      Player.Listener listener = (Player.Listener)target;
      // Builds a fresh release-timeout exception on each call and reports it to the listener as an
      // unexpected playback error carrying the timeout error code.
      ExoTimeoutException timeout = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
      listener.onPlayerError(ExoPlaybackException.createForUnexpected(timeout, PlaybackException.ERROR_CODE_TIMEOUT));
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Only 6, 7 and 9 are matched directly, so kind 8, or any other value, uses the workshop
      // details handler.
      switch (this.kind) {
         case 6:
            return MarketingCampaignActivity.applyStatusBarInsets(view, insets);
         case 7:
            return NewOnBoardingActivity.setNewStatusBarHikeEnd$lambda$5(view, insets);
         case 9:
            return WorkshopActivity.setupStatusBar$lambda$4(view, insets);
         default:
            return WorkshopDetailsActivity.setupStatusBar$lambda$4(view, insets);
      }
   }
}
