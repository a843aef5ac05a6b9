/*
 * Shows the details of one plan. The fragment is injected in onAttach. In onViewCreated it asks
 * the view model for the plan id from its navigation arguments, sets up the campaigns list with
 * inset dividers, and routes state updates to PlanDetailsStateCollector. The toolbar's back action
 * pops this fragment's nav controller first and falls back to the parent's. onDestroyView detaches
 * the adapter from the list.
 */
package com.zaldetra.cart.toll.quaderen.details

import adapters.CampaignsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di4.ViewModelFactory
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.PlanDetailsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.packageinfo.FragmentInjector
import com.google.android.material.divider.MaterialDividerItemDecoration
import javax.inject.Inject
import app.ui.findParentNavController
import app.ui.details.PlanDetailsArgs
import app.ui.details.PlanDetailsViewModel

class PlanDetailsFragment : Fragment(R.layout.plan_details_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(PlanDetailsFragmentBinding::bind)

    /**
     * Reading this before onAttach has run fails, because viewModelFactory is still uninitialised.
     */
    private val viewModel: PlanDetailsViewModel by viewModels { viewModelFactory }

    /** The screen's view model, as the merged click listeners reach it (created on first read). */
    fun detailsViewModel(): PlanDetailsViewModel = viewModel

    /**
     * The adapter lives as long as the fragment instance, so it is reused when the view is
     * recreated from the back stack.
     */
    val adapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }

    private val navArgs: PlanDetailsArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including a return from the back stack, so details are
        // requested again each time.
        viewModel.getDetailsInfo(planId = navArgs.planId)
        binding.campaigns.run {
            adapter = this@PlanDetailsFragment.adapter
            val decoration = MaterialDividerItemDecoration(
                context, LinearLayoutManager.VERTICAL
            )
            // The start and end insets use the same dimension, so the dividers are indented evenly
            // on both sides.
            decoration.dividerInsetStart =
                resources.getDimensionPixelSize(R.dimen.all_margin_far_extra)
            decoration.dividerInsetEnd = resources.getDimensionPixelSize(R.dimen.all_margin_far_extra)
            addItemDecoration(decoration)
        }
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when this controller has nothing to pop; only then is the
            // parent controller asked.
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                findParentNavController()?.popBackStack()
            }
        }
        // Because the observer is tied to viewLifecycleOwner, updates stop when the view is
        // destroyed, and a fresh collector is bound on each recreation.
        viewModel.state.observe(viewLifecycleOwner, PlanDetailsStateCollector(this)::invoke)
    }

    override fun onDestroyView() {
        // This runs before super, while the view still exists. Clearing the adapter unregisters
        // the list from it, so the longer-lived adapter does not keep the destroyed views alive.
        view?.findViewById<RecyclerView>(R.id.campaigns)?.adapter = null
        super.onDestroyView()
    }
}
