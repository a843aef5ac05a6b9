package app.portability.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R

/**
 * Missing from the first commit; written from the available-tags screen's item callback: a chosen
 * tag goes on to the TalneVo payment screen with the tag and its plate (TalneVoPaymentFragmentArgs).
 */
data class TagAvailableDirections(
    val tag: String,
    val licensePlate: String,
) : NavDirections {
    override val actionId: Int get() = R.id.talneVoPaymentFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tag", tag)
            putString("licensePlate", licensePlate)
        }
}
