/*
 * ArgumentValueSupplier is a zero-argument Kotlin function object that pairs an integer selector
 * with an untyped target, so it can be handed to any API that takes a function of no arguments.
 * invoke switches on the selector and casts the target to the one type that branch expects. Some
 * branches return a value: a bundle argument, a factory, presenter or injector property, a newly
 * built component or a deep link. The others perform a side effect, such as navigation, hiding a
 * view, emitting a state or showing a dialog, and return Unit. The selector and the target type
 * must match, or the cast throws ClassCastException.
 */
package app.ui.callbacks

import android.view.View
import app.ui.dispatch.ActionDispatcher
import ui.binding3.DualLayoutBinding
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet
import com.zaldetra.cart.components.dropdown.DropdownItem
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment
import com.zaldetra.cart.velmetro.shell.CarFuelFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment
import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.CarInstallmentListDialogFragment
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment
import app.timeslot.HourUiModel as Hour
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity
import app.ui.getCoreInjector
import app.ui.SingleEventLiveData
import app.creditcard.viewmodel2.CreditCardViewModel
import addcard.di.AddCardComponent
import app.ui.fragment.navController
import app.notification.FragmentUrisKt
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Shared callback / lazy-value supplier; [selector] picks which body runs against [target].
 */
class ArgumentValueSupplier(val selector: Int, val target: Any) : () -> Any? {
    /**
     * No state is kept between calls, so invoking the same instance twice repeats any side effect
     * and re-reads any value from the target.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val thisRef = target as BenefitsFragment
                // requireArguments throws IllegalStateException when the fragment has no bundle,
                // and the !! below throws when "coupon_type" is absent. valueOf needs an exact,
                // case-sensitive enum constant name and otherwise throws IllegalArgumentException.
                val arguments = thisRef.requireArguments()
                val couponTypeName = arguments.getString("coupon_type")
                val couponType = CouponType.valueOf(couponTypeName!!)
                return couponType
            }
            1 -> {
                val thisRef = target as SupplyFragment
                // The static lookup walks up the fragment hierarchy to the nearest navigation host
                // and throws if there is none. The Boolean from popBackStack is discarded.
                val navController = NavHostFragment.findNavController(thisRef)
                navController.popBackStack()
                return Unit
            }
            2 -> {
                // The target is itself a function: this branch only forwards the call and returns
                // Unit instead of that function's result.
                val fn = target as Function0<*>
                fn.invoke()
                return Unit
            }
            3 -> {
                val thisRef = target as CarFuelFragment
                val factory = thisRef.presenter
                return factory
            }
            4 -> {
                val thisRef = target as DualLayoutBinding
                val banner = thisRef.carImageBanner
                // GONE, so the banner is hidden and takes no layout space.
                banner.setVisibility(View.GONE)
                return Unit
            }
            5 -> {
                val thisRef = target as EthanolCalculatorResultFragment
                val arguments = thisRef.requireArguments()
                // getFloat returns 0.0f when the key is absent, so a missing price reads as zero
                // instead of failing.
                val price = arguments.getFloat("price_value_key")
                return price
            }
            6 -> {
                val thisRef = target as CarInstallmentListDialogFragment
                // getArguments is nullable, so a missing bundle and a missing "installments" key
                // both fall through to the empty list below.
                val arguments = thisRef.getArguments()
                val parcelables = arguments?.getParcelableArray("installments")
                if (parcelables != null) {
                    // The list is presized to the array length and keeps its order, so three
                    // parcelables give a three-element list. Each element is cast and never
                    // filtered, so a non-InstallmentView element throws instead of being skipped.
                    val list = ArrayList<InstallmentView>(parcelables.size)
                    val size = parcelables.size
                    var index = 0
                    while (index < size) {
                        val parcelable = parcelables[index]
                        val installmentView = parcelable as InstallmentView
                        list.add(installmentView)
                        index++
                    }
                    return list
                }
                val empty = emptyList<InstallmentView>()
                return empty
            }
            7 -> {
                val thisRef = target as CarCheckinFragment
                val viewModel = thisRef.viewModel
                // A missing restaurantId is passed as an empty string through orEmpty, while a
                // missing orderId reaches getOrder as null.
                viewModel.getOrder(thisRef.orderResume, thisRef.arguments?.getString("restaurantId").orEmpty(), thisRef.arguments?.getString("orderId"))
                return Unit
            }
            8 -> {
                val thisRef = target as AldavoShoppingCartFragment
                thisRef.showInstallmentView()
                return Unit
            }
            9 -> {
                val thisRef = target as OrderCheckinFragment
                val context = thisRef.requireContext()
                val lifecycle = thisRef.lifecycle
                // The bottom sheet is built with the fragment's lifecycle. Its title, message and
                // button labels come from string resources looked up by raw numeric ID.
                val foodBottomSheet = FoodBottomSheet(context, lifecycle)
                val titleRes = 2132017451
                val title = thisRef.getString(titleRes)
                val messageRes = 2132017450
                val message = thisRef.getString(messageRes)
                val type = FoodBottomSheet.Type.WARNING
                // The sheet is given the WARNING type, and both buttons are set before show() so
                // they exist when it appears.
                foodBottomSheet.setContent(title, message, type, false)
                val secondaryLabelRes = 2132020430
                val secondaryLabel = thisRef.getString(secondaryLabelRes)
                // The cancel action is another selector-driven callback bound to this same
                // fragment, while the OK button gets a DismissListener.
                val secondaryAction = ActionDispatcher(10, thisRef)
                foodBottomSheet.setCancelButton(secondaryLabel, secondaryAction)
                val primaryLabelRes = 2132019547
                val primaryLabel = thisRef.getString(primaryLabelRes)
                val dismissListener = DismissListener(4)
                foodBottomSheet.setOkButton(primaryLabel, dismissListener)
                foodBottomSheet.show()
                return Unit
            }
            10 -> {
                val thisRef = target as TalneVoCheckoutFragment
                val factory = thisRef.injector
                return factory
            }
            11 -> {
                val thisRef = target as BaseDebitViewModel<*, *, *>
                // The state holder is cast with an unchecked generic to SingleEventLiveData<Any?>,
                // so any loading-state object can be set on it. Branch 17 does the same for
                // AldavoDebitPendingViewModel.
                val subscription = thisRef.mutableState as SingleEventLiveData<Any?>
                val loadingState = thisRef.getLoadingState()
                subscription.setValue(loadingState)
                return Unit
            }
            12 -> {
                val thisRef = target as RegisterNewPlateFragment
                val factory = thisRef.viewModelFactory
                return factory
            }
            13 -> {
                val thisRef = target as SchedulingCarInformationFragment
                thisRef.clearSecondInput()
                return Unit
            }
            14 -> {
                val thisRef = target as RecallDetailsFragment
                val factory = thisRef.viewModelFactory
                return factory
            }
            15 -> {
                val thisRef = target as RegisterUserInfoFragment
                val factory = thisRef.viewModelFactory
                return factory
            }
            16 -> {
                val thisRef = target as CarSchedulingHourFragment
                val arguments = thisRef.getArguments()
                // A missing bundle or key gives null, and casting that null to the non-null
                // MutableList throws. Element types are not checked because of erasure, so a wrong
                // element only fails where it is later read as a Hour.
                val timeSlots = arguments?.getSerializable("time_slots")
                val hours = timeSlots as MutableList<Hour>
                return hours
            }
            17 -> {
                val thisRef = target as AldavoDebitPendingViewModel
                val loadingState = thisRef.getLoadingState()
                val subscription = thisRef.mutableState as SingleEventLiveData<Any?>
                subscription.setValue(loadingState)
                return Unit
            }
            18 -> {
                val thisRef = target as CarAldavoDebitPendingFragment
                // The extension throws IllegalStateException if the fragment is not inside a
                // navigation host. navigateUp's Boolean result is ignored.
                val navigation = thisRef.findNavController()
                navigation.navigateUp()
                return Unit
            }
            19 -> {
                val thisRef = target as AddCreditCardActivity
                val coreInjector = thisRef.getCoreInjector()
                // Each call builds a fresh AddCardComponent from the activity's core injector, so
                // callers that want a single instance must cache the result.
                val addCardComponent = AddCardComponent(coreInjector)
                return addCardComponent
            }
            20 -> {
                val thisRef = target as BravoLioSignupFragment
                // Here the navController property is nullable, and a null controller makes this
                // branch do nothing instead of throwing.
                val navController = thisRef.navController
                if (navController != null) {
                    navController.popBackStack()
                }
                return Unit
            }
            21 -> {
                val thisRef = target as FoodCoreNavHostFragment
                val deepLink = FragmentUrisKt.getDeepLink(thisRef)
                return deepLink
            }
            22 -> {
                val thisRef = target as DropdownBottomSheet
                val arguments = thisRef.requireArguments()
                // If "items" is absent, the null cast to List<*> throws. Present elements that are
                // not DropdownItem, nulls included, are dropped in order, so [itemA, "x", null,
                // itemB] becomes [itemA, itemB].
                val serializedItems = arguments.getSerializable("items")
                val items = serializedItems as List<*>
                val list = ArrayList<DropdownItem?>()
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item is DropdownItem) {
                        list.add(item)
                    }
                }
                return list
            }
            23 -> {
                val thisRef = target as HomeActivity
                val factory = thisRef.appSettings
                return factory
            }
            24 -> {
                val thisRef = target as CarResumeFragment
                val viewModel = thisRef.viewModel
                // reload runs twice: first on the presenter taken from the view model, then on the
                // view model itself, which is read again from the same property.
                viewModel.getPresenter().reload()
                val sameViewModel = thisRef.viewModel
                sameViewModel.reload()
                return Unit
            }
            25 -> {
                val thisRef = target as DordaRelDetailsFragment
                val viewModel = thisRef.viewModel
                viewModel.checkDefaultCard()
                return Unit
            }
            26 -> {
                val thisRef = target as AldavoGarageFragment
                thisRef.navigateBack()
                return Unit
            }
            27 -> {
                val thisRef = target as CarAldavoGarageFragment
                val factory = thisRef.viewModelFactory
                return factory
            }
            28 -> {
                val thisRef = target as BravoLioFailCardPaymentFragment
                val viewModel = thisRef.viewModel
                // The fragment's view model is downcast, so this branch throws ClassCastException
                // unless it is a CreditCardViewModel.
                val creditCardViewModel = viewModel as CreditCardViewModel
                creditCardViewModel.loadCard()
                return Unit
            }
            else -> {
                // Every selector not matched above, including negative ones and those past 28,
                // lands here and expects a CarVenueAttachmentFragment.
                val thisRef = target as CarVenueAttachmentFragment
                val arguments = thisRef.getArguments()
                val restaurantId = arguments?.getString("restaurantId")
                // A missing bundle or a missing "restaurantId" key both yield an empty string,
                // never null.
                val result = restaurantId ?: ""
                return result
            }
        }
    }
}
