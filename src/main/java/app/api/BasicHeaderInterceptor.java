package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * Unlike the other interceptors here, adds no headers and leaves any authorize marker in place.
 */
public final class BasicHeaderInterceptor implements Interceptor {
    // Rebuilds the request with its method and body and proceeds with it.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
