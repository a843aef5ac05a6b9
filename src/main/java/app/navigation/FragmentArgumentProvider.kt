/*
 * Returns one of many values, chosen by an integer case id, each taken from a screen object of the
 * matching type. invoke casts the owner to the type that belongs to the case. It then either
 * returns something read from the owner, such as a navigation controller, a view-model factory,
 * settings, a bundle argument or a newly built component, or runs an action on the owner and
 * returns Unit. invoke stores nothing, so each call repeats the cast, any object construction and
 * any side effect. Callers must cast the Any? result back to the type their case produces.
 */
package app.navigation

import android.os.Build
import animation.CameraAnimator
import app.tracking.CampaignTracker
import shellmodule.FuelShellModule

import app.di2.FuelShellComponent
import app.inappmessage.ui.InAppMessagingFragment
import app.lorlatia.di.LorlaTiaInjectorImpl
import notification.getDeepLink
import app.ui.coreFeatureInjector
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.velmetro.shell.CarFuelFragment
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment
import com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostFragment
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment
import com.zaldetra.cart.model.InAppMessagingData
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment
import com.zaldetra.cart.purchase.voucher.car.VoucherCarFragment
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment
import kotlin.jvm.functions.Function0

/**
 * Shared lazy initializer: [caseId] selects which value to produce for [owner].
 */
class FragmentArgumentProvider(
    val caseId: Int,
    val owner: Any
) : Function0<Any?> {

    /**
     * The result type depends on the branch, and side-effect branches return Unit rather than
     * null, so a caller gets a non-null Unit from them. Each call runs the work again, with no
     * reuse of an earlier result.
     */
    override fun invoke(): Any? {
        // caseId must pair with the matching owner type, or the cast throws ClassCastException.
        // Any id not listed, including negative ones or ids above 28, falls to the last branch and
        // expects a BravoLioNavHostFragment.
        return when (caseId) {
            // This returns what the activity's navController holds, through its value property,
            // not the navController object itself.
            0 -> {
                (owner as SocialLoginActivity).navController.value
            }

            // If the fragment has no arguments bundle or the key is absent, the result is an empty
            // string rather than null.
            1 -> {
                (owner as RestaurantMenuFragment).arguments?.getString("restaurantName") ?: ""
            }

            2 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this case only works on an attached fragment.
                val it = (owner as TypeOfFuelFragment).requireContext()
                // A new FuelShellComponent is built on every call, wired the same way as in case
                // 11.
                FuelShellComponent(
                    CampaignTracker(),
                    FuelShellModule(),
                    it.coreFeatureInjector
                )
            }

            3 -> {
                (owner as LorlaTiaFilterFragment).viewModelFactory
            }

            4 -> {
                (owner as AuthenticationCodeFragment).settings
            }

            5 -> {
                val fragment = owner as InAppMessagingFragment
                // On API 33 (TIRAMISU) and above, the class-typed getParcelable overload is used.
                // Older versions fall back to the untyped generic form.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.getParcelable("in_app_messaging_data", InAppMessagingData::class.java)
                } else {
                    fragment.arguments?.getParcelable<InAppMessagingData>("in_app_messaging_data")
                }
                // The non-null assertion throws NullPointerException when the fragment has no
                // arguments or the in-app messaging entry is missing.
                data!!
            }

            6 -> {
                val args = (owner as CarFuelFragment).requireArguments()
                // Throws when "fuel_initial_screen" is absent or holds another type, since the
                // cast is to a non-null VelmetroInitialScreen.
                args.getSerializable("fuel_initial_screen") as VelmetroInitialScreen
            }

            // This case exists for its side effect: it starts the dealer search on the view model
            // and returns Unit.
            7 -> {
                val viewModel = (owner as LorlaTiaListFragment).viewModel
                viewModel.findNearbyDealers()
                Unit
            }

            8 -> {
                (owner as BenefitsMySubscriptionFragment).viewModelFactory
            }

            9 -> {
                (owner as AldavoPaymentAuthorizationFragment).factory
            }

            // This case triggers navigation on the fragment and returns Unit, so the caller gets
            // no navigation result.
            10 -> {
                (owner as BravoLioIndicationCodeFragment).navigateToNextScreen()
                Unit
            }

            11 -> {
                // This is the same construction as case 2, but the context comes from
                // AlcoholComparisonFragment, and a fresh instance is built per call.
                val it = (owner as AlcoholComparisonFragment).requireContext()
                FuelShellComponent(
                    CampaignTracker(),
                    FuelShellModule(),
                    it.coreFeatureInjector
                )
            }

            12 -> {
                (owner as LoyaltyDealersFragment).factory
            }

            13 -> {
                // This runs the check-in on the car check-in view model and returns Unit. Calling
                // invoke twice checks in twice.
                val viewModel = (owner as CarCheckinFragment).viewModel
                viewModel.checkIn()
                Unit
            }

            14 -> {
                val it = owner as AldavoShoppingCartFragment
                // This shows the installment view on the cart fragment and yields Unit.
                it.showInstallmentView()
                Unit
            }

            15 -> {
                (owner as InviteFriendsFragment).viewModelFactory
            }

            16 -> {
                (owner as GarageDeleteCarFragment).viewModelFactory
            }

            17 -> {
                (owner as VoucherCarFragment).viewModelFactory
            }

            18 -> {
                (owner as CarCartFragment).settings
            }

            19 -> {
                val it = owner as LoyaltyNavHostFragment
                // The controller is read through the fragment's navHost, so the navHost must
                // already be available when invoke runs.
                it.navHost.navController
            }

            20 -> {
                (owner as CarSchedulingGarageFragment).viewModelFactory
            }

            21 -> {
                val it = owner as FoodCartFragment
                // The fragment's own context is passed to loadCardInfo, and requireContext throws
                // if the fragment is detached.
                it.viewModel.loadCardInfo(it.requireContext())
                Unit
            }

            22 -> {
                (owner as RedeemedGiftEventsFragment).navigateBack()
                Unit
            }

            23 -> {
                // A new LorlaTiaInjectorImpl is built from a fresh CameraAnimator and the
                // context's coreFeatureInjector. This needs an attached fragment.
                val it = (owner as CarSchedulingHourFragment).requireContext()
                LorlaTiaInjectorImpl(
                    CameraAnimator(22),
                    it.coreFeatureInjector
                )
            }

            24 -> {
                (owner as MyCampaignsFragment).viewModelFactory
            }

            25 -> {
                (owner as CarAldavoDebitPendingFragment).viewModelFactory
            }

            26 -> {
                (owner as SchedulingSummaryFragment).tracker
            }

            27 -> {
                (owner as AddCreditCardNavHostFragment).viewModelFactory
            }

            // When the arguments bundle is null, the elvis gives false. A missing key also reads
            // as false, because Bundle.getBoolean defaults to false.
            28 -> {
                (owner as FoodCoreNavHostFragment).arguments?.getBoolean("is_from_audio_order") ?: false
            }

            else -> {
                (owner as BravoLioNavHostFragment).getDeepLink()
            }
        }
    }
}
