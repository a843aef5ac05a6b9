/*
 * Shows the recall campaigns for the car passed in the navigation arguments, loading them through
 * the view model and reacting to each event it emits. Setup in onViewCreated wires the toolbar and
 * list adapter, observes events and then starts loading. handleState toggles the loading dialog
 * and then either fills the list, offers a retry, opens the details screen or launches dial,
 * custom tab or chat intents. Injection in onAttach must finish before the view model is first
 * read, since its factory comes from injection.
 */
package com.zaldetra.cart.garage.recall.list

import adapters.CampaignsAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zaldetra.cart.garage.R
import com.zaldetra.cart.garage.databinding.FragmentRecallListBinding
import com.zaldetra.cart.garage.recall.list.RecallListViewModel.RecallListEvent as RecallListState
import app.garage.recall.RecallListFragmentArgs
import app.garage.recall.ActionRecallListFragmentToRecallDetailsFragment as FromRecallListToRecallDetailsDirections
import adapter.AdapterItem
import com.zaldetra.cart.utils.viewBinding
import extensions.findGarageInjector
import navigation.navigateIfDestinationExists
import app.di4.ViewModelFactory
import dialogs.ProgressDialogFragment as LoadingDialog
import app.ui.collapseBottomSheet
import app.ui.openUrlInBrowser
import app.ui.showErrorAlertWithMessage
import javax.inject.Inject
import theme.resolveThemeColor
import timber.log.Timber

class RecallListFragment : Fragment(R.layout.fragment_recall_list) {

    /**
     * Set by injection in onAttach. The viewModels delegate reads it only on first access, so
     * reading viewModel before onAttach would fail on the uninitialized property.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentRecallListBinding::bind)

    private val viewModel: RecallListViewModel by viewModels { factory }
    private val navArgs: RecallListFragmentArgs by navArgs()

    /**
     * These are plain Lazy holders read through .value, so one adapter and one dialog live for the
     * fragment instance and are reused if the view is recreated.
     */
    private val adapter = lazy { CampaignsAdapter() }
    private val loadingDialog = lazy { LoadingDialog() }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the factory is already set by the time any
        // later lifecycle code touches the view model.
        findGarageInjector(this).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapseBottomSheet()
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.adapter = adapter.value
        }
        // The cast assumes every emitted value is a RecallListEvent, and any other type throws.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { handleState(it as RecallListState) }
        // This runs on every view creation, so coming back to this screen requests the list again.
        loadEntries()
    }

    private fun loadEntries() {
        with(viewModel) {
            // Launched in the view model's scope rather than the fragment's, so the load keeps
            // running if the view is torn down mid-request.
            viewModelScope.launch { loadRecallListEntries(navArgs.car) }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun handleState(event: RecallListState) {
        // This runs for every event, so the dialog is shown only while loading and hidden for all
        // other states. A dialog restored after recreation is found by its tag; otherwise the lazy
        // instance is used.
        val dialog = childFragmentManager.findFragmentByTag("loading_dialog") as? LoadingDialog ?: loadingDialog.value
        // The tag must match the one used in the lookup above, or a restored dialog would not be
        // found and dismissed.
        if (event is RecallListState.Loading) dialog.show(childFragmentManager, "loading_dialog") else dialog.dismiss()

        when (event) {
            is RecallListState.Loading -> Unit

            is RecallListState.RecallEntries -> adapter.value.submitList(event.entries as List<AdapterItem>)

            is RecallListState.Error -> showErrorAlertWithMessage(
                onCancelClicked = ::navigateBack,
                onConfirmClicked = ::loadEntries
            )

            is RecallListState.NavigateToRecallCampaign -> {
                // The direction carries the same car plus the campaign chosen in the list.
                val direction = FromRecallListToRecallDetailsDirections(navArgs.car, event.recallCampaign)
                findNavController().navigateIfDestinationExists(direction)
            }

            is RecallListState.OpenPhoneDial -> {
                // When the fragment is detached, context is null and the event is dropped without
                // feedback.
                val currentContext = context
                if (currentContext != null) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only pre-fills the dialer, so no call permission is needed. For
                    // example, a phoneNumber of "0800123" gives the URI "tel:0800123".
                    intent.data = Uri.parse("tel:" + event.phoneNumber)
                    try {
                        currentContext.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If no app handles dialing, the failure is only logged and the user sees
                        // nothing.
                        Timber.d(e)
                    }
                }
            }

            is RecallListState.OpenWebsite -> {
                val currentContext = context
                if (currentContext != null) {
                    try {
                        val builder = CustomTabsIntent.Builder()
                        builder.setToolbarColor(resolveThemeColor(currentContext, R.attr.cartColorPrimary))
                        builder.build().launchUrl(currentContext, Uri.parse(event.websiteUrl))
                    } catch (e: Exception) {
                        Timber.d(e)
                        // Falls back to the browser when the custom tab can't be launched
                        openUrlInBrowser(currentContext, Uri.parse(event.websiteUrl))
                    }
                }
            }

            is RecallListState.OpenWhatsappChat -> {
                val currentContext = context
                if (currentContext != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // A format string resource is filled with the phone number to build the
                        // URI. Any failure, whether no handler or a bad URI, shows a long toast
                        // instead.
                        intent.data = Uri.parse(currentContext.getString(2132020421, event.phoneNumber))
                        currentContext.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(currentContext, currentContext.getString(2132020422), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
