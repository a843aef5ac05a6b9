/*
 * Describes one navigation action that carries a HistoryView to its destination. actionId returns
 * a fixed action id, and arguments packs the value into a Bundle under the key "historyView".
 */
package app.wallet.ui

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionWalletFragmentToWalletHistoryDetailDirections(val historyView: HistoryView) : NavDirections {
    override val actionId: Int get() {
        return 2131361942
    }

    /**
     * A new Bundle is built on each read. The check looks at the declared class, not the runtime
     * object, so Parcelable wins when both interfaces are implemented, and a class with neither
     * throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HistoryView::class.java)) {
            bundle.putParcelable("historyView", this.historyView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryView::class.java)) {
            bundle.putSerializable("historyView", this.historyView as Serializable)
        } else {
            throw UnsupportedOperationException("" + HistoryView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun toString(): String {
        return "ActionWalletFragmentToWalletHistoryDetailFragment(historyView=" + historyView + ")"
    }
}
