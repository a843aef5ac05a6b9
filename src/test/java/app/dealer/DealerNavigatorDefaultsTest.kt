/*
 * Recorder implements DealerNavigator but acts only in showCarAlert; every other navigation call
 * does nothing. The test calls the Defaults helper with mask 40 and then checks what reached
 * showCarAlert.
 */
package app.dealer

import android.os.Bundle
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 10: the car alerts the car flows raise through DealerNavigator's defaults. Mask bit 8 drops
 * the second button's text; without bit 0x10 the caller's primary action is kept.
 */
class DealerNavigatorDefaultsTest {

    private class Recorder : DealerNavigator {
        val alerts = mutableListOf<List<Any?>>()
        var primary: (() -> Unit)? = null
        override fun dismiss() {}
        override fun goBack() {}
        override fun navigateWithBundle(bundle: Bundle?, flag: Boolean) {}
        override fun openDealerFlow(dealerFlowType: DealerFlowType?, bundle: Bundle?, flag: Boolean) {}
        override fun openVelmetroScreen(velmetroInitialScreen: VelmetroInitialScreen?, provider: String?) {}
        override fun showCarAlert(
            title: String?, message: String?, buttonText: String?, secondaryButtonText: String?,
            onPrimaryAction: Function0<Unit>?, onSecondaryAction: Function0<Unit>?, type: CarAlertFragment.Type?,
        ) {
            // Records the texts and type; of the callbacks, only the primary one is kept below.
            alerts += listOf(title, message, buttonText, secondaryButtonText, type)
            primary = onPrimaryAction
        }
    }

    @Test
    fun job10_walletWarningMaskDropsSecondButtonAndKeepsPrimaryAction() {
        val nav = Recorder()
        var pressed = 0
        // 40 is 0x28, which is 0x20 | 0x08: bit 8 is set, so the second text is dropped, and 0x10
        // is clear, so the lambda is kept.
        DealerNavigator.Defaults.showCarAlert(nav, "Cadastre um cartão", "Use o celular", "Entendi", "Depois",
            { pressed++; Unit }, CarAlertFragment.Type.WARNING, 40)

        // "Depois" arrives as an empty string.
        assertEquals(listOf("Cadastre um cartão", "Use o celular", "Entendi", "", CarAlertFragment.Type.WARNING), nav.alerts.single())
        // Calling the stored callback moves pressed from 0 to 1, which proves it is the caller's
        // lambda.
        nav.primary!!.invoke()
        assertEquals(1, pressed)
    }
}
