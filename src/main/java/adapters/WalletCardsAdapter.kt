/*
 * A fixed list given at construction is bound into inflated card bindings, one row per card. Taps
 * go back to the owning fragment through showCreditCardInfo.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.WalletCardItemBinding
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums.CardBrands
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment

/** The wallet's saved cards; the default one is marked, and a tap opens the card's details. */
class WalletCardsAdapter(
    private val cards: List<UserCreditCard>,
    private val fragment: NewWalletCardFragment,
) : RecyclerView.Adapter<WalletCardsAdapter.CardHolder>() {

    class CardHolder(val binding: WalletCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(WalletCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) = with(holder.binding) {
        val card = cards[position]
        brandIcon.setImageResource(CardBrands.Companion.resourceIdForBrand(card.cardBrand))
        // A card with an empty nickname shows its brand string instead.
        cardNickname.text = card.nickname.ifEmpty { card.cardBrand }
        // The last four digits are formatted into the cart_last_four_digits string.
        cardLastDigits.text = root.context.getString(R.string.cart_last_four_digits, card.lastFourDigits)
        favoriteLabel.isVisible = card.isFavorite
        // The listener is replaced on each bind, so a recycled row opens the card it now shows.
        root.setOnClickListener { fragment.showCreditCardInfo(card) }
    }
}
