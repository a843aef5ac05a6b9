package com.zaldetra.cart.velmetro.shell.fuel.map.car

import android.content.Context
import android.os.Bundle
import android.view.View
import app.di.findFuelShellInjector
import app.navigation.requireShellNavigator
import app.analytics3.AnalyticsContract
import app.analytics3.trackGasStationSelected
import com.zaldetra.cart.map.car.CarBaseMapFragment
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor
import javax.inject.Inject

/**
 * The car's fuel station map (CarFuelFragment's first screen): the partner stations near the car.
 * A station's primary button opens its pump code screen, the secondary one its pump information.
 */
class FuelStationCarMapFragment : CarBaseMapFragment() {

    @Inject
    lateinit var fuelStationsInteractor: FuelStationsInteractor

    @Inject
    lateinit var analytics: AnalyticsContract

    override val primaryButtonText: String
        get() = getString(R.string.fuel_car_map_pay_here)

    override val secondaryButtonText: String
        get() = getString(R.string.fuel_car_map_pump_info)

    override val titleText: String
        get() = getString(R.string.fuel_map_title)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fuel component replaces the base map's view model and adds the interactor and
        // analytics before onCreate reads them.
        findFuelShellInjector(this).injectFuelStationCarMap(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base map loads the fuel preferences through this repository.
        pendingState = fuelStationsInteractor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared map header is this screen's entry to the fuel history (onHeaderClicked).
        viewBinding.refuelHeaderTitle.setText(R.string.fuel10_car_history_header)
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.getItemsList(fuelStationsInteractor)
    }

    // The map's header offers the car's fuel history (VelmetroNavigator.showWallet: HistoryCarFragment).
    override fun isHeaderVisible(): Boolean = true

    override fun onHeaderClicked() = requireShellNavigator().showWallet()

    override fun onPrimaryActionClick(item: BaseItem) {
        analytics.trackGasStationSelected(item.partnerTypeName)
        requireShellNavigator().showStationDetails(item, true)
    }

    override fun onSecondaryActionClick(item: BaseItem) {
        requireShellNavigator().openStation(item)
    }
}
