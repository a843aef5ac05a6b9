/*
 * Builds the brand's dealer maintenance catalogue: it fetches services under a key built from the
 * brand name, keeps only active entries, maps them, and emits one object with a recall match and a
 * services list.
 */
package com.zaldetra.cart.lorlatia.domain

import com.zaldetra.cart.garage.DealerMaintenanceType
import cart.garage.GarageDealerMaintenanceServices
import kotlinx.coroutines.flow.FlowCollector
import ui.support.CartBrandFinder.findCartBrand
import app.bootstrap.NavArgsHelper

internal suspend fun SchedulingOnlineInteractor.fetchDealerMaintenanceServicesFlow(
        collector: FlowCollector<GarageDealerMaintenanceServices>
) {
    val dealerKey = NavArgsHelper.join(findCartBrand().brandName, "/BR")
    val response = repository.garageDealerApi.getMaintenanceServices(dealerKey).filter {
        // Only an active value equal to true passes, so false entries are dropped.
        it.active == true
    }.map { it.toGarageDealerMaintenance() }

    // The recall entry is not removed from services, so it can appear in both fields.
    collector.emit(
            GarageDealerMaintenanceServices(
                    // The recall service is matched by its name or by the "SV03" code
                    recall = response.firstOrNull {
                        it.name.contains("RECALL", true) || it.code == "SV03"
                    },
                    services = response.filter { it.name.isNotBlank() && it.type != DealerMaintenanceType.UNKNOWN }
            )
    )
}
