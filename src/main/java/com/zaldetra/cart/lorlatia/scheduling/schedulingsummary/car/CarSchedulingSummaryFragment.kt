/*
 * Shows a read-only summary of a car service booking passed in the fragment arguments as a
 * DealerUiModel. It fills the date, vehicle, time, dealer and job text views, and shows the recall
 * views only when recall is true. Dependencies are injected in onAttach through the host
 * activity's injector. The view model is built by that injected factory and receives the dealer
 * model in onViewCreated, and every onResume asks it to reload user data.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.CarSchedulingSummaryFragmentBinding
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryViewModel
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.enums.Month
import com.zaldetra.cart.utils.viewBinding
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di4.ViewModelFactory

internal class CarSchedulingSummaryFragment : Fragment(R.layout.car_scheduling_summary_fragment),
    LorlaTiaComponentProvider {
    @Inject
    lateinit var navigator: ViewModelFactory
    private val binding by viewBinding(
        CarSchedulingSummaryFragmentBinding::bind
    )

    private val viewModel: SchedulingSummaryViewModel by viewModels {
        navigator
    }
    /**
     * The argument key is the class's simple name. If arguments or that entry are missing this is
     * null, and each field below falls back to null.
     */
    private val dealerUiModel: DealerUiModel? by lazy {
        arguments?.getParcelable<DealerUiModel>(DealerUiModel::class.java.simpleName)
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * LorlaTiaComponentProvider.
     */
    private val component: LorlaTiaInjector by lazy {
        (requireActivity() as LorlaTiaComponentProvider).injector()
    }

    override fun injector(): LorlaTiaInjector = component

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the lateinit factory is only set here;
        // onAttach precedes onViewCreated, so this order holds.
        injector().injectCarSchedulingSummaryFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs in the view model's scope, so the call is not cancelled with this fragment's view,
        // and repeats on every return to the screen.
        viewModel.viewModelScope.launch { viewModel.getUserData(true) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dealer = dealerUiModel
        binding.apply {
            // With no date, calling toString on the null Int yields the text "null" instead of a
            // number.
            val dayNumber: String = dealerUiModel?.date?.get(Calendar.DATE).toString()
            // Calendar.MONTH is zero-based (0 for January) and is passed unchanged to
            // getMonthNameByNumber.
            val month: String? = dealerUiModel?.date?.get(Calendar.MONTH)?.let {
                Month.Companion.getMonthNameByNumber(
                    it
                )
            }
            val year: String = dealerUiModel?.date?.get(Calendar.YEAR).toString()

            date.text = getString(R.string.date_master, dayNumber, month, year)
            vehicle.text =
                getString(
                    R.string.vehicle_details,
                    dealerUiModel?.vehicle?.name,
                    dealerUiModel?.vehicle?.carModel?.versionName,
                    dealerUiModel?.vehicle?.carModel?.gear,
                    dealerUiModel?.km
                )
            time.text = dealerUiModel?.hour
            address.text = dealerUiModel?.dealerDetails
            phone.text = dealerUiModel?.dealerPhone
            jobName.text = dealerUiModel?.serviceName

            // Comparing with true hides both recall views when the model or its recall flag is
            // null.
            recallInfoBox.isVisible = dealerUiModel?.recall == true
            recall.text = getString(R.string.recall_info)
            recall.isVisible = dealerUiModel?.recall == true

            moreInfoButton.setOnClickListener { requireActivity().finish() }

            viewOnMapButton.setOnClickListener {
                // Saves the user's data, then books (SchedulingSummaryViewModel.updateUserData).
                viewModel.updateUserData()
            }

            goBackButton.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                else -> {}
            }
        }
    }
}
