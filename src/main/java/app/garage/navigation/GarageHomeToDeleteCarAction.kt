/*
 * Describes navigation from garage home to the delete-car screen, carrying one Car. The navigation
 * controller takes the destination from actionId and the car from arguments, where it is stored
 * under the key "car".
 */
package app.garage.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.garage.Car
import java.io.Serializable

data class GarageHomeToDeleteCarAction(
  val car: Car
) : NavDirections {
  override val actionId: Int get() =
      R.id.action_garageHomeFragment_to_garageDeleteCarFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable takes precedence over Serializable; the check runs each time arguments is read,
    // and each read builds a fresh Bundle.
    if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
      result.putParcelable("car", this.car as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
      result.putSerializable("car", this.car as Serializable)
    } else {
      // This throws when arguments is read and Car supports neither form of bundling.
      throw UnsupportedOperationException(Car::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String = "ActionGarageHomeFragmentToGarageDeleteCarFragment(car=$car)"
}
