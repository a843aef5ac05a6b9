/*
 * Shows the details of the dealer passed in through navigation arguments. The fragment asks the
 * view model to load them and then renders each view state that the view model's LiveData emits.
 * Loading swaps a progress bar for the content group. Success fills in the title, an HTML
 * description, two action buttons and a list of content entries. Error and no-connectivity states
 * open dialogs whose confirm button retries the fetch and whose cancel button navigates up.
 * Injection must happen in onAttach before viewModel is first read, because the viewModels
 * delegate gets its factory from the injected field.
 */
package com.zaldetra.cart.lorlatia.details

import adapters.CampaignsAdapter
import android.net.Uri
import androidx.core.text.HtmlCompat
import content.ui.ContentEntry
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di4.ViewModelFactory
import navigation.args.DealerDetailsArgs
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.utils.viewBinding
import app.ui.decoration.DividerItemDecoration
import app.ui.showErrorAlertWithMessage
import app.ui.showDialog
import app.ui.openUri
import app.ui.openUrl
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsViewModel.ViewState as LorlaTiaDetailsViewState
import injection.requireDealerInjector
import adapter.AdapterItem
import javax.inject.Inject
import viewbinding.LorlaTiaDetailsFragmentBinding

class LorlaTiaDetailsFragment : Fragment(R.layout.my_dealer_details_fragment) {

    /**
     * Set by the dealer injector in onAttach. It is the factory the viewModels delegate uses, so
     * reading viewModel before injection would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var analyticsTracker: ViewModelFactory

    private val navArgs: DealerDetailsArgs by navArgs()
    private val binding by viewBinding(LorlaTiaDetailsFragmentBinding::bind)
    /**
     * Made once per fragment instance and kept across view recreations, unlike the binding and the
     * RecyclerView it is attached to.
     */
    private val adapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }
    private val viewModel: LorlaTiaDetailsViewModel by viewModels { analyticsTracker }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the factory exists by the time viewModel is first touched.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.run {
                addItemDecoration(DividerItemDecoration(context))
                adapter = this@LorlaTiaDetailsFragment.adapter
            }
            // Kept in a local so the observer below clears the adapter from the exact RecyclerView
            // it was set on. This lets the old view be released while the fragment-scoped adapter
            // lives on.
            val list = recyclerView
            // Registered on the view lifecycle, so onDestroy fires each time the view is torn
            // down, not only when the fragment is.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    list.adapter = null
                }
            })
            closeImageView.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A new view's
        // observer receives the latest state again.
        viewModel.state.observe(viewLifecycleOwner, {
            handleOnViewState(it)
        })
        // Runs on every view creation, so coming back from the back stack starts a new load as
        // well.
        fetchDetails()
    }

    private fun fetchDetails() {
        viewModel.fetchLorlaTiaDetails(navArgs.dealerItem)
    }

    private fun showLoading(loading: Boolean) {
        // The progress bar and the content group are always shown in opposite states: true shows
        // the bar and hides the content.
        binding.progressBar.isVisible = loading
        binding.groupContent.isVisible = !loading
    }

    private fun handleOnViewState(state: LorlaTiaDetailsViewState) {
        when (state) {
            is LorlaTiaDetailsViewState.Loading -> {
                showLoading(true)
            }
            is LorlaTiaDetailsViewState.Success -> {
                showLoading(false)

                val details = state.lorlaTiaDetails
                with(binding) {
                    titleTextView.text = details.title
                    // Legacy mode separates block-level HTML elements with blank lines.
                    descriptionTextView.text = HtmlCompat.fromHtml(details.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    secondaryButton.isVisible = details.secondaryButton.isActionable
                    secondaryButton.text = details.secondaryButton.title
                    // Opens the dealer's page; a detached fragment ignores the tap.
                    secondaryButton.setOnClickListener {
                        activity?.let { openUrl(it, details.secondaryButton.deeplink) }
                    }
                    // The button is shown only when the dealer has a valid location; it opens that
                    // location, labelled with the dealer's name, in a maps app.
                    primaryButton.isVisible = details.primaryButton.hasValidLocation
                    primaryButton.text = details.primaryButton.title
                    primaryButton.setOnClickListener {
                        val location = details.primaryButton.location
                        // For example, latitude 52.5 and longitude 13.4 give "52.5,13.4", so the
                        // URI becomes geo:52.5,13.4?q=52.5,13.4(label), which makes the same point
                        // the query.
                        val point = "${location.latitude},${location.longitude}"
                        val label = app.maps.MapUris.label(details.title)
                        requireContext().openUri(Uri.parse("geo:$point?q=$point($label)"))
                    }
                }
                // Each detail item is wrapped in a ContentEntry. submitList replaces the earlier
                // list, so a successful retry shows only the new items.
                val adapterItems = mutableListOf<AdapterItem>()
                details.items.forEach { adapterItems += ContentEntry(it) }
                adapter.submitList(adapterItems)
            }
            is LorlaTiaDetailsViewState.Error -> {
                showLoading(false)
                // Confirm fetches again with the same dealer item from navArgs, and cancel leaves
                // the screen.
                showErrorAlertWithMessage(
                    onCancelClicked = {
                        findNavController().navigateUp()
                    },
                    onConfirmClicked = {
                        fetchDetails()
                    }
                )
            }
            is LorlaTiaDetailsViewState.NoConnectivity -> {
                showLoading(false)
                // Offers the same retry-or-leave choice as the error branch, through a different
                // dialog helper.
                showDialog(
                    onCancelClicked = {
                        findNavController().navigateUp()
                    },
                    onConfirmClicked = {
                        fetchDetails()
                    }
                )
            }
        }
    }
}
