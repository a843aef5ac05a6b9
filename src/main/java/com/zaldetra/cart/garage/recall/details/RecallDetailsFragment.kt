/*
 * Shows the details of one recall campaign as a list and lets the user move on to a dealer flow.
 * On view creation the fragment wires the toolbar and list, then observes two view model streams.
 * The state stream toggles a loading sheet, fills the adapter, or opens retry dialogs. The events
 * stream may trigger navigation. The fragment then requests the data, and retries reuse the same
 * request built from the navigation argument.
 */
package com.zaldetra.cart.garage.recall.details

import adapters.CampaignsAdapter
import app.di4.ViewModelFactory
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import extensions.findGarageInjector
import navigation.navigateIfDestinationExists
import ui.sheet.SheetFragment
import app.lorlatia.flow.FromRecallDetailsToLorlaTiaNavGraph as FromRecallDetailsToLorlaTiaDirections
import app.lorlatia.flow.RecallDetailsFragmentArgs
import com.zaldetra.cart.garage.R
import com.zaldetra.cart.garage.databinding.FragmentRecallDetailsBinding
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.utils.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

class RecallDetailsFragment : Fragment(R.layout.fragment_recall_details) {
    private val binding by viewBinding(FragmentRecallDetailsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<RecallDetailsViewModel> { viewModelFactory }

    private val args by navArgs<RecallDetailsFragmentArgs>()

    /**
     * Created once per fragment instance, so a recreated view receives the same adapter object.
     */
    private val adapter by lazy {
        CampaignsAdapter()
    }

    /**
     * Built lazily on first state emission and kept for the fragment's lifetime, so showing and
     * hiding always target one sheet.
     */
    private val loadingHelper by lazy {
        SheetFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any use of viewModel, because the lazy
        // viewModels delegate reads the lateinit factory on first access.
        findGarageInjector().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.adapter = adapter
        }

        viewModel.state.observe(viewLifecycleOwner) {
            val isLoading =
                it is RecallDetailsViewModel.RecallDetailsState.Loading
            // The sheet is shown only for Loading and hidden for every other state, so any result
            // or error dismisses it.
            loadingHelper.setSheetShown(this, isLoading)
            when (it) {
                is RecallDetailsViewModel.RecallDetailsState.RecallEntries -> adapter.setItems(
                    it.entries
                )

                is RecallDetailsViewModel.RecallDetailsState.Loading -> {
                    // loading dialog shown above
                }

                is RecallDetailsViewModel.RecallDetailsState.Error -> {
                    // Cancel leaves the screen, while confirm calls loadDetails again.
                    showErrorAlertWithMessage(
                        onCancelClicked = {
                            this.findNavController().navigateUp()
                        },
                        onConfirmClicked = {
                            loadDetails()
                        }
                    )
                }

                is RecallDetailsViewModel.RecallDetailsState.NoConnectionError -> {
                    // The no-connection dialog offers the same choices: confirm retries and cancel
                    // navigates up.
                    showDialog(
                        onConfirmClicked = {
                            loadDetails()
                        },
                        onCancelClicked = {
                            this.findNavController().navigateUp()
                        }
                    )
                }
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                // Events are matched by equality against the shared instance values.
                RecallDetailsViewModel.RecallDetailsAction.None.instance -> {
                    // nothing to do
                }

                RecallDetailsViewModel.RecallDetailsAction.NavigateToLorlaTia.instance -> {
                    // Starts the dealer flow with MY_DEALER and two null arguments.
                    findNavController().navigateIfDestinationExists(
                        FromRecallDetailsToLorlaTiaDirections(
                            DealerFlowType.MY_DEALER,
                            null,
                            null
                        )
                    )
                }
            }
        }

        // The load runs on every view creation, not only the first, so a recreated view requests
        // the data again.
        loadDetails()
    }

    private fun loadDetails() {
        viewModel.loadRecallDetails(args.carRecallCampaign)
    }
}
