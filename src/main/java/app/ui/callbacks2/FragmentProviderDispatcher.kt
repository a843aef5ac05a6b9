/*
 * Binds one object and an integer selector into a deferred zero-argument lambda. Each invoke casts
 * target to the type that kind selects, then does one of three things: reads a view-model factory,
 * argument, service or navigation object from it; builds an injector or component; or runs a side
 * effect on it and returns Unit. kind and target are fixed at construction, so they must be paired
 * correctly or the cast throws ClassCastException. The secondary constructor uses kind 7 to wrap a
 * plain lambda.
 */
package app.ui.callbacks2

import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.MarketplaceApp
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment
import com.zaldetra.cart.velmetro.shell.tutorial.ui.TutorialFragment
import com.zaldetra.cart.garage.component.GarageCarCardView
import com.zaldetra.cart.garage.host.GarageNavHostFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment
import com.zaldetra.cart.location.CartDeviceLocationService
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadActivity
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment
import com.zaldetra.cart.lorlatia.garage.GarageFragment
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment
import com.zaldetra.cart.search.BaseItemSearchFragment
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment
import app.aldavo.di.AldavoDebitAnalytics
import animation.CameraAnimator
import android.content.Context
import app.di4.AppInjector
import app.di2.FuelShellComponent
import shellmodule.FuelShellModule
import app.di.modules.AppHelpers
import app.ui.getCoreInjector
import maps.MapsLauncher
import app.lorlatia.di.LorlaTiaInjectorImpl
import app.scheduling.car.CarSchedulingFragment
import app.tracking.CampaignTracker

/** Lazily supplies the value for the fragment, view, app or service selected by [kind]. */
class FragmentProviderDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : () -> Any? {

    /** Runs [function] when invoked and yields [Unit]. */
    constructor(function: () -> Any?) : this(7, function)

    /**
     * Nothing is cached. Each call reads the target again, so the values reflect its state at call
     * time, and the side-effect branches run again on every call.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as AldavoLicensePlateFragment).viewModelFactory
            // Yields an iterator over the pending plates from the fragment's args, or over an
            // empty list when that chain gives null, so this branch never returns null.
            1 -> return (((target as AldavoRegisterCarFragment).args).pendingCars?.pendingPlates ?: emptyList<Any?>()).listIterator()
            2 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind may only be invoked while it is attached. A new component is built
                // on every call.
                val coreInjector = (target as FuelAmountCarFragment).requireContext().getCoreInjector()
                return FuelShellComponent(CampaignTracker(), FuelShellModule(), coreInjector)
            }
            3 -> return (target as TagNumberFragment).viewModelFactory
            4 -> return (target as CarCategoriesFilterFragment).eventTracker
            5 -> {
                (target as CreditCardInfoFragment).viewModel.deleteCreditCard((target as CreditCardInfoFragment).userCreditCard, false)
                return Unit
            }
            6 -> return (target as GarageFragment).carService
            7 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            8 -> {
                // Builds the same injector as kind 21, but from the scheduling fragment, which
                // also has to be attached.
                val coreInjector = (target as CarSchedulingFragment).requireContext().getCoreInjector()
                return LorlaTiaInjectorImpl(CameraAnimator(22), coreInjector)
            }
            9 -> return (target as UserAddressOptionsFragment).viewModelFactory
            10 -> {
                (target as BenefitsMySubscriptionFragment).viewModel.loadPremiumSubscriptionInfo()
                return Unit
            }
            11 -> return (target as TutorialFragment).viewModelFactory
            // Returns the last fragment in the parent's child manager list and throws
            // IllegalStateException when that list is empty. requireParentFragment also throws
            // when there is no parent fragment.
            12 -> return (target as CarAldavoPaymentAuthorizationFragment).requireParentFragment().childFragmentManager.fragments.lastOrNull() ?: throw IllegalStateException()
            13 -> {
                (target as GarageCarCardView).setLoading(false)
                return Unit
            }
            14 -> return (target as CarAldavoPaymentProcessingFragment).viewModelFactory
            15 -> return (target as CarCheckinFragment).dependency
            16 -> {
                val applicationContext = (target as MarketplaceApp).applicationContext
                // Asks the app to create its AppInjector service by class and returns that
                // instance.
                return (target as MarketplaceApp).createService(AppInjector::class.java)
            }
            17 -> return (target as OrderCheckinFragment).navigator
            // Falls back to an empty string when the arguments are missing or hold no
            // restaurantId, so this kind never returns null.
            18 -> return (target as CarCartFragment).arguments?.getString("restaurantId") ?: ""
            19 -> return (target as AldavoDebitAnalytics).getLocalizedString(2132020588)
            // If no fragment has that id, or the one found is not a NavHostFragment, the cast
            // throws.
            20 -> return (target as MigrationAppsDownloadActivity).supportFragmentManager.findFragmentById(2131362969) as NavHostFragment
            21 -> {
                val coreInjector = (target as CarSchedulingGarageFragment).requireContext().getCoreInjector()
                return LorlaTiaInjectorImpl(CameraAnimator(22), coreInjector)
            }
            22 -> return (target as GarageNavHostFragment).navHostFragment.navController
            // Returns the platform location service untyped, so callers must cast it themselves.
            23 -> return (target as CartDeviceLocationService).context.getSystemService(Context.LOCATION_SERVICE)
            // Unlike kind 18, this returns null when the voucherIdArg argument is absent.
            24 -> return (target as VoucherFragment).arguments?.getString("voucherIdArg")
            25 -> return (target as CarSuggestionFragment).viewModelFactory
            26 -> return (target as BaseItemSearchFragment).viewModelFactory
            27 -> return (target as AldavoDebitPendingFragment).viewModelFactory
            28 -> {
                (target as CarAldavoDebitPendingFragment).viewModel.refreshDebits(true)
                return Unit
            }
            else -> return (target as ProfileUpdateUserEmailFragment).viewModelFactory
        }
    }
}
