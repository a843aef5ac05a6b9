package pumpactions

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment

/**
 * A pump screen's dialog action, chosen by [kind] (ScreenCallback's pump code case): 12 reserves
 * the pump of the [PumpQrCodeFragment] in [target] again after a failed reservation.
 */
class PumpAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (target as PumpQrCodeFragment).retryReservation()
        }
    }
}
