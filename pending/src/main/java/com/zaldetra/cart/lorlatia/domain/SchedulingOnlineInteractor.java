package com.zaldetra.cart.lorlatia.domain;

import Sq.p_2;

import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the plate-taking calls check their input; the others take none or an unchecked int.
 */
public final class SchedulingOnlineInteractor {

    public final SchedulingOnlineRepository repository;

    public SchedulingOnlineInteractor(SchedulingOnlineRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final p_2 createCar(String plate) {
        // A null plate throws at call time, before any block is built; an empty plate passes.
        Intrinsics.checkNotNullParameter(plate, "plate");
        return new p_2<>(new SchedulingOnlineInteractor$createCar$1(this, plate, null));
    }

    public final p_2 fetchCarRecallInfo(String plate) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        return new p_2<>(new SchedulingOnlineInteractor$fetchCarRecallInfo$1(this, plate, null));
    }

    public final p_2 fetchCars() {
        return new p_2<>(new SchedulingOnlineInteractor$fetchCars$1(this, null));
    }

    /**
     * Any int is forwarded, zero and negative included.
     */
    public final p_2 fetchCarsModels(int id) {
        return new p_2<>(new SchedulingOnlineInteractor$fetchCarsModels$1(this, id, null));
    }

    public final p_2 fetchDealerMaintenanceServices() {
        return new p_2<>(new SchedulingOnlineInteractor$fetchDealerMaintenanceServices$1(this, null));
    }
}
