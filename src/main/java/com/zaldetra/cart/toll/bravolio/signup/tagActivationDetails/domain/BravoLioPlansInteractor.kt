/*
 * Wraps RemoteDataSource calls in cold flows that run only when collected. Cancelling calls the
 * service, then emits a fresh status read. Status checks map active tags to Idle and otherwise to
 * PlanCanceled with the protocol, and a missing cart also gives Idle.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain

import api.RemoteDataSource
import app.plan.remote.CancelPlanRequest
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import plan.model.CancelPlan
import plan.model.CancelResult
import plan.model.BravoLioPlan

class BravoLioPlansInteractor(private val service: RemoteDataSource) {
    
    fun cancelPlan(request: CancelPlanRequest): Flow<CancelPlan> = flow { 
        // The cancel result is ignored, and the status read below runs only after this call
        // returns.
        service.fetchResult(request)
        emit(service.checkCancelPlanStatus())
    }
    
    fun checkCancelPlanStatus(): Flow<CancelResult> = flow {
        try {
            val getCartResponse = service.checkCancelPlanStatus()
            if (getCartResponse.hasActiveTags) emit(CancelResult.Idle.INSTANCE) else emit(CancelResult.PlanCanceled(getCartResponse.protocol))
        }
        catch (throwable: Throwable) {
            if (throwable is CartNotFoundRequestError) {
                // A missing cart is reported as Idle
                emit(CancelResult.Idle.INSTANCE)
            } else {
                // Any other error reaches the collector.
                throw throwable
            }
        }
    }
    
    fun getDefaultPlan(): Flow<BravoLioPlan> = flow { 
        val isOnlyOnePlan = service.fetchPlans().size == 1
        // A single plan is used whether or not it is default. Otherwise the first default plan is
        // taken, and an empty list or a list with no default throws NoSuchElementException.
        val defaultPlan = if (isOnlyOnePlan) service.fetchPlans().first()
        else service.fetchPlans().first { it.isDefault }
        emit(defaultPlan)
    }
}
