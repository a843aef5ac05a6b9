package pumpretry

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment

/**
 * The retry of a pump reservation the server still holds in progress (ScreenCallback's pump code
 * case, kind 6): reserves [fragment]'s pump again.
 */
class PumpRetryAction(val fragment: PumpQrCodeFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> fragment.retryReservation()
        }
    }
}
