/*
 * Shows benefit categories in a list and lets the user clear or apply a category filter, reporting
 * through callback properties set by the host. onAttach injects the ViewModelFactory from a
 * component obtained via ScreenProvider, so the factory is ready before the view model is first
 * created. onViewCreated wires the buttons and LiveData observers, then seeds the view model with
 * the categories passed in the arguments.
 */
package com.zaldetra.cart.benefits.list.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di4.ViewModelFactory
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.BenefitsFilterBottomSheetBinding
import app.benefits.di.BenefitsFragmentInjector
import app.benefits.di.BenefitsInjectorProvider
import com.zaldetra.cart.benefits.list.model.BenefitCategory
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsFilterViewModel
import adapters.CampaignsAdapter
import app.ui.callbacks.ScreenProvider
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject

class BenefitsFilterBottomSheet : Fragment(R.layout.benefits_filter_bottom_sheet), BenefitsInjectorProvider {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding: BenefitsFilterBottomSheetBinding by viewBinding(BenefitsFilterBottomSheetBinding::bind)

    /**
     * Resolved lazily on first access, so factory must already be injected; onAttach runs before
     * onViewCreated reads it.
     */
    private val viewModelLazy: BenefitsFilterViewModel by viewModels { factory }

    private val adapter by lazy { CampaignsAdapter() }

    // Categories already selected when the sheet was opened
    @Suppress("UNCHECKED_CAST")
    private val selectedCategories: List<BenefitCategory> by lazy {
        (requireArguments().getSerializable("selectedCategories") as? List<BenefitCategory>).orEmpty()
    }

    var onCancelled: () -> Unit = {}
    var onFiltersApplied: (List<BenefitCategory>) -> Unit = { }
    var onClearFilters: () -> Unit = { }

    /**
     * The cast is unchecked at compile time; a component of another type throws ClassCastException
     * on first use in onAttach.
     */
    private val component: BenefitsFragmentInjector by lazy {
        ScreenProvider(0, this).invoke() as BenefitsFragmentInjector
    }

    override fun getBenefitsInjector() = component

    override fun onAttach(context: Context) {
        super.onAttach(context)

        getBenefitsInjector().injectBenefitsFilterBottomSheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        binding.imageView.setOnClickListener { requireActivity().onBackPressed() }

        // Redraws every row so cleared selections show, then tells the host via onClearFilters.
        binding.secondaryButton.setOnClickListener {
            viewModelLazy.clearCategories()
            adapter.notifyDataSetChanged()
            onClearFilters()
        }

        binding.primaryButton.setOnClickListener { viewModelLazy.applyFilters(onFiltersApplied) }

        viewModelLazy.run {
            categoryItemsView.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }

            // Each emission forwards the list to onFiltersApplied, the same callback given to
            // applyFilters.
            categoryListView.observe(viewLifecycleOwner) { categories ->
                onFiltersApplied(categories)
            }

            changedIndexView.observe(viewLifecycleOwner) { adapter.notifyItemChanged(it) }
        }

        // Seeding comes last, after the adapter and observers are in place.
        viewModelLazy.setupCategories(selectedCategories)
    }

}
