/*
 * Shows the dashboard's tags in a list under two header rows, one leading to manual tag
 * association and one to activation code entry. newInstance sets the fragment's fields directly,
 * and onViewCreated hands the tags list itself to the adapter before observing the view model.
 * Each dashboard emission empties that list, refills it in place and redraws. Pull-to-refresh asks
 * the view model for a new dashboard, and the next emission clears the spinner. With no view model
 * set, no refresh runs and nothing is observed.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags

import app.listeners.TagsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel
import com.zaldetra.cart.toll.databinding.BravolioTagsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import dashboard.navigation.FromDashboardToCarPlate
import app.analytics3.AnalyticsContract as LogService

class TagsListFragment : Fragment(R.layout.bravolio_tags_fragment) {

    companion object {
        /** The companion as the R8-merged actions read it (TagsListFragment.companion). */
        @JvmField val companion: Companion = this

        /**
         * Null entries are dropped and a null list leaves tags empty; for example, listOf(a, null,
         * b) gives two tags.
         */
        fun newInstance(tags: List<*>?, viewModel: DashboardViewModel, logService: LogService) = TagsListFragment().apply {
            tags?.filterNotNull()?.let { this.tags.addAll(it) }
            this.viewModel = viewModel
            this.logService = logService
        }
    }

    /** Reports the tag actions; set by newInstance. */
    @JvmField var logService: LogService? = null

    /** The tag actions' analytics: the log service newInstance set. */
    val analytics: LogService? get() = logService

    val binding by viewBinding(BravolioTagsFragmentBinding::bind)

    @JvmField var viewModel: DashboardViewModel? = null

    var adapter: TagsAdapter? = null

    /**
     * The list is cleared and refilled but never reassigned in this class, so the reference given
     * to the adapter stays current.
     */
    @JvmField var tags = ArrayList<Any>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            containerMyTagsLabels.extra.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.mytags_tag_icon))
            containerMyTagsLabels.contentView.text = getString(R.string.conenctcar_my_tags_labels)

            containerActivateTagLabels.extra.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.associate_tag_tag_icon_active))
            containerActivateTagLabels.contentView.text = getString(R.string.bravolio_onboarding_activate_tag_title)


            tagsRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // Inside apply, this assignment sets the RecyclerView's adapter property, and the
                // adapter receives the tags list object itself.
                adapter = TagsAdapter(tags, this@TagsListFragment, context)
            }


            swipeRefreshLayout.setOnRefreshListener {
                viewModel?.updateDashboard()
                // The dashboard observer turns the spinner off once a new list arrives.
                swipeRefreshLayout.isRefreshing = true
            }


            containerMyTagsLabels.container.setOnClickListener {
                val action = R.id.action_tagsListingDestination_to_manualAssociateTagDestination
                findNavController().navigate(action, null)

            }


            containerActivateTagLabels.container.setOnClickListener {


                val action = R.id.action_tagsListingDestination_to_activationCodeDestination
                findNavController().navigate(action, null)


            }


        }


        viewModel?.dashboardItemsView?.observe(viewLifecycleOwner, { dashboardItemsView ->


            tags.clear()

            // The emitted list holds the dashboard's tags followed by its tag requests.
            val newestServices = dashboardItemsView
            // A null or empty emission leaves the list empty and the header rows as they were.
            // They are only ever made visible here, so after one non-empty list they stay shown.
            if (!newestServices.isNullOrEmpty()) {

                tags.addAll(newestServices)

                binding.containerMyTagsLabels.container.visibility = View.VISIBLE
                binding.containerActivateTagLabels.container.visibility = View.VISIBLE

            }

            binding.swipeRefreshLayout.isRefreshing = false
            binding.tagsRecyclerView.adapter?.notifyDataSetChanged()
        })

        // Search results only redraw the same tags list; nothing is added or removed here.
        viewModel?.searchResultsView?.observe(viewLifecycleOwner, {
            binding.tagsRecyclerView.adapter?.notifyDataSetChanged()
        })

        }

    fun navigateToNext() {
        val action = FromDashboardToCarPlate(0)
                findNavController().navigate(action)
    }










    /** Click on the tag request row of the list: goes on to the request flow. */
    fun onClick() = navigateToNext()
}
