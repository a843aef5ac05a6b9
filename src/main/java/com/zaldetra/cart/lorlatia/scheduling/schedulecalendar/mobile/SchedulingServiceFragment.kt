/*
 * Shows a scheduling screen with a calendar child fragment and an hour picker, and carries the
 * dealer on to a summary screen. On each resume the dealer from the navigation arguments goes into
 * the view model, and a CalendarFragment in calendarContainer is either created or reused and
 * rewired. The view model's hour state fills the dropdown items. Picking an hour writes it into
 * the dealer and enables confirm, and confirm navigates with that dealer.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.calendar.CalendarFragment
import app.di4.ViewModelFactory
import injection.requireDealerInjector
import app.nav.scheduling.SchedulingServiceFragmentArgs
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet
import com.zaldetra.cart.components.dropdown.DropdownItem
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.SchedulingServiceFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.lorlatia.model.copy
import com.zaldetra.cart.lorlatia.model.ScheduleHour
import app.nav.scheduling.ActionSchedulingServiceFragmentToSchedulingSummaryFragment
import app.ui.showErrorAlertWithMessage
import hours.HoursState
import javax.inject.Inject

class SchedulingServiceFragment : Fragment(R.layout.scheduling_service_fragment) {

    @Inject lateinit var appState: ViewModelFactory

    /**
     * Built with the injected factory, so the first access must come after injection in onAttach.
     */
    private val viewModelLazy: SchedulingServiceViewModel by viewModels { appState }
    val viewModel: SchedulingServiceViewModel
        get() = viewModelLazy

    private val bindingDelegate by viewBinding(SchedulingServiceFragmentBinding::bind)
    val binding: SchedulingServiceFragmentBinding
        get() = bindingDelegate

    private val navArgs: SchedulingServiceFragmentArgs by navArgs()

    /**
     * Backing list handed to the dropdown, rebuilt on each successful hour load.
     */
    private val hourItems = ArrayList<DropdownItem>()

    fun showHourDropdown() {
        // The first callback handles a pick and the second disables confirm again, so confirm
        // stays enabled only after a selection.
        DropdownBottomSheet.show(
            parentFragmentManager,
            getString(R.string.hour),
            hourItems,
            null,
            {
                binding.run {
                    hourField.setText(it.text)
                    confirmButton.isEnabled = true
                    // The dealer is copied rather than mutated, storing the item text as hour and
                    // its list position as timeSlot; the third item gives timeSlot 2.
                    viewModel.dealer = viewModel.dealer?.copy(hour = it.text, timeSlot = it.position)
                }
            },
            { binding.confirmButton.isEnabled = false }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any viewModel access.
        requireDealerInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the dealer is reset to the navigation argument each time.
        viewModel.dealer = navArgs.dealerUiModel
        val isFast = navArgs.dealerUiModel.dealerType.name == "FAST"

        val fragment = childFragmentManager.findFragmentById(R.id.calendarContainer)
        val existingCalendarFragment = fragment as? CalendarFragment

        // The child manager keeps the calendar across recreation, so an existing one is reused
        // instead of being added twice.
        if (existingCalendarFragment == null) {
            val args = Bundle().apply { putBoolean("isFast", isFast) }
            val calendarFragment = CalendarFragment()
                .apply { arguments = args; schedulingFragment = this@SchedulingServiceFragment }

            childFragmentManager.commit { add(R.id.calendarContainer, calendarFragment, null) }
        } else {
            // A reused calendar gets this fragment and the current flag again, then redraws.
            existingCalendarFragment.schedulingFragment = this
            existingCalendarFragment.isFast = isFast
            existingCalendarFragment.populateCalendar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            backArrow.setOnClickListener { requireActivity().onBackPressed() }
            hourField.setOnClickListener { showHourDropdown() }
            hourField.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showHourDropdown() }
            confirmButton.setOnClickListener {
                findNavController().navigate(
                    ActionSchedulingServiceFragmentToSchedulingSummaryFragment(
                        viewModel.dealer!!
                    )
                )
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The screen has no loading view of its own.
                is HoursState.Loading -> Unit
                // A failed load offers to leave the screen (HandleErrorAction pops it).
                is HoursState.Error -> showErrorAlertWithMessage(onConfirmClicked = HandleErrorAction(this))
                is HoursState.Success -> {
                    hourItems.clear()
                    // Each item's position is its index and its id is the same index as a Long.
                    hourItems.addAll(List(state.hours.size) { DropdownItem((state.hours[it] as ScheduleHour).text, it, it.toLong()) })
                    // The picker opens on its own once hours arrive.
                    showHourDropdown()
                }
            }
        }
    }
}
