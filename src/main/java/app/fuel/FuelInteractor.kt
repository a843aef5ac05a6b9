package app.fuel

/**
 * The fuel interactor FuelMapViewModel is built with (FuelMapViewModelFactory hands it over); the
 * view model only checks it is there and calls none of its members.
 */
class FuelInteractor
