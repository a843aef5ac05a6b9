package blockable

/**
 * Named by HomeCarActivity: holds whether the screen on show may
 * be covered by the driving alert. Every report updates the state and runs the callback, even when
 * the value did not change. Starts blockable, as a screen that never reports is treated as
 * blockable.
 */
class BlockableListener(private val callback: (Boolean) -> Unit) {
    var isBlockable: Boolean = true
        private set

    fun onBlockableChanged(blockable: Boolean) {
        isBlockable = blockable
        callback(blockable)
    }
}
