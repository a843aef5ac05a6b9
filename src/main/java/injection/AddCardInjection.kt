@file:JvmName("AddCardInjection")

package injection

import addcard.di.AddCreditCardInjector
import androidx.fragment.app.Fragment

/*
 * Used by its one caller (AddressOptionsFragment): the add-card
 * flow's injector of the activity the fragment runs in, as ComponentProvider.get finds it.
 */
fun injector(fragment: Fragment): AddCreditCardInjector = ComponentProvider.get(fragment)
