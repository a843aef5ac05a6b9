/*
 * Navigation action to the recall list that carries one Car under the key "car"; equality, hash
 * and text all depend only on that car.
 */
package garage2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.garage.Car
import java.io.Serializable

class GarageCarDetailsToRecallListDirections(val car: Car) : NavDirections {
    override val actionId: Int
        get() = R.id.actionGarageCarDetailsFragmentToRecallListFragment

    @Suppress("ComplexMethod")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is made on the Car class, not on the instance: Parcelable wins when both
            // apply, and if neither applies, reading arguments throws.
            when {
                Parcelable::class.java.isAssignableFrom(Car::class.java) -> {
                    putParcelable("car", car as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Car::class.java) -> {
                    putSerializable("car", car as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(Car::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    @Suppress("NoSmartcasts")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal.
        if (other?.javaClass != javaClass) return false

        other as GarageCarDetailsToRecallListDirections

        if (car != other.car) return false

        return true
    }

    /**
     * Hashing only the car matches equals, which compares only the car.
     */
    override fun hashCode(): Int {
        return car.hashCode()
    }

    override fun toString(): String {
        return "ActionGarageCarDetailsFragmentToRecallListFragment(car=$car)"
    }
}
