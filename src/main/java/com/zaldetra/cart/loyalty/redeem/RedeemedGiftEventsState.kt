package com.zaldetra.cart.loyalty.redeem

import com.zaldetra.cart.loyalty.domain.model.ErrorTypeEnum
import viewstate.ViewState

/**
 * Used by its caller. The gift/event redemption screen reads
 * the view model's ViewState through these two properties.
 */
typealias RedeemedGiftEventsState = ViewState

val RedeemedGiftEventsState.isLoading: Boolean get() = this is ViewState.Loading && isLoading

val RedeemedGiftEventsState.errorType: ErrorTypeEnum? get() = (this as? ViewState.Error)?.errorType
