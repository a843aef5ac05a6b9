/*
 * Describes navigation from the list screen to the map screen, carrying the dealer flow type and
 * optional car scheduling info. actionId selects the destination and arguments packs both values
 * into a new Bundle on each read.
 */
package app.lorlatia.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import java.io.Serializable

data class ActionLorlaTiaListToMap(
    val dealerFlowType: DealerFlowType,
    val scheduleCarInfo: SchedulingCarInfo?
) : NavDirections {

    override val actionId: Int get() = R.id.action_list_to_map

    /**
     * dealer_flow_type is required: it is stored as Parcelable or Serializable, depending on which
     * interface DealerFlowType implements, and the getter throws when it implements neither.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DealerFlowType::class.java)) {
            result.putParcelable("dealer_flow_type", dealerFlowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealerFlowType::class.java)) {
            result.putSerializable("dealer_flow_type", dealerFlowType as Serializable)
        } else {
            throw UnsupportedOperationException(DealerFlowType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null scheduleCarInfo is stored as null under schedule_car_info. If SchedulingCarInfo
        // is neither Parcelable nor Serializable, the key is left out without any error, unlike
        // the flow type above.
        if (Parcelable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
            result.putParcelable("schedule_car_info", scheduleCarInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
            result.putSerializable("schedule_car_info", scheduleCarInfo as Serializable?)
        }
        return result
    }

    override fun toString(): String =
        "ActionLorlaTiaListFragmentToLorlaTiaMapFragment(dealerFlowType=$dealerFlowType, scheduleCarInfo=$scheduleCarInfo)"
}
