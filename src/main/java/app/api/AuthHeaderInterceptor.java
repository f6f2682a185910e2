/*
 * Adds session headers to outgoing OkHttp requests, and the variant passed to the constructor
 * decides where the login state comes from. Variants 0, 1 and 2 treat source as a Context and
 * fetch the LoginManager instance for it. Any other variant treats source as an AppCoordinator
 * whose store and owner fields supply the LoginManager and the Context. Each branch rebuilds the
 * request, strips the authorize marker header and adds the fixed and per-user headers unless that
 * marker was "false". It then hands the new request to chain.proceed.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import kotlin.jvm.internal.Intrinsics;


public final class AuthHeaderInterceptor implements Interceptor {
    /**
     * Selects the branch of intercept. Values 0, 1 and 2 expect source to be a Context and any
     * other value expects an AppCoordinator. A mismatch fails with ClassCastException on the first
     * request, not in the constructor.
     */
    public final int variant;
    public final Object source;

    public AuthHeaderInterceptor(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The variant is final, so one interceptor instance always reads its login state the same
        // way on every request.
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.source;
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Re-applies the original method and body, so a POST keeps its payload in the
                // rebuilt request.
                builder.method(request.method(), request.body());
                // The marker is dropped from the outgoing request whether or not it was set. The
                // check below reads it from the original request, which still carries it.
                builder.removeHeader("authorize");
                // Requests marked "authorize: false" go out without session headers.
                if (!"false".equals(request.header("authorize"))) {
                    builder.addHeader("Client-Service", "Acme");
                    builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    // The user ID and token are fetched from LoginManager on each request, not
                    // when the interceptor is built, so a new login applies to the next call.
                    String userId = LoginManager.getInstance(context).getUserId();
                    // Throws NullPointerException when getUserId returns null, so the request is
                    // never sent.
                    Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                    builder.addHeader("User-ID", userId);
                    String token = LoginManager.getInstance(context).getToken();
                    // Same check for the token. The token goes into Authorization unchanged, with
                    // no scheme prefix added.
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    builder.addHeader("Authorization", token);
                    // The version header is a literal string here, while the default branch builds
                    // the same digits with String.valueOf.
                    builder.addHeader("x-tenant-app-version", "100009588");
                    builder.addHeader("language", "en");
                    builder.addHeader("Device-Type", "ANDROID");
                }
                return chain.proceed(builder.build());
            }
            // Variants 1 and 2 repeat the steps of variant 0 line for line.
            case 1: {
                Context context = (Context) this.source;
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.method(request.method(), request.body());
                builder.removeHeader("authorize");
                if (!"false".equals(request.header("authorize"))) {
                    builder.addHeader("Client-Service", "Acme");
                    builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    String userId = LoginManager.getInstance(context).getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                    builder.addHeader("User-ID", userId);
                    String token = LoginManager.getInstance(context).getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    builder.addHeader("Authorization", token);
                    builder.addHeader("x-tenant-app-version", "100009588");
                    builder.addHeader("language", "en");
                    builder.addHeader("Device-Type", "ANDROID");
                }
                return chain.proceed(builder.build());
            }
            case 2: {
                Context context = (Context) this.source;
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.method(request.method(), request.body());
                builder.removeHeader("authorize");
                if (!"false".equals(request.header("authorize"))) {
                    builder.addHeader("Client-Service", "Acme");
                    builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    String userId = LoginManager.getInstance(context).getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                    builder.addHeader("User-ID", userId);
                    String token = LoginManager.getInstance(context).getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    builder.addHeader("Authorization", token);
                    builder.addHeader("x-tenant-app-version", "100009588");
                    builder.addHeader("language", "en");
                    builder.addHeader("Device-Type", "ANDROID");
                }
                return chain.proceed(builder.build());
            }
            // source is an AppCoordinator here; its store (the LoginManager) is cast to LoginManager and
            // its owner to Context for the device ID.
            default: {
                AppCoordinator appCoordinator = (AppCoordinator) this.source;
                LoginManager loginManager = (LoginManager) appCoordinator.store;
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.method(request.method(), request.body());
                builder.removeHeader("authorize");
                if (!"false".equals(request.header("authorize"))) {
                    builder.addHeader("Client-Service", "Acme");
                    builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    builder.addHeader("User-ID", loginManager.getUserId());
                    builder.addHeader("Authorization", loginManager.getToken());
                    // This branch adds two headers that the Context branches lack:
                    // User-App-Category set to a single space, and X-Device-ID.
                    builder.addHeader("User-App-Category", " ");
                    builder.addHeader("language", "en");
                    builder.addHeader("x-tenant-app-version", String.valueOf(100009588));
                    builder.addHeader("Device-Type", "ANDROID");
                    // The device ID is computed from the owner Context again on every request.
                    builder.addHeader("X-Device-ID", AppUtils.getDeviceId((Context) appCoordinator.owner));
                }
                return chain.proceed(builder.build());
            }
        }
    }
}
