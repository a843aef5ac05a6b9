/*
 * Implements Function0 so that one class can act as many different lazy producers. The
 * constructor's integer picks a branch, and each branch casts the stored object to one specific
 * fragment, activity or sheet type. It then either reads a value (argument, factory, navigator,
 * component) or performs an action and returns Unit. Callers must pair each number with its
 * matching host type, or the cast throws ClassCastException when invoke runs. invoke keeps no
 * state, so each call reads the value again or repeats the action.
 */
package app.fragment

import androidx.navigation.fragment.NavHostFragment
import app.ui.bottomsheet.CarRegistrationBottomSheet
import animation.CameraAnimator
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.components.bottomsheet.ListBottomSheet
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment
import com.zaldetra.cart.login.view.LoginActivity
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment
import dependencies.Dependencies
import cart.injection.CartComponent
import bindings.FeatureFlagsModule
import legal.AldavoFlowView
import app.navigation.requireShellNavigator
import app.car.order.CarOrderFragment
import app.packageinfo.FragmentInjector
import permissions.isRecordAudioGranted
import app.settings.AldavoComponent
import app.ui.coreFeatureInjector
import app.ui.openAppSettings
import utils.FragmentUtils
import legal.AldavoFlowFragment

/**
 * Produces a value on demand for one of several hosts; [type] selects which host [fragment] is.
 */
class LazyFragmentValue(
    private val type: Int,
    private val fragment: Any
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Values 0 to 22 each select one branch. Any other value, including negative ones, runs
        // the else branch, which treats the object as a SupplyCarFragment and navigates back.
        return when (type) {

            // A missing arguments bundle gives null, and the == true comparison turns that into
            // false, so this branch always yields a Boolean.
            0 -> {
                (fragment as AddCreditCardNavHostFragment).arguments?.getBoolean("keys.addCreditCard.isAldavo", false) == true
            }

            1 -> {
                (fragment as CarSchedulingSummaryFragment).navigator
            }

            2 -> {
                // requireContext throws if the fragment is not attached. This branch builds a new
                // CartComponent on every call.
                val context = (fragment as FoodCoreNavHostFragment).requireContext()
                val coreFeatureInjector = context.coreFeatureInjector
                CartComponent(FeatureFlagsModule(0), CameraAnimator(17), coreFeatureInjector)
            }

            3 -> {
                (fragment as TagAvailableFragment).viewModelFactory
            }

            // requireArguments throws when the sheet has no arguments bundle, while a missing
            // "button" key falls back to an empty string.
            4 -> {
                (fragment as ListBottomSheet).requireArguments().getString("button") ?: ""
            }

            // getDouble yields 0.0 when "fuel_total" is absent.
            5 -> {
                (fragment as PaymentCarFragment).requireArguments().getDouble("fuel_total")
            }

            6 -> {
                (fragment as AddressListFragment).viewModelFactory
            }

            7 -> {
                // Opens the system settings for the app only when record-audio permission is not
                // granted. After the cast, fragment is smart-cast, so it can be used directly on
                // the next line.
                if (!(fragment as CarOrderFragment).isRecordAudioGranted()) {
                    fragment.requireContext().openAppSettings()
                }
                // Action branches return Unit so that every branch yields a value of type Any?.
                Unit
            }

            8 -> {
                (fragment as HostedFragmentBottomSheet).dismiss()
                Unit
            }

            9 -> {
                (fragment as WalletHistoryFragment).injectedComponent
            }

            10 -> {
                (fragment as PixPaymentCarFragment).requireArguments().getString("reserve_id") ?: ""
            }

            11 -> {
                (fragment as PixPaymentFragment).injector
            }

            // The cast throws if no fragment with this id exists or if that fragment is of another
            // type.
            12 -> {
                (fragment as LoginActivity).supportFragmentManager.findFragmentById(2131363517) as NavHostFragment
            }

            13 -> {
                (fragment as AddressOptionsFragment).viewModelFactory
            }

            14 -> {
                (fragment as CarDashboardFragment).dashboardService
            }

            15 -> {
                (fragment as ParkingLotListFragment).viewModelFactory
            }

            16 -> {
                (fragment as AldavoGarageFragment).debitPendingViewModel.loadPaymentAuthorization()
                Unit
            }

            // Requires the garage fragment's parent to implement AldavoFlowView; a null parent or
            // any other parent type makes the cast throw.
            17 -> {
                ((fragment as CarAldavoGarageFragment).parentFragment as AldavoFlowView).navigateBack()
                Unit
            }

            18 -> {
                (fragment as LorlaTiaDetailsFragment).analyticsTracker
            }

            19 -> {
                (fragment as BravoLioFailPaymentFragment).viewModelFactory
            }

            // Yields null when "selected_hose" is absent, which the nullable cast accepts.
            20 -> {
                (fragment as CarSuccessFailFragment).requireArguments().getParcelable("selected_hose") as Hose?
            }

            21 -> {
                // Builds a fresh AldavoComponent from the flow fragment's dependencies on each
                // call.
                val dependencies = Dependencies.from(fragment as AldavoFlowFragment)
                AldavoComponent(FragmentInjector(), FragmentUtils(), dependencies)
            }

            // Yields -1 both when the arguments bundle is null and when the "subtitle" key is
            // absent.
            22 -> {
                (fragment as CarRegistrationBottomSheet).arguments?.getInt("subtitle", -1) ?: -1
            }

            else -> {
                (fragment as SupplyCarFragment).requireShellNavigator().goBack()
                Unit
            }
        }
    }
}
