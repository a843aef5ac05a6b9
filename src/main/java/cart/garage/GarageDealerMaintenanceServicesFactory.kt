package cart.garage

import com.zaldetra.cart.garage.GarageDealerMaintenance

/**
 * Builds [GarageDealerMaintenanceServices] the way its Kotlin callers do, with named
 * arguments and a list (FetchDealerMaintenanceServicesFlow); the Java constructor takes an ArrayList.
 */
fun GarageDealerMaintenanceServices(recall: GarageDealerMaintenance?, services: List<GarageDealerMaintenance>): GarageDealerMaintenanceServices =
    JavaMaintenanceServices(recall, ArrayList(services))

/** The Java class's own constructor (a call through the alias never resolves to the function above). */
private typealias JavaMaintenanceServices = GarageDealerMaintenanceServices
