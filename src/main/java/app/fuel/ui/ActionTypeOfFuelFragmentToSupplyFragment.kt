/*
 * Describes one navigation step to the supply screen that carries a single SupplyArguments value.
 * When navigation reads `arguments`, the value is packed into a new Bundle under the key
 * "supplyArguments". Equality, hash code and text form depend only on that value, so two actions
 * with equal arguments are treated as the same.
 */
package app.fuel.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import java.io.Serializable

class ActionTypeOfFuelFragmentToSupplyFragment(
  val supplyArguments: SupplyArguments
) : NavDirections {
  override val actionId: Int = R.id.actionTypeOfFuelFragmentToSupplyFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type that implements both is stored as a
      // Parcelable. The test is on the class rather than the instance, so every call takes the
      // same branch.
      if (Parcelable::class.java.isAssignableFrom(SupplyArguments::class.java)) {
        result.putParcelable("supplyArguments", this.supplyArguments as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SupplyArguments::class.java)) {
        result.putSerializable("supplyArguments", this.supplyArguments as Serializable)
      } else {
        // This is raised only when `arguments` is read, not when the action is constructed.
        throw UnsupportedOperationException(SupplyArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionTypeOfFuelFragmentToSupplyFragment) return false
    if (this.supplyArguments != other.supplyArguments) return false
    return true
  }

  override fun hashCode(): Int {
    var result = supplyArguments.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionTypeOfFuelFragmentToSupplyFragment(supplyArguments=" + supplyArguments + ")"
  }
}
