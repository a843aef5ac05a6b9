/*
 * Shows a screen of car categories as chips and returns the chosen category code to the parent
 * screen. In onAttach the fragment injects itself from a component it builds lazily; that gives
 * the ViewModel factory. In onViewCreated it asks the ViewModel to load categories and observes
 * its state, and handleViewState turns each state into chips, a progress view or an alert. The
 * apply button reads the checked chip's tag, posts it as a fragment result and pops the back
 * stack, which every exit path also does.
 */
package com.zaldetra.cart.lorlatia.filter.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.FragmentCarCategoriesFilterBinding
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterViewModel
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterViewModel.CategoriesState as LorlaTiaFilterViewState
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterResultContract
import animation.CameraAnimator
import app.lorlatia.di.LorlaTiaInjectorImpl
import app.ui.getCoreInjector
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.chip.Chip
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import javax.inject.Inject
import app.ui.showBottomSheetAlert
import navigation.requireParentNavigator
import app.di4.ViewModelFactory

class CarCategoriesFilterFragment() : Fragment(R.layout.fragment_car_categories_filter), LorlaTiaComponentProvider {

    /**
     * Lateinit, so the viewModel delegate below must not be read before onAttach has run the
     * injection.
     */
    @Inject
    lateinit var eventTracker: ViewModelFactory

    private val viewModel: LorlaTiaFilterViewModel by viewModels { eventTracker }
    private val binding by viewBinding(FragmentCarCategoriesFilterBinding::bind)
    /**
     * Codes the caller marks as already chosen; with no arguments or no "SELECTED_VALUES" key it
     * is empty, so no chip starts checked.
     */
    private val selectedCategories: Array<String> by lazy {
        arguments?.getStringArray("SELECTED_VALUES") ?: emptyArray()
    }

    fun onSecondaryErrorButtonClick() = parentFragmentManager.popBackStack()

    private fun setProgressVisible(isVisible: Boolean) {
        // The content frame layout serves as the loading view; GONE also frees its space in the
        // layout.
        binding.content.frameLayout.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the factory is set by the time viewModel is first read;
        // injector() needs requireContext(), which works once attached.
        injector().injectCarCategoriesFilterFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCategories()
        binding.label.setText(getString(R.string.filter_car_type_label))
        binding.image.setOnClickListener { onSecondaryErrorButtonClick() }
        binding.secondButton.setOnClickListener { onSecondaryErrorButtonClick() }
        binding.button.setOnClickListener {
            // With no chip checked, checkedChipId is View.NO_ID and findViewById returns null, so
            // listOfNotNull gives an empty list and the result holds an empty ArrayList; a checked
            // chip tagged "B" gives ["B"].
            val checkedCategory = binding.chipGroup.findViewById<Chip>(binding.chipGroup.checkedChipId)
            // The result is set before the back stack is popped, so the parent's listener for
            // CAR_CATEGORY_RESULT receives it.
            parentFragmentManager.setFragmentResult(LorlaTiaFilterFragment.CAR_CATEGORY_RESULT, bundleOf(LorlaTiaFilterResultContract.DEALERS_CATEGORY_FILTER_KEY to arrayListOf(*listOfNotNull(checkedCategory?.tag as String?).toTypedArray())))
            onSecondaryErrorButtonClick()
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and handleViewState
        // does not touch a destroyed binding.
        viewModel.state.observe(viewLifecycleOwner, Observer(::handleViewState))
        viewModel.loadCategories()
    }

    private fun handleViewState(state: LorlaTiaFilterViewState) {
        when (state) {
            is LorlaTiaFilterViewState.Success -> {
                val binding = this.binding
                setProgressVisible(false)
                // Clearing first keeps a reload after "try again" from adding duplicate chips.
                binding.chipGroup.removeAllViews()
                state.categories.mapIndexed { index, item ->
                    Chip(requireContext()).apply {
                        // The id is the list index, e.g. the third category gets id 2, and the tag
                        // keeps the code that the apply button sends back.
                        id = index
                        tag = item.code
                        this.setText(item.name)
                        // Pre-checks chips whose code was passed in, e.g. selected ["B"] checks
                        // only the chip with code "B".
                        this.isChecked = selectedCategories.contains(item.code)
                    }
                }.forEach {
                    binding.chipGroup.addView(it)
                }
            }
            is LorlaTiaFilterViewState.LoadingState -> {
                setProgressVisible(true)
            }
            is LorlaTiaFilterViewState.UnavailableState -> {
                setProgressVisible(false)
                // This alert's only button closes the screen, so no retry is offered here.
                showBottomSheetAlert(
                    title = getString(R.string.category_service_unavailable_title),
                    message = getString(R.string.category_service_unavailable_subtitle),
                    barColor = CartWarning.BarColor.RED,
                    iconRes = R.drawable.ic_iw_crossedallrules,
                    primaryButtonText = getString(R.string.button_close),
                    primaryButtonAction = { onSecondaryErrorButtonClick() },
                )
            }
            is LorlaTiaFilterViewState.OfflineState -> {
                setProgressVisible(false)
                // Retry calls loadCategories again, and its new state reaches handleViewState
                // through the same observer; cancel leaves the screen.
                requireParentNavigator().showCarAlert(
                    getString(R.string.offline_general_title),
                    getString(R.string.offline_general_text),
                    getString(R.string.button_try_again),
                    getString(R.string.cancel),
                    { viewModel.loadCategories() },
                    { onSecondaryErrorButtonClick() },
                    CarAlertFragment.Type.ERROR,
                )
            }
            is LorlaTiaFilterViewState.Error -> {
                setProgressVisible(false)
                // Same two-button alert as the offline case, with the data-problem texts.
                requireParentNavigator().showCarAlert(
                    getString(R.string.my_cars_location_attributes),
                    getString(R.string.data_problem_text),
                    getString(R.string.button_try_again),
                    getString(R.string.button_cancel),
                    { viewModel.loadCategories() },
                    { onSecondaryErrorButtonClick() },
                    CarAlertFragment.Type.ERROR,
                )
            }
        }
    }

    /**
     * Lazy, so the component is built once, on first use in onAttach (as CarSchedulingFragment
     * builds its own).
     */
    private val injectorLazy = lazy { LorlaTiaInjectorImpl(CameraAnimator(22), requireContext().getCoreInjector()) }

    /**
     * Returns the one lazily built component on every call.
     */
    override fun injector(): LorlaTiaInjector = injectorLazy.value

    /**
     * Closes the screen the same way as the close and cancel buttons.
     */
    fun navigateBack() {
        onSecondaryErrorButtonClick()
    }
}
