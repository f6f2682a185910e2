package app.api;

import android.content.Context;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import kotlin.jvm.internal.Intrinsics;

import zq.b0_2;
import zq.d0_2;
import zq.p_2;
import zq.s_2;
import zq.z_2;

/**
 * variant picks the header set. Variants 0 to 2 cast source to Context; any other value casts it
 * to AppCoordinator. A mismatched source throws ClassCastException at request time, not at
 * construction.
 */
public final class AuthHeaderInterceptor implements s_2 {
    public final int variant;
    public final Object source;

    public AuthHeaderInterceptor(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final d0_2 a(fr.f_2 chain) {
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.source;
                z_2 request = chain.e;
                s9.c_2 builder = request.b();
                // Method and body are kept. The next line drops the authorize marker from the
                // copy, while the check below still reads it from the original request.
                builder.p((String) request.c, (b0_2) request.e);
                ((aa.f_2) builder.c).h("authorize");
                // Requests marked "authorize: false" go out without session headers.
                if (!"false".equals(((p_2) request.d).e("authorize"))) {
                    builder.a("Client-Service", "Acme");
                    builder.a("Auth-Key", "YOUR_AUTH_KEY");
                    // The session is read through LoginManager on every request, so a login or
                    // logout takes effect on the next call.
                    String userId = LoginManager.getInstance(context).getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                    builder.a("User-ID", userId);
                    String token = LoginManager.getInstance(context).getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    builder.a("Authorization", token);
                    builder.a("x-tenant-app-version", "100009588");
                    builder.a("language", "en");
                    builder.a("Device-Type", "ANDROID");
                }
                return chain.b(builder.h());
            }
            // Cases 1 and 2 add exactly the same headers as case 0.
            case 1: {
                Context context = (Context) this.source;
                z_2 request = chain.e;
                s9.c_2 builder = request.b();
                builder.p((String) request.c, (b0_2) request.e);
                ((aa.f_2) builder.c).h("authorize");
                // Only the exact value "false" skips the headers; a missing header or "False"
                // still gets them.
                if (!"false".equals(((p_2) request.d).e("authorize"))) {
                    builder.a("Client-Service", "Acme");
                    builder.a("Auth-Key", "YOUR_AUTH_KEY");
                    String userId = LoginManager.getInstance(context).getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                    builder.a("User-ID", userId);
                    String token = LoginManager.getInstance(context).getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    builder.a("Authorization", token);
                    builder.a("x-tenant-app-version", "100009588");
                    builder.a("language", "en");
                    builder.a("Device-Type", "ANDROID");
                }
                return chain.b(builder.h());
            }
            case 2: {
                Context context = (Context) this.source;
                z_2 request = chain.e;
                s9.c_2 builder = request.b();
                builder.p((String) request.c, (b0_2) request.e);
                ((aa.f_2) builder.c).h("authorize");
                if (!"false".equals(((p_2) request.d).e("authorize"))) {
                    builder.a("Client-Service", "Acme");
                    builder.a("Auth-Key", "YOUR_AUTH_KEY");
                    String userId = LoginManager.getInstance(context).getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                    builder.a("User-ID", userId);
                    String token = LoginManager.getInstance(context).getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                    builder.a("Authorization", token);
                    builder.a("x-tenant-app-version", "100009588");
                    builder.a("language", "en");
                    builder.a("Device-Type", "ANDROID");
                }
                return chain.b(builder.h());
            }
            // source is an AppCoordinator here; its loginManager field is cast to LoginManager and
            // its owner to Context for the device ID.
            default: {
                AppCoordinator appCoordinator = (AppCoordinator) this.source;
                LoginManager loginManager = (LoginManager) appCoordinator.loginManager;
                z_2 request = chain.e;
                s9.c_2 builder = request.b();
                builder.p((String) request.c, (b0_2) request.e);
                ((aa.f_2) builder.c).h("authorize");
                if (!"false".equals(((p_2) request.d).e("authorize"))) {
                    builder.a("Client-Service", "Acme");
                    builder.a("Auth-Key", "YOUR_AUTH_KEY");
                    builder.a("User-ID", loginManager.getUserId());
                    builder.a("Authorization", loginManager.getToken());
                    // This set also sends User-App-Category as a single space and X-Device-ID, and
                    // the version number as a string.
                    builder.a("User-App-Category", " ");
                    builder.a("language", "en");
                    builder.a("x-tenant-app-version", String.valueOf(100009588));
                    builder.a("Device-Type", "ANDROID");
                    builder.a("X-Device-ID", AppUtils.getDeviceId((Context) appCoordinator.owner));
                }
                return chain.b(builder.h());
            }
        }
    }
}
