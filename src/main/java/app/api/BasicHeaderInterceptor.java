package app.api;

import zq.b0_2;
import zq.d0_2;
import zq.s_2;
import zq.z_2;

/**
 * Unlike the other interceptors here, adds no headers and leaves any authorize marker in place.
 */
public final class BasicHeaderInterceptor implements s_2 {
    // Rebuilds the request with its method and body and proceeds with it.
    @Override
    public final d0_2 a(fr.f_2 chain) {
        z_2 request = chain.e;
        s9.c_2 builder = request.b();
        builder.p((String) request.c, (b0_2) request.e);
        return chain.b(builder.h());
    }
}
