/*
 * Polls a supply API for a reservation's payment result or fuelling state, and returns each as a
 * cold channelFlow that runs on the injected dispatcher. Each loop pass first checks keepPolling,
 * then waits the poll interval, calls the API and forwards every value it emits. Exceptions are
 * counted, and at five counted failures the flow emits an error and closes. Both flows share the
 * retryCount field and each observe call resets it; the fuelling flow also uses firstAttempt.
 */
package com.zaldetra.cart.velmetro.shell.domain

import app.analytics3.AnalyticsContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import velmetro.data.VelmetroRepository
import app.velmetro.supply.PaymentResult
import app.velmetro.supply.SupplyVelmetroApi

class DataVelmetroPoller(
    private val velmetroApi: SupplyVelmetroApi,
    private val dispatcher: CoroutineDispatcher,
    private val logger: AnalyticsContract,
) : VelmetroRepository {
    companion object {
        /**
         * This is the 5000 ms wait between requests, so the payment flow waits 5 s even before its
         * first request.
         */
        private const val VELMETRO_POLL_TIME = 5000L
        /**
         * This is the failure count that ends a flow. If every request fails, the payment flow
         * stops after 25 s of waiting, and the fuelling flow, which skips its first delay, stops
         * after 20 s.
         */
        private const val VELMETRO_POLL_TRIES = 5
    }

    /**
     * Both observe methods share this field, so two flows from one instance that are collected at
     * the same time add to the same count.
     */
    private var retryCount = 0
    private var firstAttempt = true

    override fun observeFuelStations(
        reserveId: String,
        keepPolling: () -> Boolean,
    ): Flow<PaymentResult> {
        logger.trackScreen("===============> DataVelmetroPoller - getPayment: START GET PAYMENT STATUS")
        // The reset happens when the flow is built, not when it is collected.
        retryCount = 0
        return channelFlow {
            while (!isClosedForSend) {
                // When keepPolling returns true, this flow ends without emitting anything.
                if (keepPolling()) {
                    close() ; return@channelFlow
                }
                delay(VELMETRO_POLL_TIME)
                try {
                    logger.trackScreen("===============> DataVelmetroPoller - getPayment")
                    velmetroApi.openPumpQrCode(reserveId).collect { conclusion ->
                        send(PaymentResult.PaymentSuccess(conclusion))
                        // Each successful emission sets the count back to zero, so only failures
                        // with no success between them reach the limit.
                        retryCount = 0
                    }

                } catch (e: Exception) {
                    retryCount += 1
                    logger.trackScreen("===============> DataVelmetroPoller - getPayment: ERROR GET PAYMENT STATUS - TENTATIVA: $retryCount")
                    logger.logFailure(e)
                    // With a limit of 5, the fifth such failure emits ErrorOnPayment and closes
                    // the flow. Earlier failures just loop back to the next delay.
                    if (retryCount >= VELMETRO_POLL_TRIES) {
                        logger.trackScreen("===============> DataVelmetroPoller - getPayment: MAX TRIES REACHED THROW ERROR AND STOP GET PAYMENT STATUS")
                        send(PaymentResult.ErrorOnPayment(e))
                        close() ; return@channelFlow
                    }
                }
            }
        }.flowOn(dispatcher)
    }

    override fun observeShellFuelStations(
        reserveId: String,
        keepPolling: () -> Boolean,
    ): Flow<VelmetroState> {
        firstAttempt = true
        logger.trackScreen("===============> DataVelmetroPoller - getVelmetro: START GET VELMETRO")
        retryCount = 0
        return channelFlow<VelmetroState> {
            while (!isClosedForSend) {
                // Unlike the payment flow, stopping here emits VelmetroIdle before the flow
                // closes.
                if (keepPolling()) {
                    retryCount = 0
                    send(VelmetroState.VelmetroIdle.INSTANCE)
                    close()
                    return@channelFlow // immediately stop poller
                }

                // On first iteration don`t wait for poll time
                if (firstAttempt) {
                    firstAttempt = false
                } else {
                    delay(VELMETRO_POLL_TIME)
                }
                try {
                    logger.trackScreen("===============> DataVelmetroPoller - getVelmetro")
                    velmetroApi.selectFuelType(reserveId).collect { velmetro ->
                        send(VelmetroState.VelmetroInProgress(velmetro))
                        // Only an idle value clears the count, so failures separated by non-idle
                        // results still add up toward the limit.
                        if (velmetro.idle) {
                            retryCount = 0
                        }
                    }
                } catch (e: Exception) {
                    retryCount += 1
                    logger.trackScreen("===============> DataVelmetroPoller - getVelmetro: ERROR GET VELMETRO - TENTATIVA: $retryCount")
                    logger.logFailure(e)
                    // On the fifth counted failure the flow emits VelmetroError with that
                    // exception and stops polling.
                    if (retryCount >= VELMETRO_POLL_TRIES) {
                        logger.trackScreen("===============> DataVelmetroPoller - getVelmetro: MAX TRIES REACHED THROW ERROR AND STOP GET VELMETRO")
                        send(VelmetroState.VelmetroError(e))
                        close() ; return@channelFlow
                    }
                }
            }
        }.flowOn(dispatcher)
    }
}
