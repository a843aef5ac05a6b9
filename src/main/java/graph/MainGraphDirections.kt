/*
 * Builds the NavDirections for the home graph's global actions. Each companion function packs its
 * arguments into a fresh Bundle under fixed keys. It then wraps that Bundle with the action id in
 * the private Action class, which navigation reads through actionId and arguments. The keys must
 * match the argument names the destinations read, so a key renamed on one side only is not found
 * on the other.
 */
package graph

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.lorlatia.host.DealerFlowType

/** The home graph's global actions (chat, vehicle, dealers, connectivity, notifications) with their arguments. */
class MainGraphDirections private constructor() {

    /**
     * Holds the action id and its argument Bundle, and implementing NavDirections is what lets a
     * navigate call take it.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionGlobalChat(
            restaurantLink: String? = null,
            isFromAudioOrder: Boolean = false,
            audioPath: String? = null,
            sendAudio: Boolean = false,
            conversationId: String? = null,
        ): NavDirections = Action(R.id.action_global_chat, Bundle().apply {
            // Null strings are still put, so the destination finds the key present with a null
            // value rather than absent.
            putString("restaurantLink", restaurantLink)
            putBoolean("isFromAudioOrder", isFromAudioOrder)
            putString("audioPath", audioPath)
            putBoolean("sendAudio", sendAudio)
            putString("conversationId", conversationId)
        })

        fun actionGlobalVehicle(vehicleId: String?, deepLink: String?): NavDirections =
            Action(R.id.action_global_vehicle, Bundle().apply {
                putString("vehicleId", vehicleId)
                putString("deepLink", deepLink)
            })

        fun actionGlobalLorlaTia(flowType: DealerFlowType, deepLink: String?): NavDirections =
            Action(R.id.action_global_lorla_tia, Bundle().apply {
                // The flow type travels as a Serializable, so the destination reads it back from
                // "dealer_flow_type" with the matching serializable getter.
                putSerializable("dealer_flow_type", flowType)
                putString("deepLink", deepLink)
            })

        fun actionGlobalConnectivity(vehicleId: String?, deepLink: String?): NavDirections =
            Action(R.id.action_global_connectivity, Bundle().apply {
                putString("vehicleId", vehicleId)
                putString("deepLink", deepLink)
            })

        fun actionGlobalNotifications(notificationId: String?, deepLink: String?): NavDirections =
            Action(R.id.action_global_notifications, Bundle().apply {
                putString("notificationId", notificationId)
                putString("deepLink", deepLink)
            })
    }
}
