/*
 * Casts the stored context and arguments, and the incoming parameter, to the types the branch
 * chosen by id expects, then acts on them. Id 1 passes the stored Car to the stored callback and
 * uses the incoming card model only for its cast. Id 0 opens the registered car status's app URL
 * from the fragment's activity, then moves the fragment to its next step. Any other id sets the
 * wallet history views from the incoming load state. A value of the wrong type makes its cast
 * throw ClassCastException.
 */
package app.ui.callbacks2

import android.view.View
import app.ui.openUrl
import com.zaldetra.cart.garage.Car
import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.garage.component.GarageCarCardView
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.binding3.WalletHistoryBinding

// One-argument callback shared by several screens; the id selects which one runs.
class DispatchingCallback(
      private val id: Int,
     private val context: Any,
    private val arguments: Any,
) : Function1<Any?, Unit> {
    override fun invoke(parameter1: Any?) {
        when (id) {
            0x1 -> {
                parameter1 as GarageCarCardView.GarageCarCardUiModel
                @Suppress("UNCHECKED_CAST")
                val callback = context as Function1<Car, Unit>
                arguments as Car
                callback(arguments)
            }

            0x0 -> {
                parameter1 as BottomSheetDialogFragment
                val fragment = context as AldavoRegisterCarInfoFragment
                arguments as RegisteredCarStatus
                // If the fragment is detached, activity is null and the URL is skipped, but
                // navigateToNextStep still runs.
                fragment.activity?.let {
                    openUrl(it, arguments.androidAppUrl.orEmpty())
                }
                fragment.navigateToNextStep()
            }

            else -> {
                val loadState = parameter1 as O0.c_2
                val b = context as WalletHistoryBinding
                val fragment = arguments as WalletHistoryFragment
                val isContentVisible = loadState.d.a is O0.i_2.c_2 &&
                        fragment.adapter.itemCount > 0

                b.historyList.visibility = if (isContentVisible) View.VISIBLE else View.GONE
                b.loadingView.visibility = if (loadState.d.a is O0.i_2.b_2) View.VISIBLE else View.GONE
                b.errorView.visibility = if (loadState.d.a is O0.i_2.a_2) View.VISIBLE else View.GONE
                // The empty view shows only when the adapter has no items and neither loading nor
                // error is visible; it reads the two visibilities set just above, so this line
                // must stay after them.
                b.emptyView.visibility = if (fragment.adapter.itemCount == 0 &&
                        b.loadingView.visibility != View.VISIBLE &&
                        b.errorView.visibility != View.VISIBLE) View.VISIBLE else View.GONE

                val error =
                    (loadState.b as? O0.i_2.a_2 ?: loadState.c as? O0.i_2.a_2 ?: loadState.a as? O0.i_2.a_2)?.b
                error?.let {
                    b.errorText.text = fragment.getString(
                        when (it) {
                            is NoConnectivityException -> 2132019519
                            else -> 2132018946
                        }
                    )
                }
            }
        }
    }
}
