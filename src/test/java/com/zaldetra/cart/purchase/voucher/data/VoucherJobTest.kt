package com.zaldetra.cart.purchase.voucher.data

import app.cart.network.ApiServiceFactory
import backend.Backend
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.wallet.WalletServices
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import voucher.VoucherApi
import voucher2.VoucherRepository

/**
 * The voucher screens of job 40 on the back-end stand-in, through VoucherRepository:
 * a voucher code is added and comes back with its discount, the held vouchers are listed per
 * feature, and an unknown or expired code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherJobTest {
    private lateinit var backend: Backend
    private lateinit var services: ApiServiceFactory

    @Before
    fun start() {
        backend = Backend.start(0)
        services = WalletServices.start(backend)
    }

    @After
    fun stop() = WalletServices.stop(backend)

    /** As ApiClientProvider builds it: VoucherApi on the voucher back end. */
    private fun repository(): VoucherRepository =
        VoucherRepositoryImpl(WalletServices.service(services, VoucherApi::class.java, "https://mkt-prod-voucher.commercial.example/"))

    private fun refused(code: String): Throwable = runBlocking {
        try {
            repository().applyVoucher(FeatureVoucherType.FOOD, code).first()
            fail("$code was accepted")
            throw AssertionError()
        } catch (e: Exception) {
            e
        }
    }

    @Test
    fun job40_aVoucherCodeAppliesItsDiscountAndUnknownOrExpiredCodesAreRefused() = runBlocking {
        val repository = repository()
        val added = repository.applyVoucher(FeatureVoucherType.FOOD, "bemvindo10").first() as Voucher
        assertEquals("BEMVINDO10", added.voucherCode)
        assertEquals(1000L, added.discountAmount)
        assertEquals(3000L, added.minimalAmountRequired)

        @Suppress("UNCHECKED_CAST")
        val held = repository.fetchVouchersByType(FeatureVoucherType.FOOD).first() as List<Voucher>
        assertEquals(listOf("BEMVINDO10"), held.map { it.voucherCode })
        assertEquals(added, repository.fetchVoucherByCode(added.voucherId).first())

        // The voucher screen tells these apart by the cart interceptor's errors.
        assertEquals(CartNotFoundRequestError::class.java, refused("NOSUCHCODE").javaClass)
        assertEquals(CartBadRequestError::class.java, refused("NATAL2024").javaClass)
        assertEquals(CartBadRequestError::class.java, refused("POSTO5").javaClass)
    }
}
