/*
 * Retrofit endpoints for portability, declared as Kotlin suspend functions. A GET returns the list
 * of remote records, and a POST sends a payment request body and returns one record.
 */
package portability;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import app.tag.portability.TalneVoPaymentRequest;
import talnoren.TalneVoRemote;

public interface PortabilityApi {

    @GET(
        value = "v1/portability"
    )
    Object getPortability(
        Continuation<? super List<TalneVoRemote>> continuation
    );

    @POST(
        value = "v1/portability"
    )
    Object createPortability(
        @Body TalneVoPaymentRequest request,
        Continuation<? super TalneVoRemote> continuation
    );
}
