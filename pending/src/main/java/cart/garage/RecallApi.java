package cart.garage;

import app.garage.remote.RecallCampaignDetailsResponse;
import app.garage.remote.RecallResponse;

import java.util.List;

import http.HttpGet;
import http.Path;
import http.Query;

import coroutines.Continuation;

public interface RecallApi {


    /**
     * Brand and plate or chassis are both path segments.
     */
    @HttpGet("recall/{brand}/{plateOrChassis}")
    Object getRecallInfo(@Path("brand") String brand, @Path("plateOrChassis") String plateOrChassis, Continuation<? super RecallResponse> continuation);

    /**
     * The locale segment is fixed to pt-BR. The campaign list is sent under the "campaign" query
     * name.
     */
    @HttpGet("recall-campaign/{brand}/pt-BR")
    Object getRecallCampaigns(@Path("brand") String brand, @Query("campaign") List<String> campaigns, Continuation<? super List<RecallCampaignDetailsResponse>> continuation);
}
