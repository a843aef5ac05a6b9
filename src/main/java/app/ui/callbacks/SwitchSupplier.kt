/*
 * Packs many unrelated lazy lookups into one Function0. Each instance captures a target object and
 * an integer kind. invoke picks a branch by kind, casts target to the type that branch expects,
 * and returns a value read from it or built around it. Results include view-model factories,
 * injectors, warning banners, argument values, and Unit for branches that only act. Matching kind
 * to the right target type is up to the caller; a mismatch shows up as a ClassCastException when
 * invoke runs, not at construction.
 */
package app.ui.callbacks

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.view.View
import animation.CameraAnimator
import app.deeplink.actions.BundleExtras
import app.deeplink.actions.CarDealerMapFragment
import app.lorlatia.di.LorlaTiaInjectorImpl
import app.ui.coreFeatureInjector
import garage2.GarageActionFunction
import app.di.modules.CarModule
import app.di.modules.CartComponent
import app.di.modules.MobileModule
import app.di.modules.ServicesModule
import foodmodule.FoodModule
import fuelmodule.FuelModule
import historymodule.WalletHistoryModule
import profilemodule.ProfileModule
import support.SupportModule
import wallet.SubscribeFormExtras
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.location.CartDeviceLocationService
import com.zaldetra.cart.loyalty.SubscribeForm
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadActivity
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment
import com.zaldetra.cart.mobile.databinding.FragmentDashboardBinding as DashboardBinding

/** Shared supplier whose result depends on [kind], computed from the captured [target]. */
class SwitchSupplier(val kind: Int, val target: Any) : Function0<Any?> {
    /**
     * Each call recomputes its value and nothing is cached. Branches that build objects (cases 5,
     * 7, 11, 12, 20, 28) return a new instance per call, and the action branches repeat their side
     * effect every time.
     */
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, including negative values, falls to the else branch, which
        // expects a BravoLioSignupFragment.
        return when (kind) {
            0 -> (target as com.zaldetra.cart.benefits.list.mobile.BenefitsFragment).refreshCategoryItem()
            1 -> (target as com.zaldetra.cart.components.HostedFragmentBottomSheet).dismiss()
            // A missing reserve_id_key yields an empty string rather than null, but
            // requireArguments throws if the fragment has no arguments bundle at all.
            2 -> (target as com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment).requireArguments().getString("reserve_id_key") ?: ""
            3 -> (target as com.zaldetra.cart.login.view.start.SocialLoginStartFragment).viewModelFactory
            4 -> (target as com.zaldetra.cart.login.view.userName.UserNameFragment).viewModelFactory
            5 -> {
                val fragment = target as CarCategoriesFilterFragment
                val context = fragment.requireContext()
                val component = context.coreFeatureInjector
                // Case 28 builds the same injector from a different fragment; requireContext
                // throws if the fragment is not attached.
                LorlaTiaInjectorImpl(CameraAnimator(22), component)
            }
            6 -> (target as com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment).viewModelFactory
            7 -> {
                val fragment = target as UserAddressListFragment
                val builder = CartWarning.Builder()
                // Title and message come from resource ids. Case 12 uses the same pair with a red
                // bar, while case 11 uses a different pair, a green bar and an icon.
                builder.title = fragment.getString(2132017961)
                builder.message = fragment.getString(2132017962)
                builder.setBarColor(CartWarning.BarColor.RED)
                builder.build()
            }
            // Sets ivClose on the dashboard binding to GONE, then returns Unit so the when still
            // yields a value.
            8 -> {
                (target as DashboardBinding).ivClose.visibility = View.GONE
                Unit
            }
            9 -> {
                val fragment = target as CarDealerMapFragment
                // On API 33 (TIRAMISU) and above, the lookup goes through BundleExtras; below
                // that, it uses the older untyped getParcelable with the scheduling_car_info key.
                // Either way, a null arguments bundle gives null. The final cast is to a nullable
                // type, so a missing entry returns null instead of throwing.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let { BundleExtras.getSchedulingCarInfo(it) as Parcelable? }
                } else {
                    fragment.arguments?.getParcelable<Parcelable>("scheduling_car_info")
                }
                parcelable as SchedulingCarInfo?
            }
            10 -> (target as com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment).reloadCategories()
            11 -> {
                val fragment = target as UserAddressOptionsFragment
                val builder = CartWarning.Builder()
                builder.title = fragment.getString(2132017231)
                builder.message = fragment.getString(2132017230)
                builder.setBarColor(CartWarning.BarColor.GREEN)
                builder.iconRes = 2131231320
                builder.build()
            }
            12 -> {
                val fragment = target as BravoLioAddressFragment
                val builder = CartWarning.Builder()
                builder.title = fragment.getString(2132017961)
                builder.message = fragment.getString(2132017962)
                builder.setBarColor(CartWarning.BarColor.RED)
                builder.build()
            }
            13 -> (target as com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment).dependency
            14 -> (target as com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment).viewModelFactory
            15 -> (target as com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment).viewModelFactory
            16 -> (target as com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment).viewModelFactory
            17 -> (target as com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment).viewModelFactory
            // Null arguments and an absent is_from_audio_order key both give false.
            18 -> (target as com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment).arguments?.getBoolean("is_from_audio_order", false) ?: false
            19 -> (target as com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment).androidInjector
            20 -> {
                val activity = target as MigrationAppsDownloadActivity
                val component = activity.coreFeatureInjector
                // Builds a new component from newly constructed module instances plus the
                // activity's core injector, so no module instance is reused between calls.
                CartComponent(
                    MobileModule(), SupportModule(), ProfileModule(), ProfileModule(), ServicesModule(),
                    CarModule(), FoodModule(), FuelModule(), WalletHistoryModule(), ServicesModule(), component
                )
            }
            21 -> (target as com.zaldetra.cart.mobile.ui.profile.ProfileFragment).dependency
            // The cast to LocationManager holds because the platform returns a LocationManager for
            // LOCATION_SERVICE.
            22 -> (target as CartDeviceLocationService).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // requireParentFragment throws if the edit fragment is not nested inside another
            // fragment.
            23 -> (target as com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment).requireParentFragment()
            24 -> (target as com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment).viewModelFactory
            25 -> (target as com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsFragment).viewModelFactory
            // Runs the garage action for its side effect, discards its result and returns Unit.
            26 -> {
                (target as GarageActionFunction).invoke()
                Unit
            }
            27 -> {
                val fragment = target as AddCreditCardNavHostFragment
                // Mirrors case 9: the typed helper on API 33 and above, the keys.loyaltyData key
                // below it, and null when the arguments or the entry are missing.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let { SubscribeFormExtras.getSubscribeForm(it) as Parcelable? }
                } else {
                    fragment.arguments?.getParcelable<Parcelable>("keys.loyaltyData")
                }
                parcelable as SubscribeForm?
            }
            28 -> {
                val fragment = target as CarSchedulingSummaryFragment
                val context = fragment.requireContext()
                val component = context.coreFeatureInjector
                LorlaTiaInjectorImpl(CameraAnimator(22), component)
            }
            else -> (target as com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment).viewModelFactory
        }
    }
}
