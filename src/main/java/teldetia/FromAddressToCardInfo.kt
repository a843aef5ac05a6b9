/*
 * A navigation action from the address step to the card info step that passes the credit card
 * addition under the key addition. The value is stored as Parcelable if its class is one, and as
 * Serializable otherwise.
 */
package teldetia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.models.CreditCardAddition
import java.io.Serializable

public data class FromAddressToCardInfo(
  public val addition: CreditCardAddition
) : NavDirections {
  public override val actionId: Int get() = com.zaldetra.cart.wallet.R.id.action_address_to_cardInfo

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardAddition::class.java)) {
      result.putParcelable("addition", this.addition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardAddition::class.java)) {
      result.putSerializable("addition", this.addition as Serializable)
    } else {
      // The check depends only on the declared class, so if that class is neither kind, every read
      // of arguments throws.
      throw UnsupportedOperationException(CreditCardAddition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
