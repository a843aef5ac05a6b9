package carcore

/**
 * Named by HomeCarActivity: a car host that keeps the car's
 * injection graph for itself and its screens.
 */
interface CarComponentOwner {
    fun carComponent(): ScreenInjectorHolder
}

/** Holds the screen injector (the activity component) a car host's screens are injected from. */
interface ScreenInjectorHolder {
    val injector: Any
}
