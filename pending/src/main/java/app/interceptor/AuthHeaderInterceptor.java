/*
 * Adds the stored access token as an Authorization header to outgoing OkHttp requests, except on a
 * few paths. intercept tests the encoded path against fixed regular expressions and, on the first
 * match, proceeds with an unmodified rebuilt request. Otherwise it reads the token from the
 * credentials repository's preferences and attaches it before proceeding.
 */
package app.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.zaldetra.cart.auth.data.CredentialsRepository;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Regex;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class AuthHeaderInterceptor implements Interceptor {
    public final CredentialsRepository credentialsRepository;

    public AuthHeaderInterceptor(CredentialsRepository credentialsRepository) {
        Intrinsics.checkNotNullParameter(credentialsRepository, "credentialsRepository");
        this.credentialsRepository = credentialsRepository;
    }

    @Override // br.o_2
    public final Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String path = request.url().encodedPath();
        // The patterns are anchored at the start, and only the first ends with $. For example,
        // /recall/abc/def matches the second pattern and goes out without the header, while
        // /recall/abc has no second segment and gets one.
        Iterable iterable = (Iterable) ArraysKt.asList(new String[]{"^/v3/account-recovery/email$", "^/recall/.+/.+", "^/recall-campaign/.+/.+"});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new Regex((String) it.next()));
        }
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((Regex) it2.next()).containsMatchIn(path)) {
                    return chain.proceed(builder.build());
                }
            }
        }
        CredentialsRepository credentialsRepository = this.credentialsRepository;
        String string = credentialsRepository.preferences.getString("accessTokenKey", null);
        if (string == null) {
            // With no stored token the header is still added, carrying an empty value.
            string = "";
        }
        builder.addHeader("Authorization", string);
        return chain.proceed(builder.build());
    }
}
