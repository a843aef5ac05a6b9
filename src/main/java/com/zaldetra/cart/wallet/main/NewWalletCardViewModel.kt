/*
 * Drives a wallet card screen by turning repository flows into LiveData states. Each public action
 * first posts a loading or idle state, then launches a coroutine in viewModelScope that collects
 * one repository flow and posts a result or error state. Deleting a card and changing the
 * favourite both end by reloading the list through innerGetCreditCardList, which, like loadWallet,
 * hands each list to publishCards. publishCards also saves the last favourite card as the default
 * card, as the favourite update does before its request starts.
 */
package com.zaldetra.cart.wallet.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.payment.card.CreditCardRepository
import app.signatures.SignatureState
import app.ui.SingleEventLiveData
import creditcard.CreditCard
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import com.zaldetra.cart.wallet.main.mobile.models.NewWalletCardState
import logging.AppLogger
import wallet.campaigns.CampaignRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class NewWalletCardViewModel(
    private val creditCardService: CreditCardRepository,
    private val logService: AnalyticsContract,
    private val walletRepository: CampaignRepository
) : ViewModel() {

    private val mutableWalletState = SingleEventLiveData<NewWalletCardState>()
    val walletState: SingleEventLiveData<NewWalletCardState> = mutableWalletState

    /**
     * Unlike the other two states, this is a plain MutableLiveData; it moves from Pending to
     * Succeeded or Failed during a favourite update.
     */
    private val mutableFavoriteState = MutableLiveData<FavoriteState>()
    val favoriteState: MutableLiveData<FavoriteState> = mutableFavoriteState

    private val mutableSignaturesState = SingleEventLiveData<SignatureState>()
    val signaturesState: SingleEventLiveData<SignatureState> = mutableSignaturesState

    fun loadWallet() {
        mutableWalletState.postValue(NewWalletCardState.Loading)
        viewModelScope.launch {
            walletRepository.getStatements()
                .catch {
                    logService.logFailure(it)
                    mutableWalletState.postValue(NewWalletCardState.Error)
                }
                .collect { cardsList ->
                    logService.track(
                        AnalyticsEvent.ViewWalletPage(cardsList.isNotEmpty(), cardsList.size)
                    )
                    // Every emitted list is tracked and published, so a flow that emits several
                    // times posts several Loaded or Empty states.
                    publishCards(cardsList)
                }
        }
    }

    /**
     * Posts Idle first, then forwards each signature state the repository flow emits; a failure
     * becomes ErrorFetchingSignatures carrying the card's id.
     */
    fun getCreditCardSignaturesState(card: UserCreditCard) {
        mutableSignaturesState.postValue(SignatureState.Idle.INSTANCE)
        viewModelScope.launch {
            walletRepository.updateCreditCard(card)
                .catch { error ->
                    AppLogger.d(error)
                    mutableSignaturesState.postValue(SignatureState.ErrorFetchingSignatures(card.cardId))
                }
                .collect { fetchedSignatures ->
                    mutableSignaturesState.postValue(fetchedSignatures)
                }
        }
    }

    fun deleteCreditCard(card: UserCreditCard, isFavoriteCard: Boolean) {
        mutableWalletState.postValue(NewWalletCardState.Loading)
        viewModelScope.launch {
            // Only a card that both the caller and the card itself mark as favourite goes through
            // getTransactions first; any other card starts from a single placeholder item.
            val deleteBalanceResult =
                if (isFavoriteCard && card.isFavorite) walletRepository.getTransactions()
                else flowOf(Any())
            deleteBalanceResult
                .catch {
                    logService.logFailure(it)
                    // Turns a failure of the first step into one placeholder item, so the per-card
                    // step below still runs.
                    emit(Any())
                }
                .map {
                    // The terminal collect suspends until the campaign flow for this card id
                    // completes, and it runs once per upstream item.
                    walletRepository.getCampaignByCode(card.cardId).collect()
                }
                .catch {
                    logService.logFailure(it)
                    // If the per-card step fails, Deleted(card) is posted and the list is not
                    // reloaded.
                    mutableWalletState.postValue(NewWalletCardState.Deleted(card))
                }
                .collect {
                    innerGetCreditCardList(false)
                }
        }
    }

    /**
     * isUpdate picks Updated over Loaded for a non-empty list; errors post Error as in loadWallet.
     */
    fun innerGetCreditCardList(isUpdate: Boolean) {
        mutableWalletState.postValue(NewWalletCardState.Loading)
        viewModelScope.launch {

            walletRepository.getStatements()
                .catch {
                    logService.logFailure(it)
                    mutableWalletState.postValue(NewWalletCardState.Error)
                }
                .collect { cards -> publishCards(cards, isUpdate) }
        }
    }

    /**
     * Saves [card] as the default card, updates it as the favorite one and then reloads
     * the card list.
     */
    /** Makes [card] the favourite (the card screen's "set as default"); see [innerUpdateFavoriteCreditCard]. */
    fun updateCard(card: UserCreditCard, isFirstAdd: Boolean) = innerUpdateFavoriteCreditCard(card, isFirstAdd)

    fun innerUpdateFavoriteCreditCard(card: UserCreditCard, isFirstAdd : Boolean) {
        mutableWalletState.postValue(NewWalletCardState.Loading)
        mutableFavoriteState.postValue(FavoriteState.Pending)

        // The default card is saved before the balance request, so it stays saved even if that
        // request fails.
        creditCardService.saveDefaultCard(
            CreditCard(
                name = card.cardId,
                lastFourDigits = card.lastFourDigits,
                brand = CreditCardBrand.Companion.fromName(card.cardBrand),
                availableTokens = card.availableTokens
            )
        )
        viewModelScope.launch {
            walletRepository.getBalanceById(card.cardId)
                .catch {
                    mutableFavoriteState.postValue(FavoriteState.Failed)
                    // On failure the list is not reloaded; FavoriteUpdated(card) is posted
                    // instead, alongside Failed.
                    mutableWalletState.postValue(NewWalletCardState.FavoriteUpdated(card))
                }
                .collect {
                    mutableFavoriteState.postValue(FavoriteState.Succeeded)
                    // isFirstAdd is passed as isUpdate, so true yields Updated and false yields
                    // Loaded when the reloaded list is non-empty.
                    innerGetCreditCardList(isFirstAdd)
                }
        }
    }

    companion object {
        /**
         * Posts the state for [cards] and saves the last favorite card as the default card.
         */
        private fun NewWalletCardViewModel.publishCards(
            cards: List<UserCreditCard>,
            isUpdate: Boolean = false
        ) {
            if (cards.isNotEmpty()) {
                mutableWalletState.postValue(
                    if (isUpdate) NewWalletCardState.Updated(cards)
                    else NewWalletCardState.Loaded(cards)
                )
            } else {
                mutableWalletState.postValue(NewWalletCardState.Empty)
            }
            // Example: for cards A (favourite), B and C (favourite), only C is saved; an empty
            // list or one with no favourite saves nothing.
            cards.lastOrNull { card -> card.isFavorite }?.let { favoriteCard ->
                creditCardService.saveDefaultCard(
                    CreditCard(
                        name = favoriteCard.cardId,
                        lastFourDigits = favoriteCard.lastFourDigits,
                        brand = CreditCardBrand.Companion.fromName(favoriteCard.cardBrand),
                        availableTokens = favoriteCard.availableTokens
                    )
                )
            }
        }
    }

    /**
     * innerUpdateFavoriteCreditCard posts these on favoriteState: Pending at the start, then
     * Succeeded for each balance emission or Failed on error.
     */
    sealed class FavoriteState {
        object Pending : FavoriteState()
        object Failed : FavoriteState()
        object Succeeded : FavoriteState()
    }
}
