/*
 * Navigation action from the recall list to the recall details screen, carrying a Car and a
 * CarRecallCampaign. Reading arguments builds a new Bundle. Each value goes under its own key,
 * "car" or "car_recall_campaign", through the same Parcelable-then-Serializable check on its
 * declared class.
 */
package app.garage.recall

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRecallCampaign
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionRecallListFragmentToRecallDetailsFragment(
    val car: Car,
    val carRecallCampaign: CarRecallCampaign
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fromRecallListToRecallDetails

    override val arguments: Bundle
        get() {
            // Car is stored first. If Car fails both checks, the exception ends the getter before
            // the campaign is looked at.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
                result.putParcelable("car", this.car as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
                result.putSerializable("car", this.car as Serializable)
            } else {
                // Thrown on every read of arguments while Car implements neither interface.
                throw UnsupportedOperationException(
                    Car::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Same rule for the campaign, under a snake_case key that differs from the property
            // name.
            if (Parcelable::class.java.isAssignableFrom(CarRecallCampaign::class.java)) {
                result.putParcelable("car_recall_campaign", this.carRecallCampaign as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CarRecallCampaign::class.java)) {
                result.putSerializable(
                    "car_recall_campaign",
                    this.carRecallCampaign as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    CarRecallCampaign::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
