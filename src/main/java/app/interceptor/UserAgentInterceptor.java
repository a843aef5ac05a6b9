/*
 * Removes any user-agent header from each outgoing request, matching the name case-insensitively
 * as OkHttp headers do, and leaves everything else unchanged.
 */
package app.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public final class UserAgentInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.removeHeader("user-agent");
        return chain.proceed(builder.build());
    }
}
