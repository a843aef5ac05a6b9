package app.garage.data

/**
 * Suspending fetches of cars and registrations, both returning untyped, nullable results.
 */
interface GarageDataSource {
    suspend fun fetchCars(): Any?
    suspend fun fetchRegistrations(): Any?
}
