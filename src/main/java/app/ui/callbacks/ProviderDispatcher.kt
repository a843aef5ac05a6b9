/*
 * Implements a parameterless function object that, depending on an integer kind fixed at
 * construction, does one of three things. It reads a value from a screen or view model (a factory,
 * presenter, injector or argument), builds a dependency component for it, or performs a side
 * effect and returns Unit. Callers construct it with a kind and a target and later call invoke.
 * Each call re-reads the target's current state. The target must be the type its kind expects, or
 * the cast throws ClassCastException.
 */
package app.ui.callbacks

import android.os.Build
import app.di.modules.AppHelpers
import app.di.modules.CarModule
import app.di.modules.CartComponent
import app.di.modules.MobileModule
import app.di.modules.ServicesModule
import onboarding.ExtrasReader
import app.common.CommonUtils2
import base.ComponentModule
import bindings.FeatureFlagsModule
import foodmodule.FoodModule
import fuelmodule.FuelModule
import historymodule.WalletHistoryModule
import profilemodule.ProfileModule
import support.SupportModule
import utils.FragmentUtils as LoginFragmentUtils
import app.login.di.LoginComponentImpl
import app.loyalty.di.LoyaltyComponentImpl
import app.scheduling.car.CarSchedulingFragment
import app.di3.BravoLioComponent
import app.ui.BottomSheetUtils
import app.ui.coreFeatureInjector
import utils.FragmentUtils
import app.packageinfo.FragmentInjector
import dependencies.Dependencies
import app.settings.AldavoComponent
import app.settings.AldavoFragmentInjector
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment
import com.zaldetra.cart.benefits.onboarding.BenefitsOnboardingFragment
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment
import com.zaldetra.cart.components.bottomsheet.ListBottomSheet
import com.zaldetra.cart.velmetro.shell.CarFuelFragment
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyStatus
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel
import com.zaldetra.cart.garage.component.GarageCarCardView
import com.zaldetra.cart.garage.host.GarageNavHostFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity
import com.zaldetra.cart.login.view.userinfo.UserDataTermsBottomSheet
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostFragment
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment
import com.zaldetra.cart.mobile.ui.profile.campaigns.CampaignActivity
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Provider whose behaviour is selected by [kind]; [target] is the screen or object the provider works on.
 */
class ProviderDispatcher(private val kind: Int, private val target: Any?) : Function0<Any?> {

    /**
     * Fixes kind 8, so invoke runs the wrapped function. The argument must be a
     * FunctionReferenceImpl or this cast throws ClassCastException.
     */
    constructor(function: Function0<*>) : this(8, function as FunctionReferenceImpl)

    /**
     * Nothing is cached: every call evaluates the chosen branch again, so component-building kinds
     * such as 2, 14 or 22 create a new object each time.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 28 each expect one target type. Any other value, negatives included, falls to
        // the last branch and treats target as a PaymentCarFragment. Kinds 6, 8, 11, 12, 15 and 26
        // run only for their effect and yield Unit.
        return when (kind) {
            0 -> (target as BenefitsListFragment).helper
            1 -> (target as AldavoRegisterCarFragment).injectedFactory
            // Builds a new login component on each call, wiring fresh helper objects to the
            // activity's coreFeatureInjector.
            2 -> {
                val activity = target as SocialLoginActivity
                LoginComponentImpl(LoginFragmentUtils(), FeatureFlagsModule(0), CommonUtils2(9), activity.coreFeatureInjector)
            }
            // The !! makes a missing "baseItem" entry throw NullPointerException instead of
            // returning null. requireArguments throws IllegalStateException when the fragment has
            // no arguments at all.
            3 -> {
                val fragment = target as FuelAmountCarFragment
                fragment.requireArguments().getParcelable<BaseItem>("baseItem")!!
            }
            // Gives true only while the status is Started, Authorizing, Supplying or Finishing.
            // Any other status, or a null one, gives false, since an is-check never matches null.
            // Each read of supplyStatus builds a fresh LiveData from supplyState, so the four
            // checks may each compute it again.
            4 -> {
                val model = target as TypeOfFuelViewModel
                model.supplyStatus.value is SupplyStatus.Started ||
                    model.supplyStatus.value is SupplyStatus.Authorizing ||
                    model.supplyStatus.value is SupplyStatus.Supplying ||
                    model.supplyStatus.value is SupplyStatus.Finishing
            }
            5 -> (target as BenefitsOnboardingFragment).viewModelFactory
            // Resets the sheet through BottomSheetUtils before dismissing it.
            // dismissAllowingStateLoss does not throw when the host's state is already saved,
            // unlike dismiss.
            6 -> {
                val sheet = target as UserDataTermsBottomSheet
                BottomSheetUtils.reset(sheet)
                sheet.dismissAllowingStateLoss()
                Unit
            }
            7 -> (target as AuthenticationCodeFragment).settings
            // Runs the wrapped function and discards its result, so callers of this kind always
            // get Unit.
            8 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            9 -> {
                val fragment = target as CarSchedulingFragment
                // From Android 13 (API 33) the flow type is read through ExtrasReader; older
                // versions use the untyped getSerializable with the same key. On either path,
                // missing arguments or a missing value throw rather than return null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let { ExtrasReader.getDealerFlowType(it) }!!
                } else {
                    fragment.arguments?.getSerializable("dealer_flow_type") as DealerFlowType
                }
            }
            // Unlike kind 3, a missing "fuel_station" entry comes back as null here instead of
            // throwing.
            10 -> (target as CarFuelFragment).requireArguments().getParcelable<FuelStations>("fuel_station")
            // Starts the dealer search on the list's view model; the call's result, if any, is not
            // returned.
            11 -> {
                (target as LorlaTiaListFragment).viewModel.findNearbyDealers()
                Unit
            }
            // Logs the gave-up event with an empty parameter list before navigating back. The
            // event is still logged when activity is null, in which case no back navigation
            // happens.
            12 -> {
                val fragment = target as SubscriptionFragment
                val model = fragment.viewModel
                model.analytics.logFirebase(FirebaseEvents.BENEFITS_GAVE_UP_SUBSCRIBE, emptyList())
                fragment.activity?.onBackPressed()
                Unit
            }
            13 -> (target as AlcoholComparisonFragment).presenter
            14 -> {
                // Builds an Aldavo component from new helpers and the fragment's Dependencies,
                // then an injector bound to that same fragment. Kind 24 repeats this for the
                // debit-pending screen.
                val fragment = target as CarAldavoPaymentAuthorizationFragment
                val aldavo = AldavoComponent(FragmentInjector(), FragmentUtils(), Dependencies.from(fragment))
                AldavoFragmentInjector(aldavo, fragment)
            }
            // Puts the card into its loading state and returns Unit.
            15 -> {
                (target as GarageCarCardView).setLoading(true)
                Unit
            }
            // Yields null when the fragment has no arguments or no "data.payment" entry.
            16 -> (target as CarAldavoPaymentProcessingFragment).arguments?.getParcelable<PaymentView>("data.payment")
            17 -> (target as PelvizoRegisteredCarsFragment).viewModelFactory
            // requireContext throws IllegalStateException if the fragment is not attached.
            // Otherwise a new loyalty component is built from the context's coreFeatureInjector on
            // every call.
            18 -> {
                val fragment = target as LoyaltyNavHostFragment
                val context = fragment.requireContext()
                LoyaltyComponentImpl(context.coreFeatureInjector)
            }
            19 -> (target as GarageNavHostFragment).injector
            20 -> (target as ProfileAccountFragment).viewModelFactory
            21 -> (target as VoucherFragment).viewModelFactory
            // Builds a new cart component from fresh module instances, in the constructor's
            // parameter order, plus the activity's coreFeatureInjector.
            22 -> {
                val activity = target as CampaignActivity
                CartComponent(
                    MobileModule(), SupportModule(), ProfileModule(), ProfileModule(), ServicesModule(),
                    CarModule(), FoodModule(), FuelModule(), WalletHistoryModule(), ServicesModule(),
                    activity.coreFeatureInjector
                )
            }
            23 -> (target as ProfileCodeConfirmationFragment).viewModelFactory
            24 -> {
                val fragment = target as CarAldavoDebitPendingFragment
                val aldavo = AldavoComponent(FragmentInjector(), FragmentUtils(), Dependencies.from(fragment))
                AldavoFragmentInjector(aldavo, fragment)
            }
            // Defaults to false both when the fragment has no arguments and when the flag is
            // absent from them.
            25 -> (target as AddCreditCardNavHostFragment).arguments
                ?.getBoolean("keys.isFromProfileAccountScreen", false) ?: false
            26 -> {
                // Kind 26 changes no data; the items object is written back to the same holder
                // unchanged.
                val mapState = (target as MobileBaseMapFragment).viewModel.mutableItems
                // Re-emits the current value so observers run again
                mapState.value = mapState.value
                Unit
            }
            // Like kind 18, this needs the fragment attached to a context and builds a new toll
            // component on each call.
            27 -> {
                val fragment = target as BravoLioNavHostFragment
                val context = fragment.requireContext()
                BravoLioComponent(AppHelpers(), ComponentModule(9), bindings.FeatureFlagsModule(0), context.coreFeatureInjector)
            }
            // This branch and the fallback after it both turn a missing string into an empty one.
            // requireArguments still throws when there are no arguments at all.
            28 -> (target as ListBottomSheet).requireArguments().getString("title") ?: ""
            else -> (target as PaymentCarFragment).requireArguments().getString("reserve_id") ?: ""
        }
    }
}

/*
 * The fuel-type screen's supply as the in-progress check reads it: the status of its current
 * supply state (see SupplyStatus.of), read when asked.
 */
private val TypeOfFuelViewModel.supplyStatus: LiveData<SupplyStatus?>
    get() = MutableLiveData(SupplyStatus.of(supplyState.value))
