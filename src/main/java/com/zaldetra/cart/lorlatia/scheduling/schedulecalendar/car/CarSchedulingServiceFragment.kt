/*
 * Shows a day picker for booking a car service with a dealer, starting from a date derived from
 * today and the dealer type, and lets the user step by day or by month inside a bounded window.
 * Month changes and error retries ask the view model to load schedule options, and the results
 * come back through uiState. A Success result is cached and applied to the hour list and the
 * continue button, and day steps reuse that cached result without reloading. Each date change runs
 * updateDateLabels, then updateNavigation, which re-enables the arrows against a window recomputed
 * from today.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.FragmentCarSchedulingServiceBinding
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel
import com.zaldetra.cart.utils.viewBinding
import app.datetime.BusinessDays
import app.lorlatia.di.LorlaTiaComponentProvider
import hours.HoursState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import app.di4.ViewModelFactory
import animation.CameraAnimator
import app.lorlatia.di.LorlaTiaInjector
import app.lorlatia.di.LorlaTiaInjectorImpl
import app.ui.coreFeatureInjector
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.lorlatia.model.copy
import navigation.requireParentNavigator

class CarSchedulingServiceFragment: Fragment(R.layout.fragment_car_scheduling_service), LorlaTiaComponentProvider {

    /**
     * Lazy so that requireContext is only reached once the fragment is attached, which is when
     * onAttach first calls injector().
     */
    private val injectorLazy = lazy { LorlaTiaInjectorImpl(CameraAnimator(22), requireContext().coreFeatureInjector) }

    override fun injector(): LorlaTiaInjector = injectorLazy.value

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(FragmentCarSchedulingServiceBinding::bind)
    /**
     * The factory lambda runs on first access of viewModel, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: SchedulingServiceViewModel by viewModels { viewModelFactory }

    private var isFast = false
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Last successful result, kept so that day steps can re-apply the weekend and empty-hours
     * rules without a new load.
     */
    private var hoursSuccess: HoursState.Success? = null
    /**
     * The same list instance is cleared and refilled on each Success and is handed to the
     * hour-selection step.
     */
    private val hourList = arrayListOf<Any?>()

    // CarDealerMapFragment opens this screen with the dealer under "scheduling_car_model".
    private val dealer by lazy { arguments?.getParcelable<DealerUiModel>("scheduling_car_model") }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so viewModelFactory is set before viewModel is first touched
        // there.
        injector().injectCarSchedulingServiceFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel.dealer = dealer
            // Compares the enum constant's name, so a null dealer or dealer type gives false.
            isFast = dealer?.dealerType?.name == "FAST"
            val actualDate = LocalDate.now()
            selectedDate = BusinessDays.addBusinessDays(isFast, actualDate)
            viewModel.loadScheduleOptions(BusinessDays.toCalendar(selectedDate))

            updateDateLabels()
            // The start date is the lower bound of the window, so both backward arrows start
            // disabled; the forward arrows keep their layout state until the first step.
            icon4.isEnabled = false
            icon3.isEnabled = false

            image.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            icon4.setOnClickListener {
                selectedDate = selectedDate.minusDays(1)
                updateDateLabels()
                updateNavigation()
                hoursSuccess?.let { updateHours(it) }

                // Reloads only when the step lands exactly on today, using the date captured when
                // the view was created.
                if (selectedDate.isEqual(LocalDate.now())) {
                    viewModel.loadScheduleOptions(BusinessDays.toCalendar(actualDate))
                }
            }

            icon2.setOnClickListener {
                // Always jumps to the first of the next month, for example from March 20 to April
                // 1.
                selectedDate = selectedDate.plusMonths(1).withDayOfMonth(1)
                viewModel.loadScheduleOptions(BusinessDays.toCalendar(selectedDate))
                updateDateLabels()
                updateNavigation()
                hoursSuccess?.let { updateHours(it) }
            }

            icon1.setOnClickListener {
                selectedDate = selectedDate.plusDays(1)
                updateDateLabels()
                updateNavigation()
                hoursSuccess?.let { updateHours(it) }
            }

            icon3.setOnClickListener {
                // java.time clamps the day, so March 31 becomes the last day of February.
                selectedDate = selectedDate.minusMonths(1)
                viewModel.loadScheduleOptions(BusinessDays.toCalendar(selectedDate))
                updateDateLabels()
                updateNavigation()
                hoursSuccess?.let { updateHours(it) }
            }

            button.setOnClickListener {
                // The day's hours go to the hour step; the full date travels in dealer.date, kept
                // current by updateDateLabels. With no dealer the tap does nothing.
                viewModel.dealer?.let { requireParentNavigator().navigateToHourSelection(hourList, it) }
            }

            viewModel.uiState.observe(viewLifecycleOwner) {
                when(it){
                    is HoursState.Success -> updateHours(it)
                    is HoursState.Error -> requireParentNavigator().showCarAlert(
                        getString(R.string.car_scheduling_common_unknown_error_title),
                        getString(R.string.car_scheduling_common_unknown_error_subtitle),
                        getString(R.string.car_scheduling_dialog_error_network_cta_text),
                        getString(R.string.car_scheduling_alert_cta_text),
                        { viewModel.loadScheduleOptions(BusinessDays.toCalendar(selectedDate)) },
                        { requireParentNavigator().onBackPressed() },
                        CarAlertFragment.Type.ERROR
                    )
                    is HoursState.Loading -> button.isEnabled = false
                }
            }
        }
    }

    private fun updateDateLabels() {
        // Keeps the dealer's date in step with selectedDate; a null dealer stays null.
        viewModel.dealer = viewModel.dealer?.copy(date = BusinessDays.toCalendar(selectedDate))

        binding.subtitle.text = selectedDate.format(
            DateTimeFormatter.ofPattern("MMMM", BusinessDays.brazilLocale)
        ).replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(BusinessDays.brazilLocale)
            } else {
                it.toString()
            }
        }
        binding.title.text = selectedDate.dayOfMonth.toString()
    }

    fun updateHours(it: HoursState.Success) {
        with(binding) {
            hoursSuccess = it
            hourList.clear()
            hourList.addAll(it.hours)
            // Weekend days can't be booked even when the loaded hours are not empty.
            val isWeekendErrors =
                selectedDate.dayOfWeek == DayOfWeek.SATURDAY || selectedDate.dayOfWeek == DayOfWeek.SUNDAY
            // For example, a Saturday with three hours gives a disabled button and a visible
            // caption.
            button.isEnabled = !(it.hours.isEmpty() || isWeekendErrors)
            caption.isGone = (!it.hours.isEmpty() && !isWeekendErrors)
        }
    }

    private fun updateNavigation() {
        with(binding) {
            val actualDate = LocalDate.now()
            // The window runs from the start date to 30 days after it, recomputed from the current
            // day on each call.
            val minDate = BusinessDays.addBusinessDays(isFast, actualDate)
            val maxDate = BusinessDays.addBusinessDays(isFast, actualDate).plusDays(30)
            // For example, with minDate March 10 and maxDate April 9: on March 10 the previous-day
            // arrow is off, and on April 8 the next-day arrow is off because April 9 is not before
            // maxDate.
            icon4.isEnabled =
                selectedDate.isAfter(minDate)
            icon2.isEnabled =
                selectedDate.plusMonths(1).withDayOfMonth(1)
                    .isBefore(maxDate)
            // Allows a backward month step only when the date one month earlier is not before
            // minDate.
            icon3.isEnabled =
                !selectedDate.minusMonths(1).isBefore(minDate)
            icon1.isEnabled = selectedDate.plusDays(1).isBefore(maxDate)
            title.text = selectedDate.dayOfMonth.toString()
        }
    }
}
