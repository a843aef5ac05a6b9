/*
 * Adapts a value-returning lambda into a callback that discards its result.
 */
package app.ui.callbacks2

class DelegatingProvider(@JvmField val kind: Int, @JvmField val target: () -> Any?) : () -> Unit {
  override fun invoke() {
    when(kind) {
      0 -> target()
      else -> target()
    }
  }
}
