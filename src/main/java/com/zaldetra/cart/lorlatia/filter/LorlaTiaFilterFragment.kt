/*
 * Shows a group of category chips loaded through the view model and returns the codes of the
 * checked chips to the screen below it. onAttach injects the factory before the viewModels
 * delegate is first read, so the view model is built with it. onViewCreated registers the state
 * observer before calling loadCategories, so states set by that load reach the observer. The
 * Success state rebuilds the chips and pre-checks any codes passed in the navigation arguments.
 * Apply publishes the checked codes twice, as an array in the previous entry's saved state and as
 * an ArrayList fragment result, then navigates up.
 */
package com.zaldetra.cart.lorlatia.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cart.lorlatia.LorlaTiaFilterFragmentArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.LorlaTiaFilterFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.chip.Chip
import app.di4.ViewModelFactory
import injection.requireDealerInjector
import javax.inject.Inject
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterViewModel.CategoriesState as LorlaTiaFilterViewState

class LorlaTiaFilterFragment : Fragment(R.layout.my_dealer_filter_fragment) {

    val binding: LorlaTiaFilterFragmentBinding by viewBinding(LorlaTiaFilterFragmentBinding::bind)

    /**
     * The factory lambda runs lazily on first access to viewModel, which happens in onViewCreated,
     * after onAttach has set viewModelFactory.
     */
    private val viewModel: LorlaTiaFilterViewModel by viewModels { viewModelFactory }

    /**
     * serviceCodes may be null; chip building treats that as an empty array, so every chip then
     * starts unchecked.
     */
    private val navArgs: LorlaTiaFilterFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to run before viewModel is first read, or the lateinit viewModelFactory would
        // throw on access.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Back and cancel both navigate up without writing either result.
        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Both results filter the chip children on isChecked and read each tag as a String. The
        // casts hold because the Success branch only adds Chip views, each tagged with its
        // category code.
        binding.applyButton.setOnClickListener {
            // Hand the codes of the checked categories back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                set(LorlaTiaFilterResultContract.DEALERS_CATEGORY_FILTER_KEY, binding.categoriesChipGroup.children
                    .filter { (it as Chip).isChecked}
                    .map { (it as Chip).tag as String }
                    .toList().toTypedArray())
            }
            // The maps and the list read the codes back as this fragment result (LorlaTiaMapResultHandler,
            // the list's FragmentResultHandler), an ArrayList under the same key.
            setFragmentResult(CAR_CATEGORY_RESULT, bundleOf(LorlaTiaFilterResultContract.DEALERS_CATEGORY_FILTER_KEY to binding.categoriesChipGroup.children
                .filter { (it as Chip).isChecked }.mapTo(ArrayList()) { it.tag as String }))

            findNavController().navigateUp()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when(it) {
                is LorlaTiaFilterViewState.LoadingState -> { showLoading(true) }
                is LorlaTiaFilterViewState.Success -> {
                    showLoading(false)

                    // Clearing first means a later Success, such as one after a retry, replaces
                    // the chips instead of appending duplicates.
                    binding.categoriesChipGroup.removeAllViews()

                    val ctx = requireContext()
                    it.categories
                        .mapIndexed { idx, category -> Chip(ctx, null).apply {
                            // The view id is the list index, so chips get ids 0, 1, 2 and so on in
                            // category order, each unique within the group.
                            id = idx
                            tag = category.code
                            text = category.name
                            // Example: with serviceCodes ["A","C"] and categories coded A, B and
                            // C, chips A and C start checked and B unchecked. Passed codes that
                            // match no category are ignored.
                            isChecked = (navArgs.serviceCodes ?: emptyArray())
                                .contains(category.code)
                        }}
                        .forEach { binding.categoriesChipGroup.addView(it) }
                }
                is LorlaTiaFilterViewState.UnavailableState -> {
                    showLoading(false)
                    showBottomSheetAlert(
                        title = getString(R.string.service_unavailable_title_msg),
                        message = getString(R.string.service_unavailable_descr_msg),
                        barColor = CartWarning.BarColor.RED,
                        iconRes = R.drawable.error,
                        primaryButtonText = getString(R.string.service_unavailable_btn),
                        primaryButtonAction = {
                            findNavController().navigateUp()
                        })
                }
                is LorlaTiaFilterViewState.OfflineState -> {
                    showLoading(false)
                    // Confirming retries loadCategories, whose new states come back through the
                    // same observer.
                    showDialog(onConfirmClicked = { viewModel.loadCategories() })
                }
                is LorlaTiaFilterViewState.Error -> {
                    showLoading(false)
                    showErrorAlertWithMessage(onConfirmClicked = { viewModel.loadCategories() })
                }
            }
        }

        viewModel.loadCategories()
    }

    /**
     * The progress bar and the content group are always shown oppositely, so only one is visible
     * at a time.
     */
    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.contentGroup.isVisible = !isLoading
    }

    companion object {
        /** The fragment result the car dealer map listens for (CarDealerMapFragment). */
        const val CAR_CATEGORY_RESULT = "my_dealer_filter_result"
    }

}
