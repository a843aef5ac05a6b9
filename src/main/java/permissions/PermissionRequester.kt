package permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The callers' entry to [PermissionFragment]
 * (the headless, retained fragment that asks for runtime permissions and answers with one
 * [PermissionRequestResult] carrying the request code). One such fragment serves an activity, so
 * its rationale state, kept by request code, lasts from one request to the next. [skipRationale]
 * is requestPermissionsWithRationale's first argument: false lets a permission the system says
 * needs an explanation answer ShowRationale without asking; asked again with the same code, the
 * system dialog is shown.
 */
class PermissionRequester {

    companion object {
        @JvmStatic
        fun requestPermissions(
            fragment: Fragment,
            skipRationale: Boolean,
            requestCode: Int,
            onResult: (PermissionRequestResult) -> Any?,
            vararg permissions: String,
        ) = request(fragment.requireActivity(), skipRationale, requestCode, onResult, *permissions)

        @JvmStatic
        fun request(
            activity: FragmentActivity,
            skipRationale: Boolean,
            requestCode: Int,
            onResult: (PermissionRequestResult) -> Any?,
            vararg permissions: String,
        ) {
            val manager = activity.supportFragmentManager
            val fragment = manager.findFragmentByTag(TAG) as? RequestFragment
                ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss() }
            fragment.callbacks[requestCode] = onResult
            fragment.requestPermissionsWithRationale(skipRationale, requestCode, *permissions)
        }

        private const val TAG = "permissions.PermissionRequester"
    }

    /** The activity's [PermissionFragment]: each answer goes to the caller of its request code. */
    class RequestFragment : PermissionFragment() {
        val callbacks = HashMap<Int, (PermissionRequestResult) -> Any?>()

        override fun handlePermissionResult(permissionResult: PermissionRequestResult) {
            callbacks[permissionResult.requestCode]?.invoke(permissionResult)
        }
    }
}
