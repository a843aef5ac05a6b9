/*
 * Runs device profiling for a transaction through ThreatMetrixProfiler and reports the outcome as
 * a ProfilingState. One authorize overload returns the state from a suspend call, and the other
 * passes it to a callback. Both look up the current cart brand's merchant id, profile the device,
 * log the fingerprint under the FINGERPRINT tag, and route any thrown error through mapToResult.
 */
package com.zaldetra.cart.purchase.payment

import android.content.Context
import ui.support.CartBrandFinder as CartBrand
import com.zaldetra.cart.purchase.payment.data.model.ProfilingException
import app.fraud.model.TmxStatusResult.Failure as ProfilingResultWrapper
import authorization.DeviceAuthorizer
import profiling.CybersourceWrapper
import profiling.ThreatMetrixProfiler
import profiling2.ProfilingState
import timber.log.Timber
import app.identity.IdGeneratorBase

class CyberSourceService(
  private val context: Context,
  cybersourceWrapper: CybersourceWrapper,
  private val profiler: ThreatMetrixProfiler,
) : DeviceAuthorizer {

  override suspend fun authorize(
    transaction: IdGeneratorBase,
  ): ProfilingState = runCatching {
    val cartBrand = CartBrand.findCartBrand()
    // A brand with no merchant id gets an empty string, so profiling is still attempted rather
    // than failing here.
    val merchantId = cartBrand.cybersourceMerchantId.orEmpty()
    val fingerprint = profiler.profile(
      context = context,
      transaction = transaction,
      merchantId = merchantId,
    )
    Timber.tag(FINGERPRINT_KEY).d(fingerprint)
    // The authorized state carries transaction.fingerprint(). The profiler's return value is only
    // logged.
    ProfilingState.Authorized(transaction.fingerprint())
  }.getOrElse(::mapToResult)

  override suspend fun authorize(
    transaction: IdGeneratorBase,
    callback: (ProfilingState) -> Any?,
  ) {
    // The success callback runs inside runCatching, so if it throws, the callback is called a
    // second time with the mapped error state.
    runCatching {
      val cartBrand = CartBrand.findCartBrand()
      val merchantId = cartBrand.cybersourceMerchantId.orEmpty()
      val fingerprint = profiler.profile(
        context = context,
        transaction = transaction,
        merchantId = merchantId,
      )
      Timber.tag(FINGERPRINT_KEY).d(fingerprint)
      callback(ProfilingState.Authorized(transaction.fingerprint()))
    }.onFailure { throwable ->
      callback(mapToResult(throwable))
    }
  }

  /**
   * A ProfilingException whose profilingResult is a TmxStatusResult.Failure becomes Unauthorized.
   * Any other throwable, such as an IOException, becomes Failure.
   */
  private fun mapToResult(throwable: Throwable) = when (throwable) {
    is ProfilingException -> when (throwable.profilingResult) {
      is ProfilingResultWrapper -> ProfilingState.Unauthorized(throwable)
    }
    else -> ProfilingState.Failure(throwable)
  }

  companion object {
    private const val FINGERPRINT_KEY = "FINGERPRINT"
  }
}
