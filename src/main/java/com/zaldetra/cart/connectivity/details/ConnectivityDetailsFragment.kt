/*
 * Displays one connected service received as a navigation argument: its name, an optional
 * description, the details name, up to two action buttons and a list of detail rows. The injector
 * fills the factory in onAttach, before the lazily built view model is first used by a button tap.
 * Both buttons log the same analytics event and pass their action value to showMessage, which asks
 * for confirmation before opening it.
 */
package com.zaldetra.cart.connectivity.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import adapters.CampaignsAdapter
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.connectivity.R
import com.zaldetra.cart.connectivity.databinding.ConnectivityDetailsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.decoration.DividerItemDecoration
import app.di4.ViewModelFactory
import javax.inject.Inject
import injection.requireConnectivityInjector
import app.ui.openUrl
import app.ui.showBottomSheetAlert
import uimodel.DetailsUiModel
import app.connectivity.ui.ConnectivityDetailsFragmentArgs

class ConnectivityDetailsFragment : Fragment(R.layout.connectivity_details_fragment) {
    /**
     * Assigned by inject in onAttach; reading it earlier throws, because it is lateinit.
     */
    @Inject
    lateinit var dependency: ViewModelFactory

    private val viewModel: ConnectivityDetailsViewModel by viewModels { dependency }

    private val binding by viewBinding(ConnectivityDetailsFragmentBinding::bind)
    private val navArgs: ConnectivityDetailsFragmentArgs by navArgs()

    /**
     * Built once per fragment instance and attached to the list again each time a view is created.
     */
    private val adapter: CampaignsAdapter by lazy { CampaignsAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireConnectivityInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts as a back button through the activity's dispatcher; it does nothing when the
        // fragment is detached.
        binding.image.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.list.adapter = adapter
        // Dividers are inset by margin_medium at both ends.
        val dividerDecoration = DividerItemDecoration(binding.list.context)
        dividerDecoration.insetStart = binding.list.resources.getDimensionPixelSize(R.dimen.margin_medium)
        dividerDecoration.insetEnd = binding.list.resources.getDimensionPixelSize(R.dimen.margin_medium)
        binding.list.addItemDecoration(dividerDecoration)

        val serviceUiModel = navArgs.serviceUiModel
        binding.title.text = serviceUiModel.name

        serviceUiModel.itemDescription.run {
            // A blank description such as "   " hides the view, just like null.
            binding.description.isVisible = !description.isNullOrBlank()
            binding.description.text = description

            binding.detailsName.text = detailsName

            val primaryTitle = primaryActionButton.title
            // A hidden button keeps its listener; a null title is shown as "".
            binding.primaryButton.isVisible = !primaryTitle.isNullOrBlank()
            binding.primaryButton.text = primaryTitle.orEmpty()
            binding.primaryButton.setOnClickListener {
                viewModel.logActionButtonClickedEvent()
                // Always passes true, so the confirmation sheet is shown; a null action value
                // becomes "".
                showMessage(primaryActionButton.action.value.orEmpty(), true)
            }

            val secondaryTitle = secondaryActionButton.title
            binding.secondaryButton.isVisible = !secondaryTitle.isNullOrBlank()
            binding.secondaryButton.text = secondaryTitle.orEmpty()
            binding.secondaryButton.setOnClickListener {
                viewModel.logActionButtonClickedEvent()
                showMessage(secondaryActionButton.action.value.orEmpty(), true)
            }
        }

        // Each detail is wrapped through the DetailsUiModel constructor reference.
        adapter.submitList(serviceUiModel.details.map(::DetailsUiModel))
    }

    /**
     * With true, the URL opens only when the user taps the sheet's primary button; with false, it
     * opens at once. Either way nothing opens without an attached activity.
     */
    fun showMessage(message: String, isMailOrUrl: Boolean) {
        if (isMailOrUrl) {
            showBottomSheetAlert(
                title = getString(R.string.actions_external_app_alert_title),
                message = getString(R.string.actions_external_app_alert_message),
                barColor = CartWarning.BarColor.YELLOW,
                iconRes = R.drawable.ic_exit,
                primaryButtonText = getString(R.string.general_info_open),
                secondaryButtonText = getString(R.string.general_back),
                primaryButtonAction = { activity?.let { openUrl(it, message) } },
            )
        } else {
            activity?.let { openUrl(it, message) }
        }
    }
}
