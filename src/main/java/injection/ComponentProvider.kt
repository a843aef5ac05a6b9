package injection

import addcard.di.AddCreditCardInjector
import addcard.di.AddCreditCardInjectorProvider
import androidx.fragment.app.Fragment

/** The add-card flow's injector, held by the activity hosting its fragments (AddCreditCardActivity). */
object ComponentProvider {
    fun get(fragment: Fragment): AddCreditCardInjector =
        (fragment.requireActivity() as AddCreditCardInjectorProvider).getInjector()
}
