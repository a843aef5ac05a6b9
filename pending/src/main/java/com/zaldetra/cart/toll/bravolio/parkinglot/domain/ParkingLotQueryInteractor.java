/*
 * Searches parking lots by text near a device location. getParkingsByQuery only wraps a block
 * holding the stored location source, the query and the location in a ColdFlow, and no search runs
 * inside the call itself.
 */
package com.zaldetra.cart.toll.bravolio.parkinglot.domain;

import flow.ColdFlow;

import com.zaldetra.cart.location.models.DeviceLocation;

import location.DeviceLocationSource;

public final class ParkingLotQueryInteractor {

    public final DeviceLocationSource repository;

    public ParkingLotQueryInteractor(DeviceLocationSource repository) {
        this.repository = repository;
    }

    public final ColdFlow getParkingsByQuery(DeviceLocation location, String query) {
        return new ColdFlow<>(new ParkingLotQueryInteractor$getParkingsByQuery$2(this, query, location, null));
    }
}
