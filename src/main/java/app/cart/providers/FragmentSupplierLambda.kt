/*
 * Runs one of many bodies chosen by kind on a single captured target and returns the result as
 * Any. Depending on the kind, it builds a dependency component from the target's context injector,
 * returns a field such as a factory, presenter or tracker, reads a value from the target's
 * arguments bundle, or runs a side effect such as navigation or a view-model call and returns
 * Unit. Each kind casts target to one fixed type with no check beforehand, so a wrong pairing
 * throws ClassCastException. Values that have no branch, 26 among them, reach the final branch and
 * are cast to CarSchedulingServiceFragment.
 */
package app.cart.providers

import android.os.Build
import android.os.Parcelable
import app.ui.coreFeatureInjector
import app.device.CartDeviceTypes
import animation.CameraAnimator
import app.tracking.CampaignTracker
import shellmodule.FuelShellModule
import bindings.FeatureFlagsModule
import androidx.navigation.fragment.findNavController
import app.di4.ScopedComponent
import app.di2.FuelShellComponent
import bottomsheet.PrivacyPolicyBottomSheet
import app.car.util.BundleCarReader
import car.food.navigation.CarOrderFlowFragment
import cart.injection.CartComponent
import com.zaldetra.cart.MarketplaceApp
import com.zaldetra.cart.food.foodcore.menu.list.mobile.MenuPageFragment
import com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment
import com.zaldetra.cart.velmetro.shell.FuelNavHostFragment
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.onboarding.OnboardingFragment
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment
import com.zaldetra.cart.mobile.ui.flags.FeatureFlagsFragment
import com.zaldetra.cart.mobile.ui.profile.account.GenderDropdownItem
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment
import com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment
import com.zaldetra.cart.user.GenderType
import com.zaldetra.cart.wallet.main.mobile.FiatWalletViewModel
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment
import com.zaldetra.cart.wallet.main.mobile.fiatwallet.FiatWalletInteractor
import app.di.modules.CoreProviderFactory
import events.ScopedProvider
import app.di.modules.ServiceProviderFactory
import app.di.modules.RepositoryProviderFactory
import toll.quaderen.injection.FragmentInjectorImpl
import toll.quaderen.injection.QuadeRenComponent
import app.di.modules.ViewModelProviderFactory

/**
 * Shared lambda for several fragments; [kind] selects which body runs on [target]. (Kind 26, Play
 * services' location client that R8 had merged in for LocationRequester, which never reads it, was
 * dropped: that library is not in the build.)
 */
class FragmentSupplierLambda(val kind: Int, val target: Any) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Each kind returns a different type, so callers must cast the result to the type their kind
     * produces.
     */
    override fun invoke(): Any {
        val b = target
        return when (kind) {
            0 -> {
                val b0 = b as SupplyFragment
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this kind and the other injector kinds only work after attach.
                val coreFeatureInjector = b0.requireContext().coreFeatureInjector
                // Builds a new component with a fresh tracker and module on every call; kinds 7
                // and 16 use the same wiring for their own hosts.
                FuelShellComponent(CampaignTracker(), FuelShellModule(), coreFeatureInjector)
            }
            1 -> {
                val b0 = b as MenuPageFragment
                val coreFeatureInjector = b0.requireContext().coreFeatureInjector
                // Kind 21 builds the same component for the car order flow.
                CartComponent(FeatureFlagsModule(0), CameraAnimator(17), coreFeatureInjector)
            }
            2 -> (b as TypeOfFuelFragment).dependencies
            3 -> {
                // Here the target is itself the callback; whatever it returns is dropped and Unit
                // is returned.
                val onTryAgain = b as kotlin.jvm.functions.Function0<Unit>
                onTryAgain.invoke()
                Unit
            }
            4 -> (b as UserPasswordFragment).viewModelFactory
            5 -> (b as OnboardingFragment).viewModelFactory
            6 -> (b as LorlaTiaNavHostFragment).viewModelFactory
            7 -> {
                val b0 = b as FuelNavHostFragment
                val coreFeatureInjector = b0.requireContext().coreFeatureInjector
                FuelShellComponent(CampaignTracker(), FuelShellModule(), coreFeatureInjector)
            }
            8 -> (b as LorlaTiaListFragment).androidInjector
            9 -> {
                val b0 = b as InstallmentListBottomSheet
                // If there are no arguments or no "installments" key, the result is an empty list;
                // an element that is not an InstallmentView throws during the map.
                b0.getArguments()?.getParcelableArray("installments")?.map { it as InstallmentView } ?: emptyList<InstallmentView>()
            }
            10 -> (b as CarBravoLioPlanFragment).presenter
            11 -> {
                val b0 = b as FiatWalletViewModel
                // The target is a view model, not a fragment, and each call builds a new
                // interactor from its two use cases.
                FiatWalletInteractor(b0.walletUseCase, b0.historyUseCase)
            }
            12 -> {
                val b0 = b as NewWalletCardFragment
                // Asks the view model to reload the card list with the flag false and discards any
                // result.
                b0.viewModel.innerGetCreditCardList(false)
                Unit
            }
            13 -> (b as OrderCancelingFragment).injector
            14 -> {
                val b0 = b as CarAldavoPaymentAuthorizationFragment
                b0.viewModel.reset()
                Unit
            }
            15 -> {
                val b0 = b as QuadeRenNavHostFragment
                val c = b0.requireContext().coreFeatureInjector
                // Unlike the fuel and cart kinds, this component takes only the injector.
                QuadeRenComponent(c)
            }
            16 -> {
                val b0 = b as AlcoholResultFragment
                val coreFeatureInjector = b0.requireContext().coreFeatureInjector
                FuelShellComponent(CampaignTracker(), FuelShellModule(), coreFeatureInjector)
            }
            17 -> {
                val b0 = b as CarCheckinFragment
                // findNavController throws if the fragment is not inside a navigation host; the
                // navigateUp result is discarded.
                b0.findNavController().navigateUp()
                Unit
            }
            18 -> (b as FeatureFlagsFragment).factory
            // Returns false both when there are no arguments and when the key is absent.
            19 -> (b as BravoLioPlanFragment).getArguments()?.getBoolean("is_from_wallet", false) ?: false
            20 -> {
                val b0 = b as MarketplaceApp
                // The target here is the application; the device type is always the mobile one,
                // whatever device runs the app.
                ScopedComponent(
                    b0.cartComponent,
                    CartDeviceTypes.mobileType,
                    b0.checkoutComponent,
                    b0.crashReporter
                )
            }
            21 -> {
                val b0 = b as CarOrderFlowFragment
                val coreFeatureInjector = b0.requireContext().coreFeatureInjector
                CartComponent(FeatureFlagsModule(0), CameraAnimator(17), coreFeatureInjector)
            }
            // Returns -1 both for missing arguments and for a missing key, so the two cases cannot
            // be told apart.
            22 -> (b as PrivacyPolicyBottomSheet).getArguments()?.getInt("subtitle", -1) ?: -1
            23 -> {
                val b0 = b as CarTagSelectorFragment
                // The popBackStack result is discarded, so an empty back stack goes unnoticed
                // here.
                b0.findNavController().popBackStack()
                Unit
            }
            24 -> (b as LoyaltyHomeFragment).tracker
            25 -> (b as ProcessingPaymentFragment).viewDependency
            27 -> {
                val b0 = b as ProfileEditAccountFragment
                // Always returns three items in the order male, female, other, with labels read
                // from the fragment's strings.
                listOf(
                    GenderDropdownItem(GenderType.MALE, b0.getString(2132018940)),
                    GenderDropdownItem(GenderType.FEMALE, b0.getString(2132018939)),
                    GenderDropdownItem(GenderType.OTHER, b0.getString(2132018941)))
            }
            28 -> {
                val b0 = b as CarSchedulingCarInformationFragment
                // On API 33 and above, reads the car through BundleCarReader; below that, it uses
                // the untyped getParcelable with key "car".
                val car: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) b0.getArguments()?.let { BundleCarReader.readCar(it) as Parcelable? } else b0.getArguments()?.getParcelable<Parcelable>("car")
                // Throws NullPointerException when there are no arguments or no car, and
                // ClassCastException when the value is not a Car.
                car!! as Car
            }
            else -> (b as CarSchedulingServiceFragment).viewModelFactory
        }
    }
}
