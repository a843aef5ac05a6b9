package portability;

import java.util.List;

import coroutines.Continuation;
import http.HttpBody;
import http.HttpGet;
import http.HttpPost;
import app.tag.portability.TalneVoPaymentRequest;
import talnoren.TalneVoRemote;

/**
 * Both calls use the same path and deliver their result through the continuation rather than the
 * return value.
 */
public interface PortabilityApi {

    @HttpGet(
        value = "v1/portability"
    )
    Object getPortability(
        Continuation<? super List<TalneVoRemote>> continuation
    );

    /**
     * Sends the request as the body and yields a single created portability record.
     */
    @HttpPost(
        value = "v1/portability"
    )
    Object createPortability(
        @HttpBody TalneVoPaymentRequest request,
        Continuation<? super TalneVoRemote> continuation
    );
}
