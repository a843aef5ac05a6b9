/*
 * Wraps the wallet, session, cache-store and device-authorization clients behind
 * CampaignRepository, and runs each remote call on Dispatchers.IO. Most methods fetch data, map
 * the remote models to domain types and emit one value from a cold Flow, so each collection
 * repeats the calls. A few methods only trigger an action and emit Unit. getBalanceById first gets
 * a device fingerprint through createDeviceFingerPrint and then changes the favorite card.
 * getCampaigns and getRewards treat CartNotFoundRequestError as having no data, while every other
 * exception reaches the collector.
 */
package com.zaldetra.cart.wallet.main.data.repository

import app.analytics3.AnalyticsContract
import wallet.CartRepository
import app.cart.entries.CommonUiContent
import app.commonui.mapping.CommonUiResponseMapper
import app.commonui.remote.CommonUiResponseRemote
import authorization.DeviceAuthorizer
import app.signatures.SignatureState
import app.signatures.UserSignatures
import wallet.api.CacheStore
import benefits.SessionStore
import app.ui.TextDateUtilsKt.sanitizeJson
import app.wallet.inject.IdGenerator
import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.wallet.main.data.models.Campaign
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsBalance
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import profiling2.ProfilingState
import ui.support.PagedListRemote
import wallet.account.UpdateFavoriteCardRequest
import wallet.campaigns.CampaignRepository

class CartWalletRepository(
    private val walletApi: CartRepository,
    private val subscriptionsApi: SessionStore,
    private val fiatWalletApi: CacheStore,
    private val paymentAuthorizationService: DeviceAuthorizer,
    private val logService: AnalyticsContract,
    private val commonUiRemoteToEntryDataMapper: CommonUiResponseMapper,
    private val gson: Gson
) : CampaignRepository {

    /**
     * The fingerprint is returned only when the authorizer reports ProfilingState.Authorized. Any
     * other state is logged as CreditCardDeviceAuthorizationErrorException and gives null, so
     * callers must handle a missing fingerprint.
     */
    suspend fun createDeviceFingerPrint(): String? {
        return when (val state = paymentAuthorizationService.authorize(IdGenerator())) {
            is ProfilingState.Authorized -> {
                state.deviceFingerprint
            }

            else -> {
                logService.logError(
                    CreditCardDeviceAuthorizationErrorException(
                        state,
                    )
                )
                null
            }
        }
    }

    override fun getCampaigns(): Flow<List<Campaign>> {
        return flow {
            // Campaigns that fail isValid are dropped before mapping, so the emitted list can be
            // shorter than the remote one.
            val campaigns = try {
                fiatWalletApi.getCampaigns()
                    .filter { it.isValid() }
                    .map { it.toCampaign() }
            } catch (e: Exception) {
                // No cart for the user: there are no campaigns to show
                if (e is CartNotFoundRequestError) {
                    listOf()
                } else {
                    throw e
                }
            }
            // The emit sits outside the try, so an exception thrown by the collector is never
            // caught by the CartNotFoundRequestError handling above.
            emit(campaigns)
        }.flowOn(Dispatchers.IO)
    }

    override fun getCampaignDetail(
        campaign: Campaign
    ): Flow<CommonUiContent> {
        return flow {
            val campaignDetail = fiatWalletApi.getCampaignDetail(
                url = campaign.aemLandingPageLink
            )

            // Null content becomes an empty string before sanitizing, and Gson then parses the
            // result into CommonUiResponseRemote.
            val modelJsonString = sanitizeJson(
                campaignDetail.content.orEmpty()
            )
            val model = gson.fromJson(modelJsonString, CommonUiResponseRemote::class.java)
            val entryData = CommonUiResponseMapper.mapResponse(model, null)

            emit(entryData)

        }.flowOn(Dispatchers.IO)
    }

    override fun getPaymentMethods(): Flow<UserSignatures> {
        return flow {
            val creditCards = walletApi.getCreditCards().map { it.toDomain() }
            // The favorite card wins, otherwise the first card is used. With cards [A,
            // B(favorite)] B is chosen, and with [A, B] and no favorite, A is chosen.
            val defaultCreditCard = creditCards.firstOrNull { it.isFavorite }
                ?: creditCards.firstOrNull()
            // With no cards at all, an empty UserSignatures is emitted and getCardSubscriptions is
            // never called.
            if (defaultCreditCard == null) {
                emit(UserSignatures(listOf()))
                return@flow
            }

            val cardSubscriptions = walletApi.getCardSubscriptions(
                cardId = defaultCreditCard.cardId
            )

            emit(
                UserSignatures(cardSubscriptions.subscriptions)
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getTransactions(): Flow<Unit> {
        return flow {

            // Emits Unit only after inactivate returns, so an exception from it ends the flow
            // without emitting.
            subscriptionsApi.inactivate()
            emit(Unit)

        }.flowOn(Dispatchers.IO)
    }

    override fun getRewards(): Flow<Boolean> {
        return flow {
            try {
                val fiatWalletBalance = fiatWalletApi.getFiatWalletBalance()

                // A balance of zero counts as true. For example, 0 gives true and -5 gives false.
                emit(fiatWalletBalance.currentBalance >= 0)
            } catch (e: Exception) {
                // A user without a cart gets false instead of an error.
                if (e is CartNotFoundRequestError) {
                    emit(false)
                } else {
                    throw e
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun updateCreditCard(creditCard: UserCreditCard): Flow<SignatureState> {
        return flow {
            val favoriteCreditCard = walletApi.getFavoriteCreditCard().toUserCreditCard()

            // A card counts as disabled only when it is not marked favorite and its id differs
            // from the server's favorite. A non-favorite card carrying the favorite's id still
            // goes on to the subscription lookup.
            val isDisableCard = creditCard.isFavorite.not() && creditCard.cardId != favoriteCreditCard.cardId
            if (isDisableCard) {
                // Emits Empty and skips both the card-list and subscription calls.
                emit(SignatureState.Empty.INSTANCE)
                return@flow
            } else {
                val creditCardsAmount = walletApi.getCreditCards().map { it.toDomain() }.size
                // One card gives false and two or more give true. The flag travels with both
                // signature states.
                val hasMultipleCreditCards = creditCardsAmount > 1
                val cardSubscriptions = walletApi
                    .getCardSubscriptions(cardId = creditCard.cardId)
                    .subscriptions
                // An empty subscription list picks HasNoSignatures. Otherwise the subscriptions
                // are passed along in HasSignatures.
                val signatureState = when {
                    cardSubscriptions.isEmpty() -> {
                        SignatureState.HasNoSignatures(hasMultipleCreditCards)
                    }

                    else -> {
                        SignatureState.HasSignatures(
                            cardSubscriptions,
                            hasMultipleCreditCards
                        )
                    }
                }
                emit(signatureState)
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun getInvoices(): Flow<FiatBenefitsBalance> {
        return flow {
            val fiatWalletBalance = fiatWalletApi.getFiatWalletBalance()

            emit(fiatWalletBalance.toBalance())
        }.flowOn(Dispatchers.IO)
    }

    override fun getStatements(): Flow<List<UserCreditCard>> {
        return flow {
            val statements = walletApi.getCreditCards().map { it.toDomain() }
            emit(statements)
        }.flowOn(Dispatchers.IO)
    }

    override fun getCampaignByCode(
        code: String
    ): Flow<Unit> {
        return flow {

            // The code argument is passed as the card id to deactivateCard, and Unit is emitted
            // once the call returns.
            walletApi.deactivateCard(
                id = code
            )

            emit(Unit)

        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchCampaignPage(
        page: Int,
        itemsPerPage: Int
    ): PagedListRemote<FiatBenefitsHistory> {
        // Paging uses a suspend call instead of a Flow, so the dispatcher switch is done with
        // withContext.
        return withContext(Dispatchers.IO) {

            val campaignHistory = fiatWalletApi.getFiatWalletHistory(
                page = page,
                itemsPerPage = itemsPerPage
            )

            // Page number, page size and totals are copied unchanged, and only the items are
            // mapped to FiatBenefitsHistory.
            PagedListRemote(
                campaignHistory.page,
                campaignHistory.data.map { it.toFiatBenefitsHistory() },
                campaignHistory.itemsPerPage,
                campaignHistory.totalOfItems,
                campaignHistory.totalOfPages
            )
        }
    }

    override fun getBalanceById(id: String): Flow<UserCreditCard> {
        return flow {

            // A null fingerprint does not stop the update. It is sent as an empty string through
            // orEmpty.
            val deviceFingerPrint = createDeviceFingerPrint()
            val favoriteCreditCard = walletApi.updateFavoriteCard(
                id = id,
                request = UpdateFavoriteCardRequest(
                    deviceFingerPrint.orEmpty()
                )
            ).toDomain()

            emit(favoriteCreditCard)

        }.flowOn(Dispatchers.IO)
    }

    override fun getPendingPayments(): Flow<UserCreditCard> {
        return flow {
            // Reads the favorite card from the server on every collection, with no caching here.
            emit(walletApi.getFavoriteCreditCard().toUserCreditCard())
        }.flowOn(Dispatchers.IO)
    }

}
