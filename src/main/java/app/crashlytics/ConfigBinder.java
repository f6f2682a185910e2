/*
 * ConfigBinder is a multi-role holder: a final kind value plus seven untyped Object slots whose
 * meaning depends on which constructor or static factory filled them. The bind* factories look up
 * the child views of an inflated layout and pack them into the slots. The kind 0 constructor
 * builds a tree of report directories, and the keyset methods read or create a Tink keyset stored
 * as hex in SharedPreferences, optionally encrypted under a keystore master key. The kind 20 role
 * reads a streamed HTTP response of JSON chunks, schedules retried realtime fetches and reports
 * errors to a shared listener set, while get() acts as a provider for the other roles. Each method
 * casts slots to the types its role stores, so calling it on an instance built for a different
 * role ends in a ClassCastException.
 */
package app.crashlytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.w_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.DispatchWrapper;

import app.helpers.CallbackTask;

import async.lazy.LazyRequests;

import attributes.AttributeStore;

import browser.LaunchSpec;

import callbacks.ResultCallback;

import androidx.fragment.app.Fragment;
import com.classcast.studymantra.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import com.google.crypto.tink.subtle.Hex;
import v9.EmptyStateBinding;

import app.config.AppConfig;

import database.DatabaseManager;

import deferred.DeferredComponent;

import digests.NameHasher;

import downloads.DownloadCoordinator;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import factories.InstanceFactory;

import fetch.FetchConfiguration;
import fetch.Prioritization;

import files.FileHelper;

import formatting.StringParts;

import handlers.WorkHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.crypto.tink.proto.EncryptedKeyset;

import com.google.crypto.tink.proto.Keyset;


import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetManager;
import keysets.TemplateHolder;

import keystore.KeystoreAccess;
import keystore.ManagedKeyset;
import com.google.crypto.tink.Aead;

import launch.LaunchCallback;

import lists.ListSource;

import logs.EntryBuffer;

import lookup.ScopeLookup;

import monitoring.PerformanceMonitor;

import network.NetworkMonitor;

import observers.ListObserver;

import org.json.JSONException;
import org.json.JSONObject;


import prefs.SharedPrefsHelper;

import processors.PriorityProcessor;

import provision.InstanceSource;


import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import realtime.RetryTask;

import scopes.ScopeDetails;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.perf.config.ConfigResolver;

import sources.DatabaseSource;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import sync.SyncHandler;
import sync.SyncService;

import text.ClassNameUtils;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import workers.WorkerQueue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as an InstanceSource or factory through get(), and as the RetryTask target whose
 * fetchLatestConfig runs one scheduled fetch attempt.
 */
public final class ConfigBinder
implements InstanceSource,
InstanceFactory,
RetryTask.Target {
   // Selects which of the roles below this instance plays.
   public final int kind;
   /**
    * Seven untyped slots; for example, kind 0 keeps the files dir in context, the root in second,
    * open-sessions in third, reports in fourth, priority-reports in fifth and native-reports in
    * sixth.
    */
   public Object context;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;

   /**
    * Assigns the arguments to the slots of the same name, with kind last; the bind* factories use
    * this with kinds 7, 11, 12 and 17.
    */
   public ConfigBinder(Object first, Object context, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.context = context;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Looks up each required child in a fixed order, setting missingId before each lookup so that
    * the first null names the view that caused it. For example, a layout without overlay_edit_text
    * fails with that id in the message.
    */
   public static ConfigBinder bindOverlay(View view) {
      int missingId = R.id.close_overlay;
      ImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_overlay);
      if (closeButton != null) {
         RelativeLayout root = (RelativeLayout) view;
         missingId = R.id.overLay_recycler;
         RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.overLay_recycler);
         if (recycler != null) {
            missingId = R.id.overlay_comment_box_layout;
            RelativeLayout commentBox = ViewBindings.findChildViewById(view, R.id.overlay_comment_box_layout);
            if (commentBox != null) {
               missingId = R.id.overlay_edit_text;
               EditText editText = ViewBindings.findChildViewById(view, R.id.overlay_edit_text);
               if (editText != null) {
                  missingId = R.id.overlay_send_button;
                  Button sendButton = ViewBindings.findChildViewById(view, R.id.overlay_send_button);
                  if (sendButton != null) {
                     // Kind 7 slots: first and second both hold the root, context the close
                     // button, third the recycler, fourth the comment box, fifth the edit text and
                     // sixth the send button.
                     return new ConfigBinder(root, closeButton, root, recycler, commentBox, editText, sendButton, 7);
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into its package:type/entry name, so the message is
      // readable; a failed lookup always ends in a NullPointerException, never a null return.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Layout checks for the video row; main_layout, play, upcoming_date, view, view_2 and
    * viewpdfbutton must be present but are not kept.
    */
   public static ConfigBinder bindVideoItem(View view) {
      int missingId = R.id.description;
      TextView description = ViewBindings.findChildViewById(view, R.id.description);
      if (description != null) {
         missingId = R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
         if (icon != null) {
            missingId = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(view, R.id.lock);
            if (lock != null) {
               missingId = R.id.main_layout;
               if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                  missingId = R.id.play;
                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.play) != null) {
                     missingId = R.id.title;
                     TextView title = ViewBindings.findChildViewById(view, R.id.title);
                     if (title != null) {
                        missingId = R.id.upcoming_date;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.upcoming_date) != null) {
                           missingId = R.id.upcoming_layout;
                           if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout) != null) {
                              missingId = R.id.upcomingtext;
                              TextView upcomingText = ViewBindings.findChildViewById(view, R.id.upcomingtext);
                              if (upcomingText != null) {
                                 missingId = R.id.view;
                                 if ((TextView) ViewBindings.findChildViewById(view, R.id.view) != null) {
                                    missingId = R.id.view_2;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view_2) != null) {
                                       missingId = R.id.viewpdfbutton;
                                       if ((TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton) != null) {
                                          missingId = R.id.youtubevideobutton;
                                          LinearLayout youtubeButton = ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                          if (youtubeButton != null) {
                                             // Kind 11 slots: first the RelativeLayout root, then
                                             // description, icon, lock, title, upcoming text and
                                             // the youtube button in context through sixth.
                                             return new ConfigBinder((RelativeLayout) view, description, icon, lock, title, upcomingText, youtubeButton, 11);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Checks every child of the PDF screen in order; the same missingId trick names the first
    * absent view.
    */
   public static ConfigBinder bindPdfView(View view) {
      int missingId = R.id.back;
      ImageView back = ViewBindings.findChildViewById(view, R.id.back);
      if (back != null) {
         missingId = R.id.fullscreen;
         ImageView fullscreen = ViewBindings.findChildViewById(view, R.id.fullscreen);
         if (fullscreen != null) {
            missingId = R.id.loading;
            LinearLayout loading = ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
               missingId = R.id.pdf_view;
               PDFView pdfView = ViewBindings.findChildViewById(view, R.id.pdf_view);
               if (pdfView != null) {
                  missingId = R.id.progress;
                  ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
                  if (progress != null) {
                     missingId = R.id.progress_text;
                     TextView progressText = ViewBindings.findChildViewById(view, R.id.progress_text);
                     if (progressText != null) {
                        // Kind 12 slots: root, back, fullscreen, loading layout, PDFView, progress
                        // bar and progress text.
                        return new ConfigBinder((RelativeLayout) view, back, fullscreen, loading, pdfView, progress, progressText, 12);
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The stock card's root view must be a CardView; bseOrNse, discount_range, mrp, price and
    * price_layout are required but not kept.
    */
   public static ConfigBinder bindStockCard(View view) {
      int missingId = R.id.bseOrNse;
      if ((TextView) ViewBindings.findChildViewById(view, R.id.bseOrNse) != null) {
         CardView card = (CardView) view;
         missingId = R.id.discount_range;
         if ((TextView) ViewBindings.findChildViewById(view, R.id.discount_range) != null) {
            missingId = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
               missingId = R.id.imgDown;
               ImageView imgDown = ViewBindings.findChildViewById(view, R.id.imgDown);
               if (imgDown != null) {
                  missingId = R.id.imgUp;
                  ImageView imgUp = ViewBindings.findChildViewById(view, R.id.imgUp);
                  if (imgUp != null) {
                     missingId = R.id.mrp;
                     if ((TextView) ViewBindings.findChildViewById(view, R.id.mrp) != null) {
                        missingId = R.id.price;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.price) != null) {
                           missingId = R.id.price_layout;
                           if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout) != null) {
                              missingId = R.id.stock_price;
                              TextView stockPrice = ViewBindings.findChildViewById(view, R.id.stock_price);
                              if (stockPrice != null) {
                                 missingId = R.id.title;
                                 TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                 if (title != null) {
                                    missingId = R.id.up_or_down_title;
                                    TextView upOrDownTitle = ViewBindings.findChildViewById(view, R.id.up_or_down_title);
                                    if (upOrDownTitle != null) {
                                       // This goes to the CardView constructor, which sets kind 13
                                       // and puts the card in first and image through
                                       // upOrDownTitle in context through sixth.
                                       return new ConfigBinder(card, card, image, imgDown, imgUp, stockPrice, title, upOrDownTitle);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Lays out a study row; study_item_view_Btn must exist but is not kept, and the root view must
    * be a LinearLayout.
    */
   public static ConfigBinder bindStudyItem(View view) {
      int missingId = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
      if (icon != null) {
         missingId = R.id.info_button;
         LinearLayout infoButton = ViewBindings.findChildViewById(view, R.id.info_button);
         if (infoButton != null) {
            missingId = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(view, R.id.layout);
            if (layout != null) {
               missingId = R.id.lock;
               ImageView lock = ViewBindings.findChildViewById(view, R.id.lock);
               if (lock != null) {
                  missingId = R.id.name;
                  TextView name = ViewBindings.findChildViewById(view, R.id.name);
                  if (name != null) {
                     missingId = R.id.study_item_view_Btn;
                     if ((TextView) ViewBindings.findChildViewById(view, R.id.study_item_view_Btn) != null) {
                        missingId = R.id.time;
                        TextView time = ViewBindings.findChildViewById(view, R.id.time);
                        if (time != null) {
                           // Kind 17 slots: root, icon, info button, inner layout, lock, name and
                           // time.
                           return new ConfigBinder((LinearLayout) view, icon, infoButton, layout, lock, name, time, 17);
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Static and synchronized, so all callers share the class lock. An existing directory returns
    * at once; a plain file of the same name is deleted first so that mkdirs can make a directory
    * in its place. A failed mkdirs throws nothing; the caller keeps the File either way.
    */
   public static synchronized void ensureDirectory(File file) {
      if (file.exists()) {
         if (file.isDirectory()) {
            return;
         }
         file.toString();
         Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
         file.delete();
      }
      if (!file.mkdirs()) {
         file.toString();
      }
   }

   /**
    * Returns null when no value is stored under keysetName. A null prefFileName selects the
    * default preferences.
    */
   public static byte[] readKeysetBytes(Context context, String keysetName, String prefFileName) throws CharConversionException {
      // Rejects a null name before touching preferences; getKeysetHandle and createKeyset make the
      // same check.
      if (keysetName == null) {
         throw new IllegalArgumentException("keysetName cannot be null");
      }
      Context applicationContext = context.getApplicationContext();
      // Both branches use the application context, so the same preferences are reached whatever
      // Context is passed.
      SharedPreferences sharedPreferences = prefFileName == null ? PreferenceManager.getDefaultSharedPreferences(applicationContext) : applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
      try {
         String value = sharedPreferences.getString(keysetName, null);
         if (value == null) {
            return null;
         }
         // Hex.decode throws IllegalArgumentException on non-hex text; getString throws
         // ClassCastException when the key holds a non-string value; both become the
         // CharConversionException below.
         return Hex.decode(value);
      }
      catch (ClassCastException | IllegalArgumentException runtimeException) {
         throw new CharConversionException(StringParts.join("can't read keyset; the pref value ", keysetName, " is not a valid hex string"));
      }
   }

   /**
    * Parses the bytes as a cleartext Keyset protobuf with an empty extension registry and wraps it
    * in a KeysetManager. Bytes that are not a valid Keyset throw an
    * InvalidProtocolBufferException, an IOException, which getKeysetHandle reads as "not
    * plaintext" and uses to pick which error to rethrow.
    */
   public static KeysetManager parseKeyset(byte[] bytes) throws IOException, GeneralSecurityException {
      ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
      Keyset keyset;
      try {
         keyset = Keyset.parseFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
      }
      finally {
         // Closed in finally so the stream is released even when parsing throws.
         stream.close();
      }
      return KeysetManager.withKeysetHandle(CleartextKeysetHandle.fromKeyset(keyset));
   }

   /**
    * Depth-first delete: listFiles returns null for a plain file or a read failure, so only
    * directories recurse. The children's results are dropped; the return value only tells whether
    * the top entry itself was removed, which fails while any child remains.
    */
   public static boolean deleteRecursively(File file) {
      File[] files = file.listFiles();
      if (files != null) {
         for (File child : files) {
            ConfigBinder.deleteRecursively(child);
         }
      }
      return file.delete();
   }

   /**
    * Null gives the shared immutable empty list; otherwise Arrays.asList returns a fixed-size view
    * backed by the array, so writes through the list change the array.
    */
   public static List toList(Object[] objectArray) {
      if (objectArray == null) {
         return Collections.EMPTY_LIST;
      }
      return Arrays.asList(objectArray);
   }

   /**
    * Counts down the remaining attempts: at 0 every listener gets CONFIG_UPDATE_NOT_FETCHED and
    * nothing is scheduled. Otherwise a RetryTask carrying this instance, the count and the target
    * version is scheduled on the executor in fifth, using the Random in sixth for the delay.
    */
   public void scheduleFetch(int remainingAttempts, long targetVersion) {
      if (remainingAttempts == 0) {
         this.notifyListeners(new FirebaseRemoteConfigServerException("Unable to fetch the latest version of the template.", com.google.firebase.remoteconfig.FirebaseRemoteConfigException.Code.CONFIG_UPDATE_NOT_FETCHED));
         return;
      }
      // Random delay of 0-3 seconds before the next attempt.
      int delaySeconds = ((Random) this.sixth).nextInt(4);
      ((ScheduledExecutorService) this.fifth).schedule(new RetryTask(this, remainingAttempts, targetVersion), delaySeconds, TimeUnit.SECONDS);
   }

   /**
    * One attempt of scheduleFetch: fetches now and, while the fetched template is still older than
    * targetVersion, schedules the next attempt. A failed fetch is reported to every listener.
    */
   @Override
   public void fetchLatestConfig(int remainingAttempts, long targetVersion) {
      ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.second;
      // Maps the countdown to an attempt number that counts up: remaining 3, 2 and 1 give
      // attemptsLeft 2, 1 and 0 and attempt numbers 1, 2 and 3, which matches the starting count
      // of 3 in readConfigUpdates.
      int attemptsLeft = remainingAttempts - 1;
      fetchHandler.fetchNowWithTypeAndAttemptNumber(ConfigFetchHandler.FetchType.REALTIME, 3 - attemptsLeft).addOnCompleteListener(task -> {
         if (!task.isSuccessful()) {
            this.notifyListeners(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", task.getException()));
         } else if (fetchHandler.getTemplateVersionNumber() < targetVersion) {
            this.scheduleFetch(attemptsLeft, targetVersion);
         }
      });
   }

   /**
    * Locks this instance and then the shared ManagedKeyset.LOCK, so reading, creating and storing
    * a keyset never overlaps across instances. There are three cases: nothing stored creates a
    * keyset; stored bytes with a master key name are decrypted, with a fallback to plaintext;
    * stored bytes without a master key name are parsed as plaintext. The result goes into sixth
    * before the ManagedKeyset wrapper is built.
    */
   public synchronized ManagedKeyset getKeysetHandle() throws IOException, GeneralSecurityException {
      // first holds the keyset name, second the preference file name (null for defaults) and third
      // the master key name.
      if ((String) this.first == null) {
         throw new IllegalArgumentException("keysetName cannot be null");
      }
      ManagedKeyset handle;
      synchronized (ManagedKeyset.LOCK) {
         byte[] bytes = ConfigBinder.readKeysetBytes((Context) this.context, (String) this.first, (String) this.second);
         if (bytes == null) {
            // fourth may stay null when no master key can be created or loaded; createKeyset then
            // stores the new keyset in cleartext.
            if ((String) this.third != null) {
               this.fourth = this.readMasterKeyOrNull();
            }
            this.sixth = this.createKeyset();
         } else if ((String) this.third != null) {
            KeysetManager keyset = null;
            try {
               // A successful load leaves keyset null, which sends control to the decrypt step
               // below.
               this.fourth = new KeystoreAccess().loadKey((String) this.third);
            }
            catch (GeneralSecurityException | ProviderException masterKeyError) {
               // Without a usable master key the stored keyset can only be read as plaintext.
               try {
                  keyset = ConfigBinder.parseKeyset(bytes);
               }
               catch (IOException ioException) {
                  // Rethrows the master key failure, not the parse error, when the bytes are not
                  // plaintext either.
                  throw masterKeyError;
               }
            }
            // Non-null here means the master key failed but the bytes parsed as plaintext, so
            // decryption is skipped.
            if (keyset == null) {
               try {
                  // Reads the stored EncryptedKeyset and decrypts it with the master key in
                  // fourth.
                  KeysetHandle decrypted = KeysetHandle.read(BinaryKeysetReader.withInputStream(new ByteArrayInputStream(bytes)), (Aead) this.fourth);
                  keyset = KeysetManager.withKeysetHandle(decrypted);
               }
               catch (IOException | GeneralSecurityException decryptError) {
                  // A keyset stored in cleartext is still read when a master key is configured;
                  // only when it is not plaintext either is the decryption error thrown.
                  try {
                     keyset = ConfigBinder.parseKeyset(bytes);
                  }
                  catch (IOException ioException) {
                     throw decryptError;
                  }
               }
            }
            this.sixth = keyset;
         } else {
            // Without a master key name the stored bytes must be cleartext; a parse failure
            // propagates to the caller.
            this.sixth = ConfigBinder.parseKeyset(bytes);
         }
         // Built while the lock is held, after sixth (and fourth where set) have their final
         // values.
         handle = new ManagedKeyset(this);
      }
      return handle;
   }

   @Override
   public Object get() {
      // Kind 3 builds a PerformanceMonitor; every other kind falls into the default branch and
      // must hold providers in all seven slots. Each call resolves the providers again and returns
      // a new object.
      switch (this.kind) {
         case 3: {
            AppConfig appConfig = (AppConfig) ((javax.inject.Provider) this.first).get();
            DeferredComponent component = (DeferredComponent) ((javax.inject.Provider) this.context).get();
            // The second slot is a DispatchWrapper rather than a javax Provider; its get()
            // supplies the installations API.
            FirebaseInstallationsApi serviceHandle = (FirebaseInstallationsApi) ((DispatchWrapper) this.second).get();
            DeferredComponent secondComponent = (DeferredComponent) ((javax.inject.Provider) this.third).get();
            RemoteConfigManager remoteConfigManager = (RemoteConfigManager) ((javax.inject.Provider) this.fourth).get();
            ConfigResolver perfSettings = (ConfigResolver) ((javax.inject.Provider) this.fifth).get();
            SessionManager sessionManager = (SessionManager) ((javax.inject.Provider) this.sixth).get();
            return new PerformanceMonitor(appConfig, component, serviceHandle, secondComponent, remoteConfigManager, perfSettings, sessionManager);
         }
         default: {
            Context appContext = (Context) ((InstanceSource) this.first).get();
            BackendRegistry storageClient = (BackendRegistry) ((InstanceSource) this.context).get();
            EventStore eventStore = (EventStore) ((InstanceSource) this.second).get();
            // Unlike the neighbouring slots, third is a javax.inject.Provider.
            WorkScheduler jobRunner = (WorkScheduler) ((javax.inject.Provider) this.third).get();
            Executor executor = (Executor) ((InstanceSource) this.fourth).get();
            SynchronizationGuard timeProvider = (SynchronizationGuard) ((InstanceSource) this.fifth).get();
            // Fresh wall-time and uptime clocks are made on each call rather than taken from the
            // slots.
            com.google.android.datatransport.runtime.time.Clock subscriber = new com.google.android.datatransport.runtime.time.WallTimeClock();
            com.google.android.datatransport.runtime.time.Clock retryPolicy = new com.google.android.datatransport.runtime.time.UptimeClock();
            ClientHealthMetricsStore eventConfig = (ClientHealthMetricsStore) ((InstanceSource) this.sixth).get();
            return new com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader(appContext, storageClient, eventStore, jobRunner, executor, timeProvider, subscriber, retryPolicy, eventConfig);
         }
      }
   }

   /**
    * Resolves the name against the directory in context (the files dir in kind 0). A missing entry
    * is a no-op; the result of the recursive delete only gates the debug-log check.
    */
   public void deleteSessionDir(String name) {
      File file = new File((File) this.context, name);
      if (file.exists() && ConfigBinder.deleteRecursively(file)) {
         file.getPath();
         Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      }
   }

   public KeysetManager createKeyset() throws IOException, GeneralSecurityException {
      // fifth must hold the key template; without it there is nothing to generate a keyset from.
      if ((TemplateHolder) this.fifth == null) {
         throw new GeneralSecurityException("cannot read or generate keyset");
      }
      KeysetManager source = KeysetManager.withEmptyKeyset();
      TemplateHolder templateHolder = (TemplateHolder) this.fifth;
      synchronized (source) {
         source.add(templateHolder.template);
      }
      // The new keyset holds exactly the one key added above, so key 0 is that key and becomes
      // primary.
      source.setPrimary(source.getKeysetHandle().getKeysetInfo().getKeyInfo(0).getKeyId());
      Context appContext = (Context) this.context;
      String keysetName = (String) this.first;
      String prefFileName = (String) this.second;
      if (keysetName == null) {
         throw new IllegalArgumentException("keysetName cannot be null");
      }
      Context applicationContext = appContext.getApplicationContext();
      SharedPreferences.Editor editor;
      // A null preference file name selects the default preferences, as in readKeysetBytes, so the
      // read and write sides meet at the same store.
      if (prefFileName == null) {
         editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
      } else {
         editor = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
      }
      if ((Aead) this.fourth != null) {
         KeysetHandle handle = source.getKeysetHandle();
         Aead masterKey = (Aead) this.fourth;
         // Encryption uses empty associated data; the check below decrypts with the same empty
         // array, and any reader must supply it too.
         byte[] associatedData = new byte[0];
         Keyset keyset = CleartextKeysetHandle.getKeyset(handle);
         byte[] ciphertext = masterKey.encrypt(keyset.toByteArray(), associatedData);
         // Decrypt once to make sure the master key can read the keyset back.
         try {
            // Round-trip check: the decrypted bytes must parse back to an equal Keyset, or nothing
            // is written. A mismatch reports an encrypt failure; bytes that do not parse report
            // corrupted key material.
            if (!Keyset.parseFrom(masterKey.decrypt(ciphertext, associatedData), ExtensionRegistryLite.getEmptyRegistry()).equals(keyset)) {
               throw new GeneralSecurityException("cannot encrypt keyset");
            }
         }
         catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
         }
         EncryptedKeyset.Builder builder = EncryptedKeyset.newBuilder();
         builder.setEncryptedKeyset(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(ciphertext, 0, ciphertext.length));
         // The stored value is the hex of an EncryptedKeyset holding the ciphertext and the
         // keyset's metadata.
         builder.setKeysetInfo(handle.getKeysetInfo());
         // commit writes synchronously and returns false on failure, which becomes an IOException
         // so a keyset is never returned unsaved.
         if (!editor.putString(keysetName, Hex.encode(builder.build().toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
         }
      } else if (!editor.putString(keysetName, Hex.encode(CleartextKeysetHandle.getKeyset(source.getKeysetHandle()).toByteArray())).commit()) {
         throw new IOException("Failed to write to SharedPreferences");
      }
      return source;
   }

   /**
    * Builds third/directoryName/fileName (third is the open-sessions dir in kind 0), creating the
    * directory if needed; the file itself is not created.
    */
   public File getSubFile(String directoryName, String fileName) {
      File file = new File((File) this.third, directoryName);
      file.mkdirs();
      return new File(file, fileName);
   }

   public void readConfigUpdates(InputStream stream) throws IOException {
      // Reads line by line, collecting text until a line holding '}' closes a message, then
      // handles that message as one JSON object.
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
      String message = "";
      while (true) {
         String line = reader.readLine();
         if (line == null) {
            break;
         }
         message = ClassNameUtils.concat(message, line);
         if (line.contains("}")) {
            // Keep only the text from the first '{' to the last '}'.
            int start = message.indexOf(123);
            int end = message.lastIndexOf(125);
            // For example, collected text data: {"latestTemplateVersionNumber":7} keeps only the
            // braces span; a '}' with no '{' before it clears the text.
            if (start >= 0 && end >= 0 && start < end) {
               message = message.substring(start, end + 1);
            } else {
               message = "";
            }
            if (message.isEmpty()) {
               // An empty result waits for more lines; message is already empty, so the reset
               // below is not needed.
               continue;
            }
            try {
               JSONObject object = new JSONObject(message);
               // A server-side disable goes to the single listener in fourth, not the listener
               // set, and stops reading.
               if (object.has("featureDisabled") && object.getBoolean("featureDisabled")) {
                  ConfigUpdateListener listener = (ConfigUpdateListener) this.fourth;
                  listener.onError(new FirebaseRemoteConfigServerException("The server is temporarily unavailable. Try again in a few minutes.", com.google.firebase.remoteconfig.FirebaseRemoteConfigException.Code.CONFIG_UPDATE_UNAVAILABLE));
                  break;
               }
               boolean empty;
               // Reads the set under the same lock that notifyListeners holds; once no listeners
               // remain, reading stops.
               synchronized (this) {
                  empty = ((LinkedHashSet) this.first).isEmpty();
               }
               if (empty) {
                  break;
               }
               if (object.has("latestTemplateVersionNumber")) {
                  long currentVersion = ((ConfigFetchHandler) this.second).getTemplateVersionNumber();
                  long latestVersion = object.getLong("latestTemplateVersionNumber");
                  // Only a strictly newer version starts a fetch, with 3 attempts. For example, 7
                  // against a current 5 calls scheduleFetch(3, 7); an equal or older number is
                  // ignored.
                  if (latestVersion > currentVersion) {
                     this.scheduleFetch(3, latestVersion);
                  }
               }
            }
            catch (JSONException jSONException) {
               // A malformed message is reported to every listener and reading goes on with the
               // next message.
               this.notifyListeners(new FirebaseRemoteConfigClientException("Unable to parse config update message.", jSONException.getCause()));
            }
            message = "";
         }
      }
      // Reached when the stream ends, a disable flag arrives or the listener set is empty.
      reader.close();
      stream.close();
   }

   public void fetchConfigStream() {
      // context holds the connection in kind 20. An IOException while reading ends the call
      // without reporting; disconnect runs in every case.
      HttpURLConnection connection = (HttpURLConnection) this.context;
      try {
         InputStream inputStream = connection.getInputStream();
         this.readConfigUpdates(inputStream);
         inputStream.close();
      }
      catch (IOException iOException) {
         return;
      }
      finally {
         connection.disconnect();
      }
   }

   /**
    * Synchronized on this, like the emptiness check in readConfigUpdates. Listeners are called in
    * insertion order of the LinkedHashSet, each with the same exception.
    */
   public synchronized void notifyListeners(com.google.firebase.remoteconfig.FirebaseRemoteConfigException exception) {
      Iterator iterator = ((LinkedHashSet) this.first).iterator();
      while (iterator.hasNext()) {
         ((ConfigUpdateListener) iterator.next()).onError(exception);
      }
   }

   public Aead readMasterKeyOrNull() throws KeyStoreException {
      KeystoreAccess keystoreAccess = new KeystoreAccess();
      boolean created;
      try {
         // If the key can neither be found nor created, null is returned and the keyset is stored
         // in cleartext.
         created = KeystoreAccess.createIfAbsent((String) this.third);
      }
      catch (GeneralSecurityException | ProviderException exception) {
         return null;
      }
      try {
         return keystoreAccess.loadKey((String) this.third);
      }
      catch (GeneralSecurityException | ProviderException exception) {
         // The flag from createIfAbsent decides between the two outcomes: when it is false, an
         // existing key that cannot be loaded is an error; when it is true, a failed load gives
         // null and the keyset is stored in cleartext.
         if (!created) {
            throw new KeyStoreException(StringParts.join("the master key ", (String) this.third, " exists but is unusable"), exception);
         }
         return null;
      }
   }

   public ConfigBinder(w_2 layoutHelper, Fragment hostFragment, Fragment targetFragment, ResultCallback callback, String text, String label, String detail) {
      // Kind 1 slots: text in first, callback in context, host fragment in second, target fragment
      // in third, w_2 in fourth, label in fifth and detail in sixth.
      this.kind = 1;
      this.fourth = layoutHelper;
      this.second = hostFragment;
      this.third = targetFragment;
      this.context = callback;
      this.first = text;
      this.fifth = label;
      this.sixth = detail;
   }

   public ConfigBinder(LauncherActivity launcherActivity, Bitmap bitmap, String url, LaunchSpec launchSpec, String providerAuthority) {
      this.kind = 21;
      // The callback is created first and holds this instance, whose other slots are filled after
      // it; context gets the application context, not the activity.
      this.sixth = new LaunchCallback(this);
      this.context = launcherActivity.getApplicationContext();
      this.second = bitmap;
      this.first = url;
      this.third = launchSpec;
      this.fourth = providerAuthority;
   }

   public ConfigBinder(CardView root, CardView cardView, ImageView image, ImageView imgDown, ImageView imgUp, TextView stockPrice, TextView title, TextView upOrDownTitle) {
      // Kind 13, built by bindStockCard; root is not stored, and the card goes in first with the
      // rest in context through sixth.
      this.kind = 13;
      this.first = cardView;
      this.context = image;
      this.second = imgDown;
      this.third = imgUp;
      this.fourth = stockPrice;
      this.fifth = title;
      this.sixth = upOrDownTitle;
   }

   public ConfigBinder(HttpURLConnection httpURLConnection, ConfigFetchHandler fetchHandler, ConfigRealtimeHttpClient httpSupport, LinkedHashSet listeners, ConfigUpdateListener messageListener, ScheduledExecutorService scheduledExecutorService) {
      // Kind 20, the realtime stream role: connection, fetch handler, HTTP client, listener set in
      // first, message listener in fourth and scheduler in fifth.
      this.kind = 20;
      this.context = httpURLConnection;
      this.second = fetchHandler;
      this.third = httpSupport;
      this.first = listeners;
      this.fourth = messageListener;
      this.fifth = scheduledExecutorService;
      // Source of the 0 to 3 second random delays in scheduleFetch.
      this.sixth = new Random();
   }

   public ConfigBinder(Context context) {
      this.kind = 0;
      String key = ((ScopeDetails) ScopeLookup.instance.resolve(context)).key;
      this.first = key;
      File filesDir = context.getFilesDir();
      this.context = filesDir;
      // An empty key selects a fixed directory name. A key longer than 40 characters is hashed,
      // and a shorter one has every character outside letters, digits and '.' replaced by '_'; for
      // example, "my key-1" becomes ".crashlytics.v3/my_key_1".
      String directoryName = !key.isEmpty()
            ? new StringBuilder(".crashlytics.v3").append(File.separator)
            .append(key.length() > 40 ? NameHasher.hash(key) : key.replaceAll("[^a-zA-Z0-9.]", "_")).toString()
            : ".com.google.firebase.crashlytics.files.v1";
      File root = new File(filesDir, directoryName);
      // The root is made before its subdirectories; each ensureDirectory call also replaces a
      // plain file that sits at that path.
      ConfigBinder.ensureDirectory(root);
      this.second = root;
      File openSessions = new File(root, "open-sessions");
      ConfigBinder.ensureDirectory(openSessions);
      this.third = openSessions;
      File reports = new File(root, "reports");
      ConfigBinder.ensureDirectory(reports);
      this.fourth = reports;
      File priorityReports = new File(root, "priority-reports");
      ConfigBinder.ensureDirectory(priorityReports);
      this.fifth = priorityReports;
      File nativeReports = new File(root, "native-reports");
      ConfigBinder.ensureDirectory(nativeReports);
      this.sixth = nativeReports;
   }

   public ConfigBinder(String name, ConfigBinder configBinder, EmptyStateBinding emptyStateBinding) {
      this.kind = 5;
      // Two attribute stores, built with false and true, both referring back to this instance.
      this.third = new AttributeStore(this, false);
      this.fourth = new AttributeStore(this, true);
      EntryBuffer entryBuffer = new EntryBuffer();
      entryBuffer.entries = new ArrayList<>();
      // The entry buffer starts empty with a capacity of 128.
      entryBuffer.capacity = 128;
      this.fifth = entryBuffer;
      // Starts with a null reference and a false mark.
      this.sixth = new AtomicMarkableReference<>(null, false);
      this.first = name;
      this.context = new WorkerQueue(configBinder);
      this.second = emptyStateBinding;
   }

   public ConfigBinder(FetchConfiguration fetchConfiguration, WorkHandler workHandler, DatabaseManager databaseManager, CallbackTask callbackTask, SharedPrefsHelper prefsHelper, Handler uiHandler, NetworkMonitor networkMonitor, SyncService syncService) {
      this.kind = 2;
      // These Kotlin checks throw NullPointerException at once when fetchConfiguration or
      // uiHandler is null.
      Intrinsics.checkNotNullParameter(fetchConfiguration, "fetchConfiguration");
      Intrinsics.checkNotNullParameter(uiHandler, "uiHandler");
      this.first = fetchConfiguration;
      this.context = workHandler;
      this.second = databaseManager;
      this.third = uiHandler;
      this.fourth = syncService;
      DatabaseSource databaseSource = new DatabaseSource(databaseManager, 10);
      FileHelper fileHelper = new FileHelper(fetchConfiguration.storage);
      this.fifth = fileHelper;
      DownloadCoordinator coordinator = new DownloadCoordinator(fetchConfiguration.client, fetchConfiguration.logger, fileHelper, databaseSource, networkMonitor, syncService, fetchConfiguration.retryOnReconnect, fetchConfiguration.progressInterval, prefsHelper);
      // The coordinator and processor refer to each other, so the processor is built with the
      // coordinator and then written back into coordinator.priorityProcessor.
      PriorityProcessor processor = new PriorityProcessor(workHandler, callbackTask, coordinator, fileHelper, fetchConfiguration.logger, syncService, fetchConfiguration.namespace);
      coordinator.priorityProcessor = processor;
      Prioritization prioritization = fetchConfiguration.prioritization;
      // Rejects a null prioritization before it is handed to the processor.
      Intrinsics.checkNotNullParameter(prioritization, "<set-?>");
      processor.prioritization = prioritization;
      this.sixth = new SyncHandler(databaseManager, coordinator, processor, fetchConfiguration.logger, fetchConfiguration.client, fetchConfiguration.retryOnReconnect, syncService, uiHandler, fetchConfiguration.progressInterval, prefsHelper, fetchConfiguration.namespace);
      CallbackTask listener = new CallbackTask(this, 10);
      // The listener wraps this instance and is set under the database's own lock, so the
      // database's other lock holders see the change in full.
      synchronized (databaseManager.lock) {
         databaseManager.delegate.listener = listener;
      }
   }

   public ConfigBinder() {
      // Kind 4 leaves every slot null.
      this.kind = 4;
      this.context = null;
      this.first = null;
      this.second = null;
      this.third = null;
      this.fourth = null;
      this.fifth = null;
   }

   public ConfigBinder(ListSource firstSource, ListSource secondSource, ListSource thirdSource, ListSource fourthSource, ListObserver firstObserver, ListObserver secondObserver) {
      this.kind = 6;
      // The method reference binds the DispatchWrapper created here, so the lazy factory calls
      // create on that one wrapper.
      this.sixth = LazyRequests.create(150, new DispatchWrapper(this, 16)::create);
      this.first = firstSource;
      this.context = secondSource;
      this.second = thirdSource;
      this.third = fourthSource;
      this.fourth = firstObserver;
      this.fifth = secondObserver;
   }
}
