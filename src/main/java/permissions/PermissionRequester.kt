package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Missing from the first commit: asks for runtime permissions and answers with one
 * [PermissionRequestResult] carrying the caller's request code. Already granted -> Granted at once.
 * With [rationaleFirst] and a permission the system says needs an explanation -> ShowRationale
 * without asking. Otherwise the system dialog is shown (through a headless fragment that owns the
 * result launcher): all granted -> Granted; refused but askable again -> Denied; refused for good
 * ("don't ask again") -> DeniedPermanently.
 */
class PermissionRequester {

    companion object {
        @JvmStatic
        fun requestPermissions(
            fragment: Fragment,
            rationaleFirst: Boolean,
            requestCode: Int,
            onResult: (PermissionRequestResult) -> Any?,
            vararg permissions: String,
        ) = request(fragment.requireActivity(), rationaleFirst, requestCode, onResult, *permissions)

        @JvmStatic
        fun request(
            activity: FragmentActivity,
            rationaleFirst: Boolean,
            requestCode: Int,
            onResult: (PermissionRequestResult) -> Any?,
            vararg permissions: String,
        ) {
            if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                onResult(PermissionRequestResult.Granted(requestCode))
                return
            }
            if (rationaleFirst && permissions.any { activity.shouldShowRequestPermissionRationale(it) }) {
                onResult(PermissionRequestResult.ShowRationale(requestCode))
                return
            }
            val request = RequestFragment()
            request.permissions = arrayOf(*permissions)
            request.requestCode = requestCode
            request.onResult = onResult
            activity.supportFragmentManager.beginTransaction().add(request, TAG + requestCode).commitAllowingStateLoss()
        }

        private const val TAG = "permissions.PermissionRequester#"
    }

    /** Headless fragment: launches the system request once and removes itself with the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var requestCode: Int = 0
        var onResult: ((PermissionRequestResult) -> Any?)? = null
        private lateinit var launcher: ActivityResultLauncher<Array<String>>

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
                val activity = requireActivity()
                val result = when {
                    answers.isNotEmpty() && answers.values.all { it } -> PermissionRequestResult.Granted(requestCode)
                    permissions.any { activity.shouldShowRequestPermissionRationale(it) } -> PermissionRequestResult.Denied(requestCode)
                    else -> PermissionRequestResult.DeniedPermanently(requestCode)
                }
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                onResult?.invoke(result)
            }
            // Recreated without its caller (after a process death): nothing to answer, just leave.
            if (onResult == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }

        override fun onStart() {
            super.onStart()
            if (onResult != null && !launched) {
                launched = true
                launcher.launch(permissions)
            }
        }

        private var launched = false
    }
}
