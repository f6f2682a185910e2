package app.api;

import android.content.Context;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import zq.b0_2;
import zq.d0_2;
import zq.p_2;
import zq.s_2;
import zq.z_2;

/**
 * Sends the same headers as AuthHeaderInterceptor's default variant, but takes the device ID from
 * the given context.
 */
public final class SessionHeaderInterceptor implements s_2 {
    public final Context context;
    public final ApiClient sessionSource;

    public SessionHeaderInterceptor(Context context, ApiClient sessionSource) {
        this.context = context;
        this.sessionSource = sessionSource;
    }

    @Override
    public final d0_2 a(fr.f_2 chain) {
        // Read from sessionSource on every request, so a replaced manager is picked up on the next
        // call; another type there fails the cast.
        LoginManager loginManager = (LoginManager) this.sessionSource.loginManager;
        z_2 request = chain.e;
        s9.c_2 builder = request.b();
        builder.p((String) request.c, (b0_2) request.e);
        ((aa.f_2) builder.c).h("authorize");
        // Requests marked "authorize: false" go out without session headers.
        if (!"false".equals(((p_2) request.d).e("authorize"))) {
            builder.a("Client-Service", "Acme");
            builder.a("Auth-Key", "YOUR_AUTH_KEY");
            builder.a("User-ID", loginManager.getUserId());
            builder.a("Authorization", loginManager.getToken());
            // Sent as a single space; the version number also goes out as a string.
            builder.a("User-App-Category", " ");
            builder.a("language", "en");
            builder.a("x-tenant-app-version", String.valueOf(100009588));
            builder.a("Device-Type", "ANDROID");
            builder.a("X-Device-ID", AppUtils.getDeviceId(this.context));
        }
        return chain.b(builder.h());
    }
}
