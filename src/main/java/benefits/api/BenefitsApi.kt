package benefits.api

import benefits.remote.BenefitsRemote
import benefits.remote.CouponsRemote
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The benefits catalogue: the benefits (with their coupons) near a point, and one coupon by id.
 * [payType] / [redeemId] is the coupon type's redeem type (CouponType.redeemType).
 */
interface BenefitsApi {
    @GET("v1/benefits")
    suspend fun findNearestBenefits(
        @Query("radius") radius: Int,
        @Query("lat") lat: Double,
        @Query("log") log: Double,
        @Query("payType") payType: String,
    ): List<BenefitsRemote>

    @GET("v1/benefits/coupons/{benefitsId}")
    suspend fun getCouponById(
        @Path("benefitsId") benefitsId: Int,
        @Query("redeemId") redeemId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): CouponsRemote
}
