/*
 * Starts a Backend and the wallet API services before each test and stops them after, then pages
 * the user's history through HistoryRepository and WalletHistoryViewModel into a HistoryAdapter.
 * The test adds a cancelled food order to the orders collection and waits for three rows. It
 * checks their order, partners, statuses, amounts and card, then binds one row to its layout under
 * the app theme.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.list

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import app.cart.network.ApiServiceFactory
import app.cart.remote.HistoryApi
import backend.Backend
import com.google.gson.JsonParser
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.data.repository.HistoryRepository
import com.zaldetra.cart.mobile.domain.model.HistoryPartner
import com.zaldetra.cart.wallet.WalletServices
import formatting.formatCents
import history.adapter.HistoryAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 23 (wallet transaction history) on the back-end stand-in: the history tab's view model pages
 * the user's purchases (v2/history, through HistoryRepository and the app's Retrofit service) into
 * the tab's own adapter, newest first, each with its partner, status and card.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHistoryJobTest {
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
    fun job23_theHistoryListsFuelingsAndFoodOrdersNewestFirst() {
        // A food order Ana cancelled, stored as the food orders store it.
        backend.db.insert("orders", JsonParser.parseString("""{"userId": "1", "restaurantId": "r-1",
            "status": "CANCELED_BY_USER", "orderedAt": "2024-06-01T12:00:00", "paymentAmount": 42.5,
            "payment": {"cardBrand": "Master", "lastFourDigits": "4444"}, "products": [{"name": "X-Burger", "quantity": 1}]}""").asJsonObject)
        val api = WalletServices.service(services, HistoryApi::class.java, "https://mkt-prod-history.commercial.backend.example/")
        val viewModel = WalletHistoryViewModel(HistoryRepository(api))
        val adapter = HistoryAdapter { }
        // Each new PagingData from the flow is handed to the adapter; collectLatest cancels the
        // previous submission when a newer one arrives.
        viewModel.viewModelScope.launch { viewModel.walletHistory.collectLatest { adapter.submitData(it) } }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the adapter holds at least three items; the assertions
        // below fail on fewer.
        while (adapter.itemCount < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val rows = adapter.snapshot().items
        assertEquals(listOf("Burger Paulista", "Posto Pinheiros", "Posto Paulista"), rows.map { it.storeName })
        assertEquals(listOf(HistoryPartner.FOOD, HistoryPartner.SHELL, HistoryPartner.SHELL), rows.map { it.partner })
        // Destructuring takes the first three rows, which needs at least three in the snapshot.
        val (order, pix, card) = rows
        assertTrue(order.isCanceled)
        // The order's paymentAmount of 42.5 must appear as 4250 cents formatted through
        // formatCents.
        assertEquals(4250L.formatCents(), order.totalValue)
        assertTrue(pix.isInLocoOrUnknown)
        assertEquals("20/05/2024 \u2022 18:35", pix.createdAt)
        assertTrue(card.isPaid)
        assertEquals("1111", card.lastFourDigits)

        // The tab's row (inflated under the app's theme, as in the activity) shows the entry.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cart))
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Position 2 binds the third row, the paid card purchase, so the view must show its store
        // name and 11970 cents as the total.
        adapter.onBindViewHolder(holder, 2)
        assertEquals("Posto Paulista", holder.binding.storeNameText.text.toString())
        assertEquals(11970L.formatCents(), holder.binding.totalValueText.text.toString())
    }
}
