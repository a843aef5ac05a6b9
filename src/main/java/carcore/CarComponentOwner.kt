package carcore

/**
 * Missing from the first commit (HomeCarActivity names it): a car host that keeps the car's
 * injection graph for itself and its screens.
 */
interface CarComponentOwner {
    fun carComponent(): CarComponent
}
