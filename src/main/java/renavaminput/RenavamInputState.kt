package renavaminput

/** How far the renavam typed in the car registration form is from a valid one. */
sealed class RenavamInputState {
    object Valid : RenavamInputState()
    object Invalid : RenavamInputState()
    object Incomplete : RenavamInputState()
}
