/*
 * Retrofit suspend calls to create vouchers and to list them for a context.
 */
package voucher;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import voucher4.AddVoucherRequest;
import voucher4.VoucherRemote;

public interface VoucherApi {

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL and
     * keeps any path segment the base ends with. Creation uses PUT, not POST.
     */
    @PUT("v1/vouchers")
    Object createVoucher(@Body AddVoucherRequest body, Continuation<? super VoucherRemote> continuation);

    @GET("v1/vouchers")
    Object getVouchers(@Query("context") String context, Continuation<? super List<VoucherRemote>> continuation);

}
