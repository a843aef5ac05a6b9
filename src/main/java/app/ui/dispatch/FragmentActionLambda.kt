/*
 * Wraps a fixed branch number and a target object as a zero-argument function whose call runs one
 * screen action. The constructor values never change, but each call reads the target's current
 * state, so repeated calls can give different results. Branches that only cause effects return
 * Unit. The others return a value: a bundle or intent argument, a dependency held by the target,
 * or a newly built object. The number and the target must match, because each branch casts the
 * target to one expected type and throws ClassCastException on any other.
 */
package app.ui.dispatch

import app.food.orderNavigator
import app.common.CommonUtils2
import android.os.Build
import android.os.Parcelable
import android.view.View
import com.zaldetra.cart.R
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment
import com.zaldetra.cart.feedback.model.FeedbackContext
import com.zaldetra.cart.feedback.ui.FeedbackActivity
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentFragment
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.onboarding.AlcoholOnboardingFragment
import com.zaldetra.cart.velmetro.shell.fuel.history.FuellHistoryPagingSource
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryViewModel
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment
import com.zaldetra.cart.legal.legalcore.CarLegalFragment
import com.zaldetra.cart.legal.aldavo.debits.auto.CarAldavoDebitDetailsFragment
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment
import com.zaldetra.cart.mobile.auto.HomeCarActivity
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment
import com.zaldetra.cart.model.InAppMessagingData
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.UserDetailBottomSheet
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.mobile.DordaRelPaymentFragment
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment
import app.countdown.CodeResendViewModel
import app.inappmessage.ui.InAppMessagingFragment
import inappmessaging.ParcelableBundleCompat
import legal.di.LegalComponentImpl
import app.notification.CartNotifier
import app.order.adapter.OrderItemsAdapter
import permissions.isFineLocationGranted
import app.ui.getCoreInjector
import app.ui.isGpsEnabled
import app.ui.openAppSettings
import ui.show

/**
 * Runs one of several screen callbacks, selected by [actionIndex], against [target].
 */
class FragmentActionLambda(
    val actionIndex: Int,
    val target: Any,
) : () -> Any? {
    /**
     * The return type is Any? because the branches yield unrelated types; callers must know which
     * type their index produces and cast it back.
     */
    override fun invoke(): Any? {
        // Indexes 0 to 28 each select a branch; every other value, including negatives, falls to
        // else.
        when (actionIndex) {
            0 -> {
                val fragment = target as ConnectivityInfoFragment
                fragment.viewModel.fetchLandingPageInfo()
                return Unit
            }
            1 -> {
                val fragment = target as TypeOfFuelCarFragment
                // requireArguments throws if the fragment has no arguments; a missing key gives
                // the empty-string default instead.
                return fragment.requireArguments().getString("reserve_id_key", "")
            }
            2 -> {
                val fragment = target as DordaRelPaymentFragment
                return fragment.loadingState
            }
            3 -> {
                val fragment = target as CarVenueProductsFragment
                // A missing arguments bundle or a missing "categoryId" entry both give "", so this
                // branch never returns null.
                return fragment.arguments?.getString("categoryId") ?: ""
            }
            4 -> {
                val fragment = target as LoginUserInfoFragment
                return fragment.viewModelFactory
            }
            5 -> {
                val fragment = target as InAppMessagingFragment
                // From API 33 (TIRAMISU) the compat helper reads the bundle. Older versions use
                // the key-based getParcelable. Either way, a null bundle leaves data null.
                val data: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let { ParcelableBundleCompat.getParcelableData(it) as Parcelable? }
                } else {
                    fragment.arguments?.getParcelable("in_app_messaging_data")
                }
                // The !! throws NullPointerException when no data was found, and the cast throws
                // if the stored Parcelable is not InAppMessagingData.
                return data!! as InAppMessagingData
            }
            6 -> {
                // Here the target is the callback itself, not a screen; the unchecked cast
                // succeeds for any function and fails only when the callback is invoked.
                val onPermissionNotGranted = target as () -> Unit
                onPermissionNotGranted()
                return Unit
            }
            7 -> {
                val fragment = target as DashboardCarFragment
                // Settings are opened only while fine location is missing. The check runs again
                // below, so after this call at most one alert is shown.
                if (!fragment.isFineLocationGranted()) {
                    fragment.requireContext().openAppSettings()
                }
                // Permission takes priority: GPS state is checked only once the permission is
                // granted. If both are fine, no alert appears.
                if (!fragment.isFineLocationGranted()) {
                    fragment.showPermissionRequiredAlert()
                } else if (!fragment.requireContext().isGpsEnabled()) {
                    fragment.showGPSDisabledAlert()
                }
                return Unit
            }
            8 -> {
                val fragment = target as LorlaTiaMapFragment
                // Yields true only for the MY_DEALER flow type; every other DealerFlowType gives
                // false.
                return fragment.navArgs.dealerFlowType == DealerFlowType.MY_DEALER
            }
            9 -> {
                val fragment = target as EthanolCalculatorFragment
                return fragment.viewModelFactory
            }
            10 -> {
                val fragment = target as BravoLioAddressFragment
                // The warning is configured and built here but not displayed; showing it is left
                // to whoever receives the returned object.
                val builder = CartWarning.Builder()
                builder.title = fragment.getString(R.string.bravolio_general_error_try_again)
                builder.message = fragment.getString(R.string.bravolio_general_error_try_again_body)
                builder.setBarColor(CartWarning.BarColor.RED)
                builder.iconRes = R.drawable.bravolio_disapproved
                return builder.build()
            }
            11 -> {
                val fragment = target as EthanolCalculatorResultFragment
                // If the key is absent, getFloat returns 0.0f rather than failing.
                return fragment.requireArguments().getFloat("ethanol_value_key")
            }
            12 -> {
                val fragment = target as BravoLioIndicationCodeFragment
                return fragment.viewModelFactory
            }
            13 -> {
                val fragment = target as NewWalletCardFragment
                fragment.viewModel.loadWallet()
                return Unit
            }
            14 -> {
                val activity = target as FeedbackActivity
                // getSerializableExtra returns null when the extra is missing, and casting that
                // null to the non-null FeedbackContext throws.
                return activity.intent.getSerializableExtra("feedback_context") as FeedbackContext
            }
            15 -> {
                val fragment = target as AlcoholOnboardingFragment
                // Yields false when there are no arguments or the flag is absent.
                return fragment.arguments?.getBoolean("is_from_velmetro_flow") ?: false
            }
            16 -> {
                val fragment = target as CarCheckinFragment
                fragment.orderNavigator().goBack()
                return Unit
            }
            17 -> {
                val viewModel = target as CodeResendViewModel
                // Each call creates a fresh countdown bound to the view model, using its current
                // resendDelayMillis.
                return app.countdown.ResendCountdown(viewModel, viewModel.resendDelayMillis)
            }
            18 -> {
                val fragment = target as CarProcessingPaymentFragment
                return fragment.paymentService
            }
            19 -> {
                val fragment = target as CarAldavoDebitDetailsFragment
                // Unlike branch 3, no default is given, so this returns null when the arguments or
                // the "debit" entry is missing.
                return fragment.arguments?.getParcelable<DebitDetailsView>("debit")
            }
            20 -> {
                val fragment = target as ProfileAccountContactsDataFragment
                return CartNotifier(fragment.requireContext())
            }
            21 -> {
                val fragment = target as CarSchedulingHourFragment
                return fragment.dependencyFactory
            }
            22 -> {
                val model = target as HistoryViewModel
                // A new paging source is built on every call, reusing the view model's repository
                // and log service.
                return FuellHistoryPagingSource(model.velmetroPumpRepository, model.logService)
            }
            23 -> {
                val fragment = target as AldavoDebitPendingFragment
                // INVISIBLE hides the list but keeps its layout space, and the empty view is then
                // shown over that area.
                fragment.binding.recyclerView.visibility = View.INVISIBLE
                fragment.binding.emptyView.show()
                return Unit
            }
            24 -> {
                val fragment = target as BravoLioSignupFragment
                val activity = fragment.requireActivity()
                // The sheet is attached to the activity's fragment manager under the tag
                // "UserDetailBottomSheet", not to this fragment's child manager.
                UserDetailBottomSheet().show(activity.supportFragmentManager, "UserDetailBottomSheet")
                return Unit
            }
            25 -> {
                val activity = target as HomeCarActivity
                // Unlike branch 7, this only opens settings when permission is missing and shows
                // no follow-up alert.
                if (!activity.isFineLocationGranted()) {
                    activity.openAppSettings()
                }
                return Unit
            }
            26 -> {
                val fragment = target as CarLegalFragment
                val context = fragment.requireContext()
                val coreInjector = context.getCoreInjector()
                // Each call builds a new component from the context's core injector, so the caller
                // should keep the result rather than invoke this repeatedly.
                return LegalComponentImpl(CommonUtils2(23), coreInjector)
            }
            27 -> {
                val adapter = target as OrderItemsAdapter
                // The adapter's empty-state callback runs directly; its own behavior decides what
                // happens next.
                adapter.onEmptyAction()
                return Unit
            }
            28 -> {
                val fragment = target as CarResumeFragment
                return fragment.presenter
            }

            else -> {
                // This branch catches every unlisted index, so a wrong number with a non-navigator
                // target ends in ClassCastException.
                val navigator = target as HomeCarNavigator
                navigator.host.navigateUp()
                return Unit
            }
        }
    }
}
