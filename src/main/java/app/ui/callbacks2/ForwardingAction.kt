/*
 * Wraps a no-argument action and runs it when invoked; every id value leads to the same call.
 */
package app.ui.callbacks2

class ForwardingAction(
     private val id: Int,
   private val context: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0x1 -> {
                context.invoke()
            }

            else -> {
                context.invoke()
            }
        }
    }
}
