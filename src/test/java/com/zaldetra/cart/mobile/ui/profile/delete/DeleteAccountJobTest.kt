/*
 * Builds ProfileDeleteAccountViewModel from a MarketplaceUserRepository and a
 * CartWalletRepository, both on BackendServices, and checks the signatures state it reaches after
 * loading the user's data. A user with a coupon subscription gets the first signature flag set,
 * the second clear and hasAnySignature true. A user without cards gets hasAnySignature false.
 */
package com.zaldetra.cart.mobile.ui.profile.delete

import android.os.Looper
import app.commonui.mapping.CommonUiResponseMapper
import app.identity.IdGeneratorBase
import app.loyalty2.OwnedItemsApi
import authorization.DeviceAuthorizer
import benefits.SessionStore
import com.google.gson.Gson
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountViewModel.UiState
import com.zaldetra.cart.user.MarketplaceUserRepository
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository
import inappmessaging.InAppMessagingMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profiling2.ProfilingState
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi
import wallet.CartRepository
import wallet.api.CacheStore

/**
 * Job 27 (delete account): before the exit survey the screen checks the user's subscriptions on the
 * default card, so a user with a coupon or toll plan is warned; one without goes straight on.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    private fun viewModel(): ProfileDeleteAccountViewModel {
        val app = RuntimeEnvironment.getApplication()
        val users = MarketplaceUserRepository(
            net.api(UserApi::class.java, "https://user-service.backend.example/"),
            net.api(UserInfoApi::class.java, "https://user-service.backend.example/"),
            Gson(), net.logService,
            net.api(UserValidationApi::class.java, "https://user-service.backend.example/"),
            InAppMessagingMapper(net.logService),
            net.api(OwnedItemsApi::class.java, "https://user-service.backend.example/"),
            app.getSharedPreferences("user", 0),
        )
        val base = "https://mkt-prod-wallet.commercial.backend.example/"
        // Reading subscriptions needs no card check: the fingerprint is never asked for here.
        val noDeviceCheck = object : DeviceAuthorizer {
            // Throws if called, so the test fails as soon as reading subscriptions asks for device
            // authorization.
            override suspend fun authorize(requestIdGenerator: IdGeneratorBase): ProfilingState = error("not used")
            override suspend fun authorize(requestIdGenerator: IdGeneratorBase, resultListener: (ProfilingState) -> Any?) = error("not used")
        }
        val wallet = CartWalletRepository(
            net.api(CartRepository::class.java, base), net.api(SessionStore::class.java, base), net.api(CacheStore::class.java, base),
            noDeviceCheck, net.logService, CommonUiResponseMapper(), Gson(),
        )
        return ProfileDeleteAccountViewModel(net.logService, users, wallet)
    }

    /**
     * Calls loadUserData, then idles the main looper every 20 ms and returns the first state that
     * is neither null nor Loading. After 10 seconds it returns whatever is there, so a Loading or
     * null result makes the caller's cast fail.
     */
    private fun ProfileDeleteAccountViewModel.settled(): UiState? {
        loadUserData()
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = state.value
            // A Loading state is passed over, since the tests need the settled signatures data.
            if (state != null && state !is UiState.Loading) return state
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun job27_aUserWithACouponSubscriptionIsWarnedBeforeDeleting() {
        net.signIn("ana@example.com")
        val state = viewModel().settled() as UiState.AccountSignaturesData
        assertTrue(state.withStellafySignature)
        assertFalse(state.withBravolioSignature)
        // A single set flag is enough for hasAnySignature to be true.
        assertTrue(state.hasAnySignature)
    }

    @Test
    fun job27_aUserWithoutCardsHasNothingToCancel() {
        net.signIn("bruno@example.com")
        val state = viewModel().settled() as UiState.AccountSignaturesData
        // Even with no cards, the settled state must still be signatures data, just with
        // hasAnySignature false.
        assertEquals(false, state.hasAnySignature)
    }
}
