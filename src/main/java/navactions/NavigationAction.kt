package navactions

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation to [actionId] (an action or a destination) with no arguments. */
data class NavigationAction(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}
