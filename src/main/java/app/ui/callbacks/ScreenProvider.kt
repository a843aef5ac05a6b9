/*
 * Packs many small screen callbacks and lazy lookups into one function object. A ScreenProvider
 * holds an integer id and an untyped target, and invoke() casts the target to the type that id
 * expects. It then either runs a side effect and returns Unit, or returns a looked-up value such
 * as a view-model factory, an injector, a navigation controller or a screen argument. The id and
 * target must be paired when the object is built, since a mismatched target makes invoke() fail on
 * its cast. The private extensions at the end supply the view-model and navigator steps that some
 * branches call.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.benefits.di.BenefitsInjectorImpl
import app.cart.ui2.LinkTextDelegate
import androidx.navigation.fragment.findNavController
import app.di2.FuelShellComponent
import app.maps.BenefitsApplicationModule
import app.tracking.CampaignTracker
import shellmodule.FuelShellModule
import app.navigation.requireShellNavigator
import common.getCoreFeatureInjector
import app.ui.showBottomSheetAlert
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips.EthanolTipsFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment
import com.zaldetra.cart.legal.aldavo.debits.AldavoDebitDetailsFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment
import com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostFragment
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.BravoLioTransactionHistory
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zaldetra.cart.food.foodcore.order.checkout.ProcessingPaymentViewModel
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.mobile.ui.dashboard.DashboardViewModel
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator

// Deferred action or provider; [id] selects which one runs on invoke().
class ScreenProvider(
    val id: Int,
    val target: Any?,
) : () -> Any? {

    /**
     * Wraps a plain callback under id 3, so ScreenProvider { refresh() }() runs refresh() and
     * returns Unit.
     */
    constructor(callback: () -> Unit) : this(3, callback)

    /**
     * The suppression covers the cast of target to a function type in branch 3, which the runtime
     * cannot check against the generic type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The else branch makes the when exhaustive, so any id outside 0 to 28, negative ones
        // included, is treated as the home-activity case.
        return when (id) {
            // Branches 0 and 1 build the same injector from different fragment types, and each
            // call creates a new BenefitsInjectorImpl, so callers that need one shared instance
            // must keep the result.
            0 -> {
                // requireContext() throws if the fragment is not attached, so this provider must
                // only be invoked while the sheet is showing.
                val appContext = (target as BenefitsFilterBottomSheet).requireContext()
                val coreFeatureInjector = appContext.getCoreFeatureInjector()
                BenefitsInjectorImpl(BenefitsApplicationModule(22), coreFeatureInjector)
            }

            1 -> {
                val appContext = (target as BenefitsFragment).requireContext()
                val coreFeatureInjector = appContext.getCoreFeatureInjector()
                BenefitsInjectorImpl(BenefitsApplicationModule(22), coreFeatureInjector)
            }

            // Side-effect branches return Unit explicitly so that invoke() always yields a value
            // for its () -> Any? type.
            2 -> {
                (target as HostedFragmentBottomSheet).dismiss()
                Unit
            }

            3 -> {
                (target as () -> Any?).invoke()
                Unit
            }

            4 -> {
                // findFragmentById returns null when the layout has no fragment with that id, and
                // the non-null cast then throws, so this runs only after the activity's view is
                // set.
                val fragment = (target as SocialLoginActivity).supportFragmentManager.findFragmentById(
                    R.id.social_login_nav_host
                ) as NavHostFragment

                fragment
            }

            5 -> (target as RestaurantMenuFragment).viewModelFactory

            // Delegates to the private extension below, which makes the navigator go back.
            6 -> {
                (target as TypeOfFuelCarFragment).requireShellNavigator().onRateShellNowCallbackCancel()
                Unit
            }

            7 -> {
                (target as DashboardCarFragment).viewModel.onAlertDismiss()
                Unit
            }

            // requireArguments() throws when the fragment has no arguments, and getBoolean gives
            // false when the key is absent.
            8 -> (target as EthanolTipsFragment).requireArguments().getBoolean("is_from_velmetro_flow")

            9 -> {
                val appContext = (target as EthanolCalculatorResultFragment).requireContext()
                val coreFeatureInjector = appContext.getCoreFeatureInjector()

                // Each call builds a new component with a fresh tracker and module around the
                // shared core injector.
                FuelShellComponent(CampaignTracker(), FuelShellModule(), coreFeatureInjector)
            }

            // navigateUp() reports whether it moved, but that result is dropped and Unit is
            // returned.
            10 -> {
                (target as ArticleDetailFragment).findNavController().navigateUp()
                Unit
            }

            11 -> {
                (target as FiatWalletActivity).loadFiatWalletBalance()
                Unit
            }

            12 -> {
                (target as AldavoShoppingCartFragment).viewModel.onLegalConditionClick()
                Unit
            }

            13 -> {
                val fragment = target as OrderCheckinFragment
                // Shows a green informational sheet whose only button runs an empty action, so
                // pressing OK triggers nothing beyond what the sheet itself does.
                fragment.showBottomSheetAlert(
                    title = fragment.getString(R.string.food_checkin_alert_title),
                    message = fragment.getString(R.string.food_checkin_alert_description),
                    barColor = CartWarning.BarColor.GREEN,
                    iconRes = 2131231302,
                    primaryButtonText = fragment.getString(R.string.root_ok),
                    primaryButtonAction = {}
                )
                Unit
            }

            14 -> (target as AldavoDebitDetailsFragment).injectedDependency

            15 -> {
                (target as ProcessingPaymentFragment).viewModel.onOrderError()
                Unit
            }

            16 -> (target as LoginValidationFragment).factory

            17 -> (target as LicensePlateEditFragment).viewModelFactory

            18 -> (target as LoyaltyNavHostFragment).viewModelFactory

            19 -> (target as BravoLioTransactionHistory).viewModelFactory

            20 -> {
                // Reads the link's URL path from the delegate's own data and hands it back to the
                // delegate, so the click always opens the link currently bound.
                val delegate = target as LinkTextDelegate
                val linkData = delegate.data.urlPath
                delegate.onLinkClick(linkData)
                Unit
            }

            21 -> (target as FoodCartFragment).viewModelFactory

            // Unlike branch 8, the false default is written out, giving the same result when the
            // key is missing.
            22 -> (target as RegisterUserInfoFragment).requireArguments().getBoolean(
                "finish_after_success",
                false,
            )

            23 -> {
                val fragment = target as CarSchedulingHourFragment
                // From API 33 the typed getParcelable overload is used and the older untyped one
                // is deprecated, so the SDK check picks the overload the running platform
                // supports.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.getParcelable("scheduling_car_model", DealerUiModel::class.java) as Parcelable?
                } else {
                    @Suppress("DEPRECATION")
                    fragment.arguments?.getParcelable<Parcelable>("scheduling_car_model")
                }
                // Yields null when the fragment has no arguments or no entry under that key; a
                // parcelable of another class fails this cast.
                parcelable as DealerUiModel?
            }

            24 -> {
                val context = target as Context
                // Reads the project token from a string resource and returns the MixpanelAPI
                // instance for this context and token.
                MixpanelAPI.getInstance(context, context.getString(2132019416))
            }

            25 -> {
                @Suppress("DEPRECATION")
                (target as CarAldavoDebitPendingFragment).arguments?.getParcelable<CarView>("car")
            }

            26 -> (target as FoodCoreNavHostFragment).navHostFragment.navController

            27 -> (target as BravoLioNavHostFragment).viewModelFactory

            // getLong returns 0 when "selected_id" is absent, so 0 cannot be told apart from a
            // missing selection.
            28 -> (target as DropdownBottomSheet).requireArguments().getLong("selected_id")

            else -> (target as HomeActivity).findNavController(R.id.nav_host_fragment)
        }
    }

}

/*
 * The steps these providers run, under the names the merged code gave them: cancelling the fuel
 * screen's alert goes back, as the screen's own alert does; an order error ends the payment as
 * unauthorized, as the view model's other failures do. Dismissing the dashboard's alert and the
 * legal-conditions click of the debit dialog change nothing in their view models.
 */
private fun VelmetroNavigator.onRateShellNowCallbackCancel() = goBack()
private fun ProcessingPaymentViewModel.onOrderError() {
    // A new Unauthorized instance is assigned on every call, so observers of state receive the
    // change even if the state was already unauthorized.
    state.value = ProcessingPaymentViewModel.ViewState.Unauthorized()
}
private fun DashboardViewModel.onAlertDismiss() {}
private fun AldavoDebitPendingViewModel.onLegalConditionClick() {}
