package com.zaldetra.cart.food.foodcore.menu.domain

import app.api2.TokenService
import app.category.model.CouponCategory
import app.data2.RemoteSource
import app.food.menu.MenuSectionRemote
import logging.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VenueInteractorImpl(val repository: RemoteSource) : TokenService {

    override fun fetchToken(venueId: String, brandId: String): Flow<List<CouponCategory>> {
        return flow {
            try {
                // The not-found failure is thrown inside the try, so it too is logged and wrapped;
                // collectors never receive it unwrapped.
                val result = repository.fetchResult(venueId) ?: throw RestaurantNotFoundFailure()
                emit(result.map { it.toDomain() })
            } catch (e: Throwable) {
                AppLogger.logError(e)
                throw FindRestaurantMenuFailure(e)
            }
        }
    }

    override fun refreshToken(venueId: String, categoryId: String): Flow<CouponCategory> {
        return flow {
            try {
                val result = repository.fetchResultFor(venueId, categoryId) ?: throw RestaurantNotFoundFailure()
                emit(result.toDomain())
            } catch (e: Throwable) {
                AppLogger.logError(e)
                throw FindRestaurantMenuFailure(e)
            }
        }
    }

    class FindRestaurantMenuFailure(cause: Throwable) : Throwable(cause)
    class RestaurantNotFoundFailure : Throwable()
}
