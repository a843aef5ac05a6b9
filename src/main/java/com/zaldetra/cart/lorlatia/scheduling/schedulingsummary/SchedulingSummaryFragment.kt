/*
 * Shows a summary of a dealer service booking taken from the navigation arguments and lets the
 * user confirm it. onAttach injects the view model factory before anything reads the view model.
 * onViewCreated then gives the dealer model to the view model, fills the date, time, car and
 * dealer contact rows, and wires the buttons. Confirming launches scheduleService in the view
 * model's scope, and the result comes back through the state observer as a bottom-sheet alert
 * whose button leaves the screen through navigateBack. Each resume also starts getUserData(false).
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary

import injection.requireDealerInjector
import app.schedule.ScheduleState
import app.navigation4.Navigator
import app.ui.showBottomSheetAlert
import com.zaldetra.cart.components.CartWarning
import app.ui.findParentNavController
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.SchedulingSummaryFragmentBinding
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.enums.Month
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.ralreto.SchedulingSummaryFragmentArgs
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class SchedulingSummaryFragment : Fragment(R.layout.scheduling_summary_fragment) {

    private val binding by viewBinding(SchedulingSummaryFragmentBinding::bind)
    /**
     * The factory lambda runs only on first access of viewModel, so tracker must already be
     * injected by then.
     */
    private val viewModel: SchedulingSummaryViewModel by viewModels { tracker }
    /**
     * The arguments are read lazily from the fragment's arguments bundle on first access.
     */
    private val args: SchedulingSummaryFragmentArgs by navArgs()

    // LorlaTiaInjectorImpl.injectSchedulingSummaryFragment fills these: the view model factory and
    // the app navigator.
    @Inject
    lateinit var tracker: ViewModelFactory

    @Inject
    lateinit var helper: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first touched in onViewCreated or onResume; otherwise
        // reading the lateinit tracker throws UninitializedPropertyAccessException.
        requireDealerInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, and the coroutine
        // belongs to the view model's scope rather than the view's.
        viewModel.viewModelScope.launch {
            viewModel.getUserData(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dealer is assigned again on every view creation, so a recreated view takes it fresh
        // from the arguments.
        viewModel.dealer = args.dealerUiModel

        binding.apply {
            // Calendar.MONTH is zero-based, so for the 15th of March the day argument is "15" and
            // getMonthNameByNumber receives 2.
            txtDate.text = getString(
                R.string.reservation_dialog_date,
                args.dealerUiModel.date.get(Calendar.DAY_OF_MONTH).toString(),
                Month.Companion.getMonthNameByNumber(args.dealerUiModel.date.get(Calendar.MONTH)),
                args.dealerUiModel.date.get(Calendar.YEAR).toString()
            )
            txtTime.text = args.dealerUiModel.hour
            // carModel is nullable; when it is null, versionName and gear reach the format string
            // as null.
            txtCar.text = getString(
                R.string.scheduling_service_summary_car,
                args.dealerUiModel.vehicle.name,
                args.dealerUiModel.vehicle.carModel?.versionName,
                args.dealerUiModel.vehicle.carModel?.gear,
                args.dealerUiModel.km
            )
            // The car row shows only when the vehicle nickname is blank and is hidden otherwise.
            txtCar.visibility =
                if (args.dealerUiModel.vehicle.nickname.isBlank()) View.VISIBLE else View.GONE
            txtMoreDomain.apply {
                text = args.dealerUiModel.dealerDetails
                // Blank dealer details hide the row instead of leaving an empty line.
                visibility =
                    if (args.dealerUiModel.dealerDetails.isNotBlank()) View.VISIBLE else View.GONE
            }
            txtMorePhone.apply {
                text = getString(
                    R.string.scheduling_service_summary_phone,
                    args.dealerUiModel.dealerPhone
                )
                // The phone row is hidden when the number is blank, even though the formatted
                // string would still hold the resource's fixed text.
                visibility =
                    if (args.dealerUiModel.dealerPhone.isNotBlank()) View.VISIBLE else View.GONE
            }
            btnScheduleService.setOnClickListener {
                // Each tap launches its own scheduleService call, and the outcome arrives only
                // through state, not as a return value here.
                viewModel.viewModelScope.launch {
                    viewModel.scheduleService()
                }
            }
            imgBack.setOnClickListener { navigateBack() }
            imgClose.setOnClickListener { navigateBack() }
        }

        // Binding to viewLifecycleOwner removes this observer when the view is destroyed, while
        // the view model and its state live on.
        viewModel.state.observe(viewLifecycleOwner) {
            // The view model publishes ScheduleState: a failed booking shows the failure alert,
            // which leaves the screen.
            when (it) {
                is ScheduleState.Error -> showBottomSheetAlert(
                    title = getString(R.string.scheduling_service_failed_title),
                    message = getString(R.string.scheduling_service_failed_description),
                    barColor = CartWarning.BarColor.RED,
                    iconRes = R.drawable.ic_error,
                    primaryButtonText = getString(R.string.ok),
                    primaryButtonAction = { navigateBack() }
                )
                // A booking's confirmation (SummaryStateObserver): the fast one repeats the requested
                // day, month and hour; both leave the screen on their button.
                is ScheduleState.FastScheduleSuccess -> showBottomSheetAlert(
                    title = getString(2132020024),
                    message = getString(2132020023, args.dealerUiModel.date.get(Calendar.DAY_OF_MONTH).toString(),
                        Month.Companion.getMonthNameByNumber(args.dealerUiModel.date.get(Calendar.MONTH)), args.dealerUiModel.hour + "h"),
                    barColor = CartWarning.BarColor.GREEN,
                    iconRes = 2131231302,
                    primaryButtonText = getString(2132020030),
                    primaryButtonAction = { it.dismiss(); navigateBack() }
                )
                is ScheduleState.ConventionalScheduleSuccess -> showBottomSheetAlert(
                    title = getString(2132020020),
                    message = getString(2132020019),
                    barColor = CartWarning.BarColor.GREEN,
                    iconRes = 2131231292,
                    primaryButtonText = getString(2132020030),
                    primaryButtonAction = { it.dismiss(); navigateBack() }
                )
                else -> Unit
            }
        }
    }

    /**
     * navigateUp returns false when this controller has nothing to go up to; the parent's
     * controller is tried next, and when no parent is found nothing happens.
     */
    fun navigateBack() {
        if (!findNavController().navigateUp()) findParentNavController()?.navigateUp()
    }
}
