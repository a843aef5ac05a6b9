package com.zaldetra.cart.velmetro.shell.fuel.supply

/** Where a fueling stands, as the supply and fuel-type screens follow it from the pump's polls. */
sealed class SupplyState {
    object PendingResult : SupplyState()
    data class FinishedResult(val volume: Float) : SupplyState()
    object StoppedResult : SupplyState()
    data class FailedResult(val error: Throwable) : SupplyState()
    object ResetResult : SupplyState()
    object IdleResult : SupplyState()
}
