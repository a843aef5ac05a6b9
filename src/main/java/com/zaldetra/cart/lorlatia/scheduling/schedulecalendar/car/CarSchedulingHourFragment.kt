/*
 * Shows the hour slots from its arguments as a selectable list and moves the dealer scheduling
 * flow on once one is picked. onAttach injects the view model factory through the parent
 * fragment's injector, and that has to happen before onViewCreated first reads viewModel.
 * onViewCreated puts the argument dealer into the view model and fills the list with one HourItem
 * per hour. Tapping an item records selectedHour and enables the button. The button copies that
 * slot into the dealer and asks the view model for the next step, and handleNavigation reacts to
 * the resulting hourState by going to the summary or to user data.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.FragmentCarSchedulingHourBinding
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.model.copy
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel
import com.zaldetra.cart.utils.viewBinding
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import app.di4.ViewModelFactory
import items.HourItem
import javax.inject.Inject
import navigation.requireParentNavigator
import adapters.CampaignsAdapter as IconAdapter
import app.timeslot.HourUiModel

/**
 * The Fragment that handles the hour selection view for the Dealer Car Scheduling flow.
 */
class CarSchedulingHourFragment : Fragment(R.layout.fragment_car_scheduling_hour),
    LorlaTiaComponentProvider {

    /**
     * Set by injectCarSchedulingHourFragment in onAttach; reading viewModel earlier fails because
     * this lateinit is not yet initialized.
     */
    @Inject
    lateinit var dependencyFactory: ViewModelFactory

    /**
     * Null until an item is tapped; while it is null the button is disabled and its click does
     * nothing.
     */
    var selectedHour: HourUiModel? = null

    /**
     * Created lazily on first access with the injected factory and scoped to this fragment, so it
     * outlives view recreation.
     */
    private val viewModel by viewModels<SchedulingServiceViewModel> { dependencyFactory }

    private val binding by viewBinding(FragmentCarSchedulingHourBinding::bind)

    /**
     * The lazy instance lives with the fragment, so the same adapter is reused when the view is
     * recreated.
     */
    private val adapter by lazy { IconAdapter() }

    private val hours: List<HourUiModel> by lazy {
        // A missing "time_slots" entry yields an empty list; requireArguments throws if the
        // fragment has no arguments at all. CarSchedulingFragment puts the hours there.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (requireArguments().getSerializable("time_slots") as? List<HourUiModel>).orEmpty()
    }

    private val dealer: DealerUiModel? by lazy {
        // CarSchedulingFragment hands the dealer over under "scheduling_car_model".
        requireArguments().getParcelable<DealerUiModel>("scheduling_car_model")
    }

    /**
     * Throws ClassCastException unless the parent fragment implements LorlaTiaComponentProvider.
     */
    private val injectorLazy = lazy {
        (requireParentFragment() as LorlaTiaComponentProvider).injector()
    }

    /**
     * Looked up from the parent on the first call and cached afterwards.
     */
    override fun injector(): LorlaTiaInjector = injectorLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory used by viewModel comes from this injection, so this call must come before
        // onViewCreated.
        injector().injectCarSchedulingHourFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation resets the dealer to the one from the arguments, replacing any copy
        // made by an earlier button press.
        viewModel.dealer = dealer
        binding.apply {
            pagedList.apply {
                setDayNightStyle(2)
                setScrollbarFadingEnabled(false)
                setVerticalScrollBarEnabled(true)
                setMaxItems(com.google.android.apps.auto.sdk.ui.PagedListView.ItemCap.UNLIMITED)
                setAdapter(this@CarSchedulingHourFragment.adapter)
            }
            // The button stays disabled until a slot is tapped, since the click needs
            // selectedHour.
            button.isEnabled = false
            // Set the list items.
            adapter.setItems(buildItems(hours))
            // The image acts as back and pops the parent fragment manager's back stack.
            image.setOnClickListener { parentFragmentManager.popBackStack() }
            button.setOnClickListener {
                selectedHour?.let {
                    // The chosen hour goes into the dealer before the next step is looked up.
                    viewModel.dealer = viewModel.dealer?.copy(timeSlot = it.timeSlotId, hour = it.text)
                    // The outcome arrives through hourState and is handled by handleNavigation.
                    viewModel.loadNextScreenHours()
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner, ::toggleLoading)
        // Handle which view to transition to in the case of an available or unavailable hour.
        viewModel.hourState.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun toggleLoading(isLoading: Boolean) {
        binding.content.progressBarContainer.isVisible = isLoading
    }

    /**
     * Unavailable leads to the user data step and Available to the summary; either case does
     * nothing when the view model has no dealer.
     */
    private fun handleNavigation(navigation: SchedulingServiceViewModel.HourState) {
        when (navigation) {
            SchedulingServiceViewModel.HourState.Unavailable -> {
                viewModel.dealer?.let {
                    requireParentNavigator().navigateToUserData(it)
                }
            }
            SchedulingServiceViewModel.HourState.Available -> {
                viewModel.dealer?.let {
                    requireParentNavigator().navigateToSummary(it)
                }
            }
        }
    }

    private fun buildItems(availableSlots: List<HourUiModel>): ArrayList<HourItem> {
        // Capacity matches the slot count, so three hours give three items in the same order.
        return ArrayList<HourItem>(availableSlots.size).apply {
            availableSlots.forEach { slot ->
                add(HourItem(slot,
                        { hour ->
                            selectedHour = hour
                            // The second lambda lets each item tell whether it is the selected one
                            // by comparing it with selectedHour.
                            binding.button.isEnabled = true
                        },
                        { hour -> hour == selectedHour }))
            }
        }
    }

}
