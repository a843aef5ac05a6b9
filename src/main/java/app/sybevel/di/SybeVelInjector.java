package app.sybevel.di;

import app.map.electric.CarElectricChargeMapFragment;

import com.zaldetra.cart.velmetro.sybevel.map.mobile.ElectricChargeMapFragment;
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment;

public interface SybeVelInjector {
    /**
     * Inject the dependencies to the ElectricChargeMapFragment class
     *
     * @param inv the fragment to be injected
     */
    void injectMapFragment(ElectricChargeMapFragment inv);

    /**
     * Sets the view model factory the station list uses to create its view model.
     */
    void injectStationListFragment(ElectricStationListFragment fragment);

    /**
     * Sets the map view model and the charge station interactor on this map fragment.
     */
    void injectStationMap(CarElectricChargeMapFragment fragment);

}
