package togglerelay

/** Passes a switch's new state on to the callback registered for it, if any. */
class ToggleRelay {
    fun interface Callback {
        fun onResult(checked: Boolean)
    }

    var callback: Callback? = null
}
