/*
 * Declares the Retrofit GET call that fetches a plan's details document for a brand and plan id,
 * delivering a PlanDetailsContentRemote through a Kotlin continuation.
 */
package plandetails;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface PlanDetailsApi {
    @GET("/content/dam/cart/br/pt/{brand}/quaderen/details/{planId}/jcr:content/data/master/content.infinity.json")
    Object fetchPlanDetails(@Path("brand") String brand, @Path("planId") String planId, Continuation<? super PlanDetailsContentRemote> continuation);
}
