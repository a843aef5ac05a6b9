/*
 * Runs the fueling screen for one reserve. It fills the station, hose, price and payment chips
 * from the navigation arguments, then reacts to three view model streams: the supply state,
 * one-off steps and benefits. Depending on what arrives, it navigates on or opens dialogs and
 * alerts. Dependencies are injected in onAttach before anything reads the view model, because the
 * view model factory lambda reads them. onViewCreated registers every observer first and only then
 * starts the balance load and the status request, so the first results reach live observers.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di2.FuelShellInjector
import app.wallet.banner.BenefitsBannerFactory
import ui.support.CartBrandFinder
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.FragmentSupplyBinding
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyStep
import app.cart.providers.SupplyFragmentArgs
import app.cart.providers.NoOpBackCallback
import app.di.findFuelShellInjector
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.utils.CodeInformationErrorEnum
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import ui.hide
import images.loadImage
import ui.show
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import formatting.formatNumber

class SupplyFragment : Fragment(R.layout.fragment_supply), FuelComponent {
    /**
     * Payload requerido a esta vista.
     */
    val navArgs by navArgs<SupplyFragmentArgs>()

    /**
     * ViewModel para colocar en reparto.
     */
    val viewModel by viewModels<SupplyViewModel> { dependencies }

    /**
     * Contenedor con todas las dependencias necesarias para el FuelComponent.
     */
    override fun getFuelStore(): FuelShellInjector = findFuelShellInjector(this)

    /**
     * Binding para la vista.
     */
    val binding: FragmentSupplyBinding by viewBinding(FragmentSupplyBinding::bind)

    /**
     * Set by injectSupply during onAttach. Reading it earlier, for example through the lazy
     * viewModel delegate, throws because the property is still uninitialized.
     */
    lateinit var dependencies: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the first access to viewModel, since the viewModels delegate builds the
        // view model with this factory on that first access.
        getFuelStore().injectSupply(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because it is registered with the view lifecycle owner, the callback is removed when the
        // view is destroyed. While it is enabled, the dispatcher hands back presses to it instead
        // of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, NoOpBackCallback(true))
        with(binding) {
            stationImage.loadImage(navArgs.supplyArguments.store.imageUrl, R.drawable.ic_background_placeholder_m, null)
            stationName.text = navArgs.supplyArguments.store.name
            hoseName.text = navArgs.supplyArguments.hoseName
            // Shell partners never show the hose name. The non-GASH branch below also hides it, so
            // the hose name stays visible only for GASH stores that are not Shell partners.
            if (viewModel.isShellPartner(navArgs.supplyArguments.store)) {
                hoseName.hide()
            }
            amountText.let {
                if (viewModel.isShellPartner(navArgs.supplyArguments.store)) {
                    it.hide()
                } else {
                    // Positive prices are formatted with two decimals. Otherwise the free tag is
                    // shown, so a price of 0 reads as free. The non-GASH branch later hides this
                    // text anyway.
                    it.text = if (viewModel.isPositiveAmount(navArgs.supplyArguments.fuelPrice)) navArgs.supplyArguments.fuelPrice.formatNumber(2, true) else getString(R.string.tag_free)
                }
            }

            // Clears any chips the layout already holds, so the group ends with exactly one chip
            // per payment type, in the store's order.
            paymentChips.removeAllViews()
            navArgs.supplyArguments.store.paymentTypes.forEach { paymentTypeResponse ->
                paymentChips.addView(paymentTypeResponse.createChipTextView(this@SupplyFragment.binding.root.context, paymentChips))
            }

            // For GASH stores the plural is looked up with a count of 1. Otherwise the count is
            // the number of payment types, so a store with three types gets the plural form for
            // three.
            if (navArgs.supplyArguments.store.hasPartnerType(PartnerType.GASH)) {
                quantityText.text = resources.getQuantityString(R.plurals.supply_rides_details, 1)
                icon.hide()
                preferredLabel.show()
                // The hose is a car wash when its name contains the localized car wash name.
                val isCarWash = navArgs.supplyArguments.hoseName.lowercase().contains(getString(R.string.carwash_name).lowercase())
                // The label is shown only when isFuelPreferred matches the hose name against the
                // passed fuel preferences. This visibility replaces the show() call just above.
                preferredLabel.visibility =
                    if (viewModel.isFuelPreferred(navArgs.supplyArguments.hoseName, navArgs.supplyArguments.fuelPreferences)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The text is set even when the label ends up hidden. A car wash hose gets the
                // selected car wash text and any other hose gets the favorite fuel text.
                preferredLabel.setText(if (isCarWash) R.string.selected_carwash else R.string.favorite_fuel)
            } else {
                quantityText.text = resources.getQuantityString(R.plurals.supply_rides_details, navArgs.supplyArguments.store.paymentTypes.size)
                hoseName.hide()
                icon.hide()
                amountText.hide()
                preferredLabel.visibility =
                    if (viewModel.isFuelPreferred(navArgs.supplyArguments.hoseName, navArgs.supplyArguments.fuelPreferences)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                preferredLabel.setText(R.string.favorite_fuel_payment)
            }
            // Cancel only leaves the screen. Its visibility is switched by the Pending and Stopped
            // states below.
            cancelView.setOnClickListener { findNavController().popBackStack() }
            // The action button does not touch the reserve itself. It opens a dialog destination
            // carrying the three texts and the reserve id, so the confirmation happens there.
            actionButton.setOnClickListener {
                findNavController().navigate(
                    SupplyFragmentDirections.actionSupplyViewToSupplyRideDialog(
                        title = getString(R.string.cancel_supply),
                        content = getString(R.string.cancel_supply_ride_detail),
                        action = getString(R.string.cancel_supply_ride_action),
                        reserveId = navArgs.supplyArguments.reserveId
                    )
                )
            }
            // The message text is set before branching, so it changes on every state, including
            // the ones that navigate away or raise an alert.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                messageText.setText(state.messageRes)
                when (state) {
                    is SupplyState.PendingResult -> {
                        // While the supply is pending, the user may still leave through cancel.
                        cancelView.visibility = View.VISIBLE
                    }

                    is SupplyState.StoppedResult -> {
                        // Once the supply has stopped, cancel is hidden and the user can no longer
                        // leave this way.
                        cancelView.visibility = View.GONE
                    }

                    is SupplyState.FinishedResult -> {
                        // The store is enabled only for non-Shell partners with a positive price.
                        // The fuel name falls back to the hose name when velmetro is null.
                        findNavController().navigate(
                            SupplyFragmentDirections.actionSupplyViewToShopListDestination(
                                reserveId = navArgs.supplyArguments.reserveId,
                                velmetro = viewModel.velmetro,
                                storeEnabled = !viewModel.isShellPartner(navArgs.supplyArguments.store) && viewModel.isPositiveAmount(navArgs.supplyArguments.fuelPrice),
                                selectedChargingStation = navArgs.supplyArguments.store,
                                fuelName = viewModel.velmetro?.fuelName ?: navArgs.supplyArguments.hoseName
                            )
                        )

                    }

                    is SupplyState.IdleResult -> {
                        // Mostrar error.
                        showErrorDialog()
                    }
                    is SupplyState.ResetResult -> {
                        // Mostrar error.
                        showErrorDialog()
                    }

                    is SupplyState.FailedResult -> {
                        // Only these two error types get a dialog or alert. For any other error,
                        // the message text set above is the only visible change.
                        val errorManager = state.error
                        if (errorManager is NoConnectivityException) {
                            // The first action retries observing the velmetro status with the same
                            // arguments, and the second leaves the screen.
                            this@SupplyFragment.showDialog(
                                { viewModel.getVelmetroStatus(navArgs.supplyArguments) },
                                { findNavController().popBackStack() }
                            )
                        } else if (errorManager is CartDetailedHttpError) {
                            // Yellow alert: the primary button goes to the station map with the
                            // "SHELL" argument and the second button leaves the screen. The detail
                            // is built only when httpError is non-null, from the uppercased brand
                            // name, the screen origin code and the HTTP status. Otherwise the
                            // detail is null.
                            this@SupplyFragment.showBottomSheetAlert(
                                title = getString(R.string.supply_http_error_title),
                                message = getString(R.string.supply_error_message),
                                barColor = CartWarning.BarColor.YELLOW,
                                iconRes = R.drawable.ic_background_placeholder_m,
                                primaryButtonText = getString(R.string.supply_error_action),
                                secondaryButtonText = getString(R.string.button_cancel),
                                primaryButtonAction = { findNavController().navigate(SupplyFragmentDirections.actionSupplyViewToFuelStationMapDestination("SHELL")) },
                                secondButtonAction = { findNavController().popBackStack() },
                                detail = errorManager.httpError?.run { getString(R.string.supply_idle_error_code, CartBrandFinder.findCartBrand().brandName.uppercase(), CodeInformationErrorEnum.fromScreenOrigin("SupplyFragment"), status.toString()) }
                            )
                        }
                    }
                }
            }

            // Steps are handled separately from states. Done does nothing and Active goes to the
            // station map.
            viewModel.events.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is SupplyStep.Done -> {
                    }
                    is SupplyStep.Active -> {
                        findNavController().navigate(SupplyFragmentDirections.actionSupplyViewToFuelStationMapDestination("SHELL"))
                    }

                    is SupplyStep.Idle -> {
                        // Confirming the alert below cancels the reserve through the view model.
                        // The fixed code "002" sets this alert apart from the "001" used in
                        // showErrorDialog.
                        val cancelAction: () -> Unit = { viewModel.cancelVelmetro(navArgs.supplyArguments.reserveId) }
                        this@SupplyFragment.showErrorAlertWithMessage(
                            getString(
                                R.string.supply_idle_error_code,
                                CartBrandFinder.findCartBrand().brandName.uppercase(),
                                CodeInformationErrorEnum.fromScreenOrigin("SupplyFragment"),
                                "002"
                            ),
                            onConfirmClicked = cancelAction
                        )
                    }
                }
            }
            // Benefits
            viewModel.benefits.observe(viewLifecycleOwner) { benefitsView ->
                val simpleBannerData = BenefitsBannerFactory.createBenefitsBanner(
                    this@SupplyFragment.binding.root.context,
                    benefitsView
                )

                // The banner is made visible only once benefits arrive, and each emission rebuilds
                // its data through the banner factory.
                benefitBanner.visibility = View.VISIBLE
                benefitBanner.setupWithUiData(simpleBannerData)
            }
            viewModel.balanceLoading.observe(viewLifecycleOwner) {
            }

            // Both requests start after all observers are attached. The status request uses the
            // same arguments that the connectivity retry passes again.
            viewModel.loadBalance()
            viewModel.getVelmetroStatus(navArgs.supplyArguments)
        }
    }

    /**
     * Shared by the Idle and Reset states. The supply is cleared first, then a red alert that
     * cannot be dismissed is shown, so Close, which pops the back stack, is the only way out. The
     * detail always carries the fixed code "001".
     */
    private fun showErrorDialog() {
        viewModel.clearSupply()
        this@SupplyFragment.showBottomSheetAlert(
            title = getString(R.string.supply_error_title),
            message = getString(R.string.supply_no_preview_result_error),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_close,
            primaryButtonText = getString(R.string.close_text_view),
            primaryButtonAction = { findNavController().popBackStack() },
            detail = getString(
                R.string.supply_idle_error_code,
                CartBrandFinder.findCartBrand().brandName.uppercase(),
                CodeInformationErrorEnum.fromScreenOrigin("SupplyFragment"),
                "001",
            ),
            cancelable = false
        )
    }
}
