package navigator

/** Leaves the current screen (the CPF registration's "not now"). */
interface Navigator {
    fun navigateUp(): Boolean
}
