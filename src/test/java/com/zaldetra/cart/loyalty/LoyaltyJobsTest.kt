package com.zaldetra.cart.loyalty

import com.zaldetra.cart.BackendServices
import api.CouponsApi
import app.coupon.remote.CouponActivationRequest
import app.network.api.BenefitsService
import app.signature.api.UserSignatureApi
import com.zaldetra.cart.benefits.coupon.RedeemTemplateEnum
import com.zaldetra.cart.benefits.coupon.data.CouponInfoRepository
import com.zaldetra.cart.benefits.subscription.data.SubscriptionRepository
import com.zaldetra.cart.benefits.subscription.domain.PlanTypes
import com.zaldetra.cart.loyalty.data.BenefitRepositoryImpl
import com.zaldetra.cart.loyalty.domain.model.CouponUsageType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Jobs 55 (loyalty: benefits, coupons and gifts redeemed) and 56 (a partner coupon used and its QR)
 * on the back-end stand-in, through BenefitRepositoryImpl and CouponInfoRepository as
 * their DI components join them: Retrofit on BenefitsService's own base
 * URL, lenient Gson and the back-end redirect as ApiServiceFactory does.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {
    private val net = BackendServices().signIn("ana@example.com")
    private val backend = net.backend

    @After
    fun stop() = net.close()

    private fun <T> api(type: Class<T>, baseUrl: String): T = net.api(type, baseUrl)

    private val service by lazy { api(BenefitsService::class.java, "https://benefits-service.k8s.backend.example/") }

    /** Job 55: a coupon redeemed at a participating dealer gets its code and moves to the redeemed list. */
    @Test
    fun job55_couponRedeemedAtDealerIsListed() = runBlocking {
        val repository = BenefitRepositoryImpl(service)
        assertEquals(listOf("b-1"), service.getBenefits("available", "COUPON").map { it.id })
        val redeemed = repository.redeemCoupon("b-1", "D-100").first()
        assertEquals("B-1-00001", redeemed.redeemCode)
        assertEquals(CouponUsageType.VOUCHER_INTERNAL, redeemed.couponUsageType)
        assertEquals(listOf("b-1"), service.getBenefits("redeemed", null).map { it.id })
        val details = repository.getBenefitDetails("b-1", true).first()
        assertTrue(details.redeemed)
        assertEquals("B-1-00001", details.redeemCode)
    }

    /** Job 55: a gift is redeemed once; a second redeem and a coupon without a dealer are refused. */
    @Test
    fun job55_giftOnceAndCouponNeedsDealer() = runBlocking {
        val repository = BenefitRepositoryImpl(service)
        assertEquals(CouponUsageType.VOUCHER_EXTERNAL, repository.redeemGiftOrEvent("b-2").first().couponUsageType)
        assertEquals(409, runCatching { repository.redeemGiftOrEvent("b-2").first() }.exceptionOrNull().let { (it as HttpException).code() })
        assertEquals(400, runCatching { repository.redeemCoupon("b-1", "NOPE").first() }.exceptionOrNull().let { (it as HttpException).code() })
        assertFalse(repository.getBenefitDetails("b-1", false).first().redeemed)
    }

    /** Job 55: a benefit whose details come without images (an event with a link) still opens. */
    @Test
    fun job55_benefitWithoutImagesOpensItsDetails() = runBlocking {
        val details = BenefitRepositoryImpl(service).getBenefitDetails("b-3", false).first()
        assertEquals("Track day", details.title)
        assertTrue(details.images.isEmpty())
    }

    /** Job 56: a coupon used gives the number its QR code shows and counts in the month's uses. */
    @Test
    fun job56_couponUsedShowsItsQrNumber() = runBlocking {
        val coupons = CouponInfoRepository(api(CouponsApi::class.java, "https://mkt-prod-benefits.backend.example/"))
        assertEquals(0, coupons.getUsageHistory().first())
        val activation = coupons.activateCoupon(CouponActivationRequest("cp-7", "20% off pizza", "Once a day", "Any large pizza",
            "qrcode", "org-1", "Pizzaria Pinheiros", "cat-food", "Food", "R. dos Pinheiros, 10")).first()
        assertEquals("CP-7-000001", activation.couponNumber)
        assertEquals(RedeemTemplateEnum.QRCODE, activation.redeemTemplate)
        assertEquals("ana@example.com", activation.email)
        assertEquals(1, coupons.getUsageHistory().first())
    }

    /** Job 56: a plan the back end offers that this app doesn't know yet reads as INVALID, not as a failed load. */
    @Test
    fun job56_planUnknownToTheAppReadsAsInvalid() = runBlocking {
        backend.db.insert("clubSignatures", com.google.gson.JsonObject().apply {
            addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").asString)
            addProperty("planType", "GOLD")
            addProperty("value", 29.9)
        })
        val subscription = SubscriptionRepository(api(UserSignatureApi::class.java, "https://mkt-prod-benefits.example/")).getSubscription().first()
        assertEquals(PlanTypes.INVALID, subscription.planType)
    }
}
