/*
 * Adds the same session headers as the default branch of AuthHeaderInterceptor. The LoginManager
 * comes from the given ApiClient's loginManager field and the device ID from the stored Context.
 * The rebuilt request is then passed on through chain.proceed.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;


public final class SessionHeaderInterceptor implements Interceptor {
    public final Context context;
    public final ApiClient sessionSource;

    public SessionHeaderInterceptor(Context context, ApiClient sessionSource) {
        this.context = context;
        this.sessionSource = sessionSource;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The field is read and cast on each request, so replacing the client's loginManager takes
        // effect on the next call. A value that is not a LoginManager fails here with
        // ClassCastException.
        LoginManager loginManager = (LoginManager) this.sessionSource.loginManager;
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        // The marker is stripped before the check. Its value is still read from the original
        // request, which keeps it.
        builder.removeHeader("authorize");
        // Requests marked "authorize: false" go out without session headers.
        if (!"false".equals(request.header("authorize"))) {
            builder.addHeader("Client-Service", "Acme");
            builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
            builder.addHeader("User-ID", loginManager.getUserId());
            builder.addHeader("Authorization", loginManager.getToken());
            // User-App-Category is sent as a single space rather than as an empty value.
            builder.addHeader("User-App-Category", " ");
            builder.addHeader("language", "en");
            builder.addHeader("x-tenant-app-version", String.valueOf(100009588));
            builder.addHeader("Device-Type", "ANDROID");
            // The device ID is looked up from the Context on every request.
            builder.addHeader("X-Device-ID", AppUtils.getDeviceId(this.context));
        }
        return chain.proceed(builder.build());
    }
}
