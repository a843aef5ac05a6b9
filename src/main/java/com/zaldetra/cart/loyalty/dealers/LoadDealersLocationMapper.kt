/*
 * Maps each location update to a flow of view states for flatMapLatest, so a newer update cancels
 * the flow built for the previous one. A located device gets the interactor's dealer stream, each
 * list stored on the model and then wrapped as a SuccessState; every other state first clears the
 * loading flag and yields a single state.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.location.LocationState

internal class LoadDealersLocationMapper(private val model: LoyaltyDealersViewModel) : suspend (LocationState) -> Flow<LoyaltyDealersViewModel.ViewState> {

    override suspend fun invoke(locationState: LocationState): Flow<LoyaltyDealersViewModel.ViewState> = when (locationState) {
        is LocationState.Located -> DealersByCityMappedFlow(
            model.loyaltyInteractor.getDealers(locationState.location).onEach(
                DealersByCityResultHandler(model)
            )
        )

        is LocationState.Denied -> {
            model.setLoading(false)
            val action = LoadDealersRetryAction(model)
            flowOf(LoyaltyDealersViewModel.ViewState.ErrorState(action))
        }

        is LocationState.Disabled -> {
            // Unlike the denied and failed cases, a disabled location offers no retry action.
            model.setLoading(false)
            flowOf(LoyaltyDealersViewModel.ViewState.EmptyState)
        }

        is LocationState.Failed, is LocationState.Unknown -> {
            model.setLoading(false)
            val action = LoadDealersRetryAction(model)
            flowOf(LoyaltyDealersViewModel.ViewState.ErrorState(action))
        }

        else -> {
            model.setLoading(false)
            flowOf(LoyaltyDealersViewModel.ViewState.IdleState)
        }
    }
}
