/*
 * Retrofit interface for the velmetro HTTP endpoints, written as Kotlin suspend functions: each
 * method takes a trailing Continuation and returns Object, which is how suspend functions appear
 * from Java. Reads tied to a reservation send its id as the reserveId query parameter. reserve,
 * cancel, authorize and payV2 POST a JSON request body instead, and the first three all answer
 * with ReserveRemote.
 */
package app.remote.api2;

import app.fuel.history.CyreDexPageRemote;
import app.fuel.remote.FuelPreferencesRemote;
import app.velmetro.remote.AuthorizeVelmetroRequest;
import app.velmetro.remote.CancelVelmetroRequest;
import app.velmetro.remote.Co2AmountRemote;
import app.velmetro.remote.VelmetroRemote;
import app.velmetro.remote.HoseRemote;
import app.velmetro.remote.PaymentConclusionRemote;
import app.velmetro.remote.PaymentDataRemote;
import app.velmetro.remote.PaymentRequest;
import app.velmetro.remote.ReserveRemote;
import app.velmetro.remote.ReserveRequest;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;

/**
 * Velmetro endpoints. The history paths start with "/" and all the others do not, so keep each
 * path exactly as written when adding or editing one.
 */
public interface VelmetroApi {

    @GET(value = "/v3/velmetro-history/preferences")
    Object getPreferences(Continuation<? super FuelPreferencesRemote> continuation);

    @GET(value = "velmetro/payment")
    Object getPayment(@Query(value = "reserveId") String reserveId, Continuation<? super PaymentConclusionRemote> continuation);

    @GET(value = "velmetro/hose")
    Object getHoses(@Query(value = "reserveId") String reserveId, Continuation<? super List<HoseRemote>> continuation);

    /**
     * page and limitPerPage are sent as query parameters. Because the path begins with "/",
     * Retrofit resolves it against the host root rather than the base URL's path.
     */
    @GET(value = "/v3/velmetro-history")
    Object getHistoryPage(@Query(value = "page") int page, @Query(value = "limitPerPage") int limitPerPage, Continuation<? super CyreDexPageRemote> continuation);

    @POST(value = "velmetro/reserve")
    Object reserve(@Body ReserveRequest reserveRequest, Continuation<? super ReserveRemote> continuation);

    @POST(value = "velmetro/cancel")
    Object cancel(@Body CancelVelmetroRequest cancelVelmetroRequest, Continuation<? super ReserveRemote> continuation);

    @POST(value = "velmetro/authorize")
    Object authorize(@Body AuthorizeVelmetroRequest authorizeVelmetroRequest, Continuation<? super ReserveRemote> continuation);

    /**
     * The only call with a v2 prefix. The read-side getPayment uses the unversioned path and
     * decodes into a different model.
     */
    @POST(value = "v2/velmetro/payment")
    Object payV2(@Body PaymentRequest paymentRequest, Continuation<? super PaymentDataRemote> continuation);

    @GET(value = "velmetro")
    Object getVelmetro(@Query(value = "reserveId") String reserveId, Continuation<? super VelmetroRemote> continuation);

    @GET(value = "velmetro/co2")
    Object getCo2(@Query(value = "reserveId") String reserveId, Continuation<? super Co2AmountRemote> continuation);
}
