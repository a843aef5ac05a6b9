/*
 * Supplies lazy values and callbacks for several screens from one function object. invoke switches
 * on kind, casts owner to the type that branch expects, and then does one of two things: it
 * returns something obtained through the owner (a system service, an injector, a navigator, a
 * factory or a fragment argument), or it runs an action and returns Unit. kind and owner are fixed
 * at construction, so an instance always takes the same branch. Callers must pair each kind with
 * the right owner type, because a mismatch fails at the cast. The class keeps no state between
 * calls, so invoking an action branch again repeats its effect.
 */
package app.media

import android.media.AudioManager
import android.os.Build
import android.os.Parcelable
import androidx.navigation.findNavController
import app.car.order.CarOrderFragment
import app.deeplink.actions.BundleExtras
import app.garage.ui.AldavoGarageBottomSheet
import app.settings.AldavoComponent
import app.settings.AldavoFragmentInjector
import app.ui.openAppSettings
import app.ui.isGpsEnabled
import app.ui.bottomsheet.CarRegistrationBottomSheet
import com.zaldetra.cart.audio.domain.AudioRecorderImpl
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.bottomsheet.ListBottomSheet
import com.zaldetra.cart.connectivity.home.ConnectivityHomePageFragment
import com.zaldetra.cart.connectivity.model.Category
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment
import com.zaldetra.cart.velmetro.shell.fuel.successfail.PaymentSuccessData
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import com.zaldetra.cart.login.view.LoginActivity
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment
import renneren.RenneRenViewModel
import jobs.DependencyInjector
import legal.AldavoFlowView
import permissions.isFineLocationGranted

/** Lazy initializers and callbacks shared by several screens, selected by [kind]. */
class LazyProvider(
    val kind: Int,
    val owner: Any?,
) : () -> Any? {
    /**
     * Each branch casts owner without a check. A wrong owner type throws ClassCastException, and a
     * null owner fails the cast as well. Any kind outside 0 to 21, negative ones included, falls
     * to the else branch and is treated as a DashboardFragment.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // "audio" is the AUDIO_SERVICE name, so this fetches the platform AudioManager
                // through the recorder's context.
                val audioManager = (owner as AudioRecorderImpl).context.getSystemService("audio") as AudioManager
                audioManager
            }
            1 -> {
                val fragment = owner as AldavoDebitPendingFragment
                // The Aldavo component of the legal host the screen sits in (its getInjector()).
                val components = DependencyInjector.from(fragment)
                // The cast assumes the host's component is an AldavoComponent and throws
                // otherwise. The injector pairs that component with this fragment.
                val injector = AldavoFragmentInjector(components.component as AldavoComponent, fragment)
                injector
            }
            2 -> {
                val fragment = owner as NewOnboardingFragment
                fragment.navigator
            }
            3 -> {
                ((owner as CarAldavoDebitPendingFragment).parentFragment as AldavoFlowView).navigateBack()
                Unit
            }
            4 -> {
                val fragment = owner as AddCreditCardNavHostFragment
                // Falls back to false both when the fragment has no arguments and when the key is
                // absent.
                fragment.arguments?.getBoolean("keys.isLoyalty", false) ?: false
            }
            5 -> {
                val fragment = owner as CarSchedulingSummaryFragment
                val parcelable: Parcelable?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val arguments = fragment.arguments
                    parcelable = if (arguments != null) BundleExtras.getDealerUiModel(arguments) as Parcelable? else null
                } else {
                    val arguments = fragment.arguments
                    parcelable = if (arguments != null) arguments.getParcelable("scheduling_car_model") else null
                }
                parcelable as DealerUiModel?
            }
            6 -> {
                val fragment = owner as AddressFragment
                fragment.viewModelFactory
            }
            7 -> {
                val fragment = owner as TagAvailableFragment
                // Builds the warning from two string resources with a green bar and a fixed icon.
                // getString needs the fragment to be attached to a context.
                val builder = CartWarning.Builder()
                val title = fragment.getString(2132018257)
                builder.title = title
                val message = fragment.getString(2132018255)
                builder.message = message
                builder.setBarColor(CartWarning.BarColor.GREEN)
                builder.iconRes = 2131231208
                val warning = builder.build()
                warning
            }
            8 -> {
                val fragment = owner as ListBottomSheet
                // Throws if the fragment has no arguments, or if "items" is missing, since a null
                // cannot be cast to MutableList. The loop keeps only PaymentTypeEnum entries in
                // their original order. For example, [A, "x", null, B] becomes [A, B].
                val items = fragment.requireArguments().getSerializable("items") as MutableList<*>
                val paymentTypes = ArrayList<Any?>()
                for (item in items) {
                    if (item is PaymentTypeEnum) {
                        paymentTypes.add(item)
                    }
                }
                paymentTypes
            }
            9 -> {
                val fragment = owner as CarSchedulingCarServicesFragment
                fragment.injectedDependency
            }
            10 -> {
                val fragment = owner as PaymentCarFragment
                // getDouble returns 0.0 when "fuel_price" is absent, so a missing price is not
                // distinguished from a zero price.
                fragment.requireArguments().getDouble("fuel_price")
            }
            11 -> {
                val fragment = owner as CarOrderFragment
                // Without fine-location permission the app settings are opened first. The
                // permission is then checked again.
                if (!fragment.isFineLocationGranted()) {
                    val context = fragment.requireContext()
                    context.openAppSettings()
                }
                // The permission is read again, not reused from the first check. If it is still
                // missing, the info dialog is shown on top of the opened settings. If it is
                // granted but GPS is off, the retry dialog is shown. If both hold, nothing
                // happens.
                if (!fragment.isFineLocationGranted()) {
                    fragment.showInfoDialog()
                } else {
                    val context = fragment.requireContext()
                    if (!context.isGpsEnabled()) {
                        fragment.showRetryDialog()
                    }
                }
                Unit
            }
            12 -> {
                val fragment = owner as PaymentFragment
                fragment.paymentStore
            }
            13 -> {
                val fragment = owner as AldavoRenneRenFragment
                // The refresh is started every time this branch runs. Its boolean flag is passed
                // through unchanged.
                fragment.viewModel.refreshDebits(true)
                Unit
            }
            14 -> {
                val fragment = owner as PixPaymentCarFragment
                fragment.requireArguments().getDouble("fuel_total")
            }
            15 -> {
                val activity = owner as LoginActivity
                // The activity's NavController is looked up by view id, and the lookup throws if
                // that view has no NavController.
                activity.findNavController(2131363517)
            }
            16 -> {
                val fragment = owner as AldavoGarageBottomSheet
                val arguments = fragment.arguments
                val carView: CarView?
                if (arguments != null) {
                    // The untyped getParcelable is used here on every API level. A missing key or
                    // a missing bundle gives null.
                    carView = arguments.getParcelable("car.view")
                } else {
                    carView = null
                }
                carView
            }
            17 -> {
                val fragment = owner as AldavoGarageFragment
                fragment.viewModelFactory
            }
            18 -> {
                val fragment = owner as ConnectivityHomePageFragment
                val parcelable: Parcelable?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val arguments = fragment.arguments
                    parcelable = if (arguments != null) BundleExtras.getConnectivityServicesUiModel(arguments) as Parcelable? else null
                } else {
                    val arguments = fragment.arguments
                    parcelable = if (arguments != null) arguments.getParcelable("connectivity_services_ui_model") else null
                }
                parcelable!! as Category
            }
            19 -> {
                val fragment = owner as CarSuccessFailFragment
                val data = fragment.requireArguments().getParcelable<Parcelable>("payment_success_data")
                // Fails if there are no arguments, if "payment_success_data" is missing, or if the
                // stored value is not a PaymentSuccessData.
                data!! as PaymentSuccessData
            }
            20 -> {
                val fragment = owner as CarRegistrationBottomSheet
                // -1 stands for no subtitle info, both when the key is missing and when the
                // fragment has no arguments.
                fragment.arguments?.getInt("subtitle_info", -1) ?: -1
            }
            21 -> {
                val fragment = owner as LoginEmailSelectorFragment
                fragment.dependency
            }
            else -> {
                // This catch-all branch clears the dashboard's loading state.
                val fragment = owner as DashboardFragment
                fragment.viewModel.isLoading = false
                Unit
            }
        }
    }
}
