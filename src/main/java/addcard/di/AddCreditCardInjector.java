/*
 * Injection entry points for the add-credit-card flow: one overload per fragment type, so a
 * component implementing it fills each fragment's dependencies when the fragment calls
 * inject(this) and overload resolution picks the matching method.
 */
package addcard.di;

import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment;

public interface AddCreditCardInjector {
    void inject(AddCreditCardNavHostFragment fragment);
    void inject(AddressFragment fragment);
    void inject(AddressListFragment fragment);
    void inject(AddressOptionsFragment fragment);
    void inject(CreditCardFragment fragment);
    void inject(CreditCardHolderNameFragment fragment);
}
