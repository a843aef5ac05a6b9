/*
 * Describes navigation from the map screen back to the list screen, carrying the dealer flow type
 * and optional scheduling info. Its keys match those of the list-to-map direction, so either
 * screen can read the values under the same names.
 */
package app.lorlatia.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import java.io.Serializable

data class ActionLorlaTiaMapToList(
    val dealerFlowType: DealerFlowType,
    val scheduleCarInfo: SchedulingCarInfo?
) : NavDirections {

    override val actionId: Int get() = R.id.action_map_to_list

    /**
     * The flow type must be Parcelable or Serializable, or this getter throws
     * UnsupportedOperationException before it returns any Bundle.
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
        // scheduleCarInfo may be null and is then stored as null. If SchedulingCarInfo implements
        // neither interface, schedule_car_info is silently omitted, so the receiving screen must
        // cope with the key being absent.
        if (Parcelable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
            result.putParcelable("schedule_car_info", scheduleCarInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SchedulingCarInfo::class.java)) {
            result.putSerializable("schedule_car_info", scheduleCarInfo as Serializable?)
        }
        return result
    }

    override fun toString(): String =
        "ActionLorlaTiaMapFragmentToLorlaTiaListFragment(dealerFlowType=$dealerFlowType, scheduleCarInfo=$scheduleCarInfo)"
}
