/*
 * Loads the signed-in user's campaigns from the wallet service through CartWalletRepository and
 * MyCampaignsViewModel, both directly and through MyCampaignsFragment hosted in CampaignHost. Each
 * test first rewrites the back end's campaigns collection: it keeps only the first seeded row,
 * adds a row with a blank title, or leaves the collection empty. The tests then check that blank
 * rows are dropped, that the screen shows one row and hides its empty text, and that no campaigns
 * yields an empty Campaigns state rather than an error.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.di4.ViewModelFactory
import com.zaldetra.cart.R
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment
import javax.inject.Provider
import org.robolectric.Robolectric
import app.commonui.mapping.CommonUiResponseMapper
import app.di.providers.CampaignRepositoryProvider
import authorization.DeviceAuthorizer
import benefits.SessionStore
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsViewModel
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsViewModel.UiState
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository
import app.identity.IdGeneratorBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment2.WalletRepositoryHolder
import profiling2.ProfilingState
import wallet.CartRepository
import wallet.api.CacheStore

/** Job 28 (my campaigns): the campaigns the user joined, from the wallet service, through MyCampaignsViewModel. */
@RunWith(RobolectricTestRunner::class)
class MyCampaignsJobTest {
    /**
     * signIn is chained on construction, so every test here runs with the user already signed in.
     */
    private val net = BackendServices().signIn("ana@example.com")

    @After
    fun stop() = net.close()

    private fun viewModel(): MyCampaignsViewModel {
        val base = "https://mkt-prod-wallet.commercial.backend.example/"
        // Campaign lists need no card check: the fingerprint is never asked for here.
        val noDeviceCheck = object : DeviceAuthorizer {
            // Both overloads throw through error(), so a flow that does reach device authorization
            // fails the test at once.
            override suspend fun authorize(requestIdGenerator: IdGeneratorBase): ProfilingState = error("not used")
            override suspend fun authorize(requestIdGenerator: IdGeneratorBase, resultListener: (ProfilingState) -> Any?) = error("not used")
        }
        val repository = CartWalletRepository(
            net.api(CartRepository::class.java, base), net.api(SessionStore::class.java, base), net.api(CacheStore::class.java, base),
            noDeviceCheck, net.logService, CommonUiResponseMapper(), Gson(),
        )
        return MyCampaignsViewModel(CampaignRepositoryProvider(WalletRepositoryHolder(repository)), net.logService)
    }

    /**
     * Starts loading, then idles the main looper every 20 ms until the state is set or 10 seconds
     * pass; a null result makes the caller's cast throw.
     */
    private fun MyCampaignsViewModel.loaded(): UiState? {
        loadCampaigns()
        val until = System.currentTimeMillis() + 10_000
        while (state.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun job28_theUsersCampaignsAreListedWithoutTheBrokenOnes() {
        val rows = JsonArray()
        rows.add(net.backend.db.all("campaigns").first())
        // A blank title next to a valid image URL is the broken row that must not reach the list.
        rows.add(JsonObject().apply { addProperty("title", " "); addProperty("imageUrl", "https://img.example/x.png") })
        net.backend.db.put("campaigns", rows)

        val state = viewModel().loaded() as UiState.Campaigns
        assertEquals(listOf("Double cashback on fuel"), state.data.map { it.name })
        assertEquals(false, state.isEmptyData)
    }

    @Test
    fun job28_theCampaignScreenListsTheUsersCampaign() {
        net.backend.db.put("campaigns", JsonArray().apply { add(net.backend.db.all("campaigns").first()) })
        val controller = Robolectric.buildActivity(CampaignHost::class.java)
        controller.get().setTheme(R.style.Theme_Cart)
        // The injector goes in before setup(), so it is in place before the activity is created
        // and before the fragment is attached.
        controller.get().injector = CampaignScreenInjector(ViewModelFactory(mapOf(MyCampaignsViewModel::class.java to Provider<ViewModel> { viewModel() })))
        val activity = controller.setup().get()
        val fragment = MyCampaignsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val until = System.currentTimeMillis() + 10_000
        // If the adapter is still null, the comparison with 0 is false and the wait ends at once,
        // leaving the non-null assertion below to fail.
        while (list.adapter?.itemCount == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, list.adapter!!.itemCount)
        // With one campaign, the empty-state text must be gone rather than merely invisible.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.emptyText).visibility)
    }

    @Test
    fun job28_noCampaignsIsAnEmptyListNotAnError() {
        net.backend.db.put("campaigns", JsonArray())
        val state = viewModel().loaded() as UiState.Campaigns
        assertTrue(state.isEmptyData)
    }
}

/** Hands the campaign screen its factory the way HomeActivity's component does (found through getInjector()). */
internal class CampaignScreenInjector(private val factory: ViewModelFactory) {
    fun injectMyCampaigns(fragment: MyCampaignsFragment) {
        fragment.viewModelFactory = factory
    }
}

class CampaignHost : FragmentActivity() {
    /**
     * Typed as Any so each screen's test can store its own injector class here.
     */
    lateinit var injector: Any
}
