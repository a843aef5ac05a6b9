/*
 * Navigation action to the scheduling car services destination, carrying one SchedulingCarInfo
 * under "car". Each read of arguments builds a new Bundle.
 */
package app.lorlatia.scheduling

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSchedulingCarInformationFragmentToSchedulingCarServicesFragment(
    val car: SchedulingCarInfo
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fromSchedulingCarListToSchedulingCarServices2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, checked on the declared class, so a type
            // that implements both is always parcelled.
            if (Parcelable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
                result.putParcelable("car", this.car as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
                result.putSerializable("car", this.car as Serializable)
            } else {
                // Raised when arguments is read, not at construction, if SchedulingCarInfo
                // implements neither interface.
                throw UnsupportedOperationException(
                    SchedulingCarInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
