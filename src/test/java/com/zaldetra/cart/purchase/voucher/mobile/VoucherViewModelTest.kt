package com.zaldetra.cart.purchase.voucher.mobile

import android.os.Looper
import app.cart.network.ApiServiceFactory
import app.voucher.selection.VoucherSelectionState
import backend.Backend
import com.zaldetra.cart.purchase.voucher.data.VoucherRepositoryImpl
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.wallet.WalletServices
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import voucher.VoucherApi
import voucher3.DefaultVoucher

/**
 * Job 40's voucher screen through its view model (VoucherFragment's VoucherViewModel on the
 * VoucherRepositoryImpl and the back-end stand-in): a held code is added and comes back
 * in the list as the chosen row; an unknown or expired code is refused; "no voucher" selects
 * DefaultVoucher.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherViewModelTest {
    private lateinit var backend: Backend
    private lateinit var services: ApiServiceFactory

    @Before
    fun start() {
        backend = Backend.start(0)
        services = WalletServices.start(backend)
    }

    @After
    fun stop() = WalletServices.stop(backend)

    /** The list loads in viewModelScope, answered on OkHttp's threads: run the main looper until it's in. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("the voucher list never loaded")
    }

    @Test
    fun job40_aHeldCodeIsListedAsTheChosenRowAndUnknownOrExpiredCodesAreRefused() {
        val viewModel = VoucherViewModel(VoucherRepositoryImpl(
            WalletServices.service(services, VoucherApi::class.java, "https://mkt-prod-voucher.commercial.example/")))
        val events = mutableListOf<VoucherSelectionState>()
        viewModel.event.observeForever { events += it }

        runBlocking { viewModel.addVoucher(FeatureVoucherType.FOOD, "bemvindo10") }
        idleUntil { viewModel.loading.value == false && viewModel.vouchers.value != null }
        val rows = viewModel.vouchers.value!!
        assertEquals(listOf("BEMVINDO10" to true), rows.map { it.title to it.selected })
        assertEquals(viewModel.selectedVoucherId, rows[0].id)
        // the added code is applied at once
        assertEquals(true, (events.single() as VoucherSelectionState.VoucherSelected).toString().contains("code=BEMVINDO10"))
        events.clear()

        // The screen tells refusals apart from connection failures by the interceptor's errors.
        runBlocking { viewModel.addVoucher(FeatureVoucherType.FOOD, "NOSUCHCODE") }
        runBlocking { viewModel.addVoucher(FeatureVoucherType.FOOD, "NATAL2024") }
        assertEquals(2, events.size)
        events.forEach { assertSame(VoucherSelectionState.VoucherSelectionLoading.INSTANCE, it) }
        assertEquals(false, viewModel.loading.value)

        runBlocking { viewModel.selectVoucher("") }
        assertEquals(VoucherSelectionState.VoucherSelected(DefaultVoucher.INSTANCE), events.last())
    }
}
