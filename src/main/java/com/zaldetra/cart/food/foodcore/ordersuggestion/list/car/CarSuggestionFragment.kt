/*
 * Shows a car-screen suggestion for one restaurant and sends the user on to its menu. The
 * arguments bundle supplies the restaurant id, name and flags. onViewCreated fills in the name and
 * may open the menu at once. It also wires confirm to navigateToRestaurant, cancel and close to
 * back navigation, and the info controls to an alert.
 */
package com.zaldetra.cart.food.foodcore.ordersuggestion.list.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarSuggestionFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import injection.foodComponent
import app.di4.ViewModelFactory
import app.cyredex.viewmodel.CyreDexViewModel
import app.food.restaurantNavigator
import app.analytics7.AnalyticsTracker
import car.food.navigation.RestaurantNavigator
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener

class CarSuggestionFragment : Fragment(R.layout.car_suggestion_fragment), ToggleListener {
    lateinit var presenter: AnalyticsTracker
    val binding: CarSuggestionFragmentBinding by viewBinding(CarSuggestionFragmentBinding::bind)
    /**
     * The factory lambda runs only on first access to viewModel, so viewModelFactory must already
     * be assigned by then, or the lateinit read throws.
     */
    private val viewModel: CyreDexViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitCarSuggestion(this)
    }

    /**
     * Every toggle reported here is set back to checked, whatever state it changed to.
     */
    override fun onChanged(observer: BooleanToggle) {
        observer.setChecked(true)
    }

    /**
     * Missing arguments fall back to empty strings, so the navigator is still called with a blank
     * id or name.
     */
    fun navigateToRestaurant(shouldDelay: Boolean, isFromAudioOrder: Boolean) {
        restaurantNavigator().openRestaurantMenu(
            arguments?.getString("restaurantId") ?: "",
            arguments?.getString("restaurant") ?: "",
            shouldDelay,
            isFromAudioOrder
        )
    }

    fun showWarningDialog() {
        // Mask 24: no secondary button and the default (dismissing) primary action.
        RestaurantNavigator.DialogHelper.showAlertWithOptionsWithDefaults(
            restaurantNavigator(),
            getString(R.string.car_alert_tips_info_title),
            getString(R.string.car_alert_tips_info_subtitle),
            getString(R.string.car_alert_tips_info_button),
            "", null,
            CarAlertFragment.Type.WARNING, true, 24
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            restaurantName.text = arguments?.getString("restaurant") ?: ""
            val isFromAudioOrder =
                arguments?.getBoolean("is_from_audio_order") ?: false
            // The flag is consumed once so it is not applied again
            arguments?.remove("is_from_audio_order")
            // A restaurant chosen from the list or by voice opens its menu at once; a suggestion
            // from a contextual card waits for confirm or cancel.
            if (arguments?.getBoolean("isFromContextualCard") != true) navigateToRestaurant(false, isFromAudioOrder)
            // Cancel and close both go through the back dispatcher, so registered back callbacks
            // run before the screen is left.
            cancelButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Confirm always delays and never forwards the audio-order flag, unlike the automatic
            // path, which passes it on.
            confirmButton.setOnClickListener { navigateToRestaurant(true, false) }
            infoButton.setOnClickListener { showWarningDialog() }
            infoLayer.setOnClickListener { showWarningDialog() }
            close.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The empty observer only makes uiEventsLiveData active for the view's lifetime.
            viewModel.uiEventsLiveData.observe(viewLifecycleOwner) {}
        }
    }
}
