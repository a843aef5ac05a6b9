/*
 * Retrofit suspend calls for a car's recall status by brand and plate or chassis, and for details
 * of named recall campaigns.
 */
package cart.garage;

import app.garage.remote.RecallCampaignDetailsResponse;
import app.garage.remote.RecallResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface RecallApi {


    @GET("recall/{brand}/{plateOrChassis}")
    Object getRecallInfo(@Path("brand") String brand, @Path("plateOrChassis") String plateOrChassis, Continuation<? super RecallResponse> continuation);

    /**
     * Retrofit sends one campaign query parameter per list element; the locale segment is fixed in
     * the path.
     */
    @GET("recall-campaign/{brand}/pt-BR")
    Object getRecallCampaigns(@Path("brand") String brand, @Query("campaign") List<String> campaigns, Continuation<? super List<RecallCampaignDetailsResponse>> continuation);
}
