package com.zaldetra.cart.velmetro.shell.fuel.supply

/**
 * The steps of a fueling still under way, from the pump's start to its finishing; a supply that is
 * not under way has no status.
 */
sealed class SupplyStatus {
    object Started : SupplyStatus()
    object Authorizing : SupplyStatus()
    object Supplying : SupplyStatus()
    object Finishing : SupplyStatus()

    companion object {
        /**
         * The status of a supply the screens follow as [SupplyState]: only a pending result (the
         * pump still being polled) is under way, and it is shown as supplying.
         */
        @JvmStatic
        fun of(state: SupplyState?): SupplyStatus? =
            if (state is SupplyState.PendingResult) Supplying else null
    }
}
