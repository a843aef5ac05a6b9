/*
 * Drives a tag selector screen. It wires a debug button to the view model, observes the
 * user-existence result, and hands every tag state to a CartActionLambda. On view creation it sets
 * the tag state to Dismissed and then starts the existence check. As a ToggleListener it keeps the
 * last toggle it was given and checks it, and it checks that toggle again when the view is
 * created.
 */
package com.zaldetra.cart.toll.bravolio.main.home.tagSelector

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioCarTagSelectorFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.zalrelor.state.TagSelectionState
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import app.cart.providers.own.CartActionLambda

class CarTagSelectorFragment : Fragment(R.layout.bravolio_car_tag_selector_fragment),
    ToggleListener {
    val binding by viewBinding(BravolioCarTagSelectorFragmentBinding::bind)

    val viewModel: CarTagSelectorViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This stays null until onChanged supplies a toggle, so the check in onViewCreated does
     * nothing before then.
     */
    var observer: BooleanToggle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        FragmentInjector.from(this).inject(this)
    }

    /**
     * Each call replaces the stored toggle and checks the new one.
     */
    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        observer.setChecked(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.debugButton.setOnClickListener {
            viewModel.onDebugRequested()
        }

        viewModel.userExistenceResult.observe(viewLifecycleOwner) {
            it.handle(
                onFirst = {},
            )
        }

        // the tag state shown (the merged CartActionLambda kind 7)
        viewModel.tagState.observe(viewLifecycleOwner) { CartActionLambda(7, this).invoke(it) }

        // The view lifecycle has not started yet, so the observer above receives whatever value is
        // current when it starts, which is Dismissed unless something sets it first.
        viewModel.tagState.setValue(TagSelectionState.Dismissed.INSTANCE)

        // Launches the existence check in the view model's own scope
        viewModel.checkUserExistence()

        // This re-checks a toggle stored by an earlier onChanged call.
        observer?.setChecked(true)
    }
}
