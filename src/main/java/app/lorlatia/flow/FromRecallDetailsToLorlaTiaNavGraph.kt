/*
 * Navigation action into the LorlaTia graph carrying a DealerFlowType, plus an optional
 * notification Uri and deep link. Only dealerFlowType is required to be parcelable or
 * serializable.
 */
package app.lorlatia.flow

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import androidx.navigation.NavDirections
import java.io.Serializable

data class FromRecallDetailsToLorlaTiaNavGraph(
    val dealerFlowType: DealerFlowType,
    val notificationUri: Uri?,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_from_recallDetails_to_lorlaTia

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // android.net.Uri implements Parcelable, so this branch applies. A null
            // notificationUri is still written as a null entry under "notification_uri" rather
            // than being left out.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("notification_uri", this.notificationUri as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("notification_uri", this.notificationUri as Serializable?)
            }
            // putString accepts null, so a missing deep link is also stored as a null value under
            // "deepLink".
            result.putString("deepLink", this.deepLink)
            // Only this value can make the getter throw.
            if (Parcelable::class.java.isAssignableFrom(DealerFlowType::class.java)) {
                result.putParcelable("dealer_flow_type", this.dealerFlowType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealerFlowType::class.java)) {
                result.putSerializable("dealer_flow_type", this.dealerFlowType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DealerFlowType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
