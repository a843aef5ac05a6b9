/*
 * Facade over SchedulingOnlineRepository for the online scheduling flow. Each method passes this
 * instance, plus its argument, to a top-level flow builder and returns that Flow, so the builders
 * reach the repository through the repository field. Collecting the returned Flow is what triggers
 * the work.
 */
package com.zaldetra.cart.lorlatia.domain;

import kotlinx.coroutines.flow.Flow;

import cart.garage.GarageDealerMaintenanceServices;
import cart.garage.RecallState;
import com.zaldetra.cart.garage.Car;
import java.util.List;

import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class SchedulingOnlineInteractor {

    public final SchedulingOnlineRepository repository;

    public SchedulingOnlineInteractor(SchedulingOnlineRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Both plate-based methods throw on a null plate before any Flow is built, so the failure
     * surfaces at the call rather than during collection.
     */
    public final Flow createCar(String plate) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        return SchedulingOnlineFlowsKt.createCarFlow(this, plate);
    }

    public final Flow<RecallState> fetchCarRecallInfo(String plate) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        return SchedulingOnlineFlowsKt.fetchCarRecallInfoFlow(this, plate);
    }

    public final Flow<List<Car>> fetchCars() {
        return FetchCarsKt.fetchCarsFlow(this);
    }

    /**
     * id is forwarded as-is, with no range check here.
     */
    public final Flow fetchCarsModels(int id) {
        return SchedulingOnlineFlowsKt.fetchCarsModelsFlow(this, id);
    }

    public final Flow<GarageDealerMaintenanceServices> fetchDealerMaintenanceServices() {
        return SchedulingOnlineFlowsKt.fetchDealerMaintenanceServicesFlow(this);
    }
}
