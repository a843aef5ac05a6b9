/*
 * Declares one single-argument void method per fragment type, for the bravolio screens and one
 * parking map screen. The methods have distinct names rather than sharing an overloaded one, so a
 * caller picks the method by name and must pass the exact class it declares. Callers reach an
 * instance of this interface through InjectorProvider.getInjector.
 */
package app.di3;

import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment;
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.BravoLioTransactionHistory;
import com.zaldetra.cart.toll.bravolio.map.mobile.MapFragment;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.OnboardingFragment;
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.mobile.TagPaymentFragment;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile.RouteSelectorFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.mobile.TalneVoPaymentFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.mobile.DordaRelPaymentFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.success.mobile.DordaRelPaymentSuccessFragment;
import app.parking.map.ParkingMapFragment;

public interface FragmentInjector {

    /**
     * The options and list screens for user addresses are separate types with separate methods.
     * The signup address form goes to injectAddress.
     */
    void injectUserAddressOptions(UserAddressOptionsFragment fragment);

    void injectIndicationCode(BravoLioIndicationCodeFragment fragment);

    /**
     * The TalneVo payment, checkout, tag-available and understanding fragments each come from
     * their own package and have their own method.
     */
    void injectTalneVoPayment(TalneVoPaymentFragment fragment);

    /**
     * OnboardingFragment and NewOnboardingFragment come from the onboarding and newonboarding
     * packages and are not interchangeable here.
     */
    void injectOnboarding(OnboardingFragment fragment);

    void injectAddress(BravoLioAddressFragment fragment);

    void injectRouteSelector(RouteSelectorFragment fragment);

    /**
     * The edit screen is a distinct class from LicensePlateFragment, which goes to
     * injectLicensePlate.
     */
    void injectLicensePlateEdit(LicensePlateEditFragment fragment);

    /**
     * The DordaRel processing, success and failure payment fragments sit in separate packages,
     * each with its own method.
     */
    void injectDordaRelPayment(DordaRelPaymentFragment fragment);

    void injectTagNumber(TagNumberFragment fragment);

    /**
     * BravoLioFailPaymentFragment and BravoLioFailCardPaymentFragment share a package but are
     * separate types. The card variant goes to injectFailCardPayment.
     */
    void injectFailPayment(BravoLioFailPaymentFragment fragment);

    /**
     * MapFragment is the bravolio mobile map type. ParkingMapFragment goes to injectSupport
     * instead.
     */
    void injectMap(MapFragment fragment);

    /**
     * Despite its name, this takes ParkingMapFragment. It is the only type here from
     * app.parking.map rather than the bravolio packages.
     */
    void injectSupport(ParkingMapFragment fragment);

    void injectTagAvailable(TagAvailableFragment fragment);

    void injectDordaRelDetails(DordaRelDetailsFragment fragment);

    void injectDordaRelPaymentSuccess(DordaRelPaymentSuccessFragment fragment);

    /**
     * Car and mobile variants are distinct types, so CarDashboardFragment and DashboardFragment
     * each need their own method. The same holds for CarBravoLioPlanFragment and
     * BravoLioPlanFragment.
     */
    void injectCarDashboard(CarDashboardFragment fragment);

    void injectFailCardPayment(BravoLioFailCardPaymentFragment fragment);

    void injectNavHost(BravoLioNavHostFragment fragment);

    void injectTagCamera(TagCameraFragment fragment);

    void injectBravoLioPlan(BravoLioPlanFragment fragment);

    void injectUserAddressList(UserAddressListFragment fragment);

    void injectSignup(BravoLioSignupFragment fragment);

    void injectNewOnboarding(NewOnboardingFragment fragment);

    /**
     * CarTagSelectorFragment comes from home.tagSelector, not from a car subpackage like the other
     * car screens.
     */
    void injectCarTagSelector(CarTagSelectorFragment fragment);

    void injectDashboard(DashboardFragment fragment);

    /**
     * Unlike the other parameter types, this one has no Fragment suffix in its name.
     */
    void injectTransactionHistory(BravoLioTransactionHistory fragment);

    void injectTalneVoUnderstanding(TalneVoUnderstandingFragment fragment);

    /**
     * Despite the name, this is the method for CarBravoLioPlanFragment from plan.car. The mobile
     * plan type uses injectBravoLioPlan.
     */
    void injectPritaVio(CarBravoLioPlanFragment fragment);

    /**
     * The cancel-plan fragment sits in the same mobile plan package as BravoLioPlanFragment but
     * has its own method.
     */
    void injectCancelPlan(BravoLioCancelPlanFragment fragment);

    void injectLicensePlate(LicensePlateFragment fragment);

    void injectDordaRelPaymentFailure(DordaRelPaymentFailureFragment fragment);

    void injectTagActivationDetails(TagActivationDetailsFragment fragment);

    void injectTagPayment(TagPaymentFragment fragment);

    void injectTalneVoCheckout(TalneVoCheckoutFragment fragment);

    /**
     * ParkingLotListFragment is a bravolio type, separate from the app.parking.map fragment taken
     * by injectSupport.
     */
    void injectParkingLotList(ParkingLotListFragment fragment);

}
