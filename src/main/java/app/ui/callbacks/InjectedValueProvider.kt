/*
 * Maps a fixed numeric id to one task on an untyped receiver. Each branch casts the receiver to
 * the type its id expects, then does one of two things. It either returns something taken from or
 * built around the receiver, such as a factory, tracker, argument, deep link, list or new
 * component, or it performs an action and returns Unit. The id is set at construction, so an
 * instance runs the same branch on every call. Callers must pair each id with a receiver of the
 * matching type, because a mismatch fails at the cast.
 */
package app.ui.callbacks

import android.os.Build
import android.view.View
import animation.CameraAnimator
import bottomsheet.PrivacyPolicyBottomSheet
import com.zaldetra.cart.MarketplaceApp
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment
import com.zaldetra.cart.food.foodcore.onboarding.OnboardingFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.velmetro.shell.FuelNavHostFragment
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment
import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.ui.OnboardingActivity
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountTypeItem
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment
import com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile.TalneVoSuccessPaymentFragment
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment
import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment
import com.google.android.material.imageview.ShapeableImageView
import app.notification.FragmentUrisKt
import app.device.CartDeviceTypes
import app.di4.ScopedComponent
import onboarding.ExtrasReader
import app.lorlatia.di.LorlaTiaInjectorImpl
import app.car.CarFragments
import app.alert.CarAlertDisplayer
import talnevo.TalneVoState
import app.ui.coreFeatureInjector
import androidx.navigation.fragment.findNavController

/**
 * Callback bound to a receiver (a fragment, activity, view or the application);
 * [id] selects which value is provided or which action runs.
 */
class InjectedValueProvider(
  val id: Int,
  val receiver: Any?,
) : () -> Any? {
  /**
   * The receiver is read again on every call, so arguments and view model state reflect the moment
   * of the call, not the moment of construction.
   */
  override fun invoke(): Any? =
    when (id) {
      0 -> (receiver as BenefitsFilterBottomSheet).factory
      1 -> (receiver as BenefitsFragment).viewModelFactory
      2 -> (receiver as SupplyFragment).dependencies
      // The !! turns a missing or null "hose_key" argument into a NullPointerException instead of
      // handing null to the caller.
      3 -> (receiver as FuelAmountCarFragment).requireArguments().getParcelable<Hose>("hose_key")!!
      4 -> (receiver as TypeOfFuelCarFragment).requireArguments().getParcelable<BaseItem>("baseItem")!!
      5 -> (receiver as AldavoPendingCarsRegisterFragment).tracker
      6 -> (receiver as UserPasswordFragment).viewModelFactory
      7 -> {
        val activity = receiver as OnboardingActivity
        val localIntent = activity.intent
        // From API level 33 (TIRAMISU) the config is read through ExtrasReader, and !! rejects a
        // null result. On older releases getSerializableExtra is used, and a missing extra makes
        // the cast to the non-null OnboardingConfig throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          ExtrasReader.getOnboardingConfig(localIntent)!! as OnboardingConfig
        } else {
          localIntent.getSerializableExtra("onboarding_config") as OnboardingConfig
        }
      }
      8 -> (receiver as CarVenueProductsFragment).navigator
      9 -> FragmentUrisKt.getDeepLink(receiver as LorlaTiaNavHostFragment)
      10 -> (receiver as OnboardingFragment).viewModelFactory
      11 -> FragmentUrisKt.getDeepLink(receiver as FuelNavHostFragment)
      12 -> {
        (receiver as ShapeableImageView).visibility = View.GONE
        // Action branches return Unit explicitly so the when still yields a value, which means the
        // caller receives Unit from every action branch.
        Unit
      }
      13 -> (receiver as PlanDetailsFragment).viewModelFactory
      14 -> {
        (receiver as SubscriptionFragment).viewModel.loadPremiumSubscriptionInfo()
        Unit
      }
      15 -> {
        (receiver as CarBravoLioPlanFragment).viewModel.loadDefaultPlan()
        Unit
      }
      // The fragment's parent must implement CarAlertDisplayer. requireParentFragment throws when
      // there is no parent fragment.
      16 -> {
        ((receiver as CarAldavoPaymentAuthorizationFragment).requireParentFragment() as CarAlertDisplayer).navigateBack()
        Unit
      }
      17 -> (receiver as AlcoholResultFragment).tracker
      // The back press goes to the activity's dispatcher, so registered back callbacks get the
      // chance to handle it before the default behaviour.
      18 -> {
        (receiver as CarCheckinFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        Unit
      }
      19 -> {
        val fragment = receiver as BravoLioCancelPlanFragment
        // The two account-type choices are built in a fixed order, checking first and then saving.
        // Their labels come from string resources resolved through the fragment, so the fragment
        // must be attached.
        listOf(
            AccountTypeItem(AccountType.CHECKING_ACCOUNT, fragment.getString(2132017947)),
            AccountTypeItem(AccountType.SAVING_ACCOUNT, fragment.getString(2132017948)))
      }
      20 -> {
        val app = receiver as MarketplaceApp
        // A new ScopedComponent is built on every call from the application's components and crash
        // reporter. The device type is always CartDeviceTypes.autoType.
        ScopedComponent(app.cartComponent, CartDeviceTypes.autoType, app.checkoutComponent,
            app.crashReporter)
      }
      // The result is -1 both when the sheet has no arguments and when the key is absent, so -1
      // stands for both cases.
      21 -> (receiver as PrivacyPolicyBottomSheet).arguments?.getInt("subtitle_info", -1) ?: -1
      22 -> {
        CarFragments.alertPresenter(receiver as CarTagSelectorFragment).goBack()
        Unit
      }
      23 -> {
        val viewModel = (receiver as TalneVoCheckoutFragment).viewModel
        val tagDetails = viewModel.state.value as? TalneVoState.NordeNixFetched
        var newState: TalneVoState.NordeNixFetched? = null
        // Rebuilds the tag details state with the current favourite card, if that state is shown
        if (tagDetails != null) {
          val card = viewModel.defaultCard()
          newState = TalneVoState.NordeNixFetched(tagDetails.nordeNixView, card)
        }
        // If the current state is not NordeNixFetched, newState stays null, so any other state
        // value is replaced by null rather than kept.
        viewModel.mutableState.value = newState
        Unit
      }
      24 -> (receiver as PelvizoRegisterCarFragment).factory
      25 -> (receiver as CarUserInfoRegisterFragment).viewModelFactory
      26 -> (receiver as LoyaltyOnboardingFragment).viewModelFactory
      27 -> {
        val fragment = receiver as TalneVoSuccessPaymentFragment
        // The navigation uses the directions held by lazyHelper, and the cast requires that value
        // to be a NavDirections instance.
        fragment.findNavController().navigate(fragment.lazyHelper.value as androidx.navigation.NavDirections)
        Unit
      }
      28 -> (receiver as FuelStationsListFragment).viewModelFactory
      else -> {
        // Any id outside 0 to 28, including negative ids, reaches this branch and expects a
        // CarSchedulingCarInformationFragment. Each call builds a new LorlaTiaInjectorImpl from
        // the core feature injector of the fragment's context, and requireContext throws if the
        // fragment is detached.
        val fragment = receiver as CarSchedulingCarInformationFragment
        val injector = fragment.requireContext().coreFeatureInjector
        LorlaTiaInjectorImpl(CameraAnimator(22), injector)
      }
    }
}
