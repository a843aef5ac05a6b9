package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/*
 * Used by the car checkout (DalviLioAuthPaymentFragment), which
 * sends its button results as triggerFragmentResult(requestKey, resultKey, value) and listens for the
 * voucher picker's result as fragmentResultListener(requestKey) { voucher: Voucher? -> }.
 */

/** Sends [value] under [resultKey] as the result for [requestKey] to this fragment's parent manager. */
fun Fragment.triggerFragmentResult(requestKey: String, resultKey: String, value: Any?) {
    setFragmentResult(requestKey, bundleOf(resultKey to value))
}

/** Listens for [requestKey]'s results and hands on the value the result bundle carries (null if none). */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.fragmentResultListener(requestKey: String, onResult: (T?) -> Unit) {
    setFragmentResultListener(requestKey) { _, bundle ->
        onResult(bundle.keySet().firstOrNull()?.let { bundle.get(it) } as T?)
    }
}
