/*
 * Moves the camera screen's arguments to and from a Bundle: toBundle writes them under the keys
 * "source" and "flexFleetCardGroup", and fromBundle reads them back under those same keys.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The camera screen's arguments: where the sign-up started and the fleet card group, if any. */
data class TagCameraArgs(
    val source: String,
    val flexFleetCardGroup: String?,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("source", source)
        putString("flexFleetCardGroup", flexFleetCardGroup)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagCameraArgs {
            bundle.classLoader = TagCameraArgs::class.java.classLoader
            // A bundle whose "source" is absent or null fails here with IllegalArgumentException;
            // a missing fleet card group is allowed and comes back as null.
            val source = requireNotNull(bundle.getString("source")) {
                "Argument \"source\" is missing and does not have an android:defaultValue"
            }
            return TagCameraArgs(source, bundle.getString("flexFleetCardGroup"))
        }
    }
}
