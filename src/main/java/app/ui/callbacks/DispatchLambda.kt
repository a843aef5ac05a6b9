/*
 * Maps an integer id to one fixed action on a captured receiver, so a single callback class can
 * stand in for many zero-argument lambdas. Callers build DispatchLambda with an id and a target,
 * then call invoke. The when in invoke casts the target to the type that id expects and either
 * reads a property, builds an object, or runs a side effect and yields Unit. No state is kept
 * between calls, so each invoke re-reads the target's current values and builds new objects.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Build
import app.deeplink.actions.CarDealerMapFragment
import app.notification.CartNotifier
import app.ui.coreFeatureInjector
import app.ui.openAppSettings
import app.ui.callbacks2.LambdaAction
import com.zaldetra.cart.location.InternalDeviceLocationService
import authcode.AuthCodeViewModel
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment
import com.zaldetra.cart.garage.details.GarageCarDetailsFragment
import com.zaldetra.cart.garage.host.GarageNavHostFragment
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment
import com.zaldetra.cart.location.CartDeviceLocationService
import com.zaldetra.cart.login.view.userName.UserNameFragment
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadActivity
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.mobile.TagPaymentFragment
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment
import com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.mobile.TalneVoPaymentFragment
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity
import garage.injection.GarageComponent
import modules.ApiModule
import permissions.isRecordAudioGranted
import snackbar.ImageSnackbar

/**
 * Shared zero-argument callback: [id] selects the behaviour and [target] is the captured receiver.
 */
class DispatchLambda(
    @JvmField val id: Int,
    @JvmField val target: Any,
) : () -> Any? {

    /**
     * Wraps any plain lambda under id 22, whose branch runs it and then returns Unit. For example,
     * DispatchLambda { 5 }.invoke() runs the block but returns Unit, not 5.
     */
    constructor(action: () -> Any?) : this(22, action)

    /**
     * UNCHECKED_CAST covers the cast to a function type in branch 22. DEPRECATION covers
     * onBackPressed and the single-argument Bundle getters used below.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): Any? {
        // Each id casts target to one fixed type, so a wrong pairing only fails here, with a
        // ClassCastException. Any id outside 0 to 28 falls through to the
        // TalneVoPaymentFragment branch.
        return when (id) {
            // Ends with an explicit Unit, so the branch yields Unit whatever refreshCategoryItem
            // returns; the side-effect branches below do the same.
            0 -> {
                (target as BenefitsFragment).refreshCategoryItem()
                Unit
            }
            // Property-reading branches like this one read the property each time invoke runs, so
            // the caller gets its value at call time.
            1 -> (target as AldavoEditCarInfoFragment).notifier
            2 -> (target as FuelAmountCarFragment).factory
            3 -> (target as UserNameFragment).viewModelFactory
            // Builds and returns a red CartWarning without showing it. The title and message come
            // from the login module's string resources.
            4 -> {
                val fragment = target as TagReaderChoiceFragment
                val warningBuilder = CartWarning.Builder()
                warningBuilder.title = fragment.getString(com.zaldetra.cart.login.R.string.started_order_existent_warning_title_not_found)
                warningBuilder.message = fragment.getString(com.zaldetra.cart.login.R.string.cpf_not_found_on_serrv2)
                warningBuilder.setBarColor(CartWarning.BarColor.RED)
                warningBuilder.iconRes = com.zaldetra.cart.components.R.drawable.ic_atention_red
                warningBuilder.build()
            }
            // Returns an empty array, not null, when the fragment has no arguments or no
            // "service_code" entry.
            5 -> (target as CarCategoriesFilterFragment).arguments?.getStringArray("service_code")
                ?: emptyArray<String>()
            // Creates a new timer bound to the view model on every call.
            6 -> AuthCodeViewModel.ResendCountdownTimer(target as AuthCodeViewModel)
            7 -> (target as TagPaymentFragment).viewModelFactory
            8 -> (target as ElectricStationListFragment).viewModelFactory
            9 -> (target as RegisterCpfFragment).viewModelFactory
            10 -> {
                val fragment = target as DashboardCarFragment
                // Opens the app settings screen only while record-audio permission is missing. If
                // it is already granted, nothing happens, and the result is Unit either way.
                if (!fragment.isRecordAudioGranted()) {
                    fragment.requireContext().openAppSettings()
                }
                Unit
            }

            11 -> (target as UserAddressListFragment).userRepository
            12 -> {
                val fragment = target as CarDealerMapFragment
                // The getSerializable overload that takes a class exists only from API 33, so
                // older devices use the untyped call and a cast. On either path, a missing
                // "dealer_flow_type" entry throws instead of yielding null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.getSerializable("dealer_flow_type", DealerFlowType::class.java)!!
                } else {
                    fragment.arguments?.getSerializable("dealer_flow_type") as DealerFlowType
                }
            }

            13 -> (target as BravoLioAddressFragment).viewModelFactory
            14 -> {
                (target as BenefitsMySubscriptionFragment).activity?.onBackPressed()
                Unit
            }
            15 -> {
                (target as FiatWalletActivity).loadFiatWalletBalance()
                Unit
            }
            16 -> (target as CarAldavoPaymentProcessingFragment).viewModelFactory
            // requireArguments throws when the fragment has no arguments. A missing "order" key
            // gives null.
            17 -> (target as CarCheckinFragment).requireArguments().getParcelable<OrderResumeView>("order")

            18 -> {
                // Builds a non-cancelable error bottom sheet whose OK button runs LambdaAction(7,
                // fragment), and returns it unshown for the caller to display.
                val fragment = target as OrderCheckinFragment
                val dialog =
                    FoodBottomSheet(fragment.requireContext(), fragment.lifecycle)
                dialog.setContent(
                    fragment.getString(2132019592),
                    fragment.getString(2132019550),
                    FoodBottomSheet.Type.ERROR,
                    true,
                )
                dialog.setCancelable(false)
                dialog.setOkButton(
                    fragment.getString(2132019564),
                    LambdaAction(7, fragment),
                )
                dialog
            }

            // Yields null when there are no arguments or no "restaurant" entry.
            19 -> (target as CarCartFragment).arguments?.getString("restaurant")

            20 -> (target as GarageCarDetailsFragment).viewModelFactory
            // Accepts any Context, not only a fragment, and returns the localized error text.
            21 -> (target as Context).getString(garage.R.string.error_request_not_processed)
            22 -> {
                (target as () -> Any?).invoke()
                Unit
            }

            23 -> (target as MigrationAppsDownloadActivity).navController
            24 -> {
                val fragment = target as GarageNavHostFragment
                // Builds a new GarageComponent with a fresh ApiModule on every call, so repeated
                // invokes do not share one component.
                val coreFeatureInjector = fragment.requireContext().coreFeatureInjector
                GarageComponent(ApiModule(), coreFeatureInjector)
            }

            // Reads locationProviderLazy.value at invoke time and wraps it in a new
            // InternalDeviceLocationService.
            25 -> InternalDeviceLocationService(
                (target as CartDeviceLocationService).locationProviderLazy.value,
            )

            // requireContext throws if the fragment is not attached. Otherwise a new CartNotifier
            // is created per call.
            26 -> CartNotifier((target as ProfileEditAccountFragment).requireContext())
            // Yields null when there are no arguments or no "featureVoucherTypeArg" entry.
            27 -> (target as VoucherFragment).arguments
                ?.getParcelable<FeatureVoucherType>("featureVoucherTypeArg")

            28 -> {
                val fragment = target as RedeemedCouponFragment
                // Shows the snackbar right away on the binding's root view, with the button row as
                // the last argument, instead of returning it.
                ImageSnackbar.show(
                    fragment.binding.root,
                    fragment.getString(2132019257),
                    fragment.binding.buttonRow,
                )
                Unit
            }

            else -> (target as TalneVoPaymentFragment).injectedService
        }
    }
}
