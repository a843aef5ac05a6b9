/*
 * Lists a user's saved cards from a local back end, changes the favorite on the server, and saves
 * the same card as the local default. It then checks that the server and the stored default agree.
 * The default-card repository is wired over shared preferences, the payment API and the card-check
 * service.
 */
package com.zaldetra.cart.wallet

import app.cart.network.ApiServiceFactory
import app.payment.card.PrefsCreditCardRepository
import app.payment.credit.DefaultCreditCardRepository
import backend.Backend
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.purchase.payment.CyberSourceService
import com.zaldetra.cart.wallet.main.data.models.CreditCardTokenType
import creditcard.CreditCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentapi.UserPaymentApi
import profiling.CybersourceWrapper
import profiling.ThreatMetrixProfiler
import wallet.CartRepository
import wallet.account.UpdateFavoriteCardRequest

/**
 * Job 23's saved cards on the back-end stand-in, through the wallet's card API and the
 * DEFAULT_CREDIT_CARD store the wallet screen writes (NewWalletCardViewModel's repository,
 * CartWalletRepository, is not in the build yet: it needs CommonUiResponseMapper).
 */
@RunWith(RobolectricTestRunner::class)
class WalletDefaultCardTest {
    private lateinit var backend: Backend
    private lateinit var services: ApiServiceFactory

    @Before
    fun start() {
        backend = Backend.start(0)
        services = WalletServices.start(backend)
    }

    @After
    fun stop() = WalletServices.stop(backend)

    /**
     * Each call builds a new repository over the same "wallet" preferences file, so a later
     * instance reads what an earlier one saved.
     */
    private fun defaults(): PrefsCreditCardRepository {
        val app = RuntimeEnvironment.getApplication()
        return PrefsCreditCardRepository(DefaultCreditCardRepository(app.getSharedPreferences("wallet", 0),
            WalletServices.service(services, UserPaymentApi::class.java, "https://mkt-prod-payment.commercial.backend.example/"),
            CyberSourceService(app, CybersourceWrapper(WalletServices.service(services, profiling.CyberSourceService::class.java, "https://card-checks.example/")), ThreatMetrixProfiler())))
    }

    @Test
    fun job23_theSavedCardsAreListedAndAChosenDefaultStaysDefault() = runBlocking {
        val wallet = WalletServices.service(services, CartRepository::class.java, "https://mkt-prod-wallet.commercial.backend.example/")
        val cards = wallet.getCreditCards().map { it.toDomain() }
        // At first only card-ana-1 is the favorite.
        assertEquals(listOf("card-ana-1" to true, "card-ana-2" to false), cards.map { it.cardId to it.isFavorite })
        assertEquals(listOf(CreditCardTokenType.CIELO), wallet.getFavoriteCreditCard().toUserCreditCard().availableTokens)

        // cards[1] is card-ana-2, the one that is not the favorite yet.
        val chosen = cards[1]
        wallet.updateFavoriteCard(chosen.cardId, UpdateFavoriteCardRequest(null))
        // The domain card is turned into a CreditCard, with its brand resolved from its name and
        // its tokens carried over, and then saved locally.
        defaults().saveDefaultCard(CreditCard(chosen.cardId, chosen.lastFourDigits, CreditCardBrand.Companion.fromName(chosen.cardBrand), chosen.availableTokens))

        // After the update, exactly one card is the favorite: the flags have swapped rather than
        // both being true.
        assertEquals(listOf("card-ana-1" to false, "card-ana-2" to true), wallet.getCreditCards().map { it.toDomain() }.map { it.cardId to it.isFavorite })
        val favorite = wallet.getFavoriteCreditCard().toUserCreditCard()
        assertEquals("card-ana-2", favorite.cardId)
        // The new favorite brings its own token list, which differs from the one card-ana-1 had.
        assertEquals(listOf(CreditCardTokenType.ALDAVO, CreditCardTokenType.CIELO), favorite.availableTokens)
        // A fresh repository instance is used here, so this checks stored data, not in-memory
        // state.
        val kept = defaults().defaultCard
        assertEquals("card-ana-2", kept.id)
        assertEquals("4444", kept.lastFourDigits)
    }
}
