/*
 * Converts the portability checkout's two required string arguments to and from a Bundle;
 * fromBundle fails when either is absent.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The portability checkout's arguments: the tag and the plate the conditions screen passes on. */
data class TalneVoCheckoutFragmentArgs(val tag: String, val licensePlate: String) : NavArgs {

    /**
     * Writes the same keys fromBundle reads, so a round trip gives an equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("tag", tag)
        putString("licensePlate", licensePlate)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TalneVoCheckoutFragmentArgs {
            bundle.classLoader = TalneVoCheckoutFragmentArgs::class.java.classLoader
            // A missing or null value throws IllegalArgumentException with this message.
            val tag = requireNotNull(bundle.getString("tag")) { "Required argument \"tag\" is missing" }
            val licensePlate = requireNotNull(bundle.getString("licensePlate")) {
                "Required argument \"licensePlate\" is missing"
            }
            return TalneVoCheckoutFragmentArgs(tag, licensePlate)
        }
    }
}
