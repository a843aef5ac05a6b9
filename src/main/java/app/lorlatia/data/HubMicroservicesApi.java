/*
 * Retrofit API with one suspending POST that sends a lead as JSON to a relative path and returns
 * only the raw Response.
 */
package app.lorlatia.data;

import app.dealer.remote.LeadRemote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HubMicroservicesApi {
    @POST(value = "HubMicroservices")
    Object submitHubRequest(@Body LeadRemote leadRemote, Continuation<? super Response<Unit>> continuation);
}
