/*
 * Retrofit declaration of a suspend call that loads onboarding content as JSON from a fixed
 * content path. The brand and type are filled into two of the path's segments.
 */
package onboarding.api;

import onboarding.remote.OnboardingInfoRemote;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface OnboardingApi {
    @GET("/content/dam/cart/br/pt/{brand}/{type}/onboarding/default/jcr:content/data/master/content.infinity.json")
    Object fetchOnboardingContent(@Path("brand") String brand, @Path("type") String type, Continuation<? super OnboardingInfoRemote> continuation);
}
