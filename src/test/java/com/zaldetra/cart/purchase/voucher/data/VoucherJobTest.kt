package com.zaldetra.cart.purchase.voucher.data

import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import voucher.VoucherApi
import voucher2.VoucherRepository

/**
 * The voucher screens of job 40 on the back-end stand-in, through the part's VoucherRepository:
 * a voucher code is added and comes back with its discount, the held vouchers are listed per
 * feature, and an unknown or expired code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherJobTest {
    private lateinit var backend: Backend
    private lateinit var token: String

    @Before
    fun start() {
        backend = Backend.start(0)
        token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
    }

    @After
    fun stop() = backend.close()

    private fun repository(): VoucherRepository = VoucherRepositoryImpl(Retrofit.Builder().baseUrl("https://mkt-prod-voucher.commercial.example/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder().header("Authorization", token)
                .url(backend.url().toHttpUrl().newBuilder().encodedPath("/" + url.host + url.encodedPath).encodedQuery(url.encodedQuery).build())
                .build())
        }.build())
        .build().create(VoucherApi::class.java))

    private fun refused(code: String): Int = runBlocking {
        try {
            repository().applyVoucher(FeatureVoucherType.FOOD, code).first()
            fail("$code was accepted")
            0
        } catch (e: HttpException) {
            e.code()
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

        assertEquals(404, refused("NOSUCHCODE"))
        assertEquals(400, refused("NATAL2024"))
    }
}
