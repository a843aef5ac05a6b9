/*
 * Rebuilds the typed arguments of the fuel-type screen from a Bundle. The entry point is
 * `fromBundle`, which reads three required keys. A key that is absent, or that holds null, fails
 * at once with IllegalArgumentException, so a successfully built instance never has missing
 * values. Equality, hash code and text form treat the Hose array by content rather than by
 * identity.
 */
package app.fuel.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

class TypeOfFuelFragmentArgs(
  val reserveId: String,
  val fuelTypes: Array<Hose>,
  val selectedChargingStation: BaseItem
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is TypeOfFuelFragmentArgs) return false
    if (this.reserveId != other.reserveId) return false
    // Plain `!=` on arrays compares references. `contentEquals` makes two args with equal elements
    // in separate arrays compare equal.
    if (!this.fuelTypes.contentEquals(other.fuelTypes)) return false
    if (this.selectedChargingStation != other.selectedChargingStation) return false
    return true
  }

  override fun hashCode(): Int {
    var result = reserveId.hashCode()
    // Each field folds in as `31 * result + hash`. `contentHashCode` keeps the hash consistent
    // with the `contentEquals` test in `equals`.
    result = 31 * result + fuelTypes.contentHashCode()
    result = 31 * result + selectedChargingStation.hashCode()
    return result
  }

  override fun toString(): String {
    return "TypeOfFuelFragmentArgs(reserveId=" + reserveId + ", fuelTypes=" +
        fuelTypes.contentToString() + ", selectedChargingStation=" + selectedChargingStation + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TypeOfFuelFragmentArgs {
      // The class loader is set before any value is read, so that custom Parcelable types such as
      // Hose and BaseItem can be unparceled.
      bundle.classLoader = TypeOfFuelFragmentArgs::class.java.classLoader
      var `__reserveId`: String?
      if (bundle!!.containsKey("reserveId")) {
        `__reserveId` = bundle.getString("reserveId")
        if (`__reserveId` == null) {
          throw IllegalArgumentException("Argument \"reserveId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reserveId\" is missing and does not have an android:defaultValue")
      }
      val
          `__fuelTypes`:
          kotlin.Array<Hose>
      if (bundle.containsKey("fuelTypes")) {
        // `getParcelableArray` returns a `Parcelable[]`, and casting that whole array to
        // `Array<Hose>` would fail at runtime. A new array is therefore built and each element is
        // cast on its own, and an element that is not a Hose throws ClassCastException.
        val __array = bundle.getParcelableArray("fuelTypes")
        if (__array != null) {
          @Suppress("UNCHECKED_CAST")
          `__fuelTypes` = Array(__array.size, { __array[it] as Hose })
        } else {
          throw IllegalArgumentException("Argument \"fuelTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fuelTypes\" is missing and does not have an android:defaultValue")
      }
      var `__selectedChargingStation`: BaseItem
      if (bundle.containsKey("selectedChargingStation")) {
        // The Bundle holds whatever was stored under the key, so either the Parcelable or the
        // Serializable form is accepted and cast the same way.
        if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java) || Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
          // The cast is to the nullable type, so a stored null reaches the elvis and becomes
          // IllegalArgumentException. A value of the wrong type still throws ClassCastException.
          `__selectedChargingStation` = bundle.get("selectedChargingStation") as BaseItem?
              ?: throw IllegalArgumentException("Argument \"selectedChargingStation\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(BaseItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue")
      }
      return TypeOfFuelFragmentArgs(__reserveId, __fuelTypes, __selectedChargingStation)
    }
  }
}
