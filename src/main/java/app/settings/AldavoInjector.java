/*
 * Declares thirteen inject overloads, one per fragment or bottom sheet type, plus a subcomponent
 * factory. Java picks an overload from the argument's compile-time type. A caller holding a
 * fragment as a supertype therefore reaches the overload for that supertype, if one exists, not
 * the one for its runtime class.
 */
package app.settings;

import app.ui.bottomsheet.BaseCarRegistrationFragment;
import legal.LegalFragment;
import com.zaldetra.cart.legal.aldavo.AldavoHostFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.debits.AldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.legal.aldavo.onboarding.OnboardingFragment;
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;

/**
 * Injection entry points for the Aldavo screens. AldavoComponent gives the host fragment a ready
 * AldavoViewModel and every other target a newly built view model factory.
 */
public interface AldavoInjector {
    void inject(AldavoHostFragment fragment);

    void inject(AldavoCarRegistrationFragment fragment);

    /**
     * Kept apart from the AldavoCarRegistrationFragment overload, so the static type at the call
     * site decides which of the two runs.
     */
    void inject(BaseCarRegistrationFragment fragment);

    void inject(OnboardingFragment fragment);

    void inject(AldavoRegisterCarFragment fragment);

    void inject(AldavoPaymentProcessingFragment fragment);

    void inject(AldavoPaymentAuthorizationFragment fragment);

    void inject(AldavoEditCarInfoFragment fragment);

    void inject(AldavoPendingCarsRegisterFragment fragment);

    void inject(AldavoGarageFragment fragment);

    void inject(AldavoDebitDetailsFragment fragment);

    void inject(InstallmentListBottomSheet installmentListBottomSheet);

    void inject(LegalFragment fragment);

    /**
     * In AldavoComponent this returns a new AldavoSubcomponent on each call.
     */
    AldavoSubcomponent createSubcomponent();
}
