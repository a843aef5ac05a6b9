/*
 * Dispatches one of 29 small callbacks chosen by an integer code, each run against a single stored
 * target object. Because the class implements () -> Any?, an instance can be handed anywhere a
 * no-argument lambda is expected, and invoking it casts the target to the type that branch needs.
 * Some branches return a property or a newly built object, and others perform an action and return
 * Unit. The two fields never change after construction, so every call repeats the same branch. A
 * code paired with a target of the wrong type fails with ClassCastException only at invocation,
 * not at construction.
 */
package app.ui.callbacks2

import android.graphics.Paint
import app.checkin.ui.ItemSpacingDecoration
import app.deeplink.actions.CarDealerMapFragment
import app.di2.FuelShellComponent
import app.di4.AppInjectorImpl
import app.notification.FragmentUrisKt
import app.settings.AldavoComponent
import app.settings.AldavoFragmentInjector
import app.ui.coreFeatureInjector
import kotlin.jvm.internal.Intrinsics
import theme.resolveThemeColor
import app.util2.UtilsKt
import bottomsheet.PrivacyPolicyBottomSheet
import com.zaldetra.cart.MarketplaceApp
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment
import com.zaldetra.cart.food.foodcore.menu.list.mobile.MenuPageFragment
import com.zaldetra.cart.velmetro.shell.FuelNavHostFragment
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations
import com.zaldetra.cart.garage.recall.list.RecallListFragment
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment
import com.zaldetra.cart.location.CartDeviceLocationService
import com.zaldetra.cart.location.InternalDeviceLocationService
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadFragment
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment
import com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment
import com.zaldetra.cart.toll.bravolio.signup.licensePlateDetail.LicensePlateDetailBottomSheet
import com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment
import app.di4.AppComponent
import app.packageinfo.FragmentInjector
import dependencies.Dependencies
import garage2.GarageActionFunction
import app.tracking.CampaignTracker
import shellmodule.FuelShellModule
import androidx.navigation.fragment.findNavController

/**
 * Runs one of several small callbacks, chosen by [kind], against [target].
 */
class CallbackDispatcher2(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Wraps a plain lambda as kind 0, so invoking runs the lambda and discards its result.
     */
    constructor(target: () -> Any?) : this(0, target)

    /**
     * Needed because casting to a function type is unchecked: at runtime only the erased Function0
     * interface is tested, not its return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Codes 0 through 28 have their own branches; any other value, including negatives, falls
        // to the else branch.
        return when (kind) {
            0 -> {
                (target as () -> Any?).invoke()
                // The lambda's own result is dropped so that callers always receive Unit.
                Unit
            }
            1 -> (target as MenuPageFragment).injected
            2 -> (target as SocialLoginStartFragment).viewModelFactory
            // Behaves exactly like kind 0.
            3 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            4 -> {
                (target as HostedFragmentBottomSheet).dismiss()
                Unit
            }
            5 -> (target as FuelNavHostFragment).presenter
            // Returns true only when the current flow type equals MY_DEALER; any other value,
            // including null, gives false.
            6 -> (target as CarDealerMapFragment).dealerFlowType.value == DealerFlowType.MY_DEALER
            7 -> {
                (target as HelpCenterListFragment).findNavController().navigateUp()
                // Unit is returned whether or not navigateUp found a destination to pop.
                Unit
            }
            // Throws if the sheet is not hosted inside a parent fragment.
            8 -> (target as InstallmentListBottomSheet).requireParentFragment()
            9 -> FragmentUrisKt.getDeepLink(target as QuadeRenNavHostFragment)
            10 -> {
                val fragment = target as AldavoShoppingCartFragment
                // Throws ClassCastException if the stored component is not a AldavoComponent.
                val component = AldavoComponent(FragmentInjector(), utils.FragmentUtils(), Dependencies.from(fragment))
                AldavoFragmentInjector(component, fragment)
            }
            11 -> (target as BravoLioPlanFragment).viewModelFactory
            12 -> {
                // The service returned for AppComponent is cast again and throws if it is some
                // other type.
                val component = (target as MarketplaceApp).createService(AppComponent::class.java) as AppComponent
                AppInjectorImpl(target, component)
            }
            13 -> {
                val decoration = target as ItemSpacingDecoration
                // A fresh Paint is built on each invocation, so callers do not share one instance.
                val paint = Paint()
                // The colour comes from the colorOutline attribute of the theme on the
                // decoration's context.
                paint.color = resolveThemeColor(decoration.context, com.zaldetra.cart.R.attr.colorOutline)
                paint
            }
            // The fallback applies only when arguments is null; a bundle without "title" yields 0
            // from getInt, not the literal.
            14 -> (target as PrivacyPolicyBottomSheet).arguments?.getInt("title") ?: 2132019047
            15 -> (target as MigrationAppsDownloadFragment).viewModelFactory
            16 -> {
                val sheet = target as LicensePlateDetailBottomSheet
                Intrinsics.checkNotNull(sheet)
                sheet.dismissAllowingStateLoss()
                Unit
            }
            17 -> (target as SchedulingCarInformationFragment).viewModelFactory
            18 -> {
                val service = target as CartDeviceLocationService
                // The provider is read from locationProviderLazy at invocation time, not when the
                // dispatcher is built.
                InternalDeviceLocationService(service.locationProviderLazy.value)
            }
            19 -> (target as ProfileEditAccountFragment).tracker
            20 -> (target as CarSchedulingCarInformationFragment).viewModelFactory
            21 -> {
                (target as DalviLioAuthPaymentFragment).viewModel.onConfirm()
                Unit
            }
            22 -> (target as RecallListFragment).factory
            23 -> {
                (target as GarageActionFunction).invoke()
                Unit
            }
            24 -> {
                val fragment = target as HistoryFragment
                // requireContext throws IllegalStateException if the fragment is not attached.
                val component = fragment.requireContext().coreFeatureInjector
                FuelShellComponent(CampaignTracker(), FuelShellModule(), component)
            }
            // requireArguments throws when the fragment has no arguments; a missing "fuel_station"
            // key yields null instead.
            25 -> (target as FuelStationCarMapFragment).requireArguments().getParcelable<FuelStations>("fuel_station")
            26 -> (target as RegisterCpfFragment).factory
            27 -> {
                // Delegates back handling to the navigator found for the fragment's parent.
                UtilsKt.requireParentNavigator(target as CarSchedulingSummaryFragment).onBackPressed()
                Unit
            }
            28 -> {
                val warning = target as CartWarning
                // The listener receives the warning itself; with no listener nothing runs, yet
                // Unit is still returned.
                warning.linkListener?.invoke(warning)
                Unit
            }
            else -> {
                // Builds a red warning bar whose title and message are looked up through the
                // fragment, which must be attached for getString to resolve them.
                val fragment = target as BravoLioNavHostFragment
                val builder = CartWarning.Builder()
                builder.title = fragment.getString(2132020250)
                builder.message = fragment.getString(2132018944)
                builder.setBarColor(CartWarning.BarColor.RED)
                builder.iconRes = 2131231393
                // The built warning is returned to the caller.
                builder.build()
            }
        }
    }
}
