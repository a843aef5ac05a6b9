/*
 * Describes a navigation action toward the garage screen that carries a GarageContext and a
 * pop-after-navigate flag fixed at true. Each read of arguments builds a new Bundle holding both
 * values. equals, hashCode and toString all use the same two fields, so two instances with equal
 * contexts compare equal.
 */
package app.navigation.garage

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.lorlatia.garage.GarageContext
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionPelvizoHomeFragmentToGarageFragment(
    val garageContext: GarageContext
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance carries true and sends it under
     * "garage_pop_after_navigate".
     */
    val garagePopAfterNavigate: Boolean = true
    override val actionId: Int get() = R.id.action_pelvizoHomeFragment_to_garage_fragment
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GarageContext::class.java)) {
            result.putParcelable("garage_context", this.garageContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GarageContext::class.java)) {
            result.putSerializable("garage_context", this.garageContext as Serializable)
        } else {
            throw UnsupportedOperationException(GarageContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written after the context, so a context that fails both type checks throws
        // before the flag is added.
        result.putBoolean("garage_pop_after_navigate", this.garagePopAfterNavigate)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != ActionPelvizoHomeFragmentToGarageFragment::class.java) return false
        val otherClass = other  as ActionPelvizoHomeFragmentToGarageFragment
        if (this.garageContext != otherClass.garageContext) return false
        if (this.garagePopAfterNavigate != otherClass.garagePopAfterNavigate) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields with the multiplier 31. These are the same fields that equals
        // compares, so equal actions get equal hashes.
        var result = garageContext.hashCode()
        result = 31 * result + garagePopAfterNavigate.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPelvizoHomeFragmentToGarageFragment(garageContext=${garageContext}, garagePopAfterNavigate=${garagePopAfterNavigate})"
    }
}
