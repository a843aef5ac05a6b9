/*
 * A navigation action that carries a dealer flow type and optional scheduling car info to the map
 * destination. The NavController reads actionId to pick the action and arguments to fill the
 * destination's Bundle. Each value is stored as Parcelable if its declared class is one, and as
 * Serializable otherwise.
 */
package app.lorlatia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import java.io.Serializable

public data class ActionSchedulingCarServicesFragmentToLorlaTiaMapFragment(
  public val dealerFlowType: DealerFlowType,
  public val scheduleCarInfo: SchedulingCarInfo?
) : NavDirections {
  public override val actionId: Int get() =
      com.zaldetra.cart.lorlatia.R.id.action_ActionSchedulingCarServicesFragment_to_LorlaTiaMapFragment

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override val arguments: Bundle get() {
    val __result = Bundle()
    // isAssignableFrom checks the declared class, not the runtime value, so the same branch is
    // taken on every call.
    if (Parcelable::class.java.isAssignableFrom(DealerFlowType::class.java)) {
      __result.putParcelable("dealer_flow_type", this.dealerFlowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DealerFlowType::class.java)) {
      __result.putSerializable("dealer_flow_type", this.dealerFlowType as Serializable)
    } else {
      // If the dealer flow type is neither Parcelable nor Serializable, every read of arguments
      // throws.
      throw UnsupportedOperationException(DealerFlowType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the dealer flow type, a car info class of neither kind is left out silently. A null
    // car info is stored as null under its key.
    if (Parcelable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
      __result.putParcelable("schedule_car_info", this.scheduleCarInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
      __result.putSerializable("schedule_car_info", this.scheduleCarInfo as Serializable?)
    }
    return __result
  }
}
