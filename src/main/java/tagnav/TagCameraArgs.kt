package tagnav

import android.os.Bundle
import androidx.navigation.NavArgs

/** The tag camera screen's arguments: the tag operator and the car brand it is read for. */
class TagCameraArgs(val operator: String, val brand: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagCameraArgs {
            bundle.classLoader = TagCameraArgs::class.java.classLoader
            val operator = requireNotNull(bundle.getString("operator")) { "Argument \"operator\" is missing" }
            val brand = requireNotNull(bundle.getString("brand")) { "Argument \"brand\" is missing" }
            return TagCameraArgs(operator, brand)
        }
    }
}
