package com.zaldetra.cart.velmetro.shell.fuel.supply

/**
 * Where a fueling stands, as the supply and fuel-type screens follow it from the pump's polls,
 * with the message each shows (the same as SupplyResult's).
 */
sealed class SupplyState(val messageRes: Int) {
    object PendingResult : SupplyState(2132020148)
    data class FinishedResult(val volume: Float) : SupplyState(2132020171)
    object StoppedResult : SupplyState(2132020174)
    data class FailedResult(val error: Throwable) : SupplyState(2132020171)
    object ResetResult : SupplyState(2132020148)
    object IdleResult : SupplyState(2132020148)
}
