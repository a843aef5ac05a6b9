/*
 * Reads the brand benefit balance and its paged history over HTTP from a local back end and maps
 * the answers to the wallet's domain models. Each test gets its own back end and service factory,
 * created before and released after.
 */
package com.zaldetra.cart.wallet

import app.cart.network.ApiServiceFactory
import backend.Backend
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistoryType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.api.CacheStore

/**
 * Job 25 (brand benefit balance) on the back-end stand-in, through the brand wallet's API and its
 * domain models (FiatWalletViewModel's repository, CartWalletRepository, is not in the build yet:
 * it needs CommonUiResponseMapper).
 */
@RunWith(RobolectricTestRunner::class)
class BrandWalletTest {
    private lateinit var backend: Backend
    private lateinit var services: ApiServiceFactory

    @Before
    fun start() {
        backend = Backend.start(0)
        services = WalletServices.start(backend)
    }

    @After
    fun stop() = WalletServices.stop(backend)

    @Test
    fun job25_theBalanceAndItsHistoryComeFromTheBackEndNewestFirstWithDebitsNegative() = runBlocking {
        val api = WalletServices.service(services, CacheStore::class.java, "https://mkt-prod-wallet.commercial.backend.example/")
        val balance = api.getFiatWalletBalance().toBalance()
        assertEquals(125.5, balance.currentBalance, 0.001)
        // The balance maps to 125.5 and a remaining percentage of 50.
        assertEquals(50, balance.remainingPercent)

        val first = api.getFiatWalletHistory(1, 2)
        // Page size 2 gives two pages, and single() on page 2 shows that one entry is left, three
        // in all.
        assertEquals(2, first.totalOfPages)
        // Debits map to negative values, and the newest ones come first.
        assertEquals(listOf(-50.0, -74.5), first.data.map { it.toFiatBenefitsHistory().value })
        val last = api.getFiatWalletHistory(2, 2).data.single().toFiatBenefitsHistory()
        assertEquals(FiatBenefitsHistoryType.CREDIT, last.type)
        assertEquals(50.0, last.value, 0.001)
        assertEquals(2026, last.createdAt.year)
    }
}
