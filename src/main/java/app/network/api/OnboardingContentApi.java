/*
 * A single Retrofit suspend GET that fetches onboarding content JSON. The brand and member values
 * become path segments of the content URL.
 */
package app.network.api;

import app.loyalty3.LoyaltyOnboardingInfoRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OnboardingContentApi {

    @GET("/content/dam/cart/br/pt/{brand}/loyalty/onboarding/{member}/jcr:content/data/master/content.infinity.json")
    Object getOnboardingContent(@Path("brand") String brand, @Path("member") String member, Continuation<? super LoyaltyOnboardingInfoRemote> continuation);
}
