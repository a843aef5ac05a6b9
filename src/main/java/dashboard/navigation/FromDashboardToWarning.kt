/*
 * Describes one navigation action that passes a warning type and a tag count; each read of
 * arguments builds a new Bundle, stores tagsLength as an Int and stores warningType as Parcelable
 * or Serializable, depending on which interface its declared class implements.
 */
package dashboard.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum
import java.io.Serializable

data class FromDashboardToWarning(
    val warningType: BravolioWarningEnum,
    val tagsLength: Int
) : NavDirections {
    override val actionId: Int get() = R.id.fromDashboardToWarning

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("tagsLength", this.tagsLength)
        // The check is made on the declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(BravolioWarningEnum::class.java)) {
            result.putParcelable("warningType", this.warningType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BravolioWarningEnum::class.java)) {
            result.putSerializable("warningType", this.warningType as Serializable)
        } else {
            // Thrown only if BravolioWarningEnum implements neither interface.
            throw UnsupportedOperationException("${BravolioWarningEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
