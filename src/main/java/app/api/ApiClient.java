package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tornevo.core.utils.LoginManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client for CourseApiService. Every request goes through
 * SessionHeaderInterceptor, which reads the session from loginManager, and host names are
 * resolved through FallbackDns.
 *
 * The base address is the API address the app's own client is built with; the system property
 * {@value #BASE_URL_PROPERTY} (for example http://127.0.0.1:8080/) points the client at another
 * server. The property is read when the client is first built.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "https://api.learning.example/";

    private static ApiClient instance;

    public final LoginManager loginManager;
    private final CourseApiService apiService;

    private ApiClient(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loginManager = LoginManager.getInstance(appContext);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SessionHeaderInterceptor(appContext, this))
                .dns(new FallbackDns(Collections.singletonList(Dns.SYSTEM)))
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .build();
        // A lenient Gson accepts JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                // Replies are handed over on the main thread, as Retrofit does on a phone.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        this.apiService = retrofit.create(CourseApiService.class);
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    /**
     * The property's value when set, else the built-in address. Retrofit needs the address to
     * end with a slash, so one is added when missing.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public CourseApiService getApi() {
        return apiService;
    }

    public CourseApiService getApiService() {
        return apiService;
    }

    public CourseApiService getService() {
        return apiService;
    }

    /**
     * The DRM session manager for a video's DRM configuration (licence server, scheme, headers),
     * as ExoPlayer's default provider builds it; the players use it for protected streams.
     */
    public static com.google.android.exoplayer2.drm.DrmSessionManager getDrmSessionProvider(
            com.google.android.exoplayer2.MediaItem.DrmConfiguration drmConfiguration) {
        return new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider().get(
                new com.google.android.exoplayer2.MediaItem.Builder().setUri(android.net.Uri.EMPTY)
                        .setDrmConfiguration(drmConfiguration).build());
    }
}
