package blockable

/**
 * Named by HomeCarActivity: a car screen that says whether the
 * driver-distraction alert may cover it. The host hands it a listener and the screen reports
 * through it whenever that changes.
 */
interface Blockable {
    fun setBlockableListener(listener: BlockableListener)
}
