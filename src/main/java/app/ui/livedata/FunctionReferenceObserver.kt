package app.ui.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Observer backed by a function reference; two observers are equal when they wrap the same function.
class FunctionReferenceObserver(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Any function that isn't a FunctionReferenceImpl fails this cast with ClassCastException
     * during construction.
     */
    val functionReference: FunctionReferenceImpl = function as FunctionReferenceImpl

    override fun getFunctionDelegate(): Function<*> =
        functionReference

    /**
     * Equality follows the wrapped delegate, so observers built from equal references match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && (this.functionDelegate == other.functionDelegate)

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (functionReference as (Any?) -> Any?)(t)
    }
}

/** The delegate of any adapter, read as a property by equals and hashCode above. */
private val FunctionAdapter.functionDelegate: Function<*>
    get() = getFunctionDelegate()
