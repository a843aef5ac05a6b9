/*
 * Returns a single no-argument callback that does one job for one screen, picked by the integer
 * kind and run against the stored target. Each branch casts target to the type it needs, so a kind
 * paired with the wrong object throws ClassCastException. Some branches return a value, such as an
 * argument, a factory, a presenter or a new dependency component. The others perform an action and
 * yield Unit, so callers must cast the result to what they expect. Nothing is cached: each invoke
 * runs its branch again, and the component branches build a new component every time.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import app.di.modules.AppHelpers
import app.di.modules.CarModule
import app.di.modules.CartComponent
import app.di.modules.MobileModule
import app.di.modules.ServicesModule
import app.common.CommonUtils2
import base.ComponentModule
import foodmodule.FoodModule
import app.tracking.CampaignTracker
import fuelmodule.FuelModule
import historymodule.WalletHistoryModule
import profilemodule.ProfileModule
import shellmodule.FuelShellModule
import support.SupportModule
import app.di2.FuelShellComponent
import app.navigation.requireShellNavigator
import app.di3.BravoLioComponent
import app.di4.AppInjector
import app.ui.coreFeatureInjector
import com.zaldetra.cart.MarketplaceApp
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment
import com.zaldetra.cart.benefits.payment.mobile.ProcessingPaymentFragment
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment
import com.zaldetra.cart.legal.aldavo.debits.auto.CarAldavoDebitDetailsFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment
import com.zaldetra.cart.mobile.auto.HomeCarActivity
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment
import com.zaldetra.cart.splash.SplashScreen
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment
import com.zaldetra.cart.toll.bravolio.onboarding.OnboardingFragment
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment
import bravolio.home.BravoLioHomeFragment
import app.car.CarFragments
import app.alert.CarAlertDisplayer
import onboarding.ExtrasReader
import analytics.BaseAnalyticsTracker as TextResolver

/** Lazy initializers and callbacks of several screens, selected by [kind] and bound to [target]. */
class ProviderSwitch(private val kind: Int, private val target: Any) : Function0<Any?> {
    /**
     * Any kind outside 0 to 28, including negative values, falls to the else branch. For example,
     * kind 29 is treated as a PixPaymentCarFragment.
     */
    override fun invoke(): Any? = when (kind) {
        // requireArguments throws IllegalStateException when the sheet has no arguments. A missing
        // "categories" key yields a new empty list instead of null.
        0 -> (target as BenefitsFilterBottomSheet).requireArguments().getParcelableArrayList<Parcelable>("categories")
            ?: ArrayList<Parcelable>()
        1 -> (target as BenefitsFragment).viewModelFactory
        // The safe cast means missing arguments, a missing key or a value of another type all give
        // COUPON_ONLINE instead of throwing.
        2 -> (target as BenefitsListFragment).arguments?.getSerializable("startCouponTypePage") as? CouponType
            ?: CouponType.COUPON_ONLINE
        3 -> (target as AldavoRegisterCarInfoFragment).presenter
        // The explicit Unit makes the result Unit whatever goBack returns. Branches 12, 13, 14,
        // 16, 22 and 27 do the same.
        4 -> {
            (target as FuelAmountCarFragment).requireShellNavigator().goBack()
            Unit
        }
        5 -> (target as TypeOfFuelCarFragment).factory
        // Gives an empty string when the arguments or the "restaurant" key are absent.
        6 -> (target as CarVenueProductsFragment).arguments?.getString("restaurant") ?: ""
        7 -> (target as LoginUserInfoFragment).viewModelFactory
        // On API 33 and above the dealer flow type is read through ExtrasReader. On older versions
        // it is read with getSerializable. Both paths throw if the arguments are missing, because
        // of the !! and the cast to a non-null type.
        8 ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (target as LorlaTiaNavHostFragment).arguments?.let { ExtrasReader.getDealerFlowType(it) }!!
            } else {
                (target as LorlaTiaNavHostFragment).arguments?.getSerializable("dealer_flow_type") as DealerFlowType
            }
        9 -> (target as ProcessingPaymentFragment).viewModelFactory
        10 -> (target as SubscriptionFragment).callbacks
        11 -> (target as EthanolCalculatorResultFragment).presenter
        // requireParentFragment throws IllegalStateException when there is no parent fragment. The
        // parent must also implement CarAlertDisplayer, or the cast fails.
        12 -> {
            ((target as CarAldavoPaymentAuthorizationFragment).requireParentFragment() as CarAlertDisplayer).navigateBack()
            Unit
        }
        13 -> {
            (target as CarCheckinFragment).viewModel.checkIn()
            Unit
        }
        14 -> {
            (target as AldavoShoppingCartFragment).viewModel.loadPaymentAuthorization()
            Unit
        }
        // The application's dependencyInjector must be an AppInjector, or the cast throws.
        15 -> ((target as MarketplaceApp).dependencyInjector as AppInjector).getFlagsService()
        16 -> {
            CarFragments.alertPresenter(target as CarTagSelectorFragment).popParent()
            Unit
        }
        // Throwing here guarantees that this branch never returns null.
        17 -> (target as CarAldavoDebitDetailsFragment).parentFragment
            ?: throw IllegalStateException()
        18 -> (target as AldavoPaymentProcessingFragment).viewModelFactory
        19 -> (target as ProfileAccountContactsDataFragment).analytics
        // The message is looked up through the context on each call, so it follows the current
        // configuration.
        20 -> (target as TextResolver).context.getString(R.string.error_message)
        // setVisibility returns Unit, so this branch needs no explicit Unit.
        21 -> (target as ImageView).setVisibility(View.GONE)
        22 -> {
            (target as AldavoDebitPendingFragment).viewModel.refreshDebits(true)
            Unit
        }
        23 -> (target as OnboardingFragment).dependency
        // Finishes the splash activity and returns Unit.
        24 -> (target as SplashScreen).finish()
        25 -> {
            val fragment = target as BravoLioSignupFragment
            // The terms address comes from a string resource and opens through ACTION_VIEW.
            // startActivity throws ActivityNotFoundException if no installed app handles the
            // intent.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.url_terms))))
        }
        26 -> {
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            val component = ((target as BravoLioHomeFragment).requireContext()).coreFeatureInjector
            BravoLioComponent(AppHelpers(), ComponentModule(9), bindings.FeatureFlagsModule(0), component)
        }
        27 -> {
            val fragment = target as AddressListFragment
            val model: AddressListViewModel = fragment.viewModel
            // The fragment's selectedAddress is read at call time, not when the callback is
            // created.
            model.selectAddress(fragment.selectedAddress)
            Unit
        }
        28 -> {
            val component = (target as HomeCarActivity).coreFeatureInjector
            // The activity's core feature injector is combined with newly made modules into a new
            // component on every call.
            CartComponent(
                MobileModule(), SupportModule(), ProfileModule(), ProfileModule(), ServicesModule(),
                CarModule(), FoodModule(), FuelModule(), WalletHistoryModule(), ServicesModule(), component
            )
        }
        else -> {
            // This requires an attached fragment for the same reason as the BravoLio branch.
            val component = ((target as PixPaymentCarFragment).requireContext()).coreFeatureInjector
            // Builds a new FuelShellComponent from a new CampaignTracker and FuelShellModule plus
            // the fragment's core feature injector.
            FuelShellComponent(CampaignTracker(), FuelShellModule(), component)
        }
    }
}
